/*
 * Checks a one-time code sent to a phone number or an email address and then logs in with it. The
 * target comes from intent extras, and LOGIN_MODE 0 means phone while any other value means email.
 * That mode decides which request fields login() sends and which send arguments sendSms() uses. A
 * 60-second SendCodeCountDownTimer starts only from the onVerifyCodeCheck callback, not when the
 * send button is tapped. It is cancelled in onDestroy.
 */
package com.quarenex.orangenews.ui.login;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.ui.activity.VerifyCodeActivity;
import com.quarenex.orangenews.utils.debounce.AntiShake;
import com.tuo.customview.VerificationCodeView;

@SuppressLint("NonConstantResourceId")
public class LoginVerifyCodeActivity extends LoginBaseActivity<LoginPresenter> implements RegistContract.View {

    TextView tvCodeTips;
    VerificationCodeView icvCode;
    TextView btnNext;
    TextView tvSendCode;
    private View loginBack;
    private View ivWx;
    private View ivGoogle;
    private View ivFb;

    private String tel;
    private String areaNo;
    private String email;
    private int loginMode;

    /**
     * Created once in initView and shared by onVerifyCodeCheck (start) and onDestroy (cancel).
     */
    private SendCodeCountDownTimer codeTimer;

    /**
     * Hides the keyboard and shows the progress dialog before the request, then passes the
     * parameters to the presenter.
     */
    private void login() {
        im.hideSoftInputFromWindow(icvCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        showNetDialog(true);
        ParamsMap paramsMap = new ParamsMap();
        // Phone mode sends the area code separately from the number. Email mode leaves out
        // areaCode altogether.
        if (loginMode == 0) {
            paramsMap.put("username", tel);
            paramsMap.put("areaCode", areaNo);
            paramsMap.put("smsCode", icvCode.getInputContent());
            paramsMap.put("accountType", "USERNAME");
            paramsMap.put("loginType", LoginManager.LoginType.MOBILE.name());
        } else {
            paramsMap.put("username", email);
            paramsMap.put("smsCode", icvCode.getInputContent());
            paramsMap.put("accountType", "USERNAME");
            paramsMap.put("loginType", LoginManager.LoginType.EMAIL.name());
        }
        mPresenter.loginNew(paramsMap);
    }

    /**
     * Passes 0 with the phone number and area code, or 1 with the email and an empty area code.
     * The countdown is not started here.
     */
    private void sendSms() {
        if (loginMode == 0) {
            getSmsCode(0, tel, areaNo);
        } else {
            getSmsCode(1, email, "");
        }
    }

    @Override
    public void initView() {
        super.initView();

        tvCodeTips = rootView.findViewById(R.id.tv_code_tips);
        icvCode = rootView.findViewById(R.id.icv_code);
        btnNext = rootView.findViewById(R.id.btn_next);
        tvSendCode = rootView.findViewById(R.id.tv_send_code);
        loginBack = rootView.findViewById(R.id.login_back);
        ivWx = rootView.findViewById(R.id.iv_wx);
        ivGoogle = rootView.findViewById(R.id.iv_google);
        ivFb = rootView.findViewById(R.id.iv_fb);


        tel = getIntent().getStringExtra("tel");
        areaNo = getIntent().getStringExtra("areaNo");
        email = getIntent().getStringExtra("email");

        // If the extra is missing, the mode defaults to 0 (phone).
        loginMode = getIntent().getIntExtra("LOGIN_MODE", 0);

        // Phone mode shows the area code joined to the masked number. Email mode masks the address
        // with the same helper.
        if (loginMode == 0) {
            String formatTel = LoginManager.getSecurityMobile(tel);
            String fomatNo = areaNo + formatTel;
            tvCodeTips.setText(getString(R.string.login_text_12, fomatNo));
        } else {
            String formatEmail = LoginManager.getSecurityMobile(email);
            tvCodeTips.setText(getString(R.string.login_text_12, formatEmail));
        }
        // Counts down 60 000 ms and ticks every 1 000 ms.
        codeTimer = new SendCodeCountDownTimer(60 * 1000, 1000, tvSendCode);

        // btnNext turns off on any deletion and turns on only when the entered length equals
        // getEtNumber(), so a partial code cannot be submitted.
        icvCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {
                btnNext.setEnabled(false);
            }

            @Override
            public void inputComplete() {
                if (icvCode.getInputContent().length() == icvCode.getEtNumber()) {
                    btnNext.setEnabled(true);
                }
            }
        });

        loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep calling onTick and onFinish, which touch tvSendCode,
        // after the activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    /**
     * The countdown starts after the inherited handling of the code-check result, which blocks
     * resending until onFinish.
     */
    @Override
    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes verifyCodeRes) {
        super.onVerifyCodeCheck(verifyCodeRes);
        codeTimer.start();
    }

    public void onViewClick(View view) {
        // When AntiShake.debounce reports true for this view id, the tap is dropped before any
        // action runs.
        if (AntiShake.debounce(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                login();
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.tv_send_code:
                sendSms();
                break;
            case R.id.iv_wx:
                loginByWechat();
                break;
            case R.id.iv_google:
                loginByGoogle();
                break;
            case R.id.iv_fb:
                loginByFacebook();
                break;
        }
    }

    /**
     * Left empty, so a successful send changes nothing here beyond what onVerifyCodeCheck does.
     */
    @Override
    public void onSmsCodeSuccess(CodeBean data) {
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_login_verify; //设置内容布局
    }

    /**
     * 定义内部类CountDownTimer
     */
    public class SendCodeCountDownTimer extends CountDownTimer {
        /**
         * The view whose text and enabled state the countdown updates. Each callback skips its
         * work when this is null.
         */
        TextView smsCodeBtn;

        /**
         * 参数 millisInFuture The number of millis in the future from the call
         * to {@link #start()} until the countdown is done and {@link #onFinish()}
         * is called.
         * countDownInterval The interval along the way to receive
         * {@link #onTick(long)} callbacks.
         */
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView smsCodeBtn) {
            super(millisInFuture, countDownInterval);
            this.smsCodeBtn = smsCodeBtn;
        }

        /**
         * Restores the plain send label and lets the user request a new code.
         */
        @Override
        public void onFinish() {
            if (smsCodeBtn != null) {
                smsCodeBtn.setText(R.string.login_text_13);
                smsCodeBtn.setEnabled(true);
            }
        }

        /**
         * 参数 millisUntilFinished The amount of time until finished.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            if (smsCodeBtn != null) {
                smsCodeBtn.setText(getString(R.string.login_text_13) + "（" + millisUntilFinished / 1000 + "s）");
                smsCodeBtn.setEnabled(false);
            }
        }
    }
}
