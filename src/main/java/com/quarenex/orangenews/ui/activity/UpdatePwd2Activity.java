/*
 * Second step of the password change. It requests a verification code for the bound phone or
 * email, chosen by the "intentType" extra, and then sends the entered code and new password
 * through RegistPresenter. Only the code-sent, failure and password-reset callbacks drive this
 * screen; the other RegistContract.View callbacks are passed to RegistViewActions or left empty. A
 * successful code request starts a 60-second countdown that locks the resend button. A successful
 * reset logs the user out and returns to MainActivity.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.utils.PreUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RegistViewActions;

public class UpdatePwd2Activity extends BaseActivity<RegistPresenter> implements RegistContract.View {


    ImageView ivBack;
    TextView tvTitle;
    EditTextClearView updatePwdYzm;
    TextView updatePwdYzmBtn;
    EditTextClearView updatePwdPassword;
    TextView updatePwdBtn;
    TextView updatePwdText;

    /**
     * Builds the request for the channel named by the intent extra, and an extra other than
     * "phone" or "email" sends nothing. Phone requests carry the bound mobile, the stored area
     * code and a fixed handler name with use type UPDATE. Email requests carry only the stored
     * address with use type FIND.
     */
    public void getMsgCode() {
        if (getIntent().getStringExtra("intentType").equals("phone")) {
            // An exception while building or sending the phone request is only printed, so the
            // screen stays open with no code sent and no countdown started.
            try {
                Map<String, String> phoneParam = new HashMap<>();
                phoneParam.put("mobile", LoginManager.getBindMobile());
                phoneParam.put("areaCode", PreUtils.getString("userPhoneNo", ""));
                phoneParam.put("handlerName", "sendSMSHandler");
                phoneParam.put("encryption", "0");
                phoneParam.put("useType", "UPDATE");
                mPresenter.getSmsCode(phoneParam, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getIntent().getStringExtra("intentType").equals("email")) {
            Map<String, String> emailParam = new HashMap<>();
            emailParam.put("email", PreUtils.getString("userEmail", ""));
            emailParam.put("useType", "FIND");
            mPresenter.getEmailCode(emailParam, true, true);
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_update_pwd2;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        updatePwdYzm = rootView.findViewById(R.id.update_pwd_yzm);
        updatePwdYzmBtn = rootView.findViewById(R.id.update_pwd_yzm_btn);
        updatePwdPassword = rootView.findViewById(R.id.update_pwd_password);
        updatePwdBtn = rootView.findViewById(R.id.update_pwd_btn);
        updatePwdText = rootView.findViewById(R.id.update_pwd_text);

        tvTitle.setText("修改密碼");

        if (getIntent().getStringExtra("intentType").equals("phone")) {
            updatePwdText.setText("已嚮手機" + LoginManager.getSecurityMobile() + "發送驗證碼");
        } else {
            updatePwdText.setText("已嚮郵箱" + LoginManager.getSecurityEmail() + "發送驗證碼");
        }
        // The presenter is created and attached before getMsgCode, which needs mPresenter, so a
        // code is requested as soon as the screen opens, without a tap.
        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);
        getMsgCode();
        ivBack.setOnClickListener(this::onViewClicked);
        updatePwdYzmBtn.setOnClickListener(this::onViewClicked);
        updatePwdBtn.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> countryList) {

    }

    @Override
    public void onRegistSuccess(String msg) {
        RegistViewActions.showRegistToast(this, msg);
    }

    @Override
    public void onPhoneAreaListFailure(List cachedList) {
        RegistViewActions.showCountries(this, cachedList);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean codeBean) {
        // The countdown starts only on success, so when a request fails the resend button stays
        // usable and onFail shows the message.
        sendCodeCountDownTimer.start();
        showToast("發送成功");
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    public void onFindPwdSuccess(String msg) {
        showToast(msg);
        // Clearing the session before opening MainActivity means the user arrives there signed
        // out; finish removes this step from the back stack.
        LoginManager.logout();
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBindAccountSuccess(String msg) {
        RegistViewActions.showRegistMessage(this, msg);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean loginInitBean) {
        RegistViewActions.showLoginInitResult(this, loginInitBean);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean loginInitBean) {
        RegistViewActions.showLoginInit(this, loginInitBean);
    }

    @Override
    public void onDelAccountSuccess(Object obj) {
        RegistViewActions.showRegistResult(this, obj);
    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean codeBean) {
        RegistViewActions.showCodeResult(this, codeBean);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String msg) {
        RegistViewActions.showRegistError(this, msg);
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        RegistViewActions.showRegistHint(this, msg);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.update_pwd_yzm_btn:
                getMsgCode();
                break;
            // Each branch checks that both fields pass inputValidate and that the password has at
            // least 6 characters before calling getFindPwd. For example, "12345" stops with a
            // toast and "123456" goes through.
            case R.id.update_pwd_btn:

                if (getIntent().getStringExtra("intentType").equals("phone")) {

                    if (!inputValidate(updatePwdYzm, updatePwdPassword)) {
                        return;
                    }
                    if (updatePwdPassword.getValue().length() < 6) {
                        showToast("密碼長度最少6位");
                        return;
                    }

                    Map<String, String> loginParams = new HashMap<>();
                    loginParams.put("mobile", LoginManager.getBindMobile());
                    loginParams.put("smsCode", updatePwdYzm.getValue());
                    loginParams.put("newPassword", updatePwdPassword.getValue());

                    mPresenter.getFindPwd(loginParams);

                } else if (getIntent().getStringExtra("intentType").equals("email")) {
                    if (!inputValidate(updatePwdYzm, updatePwdPassword)) {
                        return;
                    }
                    if (updatePwdPassword.getValue().length() < 6) {
                        showToast("密碼長度最少6位");
                        return;
                    }

                    Map<String, String> loginParams = new HashMap<>();
                    // For email, the stored address is sent under the same "mobile" key the phone
                    // branch uses, so getFindPwd receives the keys mobile, smsCode and newPassword
                    // in both cases.
                    loginParams.put("mobile", PreUtils.getString("userEmail", ""));
                    loginParams.put("smsCode", updatePwdYzm.getValue());
                    loginParams.put("newPassword", updatePwdPassword.getValue());

                    mPresenter.getFindPwd(loginParams);
                }

                break;
        }
    }

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms. It is built with the activity but started
     * only from onSmsCodeSuccess, after initView has bound updatePwdYzmBtn.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    public void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from writing to this screen's button
        // after it is destroyed.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Declared as an inner class so its callbacks can reach the enclosing activity's resend
     * button.
     */
    public class SendCodeCountDownTimer extends CountDownTimer {

        /**
         * Parameter 1: mMillisInFuture 总计时时长 Parameter 2: countDownInterval 计时间隔
         */
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button when the 60 seconds run out, so another code can be requested.
            updatePwdYzmBtn.setText("重新發送");
            updatePwdYzmBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45,300 ms left shows 45. Disabling on every
            // tick keeps the button locked for the whole countdown.
            updatePwdYzmBtn.setText((millisUntilFinished / 1000) + "秒後重發");
            updatePwdYzmBtn.setEnabled(false);
        }
    }


}
