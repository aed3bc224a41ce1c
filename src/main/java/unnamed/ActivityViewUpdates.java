/*
 * Static hooks that take an ActivityContract.View together with activity data, a title, a list, a
 * message, a life home-page bean, an error string, banners or a pay order. Every method body is
 * empty, so each call returns without touching the view or its argument.
 */
package unnamed;

import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;

import java.util.List;

    public abstract class ActivityViewUpdates {

        public static void showActivity(ActivityContract.View view, ActivityBean bean) {
        }

        public static void showActivityTitle(ActivityContract.View view, String title) {
        }

        /**
         * The items list is raw-typed, so no element type is checked at this call.
         */
        public static void showActivityList(ActivityContract.View view, List items) {
        }

        public static void showActivityMessage(ActivityContract.View view, String name) {
        }

        public static void showLifeHomePage(ActivityContract.View view, LifeHomePageBean bean) {
        }

        public static void showActivityError(ActivityContract.View view, String deep) {
        }

        public static void showActivityBanners(ActivityContract.View view, List image) {
        }

        public static void showActivityOrder(ActivityContract.View view, PayOrder order) {
        }

    }
