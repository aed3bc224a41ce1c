/*
 * Plays an article's voice track. A push notification click opens story N1005, a tap on its voice
 * control starts MyMusicService, and the play bar found in the window pauses playback. setUp
 * checks that the track is served with HTTP 200 and registers it with ShadowMediaPlayer so the
 * framework player can prepare it. tearDown clears the PlayManager singleton's service.
 */
package com.quarenex.orangenews.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import com.engagelab.privates.common.component.MTCommonReceiver;
import com.engagelab.privates.push.api.MTPushPrivatesApi;
import com.engagelab.privates.push.api.NotificationMessage;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.host.ShadowOrderedBroadcast;
import com.quarenex.orangenews.media.MyMusicService;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.voice.VoiceNewsPlayBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;

/** Listening to an article: the story's voice track plays through the music service with its bar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOrderedBroadcast.class)
public class VoiceNewsTest {
    /**
     * A new server per test, because JUnit builds a fresh instance for each test method.
     */
    @Rule
    public final NewsServer server = new NewsServer();
    /**
     * Address of the expected track, set in setUp and compared later with the player's data
     * source.
     */
    private String voice;

    @Before
    public void setUp() throws Exception {
        voice = server.baseUrl() + "files/audio/firms-report.wav";
        HttpURLConnection c = (HttpURLConnection) new URL(voice).openConnection();
        // Fails early in setUp if the server does not serve the file.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
        // A 600000 ms duration and a 100 ms preparation delay; without an entry for this source
        // the shadow player has no media information for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(600000, 100));
    }

    @After
    public void tearDown() {
        PlayManager.getInstance().setMusicService(null);
    }

    @Test
    public void anArticleIsReadAloudAndItsBarPausesIt() {
        // Seeds a voice path on N1006; the iv_next check below depends on it.
        server.news().findNews("N1006").addProperty("voicePath", server.baseUrl() + "files/audio/port-record.wav");
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        Bundle extras = new Bundle();
        // Push extras in the JSON shape the app parses: a message type, a type id and the news
        // code to open.
        extras.putString("androidNotification extras key", "{\"messageType\":\"2\",\"typeId\":\"1\",\"newsCode\":\"N1005\"}");
        // Delivers a notification click through the push SDK, as if the user had tapped it.
        MTPushPrivatesApi.deliver(host.current(), MTCommonReceiver.ON_NOTIFICATION_CLICKED,
                new NotificationMessage().setMessageId("p5").setTitle("Small firms").setExtras(extras));
        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity, 5000);
        // The voice control appears only after the story loads, so the test waits until it exists
        // and is shown.
        host.await(() -> host.current().findViewById(R.id.fl_voice) != null && host.current().findViewById(R.id.fl_voice).isShown(), 10000);
        host.click(R.id.fl_voice);
        host.await(() -> host.service(MyMusicService.class) != null && host.service(MyMusicService.class).isPlaying(), 10000);
        MyMusicService service = host.service(MyMusicService.class);
        assertTrue(service.isPlaying());
        // The data source being played is the file registered in setUp.
        assertEquals(DataSource.toDataSource(voice), shadowOf(service.getMediaPlayer()).getDataSource());

        // Lets 200 ms run so the voice bar is attached and shown before it is looked up.
        host.run(200);
        View bar = findVoiceBar(host.current().getWindow().getDecorView());
        assertTrue(bar != null && bar.isShown());
        // a related story with a voice follows in the queue
        assertTrue(bar.findViewById(R.id.iv_next).isEnabled());
        // Tapping the bar's state button must stop the service from playing after a short run.
        bar.findViewById(R.id.iv_player_state).performClick();
        host.run(200);
        assertFalse(service.isPlaying());
    }

    /**
     * Depth-first search of the view tree for the first VoiceNewsPlayBarView, or null when there
     * is none.
     */
    private static View findVoiceBar(View v) {
        if (v instanceof VoiceNewsPlayBarView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = findVoiceBar(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
