/*
 * Drives the app through push-service callbacks and checks where each one leads. Each test starts
 * the app from its splash screen through startToMain. It then hands MTPushPrivatesApi.deliver a
 * NotificationMessage built by notification, whose extras carry the app's JSON payload as one
 * string. A clicked notification is judged by the activity that ends up in front and by what that
 * activity shows; article pages are read through body. Arrivals are judged through lastBadge,
 * which reads the newest badge broadcast the application sent.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.engagelab.privates.common.component.MTCommonReceiver;
import com.engagelab.privates.push.api.MTPushPrivatesApi;
import com.engagelab.privates.push.api.NotificationMessage;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MessageActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push: a pushed news item opens that article, a message-centre push opens the messages only for a
 * signed-in reader, and arrivals count up on the launcher badge until a tap clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String TRAM_TEXT = "The new harbour tram line opened to the public on Monday morning";

    @Rule
    public final NewsServer server = new NewsServer();

    /**
     * Launches at the splash screen and waits up to 8000 ms for the main screen; the assert fails
     * the test if the splash never hands over.
     */
    private static AppHost startToMain() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        assertTrue(host.current() instanceof MainActivity);
        return host;
    }

    /** A notification the way the push service hands it over, with the app's JSON payload. */
    private static NotificationMessage notification(String id, String payload) {
        Bundle extras = new Bundle();
        extras.putString("androidNotification extras key", payload);
        return new NotificationMessage().setMessageId(id).setTitle("Orange News").setExtras(extras);
    }

    @Test
    public void tappingAPushedNewsNotificationOpensTheArticle() {
        AppHost host = startToMain();
        // messageType 2 with a typeId and newsCode is the article payload; the click is delivered
        // to whichever activity is in front.
        MTPushPrivatesApi.deliver(host.current(), MTCommonReceiver.ON_NOTIFICATION_CLICKED,
                notification("p1", "{\"messageType\":\"2\",\"typeId\":\"1\",\"newsCode\":\"N1001\"}"));

        // The wait ends only when the article screen is in front and its web view holds the
        // article text, because the detail screen appears before its content is loaded.
        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity && body(host).contains(TRAM_TEXT), 10000);
        assertTrue(host.current() instanceof NewsDetailSwipActivity);
        // The news code from the payload must reach the detail screen as its "newsCode" intent
        // extra.
        assertEquals("N1001", host.current().getIntent().getStringExtra("newsCode"));
        assertTrue(body(host).contains(TRAM_TEXT));
    }

    @Test
    public void aMessagePushOpensTheMessagesOnlyForASignedInReader() {
        AppHost host = startToMain();
        String payload = "{\"messageType\":\"1\"}";
        MTPushPrivatesApi.deliver(host.current(), MTCommonReceiver.ON_NOTIFICATION_CLICKED, notification("p2", payload));
        // With no one signed in, the message push must leave the main screen in front after 500
        // ms.
        host.run(500);
        assertTrue(host.current() instanceof MainActivity);

        // The same payload after the server-side sign-in must now open the message list, with its
        // "Points added" entry.
        server.logIn("reader", "secret1");
        MTPushPrivatesApi.deliver(host.current(), MTCommonReceiver.ON_NOTIFICATION_CLICKED, notification("p3", payload));
        host.runUntil(() -> host.current() instanceof MessageActivity && host.texts().contains("Points added"), 5000);
        assertTrue(host.current() instanceof MessageActivity);
    }

    @Test
    public void arrivalsCountOnTheLauncherBadgeUpTo99AndATapClearsIt() {
        AppHost host = startToMain();
        // Arrivals go to the application context rather than an activity, as a notification
        // arriving in the background would.
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 3; i++) {
            MTPushPrivatesApi.deliver(app, MTCommonReceiver.ON_NOTIFICATION_ARRIVED, notification("a" + i, "{}"));
        }
        host.run(200);
        // Three arrivals, so the badge reads 3.
        assertEquals(3, lastBadge());
        for (int i = 4; i <= 101; i++) {
            MTPushPrivatesApi.deliver(app, MTCommonReceiver.ON_NOTIFICATION_ARRIVED, notification("a" + i, "{}"));
        }
        host.run(200);
        // 3 + 98 more arrivals makes 101, yet the badge must read 99, so the count is capped at
        // 99.
        assertEquals(99, lastBadge());

        // A click on any notification, here one with messageType 0, must reset the badge to 0.
        MTPushPrivatesApi.deliver(app, MTCommonReceiver.ON_NOTIFICATION_CLICKED,
                notification("c1", "{\"messageType\":\"0\"}"));
        host.run(300);
        assertEquals(0, lastBadge());
    }

    /** The article text the app put into its page view, or "". */
    private static String body(AppHost host) {
        WebView web = host.current().findViewById(R.id.news_detail_web);
        // Returns "" when the screen has no such web view or nothing has been loaded into it yet,
        // so the runUntil condition stays false until the article arrives instead of throwing.
        if (web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null) {
            return "";
        }
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The count of the last badge update the app sent to the launcher. */
    private static int lastBadge() {
        // Robolectric records every broadcast the application sent; the list is scanned from the
        // end so the newest badge update wins.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                // Each badge update must name the splash activity as the component the badge
                // belongs to.
                assertEquals("com.quarenex.orangenews.ui.activity.SplashActivity",
                        sent.get(i).getStringExtra("badge_count_class_name"));
                // -1 stands for a badge broadcast that carries no count.
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        // -1 also means no badge update was sent at all, which fails any assertEquals against a
        // real count.
        return -1;
    }
}
