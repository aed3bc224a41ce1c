/*
 * Shows a web page from the launching intent in a WebView with a progress bar and an
 * always-visible share button. initView binds the views, shows the intent's title extra and
 * attaches the ad presenter. initData loads the URL, sets default share text and reports an ad
 * click when an adId extra is present. initListener wires the WebView clients and the back key.
 * When a page finishes with a non-empty title, that title replaces the toolbar text, the share
 * title and the share content.
 */
package com.quarenex.orangenews.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.mvp.contract.AdContract;
import com.quarenex.orangenews.mvp.presenter.AdPresenter;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.WebHelper;

import unnamed.AdViewActions;

/**
 * Desc: NewsActivity下的公共H5页面活动
 */
public class WebViewH5NewsActivity extends BaseActivity<AdPresenter> implements AdContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    ProgressBar mPbLoading;
    WebView mWvContent;

    public static final String TITLE = "title";
    public static final String URL = "url";


    private String webCode;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImg;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_web_view_news;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mPbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        mWvContent = (WebView) rootView.findViewById(R.id.wv_content);
        tvTitle.setText(getIntent().getStringExtra(TITLE));
        ivDetail.setVisibility(View.VISIBLE);
        // Attached here because initData reports the ad click through this presenter.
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
        shareUrl = webUrl;
        // This fixed share title and the empty content stay in effect until onPageFinished finds a
        // page title.
        shareTitle = "快訊速遞";
        shareContent = "";
        mWvContent.loadUrl(webUrl);

        // The ad id is read under the literal extra key adId; when present, one click is reported
        // under advId and the result returns via onAdClickSuccess or onFail.
        String adId = getIntent().getStringExtra("adId");
        if (!TextUtils.isEmpty(adId)) {
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.put("advId", getIntent().getStringExtra("adId"));
            mPresenter.getAdClick(paramsMap);
        }
    }

    @Override
    public void initListener() {
        mWvContent.getSettings().setJavaScriptEnabled(true);//允许使用js
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, history steps included, so the share text
                // follows the current page; an empty title keeps the previous values.
                String pageTitle = view.getTitle();
                if (!TextUtils.isEmpty(pageTitle)) {
                    tvTitle.setText(pageTitle);
                    setShareTitle(WebViewH5NewsActivity.this, pageTitle);
                    // The page title also serves as the share content, since this class reads no
                    // description from the page.
                    setShareContent(WebViewH5NewsActivity.this, pageTitle);
                }

                mPbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                WebHelper.get().onReceivedSslError(WebViewH5NewsActivity.this, webView, sslErrorHandler, sslError);
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoading.setProgress(newProgress);
            }
        });

        mWvContent.setOnKeyListener((v, keyCode, event) -> {
            // Back with page history steps back in the WebView and consumes the key; otherwise
            // false leaves back to the activity.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && mWvContent.canGoBack()) {
                mWvContent.goBack();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onAdClickSuccess(String msg) {
        AdViewActions.showAdMessage(this, msg);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    /**
     * These static helpers write the private share fields of the given instance for the anonymous
     * WebViewClient.
     */
    public static void setShareContent(WebViewH5NewsActivity webViewH5NewsActivity, String shareContent) {
        webViewH5NewsActivity.shareContent = shareContent;
    }

    public static void setShareTitle(WebViewH5NewsActivity webViewH5NewsActivity, String shareTitle) {
        webViewH5NewsActivity.shareTitle = shareTitle;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_detail:
                // Sharing needs only a URL. The time is the moment of the click in yyyy-MM-dd
                // HH:mm:ss, and shareImg is never assigned in this class, so it is passed as null.
                if (!TextUtils.isEmpty(shareUrl)) {
                    String time = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
                    ShareParamsBean shareParams = new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, time);
                    shareParams.isShowPoster = false;
                    new SharePopWindow(WebViewH5NewsActivity.this, shareParams).show();
                }
                break;
        }
    }

}
