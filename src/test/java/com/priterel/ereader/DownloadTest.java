/*
 * Checks the download flow through ReaderUser. A book chosen for download from the cloud list
 * becomes a file under Constants.EBOOKS_PATH and a row on the local list. The second test places a
 * Semaphore in EreaderApi.downloadPermits, so the server's answers are held. That way the queue
 * can be read while one book is held and the other waits behind it.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import com.priterel.main.Constants;
import com.priterel.main.SuepApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.Semaphore;

import stubserver.EreaderApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadTest {

    @Test
    public void aDownloadedBookIsOnTheLocalShelf() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        user.tap(R.id.tab_clouds);
        user.choose(user.loaded(user.list(1, android.R.id.list)), 0, "Download");
        // Downloads finish off the main thread, so the app keeps running until
        // SuepApplication.localBookList gains an entry.
        user.waitUntil(() -> !SuepApplication.localBookList.isEmpty());

        assertTrue(new File(Constants.EBOOKS_PATH, "The Little Lighthouse.epub").isFile());
        user.tap(R.id.tab_local).waitFor(500);
        String local = ReaderUser.rows(user.list(3, R.id.lv_local));
        assertTrue(local, local.contains("The Little Lighthouse"));
    }

    @Test
    public void booksDownloadOneAtATimeAndAWaitingOneCanBeCancelled() throws Exception {
        // With zero permits, every download the server serves blocks until the test releases one,
        // so both books stay queued.
        Semaphore server = new Semaphore(0);
        EreaderApi.downloadPermits = server;
        try {
            ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
            user.tap(R.id.tab_clouds);
            ListView cloud = user.loaded(user.list(1, android.R.id.list));
            user.choose(cloud, 0, "Download").choose(cloud, 1, "Download");

            user.tap(R.id.tab_download);
            ListView queue = user.list(2, R.id.lv_local);
            assertEquals("The Little Lighthouse | 1.85 kB\nHarbour Walks | 702 B\n", ReaderUser.rows(queue));

            // The waiting book's menu is open while the first book finishes; the second then waits on the server.
            AlertDialog menu = user.menu(queue, 1);
            // One permit lets one download through. The wait holds until that row is gone and a
            // server thread is parked on the semaphore again, which means the second download has
            // begun.
            server.release();
            user.waitUntil(() -> ReaderUser.rows(queue).equals("Harbour Walks | 702 B\n") && server.hasQueuedThreads());
            assertTrue(new File(Constants.EBOOKS_PATH, "The Little Lighthouse.epub").isFile());
            assertEquals(1, queue.getCount());

            // The menu was opened on Harbour Walks while it was row 1, and it still cancels that
            // book.
            user.choose(menu, "Cancel download");
            assertEquals("", ReaderUser.rows(queue));
            assertFalse(new File(Constants.EBOOKS_PATH, "Harbour Walks.pdf").exists());
        } finally {
            // Two permits free any server thread still blocked here, so later tests are not held.
            EreaderApi.downloadPermits = null;
            server.release(2);
        }
    }
}
