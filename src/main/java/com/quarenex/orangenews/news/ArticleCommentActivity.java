/*
 * Shows the comments of one article page by page and lets a logged-in user post a new one by
 * pressing Enter in a single-line text box. onCreate reads the article id and an enable flag from
 * the intent extras, then fetches page 1. Pull-to-refresh goes back to page 1, and scrolling near
 * the bottom moves to the next page. The list fetch and the post both go through NetUtil under
 * different tags, and receiveSuccess and receiveFail act on that tag. The fields page, isLoading
 * and totalCount are shared by these paths, and a successful post reloads from page 1.
 */
package com.quarenex.orangenews.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.ArticleComment;
import com.quarenex.orangenews.http.DES;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.http.NetUtil.Net_Tag;
import com.quarenex.orangenews.set.UserLoginActivity;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase.OnRefreshListener;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshListView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.ocpsoft.prettytime.PrettyTime;

public class ArticleCommentActivity extends BaseFragmentActivity implements
		NetReceiveDelegate {
	private List<ArticleComment> articleComments;
	/**
	 * Comes from the "a_id" extra and is empty when that key is missing; each request sends it
	 * DES-encrypted.
	 */
	private String a_id;
	private PullToRefreshListView pullToRefreshListView;
	private CommentAdaper commentAdaper;
	private boolean isLoading = false;
	/**
	 * 1-based number of the last list page requested; a failed request for a later page moves it
	 * back.
	 */
	private int page = 1;
	/**
	 * Total comment count reported by the server; the scroll listener compares it with page *
	 * pageSize to decide whether more pages exist.
	 */
	private int totalCount = 0;
	// 每頁條數
	private int pageSize = 20;
	/**
	 * Replaced by the "enablecomment" extra, which getBoolean reads as false when the key is
	 * absent; while false, Enter shows a toast instead of posting.
	 */
	private boolean enableCommentBool = true;
	// 評論內容 EditText
	private EditText commentEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_comment);

		// initData must run before initView, because initView sets the adapter that initData
		// creates.
		initData();
		initView();
		// The dialog is closed by receiveSuccess or receiveFail when the first request finishes.
		showPrgressDialog(this, "正在獲取中...");
		getData();
	}

	private void initData() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			a_id = bundle.getString("a_id") != null ? bundle.getString("a_id")
					: "";
			articleComments = new ArrayList<ArticleComment>();
			// The adapter holds this same list instance, so rows that parseData clears or adds
			// show up after notifyDataSetChanged.
			commentAdaper = new CommentAdaper(articleComments);
			enableCommentBool = bundle.getBoolean("enablecomment");
		}
	}

	private void initView() {
		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_comments);
		pullToRefreshListView
				.setOnRefreshListener(new OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// While a request is pending, the refresh is ignored and the pending
						// request's callback ends the refresh indicator.
						if (!isLoading) {
							page = 1;
							getData();
						}
					}
				});
		ListView listView = pullToRefreshListView.getRefreshableView();
		listView.setOnScrollListener(onScrollListener);
		listView.setAdapter(commentAdaper);

		commentEditText = (EditText) findViewById(R.id.et_comment_area);
		commentEditText.setOnKeyListener(onKeyListener);
		commentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		commentEditText.setSingleLine(true);
		commentEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
	}

	private void getData() {
		// Drops the call while another list request is pending; the callbacks clear the flag.
		if (!isLoading) {
			isLoading = true;

			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(Net_Tag.Tag_Comment_List);

			Map<String, String> params = new HashMap<String, String>();
			DES des = new DES();
			// The id is DES-encrypted, then Base64-encoded, then URL-encoded before it is sent.
			params.put("a_id", URLEncoder.encode(Base64.encodeToString(des
					.encrypt(a_id).getBytes(), Base64.DEFAULT)));
			params.put("page", String.valueOf(page));
			netUtil.articleComments(params);
		}
	}

	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		NetUtil netUtil = (NetUtil) delegate;
		if (netUtil.getTag() == Net_Tag.Tag_Comment_List) {
			isLoading = false;
			parseData(result);
		} else if (netUtil.getTag() == Net_Tag.Tag_Add_Comment) {
			parseAddComment(result);
		}
		// isLoading is cleared only for the list tag; these resets run for both tags.
		pullToRefreshListView.onRefreshComplete();
		dismissDialog();
		commentAdaper.notifyDataSetChanged();
	}

	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		NetUtil netUtil = (NetUtil) delegate;
		// Undoes the page step made by the scroll listener, so the same page is requested again
		// next time; page 1 is never reduced.
		if (netUtil.getTag() == Net_Tag.Tag_Comment_List && page > 1) {
			--page;
		}
		isLoading = false;
		pullToRefreshListView.onRefreshComplete();
		dismissDialog();
		commentAdaper.notifyDataSetChanged();
	}

	/**
	 * Expects JSON with an int "status" and a string "info" and shows info either way; JSON that
	 * cannot be parsed is only logged.
	 */
	private void parseAddComment(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			String info = jsonObject.getString("info");
			if (status == 1) {// 添加成功
				showToast(info);
				// 隱藏軟鍵盤
				InputMethodManager imm = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
				// 重新加載數據
				if (!isLoading) {
					page = 1;
					getData();
				}
				// 清空EditText輸入內容
				commentEditText.setText("");
			} else {
				showToast(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads data.articleComments as a JSON array string and data.articleCommentCount as the total.
	 * Page 1 replaces the rows and later pages are appended. A status other than 1, or a parse
	 * error, leaves the list unchanged.
	 */
	private void parseData(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int status = jsonObject.getInt("status");
			if (status == 1) {
				String commentStr = jsonObject.getJSONObject("data").getString(
						"articleComments");
				totalCount = jsonObject.getJSONObject("data").getInt(
						"articleCommentCount");
				Type type = new TypeToken<List<ArticleComment>>() {
				}.getType();
				List<ArticleComment> tempArticleComments = (List<ArticleComment>) JsonUtil.json2Any(
						commentStr, type);
				// The list is cleared only after a good response, so a failed refresh keeps the
				// rows already shown.
				if (page == 1) {
					articleComments.clear();
				}
				if (tempArticleComments != null) {
					articleComments.addAll(tempArticleComments);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void back(View view) {
		Intent intent = new Intent(this, ActicleDetailActivity.class);
		// Returns RESULT_OK to the calling activity before closing.
		setResult(RESULT_OK, intent);
		finish();
	}

	private OnScrollListener onScrollListener = new OnScrollListener() {
		private int scrollState;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			this.scrollState = scrollState;
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Only scrolling driven by the user loads more, so a layout pass or adapter change
			// cannot start a fetch by itself.
			if ((scrollState == OnScrollListener.SCROLL_STATE_FLING || scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
					&& !isLoading) {
				// 接近列表底部且還有未加載的評論時加載下一頁
				if ((firstVisibleItem + visibleItemCount) > (totalItemCount - 2)
						&& totalCount > page * pageSize) {
					++page;
					getData();
				}
			}
		}
	};

	private class CommentAdaper extends BaseAdapter {
		private LayoutInflater layoutInflater;
		private List<ArticleComment> articleComments;

		private CommentAdaper(List<ArticleComment> articleComments) {
			this.articleComments = articleComments;
			layoutInflater = LayoutInflater.from(ArticleCommentActivity.this);
			imageLoaderOption(
					R.drawable.head_default_pic,
					AppUtil.dip2px(ArticleCommentActivity.this,
							18.0));
		}

		@Override
		public int getCount() {
			return articleComments.size();
		}

		@Override
		public Object getItem(int position) {
			return articleComments.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled row views are reused and only new rows are inflated.
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.item_article_comment_cell, null);
			}
			ImageView avatarImageView = (ImageView) convertView
					.findViewById(R.id.iv_avatar);
			TextView nicknameTextView = (TextView) convertView
					.findViewById(R.id.tv_u_nickname);
			TextView publishTimeTextView = (TextView) convertView
					.findViewById(R.id.tv_publish_time);
			TextView desTextView = (TextView) convertView
					.findViewById(R.id.tv_desc);
			ArticleComment articleComment = (ArticleComment) getItem(position);
			if (articleComment != null) {
				String avatar = articleComment.getU_avatar() == null ? "" : articleComment.getU_avatar();
				String u_nicknameStr = articleComment.getU_nickname() == null ? "" : articleComment.getU_nickname();
				// ac_time is read as seconds since the epoch and must be numeric for Long.valueOf;
				// the "0" fallback gives the epoch itself.
				String time = articleComment.getAc_time() == null ? "0" : articleComment.getAc_time();
				String s = articleComment.getAc_text() == null ? "" : articleComment.getAc_text();
				
				imageLoader.displayImage(avatar, avatarImageView, options);
				nicknameTextView.setText(u_nicknameStr);
				// Formats the time as relative text in Traditional Chinese for Taiwan.
				PrettyTime prettyTime = new PrettyTime(new Locale("zh", "TW"));
				Long timeLong = Long.valueOf(time);
				// Seconds times 1000 gives the milliseconds that Date expects; for example 1000 s
				// becomes 1,000,000 ms.
				Date date = new Date(timeLong * 1000);
				String prettyTimeStr = prettyTime.format(date);
				publishTimeTextView.setText(prettyTimeStr);
				desTextView.setText(s);
			}
			return convertView;
		}
	}

	// 提交評論
	private void submitComment() {
		// 先進行登錄判斷
		if (UserUtil.isLogin(this)) {
			// 用戶已登錄，進行評論功能
			String commentStr = commentEditText.getText().toString();
			
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(Net_Tag.Tag_Add_Comment);

			Map<String, String> params = new HashMap<String, String>();
			DES des = new DES();
			// Same encoding chain as the list request: DES, then Base64, then URL-encoding.
			String encrypt_a_id = des.encrypt(a_id);
			params.put("a_id", URLEncoder.encode(Base64.encodeToString(encrypt_a_id
					.getBytes(), Base64.DEFAULT)));
			params.put("content", commentStr);
			// The stored session is sent with the post, URL-encoded.
			params.put("lysession",
					URLEncoder.encode(UserUtil.getMySession(this)));
			netUtil.addArticleComment(params);
		} else {
			// 引导用戶登錄
			Intent intent = new Intent(this, UserLoginActivity.class);
			// When no user is logged in, the login screen opens and the typed text stays in the
			// box.
			startActivity(intent);
		}

	}

	private OnKeyListener onKeyListener = new OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Acts only on the key-up of Enter, so one press posts once and not on both down and
			// up.
			if (keyCode == KeyEvent.KEYCODE_ENTER
					&& event.getAction() == KeyEvent.ACTION_UP) {// 響應鍵盤Action事件
				Editable commentEditable = commentEditText.getText();
				// Only an empty box is rejected; text made of spaces still gets through.
				if (TextUtils.isEmpty(commentEditable)) {
					commonAlert("提醒", "評論內容不能為空");
				} else {
					// 評論功能是否禁用
					if (enableCommentBool) {
						// 插入評論資料
						submitComment();
					} else {
						showToast("不允許評論");
					}
				}
			}
			// Returning false lets the EditText also handle the key itself.
			return false;
		}

	};
}
