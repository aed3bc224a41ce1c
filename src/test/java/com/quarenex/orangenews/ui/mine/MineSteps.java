package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.MainActivity;

/** Steps the Mine-tab tests share: a signed-in session and the way to a bottom tab. */
final class MineSteps {
    static final int TAB_LIFE = 3;
    static final int TAB_MINE = 4;

    private MineSteps() {
    }

    /** Starts the app from its launcher and taps the bottom tab at {@code index}. */
    static AppHost openTab(int index) {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        assertTrue(host.current() instanceof MainActivity);
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        bar.getChildAt(index).performClick();
        return host.run(300);
    }
}
