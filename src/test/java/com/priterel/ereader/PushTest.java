package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushTest {

    @Test
    public void tappingAPushMessageOpensTheMainScreen() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);

        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("ereader", "New books are on your shelf");
        Robolectric.buildIntentService(GCMIntentService.class, push).create().handleIntent();

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New books are on your shelf", n.tickerText);
        n.contentIntent.send();
        user.waitFor(500);
        assertEquals(MainIndicator.class, user.screen().getClass());
    }
}
