/*
 * Lets the user reset a password by phone or by email. A toggle switches accountType and the
 * visible input row, one button requests a verification code, and the submit button validates the
 * fields and sends the reset request through RegistPresenter. initData loads the phone-area list,
 * and onPhoneAreaListSuccess builds an area picker whose selection sets areaNo, which the SMS
 * request sends with the phone number. Presenter results return through the RegistContract.View
 * callbacks. Most of them hand off to RegistViewActions, onSmsCodeSuccess starts a 60-second
 * countdown that disables the code button, and onFindPwdSuccess shows the result and closes the
 * screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.quarenex.orangenews.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RegistViewActions;

public class FindPasswordActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {
    ImageView ivBack;
    TextView tvTitle;
    TextView findpwdAccountAreaBtn;
    EditTextClearView findpwdAccountPhone;
    LinearLayout findpwdAccountPhoneLl;
    EditTextClearView findpwdAccountEmail;
    LinearLayout findpwdAccountEmailLl;
    EditTextClearView findpwdYzm;
    TextView findpwdYzmBtn;
    EditTextClearView findpwdPassword1;
    EditTextClearView findpwdPassword2;
    TextView findpsdAccountType;
    TextView findpwdBtn;

    /**
     * Stays null until the area list arrives, and until then a tap on the area button does
     * nothing.
     */
    private OptionsPickerView areaPickerView;
    List<PhoneAreaListBean> areaList = new ArrayList<>();
    /**
     * Area code sent with the phone number until the user picks another one in the picker.
     */
    private String areaNo = "+852";
    /**
     * Decides which input row is visible and which fields the code and submit buttons validate and
     * send.
     */
    private int accountType = 0;//0手機 1郵箱
    private InputMethodManager imm;
    /**
     * One timer is reused for every send: 60,000 ms in total with a tick about every 1,000 ms, and
     * start() on a new success runs it again from the full time.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60 * 1000, 1000);

    @Override
    public int provideContentViewId() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initData() {
        super.initData();
        // Uses mPresenter, which initView creates, so initView has to run before this.
        mPresenter.getPhoneAreaList();
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        findpwdAccountAreaBtn = (TextView) rootView.findViewById(R.id.findpwd_account_area_btn);
        findpwdAccountPhone = (EditTextClearView) rootView.findViewById(R.id.findpwd_account_phone);
        findpwdAccountPhoneLl = (LinearLayout) rootView.findViewById(R.id.findpwd_account_phone_ll);
        findpwdAccountEmail = (EditTextClearView) rootView.findViewById(R.id.findpwd_account_email);
        findpwdAccountEmailLl = (LinearLayout) rootView.findViewById(R.id.findpwd_account_email_ll);
        findpwdYzm = (EditTextClearView) rootView.findViewById(R.id.findpwd_yzm);
        findpwdYzmBtn = (TextView) rootView.findViewById(R.id.findpwd_yzm_btn);
        findpwdPassword1 = (EditTextClearView) rootView.findViewById(R.id.findpwd_password_1);
        findpwdPassword2 = (EditTextClearView) rootView.findViewById(R.id.findpwd_password_2);
        findpsdAccountType = (TextView) rootView.findViewById(R.id.findpsd_account_type);
        findpwdBtn = (TextView) rootView.findViewById(R.id.findpwd_btn);
        // Starts in phone mode to match the title set next and the phone row shown.
        accountType = 0;
        tvTitle.setText("手機找回密碼");
        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);
        // Used to hide the soft keyboard before the area picker opens, so the keyboard does not
        // cover it.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ivBack.setOnClickListener(view -> onViewClicked(view));
        findpwdAccountAreaBtn.setOnClickListener(view -> onViewClicked(view));
        findpwdYzmBtn.setOnClickListener(view -> onViewClicked(view));
        findpsdAccountType.setOnClickListener(view -> onViewClicked(view));
        findpwdBtn.setOnClickListener(view -> onViewClicked(view));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.findpwd_account_area_btn:
                if (areaPickerView != null) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            case R.id.findpwd_yzm_btn:
                // The phone path checks only that the phone field is filled and sends the current
                // areaNo with it; any exception while building the request is printed and
                // swallowed.
                if (accountType == 0) {
                    if (!inputValidate(findpwdAccountPhone)) {
                        return;
                    }
                    try {
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", findpwdAccountPhone.getValue());
                        map.put("areaCode", areaNo);
                        map.put("handlerName", "sendSMSHandler");
                        map.put("encryption","0");
                        map.put("useType", "UPDATE");
                        mPresenter.getSmsCode(map, true, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (accountType == 1) {
                    if (!inputValidate(findpwdAccountEmail)) {
                        return;
                    }
                    // The format check runs only after inputValidate has confirmed the field is
                    // not empty.
                    if (!AppUtils.isEmail(findpwdAccountEmail.getValue())) {
                        showToast("郵箱地址不合法");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("email", findpwdAccountEmail.getValue());
                    map.put("useType", "FIND");
                    mPresenter.getEmailCode(map, true, true);
                }
                break;
            case R.id.findpsd_account_type:
                // Toggling swaps the title, the toggle label and the visible row; text already
                // typed in the hidden row is left as it is.
                if (accountType == 0) {
                    accountType = 1;
                    tvTitle.setText("郵箱找回密碼");
                    findpsdAccountType.setText("手機找回");
                    findpwdAccountPhoneLl.setVisibility(View.GONE);
                    findpwdAccountEmailLl.setVisibility(View.VISIBLE);
                } else {
                    accountType = 0;
                    tvTitle.setText("手機找回密碼");
                    findpsdAccountType.setText("郵箱找回");
                    findpwdAccountPhoneLl.setVisibility(View.VISIBLE);
                    findpwdAccountEmailLl.setVisibility(View.GONE);
                }
                break;
            case R.id.findpwd_btn:
                if (accountType == 0) {//手機
                    // Order of checks: all four fields filled, then the two passwords equal, then
                    // a length of at least 6. Example: "abc" entered twice passes the match but
                    // fails the length check.
                    if (!inputValidate(findpwdAccountPhone, findpwdYzm, findpwdPassword1, findpwdPassword2)) {
                        return;
                    }
                    if (!findpwdPassword1.getValue().equals(findpwdPassword2.getValue())) {
                        showToast("兩次密碼輸入不一致");
                        return;
                    }
                    if (findpwdPassword1.getValue().length() < 6) {
                        showToast("密碼長度最少6位");
                        return;
                    }
                    if (!findpwdPassword1.getValue().equals(findpwdPassword2.getValue())) {
                        showToast("兩次密碼輸入不一致");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", findpwdAccountPhone.getValue());
                    map.put("smsCode", findpwdYzm.getValue());
                    map.put("newPassword", findpwdPassword1.getValue());
                    mPresenter.getFindPwd(map);
                } else if (accountType == 1) {//郵箱
                    // In email mode the length is checked before the match, so "abc" and "abd"
                    // give the length message first.
                    if (!inputValidate(findpwdAccountEmail, findpwdYzm, findpwdPassword1, findpwdPassword2)) {
                        return;
                    }
                    if (findpwdPassword1.getValue().length() < 6) {
                        showToast("密碼長度最少6位");
                        return;
                    }
                    if (!findpwdPassword1.getValue().equals(findpwdPassword2.getValue())) {
                        showToast("兩次密碼輸入不一致");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", findpwdAccountEmail.getValue());
                    map.put("smsCode", findpwdYzm.getValue());
                    map.put("newPassword", findpwdPassword1.getValue());
                    mPresenter.getFindPwd(map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    public void onRegistSuccess(String result) {
        RegistViewActions.showRegistToast(this, result);
    }

    @Override
    public void onResetPwdSuccess(String result) {
        RegistViewActions.showRegistHint(this, result);
    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean result) {
        RegistViewActions.showCodeResult(this, result);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String result) {
        RegistViewActions.showRegistError(this, result);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean result) {
        sendCodeCountDownTimer.start();
        showToast("成功");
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
    public void onBindAccountSuccess(String result) {
        RegistViewActions.showRegistMessage(this, result);
    }

    @Override
    public void onFindPwdSuccess(String result) {
        // The server's message is shown, then the screen closes because the reset is done.
        showToast(result);
        finish();
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> result) {
        // Clearing first means a repeated response replaces the list instead of doubling it.
        areaList.clear();
        areaList.addAll(result);
        areaPickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
            // options1 indexes areaList, the same list given to setPicker below, so the selected
            // row maps straight to its international number.
            areaNo = areaList.get(options1).getInternationaNo();
            findpwdAccountAreaBtn.setText(areaNo);
        }).setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.layout_pub_area, v -> {
                    // With this custom layout, the finish button must call returnData to deliver
                    // the selection to the callback above; cancel only dismisses, so areaNo stays
                    // unchanged.
                    TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    finish.setOnClickListener(v1 -> {
                        areaPickerView.returnData();
                        areaPickerView.dismiss();
                    });
                    cancel.setOnClickListener(v1 -> {
                        areaPickerView.dismiss();
                    });
                })
                .isDialog(false)
                .build();
        // The picker gets its rows only after build(), from the freshly filled areaList.
        areaPickerView.setPicker(areaList);
    }

    @Override
    public void onPhoneAreaListFailure(List result) {
        RegistViewActions.showCountries(this, result);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from touching this screen's views once it is destroyed.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 發送驗證碼定時設置
     */
    public class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down: 42,300 ms left shows 42. The button stays disabled
            // while the countdown runs.
            findpwdYzmBtn.setText(millisUntilFinished / 1000 + "秒後重發");
            findpwdYzmBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends the button shows the resend label and can be pressed again.
            findpwdYzmBtn.setText("重新發送");
            findpwdYzmBtn.setEnabled(true);
        }
    }
}
