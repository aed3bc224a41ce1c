/*
 * Lets a signed-in user change the password. modifyAction checks the three fields, then builds an
 * encrypted "info" parameter and a "lysession" parameter and sends them with tag Tag_2.
 * receiveSuccess or receiveFail ends the request, and isLoading keeps a second submit from
 * starting while one is pending.
 */
package com.quarenex.orangenews.set;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.http.DES;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.Common;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.UserUtil;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseFragmentActivity implements NetReceiveDelegate{
	private EditText oldPasswordEditText;
	private EditText newPasswordEditText;
	private EditText twiceNewPasswordEditText;
	/**
	 * Set when a request starts and cleared by both callbacks; taps in between do nothing.
	 */
	private boolean isLoading=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		initView();
	}

	private void initView() {
		oldPasswordEditText=(EditText) findViewById(R.id.et_old_pwd);
		newPasswordEditText=(EditText) findViewById(R.id.et_new_pwd);
		twiceNewPasswordEditText=(EditText) findViewById(R.id.et_new_twice_pwd);
	}

	/**
	 * Checks run in order and only the first failing one shows a toast. Input is trimmed first,
	 * and a length under 6 is rejected, so exactly 6 characters passes. The repeat must equal the
	 * new password exactly.
	 */
	public void modifyAction(View view){
		String oldPasswordString=oldPasswordEditText.getText().toString().trim();
		String newPasswordString=newPasswordEditText.getText().toString().trim();
		String twiceNewPasswordString=twiceNewPasswordEditText.getText().toString().trim();
		if("".equals(oldPasswordString) || oldPasswordString.length()<6){
			Common.showToast(this,"請輸入長度大於6的舊密碼");
		}
		else if("".equals(newPasswordString) || newPasswordString.length()<6){
			Common.showToast(this,"請輸入長度大於6的新密碼");
		}else if(!twiceNewPasswordString.equals(newPasswordString)){
			Common.showToast(this,"兩次輸入的新密碼不一致哦");
		}else{
			if(isLoading==false){
				isLoading=true;
				showProgressHUD("正在提交");
				Map<String, String> req=new HashMap<String, String>();
				req.put("oldpassword", oldPasswordString);
				req.put("newpassword", newPasswordString);
				Map<String, String> params=new HashMap<String, String>();
				DES des=new DES();
				Gson gson=new Gson();
				// The map of old and new passwords becomes JSON, is encrypted with DES,
				// Base64-encoded from the ciphertext bytes, wrapped as a JSON string by JsonUtil
				// and passed through Common.encryParams, in that order.
				String req_json = gson.toJson(req);
				String encrypt_info = des.encrypt(req_json);
				params.put("info", Common.encryParams(JsonUtil.toJson(Base64.encodeToString(encrypt_info.getBytes(), Base64.DEFAULT))));
				// The stored session is URL-encoded before it is sent.
				params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
				NetUtil netUtil=new NetUtil(this);
				netUtil.setDelegate(this);
				netUtil.setTag(NetUtil.Net_Tag.Tag_2);
				netUtil.resetPasswordByOldPassword(params);
			}
		}
	}
	@Override
	public void receiveSuccess(NetReceiveDelegate delegate, String result) {
		Common.showToast(this, "密碼修改成功，請牢記");
		isLoading=false;
		dismissProgressHUD();
		finish();
	}
	@Override
	public void receiveFail(NetReceiveDelegate delegate, String message) {
		Common.showToast(this, message);
		isLoading=false;
		dismissProgressHUD();
	}
}
