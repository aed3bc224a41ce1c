/*
 * Drives the app's cloud shelf tab under Robolectric: each test logs in, opens the tab, waits for
 * the shelf list to load and checks its rows. Changes are made through the row menus or, in one
 * test, by calling the server's HTTP endpoint directly before a pull to refresh, so the tests need
 * that server and its accounts. pullDown sends a synthetic drag to start a refresh.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.priterel.main.SuepApplication;
import com.priterel.main.net.NetConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CloudShelfTest {

    @Test
    public void aReturnedBookLeavesTheCloudShelf() throws Exception {
        ReaderUser user = ReaderUser.start().logIn("ben@example.com", "ben-secret");
        user.tap(R.id.tab_clouds);
        // The shelf list on page 1; loaded waits until its rows are in.
        ListView shelf = user.loaded(user.list(1, android.R.id.list));
        assertTrue(ReaderUser.rows(shelf).contains("Tea Hills"));

        // Row 1's menu entry returns the book; the wait ends once its title leaves the rows.
        user.choose(shelf, 1, "Return Book").waitUntil(() -> !ReaderUser.rows(shelf).contains("Tea Hills"));
        String after = ReaderUser.rows(shelf);
        assertFalse(after, after.contains("Tea Hills"));
        // Another book still showing proves only the returned row went, not the whole list.
        assertTrue(after, after.contains("The Little Lighthouse"));
    }

    @Test
    public void aBoughtBookCanOnlyBeDownloadedNotReturned() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        user.tap(R.id.tab_clouds);
        ListView shelf = user.loaded(user.list(1, android.R.id.list));
        // Row 0 offers only Download, while row 1 also offers Return Book.
        assertArrayEquals(new CharSequence[] {"Download"}, shadowOf(user.menu(shelf, 0)).getItems());
        assertArrayEquals(new CharSequence[] {"Download", "Return Book"}, shadowOf(user.menu(shelf, 1)).getItems());
    }

    @Test
    public void pullingTheShelfDownShowsWhatChangedElsewhere() throws Exception {
        ReaderUser user = ReaderUser.start().logIn("cara@example.com", "cara-secret");
        user.tap(R.id.tab_clouds);
        PullToRefreshListView pull = (PullToRefreshListView) user.page(1).findViewById(R.id.ptrelv_cloud);
        user.loaded(pull.getRefreshableView());
        assertTrue(ReaderUser.rows(pull.getRefreshableView()).contains("Harbour Walks"));

        // the loan is returned from another device
        String uniqId = SuepApplication.loginResponseBean.getAccountByOrganizationId(2).getUniqId();
        HttpURLConnection c = (HttpURLConnection) new URL(NetConstants.URL
                + "?Action=returnBook&UniqID=" + uniqId + "&TransactionID=5003").openConnection();
        // Opening and closing the response stream sends the request; its body is not read.
        c.getInputStream().close();

        pullDown(pull);
        // A refresh must be running straight after the gesture, then end on its own.
        assertTrue(pull.isRefreshing());
        user.waitUntil(() -> !pull.isRefreshing());
        assertFalse(pull.isRefreshing());
        // The shelf now reflects the return made outside the app.
        assertFalse(ReaderUser.rows(pull.getRefreshableView()).contains("Harbour Walks"));
    }

    @Test
    public void pullingTheShelfDownEndsWhenTheServerNoLongerKnowsTheAccount() throws Exception {
        ReaderUser user = ReaderUser.start().logIn("cara@example.com", "cara-secret");
        // the server answers error code 100 (unknown account) to the shelf's requests
        SuepApplication.loginResponseBean.getPrimaryAccount().setUniqId("unknown");
        // A fixed one-second wait replaces loaded, since the shelf's first load gets an error
        // here.
        user.tap(R.id.tab_clouds).waitFor(1000);
        PullToRefreshListView pull = (PullToRefreshListView) user.page(1).findViewById(R.id.ptrelv_cloud);

        pullDown(pull);
        assertTrue(pull.isRefreshing());
        user.waitUntil(() -> !pull.isRefreshing());
        // The refresh must still finish after the server's error, not spin forever.
        assertFalse(pull.isRefreshing());
    }

    private static void pullDown(PullToRefreshListView pull) {
        // All four events share one down time t, with event times 50ms apart.
        long t = SystemClock.uptimeMillis();
        // Press at y=10, then move to 200 and 400 and lift there: 390px of downward travel in all.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }
}
