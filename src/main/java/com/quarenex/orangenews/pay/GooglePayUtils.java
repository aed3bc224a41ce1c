/*
 * Runs one in-app, one-time purchase through the Play Billing library and reports each outcome to
 * a listener together with a shared result bean. doPay stores the bean and the listener and
 * connects if needed. query then asks for the product's details and, without waiting, for
 * purchases already owned. A matching product launches the billing flow. Completed purchases,
 * whether they come from that flow or from the owned list, pass through handlePurchase, which
 * consumes them. mPayBean and mPayListener are set by doPay and read by every callback.
 * billingClient is cleared on disconnect and rebuilt by the next doPay.
 */
package com.quarenex.orangenews.pay;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.utils.NewsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the purchase-update listener and the connection-state listener of its own
 * BillingClient, so launchBillingFlow and startConnection report back to this same instance.
 */
public class GooglePayUtils implements PurchasesUpdatedListener, BillingClientStateListener {

    public static final String TAG = "GooglePay";

    private final Activity mActivity;

    /**
     * Holds the current payment request; each callback writes purchaseToken and statusCode into
     * this one object before passing it to the listener.
     */
    private PayBean.GooglePayBean mPayBean;
    /**
     * Callbacks call it directly, so doPay must have run before any billing result arrives.
     */
    private PayManager.PayListener<PayBean.GooglePayBean> mPayListener;
    /**
     * Holds the product matched by the latest details lookup; it is cleared at the start of each
     * response.
     */
    private ProductDetails mProduct;

    /**
     * Not final, because onBillingServiceDisconnected sets it to null and doPay builds a
     * replacement.
     */
    private BillingClient billingClient;

    public GooglePayUtils(Activity context) {
        mActivity = context;
        // With pending purchases enabled, PENDING purchases are delivered too; handlePurchase
        // ignores them until they reach PURCHASED.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    //購買
    private void handlePurchase(Purchase purchase) {
        // Only completed purchases are consumed; a pending one produces no listener callback here.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // Consuming the one-time product lets it be bought again. The listener hears only after
        // Play answers: 0 on OK, or -3 with a message such as "8 <debug message>". Each consumed
        // purchase triggers its own callback.
        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            PayBean.GooglePayBean payBean = getPayBean();

            payBean.purchaseToken = purchaseToken;
            payBean.statusCode = billingResult.getResponseCode();

            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                mPayListener.onPayCallBack(-3, billingResult.getResponseCode() + " " + billingResult.getDebugMessage(), payBean);
            } else {
                mPayListener.onPayCallBack(0,"支付成功" ,payBean);
            }
        });
    }

    //開始支付
    private void pay(ProductDetails product) {
        List<BillingFlowParams.ProductDetailsParams> productList = new ArrayList<>();
        productList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
        );

        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(getPayBean().orderId)//必须设置一笔订单的ID，用户区分不同订单
                .setProductDetailsParamsList(productList)
                .build();

        // The purchase outcome arrives later, in onPurchasesUpdated.
        billingClient.launchBillingFlow(mActivity, params);
    }

    //查询商品
    private void query() {
        //查询商品
        querySkuDetails(getPayBean().id);
        //查询购买记录
        queryPurchases();
    }

    //查询购买记录
    private void queryPurchases() {
        // Lists only INAPP purchases, the same product type used in the details lookup.
        QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        // Owned purchases of any INAPP product go through handlePurchase, so an earlier unconsumed
        // purchase is consumed and reported to the current listener.
        billingClient.queryPurchasesAsync(purchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                // A non-OK response or a null list is dropped without a callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (purchases != null) {
                        for (Purchase p : purchases) {
                            handlePurchase(p);
                        }
                    }
                }
            }
        });
    }

    //查询商品
    private void querySkuDetails(String skuId) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // The lookup covers exactly one product id, the bean's id.
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuId)
                .setProductType(BillingClient.ProductType.INAPP) /* 一次性消耗性商品 */
                .build()
        );

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // An unknown id returns no matching entry, and the listener then gets -1 with the response
        // code saved in statusCode; a match goes straight to pay.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                        NewsLog.info(TAG, "onSkuDetailsResponse:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage() + ",skuDetials=" + productDetailsList);

                        // Cleared so that a product found by an earlier doPay is not reused when
                        // this lookup finds nothing.
                        mProduct = null;

                        // If several entries share the id, the last one wins.
                        for (ProductDetails details : productDetailsList) {
                            if (details.getProductId().equals(getPayBean().id)) {
                                mProduct = details;
                            }
                        }

                        if (mProduct != null) {
                            pay(mProduct);
                        } else {
                            PayBean.GooglePayBean payBean = getPayBean();

                            payBean.statusCode = billingResult.getResponseCode();

                            mPayListener.onPayCallBack(-1, "ProductID參數不正確", payBean);
                        }
                    }
                }
        );
    }

    //開始連接
    public void doPay(@NonNull PayBean.GooglePayBean payBean, @NonNull PayManager.PayListener<PayBean.GooglePayBean> payListener) {
        // Replacing these sends all later callbacks, including ones still pending from an earlier
        // call, to the new bean and listener.
        mPayBean = payBean;
        mPayListener = payListener;

        // A null client means a disconnect happened, so a fresh client is built with the same
        // settings.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        }

        // A ready client queries at once; otherwise onBillingSetupFinished runs query once the
        // connection succeeds.
        if (billingClient.isReady()) {
            query();
        }
        else {
            //連接服務
            billingClient.startConnection(this);
        }
    }

    //結束連接
    public void endConnection() {
        // A client that is null or not ready is left as it is.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * Creates an empty bean on first use, so callbacks always have an object to fill even before
     * doPay.
     */
    public PayBean.GooglePayBean getPayBean() {
        if (mPayBean == null) {
            mPayBean = new PayBean.GooglePayBean();
        }

        return mPayBean;
    }

    /**
     * 查询应用内购买历史记录，并消耗数量大于 0 的记录
     */
    public void purchasesInAppHistory() {
        QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

        // Consumes every history record whose quantity is above zero and reports each result the
        // same way handlePurchase does, with 0 or -3.
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams, new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesHistoryList) {
                // A non-OK result or a null history list ends the call with no callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesHistoryList != null) {
                    for (PurchaseHistoryRecord purchase : purchasesHistoryList) {
                        if (purchase.getQuantity() > 0) {
                            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                                    PayBean.GooglePayBean payBean = getPayBean();

                                    payBean.purchaseToken = purchaseToken;
                                    payBean.statusCode = billingResult.getResponseCode();

                                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                        mPayListener.onPayCallBack(-3, billingResult.getResponseCode() + " " + billingResult.getDebugMessage(), payBean);
                                    } else {
                                        mPayListener.onPayCallBack(0,"支付成功" ,payBean);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 确认已购内容
     */
    public void acknowledgePurchase(@NonNull Purchase purchase, AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener) {
        // Throws instead of reconnecting once a disconnect has cleared the client.
        if (billingClient == null) {
            throw new IllegalArgumentException("acknowledgePurchase(); error . Please call init(); first!");
        }

        // Only a PURCHASED purchase that is not yet acknowledged is sent; in every other case the
        // given listener is never called.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            //尚未确认时才确认
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }

    /**
     * 檢查是否支持查詢商品、購買商品和管理訂閱等特定功能。
     */
    public boolean isFeatureSupported(String billingClientFeature) {
        if (billingClient == null) {
            throw new IllegalArgumentException("isFeatureSupported(); error . Please call init(); first!");
        }

        // OK means supported; any other code logs the debug message and returns false.
        BillingResult billingResult = billingClient.isFeatureSupported(billingClientFeature);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            return true;
        }
        else {
            NewsLog.info(TAG, "isFeatureSupported: isFeatureSupported = false , errorMsg : " + billingResult.getDebugMessage());
            return false;
        }
    }

    /**
     * Clearing the field makes the next doPay build a new client; until then acknowledgePurchase
     * and isFeatureSupported throw.
     */
    @Override
    public void onBillingServiceDisconnected() {
        //斷開連接後置null
        billingClient = null;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Runs the same query that doPay runs directly when the client is already ready.
            query();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                || billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            // An incompatible Play version gets a toast only; other setup failures do nothing, and
            // the pay listener is not called in either case.
            ToastUtils.showLong("您當前的GooglePlay版本不相容，請更新到最新版本再進行支付。");
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        NewsLog.info(TAG,"onPurchasesUpdated:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
        // Fetched first so both failure branches can record the response code.
        PayBean.GooglePayBean payBean = getPayBean();

        // A response of OK with a null list skips this branch and the cancel branch, so it ends up
        // reported as -2.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase p : purchases) {
                handlePurchase(p);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel reports -1, the same code used for an unknown product, with a message such
            // as "1 <debug message>".
            payBean.statusCode = billingResult.getResponseCode();

            mPayListener.onPayCallBack(-1, billingResult.getResponseCode() + " " + billingResult.getDebugMessage(), payBean);
        } else {
            // Every other code, including errors from the billing flow itself, reports -2.
            payBean.statusCode = billingResult.getResponseCode();

            mPayListener.onPayCallBack(-2, billingResult.getResponseCode() + " " + billingResult.getDebugMessage(), payBean);
        }
    }

}
