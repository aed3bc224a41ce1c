/*
 * Shows one fixed rules or information page, chosen by the webType extra, in a WebView with a
 * progress bar and a share button. initData maps webType to a toolbar title and a page code and
 * loads the base API URL with that code. initListener wires the WebView clients and the back key.
 * The share button opens an action sheet whose only item shares the current toolbar title and
 * WebView URL.
 */
package com.quarenex.orangenews.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.ShareManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ShareInfo;
import com.quarenex.orangenews.utils.WebHelper;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

/**
 * Desc: 注册协议、私隐政策等规则说明页面
 */
public class WebViewRulesActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivShare;
    ProgressBar mPbLoading;
    WebView mWvContent;

    public static final String URL = "url";

    private String webCode;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivShare = (ImageView) rootView.findViewById(R.id.iv_detail);
        mPbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        mWvContent = (WebView) rootView.findViewById(R.id.wv_content);
        // The layout's iv_detail view is reused here as the share button and is always shown.
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openShareDialog(WebViewRulesActivity.this);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initData() {
        // Matches are exact, so "31" and "3" are separate cases. Example: webType "2" sets the
        // title regist_text_5 and loads the base URL followed by app/common/html/get?code=yszc.
        // Any value not listed leaves the title unset and webCode null, which string concatenation
        // turns into the text null.
        String webType = getIntent().getStringExtra("webType");
        if ("1".equals(webType)) {
            tvTitle.setText(R.string.regist_text_4);
            webCode = "zctk";
        } else if ("2".equals(webType)) {
            tvTitle.setText(R.string.regist_text_5);
            webCode = "yszc";
        } else if ("31".equals(webType)) {
            tvTitle.setText(R.string.broke_news_text_31);
            webCode = "bltk";
        } else if ("3".equals(webType)) {
            tvTitle.setText(R.string.broke_news_text_3);
            webCode = "blgz";
        } else if ("4".equals(webType)) {
            tvTitle.setText(R.string.about_text);
            webCode = "gywm";
        } else if ("5".equals(webType)) {
            tvTitle.setText(R.string.jifen_text);
            webCode = "jlsm";
        } else if ("6".equals(webType)) {
            tvTitle.setText(R.string.copyright_note);
            webCode = "bqsm";
        }
        String webUrl = ApiConstant.getBaseUrl() + "app/common/html/get?code=" + webCode;
        mWvContent.loadUrl(webUrl);
    }

    @Override
    public void initListener() {
        // Only JavaScript is enabled here; no other WebView settings are changed.
        mWvContent.getSettings().setJavaScriptEnabled(true);//允许使用js
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                WebHelper.get().onReceivedSslError(WebViewRulesActivity.this, webView, sslErrorHandler, sslError);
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

    /**
     * 打开分享dialog
     */
    public static void openShareDialog(WebViewRulesActivity activity) {
        // Static entry used by the share click listener; it delegates to the private dialog
        // builder on the given instance.
        activity.setShareDialog();
    }

    private void setShareDialog(){
        // Title and URL are read when the dialog is built, so after following a link the new
        // page's URL is shared with the unchanged toolbar title.
        ShareInfo shareInfo = new ShareInfo(tvTitle.getText().toString(), mWvContent.getUrl(), "");
        final String[] stringItems = {"分享"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, ivShare);
        dialog.itemTextColor(getResources().getColor(R.color.subtitleTextColor));
        dialog.cancelText(getResources().getColor(R.color.color_them));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the sheet's single share item.
                if (position == 0) {
                    ShareManager.shareToMore(WebViewRulesActivity.this, shareInfo);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // Only the back icon is wired to this method, so it finishes without checking which view
        // was clicked.
        finish();
    }

}
