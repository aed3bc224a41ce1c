package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.ActivityDetailActivity;
import com.quarenex.orangenews.ui.activity.ActivitySignActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MyActivityActivity;
import com.quarenex.orangenews.ui.login.LoginStartActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Signing up for an activity from the Life tab, and finding it under My activities. */
@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {
    private static final String WALK = "Harbour photo walk";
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
    public void aSignUpIsRecordedAndShowsInMyActivities() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains(WALK), 5000);
        host.tapText(WALK);
        host.runUntil(() -> host.current() instanceof ActivityDetailActivity && host.texts().contains("Saturday morning"), 5000);

        host.click(R.id.btn_sign);
        host.runUntil(() -> host.current() instanceof ActivitySignActivity && host.texts().contains("Saturday morning"), 5000);
        host.click(R.id.btn_sign);
        host.runUntil(() -> host.current() instanceof ActivityDetailActivity && host.texts().contains("Signed up"), 5000);
        assertEquals(1, server.news().signUps.size());
        assertEquals("al1", server.news().signUps.get(0).get("activityListId").getAsString());

        host.click(R.id.iv_back);
        assertTrue(host.current() instanceof MainActivity);
        ((android.view.ViewGroup) host.current().findViewById(R.id.bottom_bar)).getChildAt(MineSteps.TAB_MINE).performClick();
        host.run(300).tapText("My activities");
        host.runUntil(() -> host.current() instanceof MyActivityActivity && host.texts().contains(WALK), 5000);
        assertTrue(host.texts().contains(WALK));
    }

    @Test
    public void aLoggedOutTapOnAnActivityOpensTheLoginScreenInsteadOfItsDetail() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains(WALK), 5000);

        host.tapText(WALK);

        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginStartActivity);
        assertEquals(0, server.news().signUps.size());
    }
}
