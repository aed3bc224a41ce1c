package com.priterel.ereader;

import static org.junit.Assert.assertTrue;

import com.priterel.main.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadTest {

    @Test
    public void aDownloadedBookIsOnTheLocalShelf() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        user.tap(R.id.tab_clouds).waitFor(1500);
        user.choose(user.list(1, android.R.id.list), 0, "Download").waitFor(3000);

        assertTrue(new File(Constants.EBOOKS_PATH, "The Little Lighthouse.epub").isFile());
        user.tap(R.id.tab_local).waitFor(500);
        String local = ReaderUser.rows(user.list(3, R.id.lv_local));
        assertTrue(local, local.contains("The Little Lighthouse"));
    }
}
