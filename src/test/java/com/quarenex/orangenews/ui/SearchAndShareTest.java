/*
 * Checks the search screens and article sharing under Robolectric against the NewsServer rule.
 * openSearch launches the app and opens the search screen from the Home tab's search bar. search
 * then submits a word with the Enter key, and the tests wait for SearchResultActivity. The share
 * tests open an article through ArticleTest's helpers and pick the "facebook" entry in the share
 * popup. They then read the recorded shares from ShareSDK.getShared(), which setUp empties before
 * each test.
 */
package com.quarenex.orangenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.SearchActivity;
import com.quarenex.orangenews.ui.activity.SearchResultActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;

/** Searching from the Home tab, and sharing an article. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndShareTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // Clearing the recorded shares keeps shares from earlier tests out of the size checks
        // below, which expect exactly one.
        ShareSDK.clearShared();
    }

    private static AppHost openSearch() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 10000);
        host.click(R.id.ll_search_container);
        // The wait needs both the search screen and the word "tram" on it, so the screen's content
        // has loaded before a test reads it or types.
        host.runUntil(() -> host.current() instanceof SearchActivity && host.texts().contains("tram"), 8000);
        return host;
    }

    private static void search(AppHost host, String word) {
        EditText box = host.current().findViewById(R.id.tv_search);
        box.setText(word);
        // Only a key-down Enter is sent. The 300 ms run gives the search time to start before
        // callers wait on its result.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.run(300);
    }

    @Test
    public void aSearchShowsTheServersMatchingItems() {
        AppHost host = openSearch();
        assertTrue(host.texts().contains("wetlands"));

        search(host, "tram");
        host.runUntil(() -> host.current() instanceof SearchResultActivity
                && host.texts().contains("New tram line opens to passengers on Monday"), 8000);

        assertTrue(host.texts().contains("New tram line opens to passengers on Monday"));
        assertFalse(host.texts().contains("Wetland park reopens after storm repairs"));
        // The searched word must be stored first in the HISTORY_KEY_NEWS history list.
        assertEquals("tram", PreUtils.getList("HISTORY_KEY_NEWS").get(0));
    }

    @Test
    public void theNewsAndVideoTabsEachListTheirOwnTypesHits() {
        String news = "University team builds low-cost water sensor";
        String video = "How the water sensor works";
        AppHost host = openSearch();

        search(host, "sensor");
        host.runUntil(() -> host.current() instanceof SearchResultActivity && host.texts().contains(news), 8000);
        assertTrue(host.texts().contains(news));
        assertFalse(host.texts().contains(video));

        // The second tab (its label is the tab strip's second child).
        ((ViewGroup) ((ViewGroup) host.current().findViewById(R.id.tab_search)).getChildAt(0)).getChildAt(1).performClick();
        host.runUntil(() -> host.texts().contains(video), 8000);

        assertTrue(host.texts().contains(video));
        assertFalse(host.texts().contains(news));
    }

    @Test
    public void aShareReachesTheShareServiceAndEarnsPoints() {
        // Logs in so the share can be credited; the test then reads the account's points under key
        // "u1".
        server.logIn("reader", "secret1");
        int points = server.news().users.get("u1").get("integralValue").getAsInt();

        AppHost host = ArticleTest.openFromHome("New tram line opens to passengers on Monday");
        host.click(R.id.iv_shard);
        View facebook = ArticleTest.popupView("facebook");
        assertNotNull(facebook);
        ((View) facebook.getParent()).performClick();
        // The wait needs both the share record and the raised points, so neither result goes
        // unchecked.
        host.runUntil(() -> !ShareSDK.getShared().isEmpty()
                && server.news().users.get("u1").get("integralValue").getAsInt() > points, 5000);

        assertEquals(1, ShareSDK.getShared().size());
        assertTrue(ShareSDK.getShared().get(0).params.getUrl().contains("N1001"));
        // Exactly 10 points are added per share: an account starting at 50 must end at 60.
        assertEquals(points + 10, server.news().users.get("u1").get("integralValue").getAsInt());
    }

    @Test
    public void theShareDialogIsRecreatedWithItsArticleAfterARotation() {
        AppHost host = ArticleTest.openFromHome("New tram line opens to passengers on Monday");
        host.click(R.id.iv_shard);
        // recreate() rebuilds the activity as a rotation would. The share popup must come back
        // bound to the same article, whose code N1001 ends up in the shared URL.
        host.current().recreate();
        host.run(300);

        View facebook = ArticleTest.popupView("facebook");
        assertNotNull(facebook);
        ((View) facebook.getParent()).performClick();
        host.runUntil(() -> !ShareSDK.getShared().isEmpty(), 5000);

        assertEquals(1, ShareSDK.getShared().size());
        assertTrue(ShareSDK.getShared().get(0).params.getUrl().contains("N1001"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyPageWithTheWord() {
        AppHost host = openSearch();

        search(host, "zebra");
        // The empty page must show both the searched word and the literal no-result text.
        host.runUntil(() -> host.current() instanceof SearchResultActivity && host.texts().contains("zebra")
                && host.texts().contains("找不到相關結果"), 8000);

        assertTrue(host.texts().contains("找不到相關結果"));
        assertFalse(host.texts().contains("New tram line opens to passengers on Monday"));
    }

    @Test
    public void theKeyboardsSearchKeySearchesFromBothSearchScreens() {
        AppHost host = openSearch();
        EditText box = host.current().findViewById(R.id.tv_search);
        box.setText("tram");
        // IME_ACTION_SEARCH is the keyboard's search key, a different path from the Enter key
        // event that search() sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.runUntil(() -> host.current() instanceof SearchResultActivity
                && host.texts().contains("New tram line opens to passengers on Monday"), 8000);
        assertTrue(host.texts().contains("New tram line opens to passengers on Monday"));

        // The result screen has its own search box. A search from it must replace the tram results
        // with the sensor results.
        EditText again = host.current().findViewById(R.id.tv_search);
        again.setText("sensor");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.runUntil(() -> host.texts().contains("University team builds low-cost water sensor"), 8000);
        assertTrue(host.texts().contains("University team builds low-cost water sensor"));
        assertFalse(host.texts().contains("New tram line opens to passengers on Monday"));
    }
}
