package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.engagelab.privates.common.component.MTCommonReceiver;
import com.engagelab.privates.push.api.MTPushPrivatesApi;
import com.engagelab.privates.push.api.NotificationMessage;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Push: tapping a pushed news notification opens that article. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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

    @Test
    public void tappingAPushedNewsNotificationOpensTheArticle() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        Bundle extras = new Bundle();
        extras.putString("androidNotification extras key", "{\"messageType\":\"2\",\"typeId\":\"1\",\"newsCode\":\"N1001\"}");
        NotificationMessage message = new NotificationMessage().setMessageId("p1").setTitle("Breaking").setExtras(extras);

        MTPushPrivatesApi.deliver(host.current(), MTCommonReceiver.ON_NOTIFICATION_CLICKED, message);

        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity, 5000);
        assertTrue(host.current() instanceof NewsDetailSwipActivity);
        assertTrue("N1001".equals(host.current().getIntent().getStringExtra("newsCode")));
    }
}
