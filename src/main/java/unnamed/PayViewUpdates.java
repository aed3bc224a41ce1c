/*
 * Static hooks for PayContract.View taking coin purchase results, media data, bought-media lists,
 * order details, coin accounts, recharge history, raw lists and messages. Every body is empty, so
 * no call reaches the view.
 */
package unnamed;

import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;

import java.util.List;

    public abstract class PayViewUpdates {

        /**
         * showCoinBuyResult and showCoinBuyFinished share the CoinBuyResult type; only the method
         * name tells the two cases apart.
         */
        public static void showCoinBuyResult(PayContract.View view, CoinBuyResult result) {
        }

        public static void showMediaData(PayContract.View view, MediaInfo.MediaData mediaData) {
        }

        public static void showBuyMediaList(PayContract.View view, BuyMediaList bean) {
        }

        public static void showBuyOrderDetail(PayContract.View view, BuyOrderDetail bean) {
        }

        public static void showCoinAccount(PayContract.View view, CoinAccount bean) {
        }

        /**
         * showBuyList and showPayList take raw Lists, so element types are unchecked.
         */
        public static void showBuyList(PayContract.View view, List items) {
        }

        public static void showRechargeHistory(PayContract.View view, RechargeHistoryBean bean) {
        }

        public static void showPayList(PayContract.View view, List items) {
        }

        public static void showPayMessage(PayContract.View view, String msg) {
        }

        public static void showCoinBuyFinished(PayContract.View view, CoinBuyResult result) {
        }

    }
