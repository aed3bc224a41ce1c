/*
 * Robolectric tests that drive the app through AppHost against a NewsServer rule. Before each test
 * a user is logged in, then the article is opened from the home screen by its headline. The tests
 * act on rows and reply pop-ups through ArticleTest's helpers, and on the server's live comment
 * list. That list is changed in place to set up each case and read back to check what the app sent
 * or deleted.
 */
package com.quarenex.orangenews.ui;

import static com.quarenex.orangenews.host.AppHost.findText;
import static com.quarenex.orangenews.ui.ArticleTest.inRow;
import static com.quarenex.orangenews.ui.ArticleTest.openFromHome;
import static com.quarenex.orangenews.ui.ArticleTest.popupView;
import static com.quarenex.orangenews.ui.ArticleTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.BindPhoneAndEmailActivity;
import com.quarenex.orangenews.ui.activity.NewsCommentListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replying to a comment and deleting one's own, on the article and in its comment list. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * The headline opened from home; OWN and OTHER are comment texts found on screen, matched to
     * stored comments c1 and c2 by the tests below.
     */
    private static final String TRAM = "New tram line opens to passengers on Monday";
    private static final String OWN = "Finally! This will save me twenty minutes a day.";
    private static final String OTHER = "Will there be a night service?";

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh server and seed.
     */
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // Runs before every test; the last test calls logIn again with other credentials after
        // this one.
        server.logIn("walker", "walk2026");
    }

    /**
     * Searches from the current activity's decor view, so it covers that window only; pop-up
     * contents are looked up with popupView instead.
     */
    private static View onScreen(AppHost host, String text) {
        return findText(host.current().getWindow().getDecorView(), text);
    }

    /**
     * Linear scan of the server's live comment list by commentId, returning null when none
     * matches, which the tests use as proof of deletion.
     */
    private JsonObject comment(String id) {
        for (JsonObject c : server.news().comments) {
            if (id.equals(c.get("commentId").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** Taps Reply under the comment, writes {@code text} in the box that opens and sends it. */
    private static void reply(AppHost host, String comment, String text) {
        // The reply-count view in the comment's row opens the reply box; the 200 ms run lets the
        // pop-up show before popupView looks for its field.
        inRow(waitFor(host, comment), R.id.tv_reply_count).performClick();
        host.run(200);
        ((EditText) popupView(R.id.comment_content)).setText(text);
        popupView(R.id.comment_btn).performClick();
        // Gives the send request and the list update time to finish before the caller checks the
        // result.
        host.run(300);
    }

    @Test
    public void aReplyIsShownInTheCommentsReplyListsOnTheArticleAndInTheCommentList() {
        AppHost host = openFromHome(TRAM);
        // The app is expected to show each reply as the writer's display name, a colon, then the
        // text.
        String mine = "Harbour Walker:Mine too, from the pier.";

        reply(host, OWN, "Mine too, from the pier.");
        // Two replies: the seeded one from Reader plus the one just sent, both checked below in
        // the pop-up and on the server.
        waitFor(host, "查看全部2條回復").performClick();
        host.runUntil(() -> popupView(mine) != null, 5000);
        assertNotNull(popupView("Reader:Same for me."));
        assertEquals(2, comment("c1").getAsJsonArray("replies").size());
        // Tapping the mask closes the reply pop-up so the comment icon underneath can be clicked.
        popupView(R.id.v_mask).performClick();

        host.click(R.id.fl_comment_icon);
        // Waits for both the activity switch and the loaded row, since the list fills in after the
        // activity starts.
        host.runUntil(() -> host.current() instanceof NewsCommentListActivity && onScreen(host, OWN) != null, 8000);
        // In the comment list, replies open from replay_text_ll rather than from the reply-count
        // view used on the article.
        inRow(onScreen(host, OWN), R.id.replay_text_ll).performClick();
        host.runUntil(() -> popupView(mine) != null, 5000);
        assertNotNull(popupView(mine));
    }

    /** A finger drags slowly up the comment list, from near its bottom to near its top, and lifts. */
    private static void dragUp(AppHost host) {
        View v = host.current().findViewById(R.id.refresh_layout);
        // For a 1000 px tall list, x is the middle and the finger moves from 800 to 200.
        float x = v.getWidth() / 2f, from = v.getHeight() * 0.8f, to = v.getHeight() * 0.2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 50 ms apart, each a tenth of the way; with the numbers above, step 1 is at 740
        // and step 10 at 200.
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // Lifts 300 ms after the last move, at the end point, so the gesture ends where it
        // stopped.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, to, 0));
        host.run(300);
    }

    @Test
    public void allEightCommentsOfAStoryAreReachedByScrollingTheCommentList() {
        // Adds six comments m3 to m8 to the story's two seeded ones, making eight.
        for (int k = 3; k <= 8; k++) {
            server.news().comments.add(JsonParser.parseString("{commentId:'m" + k + "',newsCode:'N1001',userId:'u2',"
                    + "text:'Comment number " + k + "',createTime:'2026-12-12 10:00:00',replies:[]}").getAsJsonObject());
        }
        AppHost host = openFromHome(TRAM);
        host.click(R.id.fl_comment_icon);
        // Waits for "Comment number 8" before looking for OWN, so the added comments are known to
        // have loaded.
        host.runUntil(() -> host.current() instanceof NewsCommentListActivity && onScreen(host, "Comment number 8") != null, 8000);
        View oldest = onScreen(host, OWN); // the eighth, listed last
        assertNotNull(oldest);
        // OWN must start out of view, so reaching it is proven to come from scrolling.
        assertFalse(oldest.getGlobalVisibleRect(new Rect()));

        // At most six drags, stopping as soon as the row is on screen.
        for (int i = 0; i < 6 && !oldest.getGlobalVisibleRect(new Rect()); i++) {
            dragUp(host);
        }
        assertTrue(oldest.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void onlyOnesOwnCommentCanBeDeletedAndThenLeavesTheList() {
        AppHost host = openFromHome(TRAM);
        host.click(R.id.fl_comment_icon);
        host.runUntil(() -> host.current() instanceof NewsCommentListActivity && onScreen(host, OWN) != null, 8000);
        // Another reader's comment must have its delete control hidden entirely, not just
        // disabled.
        assertEquals(View.GONE, inRow(onScreen(host, OTHER), R.id.tv_delete).getVisibility());

        inRow(onScreen(host, OWN), R.id.tv_delete).performClick();
        // The 200 ms run lets the confirmation dialog appear before its yes button is clicked.
        host.run(200).clickInDialog(R.id.tv_update_yes);
        host.runUntil(() -> onScreen(host, OWN) == null, 5000);

        // The comment must be gone from the server as well as from the list.
        assertNull(comment("c1"));
        assertNull(onScreen(host, OWN));
        assertNotNull(onScreen(host, OTHER));
    }

    @Test
    public void theServersRefusalsKeepTheBoxOpenOrShowItsReason() {
        AppHost host = openFromHome(TRAM);

        // Another reader's comment is deleted while the reply is being written.
        inRow(waitFor(host, OTHER), R.id.tv_reply_count).performClick();
        host.run(200);
        // Removes OTHER's comment on the server after the reply box opened, so the send targets a
        // comment that no longer exists.
        server.news().comments.remove(comment("c2"));
        ((EditText) popupView(R.id.comment_content)).setText("Is it still running?");
        popupView(R.id.comment_btn).performClick();
        // Waits a full second so the refused request has time to come back.
        host.run(1000);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals("Is it still running?", ((EditText) popupView(R.id.comment_content)).getText().toString());
        // Closed so the next pop-up opened becomes the latest one checked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // Comments are closed on the server after the story was opened.
        server.news().findNews("N1001").addProperty("commentSwitch", "0");
        onScreen(host, "寫評論…").performClick();
        host.run(200);
        ((EditText) popupView(R.id.comment_content)).setText("Nice line.");
        popupView(R.id.comment_btn).performClick();
        host.runUntil(() -> "Comments are closed for this story".equals(AppHost.lastToast()), 5000);
        assertEquals("Comments are closed for this story", AppHost.lastToast());
        // Only c1 is left for the story: c2 was removed above and neither refused send added a
        // comment.
        assertEquals(1, server.news().comments.stream().filter(c -> "N1001".equals(c.get("newsCode").getAsString())).count());
    }

    @Test
    public void aReaderWithoutABoundAccountIsSentToBindItInsteadOfTheReplyBox() {
        // This second account is expected to have no bound phone or email.
        server.logIn("reader", "secret1");
        AppHost host = openFromHome(TRAM);

        inRow(waitFor(host, OWN), R.id.tv_reply_count).performClick();
        host.run(300);

        assertTrue(host.current() instanceof BindPhoneAndEmailActivity);
        // No pop-up window was made at all, so the reply box never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // c1 keeps only its one seeded reply, so nothing was sent.
        assertEquals(1, comment("c1").getAsJsonArray("replies").size());
    }
}
