/*
 * Robolectric UI tests that start the app at its splash screen through AppHost and drive it as a
 * reader would: tapping visible texts, waiting with runUntil or await until a condition holds,
 * then asserting on the texts on screen and on the Aliyun player inside the detail screens. Before
 * each test, setUp asks the NewsServer rule for each media file the tests name and registers the
 * answer with ShadowMediaPlayer, so that the player gets either a 10000 ms clip or an IOException
 * that carries the HTTP status. The helpers build on each other: main reaches MainActivity,
 * liveTab and videoChannel start from main, and detailPlayer and popup give the assertions their
 * views.
 */
package com.quarenex.orangenews.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.LiveListActivity;
import com.quarenex.orangenews.ui.activity.LiveRoomDetailActivity;
import com.quarenex.orangenews.ui.activity.LiveRoomListActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.VideoDetailActivity;
import com.quarenex.orangenews.ui.activity.VideoLiveActivity;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Watching videos from the Home tab's Video channel, and lives and live rooms from the Live tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // Each name is registered before any test opens a player, because ShadowMediaPlayer looks
        // up a data source by its exact string and has no answer for one that was never added.
        for (String name : new String[]{"video1.avi", "video2.avi", "withdrawn.mp4", "live1.avi", "live2.avi", "ad1.avi"}) {
            // replaceAll("/$", "") removes one trailing slash, so a base ending in "/" still gives
            // a single slash before "files", as in ".../files/video/video1.avi"; the string must
            // equal, character for character, the address the player is given.
            media(server.baseUrl().replaceAll("/$", "") + "/files/video/" + name);
        }
    }

    /** The framework player gets what the stand-in server serves at the address: media or a failure. */
    private static void media(String url) throws IOException {
        // A real HTTP request to the server; only its status code is used, and the connection is
        // closed right after.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int code = c.getResponseCode();
        c.disconnect();
        DataSource source = DataSource.toDataSource(url);
        if (code == 200) {
            // MediaInfo(10000, 100) is a duration of 10000 ms and a preparation delay of 100 ms;
            // the 10000 is what the first test reads back from getDuration.
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10000, 100));
        } else {
            // Any status other than 200, such as 404, becomes an IOException whose message "HTTP
            // 404" the withdrawn-video test expects at the end of a text on screen.
            ShadowMediaPlayer.addException(source, new IOException("HTTP " + code));
        }
    }

    private static AppHost main() {
        // The launch begins at the splash screen, and the wait lasts until it gives way to
        // MainActivity, so that every helper and test starts from the main screen.
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 10000);
        return host;
    }

    private static AppHost liveTab() {
        AppHost host = main();
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        // The third child of the bottom bar is clicked; waiting for "Harbour studio" confirms that
        // the tab's content has arrived from the server before the test goes on.
        bar.getChildAt(2).performClick();
        host.runUntil(() -> host.texts().contains("Harbour studio"), 8000);
        return host;
    }

    /** The content of the pop-up window shown last. */
    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A window that was shown and has since been dismissed fails here, so the test never
        // searches stale content.
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    /** The Home tab's Video channel, on the page of the video channel named {@code page}. */
    private static AppHost videoChannel(String page, String firstTitle) {
        AppHost host = main();
        host.await(() -> host.texts().contains("Video"), 10000);
        host.tapText("Video");
        host.tapText(page);
        // Waiting for the page's first title shows that the chosen page's list has loaded, not
        // only that its tab is selected.
        host.runUntil(() -> host.texts().contains(firstTitle), 8000);
        return host;
    }

    private static AliyunVodPlayerView detailPlayer(AppHost host) {
        // Only screens whose layout holds orange_player_view can answer; the wait conditions check
        // the activity type first, so the && stops before findViewById could give null.
        return ((OrangePlayerView) host.current().findViewById(R.id.orange_player_view)).getPlayerView();
    }

    @Test
    public void aVideoFromTheVideoChannelOpensAndPlaysTheServersMedia() {
        AppHost host = videoChannel("新聞短片", "Harbour light show from the air");
        host.tapText("Harbour light show from the air");
        // Requiring isAdvPlaying to be false makes the wait last until the main video itself is
        // playing, not an advert before it.
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && detailPlayer(host).isPlaying() && !detailPlayer(host).isAdvPlaying(), 30000);
        assertTrue(host.current() instanceof VideoDetailActivity);
        assertTrue(host.texts().contains("A drone view of the new light show over the harbour."));
        assertTrue(host.texts().contains(host.current().getString(R.string.news_check, "Video desk", "Anna Reyes")));
        assertTrue(detailPlayer(host).isPlaying());
        // 10000 is the duration registered in media, so this shows that the player opened the
        // server's file.
        assertEquals(10000, detailPlayer(host).getDuration());

        // The first detail screen is kept so the next wait can tell a newly opened detail screen
        // apart from the same one showing a new title.
        Activity first = host.current();
        host.tapText("How the water sensor works");
        host.runUntil(() -> host.current() != first && host.texts().contains("How the water sensor works")
                && detailPlayer(host).isPlaying() && !detailPlayer(host).isAdvPlaying(), 30000);
        assertTrue(host.current() instanceof VideoDetailActivity && host.current() != first);
        assertTrue(detailPlayer(host).isPlaying());
    }

    @Test
    public void aVideoInTheHomeListsVideoRowOpensItsPage() {
        AppHost host = main();
        host.await(() -> host.texts().contains("New tram line opens to passengers on Monday"), 10000);
        RecyclerView list = host.current().findViewById(R.id.rv_news);
        // At most 40 half-height scrolls, ending early once the title is bound to a row or the
        // list cannot scroll further down; if the title is still missing, the tap below is what
        // fails.
        for (int i = 0; i < 40 && AppHost.findText(list, "How the water sensor works") == null && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            // Running the app for a moment lets the list bind the rows that have scrolled into
            // view before the next search.
            host.run(100);
        }
        host.tapText("How the water sensor works");
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && detailPlayer(host).isPlaying() && !detailPlayer(host).isAdvPlaying(), 30000);
        assertTrue(host.texts().contains("How the water sensor works"));
        assertTrue(detailPlayer(host).isPlaying());
    }

    @Test
    public void aVideoPlayedInTheListGoesOnFromThereOnItsPage() {
        AppHost host = videoChannel("新聞短片", "Harbour light show from the air");
        ItemVideoPlayer item = host.current().findViewById(R.id.fl_player_container);
        ((ViewGroup) item.getChildAt(0)).getChildAt(0).performClick();
        // The list's own player must reach at least 3000 ms first, so the detail page's position
        // check below can only pass if the position was carried over.
        host.runUntil(() -> item.getPlayer().isPlaying() && item.getCurrentPosition() >= 3000, 10000);
        assertTrue(item.getPlayer().isPlaying());
        host.tapText("Harbour light show from the air");
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && detailPlayer(host).isPlaying() && !detailPlayer(host).isAdvPlaying(), 30000);
        assertTrue(detailPlayer(host).getCurrentPosition() >= 3000);
    }

    @Test
    public void aWithdrawnVideoShowsThePlayersError() {
        AppHost host = videoChannel("往期回顧", "Archive: the old harbour ferry");
        host.tapText("Archive: the old harbour ferry");
        // The wait ends on the error state rather than on playing, since the media for this title
        // was registered as failing.
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && detailPlayer(host).getPlayerState() == IPlayer.error, 30000);
        assertEquals(IPlayer.error, detailPlayer(host).getPlayerState());
        assertTrue(host.texts().contains("Film of the ferry that crossed the harbour until 1990."));
        assertTrue(host.texts().contains("Retry"));
        // The text ends with the IOException message built in media, so its end, and not the whole
        // text, is compared.
        assertTrue(host.texts().stream().anyMatch(t -> t.endsWith("HTTP 404")));
    }

    /**
     * Native graphics mode measures and wraps text as a device does, which the collapsed
     * description and its ellipsis depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongDescriptionOpensAndClosesWithItsControl() {
        AppHost host = videoChannel("新聞短片", "Harbour light show from the air");
        View row = AppHost.findText(host.current().getWindow().getDecorView(), "Harbour light show from the air");
        // Climbs from the title's text view to the row that is a direct child of the list, so the
        // list can be scrolled to bring the second row into view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((RecyclerView) row.getParent()).scrollToPosition(1);
        host.run(200);
        host.tapText("How the water sensor works");
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && host.current().findViewById(R.id.ll_expand).getVisibility() == View.VISIBLE, 10000);
        TextView description = host.current().findViewById(R.id.video_detail_des);
        assertTrue(description.getText().toString().endsWith("\u2026"));
        assertTrue(host.texts().contains(host.current().getString(R.string.expand_down)));
        // Each click toggles the description: the first shows the full text and the expand_up
        // label, the second collapses it again.
        host.click(R.id.ll_expand);
        assertTrue(description.getText().toString().endsWith("the first hundred sensors went in last spring."));
        assertTrue(host.texts().contains(host.current().getString(R.string.expand_up)));
        host.click(R.id.ll_expand);
        assertTrue(description.getText().toString().endsWith("\u2026"));
    }

    @Test
    public void aLoggedInReadersCommentOnAVideoIsListed() {
        server.logIn("walker", "walk2026");
        AppHost host = videoChannel("新聞短片", "Harbour light show from the air");
        host.tapText("Harbour light show from the air");
        host.runUntil(() -> host.current() instanceof VideoDetailActivity
                && host.texts().contains("A drone view of the new light show over the harbour."), 10000);
        // The replies control opens the comments in a pop-up window, which popup then returns.
        host.click(R.id.iv_replay);
        View comments = popup();
        assertNotNull(AppHost.findText(comments, host.current().getString(R.string.video_comments_empty)));
        // Tapping the hint opens the input; popup is called again below because the latest window
        // may now be a different one.
        AppHost.findText(comments, host.current().getString(R.string.video_comment_hint)).performClick();
        host.run(200);
        ((EditText) popup().findViewById(R.id.comment_content)).setText("What a view of the bridge!");
        popup().findViewById(R.id.comment_btn).performClick();
        TextView count = host.current().findViewById(R.id.video_detail_reply);
        // comments still refers to the first window, so the wait needs both the new comment listed
        // there and the reply count on the page to read "1"; contentEquals compares the
        // CharSequence without converting it to a String.
        host.runUntil(() -> AppHost.findText(comments, "What a view of the bridge!") != null && "1".contentEquals(count.getText()), 8000);
        assertNotNull(AppHost.findText(comments, "What a view of the bridge!"));
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void theLiveTabListsLivesAndOpensOneWithItsComments() {
        AppHost host = liveTab();
        assertTrue(host.texts().contains("City marathon"));
        assertTrue(host.texts().contains("Harbour regatta"));
        host.click(R.id.tv_live_more);
        // The list waits for its last title, so the tap below finds the marathon entry already
        // bound.
        host.runUntil(() -> host.current() instanceof LiveListActivity && host.texts().contains("Live: Harbour regatta"), 8000);
        host.tapText("Live: City marathon");
        host.runUntil(() -> host.current() instanceof VideoLiveActivity && host.texts().contains("City marathon")
                && detailPlayer(host).isPlaying(), 30000);
        assertTrue(detailPlayer(host).isPlaying());
        androidx.viewpager.widget.ViewPager pages = host.current().findViewById(R.id.vp_content);
        // The second page of the live screen holds the comments, which are only checked after
        // switching to it.
        pages.setCurrentItem(1);
        host.runUntil(() -> host.texts().contains("The leaders just passed the harbour bridge."), 8000);
        assertTrue(host.texts().contains("The leaders just passed the harbour bridge."));
    }

    @Test
    public void aLiveRoomShowsItsDetailAndNews() {
        AppHost host = liveTab();
        host.tapText("Harbour studio");
        // The room's description shows that its own screen has loaded before a show inside it is
        // opened.
        host.runUntil(() -> host.current() instanceof LiveRoomListActivity && host.texts().contains("Live shows from the harbour studio."), 8000);
        host.tapText("City marathon");
        host.runUntil(() -> host.current() instanceof LiveRoomDetailActivity
                && host.texts().contains("Runners set off from the harbour front."), 8000);
        assertTrue(host.current() instanceof LiveRoomDetailActivity);
        assertTrue(host.texts().contains("Harbour studio"));
        assertTrue(host.texts().contains("The marathon starts at 7 a.m."));
    }
}
