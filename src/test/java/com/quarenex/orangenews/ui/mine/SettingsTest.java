/*
 * Checks settings reached from the Mine tab against the test server. Most tests go through
 * openSettings, which signs the reader in and opens the settings screen. The version tests stay on
 * the Mine tab and edit the server's seeded version record between taps. The text-size tests move
 * the seek bar with drag and read sizes back in sp. Because the chosen size lives in the static
 * Constant.NEWS_DETAIL_TEXT_SIZE, tearDown resets it after each test.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.FontSizeActivity;
import com.quarenex.orangenews.ui.activity.MineSettingActivity;
import com.quarenex.orangenews.ui.activity.FAQsDetailActivity;
import com.quarenex.orangenews.ui.activity.MineQaSListActivity;
import com.quarenex.orangenews.ui.activity.MineWenDaActivity;
import com.quarenex.orangenews.ui.activity.WebViewRulesActivity;
import com.quarenex.orangenews.ui.widget.UpgradeDialog;
import com.quarenex.orangenews.utils.AppUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Settings: the reading-record switch is saved on the server, a rules page comes from the server,
 * the cache is cleared, a text size chosen applies to the pages, and the Mine tab's version row
 * checks the server's version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Seeded question used to reach a question page whose text size is checked.
     */
    private static final String QUESTION = "Which beaches have lifeguards in winter?";

    @Rule
    public final NewsServer server = new NewsServer();

    @After
    public void tearDown() {
        // A static field outlives a single test within the process, so a size chosen in one test
        // would otherwise carry into the next.
        Constant.NEWS_DETAIL_TEXT_SIZE = 0;
    }

    private AppHost openSettings() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_setting);
        // Waits at most 3000 ms; the assert then fails the test if the settings screen never
        // opened.
        host.runUntil(() -> host.current() instanceof MineSettingActivity, 3000);
        assertTrue(host.current() instanceof MineSettingActivity);
        return host;
    }

    @Test
    public void turningTheReadingRecordSwitchOnSavesItOnTheServer() {
        AppHost host = openSettings();
        Switch sw = host.current().findViewById(R.id.sw_read);
        // The switch's start state is not fixed here, so the expected saved value is taken
        // relative to it.
        boolean was = sw.isChecked();
        sw.performClick();
        host.runUntil(() -> server.news().findUserByAccount("reader").has("readRecordSwitch"), 5000);
        // Off to on must save "1" and on to off "0"; the wait above ends as soon as the user
        // record has the field at all.
        assertEquals(was ? "0" : "1", server.news().findUserByAccount("reader").get("readRecordSwitch").getAsString());
    }

    @Test
    public void theTermsOfUseRowOpensTheServersTermsPage() throws Exception {
        AppHost host = openSettings();
        host.tapText(host.current().getString(R.string.setting_terms));
        host.runUntil(() -> host.current() instanceof WebViewRulesActivity, 3000);

        assertEquals(host.current().getString(R.string.regist_text_4), ((TextView) host.current().findViewById(R.id.tv_title)).getText().toString());
        // The web view's last loaded URL, as recorded by Robolectric.
        String url = shadowOf((WebView) host.current().findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The terms page must be the server's html endpoint with code zctk.
        assertEquals(server.baseUrl() + "app/common/html/get?code=zctk", url);
        // The URL is opened for real against the test server to check that it serves the terms
        // text.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("By registering you agree to post only your own words"));
        }
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/cover.jpg");
        cached.getParentFile().mkdirs();
        // 300 KiB of zeros written before the screen opens makes the shown cache size start above
        // "0K".
        Files.write(cached.toPath(), new byte[300 * 1024]);
        AppHost host = openSettings();
        TextView size = host.current().findViewById(R.id.mine_clear_cache);
        assertNotEquals("0K", size.getText().toString());

        host.click(R.id.mine_clear_cache);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text in the dialog's decor view.
        AppHost.findText(confirm.getWindow().getDecorView(), "確定").performClick();
        host.run(200);

        // After confirming, the file must be deleted, the label must show 0K and the dialog must
        // have closed.
        assertFalse(cached.exists());
        assertEquals("0K", size.getText().toString());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void theVersionRowShowsTheUpgradeWhenTheServerHasANewerVersion() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_now_version);
        // The seeded version is not newer, so the row must report that the app is up to date.
        host.runUntil(() -> "當前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("當前已是最新版本", ShadowToast.getTextOfLatestToast());

        JsonObject version = server.news().seed.getAsJsonObject("version");
        // One above the installed version code makes the server's version newer, so the next tap
        // must show the upgrade dialog with this text.
        version.addProperty("verNo", String.valueOf(AppUtils.getVersionCode(RuntimeEnvironment.getApplication()) + 1));
        version.addProperty("verContent", "Replies to your questions now arrive as messages.");
        host.click(R.id.mine_now_version);
        host.await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog, 5000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Replies to your questions now arrive as messages.",
                ((TextView) dialog.findViewById(R.id.tv_update_ver)).getText().toString());
        dialog.dismiss(); // closed again: the dialog keeps an "on screen" flag for the whole process
        host.run(100);
        assertFalse(UpgradeDialog.isDialogShow);
    }

    @Test
    public void aLargerTextSizeChosenInSettingsEnlargesTheQuestionPageText() {
        AppHost host = openSettings();
        host.click(R.id.mine_zi_set);
        host.runUntil(() -> host.current() instanceof FontSizeActivity, 3000);
        SeekBar bar = host.current().findViewById(R.id.font_size_seekbar);
        // 0.70 of the track width; the test expects progress 67 and a 20 sp preview.
        drag(bar, 0.70f);
        host.run(200);
        assertEquals(67, bar.getProgress());
        // Dividing the pixel size by scaledDensity gives the size in sp.
        assertEquals(20f, ((TextView) host.current().findViewById(R.id.font_size_content_1)).getTextSize()
                / host.current().getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // Two backs return to the Mine tab so a question page can be opened.
        host.click(R.id.iv_back).click(R.id.iv_back);
        host.click(R.id.mine_wenda);
        host.runUntil(() -> host.current() instanceof MineWenDaActivity, 3000);
        host.click(R.id.mine_question_ll);
        host.runUntil(() -> host.current() instanceof MineQaSListActivity && host.texts().contains(QUESTION), 5000);
        host.tapText(QUESTION);
        host.runUntil(() -> host.current() instanceof FAQsDetailActivity && shadowOf(
                (WebView) host.current().findViewById(R.id.problem_detail_web)).getLastLoadedUrl() != null, 5000);
        WebView page = host.current().findViewById(R.id.problem_detail_web);
        // The chosen size must reach the question page's web view as WebSettings.TextSize.LARGER.
        assertEquals(WebSettings.TextSize.LARGER, page.getSettings().getTextSize());
    }

    /** Drags the seek bar's thumb to {@code fraction} of its width and lets go. */
    private static void drag(SeekBar bar, float fraction) {
        // x is measured inside the padding: for a 1000 px bar with 20 px padding on each side and
        // fraction 0.7, x = 20 + 0.7 * 960 = 692.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // The vertical centre of the bar, so the touch falls on the track.
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at the same point, 50 ms apart, make a press-and-release at x that the
        // SeekBar handles as a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theFontSizeScreenReopensWithThePreviewOfTheChosenSize() {
        AppHost host = openSettings();
        host.click(R.id.mine_zi_set);
        host.runUntil(() -> host.current() instanceof FontSizeActivity, 3000);
        FontSizeActivity first = (FontSizeActivity) host.current();
        // Full width, the largest size.
        drag(first.findViewById(R.id.font_size_seekbar), 1.0f);
        host.run(200);

        host.click(R.id.iv_back).click(R.id.mine_zi_set);
        // A new FontSizeActivity instance must be in front, not the first one, so the preview is
        // built afresh.
        host.runUntil(() -> host.current() instanceof FontSizeActivity && host.current() != first, 3000);
        // The reopened screen must show the 24 sp preview of the largest size.
        assertEquals(24f, ((TextView) host.current().findViewById(R.id.font_size_content_1)).getTextSize()
                / host.current().getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void aNewerVersionNameWithFewerPartsThanTheInstalledOneOffersTheUpgrade() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        // The server's name "2.0" has two parts against the installed three, and the upgrade
        // dialog must still appear.
        server.news().seed.getAsJsonObject("version").addProperty("verNo", "2.0"); // installed: 1.0.0
        host.click(R.id.mine_now_version);
        host.await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog, 5000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        // Dismissed so the dialog's process-wide shown flag is cleared before later tests.
        dialog.dismiss();
        host.run(100);
    }
}
