/*
 * Checks the help pages. The what's-new page shows on the first start, the top-right menu opens
 * Terms, FAQ and Support, and a version page shows after login. shown() reads the fragment in the
 * R.id.fl container of the current activity, or null when there is none. pickFromMenu opens the
 * menu and clicks an item by index, then lets the app run.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.priterel.main.fragment.NewVersionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpTest {

    private static Fragment shown(ReaderUser user) {
        return ((FragmentActivity) user.screen()).getSupportFragmentManager().findFragmentById(R.id.fl);
    }

    private static void pickFromMenu(ReaderUser user, int item) {
        user.tap(R.id.ib_topRight);
        // Items are clicked by index, so the tests depend on the menu's order: 0 terms, 1 FAQ, 2
        // support, 3 version information.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
        user.waitFor(300);
    }

    @Test
    public void whatsNewShowsOnTheFirstStartOnly() throws Exception {
        ReaderUser user = ReaderUser.start().pastSplash();
        Fragment first = shown(user);
        assertTrue(first instanceof NewVersionFragment);
        assertEquals("file:///android_asset/ereader/new_version.html",
                shadowOf((WebView) first.getView()).getLastLoadedUrl());

        // restart keeps what the app saved, so the second start goes to LoginActivity with no
        // fragment in R.id.fl.
        ReaderUser again = ReaderUser.restart().pastSplash();
        assertEquals(LoginActivity.class, again.screen().getClass());
        assertEquals(null, shown(again));
    }

    @Test
    public void theMenuOpensTermsFaqAndSupport() throws Exception {
        ReaderUser user = ReaderUser.start().pastSplash();
        String[] pages = {"terms.html", "faq.html", "support.html"};
        String[] titles = {"Terms of use", "FAQ", "Technical support"};
        for (int i = 0; i < 3; i++) {
            pickFromMenu(user, i);
            assertTrue(user.host.texts().contains(titles[i]));
            WebView wv = (WebView) shown(user).getView().findViewById(R.id.wv);
            assertEquals("file:///android_asset/ereader/" + pages[i], shadowOf(wv).getLastLoadedUrl());
        }
    }

    @Test
    public void versionInformationShowsTheInstalledVersion() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        pickFromMenu(user, 3);
        assertTrue(user.host.texts().toString(), user.host.texts().containsAll(
                java.util.Arrays.asList("Version information", "1.0.0", "2017/03/15")));
        user.tap(R.id.iv);
        // Tapping R.id.iv closes the version page, leaving R.id.fl empty.
        assertEquals(null, shown(user));
    }
}
