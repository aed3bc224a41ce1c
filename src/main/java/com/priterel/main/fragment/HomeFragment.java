/*
 * Shows a home page in a WebView for a logged-in account. It asks a server, over Volley, for the
 * home link, keeps the raw reply in shared preferences, and loads the link's home URL. If the
 * request fails, the cached reply is used instead. When there is no network, a local error page is
 * shown. A JavaScript object named "ereader" lets the page ask the app to check the network again.
 */
package com.priterel.main.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ant.liao.GifView;
import com.shizhefei.fragment.LazyFragment;
import com.priterel.main.Constants;
import com.priterel.main.R;
import com.priterel.main.SuepApplication;
import com.priterel.main.net.protocal.Envelope;
import com.priterel.main.net.request.GetLinkRequest;
import com.priterel.main.net.request.domain.GetLinkResponseBean;
import com.priterel.main.util.CommonUtil;
import com.priterel.main.util.DialogUtil;
import com.priterel.main.util.SPUtil;

public class HomeFragment extends LazyFragment {

    //=============声明UI控件=======================================
    private WebView wv;
    private GifView gv_loading;

    //=============声明变量=======================================
    private Context context;
    private RequestQueue requestQueue;
    private Envelope envelope;
    private Handler handler;
    private GetLinkRequest getLinkRequest;
    private GetLinkResponseBean getLinkResponseBean;


    /**
     * 最简单的懒加载的Fragment的模板,如果是系统fragment改动setContentView即可
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_tabmain_item);
        // Without a logged-in account nothing is set up, and the null checks in onDestroyViewLazy
        // cover the fields left unset.
        if (SuepApplication.loginResponseBean != null && SuepApplication.loginResponseBean.getAccount() != null) {

            //========初始化控件和变量========
            init();

            //========初始化request和volley========
            initGetLink();
        }
    }

    private void init() {
        context = getApplicationContext();
        envelope = new Envelope();
        // Made on the main thread, so JavaScript calls, which WebView makes on its own thread, can
        // post dialog work here.
        handler = new Handler();
        requestQueue = Volley.newRequestQueue(context);
        wv = (WebView) findViewById(R.id.wv);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps links inside the
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                gv_loading.setVisibility(View.GONE);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                gv_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A failed load is replaced by the bundled error page, and an alert is shown.
                view.loadUrl("file:///" + Constants.networkErrorHtmlPath);
                DialogUtil.showAlert(context, getString(R.string.Message_Network));
            }
        });
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // Only methods annotated with @JavascriptInterface can be called from the page, through
        // window.ereader.
        wv.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void noNetworkReload() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!CommonUtil.isNetworkConnected(context)) {
                            DialogUtil.showAlert(context, getString(R.string.Message_Network));
                        }

                    }
                });
            }
        }, "ereader");
        // The loading view is assigned before the first loadUrl below, so the page callbacks find
        // it set.
        gv_loading = (GifView) findViewById(R.id.gv_loading);
        gv_loading.setGifImage(R.drawable.loading);
        // Offline, the error page is loaded at once, and initGetLink still sends its request,
        // whose reply can later replace the page.
        if (!CommonUtil.isNetworkConnected(context)) {
            wv.loadUrl("file:///" + Constants.networkErrorHtmlPath);
        }
    }

    private void initGetLink() {
        // The request is keyed by the primary account's unique id, and envelope turns it into the
        // URL.
        getLinkRequest = new GetLinkRequest(SuepApplication.loginResponseBean.getPrimaryAccount().getUniqId());
        String url = envelope.getUrl(getLinkRequest);
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //保存首页链接数据
                SPUtil.setGetLinkResponse(context, response);
                // The raw reply was cached before parsing, so the error path can parse the same
                // text later.
                getLinkResponseBean = getLinkRequest.parseResponse(response);
                wv.loadUrl(getLinkResponseBean.getHomeUrl());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //读取首页链接
                String getLinkResponse = SPUtil.getGetLinkResponse(context);
                // The cached response is parsed here and loaded into the WebView.
                if (!TextUtils.isEmpty(getLinkResponse)) {
                    getLinkResponseBean = getLinkRequest.parseResponse(getLinkResponse);
                    // If the cache is empty, nothing is loaded, and the WebView keeps whatever
                    // page it has.
                    wv.loadUrl(getLinkResponseBean.getHomeUrl());
                }
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * 懒加载被销毁后如果修改系统fragment改动此方法
     */
    @Override
    public void onDestroyViewLazy() {
        if (requestQueue != null) {
            // The request queue is stopped before the WebView is destroyed.
            requestQueue.stop();
        }
        if (wv != null) {
            wv.destroy();
        }
        super.onDestroyViewLazy();
    }
}
