/*
 * Checks the login form. The right password leads to MainIndicator, with both owned books on the
 * cloud list. A wrong password gets the server's refusal message, and an empty password gets the
 * app's own message. In both refused cases LoginActivity stays shown.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginTest {

    @Test
    public void loginShowsTheOwnedBooksOnTheCloudShelf() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        assertEquals(MainIndicator.class, user.screen().getClass());
        user.tap(R.id.tab_clouds);
        // The cloud rows arrive from the server after login, so loaded waits until the adapter
        // holds rows before they are read.
        String shelf = ReaderUser.rows(user.loaded(user.list(1, android.R.id.list)));
        assertTrue(shelf, shelf.contains("The Little Lighthouse") && shelf.contains("Harbour Walks"));
    }

    @Test
    public void aWrongPasswordIsRefusedByTheServerAndTheFormStays() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, "not-her-password");
        assertEquals(LoginActivity.class, user.screen().getClass());
        assertEquals("Wrong user name or password.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPasswordIsRefusedByTheApp() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, "");
        assertEquals(LoginActivity.class, user.screen().getClass());
        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast());
    }
}
