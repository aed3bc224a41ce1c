/*
 * Static hooks for MineContract.View, one per kind of personal-page data: earned integral, item
 * lists, messages, broke detail and list, collect list, coupon list, integral list and a state
 * object. Each body is empty, so every call returns without changing the view.
 */
package unnamed;

import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.MineContract;

import java.util.List;

    public abstract class MineViewUpdates {

        public static void showEarmIntegral(MineContract.View view, EarmIntegralBean bean) {
        }

        /**
         * items is a raw List, so no element type is enforced at this call.
         */
        public static void showMineList(MineContract.View view, List items) {
        }

        public static void showMineMessage(MineContract.View view, String msg) {
        }

        public static void showBrokeDetail(MineContract.View view, MineBrokeDetail broke) {
        }

        public static void showBrokeList(MineContract.View view, MineBrokeListBean bean) {
        }

        public static void showCollectList(MineContract.View view, MineCollectListBean bean) {
        }

        public static void showCouponList(MineContract.View view, CouponListBean bean) {
        }

        public static void showMineIntegralList(MineContract.View view, MineIntegralListBean bean) {
        }

        /**
         * The id is typed Object, so any value is accepted here.
         */
        public static void showMineState(MineContract.View view, Object id) {
        }

    }
