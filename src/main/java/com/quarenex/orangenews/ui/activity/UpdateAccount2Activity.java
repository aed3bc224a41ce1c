/*
 * Second step of changing the account's phone number or email, driven by the intent extras
 * intentType, newPhone, newPhoneCode and newEmail. As soon as the views are bound, it asks the
 * presenter to send a verification code: an SMS for "phone", an email for "email". When
 * onSmsCodeSuccess arrives, a 60-second countdown locks the resend button. Submitting sends the
 * typed code, the new value and the stored userId to userInfoUpdateHandler. onBindAccountSuccess
 * and onFail both close the screen. Most other RegistContract callbacks are passed on to
 * RegistViewActions.
 */
package com.quarenex.orangenews.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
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

/*
 *  修改賬戶【兩種方式】；1、手機號碼 2、郵箱
 */
public class UpdateAccount2Activity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    ImageView ivBack;
    TextView tvTitle;
    EditTextClearView updateAccountYzm;
    TextView updateAccountYzmBtn;
    TextView updateAccountBtn;
    TextView updateAccountText;

    //倒計時
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    public int provideContentViewId() {
        return R.layout.activity_update_account;
    }

    @Override
    public void onDestroy() {
        // Cancelled before destruction so onTick and onFinish don't write to a destroyed screen's
        // button.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRegistSuccess(String msg) {
        RegistViewActions.showRegistToast(this, msg);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean bean) {
        // Starting the timer disables the resend button through onTick until onFinish runs.
        sendCodeCountDownTimer.start();
        showToast("成功");
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> result) {

    }

    @Override
    public void onPhoneAreaListFailure(List phoneAreaList) {
        RegistViewActions.showCountries(this, phoneAreaList);
    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean bean) {
        RegistViewActions.showCodeResult(this, bean);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String errorMsg) {
        RegistViewActions.showRegistError(this, errorMsg);
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        RegistViewActions.showRegistHint(this, msg);
    }

    @Override
    public void onFindPwdSuccess(String msg) {
        RegistViewActions.showRegistNotice(this, msg);
    }

    @Override
    public void onDelAccountSuccess(Object result) {
        RegistViewActions.showRegistResult(this, result);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean result) {
        RegistViewActions.showLoginInitResult(this, result);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean result) {
        RegistViewActions.showLoginInit(this, result);
    }

    @Override
    public void onBindAccountSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        // Any failure closes the screen, which takes the user back to the step that launched it.
        showToast(errorMsg);
        finish();
    }

    @Override
    public void initView() {
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        updateAccountYzm = rootView.findViewById(R.id.update_account_yzm);
        updateAccountYzmBtn = rootView.findViewById(R.id.update_account_yzm_btn);
        updateAccountBtn = rootView.findViewById(R.id.update_account_btn);
        updateAccountText = rootView.findViewById(R.id.update_account_text);

        // Only the exact value "phone" picks the phone title; any other value gets the email
        // title.
        if (getIntent().getStringExtra("intentType").equals("phone")){
            tvTitle.setText(getString(R.string.person_text_101));
        }else{
            tvTitle.setText(getString(R.string.person_text_111));
        }

        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);

        // The first code is requested as soon as the views are ready, with no tap needed.
        getMsgCode();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        updateAccountYzmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        updateAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

    }

    /**
     * 獲取驗證碼
     */
    public void getMsgCode(){
        // The phone branch sends the new number and its area code from the extras, along with
        // fixed handlerName, encryption and useType values.
        if (getIntent().getStringExtra("intentType").equals("phone")){ //修改手機
            try {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", getIntent().getStringExtra("newPhone"));
                map.put("areaCode", getIntent().getStringExtra("newPhoneCode"));
                map.put("handlerName", "sendSMSHandler");
                map.put("encryption", "0");
                map.put("useType", "REG");
                //注册
                mPresenter.getSmsCode(map, true, false);
            }catch (Exception e){
                // An exception is only printed: no request is sent and the user sees no message.
                e.printStackTrace();
            }
        }else if (getIntent().getStringExtra("intentType").equals("email")){ //修改郵箱
            Map<String, String> map = new HashMap<>();
            map.put("email", getIntent().getStringExtra("newEmail"));
            map.put("useType", "BIND");
            //郵箱验证码
            mPresenter.getEmailCode(map, true, false);
        }
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.update_account_yzm_btn:
                // Resending uses the same request. After the first success the button stays
                // disabled until the countdown finishes.
                getMsgCode();
                break;
            case R.id.update_account_btn:
                // Proceeds only when intentType matches and inputValidate accepts the code field;
                // otherwise the click does nothing here.
                if (getIntent().getStringExtra("intentType").equals("phone") && inputValidate(updateAccountYzm)){
                    ParamsMap map = new ParamsMap();
                    // The userId comes from preferences and defaults to an empty string.
                    map.setId(PreUtils.getString("userId", ""));
                    map.setHandlerName("userInfoUpdateHandler");
                    map.add("mobile", getIntent().getStringExtra("newPhone"));
                    map.add("code", updateAccountYzm.getValue()).end();
                    //修改手機號碼
                    mPresenter.getBindAccount(map);

                }else if (getIntent().getStringExtra("intentType").equals("email") && inputValidate(updateAccountYzm)){
                    ParamsMap map = new ParamsMap();
                    map.setId(PreUtils.getString("userId", ""));
                    map.setHandlerName("userInfoUpdateHandler");
                    map.add("email", getIntent().getStringExtra("newEmail"));
                    map.add("code", updateAccountYzm.getValue()).end();
                    //修改郵箱
                    mPresenter.getBindAccount(map);
                }

                break;
            default:
                break;
        }
    }


    /**
     * sms驗證碼發送倒計時
     */
    public class SendCodeCountDownTimer extends CountDownTimer {

        /**
         * The total duration and the tick interval, both in milliseconds, go unchanged to
         * CountDownTimer.
         */
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The button becomes usable again once the full duration has passed.
            updateAccountYzmBtn.setText("重新發送");
            updateAccountYzmBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left and keeps the button disabled on every tick.
            updateAccountYzmBtn.setText(millisUntilFinished / 1000 + "秒後重發");
            updateAccountYzmBtn.setEnabled(false);
        }
    }


}
