/*
 * Starts Google Pay purchases and formats their outcome as a JSON string. A single lazily created
 * PayManager keeps the current listener and one GooglePayUtils client. payByGooglePay ends any
 * earlier client, builds a new one for the given Activity, and hands it the purchase bean and the
 * listener. The static getGooglePayResultRawData turns a result code, message and bean into the
 * JSON reported back. The result-code constants and PAY_TYPE_GOOGLE give the values shared by
 * callers.
 */
package com.quarenex.orangenews.pay;

import android.app.Activity;
import android.content.Intent;

import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.utils.NewsLog;

import org.json.JSONObject;

/**
 * @Description PayManager
 */
public class PayManager {
    public static final String TAG = "PayManager";

    public static final int REQUEST_CODE_PAYMENT = 1;

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = -2;
    public static final int CODE_USER_CANCEL = -1;
    public static final int CODE_CONSUME_FAIL = -3;
    public static final String PAY_TYPE_GOOGLE = "googlePay";

    private static PayManager payManager;
    private PayListener mPayListener;
    private GooglePayUtils googlePayUtils;

    private PayManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PayManager get() {
        if (payManager == null) {
            payManager = new PayManager();
        }
        return payManager;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PayBean.GooglePayBean googlePayBean = new PayBean.GooglePayBean();
        googlePayBean.statusCode = resultCode;
    }

    public void onPayDestroy() {
    }

    /**
     * 谷歌支付
     */
    public void payByGooglePay(Activity activity, PayBean.GooglePayBean googlePayBean, PayListener<PayBean.GooglePayBean> loadPayBeanPayListener) {
        // The listener is stored and also passed to the new client, so the callback reaches the
        // caller for this purchase.
        mPayListener = loadPayBeanPayListener;
        // Ends the earlier client's connection before replacing it, so only the client for the
        // newest payment stays connected.
        if (googlePayUtils != null) {
            googlePayUtils.endConnection();
            googlePayUtils = null;
        }
        googlePayUtils = new GooglePayUtils(activity);
        googlePayUtils.doPay(googlePayBean, loadPayBeanPayListener);
    }


    /**
     * 刷新谷歌支付返回结果
     */
    public interface PayListener<T> {
        /**
         * resultCode carries one of the CODE_ constants, and T is the bean type handed back, here
         * GooglePayBean.
         */
        void onPayCallBack(int resultCode, String message, T payBaseBean);
    }


    //getGooglePayResultRawData 获取回传的支付结果
    public static String getGooglePayResultRawData(int resultCode, String msg, PayBean.GooglePayBean googlePayBean) {
        // resultCode is stored as a string, so -1 becomes "result":"-1", while statusCode keeps
        // the bean's int value.
        JSONObject payPayPalResult = new JSONObject();
        try {
            payPayPalResult.put("client", "android");
            payPayPalResult.put("type", PAY_TYPE_GOOGLE);
            payPayPalResult.put("result", resultCode + "");
            payPayPalResult.put("msg", msg);
            payPayPalResult.put("purchase", googlePayBean.purchaseToken);
            payPayPalResult.put("orderId", googlePayBean.orderId);
            payPayPalResult.put("productId", googlePayBean.id);
            payPayPalResult.put("statusCode", googlePayBean.statusCode);

            // Returns as soon as the JSON is built; the code below runs only when a put call
            // throws, and the method then returns null.
            return payPayPalResult.toString();
        } catch (Exception e) {
            NewsLog.error(TAG, "GooglePay onPayCallBack error =" + e.getMessage());
        }
        NewsLog.info(TAG, "GooglePay JsonParser.toJson(payPayPalResult) : " + payPayPalResult);
        return null;
    }
}
