package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.secure.AesUtil;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.presenter.PayPresenter;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.WebHelper;

import java.util.List;

import unnamed.PayViewUpdates;

public class H5PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    /**
     * Marker searched for in intercepted custom-scheme addresses; the same text is in the reUrl
     * given to the payment page, so the page's return navigation is caught by
     * shouldOverrideUrlLoading.
     */
    public static final String ORDER = "orderDetail";
    public static final int REQ_CODE = 123666;
    public static final String TYPE = "type";
    /**
     * Name under which the JavaScript bridge object is visible to page scripts, as window.orange.
     */
    public static final String JS_BRIDE = "orange";
    /**
     * 是否需要在新的继续打开新的页面
     */
    private boolean isOpenWindow;

    View rlHead;
    ImageView ivBack;
    TextView tvTitle;
    ProgressBar mPbLoading;
    WebView mWvContent;

    private View ivDetail;

    /**
     * Class name of an activity that onDestroy starts; null or empty means nothing is started.
     */
    private String nextRouter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    /**
     * The reUrl parameter points back at the custom scheme, so the page's final redirect is
     * intercepted instead of loaded. Both the order id and the token go through AesUtil.encrypt
     * before being joined into the query string.
     */
    @Override
    public void initData() {
        String orderId = AesUtil.encrypt(getIntent().getStringExtra("orderId"));
        String token = LoginManager.getUserToken();
        String url = "https://api.pay-portal.example/pay/index.html#/pay?orderId=" + orderId + "&dev=false&console=false&reUrl=orange://orderDetail&sign=" + AesUtil.encrypt(token);

        mWvContent.loadUrl(url);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initListener() {
        // JavaScript and DOM storage are on for the page scripts. Caching is off, so every load
        // fetches fresh content. Mixed-content compatibility mode lets the secure page load some
        // insecure resources such as images.
        final WebSettings webSettings = mWvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true); //多窗口
        webSettings.setDomStorageEnabled(true);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //加载混合图片
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //加载网络图片
        webSettings.setBlockNetworkImage(false);
        mWvContent.setWebViewClient(new WebViewClient() {
            // Hides the progress bar that onPageStarted showed.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成后，显示
                mPbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            // Certificate errors go to WebHelper together with the handler, and the super
            // implementation is not called.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                WebHelper.get().onReceivedSslError(H5PayActivity.this, webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("orange://")) {
                    Uri uri = Uri.parse(url);
                    if (url.contains(ORDER)) {
                        String orderId =  uri.getQueryParameter("orderId");
                        String result = uri.getQueryParameter("result");
                        String payType = uri.getQueryParameter("payType");
                        LogUtils.i("订单信息:", payType, result, orderId);
                        Intent intent = new Intent();
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("result", result);
                        setResult(RESULT_OK, intent);
                        finish();
                        return true;
                    }
                }
                // Every other address is handled here and true is returned on all paths, so the
                // WebView never navigates on its own. The address either opens in a new web
                // activity or is loaded explicitly in this view.
                if (isOpenWindow) {
                    RouterUtils.startNewWebViewActivity(H5PayActivity.this, url);
                    return true;//返回true，不再继续加载。
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

        });
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                mPbLoading.setProgress(newProgress);
            }

            // Titles that are empty or contain "undefined" are skipped, so the previous title
            // stays.
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (!TextUtils.isEmpty(title) && !title.contains("undefined")) {
                    tvTitle.setText(title);
                }
            }
        });
        // Back presses step back through the page history first. Returning false when there is no
        // history lets the activity handle the key and close.
        mWvContent.setOnKeyListener((view, keyCode, keyEvent) -> {
            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && mWvContent.canGoBack()) {
                // 网页后退
                mWvContent.goBack();
                return true;
            }
            return false;
        });
        // Page scripts reach the BaseJavaScriptInterfaceImp methods, plus getMetaData, through
        // this object.
        mWvContent.addJavascriptInterface(new BaseJavaScriptInterfaceImp() {
            @JavascriptInterface
            public void getMetaData(String key, String value) {

            }
        }, JS_BRIDE);
    }

    /**
     * Binds the views from rootView and hides the status area. Both the back and the detail
     * buttons route to onViewClicked.
     */
    @Override
    public void initView() {
        rlHead = rootView.findViewById(R.id.rl_status);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mPbLoading = rootView.findViewById(R.id.pb_loading);
        mWvContent = rootView.findViewById(R.id.wv_content);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        rlHead.setVisibility(View.GONE);
        String payType = getIntent().getStringExtra(TYPE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle clicks for iv_back
                H5PayActivity.this.onViewClicked(v);
            }
        });
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle clicks for ivDetail
                H5PayActivity.this.onViewClicked(v);
            }
        });
    }

    /**
     * Only the back button's id finishes the activity; other views passed here are ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Presenter callbacks from PayContract.View; each forwards its result unchanged to the
     * matching PayViewUpdates method along with this activity.
     */
    @Override
    public void onIsMediaFreeSuccess(String result) {
        PayViewUpdates.showPayMessage(this, result);
    }

    @Override
    public void onIsMediaBuySuccess(List result) {
        PayViewUpdates.showPayList(this, result);
    }

    @Override
    public void onGetCoinConfigSuccess(List beans) {
        PayViewUpdates.showBuyList(this, beans);
    }

    @Override
    public void onGetBuyMediaListSuccess(BuyMediaList result) {
        PayViewUpdates.showBuyMediaList(this, result);
    }

    @Override
    public void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail result) {
        PayViewUpdates.showBuyOrderDetail(this, result);
    }

    @Override
    public void onGetCoinAccountSuccess(CoinAccount result) {
        PayViewUpdates.showCoinAccount(this, result);
    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean result) {
        PayViewUpdates.showRechargeHistory(this, result);
    }

    @Override
    public void onBuyCoinSuccess(CoinBuyResult result) {
        PayViewUpdates.showCoinBuyResult(this, result);
    }

    @Override
    public void onPayResultSuccess(CoinBuyResult result) {
        PayViewUpdates.showCoinBuyFinished(this, result);
    }

    @Override
    public void onBuyMediaSuccess(MediaInfo.MediaData mediaData) {
        PayViewUpdates.showMediaData(this, mediaData);
    }

    /**
     * Presenter errors are only shown as a toast; the page stays open.
     */
    @Override
    public void onFail(String error) {
        showToast(error);
    }

    public enum PayType {
        BRAINTREE, WX_PAY, ALIPAY_HK
    }

    /**
     * After teardown, nextRouter, if set, is started as a new activity by class name within this
     * app's package.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!TextUtils.isEmpty(nextRouter)) {
            Intent intent = new Intent();
            intent.setClassName(this, nextRouter);
            startActivity(intent);
        }
    }

    /**
     * Static accessor for the private flag that shouldOverrideUrlLoading checks.
     */
    public static boolean isOpenWindow(H5PayActivity activity) {
        return activity.isOpenWindow;
    }
}
