/*
 * Lets a signed-in user bind either a phone number or an email address, chosen by the "intentType"
 * extra. initView sets the title, the input hint and whether the area-code row shows for that
 * mode, attaches RegistPresenter and asks for the list of country area codes. A successful reply
 * builds the area picker. onViewClicked routes each click: the area button opens the picker, the
 * code button asks for an SMS or email verification code, and the bind button submits the account
 * together with the code. A successful code request starts a 60-second countdown on the resend
 * button, and a successful bind stores the new value through LoginManager and closes the screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.utils.PreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定手机或邮箱
 */

public class BindPhoneActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    LinearLayout bindAccountAreaLl;
    TextView bindAccountAreaBtn;
    EditTextClearView bindAccountPhone;
    EditTextClearView bindYzm;
    TextView bindYzmBtn;
    TextView binddBtn;

    /**
     * Stays null until the area-code list arrives, so taps on the area button before then do
     * nothing.
     */
    private OptionsPickerView areaPickerView;//国家区号选择框
    /**
     * Backs the picker; the picker's selection callback reads the international number from this
     * list by index.
     */
    List<PhoneAreaListBean> areaList = new ArrayList<>();
    /**
     * Default area code, used until the user picks another; it is sent as areaCode with both the
     * SMS request and the phone bind.
     */
    private String areaNo = "+852";
    /**
     * Runs for 60000 ms in total with a tick every 1000 ms; it is started only after a successful
     * code request.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);//倒计时

    private View bindBtn;
    private InputMethodManager imm;
    private String intentType;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        bindAccountAreaLl = (LinearLayout) rootView.findViewById(R.id.bind_account_area_ll);
        bindAccountAreaBtn = (TextView) rootView.findViewById(R.id.bind_account_area_btn);
        bindAccountPhone = (EditTextClearView) rootView.findViewById(R.id.bind_account_phone);
        bindYzm = (EditTextClearView) rootView.findViewById(R.id.bind_yzm);
        bindYzmBtn = (TextView) rootView.findViewById(R.id.bind_yzm_btn);
        binddBtn = (TextView) rootView.findViewById(R.id.bind_btn);
        bindBtn = rootView.findViewById(R.id.bind_btn);
        //获取传递过来的绑定类型
        intentType = getIntent().getStringExtra("intentType");
        // Any value other than "phone" gets the email title and hint and hides the area-code row.
        if (intentType.equals("phone")) {
            tvTitle.setText("綁定手機");
            bindAccountAreaLl.setVisibility(View.VISIBLE);
            bindAccountPhone.setHint("請輸入手機號");
        } else {
            tvTitle.setText("綁定郵箱");
            bindAccountAreaLl.setVisibility(View.GONE);
            bindAccountPhone.setHint("請輸入郵箱");
        }

        //初始化键盘
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mPresenter = new RegistPresenter(this);
        // Attached before getPhoneAreaList so that the area-list callback reaches this view.
        mPresenter.attachView(this);

        //获取所有国家区号
        mPresenter.getPhoneAreaList();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneActivity.this.onViewClicked(view);
            }
        });
        bindAccountAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneActivity.this.onViewClicked(view);
            }
        });
        bindYzmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneActivity.this.onViewClicked(view);
            }
        });
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneActivity.this.onViewClicked(view);
            }
        });
    }

    public void onViewClicked(View view) {
        Map<String, String> paramsMap;
        ParamsMap params;
        // All four click listeners set in initView send their clicks here, and the view id picks
        // the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bind_account_area_btn:
                if (areaPickerView != null) {
                    //先把键盘隐藏
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            case R.id.bind_yzm_btn:
                //发送验证码
                if (getIntent().getStringExtra("intentType").equals("phone")) {
                    if (inputValidate(bindAccountPhone)) {
                        try {
                            paramsMap = new HashMap<String, String>();
                            paramsMap.put("mobile", bindAccountPhone.getValue());
                            paramsMap.put("areaCode", areaNo);
                            paramsMap.put("handlerName", "sendSMSHandler");
                            paramsMap.put("encryption", "0");
                            // Marks the code as being for binding; the email request below sends
                            // the same useType.
                            paramsMap.put("useType", "BIND");
                            mPresenter.getSmsCode(paramsMap, true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (getIntent().getStringExtra("intentType").equals("email")) {
                    if (inputValidate(bindAccountPhone)) {
                        paramsMap = new HashMap<String, String>();
                        paramsMap.put("email", bindAccountPhone.getValue());
                        paramsMap.put("useType", "BIND");
                        mPresenter.getEmailCode(paramsMap, true, false);
                    }
                }
                break;
            case R.id.bind_btn:
                //綁定新賬號
                if (getIntent().getStringExtra("intentType").equals("phone")) {
                    if (inputValidate(bindAccountPhone, bindYzm)) {


                        // The bind request is keyed by the stored userId (an empty string if none
                        // is stored) and goes to userInfoUpdateHandler with the number, the area
                        // code and the code that was received.
                        params = new ParamsMap();
                        params.setId(PreUtils.getString("userId", ""));
                        params.setHandlerName("userInfoUpdateHandler");
                        params.add("mobile", bindAccountPhone.getValue());
                        params.put("areaCode", areaNo);
                        params.add("code", bindYzm.getValue()).end();

                        mPresenter.getBindAccount(params);
                    }
                } else if (getIntent().getStringExtra("intentType").equals("email")) {
                    if (inputValidate(bindAccountPhone, bindYzm)) {

                        // The email bind sends no area code, only the address and the code.
                        params = new ParamsMap();
                        params.setId(PreUtils.getString("userId", ""));
                        params.setHandlerName("userInfoUpdateHandler");
                        params.add("email", bindAccountPhone.getValue());
                        params.add("code", bindYzm.getValue()).end();
                        mPresenter.getBindAccount(params);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> bean) {
        // The list is replaced rather than added to, so a repeated response does not duplicate
        // entries.
        areaList.clear();
        areaList.addAll(bean);

        //条件选择器
        areaPickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            areaNo = areaList.get(options1).getInternationaNo();
            bindAccountAreaBtn.setText(areaNo);
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.layout_pub_area, view -> {
                    // With the custom layout, Finish calls returnData, which fires the selection
                    // callback that sets areaNo and the button text, and then dismisses. Cancel
                    // only dismisses, leaving areaNo unchanged.
                    TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v -> {
                        areaPickerView.returnData();
                        areaPickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> {
                        areaPickerView.dismiss();
                    });
                })
                .isDialog(false).build();
        // The data is attached after build, because the picker object only exists at that point.
        areaPickerView.setPicker(areaList);
    }

    @Override
    public void onPhoneAreaListFailure(List list) {
        // This callback and the other RegistContract callbacks that call super simply fall back to
        // the interface's default behaviour.
        RegistContract.View.super.onPhoneAreaListFailure(list);
    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean bean) {
        RegistContract.View.super.onCheckPhoneOrEmailExistSuccess(bean);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String msg) {
        RegistContract.View.super.onCheckPhoneOrEmailExistFail(msg);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean bean) {
        //成功,先进行倒计时，再弹框提示
        sendCodeCountDownTimer.start();
        showToast("成功");
    }

    @Override
    public void onRegistSuccess(String msg) {
        RegistContract.View.super.onRegistSuccess(msg);
    }

    @Override
    public void onFindPwdSuccess(String msg) {
        RegistContract.View.super.onFindPwdSuccess(msg);
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        RegistContract.View.super.onResetPwdSuccess(msg);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean loginInitBean) {
        RegistContract.View.super.onBindPhoneSuccess(loginInitBean);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean loginInitBean) {
        RegistContract.View.super.onBindEmailSuccess(loginInitBean);
    }

    @Override
    public void onFail(String msg) {
        // Every presenter failure is shown to the user as a toast of the server's message.
        showToast(msg);
    }

    @Override
    public void onBindAccountSuccess(String msg) {
        //成功,弹框提示
        if (intentType.equals("phone")) {
            // The stored value follows the mode: anything other than "phone" is recorded as the
            // bound email.
            LoginManager.setBindMobile(bindAccountPhone.getValue());
        } else {
            LoginManager.setBindEmail(bindAccountPhone.getValue());
        }
        showToast(msg);
        finish();
    }

    @Override
    public void onDelAccountSuccess(Object result) {
        RegistContract.View.super.onDelAccountSuccess(result);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the activity is torn down, so its ticks stop changing the
        // button of a destroyed screen.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    public class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again with its resend text.
            bindYzmBtn.setText("重新發送");
            bindYzmBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is shown in whole seconds; for example, 59999 ms left shows as 59
            // and 999 ms shows as 0.
            bindYzmBtn.setText(millisUntilFinished / 1000 + "秒後重發");
            bindYzmBtn.setEnabled(false);
        }
    }


}
