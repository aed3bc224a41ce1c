/*
 * Checks that a push message broadcast to the app's receiver posts a notification carrying the
 * message as its ticker text. It also checks that opening that notification leads to
 * MainIndicator.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushTest {

    @Test
    public void tappingAPushMessageOpensTheMainScreen() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);

        // The push service, which holds the right to send to the receiver, delivers the message.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        // The intent's category is the app's package name, and the message travels in the
        // "ereader" extra. The ticker text must match that extra.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("ereader", "New books are on your shelf"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        user.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New books are on your shelf", n.tickerText);
        // Sending the content intent acts as the tap on the notification. The 500 ms wait lets the
        // started activity come up.
        n.contentIntent.send();
        user.waitFor(500);
        assertEquals(MainIndicator.class, user.screen().getClass());
    }
}
