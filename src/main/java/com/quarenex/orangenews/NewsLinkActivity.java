/*
 * Shows the page at the url extra in a WebView with JavaScript enabled, covered by a progress
 * dialog until a page finishes loading. The back button stops loading, opens SplashActivity and
 * finishes this activity.
 */
package com.quarenex.orangenews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.ui.activity.SplashActivity;
import com.quarenex.orangenews.widget.ProgressHUD;

public class NewsLinkActivity extends BaseFragmentActivity {
	private WebView webView;
	private ProgressHUD progressHUD;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_link);
		initView();
		// Shown after initView has installed the WebViewClient, whose onPageFinished callback
		// dismisses it.
		showPrgressDialog(this, "加載中...");
	}
	
	private void initView() {
		Button backBtn = (Button) findViewById(R.id.news_link_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				webView.loadUrl("");
				webView.stopLoading();
				Intent intent=new Intent(NewsLinkActivity.this, SplashActivity.class);
				startActivity(intent);
				NewsLinkActivity.this.finish();
			}
		});
		Intent intent = getIntent();
		if(intent!=null){
			// The url comes from the launching intent's url extra and is loaded before JavaScript
			// and the client are set.
			String url = intent.getStringExtra("url");
			webView = (WebView) findViewById(R.id.new_link_page);
			webView.loadUrl(url);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new WebViewClient() {
				
			    @Override
			    public void onPageFinished(WebView view, String url) {
			    	super.onPageFinished(view, url);
					dismissDialog();
			    }
			});
		}
	}
}
