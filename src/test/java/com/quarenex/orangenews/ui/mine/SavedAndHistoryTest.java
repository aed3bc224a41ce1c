/*
 * Checks that the Saved items and Reading history rows of the Mine tab list an article handled on
 * its page. Each test signs in and opens the tram article from the home feed with
 * ArticleTest.openFromHome. backToMineRow then returns to the main screen, switches to the Mine
 * tab and taps the wanted row. The collect test counts the server's collects before and after each
 * step.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.ArticleTest;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MineCollectActivity;
import com.quarenex.orangenews.ui.activity.MineReadNewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An article collected from its page shows under Saved items (until removed there); one read shows in Reading history. */
@RunWith(RobolectricTestRunner.class)
public class SavedAndHistoryTest {
    private static final String TRAM = "New tram line opens to passengers on Monday";

    @Rule
    public final NewsServer server = new NewsServer();

    private static AppHost backToMineRow(AppHost host, String row) {
        // One back from the article page must land on the main screen before its bottom bar can be
        // used.
        host.click(R.id.iv_back);
        assertTrue(host.current() instanceof MainActivity);
        ((ViewGroup) host.current().findViewById(R.id.bottom_bar)).getChildAt(MineSteps.TAB_MINE).performClick();
        // 300 ms lets the Mine tab show its rows before the row text is tapped.
        return host.run(300).tapText(row);
    }

    @Test
    public void anArticleCollectedFromItsPageShowsInSavedItemsUntilItsRemovalIsConfirmed() {
        server.logIn("reader", "secret1");
        AppHost host = ArticleTest.openFromHome(TRAM);
        // Taken after the article has opened, so only the collect tap below can change it.
        int before = server.news().collects.size();

        host.click(R.id.iv_collect);
        host.runUntil(() -> server.news().collects.size() == before + 1, 5000);
        assertEquals(before + 1, server.news().collects.size());

        backToMineRow(host, host.current().getString(R.string.mine_row_saved));
        host.runUntil(() -> host.current() instanceof MineCollectActivity && host.texts().contains(TRAM), 5000);
        assertTrue(host.texts().contains(TRAM));
        // the story's picture (wide, cropped to the cell) in place of the square placeholder
        ImageView picture = host.current().findViewById(R.id.iv_img);
        // A drawable wider than tall means the story's picture has replaced the placeholder; the
        // wait allows up to 10 s for it to load.
        host.await(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > picture.getDrawable().getIntrinsicHeight(), 10000);
        assertTrue(picture.getDrawable().getIntrinsicWidth() > picture.getDrawable().getIntrinsicHeight());

        // Cancel in the confirm dialog must leave the server's collect in place.
        host.click(R.id.iv_del).tapTextOnTop("取消");
        assertEquals(before + 1, server.news().collects.size());
        // Confirm removes it on the server, and the row then disappears from the list.
        host.click(R.id.iv_del).tapTextOnTop("確定");
        host.runUntil(() -> !host.texts().contains(TRAM), 5000);
        assertEquals(before, server.news().collects.size());
        assertFalse(host.texts().contains(TRAM));
    }

    @Test
    public void anArticleReadShowsInReadingHistory() {
        server.logIn("reader", "secret1");
        AppHost host = ArticleTest.openFromHome(TRAM);

        // Only opening the article, with no other action, must put it in Reading history.
        backToMineRow(host, host.current().getString(R.string.read_news));
        host.runUntil(() -> host.current() instanceof MineReadNewsActivity && host.texts().contains(TRAM), 5000);
        assertTrue(host.texts().contains(TRAM));
    }
}
