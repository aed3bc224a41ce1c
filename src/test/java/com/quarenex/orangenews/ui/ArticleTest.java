/*
 * Drives the real news app through AppHost against the NewsServer rule. Its NewsStore records
 * comments, reactions and likes, so tests check both the screen and what the server received.
 * openFromHome and openStory launch from the splash and wait until the detail web view holds the
 * article body. topWindow, popupView, waitFor and inRow find views inside pop-ups, dialogs and
 * list rows. tearDown resets a static text size that one test changes.
 */
package com.quarenex.orangenews.ui;

import static com.quarenex.orangenews.host.AppHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsCommentListActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.liuzq.imagepreview.GPreviewActivity;
import com.quarenex.orangenews.ui.activity.FontSizeActivity;
import com.quarenex.orangenews.ui.activity.MineSettingActivity;

import java.lang.reflect.Method;

/** Reading an article from the Home list, and commenting on it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * These strings must match what the server's news store serves. TRAM is the story with code
     * N1001, as the read-history and comment checks show.
     */
    private static final String TRAM = "New tram line opens to passengers on Monday";
    private static final String LIBRARY = "Library extends opening hours during exam season";
    private static final String LIBRARY_BODY = "The central library will stay open until midnight on weekdays";

    /**
     * The rule is not set to firstStart, so each launch skips the welcome pages and the splash
     * leads on to MainActivity.
     */
    @Rule
    public final NewsServer server = new NewsServer();

    @After
    public void tearDown() {
        // Constant.NEWS_DETAIL_TEXT_SIZE is static and outlives a test, so a size picked in one
        // test would carry into the next.
        com.quarenex.orangenews.constants.Constant.NEWS_DETAIL_TEXT_SIZE = 0;
    }

    public static AppHost openFromHome(String title) {
        return openStory(AppHost.launch("ui.activity.SplashActivity"), title);
    }

    /** From the main screen, taps the Home tab and the story's row in its list. */
    public static AppHost openStory(AppHost host, String title) {
        host.runUntil(() -> host.current() instanceof MainActivity, 10000);
        ((ViewGroup) host.current().findViewById(R.id.bottom_bar)).getChildAt(0).performClick();
        // The Home list fills from the server asynchronously, so this waits for the title before
        // scrolling to its row.
        host.runUntil(() -> findText(host.current().getWindow().getDecorView(), title) != null, 10000);
        View row = host.scrollToRow(R.id.rv_news, title);
        assertNotNull("Home list shows a row for " + title, row);
        row.performClick();
        // This also waits for a loaded body containing "<p>", not just for the detail activity to
        // appear, because the article comes in later.
        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity && body(host).contains("<p>"), 10000);
        assertTrue(host.current() instanceof NewsDetailSwipActivity);
        // Lets the page run for 500 ms, then calls finishPageLoads before callers inspect the
        // screen.
        host.run(500).finishPageLoads();
        return host;
    }

    static String body(AppHost host) {
        WebView web = host.current().findViewById(R.id.news_detail_web);
        // Returns "" while no web view or no data is there yet, so runUntil conditions can call it
        // before the detail screen shows.
        if (web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null) {
            return "";
        }
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The newest pop-up window's or dialog's content, else the newest window. */
    static View topWindow() {
        // Checks a showing pop-up first, then a showing dialog, so comment boxes in either form
        // are found.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        // Otherwise takes the last root view name as the newest window. At least one window must
        // be open, or the index is -1 and throws.
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]);
    }

    static View popupView(int id) {
        return topWindow().findViewById(id);
    }

    static View popupView(String text) {
        return findText(topWindow(), text);
    }

    @Test
    public void anArticleOpensFromTheHomeListWithTheServersBody() {
        AppHost host = openFromHome(TRAM);

        assertTrue(host.current() instanceof NewsDetailSwipActivity);
        assertTrue(body(host).contains("The new harbour tram line opened to the public on Monday morning"));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.ll_content).getVisibility());
        assertEquals(2, ((ViewGroup) host.current().findViewById(R.id.news_tag)).getChildCount());
        assertEquals(TRAM, ReadNewsDao.getInstance(host.current()).queryNewsExists("N1001").getTitle());
    }

    @Test
    public void aLoggedInUsersCommentIsListedAndAnEmptyOneIsRefused() {
        server.logIn("walker", "walk2026");
        AppHost host = openFromHome(TRAM);
        // The count is read before any action, so the later checks can show that nothing, or
        // exactly one comment, reached the server.
        int before = server.news().comments.size();

        // Taps the comment prompt, which opens the comment box for a logged-in user.
        findText(host.current().getWindow().getDecorView(), "寫評論…").performClick();
        host.run(200);
        // Submitting with empty content must only toast; the server's comment count stays the
        // same.
        popupView(R.id.comment_btn).performClick();
        host.run(300);
        assertEquals("內容不能為空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.news().comments.size());

        ((EditText) popupView(R.id.comment_content)).setText("The stop by the market is very handy.");
        popupView(R.id.comment_btn).performClick();
        // Waits for the server to store exactly one more comment.
        host.runUntil(() -> server.news().comments.size() == before + 1, 5000);

        host.click(R.id.fl_comment_icon);
        host.runUntil(() -> host.current() instanceof NewsCommentListActivity
                && host.texts().contains("The stop by the market is very handy."), 8000);
        assertTrue(host.texts().contains("The stop by the market is very handy."));
        // The newest stored comment must carry the story code N1001.
        JsonObject saved = server.news().comments.get(server.news().comments.size() - 1);
        assertEquals("N1001", saved.get("newsCode").getAsString());
    }

    @Test
    public void aLoggedOutReaderIsSentToLogInInsteadOfTheCommentBox() {
        // Without logIn the session token is empty, so the same tap goes to a login screen.
        AppHost host = openFromHome(TRAM);
        int before = server.news().comments.size();

        findText(host.current().getWindow().getDecorView(), "寫評論…").performClick();
        host.run(500);

        // Only the class name prefix is checked, so any activity whose name starts with Login
        // passes.
        assertTrue(host.current().getClass().getSimpleName().startsWith("Login"));
        assertEquals(before, server.news().comments.size());
    }

    @Test
    public void closedCommentsShowTheServersTipAndNoCommentBox() {
        server.logIn("walker", "walk2026");
        // The story is changed in the store before opening, so the detail screen loads the switch
        // and the tip with the page.
        server.news().findNews("N1001").addProperty("commentSwitch", "0");
        server.news().findNews("N1001").addProperty("commentTips", "Comments are closed for this story");
        AppHost host = openFromHome(TRAM);
        host.run(500);

        findText(host.current().getWindow().getDecorView(), "寫評論…").performClick();
        host.run(300);

        assertEquals("Comments are closed for this story", ShadowToast.getTextOfLatestToast());
        // No pop-up window was ever created, so the comment box never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** Waits until {@code text} shows on the current screen, and returns its view. */
    static View waitFor(AppHost host, String text) {
        // Polls for up to 5000 ms, then looks the text up again so the caller gets the view
        // itself.
        host.runUntil(() -> findText(host.current().getWindow().getDecorView(), text) != null, 5000);
        return findText(host.current().getWindow().getDecorView(), text);
    }

    /** The first view with {@code id} in the nearest enclosing row of {@code v}. */
    static <T extends View> T inRow(View v, int id) {
        // Climbs from v through its parents and searches each one, so the nearest ancestor holding
        // the id wins. v itself is searched first. The climb stops at a parent that is not a View,
        // such as the window root, and then returns null.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            View found = p.findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static String text(AppHost host, int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    @Test
    public void aReactionAndACommentLikeAreCountedByTheServer() {
        server.logIn("walker", "walk2026");
        AppHost host = openFromHome(TRAM);
        // The comments and the reaction counts come with the rest of the page.
        View comment = waitFor(host, "Will there be a night service?");
        // All five reaction icons must have an image once the page has loaded.
        for (int id : new int[]{R.id.emo_zan, R.id.emo_like, R.id.emo_smile, R.id.emo_laugh, R.id.emo_pray}) {
            assertNotNull(((android.widget.ImageView) host.current().findViewById(id)).getDrawable());
        }

        host.click(R.id.emo_like);
        // The like icon is sent to the server as optType "heart", and the on-screen count rises to
        // 1.
        host.runUntil(() -> server.news().faces.size() == 1, 5000);
        assertEquals("heart", server.news().faces.get(0).get("optType").getAsString());
        assertEquals("1", text(host, R.id.tv_like));

        // Likes the comment through the like area in that comment's own row.
        inRow(comment, R.id.ll_like_count).performClick();
        // The comment's text is found afresh on each poll rather than reusing the earlier view.
        host.runUntil(() -> "1".contentEquals(((TextView) inRow(findText(host.current().getWindow().getDecorView(),
                "Will there be a night service?"), R.id.tv_like_count)).getText()), 5000);
        // c2 is the store's id for the comment "Will there be a night service?", recorded as the
        // like's target.
        assertEquals("c2", server.news().collects.get(server.news().collects.size() - 1).get("targetId").getAsString());
    }

    @Test
    public void aSecondVisitShowsTheReactionAlreadyGivenAndRefusesAnother() {
        server.logIn("walker", "walk2026");
        // One earlier pray reaction for N1001 is placed in the store before the story opens.
        server.news().faces.add(com.google.gson.JsonParser.parseString(
                "{newsCode:'N1001',userId:'u2',optType:'pray'}").getAsJsonObject());
        AppHost host = openFromHome(TRAM);
        // A pray count of 1 shows the reaction data has reached the screen.
        host.runUntil(() -> "1".equals(text(host, R.id.tv_pray)), 3000);

        // The like is refused: the face_t1 toast shows, the like count stays 0, and the server
        // still holds one reaction.
        host.click(R.id.emo_like);

        assertEquals(host.current().getString(R.string.face_t1), AppHost.lastToast());
        assertEquals("0", text(host, R.id.tv_like));
        assertEquals(1, server.news().faces.size());
    }

    @Test
    public void swipingLeftShowsTheNextStoryOfTheChannel() {
        AppHost host = openFromHome(TRAM);
        ViewPager pager = host.current().findViewById(R.id.news_detail_pager);

        // Dragging from 90% to 10% of the pager's width is a leftward swipe, which should move to
        // item 1.
        host.drag(R.id.news_detail_pager, 0.9f, 0.1f);
        host.runUntil(() -> pageBody(pager).contains(LIBRARY_BODY), 8000);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(pageBody(pager).contains(LIBRARY_BODY));
    }

    private static String pageBody(ViewPager pager) {
        // Reads the web view of the fragment at the current item, and gives "" while that page has
        // no view or no loaded data.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        WebView web = page == null ? null : page.findViewById(R.id.news_detail_web);
        return web == null || shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aRelatedStoryOpensItsOwnArticle() {
        AppHost host = openFromHome(TRAM);
        View row = host.scrollToRow(R.id.rv_news_recommend, LIBRARY);
        assertNotNull("related stories list " + LIBRARY, row);
        // The first detail activity is kept, so the wait below needs a new activity with the
        // library body.
        android.app.Activity first = host.current();

        row.performClick();
        host.runUntil(() -> host.current() != first && body(host).contains(LIBRARY_BODY), 8000);

        assertTrue(host.current() instanceof NewsDetailSwipActivity);
        assertTrue(body(host).contains(LIBRARY_BODY));
    }

    @Test
    public void tappingAPictureInTheArticleOpensThePreviewAtThatPicture() throws Exception {
        AppHost host = openFromHome(TRAM);
        WebView web = host.current().findViewById(R.id.news_detail_web);
        // The page script reaches the app through the JavaScript interface registered as
        // "inviteshare". Reflection is used to call its openImage method.
        Object page = shadowOf(web).getJavascriptInterface("inviteshare");
        Method openImage = page.getClass().getMethod("openImage", String.class);
        openImage.setAccessible(true);

        // What the page's script calls when the reader taps the second picture.
        openImage.invoke(page, server.baseUrl().replaceAll("/$", "") + "/files/img/tram-market.png");
        host.run(300);

        assertTrue(host.current() instanceof GPreviewActivity);
        // "2/2" shows the preview opened at the second of the article's two pictures.
        assertTrue(host.texts().contains("2/2"));
    }

    @Test
    public void theTextSizeChosenInSettingsAppliesToTheArticleBody() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 10000);
        ((ViewGroup) host.current().findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        host.run(300).click(R.id.mine_setting);
        host.runUntil(() -> host.current() instanceof MineSettingActivity, 3000);
        host.click(R.id.mine_zi_set);
        assertTrue(host.current() instanceof FontSizeActivity);

        // A drag to 75% of the bar lands on progress 67, which this test ties to the Large step.
        host.drag(R.id.font_size_seekbar, 0.75f, 0.75f);
        assertEquals(67, ((android.widget.SeekBar) host.current().findViewById(R.id.font_size_seekbar)).getProgress());
        // Two backs leave the font and settings screens.
        host.click(R.id.iv_back);
        host.click(R.id.iv_back);
        // The same host is reused rather than relaunched, so the chosen text size is still in
        // effect when the story opens.
        openStory(host, TRAM);

        WebView web = host.current().findViewById(R.id.news_detail_web);
        assertEquals("the Large step is a 150% text zoom", 150, web.getSettings().getTextZoom());
    }
}
