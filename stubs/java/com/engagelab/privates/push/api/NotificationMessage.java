// Stand-in for the EngageLab push SDK: a notification as the SDK hands it to the app's receiver.
package com.engagelab.privates.push.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Built by chained setters or from a Parcel, whose constructor reads messageId, title, content and
 * extras in the order writeToParcel writes them; no setter sets content, so only a parcel fills
 * it.
 */
public class NotificationMessage implements Parcelable {

    private String messageId;
    private String title;
    private String content;
    private Bundle extras;

    public NotificationMessage() {
    }

    protected NotificationMessage(Parcel in) {
        messageId = in.readString();
        title = in.readString();
        content = in.readString();
        extras = in.readBundle(getClass().getClassLoader());
    }

    public NotificationMessage setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public NotificationMessage setTitle(String title) {
        this.title = title;
        return this;
    }

    public Bundle getExtras() {
        return extras;
    }

    public NotificationMessage setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public String toString() {
        return "NotificationMessage{messageId=" + messageId + ", title=" + title + ", content=" + content
                + ", extras=" + extras + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeBundle(extras);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
