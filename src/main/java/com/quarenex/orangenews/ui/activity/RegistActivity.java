/*
 * Runs a registration screen that switches between phone and email sign-up and sends the entered
 * data to RegistPresenter as string maps. initView binds the views, creates and attaches the
 * presenter, and routes every click to onViewClicked, which dispatches by view id. initData needs
 * the presenter that initView creates, and asks it for the area-code list. When that list arrives,
 * onPhoneAreaListSuccess builds a picker that writes the chosen code into areaNo. A successful
 * code request starts a 60-second countdown that locks the send button, and a successful
 * registration closes the screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RegistViewActions;

/**
 * description 注册界面
 */
@Deprecated
public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    /**
     * View fields are assigned by findViewById in initView and stay null until then.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView registAccountAreaBtn;
    EditTextClearView registAccountPhone;
    LinearLayout registAccountPhoneLl;
    EditTextClearView registAccountEmail;
    LinearLayout registAccountEmailLl;
    EditTextClearView registYzm;
    TextView registYzmBtn;
    EditTextClearView registPassword1;
    EditTextClearView registPassword2;
    EditTextClearView registName;
    TextView registAccountType;
    TextView registRule1;
    TextView registRule2;
    CheckBox registCb1;
    CheckBox registCb2;
    TextView registBtn;
    /**
     * Used only to hide the soft keyboard before the area picker opens.
     */
    private InputMethodManager imm;
    /**
     * Picks which account field onViewClicked validates and which request map it builds. The
     * account-type toggle is the only thing that changes it.
     */
    private int accountType = 0;//0为手机注册，1为邮箱注册
    /**
     * Stays null until onPhoneAreaListSuccess runs, so taps on the area button do nothing before
     * the list has loaded.
     */
    private OptionsPickerView areaPickerView;//国家区号选择器
    /**
     * The picker's backing list; the picker's selection index is read back from this same list.
     */
    List<PhoneAreaListBean> areaList = new ArrayList<>();
    /**
     * Sent as areaCode in phone-mode requests until the user picks another entry in the picker.
     */
    private String areaNo = "+852";
    //倒计时处理类
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    /**
     * Cancelling the timer keeps onTick and onFinish from writing to the send button after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the area-code list; the result comes back through onPhoneAreaListSuccess or
        // onPhoneAreaListFailure.
        mPresenter.getPhoneAreaList();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        registAccountAreaBtn = rootView.findViewById(R.id.regist_account_area_btn);
        registAccountPhone = rootView.findViewById(R.id.regist_account_phone);
        registAccountPhoneLl = rootView.findViewById(R.id.regist_account_phone_ll);
        registAccountEmail = rootView.findViewById(R.id.regist_account_email);
        registAccountEmailLl = rootView.findViewById(R.id.regist_account_email_ll);
        registYzm = rootView.findViewById(R.id.regist_yzm);
        registYzmBtn = rootView.findViewById(R.id.regist_yzm_btn);
        registPassword1 = rootView.findViewById(R.id.regist_password_1);
        registPassword2 = rootView.findViewById(R.id.regist_password_2);
        registName = rootView.findViewById(R.id.regist_name);
        registAccountType = rootView.findViewById(R.id.regist_account_type);
        registRule1 = rootView.findViewById(R.id.regist_rule_1);
        registRule2 = rootView.findViewById(R.id.regist_rule_2);
        registCb1 = rootView.findViewById(R.id.regist_cb_1);
        registCb2 = rootView.findViewById(R.id.regist_cb_2);
        registBtn = rootView.findViewById(R.id.regist_btn);
        tvTitle.setText("手機註冊");
        // Kept for the area button, which hides the keyboard before showing the picker.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //绑定
        mPresenter = new RegistPresenter(this);
        // Attaching the view is what lets the presenter's results reach the callbacks below.
        mPresenter.attachView(this);

        //添加下划线
        registRule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaced the whole paint flag set with underline only, so anti-aliasing has to
        // be turned back on after it.
        registRule1.getPaint().setAntiAlias(true);
        registRule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registRule2.getPaint().setAntiAlias(true);
        // Every listener here forwards to onViewClicked, so adding a clickable view also needs a
        // matching case in that switch.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registAccountAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registYzmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registAccountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registRule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        registBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * The result callbacks from here on hand their data to RegistViewActions along with this
     * activity.
     */
    @Override
    public void onBindAccountSuccess(String message) {
        RegistViewActions.showRegistMessage(this, message);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean loginInitBean) {
        RegistViewActions.showLoginInit(this, loginInitBean);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean loginInitBean) {
        RegistViewActions.showLoginInitResult(this, loginInitBean);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String errorMsg) {
        RegistViewActions.showRegistError(this, errorMsg);
    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean codeBean) {
        RegistViewActions.showCodeResult(this, codeBean);
    }

    @Override
    public void onDelAccountSuccess(Object response) {
        RegistViewActions.showRegistResult(this, response);
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures are shown as a toast with the presenter's message.
        showToast(errorMsg);
    }

    @Override
    public void onFindPwdSuccess(String message) {
        RegistViewActions.showRegistNotice(this, message);
    }

    @Override
    public void onPhoneAreaListFailure(List phoneAreaList) {
        RegistViewActions.showCountries(this, phoneAreaList);
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> phoneAreaList) {
        // The list is refilled in place, so the index the picker hands back matches an entry in
        // areaList.
        areaList.clear();
        areaList.addAll(phoneAreaList);

        // Each successful load builds a new picker, replacing the previous one.
        areaPickerView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            //options1为所选区号在列表中的位置
            areaNo = areaList.get(options1).getInternationaNo();
            // For example, choosing the third row reads areaList.get(2) and shows its number on
            // the button. That same value is later sent as areaCode.
            registAccountAreaBtn.setText(areaNo);
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.layout_pub_area, view -> {
                    // The custom layout supplies its own buttons. Confirm calls returnData so the
                    // selection callback fires before dismissing, while cancel only dismisses and
                    // leaves areaNo as it was.
                    final TextView tvSubmit = (TextView) view.findViewById(R.id.tv_finish);
                    TextView ivCancel = (TextView) view.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(v -> {
                        areaPickerView.returnData();
                        areaPickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(v -> areaPickerView.dismiss());
                })
                .isDialog(false)
                .build();
        // Fills the picker with areaList as its one level of options.
        areaPickerView.setPicker(areaList);

    }

    @Override
    public void onRegistSuccess(String message) {
        showToast(message);
        // The screen closes only after a successful registration; validation failures keep it
        // open.
        finish();
    }

    @Override
    public void onResetPwdSuccess(String message) {
        RegistViewActions.showRegistHint(this, message);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean codeBean) {
        // onTick disables the send button on every tick, and only onFinish turns it back on, so no
        // second code can be requested for 60 seconds.
        sendCodeCountDownTimer.start();
        showToast("發送成功");
    }

    /**
     * Dispatches on view id. Ids without a case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.regist_account_area_btn://国家区号
                // Before the area list loads, areaPickerView is null and the tap is ignored.
                if (areaPickerView != null) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            // Phone mode needs the phone field to pass inputValidate, and email mode needs the
            // email field. If that check fails, no request is made.
            case R.id.regist_yzm_btn:
                //获取验证码
                if (accountType == 0 && inputValidate(registAccountPhone)) {
                    try {
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", registAccountPhone.getValue());
                        map.put("areaCode", areaNo);
                        map.put("handlerName", "sendSMSHandler");
                        map.put("encryption", "0");
                        map.put("useType", "REG");
                        // The map carries the phone number together with the current areaNo.
                        // Exceptions thrown while building or sending it are printed and
                        // swallowed.
                        mPresenter.getSmsCode(map, true, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (accountType == 1 && inputValidate(registAccountEmail)) {
                    //发送邮件验证码
                    Map<String, String> map = new HashMap<>();
                    map.put("email", registAccountEmail.getValue());
                    map.put("useType", "REG");
                    // The email code request carries only the address and its use type, with no
                    // area code.
                    mPresenter.getEmailCode(map, true, false);
                }
                break;
            // Each tap flips the mode and shows the other input row. The toggle's label names the
            // mode it switches to, while the title shows the current one. Text already typed in
            // the hidden field is kept.
            case R.id.regist_account_type:
                //切换,0为手机注册，1为邮箱注册
                if (accountType == 0) {
                    accountType = 1;
                    tvTitle.setText("郵箱註冊");
                    registAccountType.setText("手機註冊");
                    registAccountPhoneLl.setVisibility(View.GONE);
                    registAccountEmailLl.setVisibility(View.VISIBLE);
                } else {
                    accountType = 0;
                    tvTitle.setText("手機註冊");
                    registAccountType.setText("郵箱註冊");
                    registAccountPhoneLl.setVisibility(View.VISIBLE);
                    registAccountEmailLl.setVisibility(View.GONE);
                }
                break;
            case R.id.regist_rule_1:
                // Both rule links open WebViewRulesActivity and differ only in the webType extra,
                // "1" here and "2" for the second link.
                startActivity(new Intent(mContext, WebViewRulesActivity.class).putExtra("webType", "1"));
                break;
            case R.id.regist_rule_2:
                startActivity(new Intent(mContext, WebViewRulesActivity.class).putExtra("webType", "2"));
                break;
            case R.id.regist_btn://注册
                // Checks run in this order: required fields, password length of at least 6 (so
                // "12345" is rejected), matching passwords, then the first checkbox. The first
                // failure shows a toast and stops.
                if (accountType == 0) {
                    if (inputValidate(registAccountPhone, registYzm, registPassword1, registPassword2, registName)) {
                        if (registPassword1.getValue().length() < 6) {
                            showToast("密碼長度最少6位");
                        } else if (!registPassword1.getValue().equals(registPassword2.getValue())) {
                            showToast("兩次密碼輸入不一致");
                        } else {
                            if (!registCb1.isChecked()) {
                                showToast("請同意藍天日報相關條款及細則");
                            } else {
                                // The phone-mode request includes areaNo as areaCode. smsCode is
                                // the code typed into registYzm.
                                Map<String, String> map = new HashMap<>();
                                map.put("areaCode", areaNo);
                                map.put("userType", "REG");
                                map.put("handlerName", "registerHandler");
                                map.put("accountName", registAccountPhone.getValue());
                                map.put("smsCode", registYzm.getValue());
                                map.put("password", registPassword1.getValue());
                                map.put("nickName", registName.getValue());
                                // nickName and userName both come from the same name field.
                                map.put("userName", registName.getValue());
                                mPresenter.getRegist(map);
                            }
                        }
                    }
                } else if (accountType == 1) {
                    if (inputValidate(registAccountEmail, registYzm, registPassword1, registPassword2, registName)) {
                        if (registPassword1.getValue().length() < 6) {
                            showToast("密碼長度最少6位");
                        } else if (!registPassword1.getValue().equals(registPassword2.getValue())) {
                            showToast("兩次密碼輸入不一致");
                        } else {
                            if (!registCb1.isChecked()) {
                                showToast("請同意藍天日報相關條款及細則");
                            } else {
                                // Same checks and keys as phone mode, but with the email as
                                // accountName and no areaCode.
                                Map<String, String> map = new HashMap<>();
                                map.put("handlerName", "registerHandler");
                                map.put("userType", "REG");
                                map.put("accountName", registAccountEmail.getValue());
                                map.put("smsCode", registYzm.getValue());
                                map.put("password", registPassword1.getValue());
                                map.put("nickName", registName.getValue());
                                map.put("userName", registName.getValue());
                                mPresenter.getRegist(map);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 验证码发送成功后倒计时60S
     */
    public class SendCodeCountDownTimer extends CountDownTimer {
        //millisInFuture  总的时间 countDownInterval  间隔时间
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the label and re-enables the button once the 60 seconds have run out.
         */
        @Override
        public void onFinish() {
            //计时完毕
            registYzmBtn.setText("重新發送");
            registYzmBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程
            registYzmBtn.setText((millisUntilFinished / 1000) + "秒後重發");
            // Integer division floors the value, so 59500 ms remaining shows 59. Disabling the
            // button on every tick keeps it locked throughout the countdown.
            registYzmBtn.setEnabled(false);
        }
    }
}
