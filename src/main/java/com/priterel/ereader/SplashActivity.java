/*
 * Shows a fading logo, then after a three-second delay asks the server for the latest version and
 * decides where to go next. A newer server version sends the user to the Play Store; an equal or
 * older version, or a failed request, runs loading(). loading() either logs in with saved
 * credentials through Entrance, goes straight to MainIndicator when offline, or opens
 * LoginActivity. Entrance reports the login result back through the callback methods, and init
 * also registers the device for GCM when no registration id is stored.
 */
package com.priterel.ereader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gcm.GCMRegistrar;
import com.priterel.main.Entrance;
import com.priterel.main.EntranceCallback;
import com.priterel.main.MainIndicator;
import com.priterel.main.net.protocal.Envelope;
import com.priterel.main.net.request.GetVersionRequest;
import com.priterel.main.net.request.domain.GetVersionResponseBean;
import com.priterel.main.util.CommonUtil;
import com.priterel.main.util.DialogUtil;
import com.priterel.main.util.SPUtil;

public class SplashActivity extends Activity implements EntranceCallback {

	private Context context;
	private ImageView iv;

	// 是否要彈出新版訊息
	private boolean alertNewVersion = false;

	// Volley
	private Envelope envelope;
	private RequestQueue requestQueue;
	private GetVersionRequest getVersionRequest;

	private Entrance entrance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		init();
	}

	private void init() {
		context = this;
		// Volley
		requestQueue = Volley.newRequestQueue(context);
		envelope = new Envelope();
		getVersionRequest = new GetVersionRequest(context);

		entrance = new Entrance(this, this);

		iv = (ImageView) this.findViewById(R.id.iv);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		iv.setAnimation(anim);

		// 3秒後, 檢查版本
		Handler handler = new Handler();
		// The check runs on the main thread's handler after 3000 ms, giving the fade-in time to
		// play.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				checkNewVersion();
			}
		}, 3000);
		// Registers only when GCMRegistrar holds no registration id; the sender id must match the
		// one in the GCMIntentService constructor.
		if (GCMRegistrar.getRegistrationId(this).equals("")) {
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 有新版本時, 提示需更新
		if (alertNewVersion) {
			// alertNewVersion is set only once the store has been opened, so this toast appears
			// when the user comes back to this activity.
			Toast.makeText(context,
					getString(R.string.Message_Version_Check), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 檢查是否有新版遠端在線上, 如果有, 則引導至Google Market下載.
	 */
	private void checkNewVersion() {
		String url = envelope.getUrl(getVersionRequest);
		StringRequest stringRequest = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						GetVersionResponseBean bean = getVersionRequest
								.parseResponse(response);

						// Dots are removed and the rest read as an int, e.g. 1.2.3 becomes 123 and
						// 1.2.4 becomes 124, so 1.2.4 counts as newer.
						int currentVersion = Integer.valueOf(CommonUtil
								.getAppVersionName(context).replace(".", ""));
						int newVersion = Integer.valueOf(bean.getVersionName()
								.replace(".", ""));

						// 有新版, 跳轉至google play
						if (currentVersion < newVersion) {
							alertNewVersion = true;
							// The activity is not finished here, so it stays underneath the store.
							showMarket();
						} else {
							loading();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// A failed request is treated like no update, so the app still opens.
						loading();
					}
				});
		requestQueue.add(stringRequest);
	}

	/**
	 * 進入應用程式
	 */
	private void loading() {
		// Only warns; the branches below still run.
		if (!CommonUtil.isNetworkConnected(context)) {
			DialogUtil.showAlert(context,
					getString(R.string.Message_Network));
		}

		if (SPUtil.getAutoLogin(context)) {
			// With auto-login on but no network, the app opens MainIndicator directly without a
			// server login.
			if (CommonUtil.isNetworkConnected(context)) {
				String username = SPUtil.getUsername(context);
				String password = SPUtil.getPassword(context);
				String organizationCode = SPUtil.getOrganizationCode(context);
				// The save flag is passed as true so the credentials stay stored; the result comes
				// back through the callbacks below.
				entrance.login(username, password, organizationCode, true);
			} else {
				toMain();
			}
		} else {
			toLoginPage();
		}
	}

	/**
	 * 打開Google Play
	 */
	private void showMarket() {
		String appPackageName = CommonUtil.getPackageName(context);
		try {
			// Returns null when the store app is not installed, in which case the web page is
			// opened instead.
			Intent launchIntent = context.getPackageManager()
					.getLaunchIntentForPackage("com.android.vending");
			if (launchIntent == null) {
				openBrowser(appPackageName);
			} else {
				// The component is switched to the store's URL handler so the market URI opens
				// this app's details page.
				ComponentName comp = new ComponentName("com.android.vending",
						"com.google.android.finsky.activities.LaunchUrlHandlerActivity");
				launchIntent.setComponent(comp);
				launchIntent.setData(Uri.parse("market://details?id="
						+ appPackageName));
				context.startActivity(launchIntent);
			}
		} catch (ActivityNotFoundException e) {
			// Also falls back to the browser when the named store activity cannot be started.
			openBrowser(appPackageName);
		}
	}

	private void openBrowser(String appPackageName) {
		context.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id="
						+ appPackageName)));
	}

	private void toLoginPage() {
		Intent intent = new Intent(context, LoginActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so Back does not return to it.
		finish();
	}

	private void toMain() {
		Intent intent = new Intent(context, MainIndicator.class);
		startActivity(intent);
		finish();
	}
	
	// --------------------------------------------------
	// Entrance callback
	// --------------------------------------------------
	
	@Override
	public void loginSuccessCallback() {
		// Only finishes the splash; no activity is started here.
		finish();
	}

	@Override
	public void loginFailureCallback() {
		// A failed automatic login sends the user to the manual login screen.
		toLoginPage();
	}
	
	/**
	 * Registration is never started from this screen, so both register callbacks are empty.
	 */
	@Override
	public void registerSuccessCallback() {}

	@Override
	public void registerFailureCallback() {}
	
}
