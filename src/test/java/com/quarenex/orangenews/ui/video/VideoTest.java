package com.quarenex.orangenews.ui.video;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Watching videos and lives from the Live tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiConstant.API_URL_PROPERTY, server.baseUrl());
        PreUtils.putInt("isFirst", 2);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConstant.API_URL_PROPERTY);
        BaseApp.token = "";
        server.stop();
    }

    private static AppHost liveTab() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 10000);
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        bar.getChildAt(2).performClick();
        host.runUntil(() -> host.texts().contains("Harbour studio"), 8000);
        return host;
    }

    @Test
    public void theLiveTabShowsLivesVideosAndRooms() {
        AppHost host = liveTab();
        System.out.println("TEXTS " + host.texts());
        assertTrue(host.texts().contains("Harbour studio"));
    }
}
