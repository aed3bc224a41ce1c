/*
 * Checks the message centre, opened from the Mine tab's mine_msg row while logged in, waiting each
 * time for a notice title that shows the server's messages have loaded. From there each test opens
 * one list: replies, notices or likes. The notices test keeps the count view found before leaving
 * and waits for that same view to hide after coming back, and the likes test follows a like to the
 * article it names.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.widget.TextView;

import com.quarenex.orangenews.ui.activity.MessageActivity;
import com.quarenex.orangenews.ui.activity.MessageAdmireListActivity;
import com.quarenex.orangenews.ui.activity.MessageListActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.ui.activity.MessageReplyListActivity;

/** The message centre: unread counts per kind, and the notices, replies and likes lists. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void theMessageCentreShowsCountsAndTheRepliesList() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_msg);
        // "Points added" is a notice title; once it shows, the centre's data has arrived.
        host.runUntil(() -> host.current() instanceof MessageActivity && host.texts().contains("Points added"), 5000);
        // The centre also previews the latest like.
        assertTrue(host.texts().contains("Harbour Walker liked your comment"));

        // The replies row opens its list, awaited until a reply is shown.
        host.click(R.id.msg_answer_ll);
        host.runUntil(() -> host.current() instanceof MessageReplyListActivity && host.texts().contains("Harbour Walker replied to you"), 5000);
        assertTrue(host.current() instanceof MessageReplyListActivity);
    }

    @Test
    public void readingTheNoticesClearsTheirCountInTheMessageCentre() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_msg);
        host.runUntil(() -> host.current() instanceof MessageActivity && host.texts().contains("Points added"), 5000);
        TextView notices = host.current().findViewById(R.id.msg_gonggao_count);
        assertEquals(View.VISIBLE, notices.getVisibility());
        // One unread notice before the list is opened.
        assertEquals("1", notices.getText().toString());

        host.click(R.id.msg_gonggao_ll);
        host.runUntil(() -> host.current() instanceof MessageListActivity && host.texts().contains("Points added"), 5000);
        assertTrue(host.texts().contains("Welcome to Orange News"));
        host.click(R.id.iv_back);
        // notices is the view found before leaving, so the wait ends only when the centre, on
        // return, hides that same count after the notices are read.
        host.runUntil(() -> host.current() instanceof MessageActivity && notices.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, notices.getVisibility());
    }

    @Test
    public void aLikeOnMyCommentOpensTheArticleItWasOn() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_msg);
        host.runUntil(() -> host.current() instanceof MessageActivity && host.texts().contains("Points added"), 5000);
        host.click(R.id.msg_zan_ll);
        host.runUntil(() -> host.current() instanceof MessageAdmireListActivity
                && host.texts().contains("New tram line opens to passengers on Monday"), 5000);
        assertTrue(host.texts().contains("Harbour Walker"));

        host.tapText("New tram line opens to passengers on Monday");
        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity, 5000);
        // The article is opened through the newsCode extra N1001 passed from the like row.
        assertEquals("N1001", host.current().getIntent().getStringExtra("newsCode"));
    }
}
