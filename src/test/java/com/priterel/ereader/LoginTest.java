package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginTest {

    @Test
    public void loginShowsTheOwnedBooksOnTheCloudShelf() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        assertEquals(MainIndicator.class, user.screen().getClass());
        user.tap(R.id.tab_clouds).waitFor(1500);
        String shelf = ReaderUser.rows(user.list(1, android.R.id.list));
        System.out.println("SHELF " + shelf + " TEXTS " + user.host.texts());
        assertTrue(shelf, shelf.contains("The Little Lighthouse") && shelf.contains("Harbour Walks"));
    }
}
