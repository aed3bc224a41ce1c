/*
 * Exposes native functions to a WebView page under a JavaScript bridge name, and calls back into
 * the page by loading "javascript:" URLs. Bridge calls arrive off the UI thread, so methods that
 * touch views post their work with runOnUiThread, and one progress dialog and one CommDialog are
 * created lazily and reused. Storage calls map to CommonPref, the session is returned only to
 * pages on the app's media host, and string encryption goes through the XXTEA and AES helpers. The
 * constructors register the bridge at once; release removes it and frees the WebView.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;
import com.quarenex.orangenews.bean.DialogInfo;
import com.quarenex.orangenews.bean.UserSession;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.CommonPref;
import com.quarenex.orangenews.media.model.DecryptInfo;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.PrefEntity;
import com.quarenex.orangenews.media.utils.AesUtil;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.media.utils.xxtea.XXTEA;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.CustomProgress;
import com.quarenex.orangenews.utils.AppUtils;
import com.quarenex.orangenews.utils.FileUtils;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.WebHelper;

import java.util.concurrent.FutureTask;

@SuppressLint("JavascriptInterface")
public class BaseJavaScriptInterface implements BaseJavaScriptInterfaceImp {
    private static final String TAG = "BaseJavaScriptInterface";

    /**
     * 当前JavaScriptInterface绑定的activity
     */
    private final Activity mActivity;

    private WebViewSettingHelp webViewSettingHelper;

    private final WebView mWebView;

    /**
     * Scratch slot shared by openBuy and openLogin: openLogin fills it and leaves it set, so a
     * later openBuy with empty JSON still opens the buy screen for that item, after which openBuy
     * clears it.
     */
    MediaInfo.MediaData mediaData = null;



    /**
     * The WebView is assigned before setJsBride because that call dereferences it, so webView must
     * be non-null; this form leaves webViewSettingHelper null, which makes isWebViewResize return
     * false.
     */
    public BaseJavaScriptInterface(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;

        setJsBride(JS_BRIDE);
    }

    public BaseJavaScriptInterface(Activity activity, WebView webView, WebViewSettingHelp webViewSettingHelper) {
        this.mActivity = activity;
        this.webViewSettingHelper = webViewSettingHelper;

        this.mWebView = webView;

        setJsBride(JS_BRIDE);
    }

    /**
     * Read when an instance is constructed, so changing it affects only interfaces built
     * afterwards.
     */
    public static String JS_BRIDE = "native";

    public void onBackPressed() {
    }

    @JavascriptInterface
    public void webViewOnload() {
    }

    /**
     * 提供给H5页面回调原生的描述弹窗的点击事件
     */
    public void reportDialogSure() {
        // Runs the page's global reportDialogSure function; the Yes button of showDialog's
        // CommDialog leads here, and No leads to reportDialogCancel below.
        if (mWebView != null) {
            mWebView.loadUrl("javascript:" + "reportDialogSure" + "()");
        }
    }

    /**
     * 提供给H5页面回调原生的描述弹窗的点击事件
     */
    public void reportDialogCancel() {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:" + "reportDialogCancel" + "()");
        }
    }



    public void loginCallback() {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:" + "loginCallback" + "()");
        }
    }

    public void dataTransmission(String params) {
        NewsLog.info(TAG, "dataTransmission PARAMS : " + params);

        if (mWebView != null) {
            // escape so the value stays inside the single-quoted JS string literal
            String escaped = params == null ? null : params.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Backslashes are doubled before quotes and line breaks are escaped, so the backslash
            // added for a quote is not doubled again: it's arrives as dataTransmission('it\'s'). A
            // null params is concatenated as the text null, so the page receives 'null'.
            mWebView.loadUrl("javascript:" + "dataTransmission" + "('" + escaped + "')");
        }
    }

    /**
     * 设置原生交互的方法名
     *
     * @param jsBride mJavaScriptInterface在JS中的方法名
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setJsBride(String jsBride) {
        // JavaScript must be enabled for the page to reach the bridge; on API 17 and later only
        // methods annotated @JavascriptInterface are callable through jsBride.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(this, jsBride);
    }

    @SuppressLint("ObsoleteSdkInt")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void release() {
        try {
            if (mWebView != null) {
                // Removes the bridge by the fixed name "native", the value JS_BRIDE starts with,
                // then hands the WebView to WebHelper; any exception is logged, not thrown, so
                // teardown does not fail.
                mWebView.removeJavascriptInterface("native");

                WebHelper.releaseWebView(mWebView);
            }
        } catch (Exception e) {
            NewsLog.e(e);
        }
    }

    /**
     * One progress dialog shared by showLoading, showLoadingText and hideLoading, created lazily
     * on the UI thread; commDialog is reused the same way by showDialog and hideDialog.
     */
    private CustomProgress dialog;
    private CommDialog commDialog;

    @JavascriptInterface
    public void showNavigation() {
        NewsLog.info(TAG, "showNavigation--->");
    }

    @JavascriptInterface
    public void hideNavigation() {
        NewsLog.info(TAG, "hideNavigation--->");
    }

    /**
     * 显示 Toast 提示
     *
     * @param params : message
     */

    @JavascriptInterface
    public void showToast(final String params) {
        NewsLog.info(TAG, "showToast : " + params);
        // Empty or null text is ignored; the toast is posted to the UI thread because bridge calls
        // arrive on another thread.
        if (TextUtils.isEmpty(params)) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(params);
            }
        });
    }

    /**
     * 显示提示弹窗
     *
     * @param params : DialogInfo 的 JSON
     */
    @JavascriptInterface
    public void showDialog(final String params) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Parsing happens inside the UI task, and the result goes straight to
                // showDialogView; Yes and No report back to the page through reportDialogSure and
                // reportDialogCancel.
                DialogInfo dialogInfo = JsonParser.parseJsonObject(params, DialogInfo.class);

                // Created once per interface, so later calls reuse the same dialog that hideDialog
                // dismisses.
                if (commDialog == null) {
                    commDialog = new CommDialog(mActivity);
                }

                commDialog.showDialogView(dialogInfo, new CommDialog.onClickListener() {
                    @Override
                    public void onYes(DialogInterface dialog) {
                        reportDialogSure();
                    }

                    @Override
                    public void onNo(DialogInterface dialog) {
                        reportDialogCancel();
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void hideDialog() {
        if (commDialog != null) {
            commDialog.dismiss();
        }
    }

    @JavascriptInterface
    public void showLoading() {
        // Does nothing once the activity is finishing; the isShowing check keeps repeated calls
        // from showing the dialog twice.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog == null) {
                        dialog = new CustomProgress(mActivity);
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void showLoadingText(final String text) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog == null) {
                        dialog = new CustomProgress(mActivity);
                    }
                    // The text is set even when the dialog is already visible, and the dialog is
                    // shown only if hidden.
                    dialog.setMessage(text);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void openWindow(final String url) {
        // The page's URL goes to RouterUtils unchanged; the router decides which screen opens.
        RouterUtils.openActivityByH5(mActivity, url);
    }

    @JavascriptInterface
    public void openBuy(final String json) {
        // Empty JSON keeps whatever mediaData already holds; the buy screen opens only for a
        // non-empty id, and mediaData is cleared either way.
        if (!TextUtils.isEmpty(json)) {
            mediaData = JsonParser.parseJsonObject(json, MediaInfo.MediaData.class);
        }

        if (mediaData != null && !TextUtils.isEmpty(mediaData.id)) {
            RouterUtils.openBuyActivity(mActivity, mediaData.id, mediaData.columnCode);
        }

        mediaData = null;
    }

    @JavascriptInterface
    public void closeWindow(final String json) {
        // The argument is only logged; the activity finishes on the UI thread whatever it
        // contains.
        NewsLog.info(TAG, "closeWindow -- > " + json);

        mActivity.runOnUiThread (new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        });

    }

    @JavascriptInterface
    public void openLogin(String json) {
        // Parse failures are logged and swallowed, so the login screen still opens; a parsed item
        // stays in mediaData for a later openBuy.
        if (!TextUtils.isEmpty(json)) {
            try {
                mediaData = JsonParser.parseJsonObject(json, MediaInfo.MediaData.class);
            } catch (Exception e) {
                NewsLog.info(TAG, "setStorage : " + e);
            }
        }

        LoginManager.openLoginActivity(mActivity);
    }

    @JavascriptInterface
    public void setStorage(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }

        try {
            // Expects JSON with key and value; a parse failure, or a null result failing on
            // prefEntity.key, ends in the catch and is only logged.
            PrefEntity prefEntity = JsonParser.parseJsonObject(params, PrefEntity.class);

            CommonPref.instance().putString(prefEntity.key, prefEntity.value);
        } catch (Exception e) {
            NewsLog.info(TAG, "setStorage : " + e);
        }
    }

    @JavascriptInterface
    public void removeStorage(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        // Takes the raw key, not JSON as setStorage does.
        CommonPref.instance().remove(params);
    }

    @JavascriptInterface
    public void clearStorage() {
        AppUtils.clearAllCache(mActivity);
    }

    @JavascriptInterface
    public String getStorage(String key) {
        // Three outcomes: an empty key gives an empty string, "app_session" gives the session JSON
        // only when logged in on an app page and null otherwise, and any other key is read from
        // CommonPref.
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        if ("app_session".equals(key)) {
            if (LoginManager.isLogin() && isAppPage()) {
                UserSession userSession = new UserSession();
                userSession.session = LoginManager.getUserToken();
                userSession.userId = LoginManager.getUserId();
                return JsonParser.toJson(userSession);
            }
        } else {
            return CommonPref.instance().getString(key);
        }

        return null;
    }

    /**
     * Whether the page shown comes from the app's own media host, the only one given the session.
     * The WebView is read on the UI thread, as this interface's calls arrive on another.
     */
    private boolean isAppPage() {
        // getUrl must run on the UI thread, so it is wrapped in a FutureTask posted there, and get
        // blocks this bridge thread until it has run.
        FutureTask<String> pageUrl = new FutureTask<>(mWebView::getUrl);
        mActivity.runOnUiThread(pageUrl);
        try {
            Uri page = Uri.parse(pageUrl.get());
            Uri app = Uri.parse(ApiConstant.getMediaUrl());
            // Scheme and authority must both match, so the same host on another port or scheme
            // fails; any exception, such as a null page URL or a null scheme on the app URL, gives
            // false.
            return app.getScheme().equals(page.getScheme()) && app.getAuthority().equals(page.getAuthority());
        } catch (Exception e) {
            return false;
        }
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        return AppManager.getInstance().getDeviceInfoStr();
    }

    @JavascriptInterface
    public String imageToBase64(String url) {
        return FileUtils.imageToBase64(url);
    }

    @JavascriptInterface
    public static String decryptAes(String params) {
        // A null parse result gives an empty string; otherwise the result of AesUtil.decrypt is
        // wrapped in a new String.
        DecryptInfo decryptInfo = JsonParser.parseJsonObject(params, DecryptInfo.class);

        if (decryptInfo == null) {
            return "";
        }

        return new String(AesUtil.decrypt(decryptInfo.encryptedString, decryptInfo.secKey));
    }

    // 加密字符串
    @JavascriptInterface
    public static String encryptStringWithKey(String data, String key) {

        // Pairs with decryptToStringWithKey: only the same key turns the Base64 text back into the
        // original string.
        String base64Str = XXTEA.encryptToBase64String(data, key);
        return base64Str;
    }

    @JavascriptInterface
    public static String decryptToStringWithKey(String base64Str, String key) {

        return XXTEA.decryptBase64StringToString(base64Str, key);
    }


    // 默认的加密字符串
    @JavascriptInterface
    public static String encryptString(String data) {
        // Uses a fixed key, so text from encryptString decrypts only with decryptToString, or
        // decryptToStringWithKey given that same key.
        String key = "YOUR_XXTEA_KEY";
        String base64Str = XXTEA.encryptToBase64String(data, key);
        return base64Str;
    }


    // 默认的解密字符串
    @JavascriptInterface
    public static String decryptToString(String base64Str) {

        // Must match the constant in encryptString; changing one alone makes earlier cipher text
        // unreadable.
        String key = "YOUR_XXTEA_KEY";
        return XXTEA.decryptBase64StringToString(base64Str, key);
    }

    // 返回webview的大小是否已调整
    @JavascriptInterface
    public boolean isWebViewResize() {
        // False when no helper was supplied, as with the two-argument constructor; otherwise the
        // helper's isResize decides.
        return webViewSettingHelper != null && webViewSettingHelper.isResize();
    }

}
