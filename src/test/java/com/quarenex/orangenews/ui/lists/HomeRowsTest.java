/*
 * Opens the Home tab's Recommended list and follows its special rows into other screens, under
 * Robolectric against the NewsServer rule. These rows are hot topics, fast news, a timeline card,
 * ad banners, the header slider and the tag row. channelList and scrollTo are package-visible and
 * shared with ChannelPagesTest. channelList taps a channel tab and waits for its list; scrollTo
 * scrolls row by row until a view id shows. Some tests change server.news() data or failures
 * before launch, so the first request already sees the change. Others change them after a list is
 * on screen, so only later requests do. Ad taps are checked through the data string of
 * host.lastOutside().
 */
package com.quarenex.orangenews.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.HotTopicListActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.ui.activity.OrangeFastNewsActivity;
import com.quarenex.orangenews.ui.activity.OrangeFastNewsActivity_ViewBinding;
import com.quarenex.orangenews.ui.activity.TagNewsListActivity;
import com.quarenex.orangenews.ui.activity.TopicDetailListActivity;
import com.quarenex.orangenews.ui.fragment.NewsListFragment;
import com.quarenex.orangenews.ui.widget.ImageCycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.ApiError;

/** The rows of the Home tab's recommend list that open other lists: hot topics, fast news, timelines. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    @Rule
    public final NewsServer server = new NewsServer();

    /**
     * Starts the app, taps the channel's tab in the Home channel strip and returns that channel's
     * story list once it shows {@code firstStory}. The page is read again while waiting: the pages
     * are rebuilt when the server's channel list arrives. The list shows its rows 300 ms (app
     * clock) after the answer, so the wait moves the clock.
     */
    static RecyclerView channelList(AppHost host, String tab, String firstStory) {
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        // The tab is tapped only once its title exists in the strip, since a tap before that has
        // nothing to hit.
        host.await(() -> AppHost.findText(host.current().findViewById(R.id.stickyNavView), tab) != null, 10000);
        host.tapIn(host.current().findViewById(R.id.stickyNavView), tab);
        // shownChannel is read again on every poll, and its view may be null mid-rebuild, hence
        // the null check before reading texts.
        host.runUntil(() -> shownChannel(host).getView() != null
                && AppHost.textsIn(shownChannel(host).getView()).contains(firstStory), 10000);
        // rv_news is looked up in the page that is current after the wait, not the one shown when
        // the wait began.
        return shownChannel(host).getView().findViewById(R.id.rv_news);
    }

    private static NewsListFragment shownChannel(AppHost host) {
        // The Home tab's channel pager; the page at its current index is cast to NewsListFragment.
        ViewPager channels = host.current().findViewById(R.id.home_vp_content);
        return (NewsListFragment) ((FragmentStatePagerAdapter) channels.getAdapter()).getItem(channels.getCurrentItem());
    }

    /** Scrolls the list until a row holding a view with {@code id} is laid out, and returns that view. */
    static View scrollTo(AppHost host, RecyclerView list, int id) {
        // Each position is brought into view in turn because a RecyclerView has views only for
        // laid-out rows, and findViewById cannot see the rest.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The 100 ms run lets the scroll lay out the new rows before the search.
            host.run(100);
            View v = list.findViewById(id);
            // isShown passes over a view that is laid out but hidden, or that sits inside a hidden
            // parent.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        // Null when no position yields a shown view with that id.
        return null;
    }

    private static final String FIRST = "New tram line opens to passengers on Monday";

    @Test
    public void allHotTopicsOpenFromTheRecommendListAndATopicListsTheStoriesOfItsTag() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        // tv_topic_more on the hot-topic row opens HotTopicListActivity.
        scrollTo(host, list, R.id.tv_topic_more).performClick();
        host.run(300).await(() -> host.texts().contains("Climate and coasts"), 10000);
        assertTrue(host.current() instanceof HotTopicListActivity);
        assertTrue(host.texts().containsAll(List.of(host.current().getString(R.string.topic_hot), "Getting around the city", "Climate and coasts")));

        host.tapText("Climate and coasts");
        host.await(() -> host.texts().contains("Leaders agree on plan to protect coastal wetlands"), 10000);
        assertTrue(host.current() instanceof TagNewsListActivity);
        // A topic opens TagNewsListActivity, headed by its name with a leading "#" and listing
        // only stories of that tag.
        assertEquals("#Climate and coasts", host.texts().get(0));
        assertFalse(host.texts().contains(FIRST));
    }

    @Test
    public void fastNewsOpensFromItsRowAndLoadsTheNextPage() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        scrollTo(host, list, R.id.tv_focus_more).performClick();
        host.run(300);
        RecyclerView fast = host.current().findViewById(R.id.recy);
        // The adapter is null until the screen sets it, so the wait checks that first; a page
        // holds 10 items.
        host.await(() -> fast.getAdapter() != null && fast.getAdapter().getItemCount() == 10, 10000);
        assertTrue(host.current() instanceof OrangeFastNewsActivity);
        assertTrue(host.texts().contains(FIRST));

        ((SmartRefreshLayout) host.current().findViewById(R.id.refresh_layout)).autoLoadMore();
        // One load-more appends a second page of 10, giving 20.
        host.run(300).await(() -> fast.getAdapter().getItemCount() == 20, 10000);
        assertEquals(20, fast.getAdapter().getItemCount());
    }

    @Test
    public void theFastNewsViewBindingFindsTheScreensViews() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        scrollTo(host, list, R.id.tv_focus_more).performClick();
        host.run(300);
        OrangeFastNewsActivity fast = (OrangeFastNewsActivity) host.current();
        // Building the binding over the activity's decor view binds its fields from the views
        // there; the check is that the binding keeps this activity as its target.
        assertTrue(new OrangeFastNewsActivity_ViewBinding(fast, fast.getWindow().getDecorView()).target == fast);
    }

    @Test
    public void aFailedPullOnATagsStoriesEndsTheRefresh() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        scrollTo(host, list, R.id.tv_topic_more).performClick();
        host.run(300).await(() -> host.texts().contains("Climate and coasts"), 10000);
        host.tapText("Climate and coasts");
        host.await(() -> host.texts().contains("Leaders agree on plan to protect coastal wetlands"), 10000);
        assertTrue(host.current() instanceof TagNewsListActivity);

        // Both tag-story paths fail, so the pull fails whichever of them the screen calls.
        server.news().failures.put("bus/content/common/getTagMatchNewsPageList", new ApiError(500, "Busy"));
        server.news().failures.put("bus/content/common/getMultipleTagMatchNewsPageList", new ApiError(500, "Busy"));
        SmartRefreshLayout refresh = host.current().findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        String retry = host.current().getString(R.string.page_retry_text);
        // The retry text shows once the failure reaches the screen. The extra 2 s then gives the
        // layout time to leave the refreshing state, which must be back to None.
        host.run(500).await(() -> host.texts().contains(retry), 10000);
        host.run(2000);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void aFailedFastNewsPageShowsRetryAndLoadsWhenTapped() {
        // Set before launch so that the fast-news screen's first page request fails.
        server.news().failures.put("bus/content/common/getAlertsPageList", new ApiError(500, "Busy"));
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        scrollTo(host, list, R.id.tv_focus_more).performClick();
        host.run(500);
        String retry = host.current().getString(R.string.page_retry_text);
        assertTrue(host.texts().contains(retry));

        server.news().failures.clear();
        // Tapping the retry text after the failure is cleared requests the page again; the retry
        // text must go and 10 items appear.
        host.tapText(retry);
        host.await(() -> host.texts().contains(FIRST), 10000);
        assertFalse(host.texts().contains(retry));
        RecyclerView fast = host.current().findViewById(R.id.recy);
        assertEquals(10, fast.getAdapter().getItemCount());
    }

    @Test
    public void aTimelineCardOpensTheWholeStoryInOrder() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        // The timeline card's open link leads to TopicDetailListActivity, which must show the
        // "Tram line story" title and the tram story.
        scrollTo(host, list, R.id.timeline_open).performClick();
        host.run(300).await(() -> host.texts().contains("From plan to opening"), 10000);
        assertTrue(host.current() instanceof TopicDetailListActivity);
        assertTrue(host.texts().containsAll(List.of("Tram line story", FIRST)));
    }

    private static String landAdLink(NewsServer server, String space) {
        // Reads the image_link of the first ad in the named space from the server's seed data;
        // this is the link the app is expected to open.
        return server.news().seed.getAsJsonObject("ads").getAsJsonArray(space).get(0).getAsJsonObject().get("image_link").getAsString();
    }

    /** Taps the shown page of the ad banner in the included ad block {@code id}; returns the link the app opened. */
    private static String tapAd(AppHost host, View list, int id) {
        // The first child of the xbanner view is its ViewPager.
        ViewPager pages = (ViewPager) ((ViewGroup) list.findViewById(id).findViewById(R.id.xbanner)).getChildAt(0);
        // Exactly one ad page is expected, so clicking the first child hits the shown page.
        assertEquals(1, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        host.run(300);
        return host.lastOutside().getDataString();
    }

    @Test
    public void theRecommendListsHeadBannersAndChannelRowShowTheServersItemsAndOpenThem() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "Recommended", FIRST);
        // the recommended tag channels, each with its latest recommended story
        List<String> row = AppHost.textsIn(scrollTo(host, list, R.id.rv_re_channel));
        // The row's first two texts are the first tag and its latest recommended story.
        assertEquals(List.of("transport", FIRST), row.subList(0, 2));
        assertTrue(row.containsAll(List.of("environment", "Leaders agree on plan to protect coastal wetlands")));

        list.scrollToPosition(0);
        // each ad block shows once its first image has loaded
        host.runUntil(() -> list.findViewById(R.id.top_ad_banner2) != null && list.findViewById(R.id.top_ad_banner2).isShown(), 10000);
        assertTrue(list.findViewById(R.id.top_ad_banner1).isShown());
        // Each block opens its own space's link: banner 1 opens landScreen01's link and banner 2
        // opens landScreen02's.
        assertEquals(landAdLink(server, "landScreen01"), tapAd(host, list, R.id.top_ad_banner1));
        assertEquals(landAdLink(server, "landScreen02"), tapAd(host, list, R.id.top_ad_banner2));
        // The activity in front must still be MainActivity after both ad taps.
        assertTrue(host.current() instanceof MainActivity);

        // the slider of hot stories opens the story shown
        ImageCycleView slider = list.findViewById(R.id.news_header_banner);
        // "1/4" is the slider's page label, meaning the first of four hot stories.
        assertTrue(AppHost.textsIn(slider).containsAll(List.of(FIRST, "1/4")));
        // The slider's pager is found by a depth-first search, and its first child is the page
        // that gets clicked.
        firstPager(slider).getChildAt(0).performClick();
        host.run(300);
        assertTrue(host.current() instanceof NewsDetailSwipActivity);
        // The story's code is looked up by title in the server data, and the detail screen's
        // "newsCode" extra must equal it.
        String code = server.news().news.stream().filter(n -> FIRST.equals(n.get("title").getAsString()))
                .findFirst().get().get("newsCode").getAsString();
        assertEquals(code, host.current().getIntent().getStringExtra("newsCode"));
    }

    @Test
    public void anAdInAChannelsListShowsAsAnAdRowThatOpensItsLink() {
        // The ad's link points at a page under the server's base URL, so the expected value is
        // known before the tap.
        String link = server.baseUrl() + "files/page/festival.html";
        JsonObject ad = JsonParser.parseString("{contentId:'2900', newsCode:'A1900', type:'2', "
                + "showType:'1', channelCode:'11', advText:'Harbour festival', advList:[{contentId:'2901', title:'Harbour festival', "
                + "contentImg:'" + server.baseUrl() + "files/img/festival-ad.png', linkUrl:'" + link + "'}]}").getAsJsonObject();
        // The ad is inserted at index 0 and before launch, so this channel-"11" ad is already in
        // World's first page.
        server.news().news.add(0, ad);
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = channelList(host, "World", "Harbour festival");
        // The parent of the ad title's view is the ad row, which holds the xbanner.
        View row = (View) AppHost.findText(list, "Harbour festival").getParent();
        ViewPager pages = (ViewPager) ((ViewGroup) row.findViewById(R.id.xbanner)).getChildAt(0);
        // The tap waits until the banner's pager has a page.
        host.runUntil(() -> pages.getChildCount() > 0, 10000);
        // Passing R.id.xbanner as the block id works because View.findViewById returns the view
        // itself when its own id matches.
        assertEquals(link, tapAd(host, row, R.id.xbanner));
    }

    private static ViewPager firstPager(ViewGroup group) {
        // Children are searched in order, descending into each group before moving on; the first
        // ViewPager met is returned, or null if the tree has none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ViewPager found = child instanceof ViewPager ? (ViewPager) child
                    : child instanceof ViewGroup ? firstPager((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anArticleHotTopicOpensItsStory() {
        // Before launch, the second hot issue's targetType becomes "2". Tapping "Climate and
        // coasts" must then open story N1003 instead of a tag list.
        server.news().seed.getAsJsonArray("hotIssues").get(1).getAsJsonObject().addProperty("targetType", "2");
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        scrollTo(host, channelList(host, "Recommended", FIRST), R.id.tv_topic_more).performClick();
        host.run(300).await(() -> host.texts().contains("Climate and coasts"), 10000);
        host.tapText("Climate and coasts");

        host.runUntil(() -> host.current() instanceof NewsDetailSwipActivity, 10000);
        assertEquals("N1003", host.current().getIntent().getStringExtra("newsCode"));
    }
}
