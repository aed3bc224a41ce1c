package com.quarenex.orangenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.fragment.AuthorFragment2;
import com.quarenex.orangenews.ui.fragment.HomeFragment;
import com.quarenex.orangenews.ui.fragment.LifeFragment;
import com.quarenex.orangenews.ui.fragment.LiveFragment;
import com.quarenex.orangenews.ui.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's five tabs, each opened from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final NewsServer server = new NewsServer();

    private static Fragment shownTab(AppHost host) {
        ViewPager pager = host.current().findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Test
    public void eachTabOpensFromTheBottomBar() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        Class<?>[] tabs = {HomeFragment.class, AuthorFragment2.class, LiveFragment.class, LifeFragment.class, MineFragment.class};
        String[] labels = {"Home", "Authors", "Live", "Life", "Mine"};
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            host.run(500);
            Fragment tab = shownTab(host);
            assertEquals(tabs[i], tab.getClass());
            assertTrue(tab.isResumed() && tab.getView() != null && tab.getUserVisibleHint());
            assertTrue(host.texts().contains(labels[i]));
        }
    }
}
