/*
 * Drives the Home tab's region dialog against the per-test NewsServer rule. openRegion launches
 * the app from the splash screen, waits for the main screen and its feed, and taps the address
 * button. The first test picks a different district and checks the server's user record. The
 * second checks the toast for picking the current community again, then logs out and expects a
 * login screen instead of the dialog. Both tests read the dialog through
 * ShadowDialog.getLatestDialog, so they rely on it being the most recently shown dialog.
 */
package com.quarenex.orangenews.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.MainShellTest;
import com.quarenex.orangenews.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Home tab's region button: a signed-in reader picks their community. */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {
    @Rule
    public final NewsServer server = new NewsServer();

    private static AppHost openRegion() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        // The pop-up ad is closed first, and the wait for the World feed text is what shows the
        // Home tab is ready to take the click.
        MainShellTest.closePopUpAd(host).await(() -> host.texts().contains("World"), 10000);
        return host.click(R.id.tv_home_address);
    }

    private static TextView area(Dialog dialog) {
        return dialog.findViewById(R.id.area_text);
    }

    private static void tapInDialog(AppHost host, String text) {
        host.tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void aSignedInReaderPicksAnotherCommunityAndItIsSaved() {
        server.logIn("reader", "secret1");
        AppHost host = openRegion();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The area field is expected to fill in with Central, the reader's stored community,
        // before anything is changed.
        host.await(() -> "Central".contentEquals(area(dialog).getText()), 10000);
        assertTrue(dialog.isShowing());

        host.clickInDialog(R.id.area_text);
        host.await(() -> host.texts().contains("Mong Kok"), 10000);
        assertTrue(host.texts().containsAll(java.util.List.of("Hong Kong Island", "Kowloon", "New Territories")));
        tapInDialog(host, "Mong Kok");
        assertEquals("Mong Kok", area(dialog).getText().toString());

        host.clickInDialog(R.id.area_set);
        // The server record is polled because the save lands after the click; u1 is the reader's
        // id, as FindPasswordTest also shows, and a22 is the id the test expects for the picked
        // district.
        host.await(() -> "a22".equals(server.news().users.get("u1").get("areaId").getAsString()), 10000);
        assertEquals("Mong Kok", server.news().users.get("u1").get("areaName").getAsString());
    }

    @Test
    public void theCommunityAlreadySetIsNotSentAgainAndAGuestIsAskedToSignIn() {
        server.logIn("reader", "secret1");
        AppHost host = openRegion();
        Dialog dialog = ShadowDialog.getLatestDialog();
        host.await(() -> "Central".contentEquals(area(dialog).getText()), 10000);
        host.clickInDialog(R.id.area_text);
        host.await(() -> host.texts().contains("Central"), 10000);
        tapInDialog(host, "Central");
        host.clickInDialog(R.id.area_set);
        // Asserted right after the click with no wait.
        assertEquals("已設定此社區", ShadowToast.getTextOfLatestToast());

        LoginManager.logout();
        // The old dialog is dismissed so that a later ShadowDialog lookup cannot find it.
        dialog.dismiss();
        AppHost guest = openRegion();
        // As a guest, the same tap must not leave the main screen showing. The name check accepts
        // any class whose full name contains the lowercase word, which the ui.login package
        // supplies.
        assertFalse(guest.current() instanceof MainActivity);
        assertTrue(guest.current().getClass().getName().contains("login"));
    }
}
