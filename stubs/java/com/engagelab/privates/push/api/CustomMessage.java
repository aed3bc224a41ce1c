// Stand-in for the EngageLab push SDK: a custom (non-notification) message for the app's receiver.
package com.engagelab.privates.push.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels title, content and extras in the order the Parcel constructor reads them; with no public
 * constructor, only CREATOR builds one.
 */
public class CustomMessage implements Parcelable {

    private String title;
    private String content;
    private Bundle extras;

    protected CustomMessage(Parcel in) {
        title = in.readString();
        content = in.readString();
        extras = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public String toString() {
        return "CustomMessage{title=" + title + ", content=" + content + ", extras=" + extras + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeBundle(extras);
    }

    public static final Creator<CustomMessage> CREATOR = new Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel in) {
            return new CustomMessage(in);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };
}
