package com.quarenex.orangenews.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.LiveListActivity;
import com.quarenex.orangenews.ui.activity.LiveRoomDetailActivity;
import com.quarenex.orangenews.ui.activity.LiveRoomListActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.VideoDetailActivity;
import com.quarenex.orangenews.ui.activity.VideoLiveActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

/** Watching videos, lives and live rooms, from the Home and Live tabs. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiConstant.API_URL_PROPERTY, server.baseUrl());
        PreUtils.putInt("isFirst", 2);
        for (String name : new String[]{"video1.avi", "video2.avi", "withdrawn.mp4", "live1.avi", "live2.avi"}) {
            media(server.baseUrl().replaceAll("/$", "") + "/files/video/" + name);
        }
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConstant.API_URL_PROPERTY);
        BaseApp.token = "";
        server.stop();
    }

    /** The framework player gets what the stand-in server serves at the address: media or a failure. */
    private static void media(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int code = c.getResponseCode();
        c.disconnect();
        DataSource source = DataSource.toDataSource(url);
        if (code == 200) {
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10000, 100));
        } else {
            ShadowMediaPlayer.addException(source, new IOException("HTTP " + code));
        }
    }

    private static AppHost main() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 10000);
        return host;
    }

    private static AppHost liveTab() {
        AppHost host = main();
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        bar.getChildAt(2).performClick();
        host.runUntil(() -> host.texts().contains("Harbour studio"), 8000);
        return host;
    }

    /** Taps the row that shows {@code text}. */
    private static void tap(AppHost host, String text) {
        View v = find(host.current().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no " + text + " in " + host.texts());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        v.performClick();
        host.run(300);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static AliyunVodPlayerView player(AppHost host) {
        return findPlayer(host.current().getWindow().getDecorView());
    }

    private static AliyunVodPlayerView findPlayer(View v) {
        if (v instanceof AliyunVodPlayerView) {
            return (AliyunVodPlayerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AliyunVodPlayerView f = findPlayer(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void aVideoFromTheHomeListOpensAndPlaysTheServersMedia() {
        AppHost host = main();
        host.runUntil(() -> host.texts().contains("Harbour light show from the air"), 8000);
        tap(host, "Harbour light show from the air");
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && host.texts().contains("A drone view of the new light show over the harbour."), 8000);
        System.out.println("VIDEO " + host.texts());
        AliyunVodPlayerView player = player(host);
        host.runUntil(() -> player.getPlayerState() >= IPlayer.prepared, 5000);
        assertTrue(host.current() instanceof VideoDetailActivity);
        assertEquals(10000, player.getDuration());
    }

    @Test
    public void theLiveTabListsLivesAndOpensOneWithItsComments() {
        AppHost host = liveTab();
        System.out.println("LIVE " + host.texts());
        assertTrue(host.texts().contains("City marathon"));
        assertTrue(host.texts().contains("Harbour regatta"));
        host.click(R.id.tv_live_more);
        host.runUntil(() -> host.current() instanceof LiveListActivity && host.texts().contains("Live: Harbour regatta"), 8000);
        System.out.println("LIST " + host.texts());
        tap(host, "Live: City marathon");
        host.runUntil(() -> host.current() instanceof VideoLiveActivity
                && host.texts().contains("The leaders just passed the harbour bridge."), 8000);
        System.out.println("VLIVE " + host.texts());
        assertTrue(host.texts().contains("The leaders just passed the harbour bridge."));
    }

    @Test
    public void aLiveRoomShowsItsDetailAndNews() {
        AppHost host = liveTab();
        tap(host, "Harbour studio");
        host.runUntil(() -> host.current() instanceof LiveRoomListActivity && host.texts().contains("Live shows from the harbour studio."), 8000);
        System.out.println("ROOM " + host.texts());
        tap(host, "City marathon");
        host.runUntil(() -> host.current() instanceof LiveRoomDetailActivity
                && host.texts().contains("Runners set off from the harbour front."), 8000);
        System.out.println("ROOMDETAIL " + host.texts());
        assertTrue(host.current() instanceof LiveRoomDetailActivity);
    }
}
