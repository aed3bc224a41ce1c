package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MineCollectActivity;
import com.quarenex.orangenews.ui.activity.MineReadNewsActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** An article collected from its page shows under Saved items (until removed there); one read shows in Reading history. */
@RunWith(RobolectricTestRunner.class)
public class SavedAndHistoryTest {
    private static final String TRAM = "New tram line opens to passengers on Monday";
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

    /** Opens the article from the Home list, as a reader taps its row. */
    private static AppHost openArticle() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity
                && AppHost.findText(host.current().getWindow().getDecorView(), TRAM) != null, 10000);
        View row = host.scrollToRow(R.id.rv_news, TRAM);
        assertNotNull("Home list shows a row for " + TRAM, row);
        row.performClick();
        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity
                && host.current().findViewById(R.id.iv_collect) != null, 10000);
        assertTrue(host.current() + " " + host.texts(), host.current() instanceof NewsDetailSwipActivity);
        return host;
    }

    private static AppHost backToMineRow(AppHost host, String row) {
        host.click(R.id.iv_back);
        assertTrue(host.current() instanceof MainActivity);
        ((ViewGroup) host.current().findViewById(R.id.bottom_bar)).getChildAt(MineSteps.TAB_MINE).performClick();
        return host.run(300).tapText(row);
    }

    @Test
    public void anArticleCollectedFromItsPageShowsInSavedItemsUntilItsRemovalIsConfirmed() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = openArticle();
        int before = server.news().collects.size();

        host.click(R.id.iv_collect);
        host.runUntil(() -> server.news().collects.size() == before + 1, 5000);
        assertEquals(before + 1, server.news().collects.size());

        backToMineRow(host, "Saved items");
        host.runUntil(() -> host.current() instanceof MineCollectActivity && host.texts().contains(TRAM), 5000);
        assertTrue(host.texts().contains(TRAM));

        host.click(R.id.iv_del).tapTextOnTop("取消");
        assertEquals(before + 1, server.news().collects.size());
        host.click(R.id.iv_del).tapTextOnTop("確定");
        host.runUntil(() -> !host.texts().contains(TRAM), 5000);
        assertEquals(before, server.news().collects.size());
        assertFalse(host.texts().contains(TRAM));
    }

    @Test
    public void anArticleReadShowsInReadingHistory() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = openArticle();

        backToMineRow(host, "Reading history");
        host.runUntil(() -> host.current() instanceof MineReadNewsActivity && host.texts().contains(TRAM), 5000);
        assertTrue(host.texts().contains(TRAM));
    }
}
