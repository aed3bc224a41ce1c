/*
 * Exercises the My Q&A screens against the NewsServer test server, which starts with seeded
 * questions and two answers. Each test signs the reader in on the server, opens the Mine tab
 * through MineSteps, and reaches the seeded question's detail page through openMyQuestions.
 * Posting goes through a dialog or a popup on that page. The tests then read the server's answers
 * list directly. They also walk back to the Mine tab with the back button to check that counts and
 * lists have refreshed.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.FAQsDetailActivity;
import com.quarenex.orangenews.ui.activity.FAQsGambitActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MineQaSListActivity;
import com.quarenex.orangenews.ui.activity.MineWenDaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My Q&A: a question posted on a question's page is stored, counted, listed and shown in its
 * detail; a reply shows in the post's thread and counts as my answer; an empty question is refused
 * by the app, and one the server turns down stays in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class QaTest {
    /**
     * Seeded question in the reader's own list; openMyQuestions waits for it to be listed.
     */
    private static final String QUESTION = "Which beaches have lifeguards in winter?";
    /**
     * Seeded answer that shows on that question's detail page.
     */
    private static final String ANSWER = "Repulse Bay keeps a lifeguard on duty at weekends.";
    private static final String REPLY = "Thanks, I will go on Saturday.";
    private static final String POSTED = "Is Shek O beach watched on Sundays too?";

    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void aQuestionPostedOnAQuestionPageShowsInMyQaAndItsDetail() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        openMyQuestions(host, "1");
        host.tapText(QUESTION);
        host.runUntil(() -> host.current() instanceof FAQsDetailActivity
                && host.texts().contains("Repulse Bay keeps a lifeguard on duty at weekends."), 5000);

        // The icon opens the ask dialog, which is then the latest dialog Robolectric has seen.
        host.click(R.id.problem_detail_iv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pub_faqs_edit)).setText(POSTED);
        host.clickInDialog(R.id.pub_faqs_btn);
        // The seed holds two answers, so the post is stored once the list reaches three; the
        // dialog must also have closed.
        host.runUntil(() -> server.news().answers.size() == 3 && !dialog.isShowing(), 5000);
        assertEquals(POSTED, server.news().answers.get(2).get("text").getAsString());
        // "u1" is the id of the signed-in reader account in the server's users.
        assertEquals("u1", server.news().answers.get(2).get("userId").getAsString());

        // Three backs leave the detail page, the question list and My Q&A, landing on the main
        // screen.
        host.click(R.id.iv_back).click(R.id.iv_back).click(R.id.iv_back);
        assertTrue(host.current() instanceof MainActivity);
        // The question count must now read 2, with the posted text listed.
        openMyQuestions(host, "2");
        assertTrue(host.texts().contains(POSTED));
        host.tapText(POSTED);
        host.runUntil(() -> host.current() instanceof FAQsDetailActivity && host.texts().contains(POSTED), 5000);
        // The posted question's detail page also lists the seeded answer.
        assertTrue(host.texts().contains("Repulse Bay keeps a lifeguard on duty at weekends."));
    }

    @Test
    public void anEmptyQuestionIsRefusedAndAFailedPostKeepsTheText() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        openMyQuestions(host, "1");
        host.tapText(QUESTION);
        host.runUntil(() -> host.current() instanceof FAQsDetailActivity, 5000);
        host.click(R.id.problem_detail_iv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        host.clickInDialog(R.id.pub_faqs_btn);
        // Publishing with an empty field is refused in the app, which shows the ask-hint string as
        // a toast.
        assertEquals(host.current().getString(R.string.qa_ask_hint), ShadowToast.getTextOfLatestToast());

        // Removing the question with id p2 from the server's data makes the next post fail there;
        // the server's message then shows as a toast.
        server.news().problems.removeIf(p -> "p2".equals(p.get("problemId").getAsString()));
        ((EditText) dialog.findViewById(R.id.pub_faqs_edit)).setText(POSTED);
        host.clickInDialog(R.id.pub_faqs_btn);
        host.runUntil(() -> "This question is no longer available".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("This question is no longer available", ShadowToast.getTextOfLatestToast());
        // After the failure the dialog stays open with the typed text kept, and the answers list
        // still holds the seed's two.
        assertTrue(dialog.isShowing());
        assertEquals(POSTED, ((EditText) dialog.findViewById(R.id.pub_faqs_edit)).getText().toString());
        assertEquals(2, server.news().answers.size());
    }

    @Test
    public void aReplyToAPostShowsInItsThreadAndCountsAsMyAnswer() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        openMyQuestions(host, "1");
        host.tapText(QUESTION);
        host.runUntil(() -> host.current() instanceof FAQsDetailActivity && host.texts().contains(ANSWER), 5000);
        RecyclerView posts = host.current().findViewById(R.id.rv_problem);
        // The reply-count label on the first post row opens a popup window holding the comment
        // box.
        posts.getChildAt(0).findViewById(R.id.tv_reply_count).performClick();
        host.run(200);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.comment_content)).setText(REPLY);
        pop.findViewById(R.id.comment_btn).performClick();
        // The reply shows in the post's thread prefixed with the replier's display name "Reader:".
        host.runUntil(() -> host.texts().contains("Reader:" + REPLY), 5000);

        host.tapText("Reader:" + REPLY);
        // Tapping the reply opens the thread screen, which shows both the reply and the answer it
        // belongs to.
        host.runUntil(() -> host.current() instanceof FAQsGambitActivity && host.texts().contains(REPLY), 5000);
        assertTrue(host.texts().contains(ANSWER));

        // Four backs return to the Mine tab, where My Q&A is reopened.
        host.click(R.id.iv_back).click(R.id.iv_back).click(R.id.iv_back).click(R.id.iv_back);
        host.click(R.id.mine_wenda);
        TextView answers = host.current().findViewById(R.id.answer_count);
        // The answer count stays hidden until the server's figure arrives, and it must then read 1
        // for the one reply.
        host.runUntil(() -> answers.getVisibility() == View.VISIBLE, 5000);
        assertEquals("1", answers.getText().toString());
        host.click(R.id.mine_answer_ll);
        // My answers must list the reply together with the question it was made under.
        host.runUntil(() -> host.current() instanceof MineQaSListActivity && host.texts().contains(REPLY), 5000);
        assertTrue(host.texts().contains(QUESTION));
    }

    /** Mine tab, My Q&A (showing {@code count} questions), then the list of my questions. */
    private void openMyQuestions(AppHost host, String count) {
        host.click(R.id.mine_wenda);
        // The wait only needs some visible text equal to count; the assert below pins that text to
        // the question-count label.
        host.runUntil(() -> host.current() instanceof MineWenDaActivity && host.texts().contains(count), 5000);
        assertEquals(count, ((TextView) host.current().findViewById(R.id.question_count)).getText().toString());
        host.click(R.id.mine_question_ll);
        // Opens my questions and waits until the seeded question is listed.
        host.runUntil(() -> host.current() instanceof MineQaSListActivity && host.texts().contains(QUESTION), 5000);
    }
}
