package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.FAQsDetailActivity;
import com.quarenex.orangenews.ui.activity.MineQaSListActivity;
import com.quarenex.orangenews.ui.activity.MineWenDaActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** My Q&A: my answered question opens in its detail, and an answer posted there is counted. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {
    private static final String QUESTION = "Which beaches have lifeguards in winter?";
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
    public void myQuestionOpensAndAnAnswerPostedThereIsStored() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_wenda);
        host.runUntil(() -> host.current() instanceof MineWenDaActivity && host.texts().contains("1"), 5000);
        host.click(R.id.mine_question_ll);
        host.runUntil(() -> host.current() instanceof MineQaSListActivity && host.texts().contains(QUESTION), 5000);
        host.tapText(QUESTION);
        host.runUntil(() -> host.current() instanceof FAQsDetailActivity
                && host.texts().contains("Repulse Bay keeps a lifeguard on duty at weekends."), 5000);

        host.click(R.id.problem_detail_iv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pub_faqs_edit)).setText("Shek O has one too on Sundays.");
        host.clickInDialog(R.id.pub_faqs_btn);
        host.runUntil(() -> server.news().answers.size() == 3, 5000);
        assertEquals(3, server.news().answers.size());
        assertEquals("Shek O has one too on Sundays.", server.news().answers.get(2).get("text").getAsString());
        assertTrue(host.current() instanceof FAQsDetailActivity);
    }
}
