/*
 * Configures an Android WebView and attaches a chrome client and a view client that report page
 * progress, loading state and zoom changes. The constructors store the WebView and activity and
 * build both clients, and doWebViewSetting installs them and applies a fixed set of WebSettings
 * through the static setWebSetting. The view client passes page start, finish, error and scale
 * events to an optional CallbackWebViewClient, shows a CustomProgress dialog around page loads
 * when that is enabled, and tells the page's JavaScript about scale changes. The chrome client
 * moves an optional ProgressBar, and release dismisses any dialog still showing.
 */
package com.quarenex.orangenews.media.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.quarenex.orangenews.ui.widget.CustomProgress;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.WebHelper;

public class WebViewSettingHelp {
	private static final String	TAG = "WebViewSettingHelp";

	private WebView	mWebView;
	private Activity	mActivity;
	private MyWebChromeClient	mMyWebChromeClient;

	private MyWebViewClient	myWebViewClient;
	private ProgressBar		mProgressBar;

	private CallbackWebViewClient	callbackWebViewClient;

	public WebViewSettingHelp(WebView webView, Activity activity) {
		mWebView = webView;
		mActivity = activity;
		myWebViewClient = new MyWebViewClient(activity);
		mMyWebChromeClient = new MyWebChromeClient();
		mProgressBar = null;
	}

	public WebViewSettingHelp(WebView webView, Activity activity, ProgressBar progressBar) {
		mWebView = webView;
		mActivity = activity;
		myWebViewClient = new MyWebViewClient(activity);
		mMyWebChromeClient = new MyWebChromeClient();
		mProgressBar = progressBar;
	}

	/**
	 * Leaves the activity, both clients and the progress bar null, so the null guards in isResize,
	 * release, setCallbackWebViewClient and setShowLoadingDialog return false or do nothing for an
	 * instance built this way.
	 */
	public WebViewSettingHelp(WebView webView) {
		mWebView = webView;
	}

	/**
	 * settingHelp must be non-null; mProgressBar is null unless the three-argument constructor was used.
	 */
	public static ProgressBar getProgressBar(WebViewSettingHelp settingHelp) {
		return settingHelp.mProgressBar;
	}

	public class MyWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		/**
		 * Returning true reports the chooser request as handled, and filePathCallback is left
		 * untouched.
		 */
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
			return true;
		}

		public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			NewsLog.info(TAG, "onProgressChanged, newProgress = " + newProgress);
			if (null != getProgressBar(WebViewSettingHelp.this)) {
				getProgressBar(WebViewSettingHelp.this).setProgress(newProgress);
				// The bar is hidden from 99 on, so a progress of 99 counts as loaded. Nothing here
				// makes it visible again on a later load.
				if (newProgress >= 99) {
					getProgressBar(WebViewSettingHelp.this).setVisibility(View.GONE);
				}
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			NewsLog.info(TAG, "onReceivedTitle, title = " + title);
			super.onReceivedTitle(view, title);
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			NewsLog.verbose(TAG, "javascript console:" + consoleMessage.message() + ",lineNumber=" + consoleMessage.lineNumber() + ",messageLevel=" + consoleMessage
					.messageLevel());
			return super.onConsoleMessage(consoleMessage);
		}

		@Override
		public void onConsoleMessage(String message, int lineNumber, String sourceID) {
			super.onConsoleMessage(message, lineNumber, sourceID);
		}
	}

	public static class MyWebViewClient extends WebViewClient {

		private float	initScale	= 0;
		private boolean	isResize;
		private Activity	mActivity;

		public MyWebViewClient(Activity activity) {
			mActivity = activity;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			NewsLog.verbose(TAG, "WebViewClient shouldOverrideUrlLoading webView =" + view + ",---url = " + url);
			return super.shouldOverrideUrlLoading(view, url);
		}

		/**
		 * While this stays false, onPageFinished always reaches the title log.
		 */
		private boolean	isHasSetTitle	= false;

		private CallbackWebViewClient callbackWebViewClient;

		@Override
		public void onPageCommitVisible(WebView view, String url) {
			super.onPageCommitVisible(view, url);
			if (!view.getSettings().getLoadsImagesAutomatically()) {
				view.getSettings()
						.setLoadsImagesAutomatically(true);
			}
		}

		/**
		 * The dialog is hidden on every finish, whether or not a callback is set, and images are
		 * switched back on in case a caller turned them off for the load.
		 */
		@Override
		public void onPageFinished(WebView webView, String url) {
			super.onPageFinished(webView, url);
			showNetDialog(false);
			if (callbackWebViewClient != null) {
				callbackWebViewClient.onPageFinished(webView, url);
			}
			if (!webView.getSettings().getLoadsImagesAutomatically()) {
				webView.getSettings()
						.setLoadsImagesAutomatically(true);
			}

			if (isHasSetTitle) {
				return;
			}
			NewsLog.info(TAG, "onPageFinished, title = " + webView.getTitle());
		}

		@Override
		public void onPageStarted(WebView webView, String url, Bitmap favicon) {
			super.onPageStarted(webView, url, favicon);
			// This is the baseline that onScaleChanged compares against, so it is reset on each
			// page start.
			initScale = webView.getScale();

			// The loading dialog is shown only when a callback is registered, and showNetDialog
			// also needs showLoadingDialog to be true.
			if (callbackWebViewClient != null) {
				showNetDialog(true);
				callbackWebViewClient.onPageStarted(webView, url, favicon);
			}
		}
		public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
			NewsLog.info(TAG, "WebViewClient onReceivedError failingUrl = " + failingUrl + " errorCode = " + errorCode + " description = " + description);
			if (callbackWebViewClient != null) {
				callbackWebViewClient.onReceivedError(webView, errorCode, description, failingUrl);
			}
		}

		public void onScaleChanged(WebView view, float oldScale, float newScale) {
			super.onScaleChanged(view, oldScale, newScale);
			// This compares with the scale at page start, not with oldScale. For example,
			// initScale 1.0 and newScale 1.5 give isScaled 1 and isResize true, and the page
			// receives onWebViewScaleChanged('1.0','1.5', '1').
			int isScaled = (newScale != initScale) ? 1 : 0;
			isResize = isScaled != 0;
			// This calls a function named onWebViewScaleChanged that the loaded page is expected
			// to define. The float values are written as Java prints them.
			view.loadUrl("javascript:onWebViewScaleChanged('" + initScale + "','" + newScale + "', '" + isScaled + "')");

			if (callbackWebViewClient != null) {
				callbackWebViewClient.onScaleChanged(view, oldScale, newScale);
			}
		}

		public boolean isResize() {
			return isResize;
		}

		/**
		 * The super call is skipped, so how the load continues is left entirely to WebHelper.
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			WebHelper.get().onReceivedSslError(mActivity, view, handler, error);
		}

		private CustomProgress dialog;
		private boolean showLoadingDialog = false;

		/**
		 * isShow true shows the dialog only if it is not already showing, and every other case
		 * dismisses it. A hide request with no dialog returns early, and nothing is shown or
		 * hidden while showLoadingDialog is false. The dialog is created lazily on the first
		 * request that gets past both checks.
		 */
		public void showNetDialog(boolean isShow) {

			if (!isShow && dialog == null) {
				return;
			}

			if (!showLoadingDialog) {
				return;
			}

			if (dialog == null) {
				dialog = new CustomProgress(mActivity);
			}

			if (isShow && !dialog.isShowing()) {
				dialog.show();
			} else {
				dialog.dismiss();
			}
		}

		public void release() {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			// Clearing the reference makes the next showNetDialog(true) create a new dialog for
			// mActivity.
			dialog = null;
		}

		/**
		 * Replaces any earlier callback, and null turns forwarding off.
		 */
		public void setCallbackWebViewClient(CallbackWebViewClient callbackWebViewClient) {
			this.callbackWebViewClient = callbackWebViewClient;
		}

		public void setShowLoadingDialog(boolean showLoadingDialog) {
			this.showLoadingDialog = showLoadingDialog;
		}
	}

	/**
	 * Only the settings are applied here. The clients are installed by doWebViewSetting before
	 * this runs.
	 */
	private void applyWebViewFeature() {
		if (mWebView == null) {
			return;
		}
		WebSettings webSettings = mWebView.getSettings();
		WebViewSettingHelp.setWebSetting(webSettings);
	}

	/**
	 * LOAD_NO_CACHE makes every load go to the network instead of cached copies.
	 */
	public static void setCacheMode(WebSettings mWSettings) {
		mWSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	/**
	 * Applies one fixed profile: JavaScript and DOM and database storage are on, zoom and its
	 * controls are off, text zoom is held at 100 percent, and wide viewport with overview mode is
	 * used. File access from the page and from file URLs is blocked.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public static void setWebSetting(WebSettings mWSettings) {
		mWSettings.setJavaScriptEnabled(true);
		setCacheMode(mWSettings);

		mWSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		mWSettings.setLoadWithOverviewMode(true);
		mWSettings.setSupportZoom(false);
		mWSettings.setBuiltInZoomControls(false);
		mWSettings.setDisplayZoomControls(false);
		mWSettings.setTextZoom(100);
		mWSettings.setUseWideViewPort(true);

		// 阻止访问file://文件
		mWSettings.setAllowFileAccess(false);
		mWSettings.setAllowUniversalAccessFromFileURLs(false);
		mWSettings.setAllowFileAccessFromFileURLs(false);


		// Supports storage (DOM & HTML5 localStorage) | 支持存储（DOM和HTML5的localStorage）
		mWSettings.setDomStorageEnabled(true);
		mWSettings.setDatabaseEnabled(true);

		mWSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mWSettings.setMediaPlaybackRequiresUserGesture(true);
		// Compatibility mode lets the WebView decide which insecure subresources an HTTPS page may
		// load, rather than allowing or blocking all of them.
		mWSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		mWSettings.setLoadsImagesAutomatically(true);
	}

	/**
	 * If the single-argument constructor was used, this installs null clients, because it does not
	 * check them.
	 */
	public void doWebViewSetting() {
		mWebView.setWebViewClient(myWebViewClient);
		mWebView.setWebChromeClient(mMyWebChromeClient);
		applyWebViewFeature();
	}

	public boolean isResize() {
		return myWebViewClient != null && myWebViewClient.isResize();
	}

	public void release() {
		if (myWebViewClient != null) {
			myWebViewClient.release();
		}
	}

	/**
	 * This has no effect when myWebViewClient is null, so it must be called on an instance that
	 * has a client.
	 */
	public void setCallbackWebViewClient(CallbackWebViewClient callbackWebViewClient) {
		if (myWebViewClient != null) {
			myWebViewClient.setCallbackWebViewClient(callbackWebViewClient);
		}
	}

	public void setShowLoadingDialog(boolean isShowLoadingDialog) {
		if (myWebViewClient != null) {
			myWebViewClient.setShowLoadingDialog(isShowLoadingDialog);
		}
	}

	/**
	 * This replaces the view client, so a callback or loading-dialog flag set earlier on the old
	 * client is lost unless the new client already has it. A new chrome client is created and then
	 * both are installed.
	 */
	public void doWebViewSetting(MyWebViewClient webViewClient) {
		myWebViewClient = webViewClient;
		mMyWebChromeClient = new MyWebChromeClient();
		doWebViewSetting();
	}

	/**
	 * Each hook defaults to doing nothing, so a subclass overrides only the events it needs.
	 */
	public static abstract class CallbackWebViewClient {
		public void onPageFinished(WebView webView, String url) {
		}

		public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		}

		public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		}

		public void onScaleChanged(WebView view, float oldScale, float newScale) {

		}
	}

}
