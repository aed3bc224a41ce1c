/*
 * Shows a full-screen share panel for one article and sends it to Facebook, email, WhatsApp or
 * WeChat. The constructor stores the article's title, content, id and picture link, inflates the
 * layout and slides the bottom panel up. Click listeners send each button to a share path; email,
 * WeChat timeline and a sent Facebook post then detach the view. The Facebook path loops through
 * SessionStatusCallback until the session is open and can publish, posts asynchronously, and on
 * success reports the share through NetUtil, whose reply reaches receiveSuccess. The context is
 * cast to Activity in several places, so it must be one.
 */
package com.quarenex.orangenews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.whatsapp.WhatsApp;

import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.ShareUtils;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.weixin.WechatShareUtil;
import com.quarenex.orangenews.widget.ProgressHUD;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareView extends RelativeLayout implements
		NetReceiveDelegate {
	private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
	/**
	 * 分享文章的id
	 */
	public static String shareAidCopy = "";
	/** 底部分享面板 */
	private LinearLayout bottomLayout;
	/**
	 * Used to inflate views, show toasts, start activities and make network calls; the animation
	 * and Facebook code cast it to Activity.
	 */
	private Context context;
	/** 文章标题 */
	private String shareTitle;
	/** 文章内容 */
	private String shareContent;
	/** 文章url */
	private String shareHref;
	/** 文章ID */
	private String shareAid;
	/** 文章图片链接 */
	private String sharePicHref;
	/** 分享界面的关闭回调 */
	private OnShareViewCloseListener onShareViewCloseListener;
	/**
	 * The sharing spinner set in facebookAction and later replaced by the score HUD in
	 * receiveSuccess; the Facebook request callback dismisses whatever this holds when it runs.
	 */
	private ProgressHUD progressHUD;
	/**
	 * Marks that a publish permission request is in flight, so the next session callback retries
	 * the share only if the permission was granted, rather than treating the callback as a fresh
	 * login.
	 */
	private boolean pendingPublishReauthorization = false;

	/**
	 * One callback per panel, passed to the session opens in facebookAction so a login returns to
	 * this instance.
	 */
	private SessionStatusCallback callback = new SessionStatusCallback();
	/**
	 * The single permission needed to post to the feed, checked before posting and again after
	 * reauthorization.
	 */
	private static final List<String> PERMISSIONS = Arrays
			.asList("publish_actions");
	/**
	 * Builds and animates the view at once, so the panel starts sliding in as soon as it is
	 * constructed.
	 */
	public ShareView(Context context, String a_id, String shareTitle,
			String shareContent, String shareHref, String sharePicHref) {
		super(context);
		this.context = context;
		this.shareTitle = shareTitle;
		this.shareContent = shareContent;
		this.shareAid = a_id;
		shareAidCopy = a_id;
		this.shareHref = shareHref;
		this.sharePicHref = sharePicHref;
		initView();
	}

	public void setOnShareViewCloseListener(
			OnShareViewCloseListener onShareViewCloseListener) {
		this.onShareViewCloseListener = onShareViewCloseListener;
	}

	/**
	 * The inflated layout has no root and is added at match_parent; the background and cancel
	 * buttons close the panel, and the share buttons go through itemClickListener.
	 */
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.view_share, null);
		v.findViewById(R.id.btn_bg_click).setOnClickListener(closeListener);
		v.findViewById(R.id.btn_cancel).setOnClickListener(closeListener);
		v.findViewById(R.id.btn_facebook).setOnClickListener(itemClickListener);
		v.findViewById(R.id.btn_email).setOnClickListener(itemClickListener);
		v.findViewById(R.id.btn_wechat_timeline).setOnClickListener(
				itemClickListener);
		v.findViewById(R.id.btn_weibo).setOnClickListener(itemClickListener);
		v.findViewById(R.id.btn_whatapp).setOnClickListener(itemClickListener);
		v.findViewById(R.id.btn_wechat_self).setOnClickListener(itemClickListener);
		
		
		bottomLayout = (LinearLayout) v.findViewById(R.id.ll_bottom_view);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		addView(v, params);
		ShowAnimation();
	}

	private void ShowAnimation(){
		// Example: if the screen height is 1920 and dip2px returns 75 and 600, the panel's y runs
		// from 1845 up to 1245.
		final int screen_height=AppUtil.getSreenHeight((Activity)context)-AppUtil.dip2px((Activity)context,25);
		final int btn_height=AppUtil.dip2px((Activity)context,200);
		ObjectAnimator anim = ObjectAnimator.ofFloat(bottomLayout, "y", screen_height, screen_height-btn_height).setDuration(300);
		anim.setRepeatCount(0);
		anim.setRepeatMode(ValueAnimator.REVERSE);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(anim);
		
		
		ObjectAnimator alphaanim = ObjectAnimator.ofFloat(bottomLayout, "alpha", 0.5f, 1.0f).setDuration(300);
		AnimatorSet set_alpha=new AnimatorSet();
		set_alpha.play(alphaanim);
		// Both sets start together, so the 300 ms slide and the fade from half to full opacity run
		// in parallel.
		set.start();
		set_alpha.start();
	
	}
	/**
	 * Does nothing when the view has no parent, so a second removal does not throw.
	 */
	public void removeFromSuperView() {
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}

	/**
	 * The listener runs before detaching, while the panel is still in its parent.
	 */
	private OnClickListener closeListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (onShareViewCloseListener != null) {
				onShareViewCloseListener.onClose();
			}
			removeFromSuperView();
		}
	};

	private OnClickListener itemClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_facebook:
				facebookAction();
				break;
			case R.id.btn_email:
				emailAction();
				break;
			case R.id.btn_wechat_timeline:
				wechatTimelineAction();
				break;
			case R.id.btn_whatapp:
				// Sends plain text made of the prefix, the title and an article link built from
				// shareAid; unlike email and timeline, this leaves the panel open.
				ShareUtils.Share(context, WhatsApp.NAME, "[轉自範例資訊]\n" + shareTitle+"\nhttp://app.portal.example/Redirect/news?news_id="+shareAid);
				break;
			case R.id.btn_wechat_self:
				wechatSelf();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * A re-entrant step. With an open session it either requests publish permission and returns,
	 * leaving the callback to call back in, or it posts. Without an open session it opens one
	 * whose callback calls this method again.
	 */
	private void facebookAction() {
		 Session session = Session.getActiveSession();

		if (session != null && session.isOpened()) {
			System.out.println("share");
			try {
				List<String> permissions = session.getPermissions();
				// The flag is set before the request, so SessionStatusCallback knows the next
				// state change answers it.
				if (!isSubsetOf(PERMISSIONS, permissions)) {
					pendingPublishReauthorization = true;
					Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
							(Activity) context, PERMISSIONS);
					session.requestNewPublishPermissions(newPermissionsRequest);
				} else {
				Bundle postParams = new Bundle();
				postParams.putString("name", shareTitle);
				postParams.putString("caption", "[轉自範例資訊]" + shareTitle);
				postParams.putString("description", shareContent);
				postParams.putString("link","http://app.portal.example/Redirect/news?news_id="+shareAid);
				postParams.putString("picture", sharePicHref);
				// Shown before the async request starts and dismissed at the end of the callback
				// below.
				progressHUD = ProgressHUD.show(context, "分享中...");

				Request.Callback callback = new Request.Callback() {
					public void onCompleted(Response response) {
						// A failed request carries no graph object
						if (response.getGraphObject() != null) {
							JSONObject graphResponse = response.getGraphObject()
									.getInnerJSONObject();
							try {
								graphResponse.getString("id");
							} catch (JSONException e) {

							}
						}
						// A non-null error shows its message; otherwise the post counts as a
						// success and is reported to the server for a score.
						FacebookRequestError error = response.getError();
						if (error != null) {
							Toast.makeText(context,
									error.getErrorMessage(),
									Toast.LENGTH_SHORT).show();
						} else {

							Toast.makeText(context,"FB分享成功",Toast.LENGTH_LONG).show();
							NetUtil netUtil=new NetUtil(context);
							netUtil.setDelegate(ShareView.this);
							// The FB tag lets receiveSuccess tell this reply from the WeChat one.
							netUtil.setTag(NetUtil.Net_Tag.Tag_shareArticlesForScore_FB);
							Map<String, String> map=new HashMap<String, String>();
							map.put("lysession", URLEncoder.encode(UserUtil.getMySession(context)));
							map.put("a_id", shareAid);
							map.put("a_type", "FB");
							String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); 
							map.put("deviceid", androidId);
							map.put("devicetype", "android");
							// Fallback sent when the package lookup throws.
							String version = "1.8";
							try {
								version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
							} catch (PackageManager.NameNotFoundException e) {
								e.printStackTrace();
							}
							map.put("v", version);
							netUtil.shareArticlesForScore(map);
						}
						// Runs on both error and success; any exception from dismiss is swallowed.
						try{
							progressHUD.dismiss();
						}catch(Exception e){}
					}
				};

				Request request = new Request(session, "me/feed", postParams,
						HttpMethod.POST, callback);

				RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
				// The panel is detached right after the request starts, before its result arrives;
				// the callback still uses context and ShareView.this.
				removeFromSuperView();
				}
			} catch (Exception e) {
				// Any exception from the permission lookup or request setup ends in a failure
				// toast.
				Toast.makeText(context, "分享失敗", Toast.LENGTH_SHORT).show();
			}

		} else {
			System.out.println("login");
			// A session that exists but is neither open nor closed is opened for reading with
			// public_profile; otherwise a new active session is opened and may show login UI.
			if (session != null && !session.isOpened() && !session.isClosed()) {
				session.openForRead(new Session.OpenRequest((Activity) context)
						.setPermissions(Arrays.asList("public_profile"))
						.setCallback(callback));

			} else {
				Session.openActiveSession((Activity) context, true, callback);
			}
		}
	}

	/**
	 * True when every element of subset is in superset, and true for an empty subset. Example:
	 * ["publish_actions"] against ["public_profile"] returns false at the first element.
	 */
	private boolean isSubsetOf(Collection<String> subset,
			Collection<String> superset) {
		for (String string : subset) {
			if (!superset.contains(string)) {
				return false;
			}
		}
		return true;
	}

	private class SessionStatusCallback implements Session.StatusCallback {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			// This is what carries a share through login or a permission request: once when the
			// session first opens, and once after a pending request if publish_actions was granted.
			if (pendingPublishReauthorization) {
				pendingPublishReauthorization = false;
				if (isSubsetOf(PERMISSIONS, session.getPermissions())) {
					facebookAction();
				}
			} else if (state == SessionState.OPENED) {
				facebookAction();
			}
		}
	}

	/**
	 * Rewrites the shareTitle and shareContent fields in place, adding the prefix and wrapping the
	 * body in download and detail links, so any later share from this panel sees the rewritten
	 * values.
	 */
	private void emailAction() {
		shareTitle="[轉自範例資訊]"+shareTitle;
		shareContent="<a href='http://app.portal.example/Redirect/iosdownload'>更多精彩請安裝ios版</a>或<a href='http://app.portal.example//Redirect/androiddownload'>更多精彩請安裝Android版</a><br/>"+shareContent+"<a href='http://app.portal.example//Redirect/news?news_id="+shareAid+"'>點擊查看詳情</a>";
		Intent emailIntent = new android.content.Intent(Intent.ACTION_SEND);
		// FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that is not an Activity.
		emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareTitle);
		emailIntent.putExtra(Intent.EXTRA_TEXT,
				Html.fromHtml(shareContent == null ? "" : shareContent));
		// The message/rfc822 type limits the chooser to apps that handle mail.
		emailIntent.setType("message/rfc822");
		context.startActivity(Intent.createChooser(emailIntent,
				"Share to Email..."));
		removeFromSuperView();
	}

	private void weiboAction() {
		shareContent = "[轉自範例資訊]" + shareTitle + "http://app.portal.example/Redirect/news?news_id="+shareAid;
	}

	/**
	 * Makes the same field rewrite as emailAction, then shares with the article link and picture;
	 * this path passes 1 as the last argument, while wechatSelf passes 0.
	 */
	private void wechatTimelineAction() {
		shareTitle="[轉自範例資訊]"+shareTitle;
		shareContent="<a href='http://app.portal.example/Redirect/iosdownload'>更多精彩請安裝ios版</a>或<a href='http://app.portal.example/Redirect/androiddownload'>更多精彩請安裝Android版</a><br/>"+shareContent+"<a href='http://app.portal.example//Redirect/news?news_id="+shareAid+"'>點擊查看詳情</a>";
		WechatShareUtil.shareToTimeline(context, shareTitle, shareContent == null ? "" : shareContent
				, "http://app.portal.example/Redirect/news?news_id="+shareAid, sharePicHref,1);
		removeFromSuperView();
	}

	/**
	 * Builds the title and content in locals, so the stored fields stay unchanged, and leaves the
	 * panel open afterwards.
	 */
	private void wechatSelf(){
		String title="[轉自範例資訊]"+shareTitle;
		String content="<a href='http://app.portal.example/Redirect/news?news_id="+shareAid+"'>http://app.portal.example/Redirect/news?news_id=" +shareAid+"</a><br/>";
		WechatShareUtil.shareToTimeline(context, title, content == null ? "" : content
				, "http://app.portal.example/Redirect/news?news_id="+shareAid, sharePicHref,0);
	}
	
	/**
	 * Called only when the background or cancel button closes the panel, not when a share path
	 * removes it.
	 */
	public static interface OnShareViewCloseListener {
		void onClose();
	}
	/**
	 * Parses the reply as a JSON object and reads its "data" string; bad JSON or a missing key is
	 * printed and nothing is shown.
	 */
	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		NetUtil netUtil=(NetUtil)delegate; 
		System.out.printf("Share article of result=%s[%s]\n", result, netUtil.getTag());
		try {
			JSONObject jsonUser = new JSONObject(result);
			String score = jsonUser.getString("data");
			System.out.printf("Score=%s\n", score);
			// The FB and WX score tags both show the returned "data" value in a new HUD, which
			// closes itself after two seconds. Other tags show nothing.
			if (netUtil.getTag() == NetUtil.Net_Tag.Tag_shareArticlesForScore_WX) {
				progressHUD = ProgressHUD.show(context, score);
			}else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_shareArticlesForScore_FB) {
				progressHUD = ProgressHUD.show(context, score);
			}
			if (progressHUD != null) {
				// Held in a final local so the delayed dismiss closes this HUD even if the field
				// is reassigned in the meantime.
				final ProgressHUD scoreHUD = progressHUD;
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					public void run() {
						// As in facebookAction, an exception from a dismissal after the screen
						// has gone is swallowed.
						try {
							scoreHUD.dismiss();
						} catch (Exception e) {}
					}
				}, 2000);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
	/**
	 * Left empty, so a failed score report shows nothing after the Facebook success toast has
	 * already appeared.
	 */
	@Override
	public void receiveFail(NetReceiveDelegate netUtil, String info) {
		
	}
}
