// Stand-in for the EngageLab push SDK: a vendor channel's token for the app's receiver.
package com.engagelab.privates.push.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels platform then token, read back in that order; only CREATOR can build one.
 */
public class PlatformTokenMessage implements Parcelable {

    private String platform;
    private String token;

    protected PlatformTokenMessage(Parcel in) {
        platform = in.readString();
        token = in.readString();
    }

    @Override
    public String toString() {
        return "PlatformTokenMessage{platform=" + platform + ", token=" + token + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platform);
        dest.writeString(token);
    }

    public static final Creator<PlatformTokenMessage> CREATOR = new Creator<PlatformTokenMessage>() {
        @Override
        public PlatformTokenMessage createFromParcel(Parcel in) {
            return new PlatformTokenMessage(in);
        }

        @Override
        public PlatformTokenMessage[] newArray(int size) {
            return new PlatformTokenMessage[size];
        }
    };
}
