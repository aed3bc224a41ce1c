package com.quarenex.orangenews.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.host.ShadowOrderedBroadcast;
import com.quarenex.orangenews.media.MyMusicService;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.ui.AudioPlayActivity;
import com.quarenex.orangenews.media.ui.MediaDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/** Listening to audio from the media home: the music service plays the server's address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOrderedBroadcast.class)
public class AudioTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        for (String name : new String[]{"monday.wav", "tuesday.wav", "walks.wav", "ferry.wav", "fish.wav"}) {
            media("files/audio/" + name);
        }
    }

    @After
    public void tearDown() {
        // the player manager outlives a test's app; the next test starts with no service
        PlayManager.getInstance().setMusicService(null);
        LoginManager.logout();
    }

    /**
     * The framework player gets what the stand-in serves. The app asks for the https form of the
     * address it is given; the stand-in speaks plain http on this machine, so that form is answered
     * from the http one.
     */
    private void media(String path) throws IOException {
        media(path, 600000);
    }

    private void media(String path, int millis) throws IOException {
        String url = server.baseUrl() + path;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int code = c.getResponseCode();
        c.disconnect();
        assertEquals(200, code);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url.replace("http:", "https:")),
                new ShadowMediaPlayer.MediaInfo(millis, 100));
    }

    @Test
    public void anAudioPlaysThroughTheServiceAndThePlayerPausesAndSkips() {
        AppHost host = MediaSteps.mediaHome();
        host.tapText("Morning briefing");
        host.runUntil(() -> host.current() instanceof MediaDetailActivity, 5000);
        host.await(() -> host.texts().contains("Briefing: Monday"), 8000);
        host.tapText("Briefing: Monday");
        host.runUntil(() -> host.current() instanceof AudioPlayActivity, 5000);
        AudioPlayActivity player = (AudioPlayActivity) host.current();
        host.await(() -> host.service(MyMusicService.class) != null && host.service(MyMusicService.class).isPlaying(), 10000);
        MyMusicService service = host.service(MyMusicService.class);
        assertTrue(service.isPlaying());
        String https = server.baseUrl().replace("http:", "https:");
        assertEquals(DataSource.toDataSource(https + "files/audio/monday.wav"), shadowOf(service.getMediaPlayer()).getDataSource());

        host.run(1500).click(R.id.iv_control);
        assertFalse(service.isPlaying());

        host.await(() -> false, 1100); // the service takes one play a second; a user's taps are that far apart
        host.click(R.id.iv_next);
        host.await(service::isPlaying, 10000);
        assertEquals(DataSource.toDataSource(https + "files/audio/tuesday.wav"), shadowOf(service.getMediaPlayer()).getDataSource());
        assertEquals("Briefing: Tuesday", ((TextView) host.current().findViewById(R.id.tv_title)).getText().toString());

        // back on the column's screen, its play bar follows the episode that plays
        host.current().onBackPressed();
        host.run(500);
        assertTrue(host.current() instanceof MediaDetailActivity);
        assertFalse("the player still holds the closed screen", PlayManager.getInstance().isMediaStateChangeListener(player));
        TextView bar = host.current().findViewById(R.id.title_tv);
        assertTrue(bar.isShown());
        assertEquals("Briefing: Tuesday", bar.getText().toString());
    }

}
