package com.priterel.epub;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One page of the reader: shows a decrypted chapter file and keeps its links inside the book.
 */
public class EpubWebView extends WebView {

	public EpubWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		WebSettings settings = getSettings();
		settings.setAllowFileAccess(true);
		settings.setUseWideViewPort(false);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return !url.startsWith("file://");
			}
		});
	}
}
