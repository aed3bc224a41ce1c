/*
 * Verification step for deleting the account: it shows the bound phone or email chosen by the
 * LOGIN_MODE extra, requests a code for that contact, and sends the entered code with both
 * contacts and the user id to delete the account. On success it logs out, closes and opens the
 * main screen. A 60-second countdown disables the code button once the presenter reports the code
 * check, and it is cancelled in onDestroy. The remaining RegistContract callbacks, except the
 * empty onSmsCodeSuccess, are passed to RegistViewActions.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RegistViewActions;

public class AccountSecurityVerifyActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivType;
    TextView tvHint;
    TextView tvBind;
    EditText etCode;
    TextView tvCode;
    TextView tvConfirm;
    /**
     * Created in initView and started from onVerifyCodeCheck; cancelled in onDestroy so it stops
     * updating the button after the screen is gone.
     */
    private SendCodeCountDownTimer codeTimer;
    /**
     * Decides which contact is displayed and whether getSmsCode requests an SMS code or an email
     * code.
     */
    private int mode;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_account_security_verify;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        ivType = rootView.findViewById(R.id.iv_type);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvHint = rootView.findViewById(R.id.tv_hint);
        tvBind = rootView.findViewById(R.id.tv_bind);
        etCode = rootView.findViewById(R.id.et_code);
        tvCode = rootView.findViewById(R.id.tv_code);
        tvConfirm = rootView.findViewById(R.id.confirm);
        tvTitle.setText(getString(R.string.person_del_text14));

        // The presenter must exist and be attached before any click can call delAccount or
        // getSmsCode.
        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);
        // 0 = phone, 1 = email
        mode = getIntent().getIntExtra("LOGIN_MODE", 0);
        // Any value other than 1 takes the phone path, which keeps whatever icon and hint the
        // layout sets.
        if (mode == 1) {
            ivType.setImageResource(R.mipmap.icon_v_email);
            tvHint.setText(getString(R.string.person_del_text16));
            tvBind.setText(LoginManager.getSecurityEmail());
        } else {
            tvBind.setText(LoginManager.getSecurityMobile());
        }
        tvConfirm.setOnClickListener(v -> confirmDelAccount(this));
        tvCode.setOnClickListener(v -> getSmsCode());
        // 60000 ms in total with 1000 ms ticks, so the label counts down in whole seconds from
        // about 60.
        codeTimer = new SendCodeCountDownTimer(60 * 1000, 1000, tvCode);
        ivBack.setOnClickListener(this::onViewClicked);

    }


    public static void confirmDelAccount(AccountSecurityVerifyActivity activity) {
        activity.delAccount();
    }

    private void delAccount() {
        String code = etCode.getText().toString();
        // An empty code stops here with a toast, so no request is sent and no dialog opens.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(AccountSecurityVerifyActivity.this, getString(R.string.person_del_text18));
            return;
        }
        //delAccount
        Map<String, String> map = new HashMap<>();
        // Both bound contacts go into the request whatever the mode, along with the user id and
        // the typed code.
        map.put("mobile", LoginManager.getBindMobile());
        map.put("email", LoginManager.getBindEmail());
        map.put("userId", LoginManager.getUserId());
        map.put("code", code);
        mPresenter.delAccount(map);
        // The loading dialog is closed again by onDelAccountSuccess or onFail.
        showNetDialog(true);
    }

    @Override
    public void onDelAccountSuccess(Object result) {
        ToastUtils.show(AccountSecurityVerifyActivity.this, "賬號刪除成功");

        // Logs out locally before leaving for the main screen.
        LoginManager.logout();
        showNetDialog(false);
        finish();
        RouterUtils.openMainActivity(AccountSecurityVerifyActivity.this, 0);
    }

    @Override
    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes bean) {
        super.onVerifyCodeCheck(bean);
        // The countdown starts when the presenter reports this callback, not when the button is
        // tapped.
        codeTimer.start();
    }

    public void getSmsCode() {
        Map<String, String> map = new HashMap<>();
        // Phone mode sends the area code, the bound number and an SMS handler name; email mode
        // sends only the bound email; both use the VERIFY use type.
        if (mode == 0) {
            map.put("areaCode", LoginManager.getMobileArea());
            map.put("mobile", LoginManager.getBindMobile());
            map.put("handlerName", "sendSMSHandler");
            map.put("useType", "VERIFY");
            mPresenter.getSmsCode(map, true, true);
        } else {
            map.put("email", LoginManager.getBindEmail());
            map.put("useType", "VERIFY");
            mPresenter.getEmailCode(map, true, true);
        }
    }

    /**
     * 倒计时
     */
    public class SendCodeCountDownTimer extends CountDownTimer {
        TextView smsCodeBtn;

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView btn) {
            super(millisInFuture, countDownInterval);
            smsCodeBtn = btn;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            if (smsCodeBtn != null) {
                // Example: with 45300 ms left the label shows the base text plus （45s）, and the
                // button stays disabled.
                smsCodeBtn.setText(getString(R.string.login_text_13) + "（" + millisUntilFinished / 1000 + "s）");
                smsCodeBtn.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (smsCodeBtn != null) {
                // Restores the plain label and re-enables the button so that a new code can be
                // requested.
                smsCodeBtn.setText(R.string.login_text_13);
                smsCodeBtn.setEnabled(true);
            }
        }
    }

    public void onViewClicked(View view) {
        finish();
    }


    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean response) {
        RegistViewActions.showCodeResult(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String response) {
        RegistViewActions.showRegistError(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onRegistSuccess(String response) {
        RegistViewActions.showRegistToast(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onResetPwdSuccess(String response) {
        RegistViewActions.showRegistHint(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onBindAccountSuccess(String response) {
        RegistViewActions.showRegistMessage(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean response) {
        RegistViewActions.showLoginInitResult(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean response) {
        RegistViewActions.showLoginInit(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onFindPwdSuccess(String response) {
        RegistViewActions.showRegistNotice(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean response) {
    }

    @Override
    public void onPhoneAreaListSuccess(List list) {
        RegistViewActions.showRegions(AccountSecurityVerifyActivity.this, list);

    }

    @Override
    public void onPhoneAreaListFailure(List response) {
        RegistViewActions.showCountries(AccountSecurityVerifyActivity.this, response);
    }

    @Override
    public void onFail(String msg) {
        // Closes the loading dialog opened by delAccount; unlike the other screen, this override
        // does not call the base onFail.
        showNetDialog(false);
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the timer.
        if (codeTimer != null) {
            codeTimer.cancel();
        }

    }

}
