/*
 * Plays a web page full-screen in a WebView, taking the URL from the "key" extra. A blocking
 * progress dialog stays up until the WebViewClient reports the page finished. Back clears and
 * stops the WebView, then closes the activity.
 */
package com.quarenex.orangenews.WebVideoPlayer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarenex.orangenews.R;

public class NelosnYoutube extends Activity {

	WebView webView;
	ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView runs.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		progress = new ProgressDialog(this);
		progress.setMessage(getResources().getString(R.string.Loading));
		// The user cannot cancel the dialog; it goes away only through onPageFinished.
		progress.setCancelable(false);
		progress.show();

		String url = getIntent().getExtras().getString("key");

		setContentView(R.layout.youtube_view_nelson);

		webView = (WebView) findViewById(R.id.webView);
		WebSettings mWebSettings = webView.getSettings();

		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setDatabaseEnabled(true);

		webView.loadUrl(url.toString());

		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				progress.dismiss();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Loading an empty URL and stopping replaces the playing page, so its media does not keep
		// running after the activity closes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			webView.loadUrl("");
			webView.stopLoading();
			finish();

		}

		return super.onKeyDown(keyCode, event);
	}

}
