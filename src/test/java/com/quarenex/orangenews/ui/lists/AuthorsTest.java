/*
 * Exercises the Authors tab, page 1 of the main pager, under Robolectric against the NewsServer
 * rule. openAuthorsTab is package-visible and expects a host that is already launched. The tests
 * pick a department by tapping its label and wait for the columnist and story lists to change.
 * They then follow a columnist into TagNewsListActivity, or into the full list in
 * AuthorListActivity. One test makes the story-list request fail first and checks that a later
 * pull recovers.
 */
package com.quarenex.orangenews.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.AuthorListActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.TagNewsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.ApiError;

/** The Authors tab: columnists by department, their stories, the full list and an author's feed. */
@RunWith(RobolectricTestRunner.class)
public class AuthorsTest {
    private static final String MEI = "New tram line opens to passengers on Monday";
    private static final String SAM = "Small firms report stronger orders in the third quarter";

    @Rule
    public final NewsServer server = new NewsServer();

    /** Starts the app and opens the Authors tab; returns the tab's fragment. */
    static Fragment openAuthorsTab(AppHost host) {
        // Launching is left to the caller; this only waits for the main screen and then taps the
        // second bottom-bar item.
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        host.run(300);
        ViewPager pager = host.current().findViewById(R.id.vp_content);
        // The same index 1 picks the bar item and the pager page, so both must keep the same tab
        // order.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
    }

    private static List<String> texts(Fragment tab) {
        return AppHost.textsIn(tab.getView());
    }

    @Test
    public void eachDepartmentShowsItsColumnistsAndTheirStoriesAndAColumnistOpensTheirFeed() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        Fragment tab = openAuthorsTab(host);
        RecyclerView authors = tab.getView().findViewById(R.id.rv_author);
        // With the first department shown, two columnists are listed together with their stories.
        host.await(() -> authors.getAdapter().getItemCount() == 2 && texts(tab).contains(SAM), 10000);
        assertTrue(texts(tab).containsAll(List.of(MEI, "Mei Lin", SAM, "Sam Ho")));

        // Switching to the finance department must leave one columnist and drop Mei Lin's story.
        host.tapIn(tab.getView(), host.current().getString(R.string.finance));
        host.await(() -> authors.getAdapter().getItemCount() == 1 && !texts(tab).contains(MEI), 10000);
        assertEquals(1, authors.getAdapter().getItemCount());
        assertTrue(texts(tab).contains(SAM));
        assertFalse(texts(tab).contains(MEI));

        // The only row opens that columnist's feed, headed by the name with a leading "#".
        authors.getChildAt(0).performClick();
        host.run(300).await(() -> host.texts().contains(SAM), 10000);
        assertTrue(host.current() instanceof TagNewsListActivity);
        assertTrue(host.texts().containsAll(List.of("#Sam Ho", SAM, "Port handles record number of containers")));
        assertFalse(host.texts().contains(MEI));
    }

    @Test
    public void allColumnistsOfTheChosenDepartmentOpenFromTheTab() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        Fragment tab = openAuthorsTab(host);
        host.tapIn(tab.getView(), host.current().getString(R.string.comment));
        host.await(() -> texts(tab).contains(MEI), 10000);

        host.click(R.id.tv_author_more);
        assertTrue(host.current() instanceof AuthorListActivity);
        RecyclerView grid = host.current().findViewById(R.id.rv_author);
        // The comment department has one columnist, so the full-list grid holds one cell.
        host.await(() -> grid.getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildAt(0).getWidth() >= grid.getWidth() / 4); // a cell fills its column of three

        grid.getChildAt(0).performClick();
        host.run(300).await(() -> host.texts().contains(MEI), 10000);
        assertTrue(host.texts().containsAll(List.of("#Mei Lin", MEI, "Library extends opening hours during exam season")));
    }

    @Test
    public void aFailedStoryListLoadsOnTheNextPull() {
        // The failure is set before launch, so the tab's very first story-list request fails.
        server.news().failures.put("bus/content/common/getSpecialListByPage", new ApiError(500, "Busy"));
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        Fragment tab = openAuthorsTab(host);
        // After 1.5 s with the failure still active, no story may be shown.
        host.run(1500);
        assertFalse(texts(tab).contains(MEI));

        server.news().failures.clear();
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        host.run(500).await(() -> texts(tab).contains(MEI), 10000);
        RecyclerView stories = tab.getView().findViewById(R.id.rv_news);
        // Five stories load once the pull retries without the failure.
        assertEquals(5, stories.getAdapter().getItemCount());
        assertTrue(texts(tab).contains(MEI));
    }
}
