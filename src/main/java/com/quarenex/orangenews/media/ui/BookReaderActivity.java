/*
 * Hosts a web-based book reader in a WebView. The intent URL is used only if it is https on the
 * same host as the default reader URL; otherwise the default is used. The WebView is configured
 * through WebViewSettingHelp and bridged with BaseJavaScriptInterface, then loaded with mediaId,
 * console and baseUrl query parameters. The activity registers with the event bus in initView and
 * unregisters in onDestroy. Login changes reach the page through the interface's loginCallback.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;

@SuppressLint("NonConstantResourceId")
public class BookReaderActivity extends BaseMediaActivity {

    /**
     * Also gives the single host that isReaderUrl accepts.
     */
    private final String DEFAULT_READER_URL = ApiConstant.getMediaUrl() + "reader/reader.html#/reader";

    WebView mWvContent;
    private BaseJavaScriptInterface jsInterface;
    private WebViewSettingHelp webViewSettingHelp;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_book_reader;
    }

    @Override
    public void initView() {
        super.initView();
        mWvContent = (WebView) rootView.findViewById(R.id.wv_content);
        String url = getIntent().getStringExtra("url");
        String mediaId = getIntent().getStringExtra("mediaId");
        getIntent().getStringExtra("params");
        // A null, empty or rejected URL falls back to the default reader.
        if(TextUtils.isEmpty(url) || !isReaderUrl(url)){
            url = DEFAULT_READER_URL;
        }
        webViewSettingHelp = new WebViewSettingHelp(mWvContent, this);
        webViewSettingHelp.doWebViewSetting();
        webViewSettingHelp.setShowLoadingDialog(true);
        jsInterface =  new BaseJavaScriptInterface(this,mWvContent,webViewSettingHelp);
        // mediaId, the console flag and the media base URL are passed to the page as query
        // parameters.
        mWvContent.loadUrl(url + "?mediaId=" + mediaId + "&console=false&baseUrl=" + ApiConstant.getMediaUrl());

        registerEventBus(this);
    }

    private boolean isReaderUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = Uri.parse(DEFAULT_READER_URL).getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null && host.equalsIgnoreCase(uri.getHost());
    }

    /**
     * The page is told about the back press only after the activity has handled it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (jsInterface == null) {
            return;
        }
        jsInterface.onBackPressed();
    }

    /**
     * Login and logout events from the base class reach the page through this callback.
     */
    @Override
    public void updateMediaInfo() {
        if (jsInterface != null) {
            jsInterface.loginCallback();
        }
    }

    @Override
    public void onDestroy() {
        // The interface is released before the settings helper, and the event bus is left last.
        super.onDestroy();
        if (jsInterface != null) {
            jsInterface.release();
        }
        webViewSettingHelp.release();
        unregisterEventBus(this);
    }
}
