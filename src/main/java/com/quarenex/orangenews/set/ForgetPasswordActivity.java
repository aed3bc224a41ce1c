/*
 * Resets a password in two server steps: requesting a verification code, then submitting that code
 * with a new password. sendMsgAction validates the account field, sends a code request tagged
 * Tag_1, and starts a one-second Timer whose ticks pass through the handler to run a countdown on
 * the main thread. registAction validates all three fields and sends the encrypted reset tagged
 * Tag_2. The shared delegate callbacks read each NetUtil's tag to tell the two replies apart.
 */
package com.quarenex.orangenews.set;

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

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordActivity extends BaseFragmentActivity implements NetReceiveDelegate {

    private EditText phoneNumberEditText;
    private EditText verifyCodeEditText;
    private EditText passwordEditText;
    private View sendMsgView;

    /**
     * Seconds left before the send button is enabled again; set back to 60 on each code request.
     */
    private int remainCount = 60;

    private TimerTask task;
    private Timer timer;

    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);

        initView();
    }

    private void initView() {
        this.phoneNumberEditText = (EditText)findViewById(R.id.et_phone);
        this.verifyCodeEditText = (EditText)findViewById(R.id.et_verify_code);
        this.passwordEditText = (EditText)findViewById(R.id.et_password);
    }


    // Counts down once per timer tick and re-enables the send button when done
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The first tick comes at delay 0 and takes 60 to 59, so the label runs 59 down to 0;
            // the 61st tick reaches -1 and restores the button.
            remainCount--;

            if (remainCount >= 0){
                // The button is disabled again on every tick, so it stays locked for the whole
                // countdown.
                sendMsgView.setEnabled(false);
                ((Button)sendMsgView).setText(remainCount+"秒後重新發送");

            }else{

                initSendButton();
            }
        }
    };

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String responseString) {

        // Any exception while checking the tag is only printed; the flag and progress HUD are
        // still cleared below.
        try {

            NetUtil netUtil = (NetUtil)delegate;
            if (netUtil.tag == NetUtil.Net_Tag.Tag_1){
                Common.showToast(this, "驗證碼發送成功");
            }else if(netUtil.tag == NetUtil.Net_Tag.Tag_2){
                Common.showToast(this, "密碼修改成功，請牢記");
                // finish does not end this method, so the HUD is still dismissed after it.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isLoading = false;
        dismissProgressHUD();


    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String error) {
        NetUtil netUtil = (NetUtil)delegate;
        if (netUtil.tag == NetUtil.Net_Tag.Tag_1){
            Common.showToast(this, error);
            // A failed code request stops the countdown and enables the button at once, so the
            // user can retry.
            initSendButton();
        }else if(netUtil.tag == NetUtil.Net_Tag.Tag_2){
            Common.showToast(this, error);
        }

        // Cleared for both tags, though only the reset request sets it.
        isLoading = false;
        dismissProgressHUD();
    }

    public void registAction(View view) {

        String phoneNumber = phoneNumberEditText.getText().toString().trim();
        String verifyCode = verifyCodeEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();

        // The account field must pass Common.isEmail, even though it is sent under the mobilephone
        // key.
        if("".equals(phoneNumber) || Common.isEmail(phoneNumber) == false){

            Common.showAlert(this,"請輸入正確的email");
        }
        else if ("".equals(verifyCode)){
            Common.showAlert(this,"請輸入手機驗證碼");
        }
        else if ("".equals(password) || password.length() < 6){
            Common.showAlert(this,"請輸入長度大於6的密碼");
        }
        else{

            if (!isLoading){
                isLoading = true;
                showProgressHUD("正在提交");

                // The three values are turned into one JSON object and encrypted into a single
                // info parameter.
                Map<String,String> srcMap = new HashMap<String, String>();
                srcMap.put("mobilephone",phoneNumber);
                srcMap.put("verifycode",verifyCode);
                srcMap.put("password", password);

                Map<String,String> params = new HashMap<String, String>();
                params.put("info", Common.encryParams(JsonUtil.toJson(srcMap)));

                NetUtil netUtil = new NetUtil(this);
                netUtil.setDelegate(this);
                netUtil.setTag(NetUtil.Net_Tag.Tag_2);
                netUtil.resetPassword(params);
            }
        }
    }

    public void sendMsgAction(View view) {

        // Kept so the handler and initSendButton can update this button later; both rely on this
        // method having run first.
        sendMsgView = view;

        String phoneNumber = phoneNumberEditText.getText().toString().trim();

        if("".equals(phoneNumber) || Common.isEmail(phoneNumber) == false){

            Common.showAlert(this,"請輸入正確的email");
        }else {

            // Disabled before the request goes out, so repeated taps cannot send several code
            // requests.
            view.setEnabled(false);

            Map<String,String> params = new HashMap<String, String>();

            // Only the account value is encrypted here, unlike the JSON bundle that registAction
            // sends.
            params.put("mobilephone",Common.encryParams(phoneNumber));

            NetUtil netUtil = new NetUtil(this);
            netUtil.setDelegate(this);
            netUtil.setTag(NetUtil.Net_Tag.Tag_1);
            netUtil.requestResetPasswordMobilePhoneVerifyCode(params);

            remainCount = 60;

            // A new Timer is made per request; the button stays disabled until initSendButton
            // cancels the previous one, so only one runs at a time.
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };

            // Starts at once and repeats every 1000 ms on the timer thread, which only posts a
            // message; the UI changes happen in the handler.
            timer.schedule(task,0,1000);
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is null if a code was never requested.
        if (timer != null) {
            timer.cancel();
        }
        // Drops queued ticks so the handler does not update the button after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initSendButton(){
        sendMsgView.setEnabled(true);
        ((Button)sendMsgView).setText("獲取驗證碼");

        // Exceptions from cancelling are ignored; cancelling an already cancelled Timer or task
        // has no effect.
        try {

            task.cancel();
            timer.cancel();
        } catch (Exception e) {
        }
    }
}
