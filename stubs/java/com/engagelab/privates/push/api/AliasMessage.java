// Stand-in for the EngageLab push SDK: the result of an alias set or clear; code 0 means success.
package com.engagelab.privates.push.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an alias result across a broadcast; the Parcel constructor reads sequence, alias and
 * code in the order writeToParcel writes them, so the two must change together.
 */
public class AliasMessage implements Parcelable {

    private int sequence;
    private String alias;
    private int code;

    public AliasMessage() {
    }

    protected AliasMessage(Parcel in) {
        sequence = in.readInt();
        alias = in.readString();
        code = in.readInt();
    }

    public int getSequence() {
        return sequence;
    }

    public AliasMessage setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public AliasMessage setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public int getCode() {
        return code;
    }

    public AliasMessage setCode(int code) {
        this.code = code;
        return this;
    }

    @Override
    public String toString() {
        return "AliasMessage{sequence=" + sequence + ", alias=" + alias + ", code=" + code + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequence);
        dest.writeString(alias);
        dest.writeInt(code);
    }

    public static final Creator<AliasMessage> CREATOR = new Creator<AliasMessage>() {
        @Override
        public AliasMessage createFromParcel(Parcel in) {
            return new AliasMessage(in);
        }

        @Override
        public AliasMessage[] newArray(int size) {
            return new AliasMessage[size];
        }
    };
}
