/*
 * Builds a share sheet as a RelativeLayout overlay: it inflates view_share, slides and fades the
 * bottom panel in, and sends each button click to one action per channel. The background and
 * cancel buttons notify the optional close listener and then detach the view from its parent.
 * Facebook sharing moves through three states: it opens a session if none is open, requests
 * publish_actions if that permission is missing, and posts to me/feed once both are in place. The
 * shared status callback re-enters facebookAction, so a share continues after login or a
 * permission grant. The email and timeline actions rewrite shareTitle and shareContent in place,
 * hand them to a chooser or WechatShareUtil, and then remove the sheet.
 */
package com.quarenex.orangenews.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.util.AppUtil;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareView extends RelativeLayout {
	/**
	 * This one callback serves both session-open paths and the permission request, so each of them
	 * leads back into facebookAction.
	 */
	private SessionStatusCallback callback = new SessionStatusCallback();
	// -----------facebook------------//
	private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
	/**
	 * This is the only permission checked before posting; isSubsetOf compares it against the
	 * session's granted list.
	 */
	private static final List<String> PERMISSIONS = Arrays
			.asList("publish_actions");
	/**
	 * The context is cast to Activity for the animation and for every Facebook call, so a
	 * non-Activity context throws ClassCastException there.
	 */
	private Context context;
	private OnShareViewCloseListener onShareViewCloseListener;
	private LinearLayout bottomLayout;
	/**
	 * Actions rewrite these fields in place, so their values after an action are not the values
	 * passed to the constructor.
	 */
	private String shareTitle,shareContent,shareHref,sharePicHref,shareAid;
	private ProgressHUD progressHUD;
	public ShareView(Context context, final String a_id, String shareTitle,String shareContent,String shareHref,String sharePicHref) {
		super(context);
		this.context = context;
		this.shareTitle=shareTitle;
		this.shareContent=shareContent;
		this.shareAid=a_id;
		this.shareHref=shareHref;
		this.sharePicHref=sharePicHref;
		initView();
	}

	public void setOnShareViewCloseListener(
			OnShareViewCloseListener onShareViewCloseListener) {
		this.onShareViewCloseListener = onShareViewCloseListener;
	}

	public interface OnShareViewCloseListener {
		public void onClose();
	}

	private void initView() {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.view_share, null);
		view.findViewById(R.id.btn_bg_click).setOnClickListener(
				closeListener);
		view.findViewById(R.id.btn_cancel).setOnClickListener(
				closeListener);
		view.findViewById(R.id.btn_facebook).setOnClickListener(
				itemClickListener);
		view.findViewById(R.id.btn_email).setOnClickListener(
				itemClickListener);
		view.findViewById(R.id.btn_wechat_timeline)
				.setOnClickListener(itemClickListener);
		view.findViewById(R.id.btn_weibo).setOnClickListener(itemClickListener);

		bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom_view);
		// The view was inflated with a null root, so it gets its fill-parent layout params here.
		this.addView(view, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		ShowAnimation();
	}

	private void ShowAnimation() {
		// The panel's y moves from height to height minus unit. For example, if dip2px gives 75 px
		// for 25 dp and 600 px for 200 dp on a 1920 px screen, y goes from 1845 to 1245.
		int height = AppUtil.getSreenHeight((Activity) context)
				- AppUtil.dip2px((Activity) context, 25);
		int unit=AppUtil.dip2px((Activity) context, 200);
		ObjectAnimator mover = ObjectAnimator.ofFloat(bottomLayout, "y", new float[] {
				height, height-unit }).setDuration(300);
		mover.setRepeatCount(0);
		mover.setRepeatMode(ObjectAnimator.REVERSE);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(mover);
		// Alpha and y animations sit in separate sets but start one after the other with equal 300
		// ms durations, so they run together.
		ObjectAnimator translateY = ObjectAnimator.ofFloat(bottomLayout, "alpha", new float[] { 0.5f, 1.0f }).setDuration(300);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.play(translateY);
		animatorSet.start();
		animatorSet1.start();
	}

	private OnClickListener closeListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (onShareViewCloseListener != null)
				onShareViewCloseListener.onClose();
			removeFromSuperView();
		}
	};

	/**
	 * A second call, made after the view is already detached, does nothing.
	 */
	public void removeFromSuperView() {
		if (getParent() != null)
			((ViewGroup) getParent()).removeView(this);
	}

	private OnClickListener itemClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Any id not listed here reaches the default branch and is ignored.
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
			case R.id.btn_weibo:
				weiboAction();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * This flag is set just before a permission request and cleared on the callback's next call,
	 * whatever the outcome.
	 */
	private boolean pendingPublishReauthorization = false;

	/**
	 * Re-enters facebookAction when the session first opens, or once after a pending permission
	 * request if publish_actions was granted, so a share resumes after login or a permission grant.
	 */
	private class SessionStatusCallback implements Session.StatusCallback {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			// The flag is checked before the state, so a reauthorization result is not also
			// handled as a fresh session open.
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

	private void facebookAction() {
		Session session = Session.getActiveSession();
		if (session != null && session.isOpened()) {
			System.out.println("share");
			try {
				List<String> permissions = session.getPermissions();
				if (!isSubsetOf(PERMISSIONS, permissions)) {
					// The flag is set before the request is made, so the callback that the request
					// triggers sees it.
					pendingPublishReauthorization = true;
					Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
							(Activity) context, PERMISSIONS);
					session.requestNewPublishPermissions(newPermissionsRequest);
					// Posting resumes from SessionStatusCallback once the grant is confirmed.
					return;
				}

				Bundle postParams = new Bundle();
				postParams.putString("name", this.shareTitle);
				postParams.putString("caption", "[轉自示例報]"+this.shareTitle);
				postParams.putString("description", this.shareContent);
				postParams.putString("link", this.shareHref);
				postParams.putString("picture", this.sharePicHref);

				// The HUD is shown before the asynchronous request starts, and the completion
				// callback closes it.
				progressHUD = ProgressHUD.show(context, "分享中...");
				Request.Callback callback = new Request.Callback() {
					public void onCompleted(Response response) {
						// a failed request carries no graph object
						if (response.getGraphObject() != null) {
							JSONObject graphResponse = response.getGraphObject()
									.getInnerJSONObject();
							try {
								graphResponse.getString("id");
							} catch (JSONException e) {
							}
						}
						// An error shows the SDK's message as a toast; otherwise a success toast
						// is shown.
						FacebookRequestError error = response.getError();
						if (error != null) {
							Toast.makeText(context,
									error.getErrorMessage(), Toast.LENGTH_SHORT)
									.show();
						} else {
							if (progressHUD != null)
								progressHUD.dismiss();
							Toast.makeText(context, "分享成功",
									Toast.LENGTH_LONG).show();
						}
						// This closes the HUD in both outcomes, and any exception thrown by
						// dismiss is swallowed.
						try{
							progressHUD.dismiss();
						}catch(Exception e){
							
						}
					}
				};

				Request request = new Request(session, "me/feed", postParams,
						HttpMethod.POST, callback);

				RequestAsyncTask task = new RequestAsyncTask(request);
				task.execute();
				// The sheet is removed as soon as the request is queued, without waiting for the
				// result, which arrives later as a toast.
				removeFromSuperView();
			} catch (Exception e) {
				// This covers exceptions thrown while building or queueing the request, not
				// failures reported by the server.
				Toast.makeText(context, "分享失敗", Toast.LENGTH_SHORT).show();
			}
		} else {
			System.out.println("login");
			// A session that exists but is neither open nor closed is opened for read with
			// public_profile; otherwise openActiveSession may show the login UI.
			if (session != null && !session.isOpened() && !session.isClosed()) {
				session.openForRead(new Session.OpenRequest((Activity) context)
						.setPermissions(Arrays.asList("public_profile"))
						.setCallback(this.callback));
			} else {
				Session.openActiveSession((Activity) context, true,
						this.callback);
			}
		}
	}

	/**
	 * Returns true when every element of subset is in superset, and true for an empty subset. For
	 * example, ["publish_actions"] against ["public_profile"] gives false.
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

	private void emailAction() {
		// The prefix is added to the stored field, so each call adds it again.
		this.shareTitle="[轉自示例報]"+this.shareTitle;
		this.shareContent="<a href='http://app.news.example/Redirect/iosdownload'>更多精彩請安裝ios版</a>或<a href='http://app.news.example//Redirect/androiddownload'>更多精彩請安裝Android版</a><br/>"+this.shareContent+
				"<a href='http://app.news.example//Redirect/news?news_id="+shareAid+"'>點擊查看詳情</a>";
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		email.putExtra(Intent.EXTRA_SUBJECT, this.shareTitle);
		// Converting the HTML to a Spanned keeps the links as text spans for mail apps; null
		// content becomes an empty string.
		CharSequence content = Html.fromHtml(shareContent != null ? shareContent
				: "");
		email.putExtra(Intent.EXTRA_TEXT, content);
		// The message/rfc822 type limits the chooser to apps that handle email.
		email.setType("message/rfc822");
		context.startActivity(Intent.createChooser(email, "Share to Email..."));
		removeFromSuperView();
	}

	private void weiboAction() {
		shareContent = "[轉自示例報]"+this.shareTitle+"http://app.news.example/Redirect/news?news_id="+shareAid;

	}

	private void wechatTimelineAction() {
		this.shareTitle="[轉自示例報]"+this.shareTitle;
		this.shareContent="<a href='http://app.news.example/Redirect/iosdownload'>更多精彩請安裝ios版</a>或<a href='http://app.news.example/Redirect/androiddownload'>更多精彩請安裝Android版</a><br/>"+this.shareContent+
				"<a href='http://app.news.example//Redirect/news?news_id="+shareAid+"'>點擊查看詳情</a>";
		// This passes the rewritten HTML content together with the original link and picture URL.
		WechatShareUtil.shareToTimeline(context, shareTitle,
				shareContent != null ? shareContent : "", shareHref,
				sharePicHref, 0);
		removeFromSuperView();
	}
	private void wechatSelf() {
		try {
			// Builds newline-separated plain text for a generic ACTION_SEND chooser; any
			// Throwable, such as a missing handler activity, is printed and swallowed.
			shareContent = "[轉自示例報]\n"+this.shareTitle+"\nhttp://app.news.example/Redirect/news?news_id="+shareAid;
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
			sendIntent.setType("text/plain");
			context.startActivity(Intent.createChooser(sendIntent,
					"Share to Wechat..."));
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}
}
