/*
 * Robolectric tests of the main screen reached through the splash screen. They cover switching
 * among its five tabs, by the bottom bar and by a new intent, and the dialog shown at start. A
 * newer server version shows the upgrade dialog, and the same version shows the pop-up ad. The
 * last test checks that the channel list saved on each start is replaced from the server's seed,
 * which is edited between two starts.
 */
package com.quarenex.orangenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.dao.ChannelAdDao;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.fragment.AuthorFragment2;
import com.quarenex.orangenews.ui.fragment.HomeFragment;
import com.quarenex.orangenews.ui.fragment.LifeFragment;
import com.quarenex.orangenews.ui.fragment.LiveFragment;
import com.quarenex.orangenews.ui.fragment.MineFragment;
import com.quarenex.orangenews.ui.widget.AdDialog;
import com.quarenex.orangenews.ui.widget.UpgradeDialog;
import com.quarenex.orangenews.utils.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its five tabs, the version check, the pop-up ad and the saved channels. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Rule
    public final NewsServer server = new NewsServer();

    /**
     * Starts at the splash screen and allows 8 s for it to reach the main screen, failing
     * otherwise.
     */
    private AppHost startToMain() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        assertTrue(host.current() instanceof MainActivity);
        return host;
    }

    /** Waits for the pop-up ad the server gives at each start and closes it, as a reader does first. */
    public static AppHost closePopUpAd(AppHost host) {
        // Waits until the latest dialog is an AdDialog that is showing, then clicks its close
        // button.
        host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AdDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return host.clickInDialog(R.id.ad_view_close);
    }

    private static Fragment shownTab(AppHost host) {
        ViewPager pager = host.current().findViewById(R.id.vp_content);
        // The tab checks below need this to be the fragment the pager is showing, so they rely on
        // the adapter returning that instance.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Test
    public void eachTabOpensFromTheBottomBar() {
        AppHost host = startToMain();
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        // Parallel arrays: bottom-bar child i, the fragment class it shows and its label.
        Class<?>[] tabs = {HomeFragment.class, AuthorFragment2.class, LiveFragment.class, LifeFragment.class, MineFragment.class};
        int[] labels = {R.string.main_tab_home, R.string.main_tab_authors, R.string.main_tab_live, R.string.main_tab_life, R.string.main_tab_mine};
        // Goes from the last tab to the first, so every click moves to a new page, including Home
        // last.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            host.run(500);
            Fragment tab = shownTab(host);
            assertEquals(tabs[i], tab.getClass());
            // The tab must be resumed, have its view and be marked visible to the user.
            assertTrue(tab.isResumed() && tab.getView() != null && tab.getUserVisibleHint());
            assertTrue(host.texts().contains(host.current().getString(labels[i])));
        }
    }

    @Test
    public void aNewIntentWithAPositionSwitchesTheTab() {
        AppHost host = startToMain();
        MainActivity main = (MainActivity) host.current();

        // Position 3 matches LifeFragment at index 3 of the tab order above.
        main.onNewIntent(new Intent().putExtra("position", 3));
        host.run(300);
        assertTrue(shownTab(host) instanceof LifeFragment);

        // Position 9 is past the five tabs; the shown tab must stay Life.
        main.onNewIntent(new Intent().putExtra("position", 9));
        host.run(300);
        assertTrue(shownTab(host) instanceof LifeFragment);
    }

    @Test
    public void aNewerServerVersionShowsTheUpgradeDialogInsteadOfThePopUpAd() {
        JsonObject version = server.news().seed.getAsJsonObject("version");
        int installed = AppUtils.getVersionCode(RuntimeEnvironment.getApplication());
        // Sent as a string one above the installed code, e.g. installed 12 gives "13".
        version.addProperty("verNo", String.valueOf(installed + 1));
        version.addProperty("verContent", "Faster pages and a new Life tab.");

        startToMain().await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog, 10000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertTrue(dialog.isShowing());
        // The dialog shows the server's version text as sent.
        assertEquals("Faster pages and a new Life tab.",
                ((TextView) dialog.findViewById(R.id.tv_update_ver)).getText().toString());
    }

    @Test
    public void theSameVersionShowsThePopUpAdFromTheServer() {
        startToMain().runUntil(() -> ShadowDialog.getLatestDialog() instanceof AdDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theChannelListIsSavedAndReplacedOnEachStart() {
        // Waits until channel 1021 is stored, so the first start's list has been saved.
        AppHost host = startToMain().await(() -> ChannelAdDao.getInstance(RuntimeEnvironment.getApplication())
                .queryExists("1021") != null, 10000);
        ChannelAdDao dao = ChannelAdDao.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull(dao.queryExists("102"));
        assertNotNull(dao.queryExists("1021"));

        JsonArray channels = server.news().seed.getAsJsonArray("channels");
        // Drops the seed's second channel; the checks below expect 102 gone and 101 kept, so the
        // saved list must be replaced, not merged.
        channels.remove(1);
        // Finishing the main screen before restarting makes the second start run its channel save
        // again.
        host.current().finish();
        host.run(200);
        // The DAO from the first start is reused to read what the second start saved.
        startToMain().await(() -> dao.queryExists("102") == null, 10000);

        assertNull(dao.queryExists("102"));
        assertNotNull(dao.queryExists("101"));
    }
}
