package com.quarenex.orangenews.ui.media;

import android.view.View;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.media.ui.MediaHomeListActivity;
import com.quarenex.orangenews.ui.MainShellTest;
import com.quarenex.orangenews.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Steps the media and pay tests share: a signed-in session and the way to the media home. */
final class MediaSteps {
    private MediaSteps() {
    }

    /** From the launcher: Home tab, the channel panel, its "Audio & Books" entry. */
    static AppHost mediaHome() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        MainShellTest.closePopUpAd(host).click(R.id.iv_operation).run(500);
        host.await(() -> panelEntry() != null, 8000);
        View v = panelEntry();
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.runUntil(() -> host.current() instanceof MediaHomeListActivity, 5000);
        return host.await(() -> host.texts().contains("Morning briefing"), 8000);
    }

    private static View panelEntry() {
        return AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Audio & Books");
    }
}
