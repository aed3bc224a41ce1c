package unnamed;

import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.mvp.contract.HomeContract;

import java.util.List;

/**
 * Empty defaults for HomeContract.View callbacks. Each method discards its arguments, so
 * noMoreData, versionUpdate and the list callbacks do nothing here.
 */
public abstract class HomeViewActions {
    public static void appAd(HomeContract.View view, AppAdBean appAdBean) {
    }

    public static void channelMenu(HomeContract.View view, AppChannel appChannel) {
    }

    public static void homeBanners(HomeContract.View view, List list) {
    }

    public static void homeList(HomeContract.View view, List list) {
    }

    public static void homeRecom(HomeContract.View view, List list) {
    }

    public static void homeTopics(HomeContract.View view, List list) {
    }

    public static void noMoreData(HomeContract.View view) {
    }

    public static void versionUpdate(HomeContract.View view, AppVerson appVerson) {
    }
}
