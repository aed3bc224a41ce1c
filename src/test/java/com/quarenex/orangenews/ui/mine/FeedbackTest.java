package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import com.quarenex.orangenews.ui.activity.CoupleBackActivity;

/** Feedback: sent to the server with the writer's name and phone; an empty one is refused by the app. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
    public void feedbackIsStoredOnTheServer() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_fankui);
        host.runUntil(() -> host.current() instanceof CoupleBackActivity, 3000);
        host.type(R.id.couple_back_content, "The font is too small on the live page");
        host.type(R.id.couple_back_name, "Reader");
        host.type(R.id.couple_back_phone, "91234567");
        host.click(R.id.couple_back_btn);
        host.runUntil(() -> !server.news().feedback.isEmpty() && !(host.current() instanceof CoupleBackActivity), 5000);
        assertEquals(1, server.news().feedback.size());
        assertEquals("The font is too small on the live page", server.news().feedback.get(0).get("content").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefusedAndNothingIsSent() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_fankui);
        host.runUntil(() -> host.current() instanceof CoupleBackActivity, 3000);
        host.click(R.id.couple_back_btn);
        host.run(1000);
        assertTrue(host.current() instanceof CoupleBackActivity);
        assertEquals("Please describe the problem", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.news().feedback.size());
    }
}
