/*
 * Registers a new account in two steps. sendMsgAction asks the server to send a verification code
 * to the address in the first field and starts a countdown on the send button; registAction then
 * sends the address, code, nickname and password. Both requests go through NetUtil with this
 * activity as delegate, and the callbacks tell them apart by tag: Tag_1 for the code, Tag_2 for
 * registration. A successful registration stores the returned user and session and closes with
 * RESULT_OK.
 */
package com.quarenex.orangenews.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.Common;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.UserUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class RegistUserActivity extends BaseFragmentActivity implements NetReceiveDelegate{
	private EditText phoneNumberEditText;
	private EditText verifyCodeEditText;
	private EditText nicknameEditText;
	private EditText passwordEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		initView();
	}

	private void initView() {
		phoneNumberEditText=(EditText)findViewById(R.id.et_phone);
		verifyCodeEditText=(EditText)findViewById(R.id.et_verify_code);
		nicknameEditText=(EditText)findViewById(R.id.et_nickname);
		passwordEditText=(EditText)findViewById(R.id.et_password);
	}
	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		try {
			NetUtil netUtil = (NetUtil) delegate;
			JSONObject jsonObject = new JSONObject(result);
			if (netUtil.tag == NetUtil.Net_Tag.Tag_1) {
				Common.showToast(this, "驗證碼發送成功");
			} else if (netUtil.tag == NetUtil.Net_Tag.Tag_2) {
				Common.showToast(this, "註冊成功");
				//保存用戶資料，返回我模塊
				String userjson=jsonObject.getJSONObject("data").getString("user");
				String sessionjson=jsonObject.getJSONObject("data").getString("session");
				UserUtil.setMyUserProfile(this, userjson);
				UserUtil.setMySession(this, sessionjson);
				// RESULT_OK tells the caller that the user and session are already stored.
				setResult(RESULT_OK,new Intent(RegistUserActivity.this, UserLoginActivity.class));
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		dismissProgressHUD();
	}

	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		NetUtil netUtil = (NetUtil)delegate;
		if (netUtil.tag == NetUtil.Net_Tag.Tag_1) {
			Common.showToast(this,  message);
			initSendButton();
		} else if (netUtil.tag == NetUtil.Net_Tag.Tag_2) {
			Common.showToast(this, message);
			dismissProgressHUD();
		}
	}

	/**
	 * Checks run in order and only the first failure is shown. The first field must pass
	 * Common.isEmail; after trimming, the nickname needs at least 3 characters and the password at
	 * least 6.
	 */
	public void registAction(View view) {
		String phoneNumString = phoneNumberEditText.getText().toString().trim();
		String verifyCodeString = verifyCodeEditText.getText().toString().trim();
		String nicknameString = nicknameEditText.getText().toString().trim();
		String passwordString = passwordEditText.getText().toString().trim();
		if ("".equals(phoneNumString) || Common.isEmail(phoneNumString)==false) {
			commonAlert("提示","請輸入正確的email");
		}else if("".equals(verifyCodeString)){
			commonAlert("提示","請輸入email驗證碼");
		} else if ("".equals(nicknameString) || nicknameString.length() < 3) {
			commonAlert("提示","請輸入長度大於3的暱稱");
		} else if ("".equals(passwordString) || passwordString.length() < 6) {
			commonAlert("提示","請輸入長度大於6的密碼");
		} else {
			showProgressHUD("正在註冊");
			Map<String, String> req = new HashMap<String, String>();
			req.put("mobilephone", phoneNumString);
			req.put("verifycode", verifyCodeString);
			req.put("nickname", nicknameString);
			req.put("password", passwordString);
			Map<String, String> params = new HashMap<String, String>();
			// The whole map is serialized to JSON and passed through Common.encryParams as a
			// single "info" parameter.
			params.put("info", Common.encryParams(JsonUtil.toJson(req)));
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(NetUtil.Net_Tag.Tag_2);
			netUtil.registUser(params);
		}
	}

	/**
	 * Button that started the countdown. The handler and initSendButton use it, so they must only
	 * run after sendMsgAction has set it.
	 */
	private View sendMsgView;
	/**
	 * Ticks left in the countdown.
	 */
	private int remainCount=60;
	public void sendMsgAction(View view) {
		sendMsgView = view;
		String phoneString = phoneNumberEditText.getText().toString().trim();
		if ("".equals(phoneString) || Common.isEmail(phoneString)==false) {
			commonAlert("提示","請輸入正確的郵箱地址");
		} else {
			// Disabled before the request so it cannot be tapped again while a code is pending.
			view.setEnabled(false);
			Map<String, String> params = new HashMap<String, String>();
			params.put("mobilephone", Common.encryParams(phoneString));
			NetUtil netUtil = new NetUtil(this);
			netUtil.setDelegate(this);
			netUtil.setTag(NetUtil.Net_Tag.Tag_1);
			netUtil.requestMobilePhoneVerifyCode(params);
			// The first tick fires at once, so the button shows 59 down to 0 over the next 60
			// seconds, and the 61st tick, at -1, re-enables it.
			remainCount = 60;
			timer = new Timer();
			task = new TimerTask() {
				public void run() {
					// TimerTask runs on the timer's own thread, so it only posts an empty message;
					// the handler does the counting and the view change.
					handler.sendEmptyMessage(0);
				}
			};
			timer.schedule(task, 0, 1000);
		}
	}
	/**
	 * Built as a field while the activity is constructed on the main thread, so handleMessage runs
	 * there and may change the button.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			remainCount--;
			if (remainCount >= 0) {
				((Button) sendMsgView).setText(remainCount + "秒後重新發送");
			} else {
				initSendButton();
			}
		}
	};
	private Timer timer;
	private TimerTask task;
	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	/**
	 * Re-enables the button and stops the countdown; any exception from cancelling is ignored.
	 */
	private void initSendButton() {
		sendMsgView.setEnabled(true);
		try {
			task.cancel();
			timer.cancel();
		} catch (Exception e) {
		}
	}
}
