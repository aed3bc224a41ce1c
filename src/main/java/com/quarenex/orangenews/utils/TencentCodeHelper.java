/*
 * Sets up a WebView to show a bundled HTML verification page and passes the page's result back to
 * Java. The constructor configures the WebView, keeps navigation inside it and registers a
 * JsBridge named jsBridge; showCode then loads the page. When the page's script calls
 * jsBridge.getData, the string goes to the callback given at construction.
 */
package com.quarenex.orangenews.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;

@SuppressLint("SetJavaScriptEnabled")
public class TencentCodeHelper {


    WebView webview;

    public TencentCodeHelper(WebView webView, OnCodeVerifyCallback onCodeVerifyCallback) {
        webview = webView;
        WebSettings webSettings = webView.getSettings();

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        // Both overrides load the URL in this same WebView and return true, so links never leave
        // it for a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webSettings.setJavaScriptEnabled(true);

        TencentCodeHelper.JsBridge jsBridge = new TencentCodeHelper.JsBridge(onCodeVerifyCallback);
        // Only methods marked @JavascriptInterface, here getData, can be called from the page's
        // script.
        webView.addJavascriptInterface(jsBridge, "jsBridge");
    }

    public void showCode() {
        webview.loadUrl("file:///android_asset/vcode/tencent-vcode.html?appid=YOUR_APP_ID");
    }

    public static class JsBridge implements BaseJavaScriptInterfaceImp {
        OnCodeVerifyCallback onCodeVerifyCallback;

        public JsBridge(OnCodeVerifyCallback onCodeVerifyCallback) {
            this.onCodeVerifyCallback = onCodeVerifyCallback;
        }

        //H5调用该方法，传递参数get_data，由腾讯验证码登录
        @JavascriptInterface
        public void getData(String get_data) {
            // Runs on a WebView background thread rather than the main thread, so callback code
            // that touches views must post to the UI thread.
            if (onCodeVerifyCallback != null) {
                onCodeVerifyCallback.onVerify(get_data);
            }
        }
    }

    public interface OnCodeVerifyCallback {
        void onVerify(String get_data);
    }
}
