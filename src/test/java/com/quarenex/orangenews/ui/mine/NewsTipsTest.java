/*
 * Checks the list of the user's news tips, reached from the Mine tab's settings, against the
 * NewsServer rule whose facts list holds the tips. Tests edit that list before logging in: the
 * first sets the seeded tip's status to "2" and deletes it from the rejected page, the second adds
 * a copy with status "1" and checks which ViewPager page lists each. Pages are read through the
 * FragmentStatePagerAdapter's fragments, so a title is looked up inside one page's view rather
 * than on the whole screen.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.quarenex.orangenews.ui.activity.BrokeNewsDetailActivity;
import com.quarenex.orangenews.ui.activity.MineBaoliaoActivity;
import com.quarenex.orangenews.ui.activity.MineSettingActivity;

/**
 * My news tips: a tip from the server opens in its detail, a delete removes it on the server, and
 * each tip is listed under the tab of its status.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTipsTest {
    /**
     * Title of the seeded tip, facts.get(0).
     */
    private static final String TIP = "Broken street light on Pier Road";
    /**
     * Title given to the copied tip with status "1".
     */
    private static final String ADOPTED = "Fallen tree blocks Hill Road";

    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void aRejectedTipOpensInItsDetailAndCanBeDeleted() {
        // Status "2" puts the tip on the pager's third page.
        server.news().facts.get(0).addProperty("status", "2");
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_setting);
        host.runUntil(() -> host.current() instanceof MineSettingActivity, 3000);
        host.click(R.id.mine_baoliao);
        host.runUntil(() -> host.current() instanceof MineBaoliaoActivity && host.texts().contains(TIP), 5000);
        // Taps the tab with that label, the same text the detail later shows as the status.
        host.tapText("不合用");
        // Page 2 of the pager holds the rejected tips; its view is kept to search now and to use
        // again after the detail.
        View rejectedTab = ((FragmentStatePagerAdapter)
                ((ViewPager) host.current().findViewById(R.id.vp_content)).getAdapter()).getItem(2).getView();
        // Searching only inside that page avoids tapping the same title on another page.
        host.tapIn(rejectedTab, TIP);
        host.runUntil(() -> host.current() instanceof BrokeNewsDetailActivity
                && host.texts().contains("The light outside number 12 has been off for a week."), 5000);
        // The detail shows the location line, and the status view holds the same label as the tab.
        assertTrue(host.texts().contains("位置：12 Pier Road"));
        assertEquals("不合用", ((TextView) host.current().findViewById(R.id.broke_news_detail_status)).getText().toString());
        RecyclerView pictures = host.current().findViewById(R.id.broke_news_detail_pic);
        assertTrue(pictures.isShown());
        // One picture is listed for the tip.
        assertEquals(1, pictures.getAdapter().getItemCount());

        host.click(R.id.iv_back);
        // Back on the list, the same page view shows the delete icon for the rejected tip.
        View delete = rejectedTab.findViewById(R.id.iv_delete);
        assertTrue(delete.isShown());
        delete.performClick();
        // Lets the confirm dialog appear before it is read.
        host.run(200);
        // Confirms by tapping the button with that text in the latest dialog.
        AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "確定").performClick();
        // Waits for the server to drop the tip and the list to stop showing it.
        host.runUntil(() -> server.news().facts.isEmpty() && !host.texts().contains(TIP), 5000);
        assertEquals(0, server.news().facts.size());
        assertFalse(host.texts().contains(TIP));
    }

    @Test
    public void eachTipIsListedUnderTheTabOfItsStatus() {
        // deepCopy so edits to the new tip leave the seeded one unchanged.
        JsonObject adopted = server.news().facts.get(0).deepCopy();
        // A new factId keeps the two tips distinct.
        adopted.addProperty("factId", "f2");
        adopted.addProperty("title", ADOPTED);
        adopted.addProperty("status", "1");
        server.news().facts.add(adopted);
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_setting);
        host.runUntil(() -> host.current() instanceof MineSettingActivity, 3000);
        host.click(R.id.mine_baoliao);
        host.runUntil(() -> host.current() instanceof MineBaoliaoActivity
                && host.texts().contains(TIP) && host.texts().contains(ADOPTED), 5000);

        FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter)
                ((ViewPager) host.current().findViewById(R.id.vp_content)).getAdapter();
        // Status "1" lands on page 0 and the seeded tip's status on page 1, so each title must be
        // found on exactly one of the two pages.
        View adoptedTab = tabs.getItem(0).getView();
        View pendingTab = tabs.getItem(1).getView();
        assertNotNull(AppHost.findText(adoptedTab, ADOPTED));
        assertNull(AppHost.findText(adoptedTab, TIP));
        assertNotNull(AppHost.findText(pendingTab, TIP));
        assertNull(AppHost.findText(pendingTab, ADOPTED));
    }
}
