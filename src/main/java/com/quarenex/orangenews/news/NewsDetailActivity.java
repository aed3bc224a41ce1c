/*
 * Shows a news article in a pull-to-refresh WebView with a favorite button. The article id and
 * title come from intent extras, and the page address combines the id, a device type and the
 * URL-encoded user session. On create a favorite-check request sets the button's selected state.
 * Tapping the button sends a cancel or an add request depending on that state. receiveSuccess
 * dispatches each reply by its tag to a parser, which updates the button only when status is 1.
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

public class NewsDetailActivity extends BaseFragmentActivity implements NetReceiveDelegate, View.OnClickListener {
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
		
		try {
			// If the package lookup throws, the url assignment is skipped and loadUrl receives the
			// initial value.
			initData();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// initView runs after initData so the title extra is available, and before checkFavorite
		// so favoriteButton exists when the reply arrives.
		initView();
		checkFavorite();
		showPrgressDialog(this, "正在加载");
		webView.loadUrl(url);
	}

	private void initView() {
		favoriteButton = (Button) findViewById(R.id.btn_favorite);
		favoriteButton.setOnClickListener(this);
		
		pullToRefreshWebView = (PullToRefreshWebView) findViewById(R.id.wv_news_detail);
		pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView) {
				webView.reload();
			}
		});
		webView = pullToRefreshWebView.getRefreshableView();
		MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
		webView.setWebChromeClient(myWebChromeClient);

		titleTextView = (TextView)findViewById(R.id.tv_title);
		// This fallback title is used when no "a_title" extra was passed.
		titleTextView.setText(a_titlle == null ? "新闻详情" : a_titlle);
	}

	private void initData() throws PackageManager.NameNotFoundException {
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras a_id stays null. It then appears as "null" in the page address and is
			// put into the request parameters as null.
			a_id = extras.getString("a_id");
			a_titlle = extras.getString("a_title");

		}

		String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		System.out.printf("KIM TEST : android ID=%s, version=%s\n", "android_id", version);

		// The session is URL-encoded because it goes into the query string. a_id is appended as
		// is.
		url = "https://mobile.newsportal.example/Mobile/News/articleNormalDetail?a_id=" + a_id + "&devicetype=android&lysession="
				+ URLEncoder.encode(UserUtil.getMySession(this));

	}
	
	private void checkFavorite() {
		NetUtil netUtil = new NetUtil(this);
		netUtil.setDelegate(this);
		netUtil.setTag(NetUtil.Net_Tag.Tag_Check_Favorite);
		
		Map<String, String> params = new HashMap<String, String>();
		// The session is encoded here the same way as in the page address.
		params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
		params.put("a_id", a_id);
		netUtil.checkFavorite(params);
	}
	
	@Override
	public void receiveSuccess(NetReceiveDelegate callBack, String values) {
		NetUtil netUtil = (NetUtil) callBack;
		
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
		try {
			JSONObject jsonObject = new JSONObject(values);
			int status = jsonObject.getInt("status");
			// Status 1 with data 1 selects the button. Status 1 with any other data, or any other
			// status, deselects it. A parse error leaves it unchanged.
			if (status == 1) {
				int isFavorite = jsonObject.getInt("data");
				if (isFavorite == 1) {
					favoriteButton.setSelected(true);
				} else {
					favoriteButton.setSelected(false);
				}
			} else {
				favoriteButton.setSelected(false);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void parseCancelFavorite(String values) {
		try {
			JSONObject jsonObject = new JSONObject(values);
			int status = jsonObject.getInt("status");
			
			// Only a successful cancel clears the selection. On failure the button keeps its
			// state.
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
		switch (view.getId()) {
		case R.id.btn_favorite:
			// The selected state comes from the last parsed reply. The button is not toggled until
			// the server answers.
			boolean isSelected = view.isSelected();
			if (isSelected) {
				NetUtil netUtil = new NetUtil(this);
				netUtil.setDelegate(this);
				netUtil.setTag(NetUtil.Net_Tag.Tag_Cancel_Favorite);
				
				Map<String, String> cancelMap = new HashMap<String, String>();
				cancelMap.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
				cancelMap.put("a_id", a_id);
				netUtil.cancelSingleFavoriteArticle(cancelMap);
			} else {
				NetUtil netUtil = new NetUtil(this);
				netUtil.setDelegate(this);
				netUtil.setTag(NetUtil.Net_Tag.Tag_Add_Favorite);
				Map<String, String> addMap = new HashMap<String, String>();
				addMap.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
				addMap.put("a_id", a_id);
				netUtil.addFavorite(addMap);
			}
			break;
		default:
			break;
		}
	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			// Closes the onCreate dialog and ends any pull-to-refresh animation once the page is
			// fully loaded.
			if (newProgress == 100) {
				dismissDialog();
				pullToRefreshWebView.onRefreshComplete();
			}
		}
	}

}
