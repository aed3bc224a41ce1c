/*
 * Shows one article in a pull-to-refresh WebView, with a comment box, a favorite toggle and a
 * share panel on top. onCreate reads the extras, builds the page URL from the article type, the
 * stored font size, the device id, the app version and the session, and loads it. It then asks for
 * the comment info and, for logged-in users, the favorite state. Every request goes through
 * NetUtil with this activity as delegate, and receiveSuccess routes each reply by its tag to a
 * parse method. The isLoading flag is shared by getData and the favorite toggle, and both receive
 * callbacks clear it. The WebView clients keep shareHrefString and shareId up to date for
 * openShareView.
 */
package com.quarenex.orangenews.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.quarenex.orangenews.set.UserLoginActivity;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.MySharedPreference;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.ProgressHUD;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshWebView;
import com.facebook.Session;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class ActicleDetailActivity extends BaseActivity implements
		NetReceiveDelegate, View.OnClickListener {

	/**
	 * Article id from the extras, or "" when the key is absent. It goes into the page URL and into
	 * every request.
	 */
	private String a_id;
	/**
	 * Only "1" and "7" select a page URL in initView; any other value leaves the URL empty.
	 */
	private String type;
	/**
	 * Comes from the extras, and initView reads its title straight away, so callers must pass one.
	 * parseSingleArticleInfo may replace it, and the page title and the scraped image are written
	 * back into it.
	 */
	private Article article;
	/**
	 * Set before a comment-list or favorite request and cleared by either receive callback,
	 * whatever the tag, so only one of these requests runs at a time.
	 */
	private boolean isLoading = false;
	private EditText commentEditText;
	private Button commentButton;
	private Button favoriteButton;
	/**
	 * Stays true until parseData reads article_comment_enabled. It gates submitComment and is
	 * passed on to the comment screen.
	 */
	private boolean enableCommentBool = true;

	private TextView titleTextView;

	private int commentCount = 0;
	private PullToRefreshWebView pullToRefreshWebView;
	private ProgressHUD progressHUD;
	WebView webView;
	
	Button nelson_btn;
	/**
	 * URL of the page last started or navigated to. openShareView does nothing while it is empty.
	 */
	private String shareHrefString = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blog_detail);
		nelson_btn = (Button) findViewById(R.id.Nelson_webview_btn);
		nelson_btn.setOnClickListener(Back);
		// initData must run first, because initView reads type, a_id and article.
		initData();
		initView();
		getData();

		if (UserUtil.isLogin(this))
		{
			checkFavorite();
		}
	}

	/**
	 * Absent keys become empty strings. With no extras at all, the three fields keep their null
	 * defaults.
	 */
	private void initData() {

		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			a_id = bundle.getString("a_id") == null ? "" : bundle.getString("a_id");

			type = bundle.getString("type") == null ? "" : bundle.getString("type");

			this.article = (Article) bundle.getSerializable("article");
		}
	}




	/**
	 * Id given to ShareView. It is reset on each in-page navigation, taken from the new URL when
	 * it can be, and otherwise replaced by the article id in openShareView.
	 */
	String shareId = "";

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void initView() {
		this.commentEditText = (EditText) findViewById(R.id.et_comment_area);
		this.commentButton = (Button) findViewById(R.id.btn_comment_entry);
		this.favoriteButton = (Button) findViewById(R.id.btn_favorite);
		this.titleTextView = (TextView) findViewById(R.id.tv_title);
		this.titleTextView.setText(article.getA_title());
		this.commentEditText.setOnKeyListener(onKeyListener);
		this.commentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		this.commentEditText.setSingleLine(true);
		this.commentEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
		this.favoriteButton.setOnClickListener(this);
		this.pullToRefreshWebView = (PullToRefreshWebView) findViewById(R.id.lv_blog);
		this.webView = this.pullToRefreshWebView.getRefreshableView();

		// Pulling down reloads the page. onProgressChanged ends the refresh once progress reaches
		// 100.
		this.pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView) {
				webView.reload();
			}
		});

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		WebChromeClient wvcc = new MyWebChromeClient();
		webView.setWebChromeClient(wvcc);

		@SuppressWarnings("deprecation")
		WebSettings.PluginState all = WebSettings.PluginState.ON;
		webView.getSettings().setPluginState(all);

		// Exposes WebAppInterface to page script under the name "Android", so the page can call
		// PlayYoutube and PlayVideo.
		webView.addJavascriptInterface(new WebAppInterface(this), "Android");
		// MyWebChromeClient dismisses this dialog when loading reaches 100 percent.
		showPrgressDialog(this, "加載中...");

		MySharedPreference mySharedPreference = new MySharedPreference(this);
		// Preference 1 gives 20, 2 gives 15 and 3 gives 13. Any other stored value keeps the
		// default 15, so a stored 3 yields fontSize=13.
		int fontSizeWhich = mySharedPreference
				.getKeyInt("share_prefrence_font_size");
		int fontSize = 15;
		if (fontSizeWhich == 1) {
			fontSize = 20;
		} else if (fontSizeWhich == 2) {
			fontSize = 15;
		} else if (fontSizeWhich == 3) {
			fontSize = 13;
		}

		String url = "";
		// Used as the version when the package lookup fails.
		String versionName = "1.0";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		System.out.printf("ALEX TEST : android ID=%s, version=%s\n", deviceId, versionName);

		// Type "1" builds the normal-article URL and "7" the blog URL. The session is URL-encoded,
		// while a_id and the device id are appended as they are.
		if (type.equals("1")) // normal
			url = "https://app.portal.example/Mobile/News/articleNormalDetail?a_id=" + a_id + "&fontSize=" + fontSize
					+ "&devicetype=android&deviceid=" + deviceId + "&v=" + versionName + "&lysession=" + URLEncoder.encode(UserUtil.getMySession(this));
		else if (type.equals("7")) // blog
			url = "https://app.portal.example/Mobile/News/articleBlogDetail?a_id=" + a_id + "&fontSize=" + fontSize
                    + "&devicetype=android&deviceid=" + deviceId + "&v=" + versionName + "&lysession=" + URLEncoder.encode(UserUtil.getMySession(this));


		System.out.printf("ALEX TEST news detail request a_id=%s\n", a_id);
		shareId = "";

		webView.loadUrl(url);
				webView.setWebViewClient(new MyWebViewClient() {
					@Override
					public void onPageStarted(WebView view, final String url,
							Bitmap favicon) {
						// Besides recording the URL as the share link, this fetches the same page
						// with Jsoup on a new thread, because the Jsoup call blocks on the
						// network. It takes the data-echo attribute of the first img inside the
						// first article_content element and stores it as the article icon. Any
						// failure, such as a missing element, is caught and only printed.
						super.onPageStarted(view, url, favicon);
						shareHrefString = url;

						new Thread(new Runnable() {
							public void run() {
								try {
									if (url.contains("http")) {
										String imgUrl=	Jsoup.connect(url)
										.get().getElementsByClass("article_content")
										.first().getElementsByTag("img").first()
										.attr("data-echo").toString();
										article.setA_icon_img(imgUrl);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}).start();

					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Blog-author links open the author's list through MyWebViewClient and are not loaded
						if (super.shouldOverrideUrlLoading(view, url)) {
							return true;
						}
						// Loads every other link in this same WebView and returns true, so the
						// system browser is never opened.
						shareId = "";
						view.loadUrl(url);


						shareHrefString = url;
						// Take the article id for sharing from the file name or the a_id query parameter
						try {
							// For example, ".../news/12345.html" has the last segment "12345.html"
							// and gives "12345". A URL with "?a_id=678&x=1" gives "678". If a_id
							// is the last parameter with no "&" after it, shareId stays "".
							if (!url.contains("?a_id=")) {
								String[] strList = url.split("/");
								String str = strList[strList.length - 1];
								if (str.contains(".")) {
									String str1 = str.split("\\.")[0];
									shareId = str1;
								}
							} else {
								String str = url.split("\\?a_id=")[1];
								if (str.contains("&")) {
									String str1 = str.split("&")[0];
									shareId = str1;
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						Log.e("当前Url:", url);
						return true;
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);


					}
				});

	}

	/**
	 * The back key blanks the page, stops loading and finishes the activity. The event is still
	 * passed to super afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  if(keyCode==KeyEvent.KEYCODE_BACK)	{
			webView.loadUrl("");
			webView.stopLoading();
			finish();
		  }
		 return super.onKeyDown(keyCode, event);
		 
	 }
	/**
	 * The reply goes to parseCheckFavorite. Unlike getData, a_id is sent as plain text here.
	 */
	private void checkFavorite() {

		NetUtil netUtil = new NetUtil(this);
		netUtil.setDelegate(this);
		netUtil.setTag(NetUtil.Net_Tag.Tag_Check_Favorite);

		Map<String, String> param = new HashMap<String, String>();
		param.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
		param.put("a_id", this.a_id);

		netUtil.checkFavorite(param);

	}

	/**
	 * Skipped while isLoading is held. a_id goes through DES.encrypt, then Base64 and then URL
	 * encoding, and the reply goes to parseData. It is called again after a comment is added or
	 * the comment screen returns RESULT_OK, so the count stays current.
	 */
	private void getData() {
		if (!isLoading) {
			isLoading = true;
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(NetUtil.Net_Tag.Tag_Comment_List);

			Map<String, String> params = new HashMap<String, String>();
			DES des = new DES();

			params.put("a_id", URLEncoder.encode(Base64.encodeToString(des.encrypt(a_id).getBytes(), Base64.DEFAULT)));

			netUtil.articleCommentInfo(params);
		}
	}

	/**
	 * Each NetUtil carries the tag set before its request, and that tag picks the parser. After
	 * any reply the loading flag is cleared and progressHUD, which only shareAction creates, is
	 * dismissed.
	 */
	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		
		NetUtil netUtil = (NetUtil) delegate;
		System.out.printf("ALEX test news response:%s\n", result);
		if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Comment_List) {
			parseData(result);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Add_Comment) {
			parseAddComment(result);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Check_Favorite) {
			parseCheckFavorite(result);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Cancel_Favorite) {
			parseCancelFavorite(result);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Add_Favorite) {
			parseAddFavorite(result);
		} else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_1) {
			parseSingleArticleInfo(result);
		}
		isLoading = false;
		if (progressHUD != null)
			progressHUD.dismiss();
	}

	/**
	 * Shows nothing to the user. It only releases the flag and the HUD so a new request can start.
	 */
	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		isLoading = false;
		if (progressHUD != null)
			progressHUD.dismiss();
	}

	/**
	 * The button's selected state stands for "favorited", and onClick reads it to choose between
	 * add and cancel. A status other than 1 deselects the button, while unparsable JSON leaves it
	 * as it was.
	 */
	private void parseCheckFavorite(String result) {

		try {

			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				int isFavorite = jsonObject.getInt("data");

				if (isFavorite == 1) {
					this.favoriteButton.setSelected(true);
				} else {
					this.favoriteButton.setSelected(false);
				}
			} else {
				this.favoriteButton.setSelected(false);
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Clears the selected state only when the server reports status 1.
	 */
	private void parseCancelFavorite(String result) {

		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");

			if (status == 1) {
				this.favoriteButton.setSelected(false);

				showToast("取消收藏成功");

			} else {
				showToast("取消收藏失敗");
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Sets the selected state only when the server reports status 1.
	 */
	private void parseAddFavorite(String result) {
		try {

			JSONObject obj = new JSONObject(result);
			int status = obj.getInt("status");

			if (status == 1) {
				this.favoriteButton.setSelected(true);
				showToast("收藏成功");

			} else {
				showToast("收藏失敗");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Part of the share flow. The fetched data replaces article only when JsonUtil returns a
	 * non-null object, and the share panel opens in either case.
	 */
	private void parseSingleArticleInfo(String result) {

		try {
			JSONObject jsonObject = new JSONObject(result);

			int status = jsonObject.getInt("status");

			if (status == 1) {

				String articleinfo = jsonObject.getJSONObject("data").toString();
				Type type = new TypeToken<Article>() {
				}.getType();
				Article tempArticle = (Article) JsonUtil.json2Any(articleinfo, type);
				if (tempArticle != null)
					article = tempArticle;

				openShareView();
			} else {
				showToast("分享文章詳情未找到");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The server's info text is shown whether the call succeeded or not. On success the keyboard
	 * is hidden, the comment info is fetched again to refresh the count, and the field is cleared.
	 */
	private void parseAddComment(String result) {

		try {
			JSONObject obj = new JSONObject(result);
			int status = obj.getInt("status");
			String info = obj.getString("info");

			if (status == 1) {
				showToast(info);
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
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
	 * When comments are disabled, the count and the button text keep their previous values.
	 */
	@SuppressLint("NewApi")
	private void parseData(String result) {

		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");

			if (status == 1) {
				int enableComment = jsonObject.getJSONObject("data").getInt("article_comment_enabled");
				if (enableComment == 1) {
					enableCommentBool = true;
					commentCount = jsonObject.getJSONObject("data").getInt("comment_count");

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
	 * Request code 100 connects to onActivityResult, which refreshes the comment info when this
	 * screen returns RESULT_OK.
	 */
	public void toArticleComment(View v) {

		Intent intent = new Intent(ActicleDetailActivity.this,
				ArticleCommentActivity.class);
		intent.putExtra("enablecomment", enableCommentBool);
		intent.putExtra("a_id", this.a_id);
		startActivityForResult(intent, 100);
	}

	private void redirectToBlogAuthorList(String aba_id) {
		Intent intent = new Intent(this,
                BlogAuthorArticleListActivity.class);
		intent.putExtra("aba_id", aba_id);
		startActivity(intent);
	}

	/**
	 * Users who are not logged in are sent to the login screen, and their text stays in the field.
	 * The comment text is sent unencoded, and a_id is encoded the same way as in getData.
	 */
	private void submitComment() {
		if (UserUtil.isLogin(this))	{
			String commentStr = commentEditText.getText().toString();
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(NetUtil.Net_Tag.Tag_Add_Comment);

			Map<String, String> params = new HashMap<String, String>();

			DES des = new DES();
			String encrypt_a_id = des.encrypt(a_id);

			params.put("a_id", URLEncoder.encode(Base64.encodeToString(encrypt_a_id.getBytes(), Base64.DEFAULT)));
			params.put("content", commentStr);
			params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
			netUtil.addArticleComment(params);
		} else {
			Intent intent = new Intent(this, UserLoginActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Acts only on the key-up of Enter, so one press sends once. It returns false, so the event
	 * still reaches default handling.
	 */
	private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_ENTER)// 按下確認鍵時候就coommit AND UP
				if (event.getAction() == KeyEvent.ACTION_UP) {
					Editable commentEditable = commentEditText.getText();
					if (TextUtils.isEmpty(commentEditable)) {
						commonAlert(ActicleDetailActivity.this, "提醒", "評論內容不能為空");

					} else {

						if (enableCommentBool) {
							submitComment();
						} else {
							showToast("不允許評論");
						}
					}
				}
			return false;
		}
	};

	@Override
	public void onClick(View v) {


		switch (v.getId()) {

		case R.id.btn_favorite:

			if (!UserUtil.isLogin(this)) {
				Intent intent = new Intent(this, UserLoginActivity.class);
				startActivity(intent);

			} else {
				// A selected button means the article is already favorited, so the click cancels;
				// otherwise it adds. The isLoading check drops the click while another request is
				// pending.
				boolean isSelected = v.isSelected();

				if (!isLoading)
					isLoading = true;
				else
					break;

				if (isSelected) {

					NetUtil netUtil = new NetUtil(this);
					netUtil.setDelegate(this);
					netUtil.setTag(NetUtil.Net_Tag.Tag_Cancel_Favorite);

					Map<String, String> params = new HashMap<String, String>();
					params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
					params.put("a_id", a_id);
					netUtil.cancelSingleFavoriteArticle(params);

				} else {

					NetUtil netUtil = new NetUtil(this);
					netUtil.setDelegate(this);
					netUtil.setTag(NetUtil.Net_Tag.Tag_Add_Favorite);

					Map<String, String> params = new HashMap<String, String>();
					params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
					params.put("a_id", a_id);

					netUtil.addFavorite(params);
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Without an article or its description, this first fetches the article profile under Tag_1
	 * and shows a HUD. receiveSuccess dismisses the HUD, and parseSingleArticleInfo then opens the
	 * panel. The article's own id is preferred over a_id when both exist.
	 */
	public void shareAction(View v) {

		if (article == null || article.getA_desc() == null) {

			progressHUD = ProgressHUD.show(this, "獲取分享文章詳情中");

			NetUtil netUtil = new NetUtil(this);

			netUtil.setDelegate(this);

			netUtil.setTag(NetUtil.Net_Tag.Tag_1);

			Map<String, String> params = new HashMap<String, String>();

			params.put("a_id", article == null ? a_id : article.getA_id());

			netUtil.getSingleArticleProfile(params);

		} else
			openShareView();
	}

	/**
	 * Share overlay state, cleared by the panel's close listener or by onKeyUp.
	 */
	private boolean isShareViewOpened = false;
	private ShareView shareView = null;

	private ShareView.OnShareViewCloseListener onShareViewCloseListener = new ShareView.OnShareViewCloseListener() {
		public void onClose() {

			isShareViewOpened = false;
			shareView = null;
		}
	};

	/**
	 * Does nothing until a page has started loading. The panel is added over the whole content
	 * view.
	 */
	public void openShareView() {

		if (shareHrefString == null || "".equals(shareHrefString))
			return;

		if (shareId.equals(""))
			shareId = article.getA_id();

		shareView = new ShareView(this, shareId,
				article.getA_title(), article.getA_desc(), shareHrefString, article.getA_icon_img());

		shareView.setOnShareViewCloseListener(onShareViewCloseListener);

		this.addContentView(shareView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		isShareViewOpened = true;

	}

	/**
	 * While the share panel is open, any key-up closes it and consumes the event. Otherwise the
	 * default handling applies.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (isShareViewOpened && shareView != null) {

			shareView.removeFromSuperView();
			isShareViewOpened = false;
			shareView = null;

			handled = true;

		} else {
			handled = super.onKeyUp(keyCode, event);
		}

		return handled;
	}

	/**
	 * Code 100 is the comment screen. Every other result is forwarded to the active Facebook
	 * Session when there is one.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				getData();
			}

		} else {
			if (Session.getActiveSession() != null) {
				Session.getActiveSession().onActivityResult(this, requestCode,
						resultCode, data);
			}
			System.out.println("data" + data);

		}

	}

	/**
	 * True when the active network is connected or still connecting, and false when there is no
	 * active network.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

	/**
	 * Does the same as the back key: blanks the page, stops loading and finishes.
	 */
	View.OnClickListener Back = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			webView.loadUrl("");
			webView.stopLoading();
			finish();
		}
	};
	
	/**
	 * Each annotated method can be called from page script and starts a player activity with the
	 * given string under the extra "key".
	 */
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void PlayYoutube(String youtube) {
			Intent intent = new Intent(ActicleDetailActivity.this, NelosnYoutube.class);
			Bundle link = new Bundle();
			link.putString("key", youtube);
			intent.putExtras(link);
			startActivity(intent);

		}
		@JavascriptInterface
		public void PlayVideo(String video) {
			Intent intent = new Intent(ActicleDetailActivity.this, VideoPlayerActivity.class);
			Bundle link = new Bundle();
			link.putString("key", video);
			intent.putExtras(link);
			startActivity(intent);
		}
		
	}
	
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Uri uri = Uri.parse(url);
			if (uri.getScheme().equals("bowenhk")
					&& uri.getHost().equals("blogAuthor")) {

				String aba_id = uri.getQueryParameter("aba_id");
				redirectToBlogAuthorList(aba_id);
				return true;
			}
			shareHrefString = url;
			
			return false;
		}

	}



	/**
	 * At 100 percent progress it closes the loading dialog and ends the pull-to-refresh. Each page
	 * title is copied into the header and into article, so sharing uses the current page's title.
	 */
	private class MyWebChromeClient extends WebChromeClient {
	    @Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
                dismissDialog();
                pullToRefreshWebView.onRefreshComplete();
            }
		}


		@Override
		public void onReceivedTitle(WebView view, String title) {
			titleTextView.setText(title);
			article.setA_title(title);
			super.onReceivedTitle(view, title);
		}
	}


}
