/*
 * Hosts a partner H5 site in a WebView, opened with a temporary token. initView binds the views,
 * reads the platform from the type extra and sets the title from it. initListener configures the
 * WebView client, zoom, progress bar and back-key navigation. initData builds the start URL from
 * the token and an optional route and loads it, so it needs the WebView and lifePlatform that
 * initView sets. Link taps are routed by URL scheme to this WebView, another activity or an
 * outside app. onDestroy releases the WebView helper and the JavaScript interface.
 * ActivityContract.View callbacks other than onFail are passed to ActivityViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.svideo.common.utils.DensityUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.ui.BaseJavaScriptInterface;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.utils.RouterUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityViewUpdates;

public class LifeH5Activity extends BaseActivity<ActivityPresenter> implements ActivityContract.View {


    public static final String TYPE = "type";
    public static final String JS_BRIDE = "AndroidInterface";

    View rlHead;
    ImageView ivBack;
    TextView tvTitle;
    ProgressBar mPbLoading;
    WebView mWvContent;
    private String nextRouter;
    private boolean isOpenWindow = false;
    private WebViewSettingHelp webViewSettingHelp;
    private boolean isResize;
    private View ivDetail;
    private BaseJavaScriptInterface jsInterface;
    private float initScale = 0;

    /**
     * Maps a content type to a partner page code for getPageCode. The map is wrapped as
     * unmodifiable, so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> nowBookPageMap = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put("ebook", "ebookDetail");
            put("audio", "detail");
            put("course", "detail");
            put("talk_book", "detail");
            put("video", "videoDetail");
        }
    });
    /**
     * Stays null when no type extra is given, in which case initData loads nothing.
     */
    private LifePlatform lifePlatform;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        String tempToken = getIntent().getStringExtra("tempToken");
        String router = getIntent().getStringExtra("lifeRouter");
        // A page is loaded only when the token extra is non-empty and the platform is NOWBOOK.
        if (!TextUtils.isEmpty(tempToken)) {
            if (lifePlatform == LifePlatform.NOWBOOK) {
                String initParam = "appid=YOUR_APP_ID" + "&thirdPartyToken=" + tempToken + "&dev=false";
                String url;
                if (!TextUtils.isEmpty(router)){
                    // The query parameters are appended with "&" if the route already has a query,
                    // or "?" if not. For example, a route "detail?id=5" with token T gives base +
                    // "#/detail?id=5&" + the appid, thirdPartyToken=T and dev=false parameters.
                    // With no route the page is "#/home?" followed by the same parameters.
                    String connector = router.contains("?") ? "&" : "?";
                    url = LifePlatform.NOWBOOK.url +
                            "#/" + router + connector + initParam;
                } else {
                    url = LifePlatform.NOWBOOK.url + "#/home?" + initParam;
                }
                mWvContent.loadUrl(url);
            }
        }
    }

    @Override
    public void initListener() {
        webViewSettingHelp = new WebViewSettingHelp(mWvContent, this);
        // The helper's loading dialog is turned off; the ProgressBar below shows page progress
        // instead.
        webViewSettingHelp.setShowLoadingDialog(false);
        // The JavaScript interface shares this WebView and helper, and is released in onDestroy.
        jsInterface = new BaseJavaScriptInterface(this, mWvContent, webViewSettingHelp);
        webViewSettingHelp.doWebViewSetting(new WebViewSettingHelp.MyWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels loading in this WebView. When isOpenWindow is set, every
                // link opens in a new web view activity whatever its scheme.
                if (isOpenWindow) {
                    RouterUtils.startNewWebViewActivity(LifeH5Activity.this, url);
                    return true;
                } else if (url.startsWith("http://")) {
                    AppManager.openUrl(LifeH5Activity.this, url);
                    return true;
                } else if (url.startsWith("https://")) {

                    // Returning false lets this WebView load https links itself.
                    return false;
                } else {
                    //url 类似 alipay://或weixin://等非http或者https开头
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // resolveActivity returns null when no installed app accepts the URI; the link
                    // then goes to AppManager.openUrl instead of starting the intent.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        AppManager.openUrl(LifeH5Activity.this, url);
                    }
                    return true;
                }
            }
        });
        // Enables pinch zoom and the built-in zoom controls on top of the helper's settings.
        WebSettings webSettings = mWvContent.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100 and moves the bar that onPageStarted shows and
                // onPageFinished hides.
                mPbLoading.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is ignored; the header keeps the platform name set in initView.
                super.onReceivedTitle(view, title);
            }
        });

        // Back is handled only on key down and only while the WebView has history; otherwise false
        // lets the activity process the key.
        mWvContent.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWvContent.canGoBack()) {
                        mWvContent.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Override
    public void initView() {
        rlHead = rootView.findViewById(R.id.rl_status);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mPbLoading = rootView.findViewById(R.id.pb_loading);
        mWvContent = rootView.findViewById(R.id.wv_content);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        String type = getIntent().getStringExtra(TYPE);
        if (!TextUtils.isEmpty(type)) {
            // The type extra must match an enum constant name exactly, such as NOWBOOK; valueOf
            // throws IllegalArgumentException for any other text.
            lifePlatform = LifePlatform.valueOf(type);
            tvTitle.setText(lifePlatform.platform);
        }
        rlHead.setVisibility(View.VISIBLE);
        // The back button shows a close icon, with 3dp of padding converted to pixels for this
        // screen.
        ivBack.setImageResource(R.mipmap.add_channels_close_press);
        int padding = DensityUtils.dip2px(this, 3f);
        ivBack.setPadding(padding, padding, padding, padding);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewSettingHelp != null) {
            webViewSettingHelp.release();
        }

        if (jsInterface != null) {
            jsInterface.release();
        }
        // After cleanup, if nextRouter is non-empty, the activity with that class name is started.
        if (!TextUtils.isEmpty(nextRouter)) {
            Intent intent = new Intent();
            intent.setClassName(this, nextRouter);
            startActivity(intent);
        }

    }

    public void onViewClicked(View view) {
        // Only the back button is matched; clicks from the detail icon land here but fall through
        // the switch without effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Each platform holds its display name for the title, the base URL that initData appends
     * routes to, and an appid value.
     */
    public enum LifePlatform implements Serializable {
        NOWBOOK("知書", "https://api.nowbook.sup.services/h5/v/index.html", "nowbook"),;
        private String platform;
        private String url;
        private String appid;


        LifePlatform(String platform, String url, String appid) {
            this.platform = platform;
            this.url = url;
            this.appid = appid;
        }

        /**
         * Looks up the page code for a content type, such as "video" giving "videoDetail"; unknown
         * or null keys give "home".
         */
        public static String getPageCode(String key) {
            if (nowBookPageMap.containsKey(key)) {
                return nowBookPageMap.get(key);
            } else {
                return "home";
            }
        }
    }

    @Override
    public void onGetTempToken(String tempToken) {
        ActivityViewUpdates.showActivityMessage(this, tempToken);
    }

    @Override
    public void onActivityListFail(String message) {
        ActivityViewUpdates.showActivityTitle(this, message);
    }

    @Override
    public void onActivityListSuccess(List activityList) {
        ActivityViewUpdates.showActivityList(this, activityList);
    }

    @Override
    public void onSignActivitySuccess(PayOrder order) {
        ActivityViewUpdates.showActivityOrder(this, order);
    }

    @Override
    public void onMyActivityListSuccess(List activityList) {
        ActivityViewUpdates.showActivityBanners(this, activityList);
    }

    @Override
    public void onLifeHomePage(LifeHomePageBean bean) {
        ActivityViewUpdates.showLifeHomePage(this, bean);
    }

    @Override
    public void onLifeHomePageFail(String message) {
        ActivityViewUpdates.showActivityError(this, message);
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean rsp) {
        ActivityViewUpdates.showActivity(this, rsp);
    }


}
