/*
 * Follows links out of a channel's story list into other screens, under Robolectric against the
 * NewsServer rule. Each test opens a Home channel with HomeRowsTest.channelList and brings the
 * linking row into view with HomeRowsTest.scrollTo. It then taps a title in that row and checks
 * the opened activity's class and the texts it shows. The story-title constants serve both to wait
 * for a list and to check what it holds.
 */
package com.quarenex.orangenews.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.ChannelNewsActivity;
import com.quarenex.orangenews.ui.activity.CommonNewsListActivity;
import com.quarenex.orangenews.ui.activity.TopicListActivity;
import com.quarenex.orangenews.ui.activity.UserGzzListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Pages a channel's list leads to: a child channel, a columnist's works, a tag channel, a topic. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPagesTest {
    private static final String TRAM = "New tram line opens to passengers on Monday";
    private static final String BUSES = "Night buses run through the harbour tunnel from June";
    private static final String FLATS = "Young families can apply for new flats by the ferry pier";

    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void aChildChannelOpensOnItsOwnTabAndTheOtherTabsShowTheirStories() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        // channelList waits until Local shows the tram story, so the row search below runs on a
        // filled list.
        RecyclerView local = HomeRowsTest.channelList(host, "Local", TRAM);
        host.tapIn(HomeRowsTest.scrollTo(host, local, R.id.rv_child_channel), "Housing");
        host.await(() -> host.texts().contains(FLATS), 10000);
        assertTrue(host.current() instanceof ChannelNewsActivity);
        ViewPager2 pages = host.current().findViewById(R.id.vp_content);
        // The tabs run: the literal first tab at index 0, Transport at 1 and Housing at 2. Index 2
        // means tapping the child channel opens straight on its own page.
        assertEquals(2, pages.getCurrentItem());
        assertTrue(host.texts().containsAll(List.of("Local", "Housing", "全部", "Transport")));

        host.tapIn(host.current().findViewById(R.id.stickyNavView), "Transport");
        host.await(() -> host.texts().contains(BUSES), 10000);
        assertEquals(1, pages.getCurrentItem());
        // The name label follows the selected tab, not the channel the screen was opened from.
        assertEquals("Transport", ((android.widget.TextView) host.current().findViewById(R.id.tv_channel_name)).getText().toString());

        host.tapIn(host.current().findViewById(R.id.stickyNavView), "全部");
        // The first tab shows the parent channel's own stories, here the tram story from Local.
        host.await(() -> host.texts().contains(TRAM), 10000);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aColumnistAboveAChannelOpensTheirWorks() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView local = HomeRowsTest.channelList(host, "Local", TRAM);
        // The columnist row above the list links each columnist by name.
        host.tapIn(HomeRowsTest.scrollTo(host, local, R.id.news_header_gzz), "Mei Lin");
        host.await(() -> host.texts().contains("City launches open data portal for buses + parking"), 10000);
        assertTrue(host.current() instanceof UserGzzListActivity);
        // The screen's first text is the columnist's name. The list holds their works but not a
        // story that belongs to another columnist's feed.
        assertEquals("Mei Lin", host.texts().get(0));
        assertTrue(host.texts().containsAll(List.of(TRAM, "Library extends opening hours during exam season")));
        assertFalse(host.texts().contains("Port handles record number of containers"));
    }

    @Test
    public void aTagChannelForYouOpensTheStoriesOfThatTag() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = HomeRowsTest.channelList(host, "Recommended", TRAM);
        // The recommended-tag row in Recommended links each tag by its name.
        host.tapIn(HomeRowsTest.scrollTo(host, list, R.id.rv_re_channel), "environment");
        host.await(() -> host.texts().contains("Leaders agree on plan to protect coastal wetlands"), 10000);
        assertTrue(host.current() instanceof CommonNewsListActivity);
        assertEquals("environment", host.texts().get(0));
        assertFalse(host.texts().contains(TRAM));
    }

    @Test
    public void theTopicsChannelListsTopicsAndATopicShowsItsStories() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView topics = HomeRowsTest.channelList(host, "Topics", "Harbour city");
        // One row beyond the adapter's extra row means the Topics channel lists a single topic.
        assertEquals(1, topics.getAdapter().getItemCount() - 1);

        host.tapIn(topics, "Harbour city");
        host.runUntil(() -> host.texts().contains("Port handles record number of containers"), 10000);
        assertTrue(host.current() instanceof TopicListActivity);
        assertTrue(host.texts().containsAll(List.of("The harbour city at work", TRAM, "Harbour light show from the air")));
    }

    @Test
    public void aTagStoryWithATypeBadgeIsListedWithItsTitle() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        RecyclerView list = HomeRowsTest.channelList(host, "Recommended", TRAM);
        // The server's record for N1003 is changed after the Recommended list has loaded, so only
        // the tag list fetched next receives type "2".
        server.news().news.stream().filter(n -> "N1003".equals(n.get("newsCode").getAsString()))
                .forEach(n -> n.addProperty("type", "2"));
        host.tapIn(HomeRowsTest.scrollTo(host, list, R.id.rv_re_channel), "environment");
        host.await(() -> host.texts().contains("Leaders agree on plan to protect coastal wetlands"), 10000);
        // The story with the type value must still be listed under its title.
        assertTrue(host.texts().contains("Leaders agree on plan to protect coastal wetlands"));
    }

}
