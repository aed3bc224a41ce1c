/*
 * Shows a web page passed in the launching intent inside a WebView, with a progress bar, a title
 * taken from the page and an optional share button. initView binds the views and attaches the ad
 * presenter. initData loads the URL, reads the share and routing extras, and reports an ad click
 * when an ad id is given. initListener configures the WebView, its clients, the back key and the
 * JavaScript bridge. Page callbacks fill shareTitle and shareContent, which the share button
 * combines with the intent's URL, image and time, and clicked links stay here, open a new web
 * activity or go to other apps depending on their scheme and the open-window flag.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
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

import com.blankj.utilcode.util.TimeUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.mvp.contract.AdContract;
import com.quarenex.orangenews.mvp.presenter.AdPresenter;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.WebHelper;

import unnamed.AdViewActions;

/**
 * Desc: 公共H5页面活动
 */
public class WebViewH5Activity extends BaseActivity<AdPresenter> implements AdContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    ProgressBar mPbLoading;
    WebView mWvContent;

    public static final String TITLE = "title";
    public static final String URL = "url";

    /**
     * Extra read in initView: the value "1" hides the share icon, and any other value, including a
     * missing extra, shows it.
     */
    public static final String TYPE = "type";         //标题右侧图标类型
    /**
     * One constant names both the registered JavaScript interface and the bridge passed to
     * WebHelper.getMetaData, so the two always match.
     */
    public static final String JS_BRIDE = "orange";     //js方法桥梁
    public static final String DES = "description";
    public static final String IMAGE = "image";
    public static final String SHARE_TIME = "time";
    /**
     * Extra holding an activity class name that onDestroy starts once this screen is destroyed.
     */
    public static final String NEXT_ROUTER = "nextRouter";

    public static final String FLAG_AD_ID = "flag_ad_id";
    /**
     * Boolean extra, false when absent; when true, https links clicked in the page open in a new
     * web activity instead of this WebView.
     */
    public static final String FLAG_OPEN_WINDOW = "flag_open_window";

    private String webCode;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    /**
     * Share time from the intent; if it is empty when the user shares, it is filled with the
     * current time and that value is kept for later shares.
     */
    private String shareTime;
    private String nextRouter;
    private boolean isOpenWindow;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mPbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        mWvContent = (WebView) rootView.findViewById(R.id.wv_content);
        if ("1".equals(getIntent().getStringExtra(TYPE))) {
            ivDetail.setVisibility(View.GONE);
        } else {
            ivDetail.setVisibility(View.VISIBLE);
        }
        // Created and attached here because initData reports the ad click through this presenter.
        mPresenter = new AdPresenter(this);
        mPresenter.attachView(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initData() {
        String webUrl = getIntent().getStringExtra(URL);
        Log.i("WebViewH5Activity", "webUrl: " + webUrl);
        // shareUrl is set only when a URL is given, and the share button does nothing while it is
        // empty.
        if (!TextUtils.isEmpty(webUrl)) {
            mWvContent.loadUrl(webUrl);
            shareUrl = webUrl;
        }

        String adId = getIntent().getStringExtra(FLAG_AD_ID);

        nextRouter = getIntent().getStringExtra(NEXT_ROUTER);

        shareContent = getIntent().getStringExtra(DES);
        shareImg = getIntent().getStringExtra(IMAGE);
        shareTime = getIntent().getStringExtra(SHARE_TIME);

        // An ad id means one click report is sent with it under the key advId; the outcome returns
        // through onAdClickSuccess or onFail.
        if (!TextUtils.isEmpty(adId)) {
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.put("advId", adId);
            mPresenter.getAdClick(paramsMap);
        }

        isOpenWindow = getIntent().getBooleanExtra(FLAG_OPEN_WINDOW, false);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initListener() {
        WebSettings webSettings = mWvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许使用js
        webSettings.setSupportMultipleWindows(true); // 支持多窗口
        webSettings.setDomStorageEnabled(true); // 设置Web本地存储（localstorage、sessionstorage）
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false); // 允许加载网络图片
        mWvContent.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 将 target="_blank" 的链接改为 newtab: 前缀，在当前页打开
                view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.href = 'newtab:'+link.href;link.setAttribute('target','_self');}}}");
                mPbLoading.setVisibility(View.GONE);
                // The getMetaData method on the bridge registered below stores what arrives under
                // the description name as share content.
                WebHelper.getMetaData(view, JS_BRIDE, DES);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                WebHelper.get().onReceivedSslError(WebViewH5Activity.this, view, handler, error);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isNewTab;
                if (url.startsWith("newtab:")) {
                    url = url.replace("newtab:", "");
                    isNewTab = true;
                } else {
                    isNewTab = false;
                }

                // http pages are not loaded in this WebView; AppManager.openUrl's result is
                // returned as whether the navigation was handled.
                if (url.startsWith("http://")) {
                    return AppManager.openUrl(WebViewH5Activity.this, url);
                }

                if (!url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // resolveActivity checks that some installed app handles the scheme before
                    // startActivity is called, avoiding ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    } else {
                        return AppManager.openUrl(WebViewH5Activity.this, url);
                    }
                } else if (isOpenWindow(WebViewH5Activity.this)) {
                    RouterUtils.startNewWebViewActivity(WebViewH5Activity.this, url);
                    return true;
                } else {
                    // Loading manually and returning true keeps the navigation inside this
                    // WebView.
                    view.loadUrl(url);
                    return true;
                }
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoading.setProgress(newProgress);
            }

            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Empty titles and titles containing the text undefined are ignored, so the
                // toolbar and the share title keep their last accepted value.
                if (!TextUtils.isEmpty(title) && !title.contains("undefined")) {
                    tvTitle.setText(title);
                    setShareTitle(WebViewH5Activity.this, title);
                }

            }
        });

        mWvContent.setOnKeyListener((v, keyCode, event) -> {
            // Back with page history steps back in the WebView and consumes the key; otherwise
            // false lets the activity handle back and close.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && mWvContent.canGoBack()) {
                mWvContent.goBack();
                return true;
            } else {
                return false;
            }
        });

        mWvContent.addJavascriptInterface(new BaseJavaScriptInterfaceImp() {

            //接收网页meta标签内容
            @JavascriptInterface
            public void getMetaData(String name, String content) {
                // Any other name, or the literal text undefined, clears the share content instead
                // of leaving an older value.
                if (DES.equals(name) && !"undefined".equals(content)) {
                    setShareContent(WebViewH5Activity.this, content);
                } else {
                    setShareContent(WebViewH5Activity.this, "");
                }
            }
        }, JS_BRIDE);
    }

    @Override
    public void onAdClickSuccess(String msg) {
        AdViewActions.showAdMessage(this, msg);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The class name is resolved within this app's package, so nextRouter must name an
        // activity of this app.
        if (!TextUtils.isEmpty(nextRouter)) {
            Intent intent = new Intent();
            intent.setClassName(WebViewH5Activity.this, nextRouter);
            startActivity(intent);
        }
    }

    /**
     * These static helpers read or write the private fields of the given instance; the anonymous
     * clients in initListener call them.
     */
    public static boolean isOpenWindow(WebViewH5Activity webViewH5Activity) {
        return webViewH5Activity.isOpenWindow;
    }

    public static void setShareContent(WebViewH5Activity webViewH5Activity, String shareContent) {
        webViewH5Activity.shareContent = shareContent;
    }

    public static void setShareTitle(WebViewH5Activity webViewH5Activity, String shareTitle) {
        webViewH5Activity.shareTitle = shareTitle;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_detail:
                // shareTitle becomes non-empty only after onReceivedTitle accepts a page title, so
                // sharing before that shows a toast and stops.
                if (TextUtils.isEmpty(shareTitle)) {
                    showToast("內容尚未加載完畢");
                    return;
                }
                if (!TextUtils.isEmpty(shareUrl)) {
                    if (TextUtils.isEmpty(shareTime)) {
                        shareTime = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
                    }
                    ShareParamsBean shareParams = new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime);
                    shareParams.isShowPoster = false;
                    new SharePopWindow(this, shareParams).show();
                }
                break;
        }
    }

}
