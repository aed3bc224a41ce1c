package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import android.app.AlertDialog;

import java.util.regex.Pattern;

/**
 * Shared WebView work: article HTML with the app's theme, small page scripts (images, media,
 * meta tags, hidden blocks), the certificate prompt and releasing a WebView.
 */
public class WebHelper {
    private static final WebHelper INSTANCE = new WebHelper();

    private static final String CSS_DAY = "body{margin:0 12px;font-size:17px;line-height:1.7;color:#222;background:#fff;word-wrap:break-word}"
            + "img,video,iframe{max-width:100%;height:auto}";
    private static final String CSS_NIGHT = "body{color:#ddd;background:#1e1e1e}a{color:#ff9a3c}";
    private static final Pattern VIDEO_TAG = Pattern.compile("<video[\\s\\S]*?</video>", Pattern.CASE_INSENSITIVE);

    public static WebHelper get() {
        return INSTANCE;
    }

    /** Asks whether to go on with a page whose certificate failed; cancelling stops the load. */
    public AlertDialog onReceivedSslError(Context context, WebView view, final SslErrorHandler handler, SslError error) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            handler.cancel();
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage("此網頁的安全證書不受信任，是否繼續？")
                .setPositiveButton("繼續", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /** No request is answered locally: null lets the WebView load it from the network. */
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    /** Reports the content of the page's meta tag through bridge.getMetaData(name, content). */
    public static void getMetaData(WebView webView, String bridge, String metaName) {
        js(webView, "var m=document.querySelector('meta[name=\"" + metaName + "\"]');"
                + "window." + bridge + ".getMetaData('" + metaName + "', m ? m.getAttribute('content') : 'undefined');");
    }

    /** Makes each picture of the page open through bridge.openImage(src) and bridge.ShowImg(index). */
    public static void addJsListener(WebView webView, String bridge) {
        js(webView, "var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){(function(n){imgs[n].onclick=function(){"
                + "if(window." + bridge + ".openImage){window." + bridge + ".openImage(this.src);}"
                + "else if(window." + bridge + ".ShowImg){window." + bridge + ".ShowImg(n);}};})(i);}");
    }

    /** Pauses every audio and video element playing in the page. */
    public static void pauseAllMedia(WebView webView) {
        js(webView, "var ms=document.querySelectorAll('audio,video');for(var i=0;i<ms.length;i++){ms[i].pause();}");
    }

    /** Hides the page's own player blocks; the app plays article videos natively. */
    public static void hideAliPlayerVideo(WebView webView) {
        js(webView, "var ps=document.querySelectorAll('.prism-player,[id^=J_prismPlayer]');"
                + "for(var i=0;i<ps.length;i++){ps[i].style.display='none';}");
    }

    /** Removes video tags from article HTML. */
    public static String hideVideo(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return VIDEO_TAG.matcher(html).replaceAll("");
    }

    /** Shows or hides the element with this id. */
    public static void hideOrShowEle(WebView webView, String id, boolean show) {
        js(webView, "var e=document.getElementById('" + id + "');if(e){e.style.display='" + (show ? "block" : "none") + "';}");
    }

    /** Puts the HTML into the element with this id. */
    public static void insertRichText(WebView webView, String id, String html) {
        js(webView, "var e=document.getElementById('" + id + "');if(e){e.innerHTML=" + quote(html) + ";}");
    }

    /** Swaps frames that have no source to load for a plain grey box. */
    public static void replaceIframeErrorWithImage(WebView webView) {
        js(webView, "var fs=document.getElementsByTagName('iframe');for(var i=fs.length-1;i>=0;i--){"
                + "if(!fs[i].getAttribute('src')){var d=document.createElement('div');"
                + "d.style.cssText='width:100%;height:180px;background:#ddd';fs[i].parentNode.replaceChild(d,fs[i]);}}");
    }

    /** Keeps wide page parts inside the screen width. */
    public static void webViewStyleCompatible(WebView webView) {
        js(webView, "var s=document.createElement('style');s.innerHTML='img,video,iframe,table{max-width:100%!important;height:auto}';"
                + "document.head&&document.head.appendChild(s);");
    }

    /** Loads article HTML with the day or night style of the app's theme. */
    public static void loadHtmlByTheme(WebView webView, String html) {
        load(webView, html, ThemeUtil.INSTANCE.isDarkTheme());
    }

    /** Loads an activity's summary HTML with the app's style; empty text leaves the view as it is. */
    public static void loadSummaryAndCss(WebView webView, String summary) {
        if (!TextUtils.isEmpty(summary)) {
            load(webView, summary, ThemeUtil.INSTANCE.isDarkTheme());
        }
    }

    /** Loads a book's summary HTML; the book page always has a light background. */
    public static void loadSummaryAndCssByLifeBook(WebView webView, String summary) {
        if (!TextUtils.isEmpty(summary)) {
            load(webView, summary, false);
        }
    }

    /** Stops the WebView, takes it off the screen and frees it. */
    public static void releaseWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    private static void load(WebView webView, String body, boolean night) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>" + CSS_DAY + (night ? CSS_NIGHT : "") + "</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private static void js(WebView webView, String script) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:(function(){" + script + "})()", null);
        }
    }

    private static String quote(String text) {
        String s = text == null ? "" : text;
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "") + "'";
    }
}
