/*
 * Drives the app's Home tab under Robolectric against the NewsServer rule. It checks story paging
 * in a channel, the channel editor dialog (hiding, re-adding and dragging channels), and that
 * these edits survive a fresh launch. Each test starts through startToHome. The shown channel's
 * NewsListFragment is then reached through two nested pagers: page 0 of the main pager is the Home
 * tab, and the Home tab's own pager holds one page per channel. Channel order is read from
 * AppChannelHelper rather than from views, so the assertions check the app's selected-channel list
 * directly. Server failures are switched on and off through server.news().failures, keyed by
 * request path.
 */
package com.quarenex.orangenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.AppChannelHelper;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.fragment.HomeFragment;
import com.quarenex.orangenews.ui.fragment.NewsListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiError;

/** The Home tab's channels and news lists, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsListsTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own server, and
     * failures or data changes made in one test don't reach the next.
     */
    @Rule
    public final NewsServer server = new NewsServer();

    /**
     * Launches from the splash screen and waits for MainActivity. It then closes the pop-up ad
     * with MainShellTest's helper and returns once the "World" channel title is on screen, so
     * callers can address channels right away.
     */
    private static AppHost startToHome() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        return MainShellTest.closePopUpAd(host).await(() -> host.texts().contains("World"), 10000);
    }

    private static HomeFragment home(AppHost host) {
        ViewPager pager = host.current().findViewById(R.id.vp_content);
        // Casts the main pager's first page to HomeFragment, which holds only while the Home tab
        // is page 0.
        return (HomeFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    private static List<String> channelTitles() {
        List<String> out = new ArrayList<>();
        // Builds the title list fresh on every call, so a list taken before an edit does not
        // follow the edit.
        for (Channel channel : AppChannelHelper.getSelectedChannel()) {
            out.add(channel.channelTitle);
        }
        return out;
    }

    @Test
    public void aChannelShowsTheServersStoriesLoadsTheNextPageAndAPullReloadsTheFirst() {
        AppHost host = startToHome();
        host.await(() -> host.texts().contains("New tram line opens to passengers on Monday"), 10000);
        assertTrue(host.texts().contains("Recommended"));

        // Code "11" is the channel this test then names world. The switch goes through
        // HomeFragment rather than a tap, and the ferry story must not be listed after it.
        home(host).setCurrentChannelCode("11");
        host.await(() -> host.texts().contains("Rail link between the two capitals moves to its final stage"), 10000);
        assertFalse(host.texts().contains("Ferry strike ends after talks through the night"));

        NewsListFragment world = shownChannel(host);
        RecyclerView list = world.getView().findViewById(R.id.rv_news);
        // The adapter holds one row besides the stories, so the story count is the item count
        // minus one: 11 items means the first page's 10 stories.
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        ((SmartRefreshLayout) world.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        // A load-more appends the next page, which here holds 2 stories, giving 10 + 2 = 12.
        host.await(() -> list.getAdapter().getItemCount() - 1 == 12, 10000);
        assertEquals(12, list.getAdapter().getItemCount() - 1);

        // a pull starts again from the first page instead of adding to the list
        host.run(1000);
        ((SmartRefreshLayout) world.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        // The count drops from 12 back to 10 only if the first page replaces the list; appending
        // it would give 22.
        host.runUntil(() -> list.getAdapter().getItemCount() - 1 == 10, 10000);
        assertEquals(10, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void aLoadMoreAfterAFailedOneListsTheNextPage() {
        AppHost host = startToHome();
        home(host).setCurrentChannelCode("11");
        host.await(() -> host.texts().contains("Rail link between the two capitals moves to its final stage"), 10000);
        NewsListFragment world = shownChannel(host);
        RecyclerView list = world.getView().findViewById(R.id.rv_news);
        SmartRefreshLayout refresh = world.getView().findViewById(R.id.refresh_layout);
        assertEquals(10, list.getAdapter().getItemCount() - 1);

        // Every request to this channel-data path now answers HTTP 500 until the map is cleared.
        server.news().failures.put("bus/channel/common/522/get_channel_data", new ApiError(500, "Busy"));
        refresh.autoLoadMore();
        // Waiting first for Loading and then for None makes sure the failing load-more really ran
        // and finished. Clearing the failure earlier could let this first attempt succeed, and the
        // test would pass without any failure happening.
        host.runUntil(() -> refresh.getState() == RefreshState.Loading, 5000);
        host.runUntil(() -> refresh.getState() == RefreshState.None, 10000);
        server.news().failures.clear();
        // After the failed attempt, this load-more must still take the list from 10 to exactly 12,
        // the same as one with no failure before it.
        refresh.autoLoadMore();
        host.runUntil(() -> list.getAdapter().getItemCount() - 1 == 12, 10000);
        assertEquals(12, list.getAdapter().getItemCount() - 1);
    }

    private static NewsListFragment shownChannel(AppHost host) {
        ViewPager channels = host.current().findViewById(R.id.home_vp_content);
        return (NewsListFragment) ((FragmentStatePagerAdapter) channels.getAdapter()).getItem(channels.getCurrentItem());
    }

    private static void tapInDialog(AppHost host, String text) {
        // Taps the given text inside the RecyclerView of the most recently shown dialog, which is
        // the channel dialog opened from iv_operation.
        host.tapIn(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), text);
    }

    @Test
    public void aChannelHiddenInTheEditorStaysHiddenAfterARestart() {
        AppHost host = startToHome();
        assertTrue(channelTitles().contains("Technology"));

        // The 500 ms run lets the channel dialog appear before ShadowDialog.getLatestDialog() is
        // read.
        host.click(R.id.iv_operation).run(500);
        // Tapping the edit label puts the dialog into edit mode. Only after that does tapping a
        // channel take it out of the selected list.
        tapInDialog(host, host.current().getString(R.string.channel_edit));
        tapInDialog(host, "Technology");
        assertFalse(channelTitles().contains("Technology"));

        // A second launch builds a new host, so the channel stays hidden only if the selection
        // outlives the first one.
        AppHost again = startToHome();
        again.run(1000);
        assertFalse(channelTitles().contains("Technology"));
        assertTrue(channelTitles().contains("World"));
    }

    @Test
    public void aChannelAddedBackBecomesTheLastTabWithItsOwnPage() {
        AppHost host = startToHome();
        host.click(R.id.iv_operation).run(500);
        tapInDialog(host, host.current().getString(R.string.channel_edit));
        // In edit mode, the first tap on "Local" removes it and the second adds it back, which
        // places it after every other selected channel.
        tapInDialog(host, "Local");
        tapInDialog(host, "Local");

        List<String> titles = channelTitles();
        assertEquals("Local", titles.get(titles.size() - 1));
        ViewPager channels = host.current().findViewById(R.id.home_vp_content);
        // The channel pager's page count must equal the number of selected titles, so the re-added
        // channel has a page of its own and tabs and pages stay in step.
        assertEquals(titles.size(), channels.getAdapter().getCount());
    }

    private static List<String> shownTexts(AppHost host) {
        View page = shownChannel(host).getView();
        // While the pages are being rebuilt, the shown fragment can be without a view. This
        // returns an empty list in that case, so the waits just keep polling.
        return page == null ? List.of() : AppHost.textsIn(page);
    }

    @Test
    public void pagesRebuiltByAnEditWhileAChannelIsShownLoadTheirStoriesAgain() {
        AppHost host = startToHome();
        View strip = host.current().findViewById(R.id.stickyNavView);
        host.tapIn(strip, "Video");
        host.runUntil(() -> shownTexts(host).contains("Harbour light show from the air"), 10000);

        // Editing while Video is shown makes the channel pages be rebuilt; removing "Local" is the
        // edit here.
        host.click(R.id.iv_operation).run(500);
        tapInDialog(host, host.current().getString(R.string.channel_edit));
        tapInDialog(host, "Local");
        host.runUntil(() -> shownTexts(host).contains("Harbour city"), 10000);
        assertTrue(shownTexts(host).contains("Harbour city"));

        // After the dialog collapses, going back to Video must show its stories and both literal
        // section labels again, not an empty rebuilt page.
        host.clickInDialog(R.id.icon_collapse);
        host.tapIn(strip, "Video");
        host.runUntil(() -> shownTexts(host).contains("Harbour light show from the air"), 10000);
        assertTrue(shownTexts(host).containsAll(List.of("新聞短片", "往期回顧", "Harbour light show from the air")));
    }

    @Test
    public void aChannelDraggedInTheEditorMovesItsTabAndKeepsItsPlaceAfterARestart() {
        AppHost host = startToHome();
        assertEquals(List.of("Recommended", "Local", "World", "Business", "Technology"), channelTitles().subList(0, 5));
        host.click(R.id.iv_operation).run(500);
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // a long press enters edit mode and picks the channel up
        host.longPressDrag(grid, cell(grid, "Technology"), cell(grid, "World"));
        assertTrue(AppHost.textsIn(grid).contains(host.current().getString(R.string.channel_edit_done)));
        List<String> moved = List.of("Recommended", "Local", "Technology", "World", "Business", "Video", "Topics");
        assertEquals(moved, channelTitles());

        host.clickInDialog(R.id.icon_collapse);
        assertEquals(moved, AppHost.textsIn(host.current().findViewById(R.id.stickyNavView)));
        host.tapIn(host.current().findViewById(R.id.stickyNavView), "Technology");
        // After the move, index 2 of the selected list is Technology. The shown page's channelCode
        // argument must match it, which proves the pages were reordered along with the tabs.
        Channel technology = AppChannelHelper.getSelectedChannel().get(2);
        assertEquals(technology.channelCode, shownChannel(host).getArguments().getString("channelCode"));

        // The new launch must read the dragged order back unchanged.
        startToHome().run(1000);
        assertEquals(moved, channelTitles());
    }

    @Test
    public void theFirstChannelStaysFirst_itDoesNotDragAndNoChannelIsDraggedBeforeIt() {
        AppHost host = startToHome();
        List<String> before = new ArrayList<>(channelTitles());
        host.click(R.id.iv_operation).run(500);
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Both drags must leave the order as it was: the first channel can't be picked up, and no
        // channel may be dropped in front of it.
        host.longPressDrag(grid, cell(grid, "Recommended"), cell(grid, "World"));
        host.longPressDrag(grid, cell(grid, "Local"), cell(grid, "Recommended"));
        assertEquals(before, channelTitles());
        // "Recommended" is expected as the grid's fourth text, after the three texts that come
        // before the channel cells.
        assertEquals("Recommended", AppHost.textsIn(grid).get(3));
    }

    /** The grid cell showing {@code title}. */
    private static View cell(RecyclerView grid, String title) {
        // The title must be inside the grid. The loop climbs from the text view to the ancestor
        // that is the grid's direct child, which is the cell a drag starts from or ends on.
        View v = AppHost.findText(grid, title);
        while (v.getParent() != grid) {
            v = (View) v.getParent();
        }
        return v;
    }
}
