/*
 * Sends login and registration requests to the book service and reports each outcome through an
 * EntranceCallback. Both build an XML body with the shared Envelope and hand it to post, which
 * sends it to NetConstants.URL. The request's own parser reads the answer, and Volley errors alert
 * before the failure callback. A good login is kept in SuepApplication and saved through SPUtil,
 * then signs in the DRM authenticator and opens the main screen. The constructor runs
 * SuepApplication.init first, so the storage paths and DRM objects exist before any answer
 * arrives.
 */
package com.priterel.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priterel.main.net.NetConstants;
import com.priterel.main.net.protocal.Envelope;
import com.priterel.main.net.request.LoginRequest;
import com.priterel.main.net.request.MemberCreateRequest;
import com.priterel.main.net.request.domain.LoginResponseBean;
import com.priterel.main.net.request.domain.MemberCreateResponseBean;
import com.priterel.main.util.CommonUtil;
import com.priterel.main.util.DialogUtil;
import com.priterel.main.util.SPUtil;

import java.nio.charset.StandardCharsets;

import org.lanvalix.bedrm.AuthenticationException;

/**
 * The reader's way in: logs in or registers with the book service and answers through
 * {@link EntranceCallback}. A successful login opens {@link MainIndicator}.
 */
public class Entrance {

	/**
	 * The service's errorCode for success; any other value fails both login and registration.
	 */
	private static final int CODE_OK = 0;

	private Activity activity;
	private EntranceCallback callback;
	private RequestQueue requestQueue;
	/**
	 * Shared by the whole process. It is made from the application context by the first Entrance,
	 * and later instances reuse it.
	 */
	private static RequestQueue sharedQueue;
	private Envelope envelope = new Envelope();

	public Entrance(Activity activity, EntranceCallback callback) {
		this.activity = activity;
		this.callback = callback;
		SuepApplication.init(activity);
		if (sharedQueue == null) {
			sharedQueue = Volley.newRequestQueue(activity.getApplicationContext());
		}
		requestQueue = sharedQueue;
	}

	/**
	 * @param saveAutoLogin keep the credentials and log in by itself next time
	 */
	public void login(final String username, final String password, final String organizationCode,
			final boolean saveAutoLogin) {
		// With no connection nothing is sent: the alert and the failure callback come at once.
		if (!CommonUtil.isNetworkConnected(activity)) {
			DialogUtil.showAlert(activity, activity.getString(R.string.Message_Network));
			callback.loginFailureCallback();
			return;
		}
		final LoginRequest loginRequest = new LoginRequest(activity, username, password, organizationCode);
		post(envelope.getBody(loginRequest), new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				LoginResponseBean bean = loginRequest.parseResponse(response);
				// A null bean, a non-zero errorCode or an empty account list fails the login. A
				// null bean passes no description, so showError falls back to the network message.
				if (bean == null || bean.getErrorCode() != CODE_OK || bean.getAccount().isEmpty()) {
					showError(bean == null ? null : bean.getDescription());
					callback.loginFailureCallback();
					return;
				}
				// Kept so a later register call can read the primary account's uniqId.
				SuepApplication.loginResponseBean = bean;
				SPUtil.setLoginResponse(activity, response);
				// The flag is written on every success, so a login without it turns off an earlier
				// choice; the credentials are written only when it is set.
				SPUtil.setAutoLogin(activity, saveAutoLogin);
				if (saveAutoLogin) {
					SPUtil.setUsername(activity, username);
					SPUtil.setPassword(activity, password);
					SPUtil.setOrganizationCode(activity, organizationCode);
				}
				// A DRM sign-in failure is only printed; the login still succeeds and the main
				// screen opens.
				try {
					SuepApplication.drmAuthenticator.setCredential(username, password, null);
					SuepApplication.drmAuthenticator.login();
				} catch (AuthenticationException e) {
					e.printStackTrace();
				}
				activity.startActivity(new Intent(activity, MainIndicator.class));
				callback.loginSuccessCallback();
			}
		}, new Runnable() {
			@Override
			public void run() {
				callback.loginFailureCallback();
			}
		});
	}

	public void register(String email, String password, String phone, String firstName, String lastName) {
		// Null when no login has happened in this process, and then passed to the request as null.
		String uniqId = null;
		if (SuepApplication.loginResponseBean != null) {
			uniqId = SuepApplication.loginResponseBean.getPrimaryAccount().getUniqId();
		}
		final MemberCreateRequest request = new MemberCreateRequest(email, password, phone, firstName, lastName, uniqId);
		post(envelope.getBody(request), new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				MemberCreateResponseBean bean = request.parseResponse(response);
				// A failed answer shows no dialog here; only Volley errors alert, inside post.
				if (bean != null && bean.getErrorCode() == CODE_OK) {
					callback.registerSuccessCallback();
				} else {
					callback.registerFailureCallback();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				callback.registerFailureCallback();
			}
		});
	}

	private void showError(String description) {
		DialogUtil.showAlert(activity, TextUtils.isEmpty(description)
				? activity.getString(R.string.Message_Network) : description);
	}

	/**
	 * Volley calls the error listener for no answer, timeouts and HTTP errors; it alerts with the
	 * network message and then runs onError.
	 */
	private void post(final String body, Response.Listener<String> listener, final Runnable onError) {
		StringRequest request = new StringRequest(Request.Method.POST, NetConstants.URL, listener,
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						DialogUtil.showAlert(activity, activity.getString(R.string.Message_Network));
						onError.run();
					}
				}) {
			@Override
			public String getBodyContentType() {
				return "text/xml; charset=UTF-8";
			}

			@Override
			public byte[] getBody() {
				// Encoded as UTF-8 to match the charset named in getBodyContentType.
				return body.getBytes(StandardCharsets.UTF_8);
			}
		};
		// Volley delivers both listeners on the main thread, so the callbacks may touch views.
		requestQueue.add(request);
	}
}
