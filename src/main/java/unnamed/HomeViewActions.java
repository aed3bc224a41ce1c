/*
 * Static helpers that each take a HomeContract.View first. They cover the app ad, the channel, the
 * banner, item, recommendation and topic lists, the empty state and the app version.
 */
package unnamed;

import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.mvp.contract.HomeContract;

import java.util.List;

/**
 * Empty defaults for HomeContract.View callbacks. Each method discards its arguments, so
 * showEmptyState, showAppVersion and the list callbacks do nothing here.
 */
public abstract class HomeViewActions {
    public static void showAppAd(HomeContract.View view, AppAdBean appAdBean) {
    }

    public static void showChannel(HomeContract.View view, AppChannel appChannel) {
    }

    /**
     * The List parameters are raw types, so their elements are unchecked; since no body reads its
     * arguments, null lists and views are accepted without error.
     */
    public static void showBanners(HomeContract.View view, List list) {
    }

    public static void showHomeItems(HomeContract.View view, List list) {
    }

    public static void showRecommendations(HomeContract.View view, List list) {
    }

    public static void showTopics(HomeContract.View view, List list) {
    }

    public static void showEmptyState(HomeContract.View view) {
    }

    public static void showAppVersion(HomeContract.View view, AppVerson appVerson) {
    }
}
