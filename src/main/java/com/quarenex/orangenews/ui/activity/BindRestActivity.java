/*
 * Screen for binding a phone number to an account, driven through a RegistPresenter that this
 * activity creates and attaches in initView. Startup requests the area-code list, and only when it
 * arrives is the area picker built, so area selection needs that response first. Tapping the code
 * button sends an SMS request for the entered number and the current area code, and a successful
 * send starts a 60-second resend lock on that button. Submitting sends number, SMS code and area
 * code; on success the returned user data is saved to preferences and the screen closes.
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

import unnamed.RegistViewActions;

/**
 * 类说明:手机账号绑定
 */
@Deprecated
public class BindRestActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    ImageView ivBack;
    TextView tvTitle;
    LinearLayout bindAccountAreaLl;
    TextView bindAccountAreaBtn;
    EditTextClearView bindAccountPhone;
    EditTextClearView bindYzm;
    TextView bindYzmBtn;
    ImageView ivDetail;
    TextView binddBtn;

    List<PhoneAreaListBean> areaList = new ArrayList<>();
    /**
     * Sent with both the SMS and bind requests; it keeps this default unless the user confirms a
     * different entry in the picker.
     */
    private String areaNo = "+852";//手机区号

    /**
     * Stays null until onPhoneAreaListSuccess builds it, so the area button does nothing before
     * the list loads.
     */
    private OptionsPickerView areaPickerView;//区域选择器
    private InputMethodManager imm;
    /**
     * 60000 ms total with a 1000 ms tick, so the button shows about 59 down to 1 seconds before
     * re-enabling. It is created once per activity, so each successful send restarts the same
     * timer.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    public int provideContentViewId() {
        return R.layout.activity_bind_rest_phone;
    }

    private View bindBtn;
    private View tvTake;
    TextView taTake;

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

        taTake = (TextView) rootView.findViewById(R.id.tv_take);

        // Resolves the same ids as binddBtn and taTake above; these View references are the ones
        // the click listeners are attached to.
        bindBtn = rootView.findViewById(R.id.bind_btn);
        tvTake = rootView.findViewById(R.id.tv_take);

        tvTitle.setText("綁定手機");
        bindAccountAreaLl.setVisibility(View.VISIBLE);
        bindAccountPhone.setHint("請輸入手機號");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The presenter is created here instead of relying on the base class, and getPhoneAreaList
        // must run after attachView so the result can reach this view.
        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);
        //获取区号列表
        mPresenter.getPhoneAreaList();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        bindAccountAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        bindYzmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * All five listeners route here, and the view id picks the action. Each request branch is
     * skipped when inputValidate rejects the fields, so nothing is sent for invalid input.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Back and skip share one path, so both call LoginManager.setFirstTakeBind before
            // closing, not only the skip link.
            case R.id.tv_take://跳過
                LoginManager.setFirstTakeBind();
                finish();
                break;
            case R.id.bind_account_area_btn://区号选择
                if (areaPickerView != null) {
                    // The keyboard is hidden first so the bottom picker is not covered by it.
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            case R.id.bind_yzm_btn://验证码
                if (inputValidate(bindAccountPhone)) {
                    try {
                        final Map<String, String> codeMap = new HashMap<>();
                        codeMap.put("mobile", bindAccountPhone.getValue());
                        codeMap.put("areaCode", areaNo);
                        codeMap.put("handlerName", "sendSMSHandler");
                        codeMap.put("useType", "BIND");
                        codeMap.put("encryption", "0");
                        // Taken from the launching intent; if the extra is absent, HashMap stores
                        // a null value under this key.
                        codeMap.put("accountType", getIntent().getStringExtra("accountType"));
                        //请求短信接口
                        mPresenter.getSmsCode(codeMap, true, false);
                    } catch (Exception e) {
                        // Any exception while building the request is only printed; the user gets
                        // no message and no timer starts.
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.bind_btn:
                // Both the phone and SMS-code fields must pass validation. The area code is taken
                // as is from areaNo.
                if (inputValidate(bindAccountPhone, bindYzm)) {
                    ParamsMap map = new ParamsMap();
                    map.put("mobile", bindAccountPhone.getValue());
                    map.put("smsCode", bindYzm.getValue());
                    map.put("areaCode", areaNo);
                    mPresenter.bindPhone(map);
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
    public void onDestroy() {
        // Cancelling stops pending ticks from updating bindYzmBtn after the activity is gone.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPhoneAreaListFailure(List areas) {
        // The list handed to this failure callback is forwarded unchanged to RegistViewActions.
        RegistViewActions.showCountries(this, areas);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String msg) {
        RegistViewActions.showRegistError(this, msg);
    }

    @Override
    public void onRegistSuccess(String msg) {
        RegistViewActions.showRegistToast(this, msg);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean codeBean) {
        // Starts the lock only after a confirmed send; the first tick disables the button almost
        // immediately.
        sendCodeCountDownTimer.start();
        showToast("成功");
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean loginInitBean) {
        // Stores the returned id, name and avatar and sets isLogin to "1" before closing, so
        // screens opened later can read a logged-in state.
        PreUtils.putString("userId", loginInitBean.getUserId());
        PreUtils.putString("userName", loginInitBean.getUserName());
        PreUtils.putString("userPic", loginInitBean.getAvatar());
        PreUtils.putString("isLogin","1");
        showToast("綁定成功");
        finish();

    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean result) {
        RegistViewActions.showCodeResult(this, result);
    }

    @Override
    public void onDelAccountSuccess(Object result) {
        RegistViewActions.showRegistResult(this, result);
    }

    @Override
    public void onFindPwdSuccess(String result) {
        RegistViewActions.showRegistNotice(this, result);
    }

    @Override
    public void onResetPwdSuccess(String result) {
        RegistViewActions.showRegistHint(this, result);
    }

    @Override
    public void onBindAccountSuccess(String result) {
        RegistViewActions.showRegistMessage(this, result);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean loginInitBean) {
        RegistViewActions.showLoginInit(this, loginInitBean);
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> phoneAreaListBeans) {
        //区号
        areaList.clear();
        areaList.addAll(phoneAreaListBeans);
        areaPickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
            // options1 is the selected row index into areaList, which is the same list passed to
            // setPicker below. For example, choosing the third row sets areaNo to
            // areaList.get(2)'s international number and shows it on the button.
            areaNo = areaList.get(options1).getInternationaNo();
            bindAccountAreaBtn.setText(areaNo);
        }).setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.layout_pub_area, v -> {
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData fires the selection listener above, which updates areaNo;
                        // dismiss alone, as on cancel, leaves areaNo unchanged.
                        areaPickerView.returnData();
                        areaPickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v1 -> areaPickerView.dismiss());
                }).isDialog(false).build();
        areaPickerView.setPicker(areaList);
    }

    /**
     * Inner class so its callbacks can update bindYzmBtn directly; it is used only through the
     * single field instance.
     */
    public class SendCodeCountDownTimer extends CountDownTimer {
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button so a new code can be requested once the 60 seconds have
            // passed.
            bindYzmBtn.setText("重新發送");//倒計時完成后顯示的text字段
            bindYzmBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remainder, e.g. 45300 ms remaining shows "45秒後重發".
            // Disabling on every tick keeps the button locked for the whole countdown.
            bindYzmBtn.setText(millisUntilFinished / 1000 + "秒後重發");
            bindYzmBtn.setEnabled(false);
        }

    }

}
