/*
 * Shows one article in a pull-to-refresh WebView, loaded from a server URL built from the article
 * id, the stored font-size choice, the device id and the app version, with a comment bar and
 * favourite and share buttons around it. onCreate runs initData before initView and getData,
 * because both build requests from the a_id read out of the launching Intent; for a logged-in user
 * it also asks whether the article is a favourite. Each request is a NetUtil with this activity as
 * delegate and a Net_Tag; receiveSuccess routes the reply by tag to a parse method, then clears
 * isLoading and dismisses progressHUD. isLoading is shared by the comment-info request and
 * favourite toggling, so while one is pending the other is skipped. The page's JavaScript can
 * start video players through the bridge named "Android", and bowenhk links open an author's
 * article list.
 */
package com.quarenex.orangenews.news;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ShareView;
import com.quarenex.orangenews.WebVideoPlayer.NelosnYoutube;
import com.quarenex.orangenews.WebVideoPlayer.VideoPlayerActivity;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.blog.BlogAuthorArticleListActivity;
import com.quarenex.orangenews.http.DES;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.http.NetUtil.Net_Tag;
import com.quarenex.orangenews.set.UserLoginActivity;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.MySharedPreference;
import com.quarenex.orangenews.util.UIutil;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.ProgressHUD;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshWebView;
import com.facebook.Session;
import com.google.gson.reflect.TypeToken;
import com.priterel.main.util.DialogUtil;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentArticleView extends BaseActivity implements
		NetReceiveDelegate, OnClickListener {
	private PullToRefreshWebView pullToRefreshWebView;
	/**
	 * Article id from the Intent extras; it is sent with every request this screen makes.
	 */
	private String a_id;
	Button nelson_btn;
	private String type;
	/**
	 * Set by getData and favourite clicks, and cleared by every reply or failure, including
	 * replies to requests that never set it.
	 */
	private boolean isLoading = false;
	WebView webView;
	/**
	 * Starts true so Enter can submit before the comment-info reply arrives; parseData overwrites
	 * it from article_comment_enabled, and it is passed on to ArticleCommentActivity.
	 */
	private boolean enableCommentBool = true;
	private int commentCount = 0;
	private EditText commentEditText;
	private Button commentButton;
	private Button favoriteButton;
	private ProgressHUD progressHUD;
	OnClickListener Back = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Loads an empty URL and stops loading before finishing, the same steps onKeyDown
			// takes for the back key.
			webView.loadUrl("");
			webView.stopLoading();
			CommentArticleView.this.finish();
		}
	};

	private OnKeyListener onKeyListener = new OnKeyListener() {

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				// Acts only on key release, so one Enter press sends one comment instead of one
				// for the down event and one for the up event; empty text is ignored without a
				// message.
				if (event.getAction() == KeyEvent.ACTION_UP) {
					Editable commentEditable = commentEditText.getText();
					if (!TextUtils.isEmpty(commentEditable)) {
						if (enableCommentBool) {
							submitComment();
						} else {
							showToast("不允許評論");
						}
					}
				}
			}

			// Returning false lets the EditText still receive the key event.
			return false;
		}
	};
	private boolean isShareViewOpened = false;
	private ShareView shareView = null;
	private Article article;

	/**
	 * Resets the overlay state when ShareView reports that it closed, so onKeyUp stops consuming
	 * key releases.
	 */
	private ShareView.OnShareViewCloseListener onShareViewCloseListener = new ShareView.OnShareViewCloseListener() {
		@Override
		public void onClose() {
			isShareViewOpened = false;
			shareView = null;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blog_detail_common);
		nelson_btn = (Button)findViewById(R.id.Nelson_webview_btn);
		nelson_btn.setOnClickListener(Back);

		// initData must run first: initView and getData both read a_id.
		initData();
		initView();
		getData();
		if (UserUtil.isLogin(this)) {
			checkFavorite();
		}

	}

	/**
	 * Missing string extras become empty strings; article may stay null, in which case shareAction
	 * fetches it before sharing.
	 */
	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			a_id = bundle.getString("a_id") == null ? "" : bundle
					.getString("a_id");
			type = bundle.getString("type") == null ? "" : bundle
					.getString("type");
			article = (Article) bundle.getSerializable("article");
		}
	}

	private void initView() {

		commentEditText = (EditText) this
				.findViewById(R.id.et_comment_area);
		commentButton = (Button) this.findViewById(R.id.btn_comment_entry);
		favoriteButton = (Button) this.findViewById(R.id.btn_favorite);

		TextView name = (TextView) this.findViewById(R.id.tv_title);

		pullToRefreshWebView = (PullToRefreshWebView) this
				.findViewById(R.id.lv_blog);
		webView = pullToRefreshWebView.getRefreshableView();
		pullToRefreshWebView
				.setOnRefreshListener(new OnRefreshListener<WebView>() {
					@Override
					public void onRefresh(PullToRefreshBase<WebView> refreshView) {
						webView.reload();
					}
				});
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		MyWebViewClient webViewClient = new MyWebViewClient();
		MyWebChromeClient webChromeClient = new MyWebChromeClient();
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.getSettings().setPluginState(PluginState.ON);
		webView.addJavascriptInterface(new WebAppInterface(this), "Android");
		// Dismissed by MyWebChromeClient once page progress reaches 100.
		showPrgressDialog(this, "加載中...");

		// stored font size choice: 1 large, 2 medium, 3 small
		int fontsizewhich = new MySharedPreference(this)
				.getKeyInt("share_prefrence_font_size");
		// Maps the stored choice to a pixel size: 1 gives 20 and 3 gives 13; 2 or any other value,
		// including no stored choice, keeps 15.
		int fontsize = 15;
		if (fontsizewhich == 1) {
			fontsize = 20;
		} else if (fontsizewhich == 2) {
			fontsize = 15;
		} else if (fontsizewhich == 3) {
			fontsize = 13;
		}

		// Used as the v parameter if the package lookup fails.
		String versionname = "1.0";
		try {
			versionname = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		String android_Id = Settings.Secure.getString(
				getContentResolver(), Settings.Secure.ANDROID_ID);
		System.out.printf("SAM TEST : android ID=%s, version=%s\n", android_Id,
				versionname);
		// For example, a_id 42 with the medium choice gives query
		// a_id=42&fontSize=15&devicetype=android&deviceid=<id>&v=<version>.
		String url = "https://app.newsportal.example/Mobile//User/promotion_v1/?a_id="
				+ a_id + "&fontSize=" + fontsize
				+ "&devicetype=android&deviceid=" + android_Id + "&v="
				+ versionname;

		Bundle bundle2 = getIntent().getExtras();
		if (bundle2 != null) {
			String url_name = bundle2.getString("url");
			System.out.println("url_name=" + url_name);
			// A "url" extra containing OrangePass replaces the page path after User/; it must
			// already hold its own query string, since the appended parameters begin with "&".
			if (url_name != null && url_name.contains("OrangePass")) {
				url = "https://app.newsportal.example/Mobile//User/" + url_name
						+ "&devicetype=android&deviceid=" + android_Id + "&v="
						+ versionname;
			}

		}

		System.out.printf("SAM TEST news detail request=%s\n", url);
		webView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.webView.loadUrl("");
			this.webView.stopLoading();
			this.finish();
		}
		// Still passed to the superclass after finish, so the default back handling also runs.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The reply goes to parseCheckFavorite; here a_id is sent as-is, while the comment requests
	 * encrypt it.
	 */
	private void checkFavorite() {
		NetUtil netUtil = new NetUtil(this);
		netUtil.setDelegate(this);
		netUtil.setTag(Net_Tag.Tag_Check_Favorite);
		Map<String, String> params = new HashMap<String, String>();
		params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
		params.put("a_id", a_id);
		netUtil.checkFavorite(params);
	}

	/**
	 * Fetches only the comment settings and count, not the article body, which comes from the
	 * WebView.
	 */
	private void getData() {

		if (isLoading) {
			return;
		}
		isLoading = true;
		NetUtil netUtil = new NetUtil(this);
		netUtil.setDelegate(this);
		netUtil.setTag(Net_Tag.Tag_Comment_List);

		Map<String, String> params = new HashMap<String, String>();
		DES des = new DES();
		String encrypt_a_id = des.encrypt(a_id);
		// a_id is DES-encrypted, Base64-encoded and then URL-encoded; Base64.DEFAULT ends the text
		// with a newline, which URL encoding turns into %0A.
		params.put("a_id", URLEncoder.encode(Base64.encodeToString(
				encrypt_a_id.getBytes(), Base64.DEFAULT)));
		netUtil.articleCommentInfo(params);

	}

	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		NetUtil netUtil = (NetUtil) delegate;
		System.out.printf("SAM test news response:%s\n", result);
		if (netUtil.getTag() == Net_Tag.Tag_Comment_List) {
			parseData(result);
		} else if (netUtil.getTag() == Net_Tag.Tag_Add_Comment) {
			parseAddComment(result);
		} else if (netUtil.getTag() == Net_Tag.Tag_Check_Favorite) {
			parseCheckFavorite(result);
		} else if (netUtil.getTag() == Net_Tag.Tag_Cancel_Favorite) {
			parseCancelFavorite(result);
		} else if (netUtil.getTag() == Net_Tag.Tag_Add_Favorite) {
			parseAddFavorite(result);
		} else if (netUtil.getTag() == Net_Tag.Tag_1) {
			parseSingleArticleInfo(result);
		}
		// Cleared after every tag, so a favourite-check reply can end the guard that a pending
		// getData or favourite toggle set.
		isLoading = false;
		if (progressHUD != null) {
			progressHUD.dismiss();
		}
	}

	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {

		isLoading = false;
		if (progressHUD != null) {
			progressHUD.dismiss();
		}
	}

	/**
	 * Selects the favourite button only when both status and data are 1; any other status or value
	 * clears it, and malformed JSON leaves it unchanged.
	 */
	private void parseCheckFavorite(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				int fav = jsonObject.getInt("data");
				if (fav == 1) {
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

	private void parseCancelFavorite(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				favoriteButton.setSelected(false);
				showToast("取消收藏成功");
			} else {
				showToast("取消收藏失敗");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void parseAddFavorite(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				favoriteButton.setSelected(true);
				showToast("收藏成功");
			} else {
				showToast("收藏失敗");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces article only when the data maps to a non-null Article, then opens the share overlay
	 * either way; the HUD shown by shareAction is dismissed in receiveSuccess after this returns.
	 */
	private void parseSingleArticleInfo(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);

			int status = jsonObject.getInt("status");
			if (status == 1) {
				String articleinfo = jsonObject.getJSONObject("data")
						.toString();
				Type type = new TypeToken<Article>() {
				}.getType();
				Article temparticle = (Article) JsonUtil.json2Any(articleinfo,
						type);
				if (temparticle != null) {
					article = temparticle;
				}
				openShareView();
			} else {
				showToast("分享文章詳情未找到");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success, hides the keyboard, requests comment info again so the count updates, and clears
	 * the input; the server's info text is shown in both cases.
	 */
	private void parseAddComment(String result) {

		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			String info = jsonObject.getString("info");
			if (status == 1) {
				showToast(info);
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						commentEditText.getWindowToken(), 0);
				// need to refresh comment list
				getData();
				commentEditText.setText("");
			} else {
				showToast(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * When comments are enabled, the button shows the count before its label, so 12 gives "12"
	 * followed by the label; when disabled, the count and button text are left untouched. A status
	 * other than 1 changes nothing.
	 */
	private void parseData(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				int enablecommentflag = jsonObject.getJSONObject("data")
						.getInt("article_comment_enabled");
				if (enablecommentflag == 1) {
					enableCommentBool = true;
					commentCount = jsonObject.getJSONObject("data").getInt(
							"comment_count");
					commentButton.setText(commentCount + "精彩評論");
				} else {
					enableCommentBool = false;
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Request code 100 is matched in onActivityResult, where RESULT_OK refreshes the comment
	 * count.
	 */
	public void toArticleComment(View v) {

		Intent intent = new Intent(this, ArticleCommentActivity.class);
		intent.putExtra("enablecomment", enableCommentBool);
		intent.putExtra("a_id", a_id);
		startActivityForResult(intent, 100);

	}

	private void redirectToBlogAuthorList(String a_id) {
		Intent intent = new Intent(CommentArticleView.this,
				BlogAuthorArticleListActivity.class);
		intent.putExtra("aba_id", a_id);
		startActivity(intent);
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Only the bowenhk scheme is intercepted; other URLs load in the WebView.
			Uri uri = Uri.parse(url);

			// "bowenhk://blogAuthor?aba_id=..." links open the author's article list
			if (uri.getScheme().equals("bowenhk")) {
				if (uri.getHost().equals("blogAuthor")) {
					String aba_id = uri.getQueryParameter("aba_id");
					redirectToBlogAuthorList(aba_id);
				}
				// bowenhk links with any other host are consumed too, so they load nothing.
				return true;
			}
			return false;
		}

	}

	/**
	 * Registered under the name "Android"; each method passes the page's string in a "key" extra
	 * to a player activity.
	 */
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void PlayYoutube(String youtube) {
			Intent i = new Intent(CommentArticleView.this, NelosnYoutube.class);
			Bundle link = new Bundle();
			link.putString("key", youtube);
			i.putExtras(link);
			startActivity(i);
		}

		@JavascriptInterface
		public void PlayVideo(String video) {
			Intent i = new Intent(CommentArticleView.this,
					VideoPlayerActivity.class);
			Bundle link = new Bundle();
			link.putString("key", video);
			i.putExtras(link);
			startActivity(i);
		}
	}

	/**
	 * Without a login the user is sent to the login screen, and the typed text stays in the field;
	 * the content goes out as typed, and a_id is encoded as in getData.
	 */
	private void submitComment() {

		if (UserUtil.isLogin(this)) {
			String comment = commentEditText.getText().toString();

			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(Net_Tag.Tag_Add_Comment);

			Map<String, String> params = new HashMap<String, String>();

			DES des = new DES();
			String encrypt_a_id = des.encrypt(a_id);

			params.put("a_id", URLEncoder.encode(Base64.encodeToString(
					encrypt_a_id.getBytes(), Base64.DEFAULT)));
			params.put("content", comment);
			params.put("lysession", URLEncoder.encode(UserUtil
					.getMySession(this)));

			netUtil.addArticleComment(params);
		} else {
			Intent intent = new Intent(this, UserLoginActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {

		int buttonId = v.getId();
		switch (buttonId) {
		case R.id.btn_favorite: {
			if (!UserUtil.isLogin(this)) {
				Intent intent = new Intent(this, UserLoginActivity.class);
				startActivity(intent);
				break;
			}
			// The button's selected state stands for the current favourite state: selected sends a
			// cancel, unselected sends an add, and the reply updates the selection.
			boolean isSelected = v.isSelected();
			// A click while another guarded request is pending is dropped without feedback.
			if (!isLoading) {
				isLoading = true;
				if (isSelected) {
					NetUtil netUtil = new NetUtil(this);
					netUtil.setDelegate(this);
					netUtil.setTag(Net_Tag.Tag_Cancel_Favorite);
					Map<String, String> cancelMap = new HashMap<String, String>();
					cancelMap.put("lysession",
							URLEncoder.encode(UserUtil.getMySession(this)));
					cancelMap.put("a_id", a_id);
					netUtil.cancelSingleFavoriteArticle(cancelMap);
				} else {
					NetUtil netUtil = new NetUtil(this);
					netUtil.setDelegate(this);
					netUtil.setTag(Net_Tag.Tag_Add_Favorite);
					Map<String, String> addMap = new HashMap<String, String>();
					addMap.put("lysession",
							URLEncoder.encode(UserUtil.getMySession(this)));
					addMap.put("a_id", a_id);
					netUtil.addFavorite(addMap);
				}
			}

			break;
		}
		default:
			break;
		}

	}

	/**
	 * When the article or its description is missing, fetches the profile first; the reply goes to
	 * parseSingleArticleInfo, which then opens the overlay.
	 */
	public void shareAction(View v) {
		if (article == null || article.getA_desc() == null) {
			progressHUD = ProgressHUD.show(this, "獲取分享文章详情中");
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(Net_Tag.Tag_1);
			Map<String, String> params = new HashMap<String, String>();
			// Falls back to the Intent's a_id when no Article was passed in.
			params.put("a_id", article == null ? a_id : article.getA_id());
			netUtil.getSingleArticleProfile(params);
		} else {
			openShareView();
		}
	}

	/**
	 * Requires article to be non-null; the share link is built from the article id, and the
	 * overlay is added above the existing content.
	 */
	public void openShareView() {
		String shareHrefString = "http://app.newsportal.example"
				+ "/Redirect/news?news_id="
				+ article.getA_id();
		shareView = new ShareView(this, article.getA_id(),
				article.getA_title(), article.getA_desc(), shareHrefString,
				article.getA_icon_img());
		shareView.setOnShareViewCloseListener(onShareViewCloseListener);
		LayoutParams matchParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addContentView(shareView, matchParams);
		isShareViewOpened = true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// While the overlay is open, any key release closes it and is consumed.
		if (isShareViewOpened && shareView != null) {
			shareView.removeFromSuperView();
			isShareViewOpened = false;
			shareView = null;
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				getData();
			}
		} else {
			// Other request codes are forwarded to the active Facebook session, if there is one.
			Session currentSession = Session.getActiveSession();
			if (currentSession != null) {
				currentSession.onActivityResult(this, requestCode, resultCode,
						data);
			}
		}
	}

	/**
	 * Returns false when there is no active network.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Uses its own anonymous delegate, so these replies skip receiveSuccess, isLoading and
	 * progressHUD.
	 */
	public void ireaderBook(View v) {

		final Dialog dialog = DialogUtil.getLoading(CommentArticleView.this);
		dialog.show();
		NetUtil netUtil = new NetUtil(this);
		Map<String, String> params = new HashMap<String, String>();
		// The session is URL-encoded, the key is appended, and the whole string is URL-encoded
		// again.
		final String aes_appkey = "YOUR_APP_KEY";
		// the encoded session is suffixed with the app key before encoding again
		params.put("enc_session", URLEncoder.encode(URLEncoder
				.encode(UserUtil.getMySession(this)) + aes_appkey));
		netUtil.setDelegate(new NetReceiveDelegate() {

			@Override
			public void receiveSuccess(NetReceiveDelegate delegate,
					String result) {
				if (dialog.isShowing())
					dialog.dismiss();
				try {
					JSONObject jo = new JSONObject(result);

					// A missing authResult throws here, and the catch below absorbs it.
					String status = jo.optJSONObject("authResult").optString(
							"status");

					// Status "1" gives the account id, a password that is URL-decoded and then
					// Base64-decoded, and an oid; these are handed to the e-reader launch along
					// with a new loading dialog.
					if ("1".equals(status)) {
						JSONObject DRMAccount = jo
								.optJSONObject("DRMAccount");

						String id = DRMAccount.optString("id");
						String back = DRMAccount.optString("pw");
						String pw = new String(
								com.quarenex.orangenews.http.Base64.decode(URLDecoder.decode(back)
										.getBytes(), 0));
						String oid = DRMAccount.optString("oid");

						Dialog dialog = DialogUtil
								.getLoading(CommentArticleView.this);
						dialog.show();
						UIutil.ActivityToEReader(CommentArticleView.this, id,
								pw, oid, dialog);

					} else if ("0".equals(status)) {
						Toast.makeText(CommentArticleView.this,
								"請到OrangePass兌換閱讀資格", Toast.LENGTH_SHORT).show();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void receiveFail(NetReceiveDelegate delegate, String message) {
				if (dialog.isShowing())
					dialog.dismiss();
			}
		});

		netUtil.getLoginReaderBook(params);

	}

	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			// Fires at the end of every load, including pull-to-refresh reloads, ending both the
			// loading dialog and the refresh animation.
			if (newProgress == 100) {

				dismissDialog();
				pullToRefreshWebView.onRefreshComplete();
			}
		}

	}
}
