/*
 * Loads a user page, named by the "url" intent extra (default "userPrivacy"), into a
 * pull-to-refresh WebView and shows a progress dialog until the page finishes loading. onCreate
 * builds the address in initData, wires the view in initView, and only then calls loadUrl, because
 * loadUrl needs both url and webView. A favorite-check request also goes out through NetUtil. Its
 * reply returns to receiveSuccess, which picks a parser by the tag set on the request.
 */
package com.quarenex.orangenews.news;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshWebView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentWebView extends BaseFragmentActivity implements NetReceiveDelegate, View.OnClickListener {
	private PullToRefreshWebView pullToRefreshWebView;
	private WebView webView;
	private String url = "";
	private Button favoriteButton;
	private String a_id;
	private String a_titlle;
	private TextView titleTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		
		// If the package lookup throws, the url assignment after it is skipped and url keeps its
		// initial value.
		try {
			initData();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// initView must run before loadUrl because it is what assigns webView.
		initView();
		checkFavorite();
		// MyWebChromeClient dismisses this dialog when progress reaches 100.
		showPrgressDialog(this, "正在加载");
		webView.loadUrl(url);
	}

	private void initView() {
		pullToRefreshWebView = (PullToRefreshWebView) findViewById(R.id.wv_news_detail);
		pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView) {
				// A reload brings progress back up to 100, and MyWebChromeClient then calls
				// onRefreshComplete to end the pull animation.
				webView.reload();
			}
		});
		webView = pullToRefreshWebView.getRefreshableView();
		MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
		webView.setWebChromeClient(myWebChromeClient);
	}

	private void initData() throws PackageManager.NameNotFoundException {
		
		Bundle extras = getIntent().getExtras();
		// This default applies only when there are no extras at all. If extras exist without
		// "url", getString returns null and the concatenated path ends in "null".
		String url_name = "userPrivacy";
		if (extras != null) {
			url_name = extras.getString("url");
		}

		// getPackageInfo throws NameNotFoundException, which onCreate catches.
		String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

		// The page name is appended as a path segment without encoding.
		url = "https://mobile.newsportal.example/Mobile//User/" + url_name;


		System.out.printf("kim test url=%s\n", url);

	}
	
	private void checkFavorite() {
		NetUtil netUtil = new NetUtil(this);
		netUtil.setDelegate(this);
		netUtil.setTag(NetUtil.Net_Tag.Tag_Check_Favorite);
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
		params.put("a_id", a_id);
		netUtil.checkFavorite(params);
	}
	
	@Override
	public void receiveSuccess(NetReceiveDelegate callBack, String values) {
		// The cast holds because each request made here is a NetUtil with this activity set as its
		// delegate.
		NetUtil netUtil = (NetUtil) callBack;
		
		// The tag set before sending a request decides which parser handles its reply.
		if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Check_Favorite) {
			parseCheckFavorite(values);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Cancel_Favorite) {
			parseCancelFavorite(values);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Add_Favorite) {
			parseAddFavorite(values);
		}
	}

	@Override
	public void receiveFail(NetReceiveDelegate callBack, String values) {
	}
	
	private void parseCheckFavorite(String values) {
	}
	
	private void parseCancelFavorite(String values) {
		try {
			JSONObject jsonObject = new JSONObject(values);
			int status = jsonObject.getInt("status");
			
			// Only status 1 changes the button; any other status leaves it as it was.
			if (status == 1) {
				favoriteButton.setSelected(false);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void parseAddFavorite(String values) {
		try {
			JSONObject jsonObject = new JSONObject(values);
			int status = jsonObject.getInt("status");
			
			if (status == 1) {
				favoriteButton.setSelected(true);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View view) {
	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			// 100 means fully loaded, which happens again on every pull-to-refresh reload.
			if (newProgress == 100) {
				dismissDialog();
				pullToRefreshWebView.onRefreshComplete();
			}
		}
	}

}
