/*
 * Robolectric tests of a first launch against a server rule set up through firstStart(). One test
 * checks the welcome pager and its skip and enter controls. The other agrees to the rules and
 * checks that the main screen opens and the agreement is saved in preferences.
 */
package com.quarenex.orangenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.SplashActivity;
import com.quarenex.orangenews.ui.activity.SplashRuleActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user's first start: the welcome pages, the privacy rules, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    @Rule
    public final NewsServer server = new NewsServer().firstStart();

    @Test
    public void firstStartShowsTheWelcomePager() {
        // The 500 ms run lets the splash activity lay out its pager before the checks.
        AppHost host = AppHost.launch("ui.activity.SplashActivity").run(500);

        assertTrue(host.current() instanceof SplashActivity);
        ViewPager pager = host.current().findViewById(R.id.welcome_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(host.texts().contains(host.current().getString(R.string.splash_skip)));
        View enter = host.current().findViewById(R.id.sp_btn);
        // The enter button stays hidden until the last page is reached.
        assertEquals(View.GONE, enter.getVisibility());

        // Index 3 is the last of the four pages, which is what shows the enter button.
        pager.setCurrentItem(3);
        host.run(300);
        assertEquals(View.VISIBLE, enter.getVisibility());
    }

    @Test
    public void agreeingToTheRulesOpensTheMainScreenAndIsRemembered() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity").run(500);
        // Skipping the welcome pages leads to the rules screen rather than straight to the main
        // screen.
        host.click(R.id.tv_into_main);
        assertTrue(host.current() instanceof SplashRuleActivity);
        assertTrue(host.texts().contains(host.current().getString(R.string.splash_rule_agree)));

        // The agree button; the 1000 ms run covers the move to the main screen.
        host.click(R.id.btn_1).run(1000);

        assertTrue(host.current() instanceof MainActivity);
        // 1 is the default when the key is missing, so only a saved 2 passes.
        assertEquals(2, PreUtils.getInt("isFirst", 1));
    }
}
