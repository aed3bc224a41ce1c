/*
 * Shows the HTML page returned by the server for the code in `initData` inside a WebView and waits
 * for the user's choice. Accepting stores "isFirst" = 2, which SplashActivity reads to skip this
 * page later, and then opens the main screen. Declining ends the process. Links tapped in the page
 * open in a separate WebView activity, and the back key steps back through the WebView's history
 * first.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;

/**
 * @description 启动页规则设置模块
 */

public class SplashRuleActivity extends BaseActivity {
    TextView tvTitle;
    RelativeLayout rlTitle;
    ProgressBar mPbLoading;
    WebView mWvContent;
    TextView tvYszz;
    TextView btn1;
    TextView btn2;

    @Override
    public void initView() {
        tvTitle = rootView.findViewById(R.id.tv_title);
        rlTitle = rootView.findViewById(R.id.rl_title);
        mPbLoading = rootView.findViewById(R.id.pb_loading);
        mWvContent = rootView.findViewById(R.id.wv_content);
        tvYszz = rootView.findViewById(R.id.tv_yszz);
        btn1 = rootView.findViewById(R.id.btn_1);
        btn2 = rootView.findViewById(R.id.btn_2);
        //初始化web
        mWvContent.getSettings().setJavaScriptEnabled(true);
        //链接不交给系统浏览器，而是在应用内的新页面打开
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is visible only between page start and finish, and the chrome
                // client updates it on the way.
                mPbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps this WebView on the rule page while the link opens in a new
                // screen.
                RouterUtils.startNewWebViewActivity(SplashRuleActivity.this,url);
                return true;
            }
        });
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoading.setProgress(newProgress);
            }
        });
        mWvContent.setOnKeyListener((View v,int keyCode,KeyEvent event) -> {
            // Only the key-down event is used, and back is taken only when the WebView has
            // history; otherwise `false` lets the activity handle it.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mWvContent.canGoBack()) {
                    mWvContent.goBack();

                    return true;
                }
                return false;
            }
            return false;
        });
        //启动页三个按钮
        tvYszz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){onViewClicked(view);}
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){onViewClicked(view);}
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){onViewClicked(view);}
        });
    }

    @Override
    public void initData() {
        // The page address is built from the API base URL plus a fixed path and code.
        mWvContent.loadUrl(ApiConstant.getBaseUrl() + "app/common/html/get?code=yszc");
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_splash_rule;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_1: //同意并继续
                // Storing 2 makes SplashActivity's "isFirst" check fail later, so this page is
                // shown only until it is accepted.
                PreUtils.putInt("isFirst", 2);
                // Opens MainActivity directly; unlike SplashActivity's route, no app status is
                // set.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_2: //不同意并退出
                // Ends the whole process with status 0, not just this screen.
                System.exit(0);
                break;
            // Any other id, including the `tvYszz` text that is wired to this method, falls
            // through with no action.
            default:
                break;
        }
    }
}
