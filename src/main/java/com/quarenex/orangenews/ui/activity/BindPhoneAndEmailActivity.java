/*
 * Lets a signed-in user attach a phone number or an email address to the account, then closes with
 * the result. initView reads the LOGIN_MODE and TAG extras, starts the area-code request and shows
 * one input panel. Every click goes through onViewClicked: the code buttons call getSmsCode, and
 * the submit button calls login, which sends getBindAccount. The presenter reports back through
 * the view callbacks: onVerifyCodeCheck starts the resend countdown, and onBindAccountSuccess
 * records the binding in LoginManager, posts an UPDATE event and finishes. loginMode (0 phone, 1
 * email) picks the branch at every step, and defaultPhoneAreaNo carries the picked area code into
 * both phone requests.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.facebook.FaceBookLogin;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.model.entity.LoginTab;
import com.quarenex.orangenews.mvp.contract.LoginContract;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.utils.TencentCodeHelper;
import com.quarenex.orangenews.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import unnamed.RegistViewActions;

@SuppressLint({"NonConstantResourceId"})
public class BindPhoneAndEmailActivity extends BaseActivity<RegistPresenter> implements LoginContract.View, RegistContract.View {
    private FaceBookLogin faceBookLogin = null;
    private android.view.View loginBack;
    TextView loginBtb1;
    TextView mBindAccountAreaBtn;
    LinearLayout mBindAccountAreaLl;
    EditTextClearView mBindAccountPhone;
    EditTextClearView mBindYzmEmail;
    TextView mBindYzmEmailBtn;
    EditTextClearView mBindYzmPhone;
    TextView mBindYzmPhoneBtn;
    LinearLayout mLlEmail;
    LinearLayout mLlPhone;
    ImageView mLoginBack;
    EditTextClearView mLoginEmail;
    private LoginPresenter mLoginPresenter;
    MagicIndicator mMagicIndicator;
    private RegistPresenter mPresenter;
    TextView mTvTake;
    private IWXAPI api;
    private View bindAccountAreaBtn;
    private View bindYzmEmailBtn;
    private View bindYzmPhoneBtn;
    private OptionsPickerView mAreaPickerBuilder;
    // Each countdown is created lazily on its first code check, one per channel, and is then
    // reused; onDestroy cancels whichever exist.
    private SendCodeCountDownTimer mEmailCountDownTimer;
    private InputMethodManager mInputMethodManager;
    // 0 means the phone panel and 1 the email panel. Any other value leaves loginMode unchanged in
    // updateLoginView, hides both panels and makes login and getSmsCode send nothing.
    private int loginMode;
    private OnChannelListener mOnChannelListener;
    private SendCodeCountDownTimer mSendCodeCountDownTimer;
    private TencentCodeHelper mTencentCodeHelper;
    private View tvTake;
    // Filled only by onPhoneAreaListSuccess. The picker rows come from this list, and
    // onAreaSelected indexes into it by row.
    List<PhoneAreaListBean> areaList = new ArrayList();
    // Sent as the phone area code until the user picks another entry in the area picker.
    private String defaultPhoneAreaNo = "+852";
    // Read once from the TAG extra in initView; onNewIntent does not refresh it.
    private boolean canSkipBind;
    private final List<LoginTab> mTabs = new ArrayList<>();
    TextView registRule1;
    TextView registRule2;

    // Locks a send-code button while the countdown runs and shows the whole seconds left, then
    // unlocks it with a resend label when the time runs out. A null button makes both callbacks do
    // nothing.
    public class SendCodeCountDownTimer extends CountDownTimer {
        TextView smsCodeBtn;

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView smsCodeBtn) {
            super(millisInFuture, countDownInterval);
            this.smsCodeBtn = smsCodeBtn;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (this.smsCodeBtn != null) {
                // Integer division drops the fraction: 42999 ms left shows 42.
                this.smsCodeBtn.setText((millisUntilFinished / 1000) + "秒後重發");
                this.smsCodeBtn.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (this.smsCodeBtn != null) {
                this.smsCodeBtn.setText("重新發送");
                this.smsCodeBtn.setEnabled(true);
            }
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_bind_phone_email;
    }

    @Override
    public void initView() {
        // Several ids are looked up twice, once into a typed field and once into a plain View
        // field, so both fields refer to the same widget.
        this.mLoginBack = (ImageView) this.rootView.findViewById(R.id.login_back);
        this.mMagicIndicator = (MagicIndicator) this.rootView.findViewById(R.id.magic_indicator);
        this.mBindAccountAreaBtn = (TextView) this.rootView.findViewById(R.id.bind_account_area_btn);
        this.mBindAccountAreaLl = (LinearLayout) this.rootView.findViewById(R.id.bind_account_area_ll);
        this.mBindAccountPhone = (EditTextClearView) this.rootView.findViewById(R.id.bind_account_phone);
        this.mBindYzmPhone = (EditTextClearView) this.rootView.findViewById(R.id.bind_yzm_phone);
        this.mBindYzmPhoneBtn = (TextView) this.rootView.findViewById(R.id.bind_yzm_phone_btn);
        this.mLlPhone = (LinearLayout) this.rootView.findViewById(R.id.ll_phone);
        this.mLoginEmail = (EditTextClearView) this.rootView.findViewById(R.id.login_email);
        this.mBindYzmEmail = (EditTextClearView) this.rootView.findViewById(R.id.bind_yzm_email);
        this.mBindYzmEmailBtn = (TextView) this.rootView.findViewById(R.id.bind_yzm_email_btn);
        this.mLlEmail = (LinearLayout) this.rootView.findViewById(R.id.ll_email);
        this.loginBtb1 = (TextView) this.rootView.findViewById(R.id.login_btb_1);
        this.registRule1 = (TextView) this.rootView.findViewById(R.id.regist_rule_1);
        this.registRule2 = (TextView) this.rootView.findViewById(R.id.regist_rule_2);
        this.mTvTake = (TextView) this.rootView.findViewById(R.id.tv_take);
        this.loginBack = this.rootView.findViewById(R.id.login_back);
        this.bindYzmPhoneBtn = this.rootView.findViewById(R.id.bind_yzm_phone_btn);
        this.bindYzmEmailBtn = this.rootView.findViewById(R.id.bind_yzm_email_btn);
        this.bindAccountAreaBtn = this.rootView.findViewById(R.id.bind_account_area_btn);
        this.tvTake = this.rootView.findViewById(R.id.tv_take);
        registerEventBus(this);
        // A missing extra gives 0, so the phone panel is the default.
        this.loginMode = getIntent().getIntExtra("LOGIN_MODE", 0);
        this.canSkipBind = getIntent().getBooleanExtra("TAG", false);
        // The skip link appears only when the caller passes TAG = true.
        // The same flag is kept in canSkipBind for loginSuccess.
        this.mTvTake.setVisibility(this.canSkipBind ? View.VISIBLE : View.GONE);
        // With the tab strip hidden the user cannot switch panels; only LOGIN_MODE, here or in
        // onNewIntent, picks the panel.
        this.mMagicIndicator.setVisibility(View.GONE);
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        this.mPresenter = new RegistPresenter(this);
        this.mPresenter.attachView(this);
        // The area picker exists only after this request succeeds, so until then the area button
        // does nothing.
        this.mPresenter.getPhoneAreaList();
        this.mLoginPresenter = new LoginPresenter(this);
        this.mLoginPresenter.attachView(this);
        // setFlags replaces every paint flag with underline. Anti-aliasing is cleared by this
        // and has to be switched back on after it.
        this.registRule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.registRule1.getPaint().setAntiAlias(true);
        this.registRule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.registRule2.getPaint().setAntiAlias(true);
        this.mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initTab has to run before updateLoginView, because updateLoginView walks mTabs to show
        // the chosen panel and to set loginMode.
        initTab();
        updateLoginView(this.loginMode);
        // Each listener forwards to onViewClicked, which picks the action from the view id.
        this.loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.loginBtb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.registRule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.registRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.bindYzmPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.bindYzmEmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.bindAccountAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
        this.tvTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAndEmailActivity.this.onViewClicked(v);
            }
        });
    }

    // Builds the phone and email tabs, whose mode values 0 and 1 equal their list positions, so a
    // position passed to updateLoginView is also the mode it sets. Clearing first keeps a repeat
    // call from doubling the tabs.
    private void initTab() {
        this.mTabs.clear();
        this.mTabs.add(new LoginTab("手機綁定", 0, this.mLlPhone));
        this.mTabs.add(new LoginTab("郵箱綁定", 1, this.mLlEmail));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return BindPhoneAndEmailActivity.this.mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(UIUtils.dip2Px(1));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Integer.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.titleTextColor));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_them_orange));
                colorTransitionPagerTitleView.setText(BindPhoneAndEmailActivity.this.mTabs.get(index).tabTitle);
                colorTransitionPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BindPhoneAndEmailActivity.this.updateLoginView(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        this.mMagicIndicator.setNavigator(commonNavigator);
    }

    // Shows only the panel at the given position and hides the rest. The loop covers only the
    // tabs already in mTabs, so with an empty list it changes neither visibility nor loginMode.
    private void updateLoginView(int position) {
        // A zero offset puts the indicator right on the selected title rather than partway between
        // two.
        this.mMagicIndicator.onPageSelected(position);
        this.mMagicIndicator.onPageScrolled(position, 0.0f, 0);
        for (int i = 0; i < this.mTabs.size(); i++) {
            LoginTab loginTab = this.mTabs.get(i);
            if (position == i) {
                this.loginMode = loginTab.mode;
                loginTab.root.setVisibility(View.VISIBLE);
            } else {
                loginTab.root.setVisibility(View.GONE);
            }
        }
    }

    private void login() {
        // The keyboard is closed before validation, so it is closed even if the input is rejected.
        this.mInputMethodManager.hideSoftInputFromWindow(this.loginBtb1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        ParamsMap paramsMap = new ParamsMap();
        // loginMode decides which pair of fields is checked and which keys are sent. A failed
        // inputValidate call sends no request.
        if (this.loginMode == 0) {
            if (inputValidate(this.mBindAccountPhone, this.mBindYzmPhone)) {
                paramsMap.setId(LoginManager.getUserId());
                paramsMap.setHandlerName("userInfoUpdateHandler");
                paramsMap.add("mobile", this.mBindAccountPhone.getValue());
                paramsMap.put("areaCode", this.defaultPhoneAreaNo);
                paramsMap.add("code", this.mBindYzmPhone.getValue()).end();
                this.mPresenter.getBindAccount(paramsMap);
            }
        } else if (this.loginMode == 1 && inputValidate(this.mLoginEmail, this.mBindYzmEmail)) {
            paramsMap.setId(LoginManager.getUserId());
            paramsMap.setHandlerName("userInfoUpdateHandler");
            paramsMap.add("email", this.mLoginEmail.getValue());
            paramsMap.add("code", this.mBindYzmEmail.getValue()).end();
            this.mPresenter.getBindAccount(paramsMap);
        }
    }

    // Both code buttons lead here, so the request follows loginMode rather than the button that
    // was tapped. The phone request carries the area code, the handler name, encryption "0" and
    // useType BIND, while the email request carries only the address and useType BIND. The button
    // stays enabled here; the countdown starts only in onVerifyCodeCheck.
    private void getSmsCode() {
        Map<String, String> hashMap = new HashMap<>();
        if (this.loginMode == 0 && inputValidate(this.mBindAccountPhone)) {
            hashMap.put("mobile", this.mBindAccountPhone.getValue());
            hashMap.put("areaCode", this.defaultPhoneAreaNo);
            hashMap.put("handlerName", "sendSMSHandler");
            hashMap.put("encryption", "0");
            hashMap.put("useType", "BIND");
            this.mPresenter.getSmsCode(hashMap, true, false);
        } else if (this.loginMode == 1 && inputValidate(this.mLoginEmail)) {
            hashMap.put("email", this.mLoginEmail.getValue());
            hashMap.put("useType", "BIND");
            this.mPresenter.getEmailCode(hashMap, true, false);
        }
    }

    @Override
    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes verifyCodeRes) {
        if (this.mPresenter != null) {
            this.mPresenter.onVerifyCodeCheck(verifyCodeRes);
        }
        if (this.loginMode == 0) {
            if (this.mSendCodeCountDownTimer == null) {
                this.mSendCodeCountDownTimer = new SendCodeCountDownTimer(60000L, 1000L, this.mBindYzmPhoneBtn);
            }
            this.mSendCodeCountDownTimer.start();
        } else if (this.loginMode == 1) {
            if (this.mEmailCountDownTimer == null) {
                this.mEmailCountDownTimer = new SendCodeCountDownTimer(60000L, 1000L, this.mBindYzmEmailBtn);
            }
            this.mEmailCountDownTimer.start();
        }
    }

    @Override
    public void onSmsCodeSuccess(CodeBean codeBean) {
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean loginInitBean) {
        bindSuccess(loginInitBean);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean loginInitBean) {
        bindSuccess(loginInitBean);
    }

    @Override
    public void onInitPersonInfoSuccess(PersonInfoBean personInfoBean) {
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> list) {
        this.areaList.clear();
        this.areaList.addAll(list);
        this.mAreaPickerBuilder = new OptionsPickerView.Builder(this,
                (options1, options2, options3, view) -> BindPhoneAndEmailActivity.this.onAreaSelected(options1, options2, options3, view))
                .setCancelColor(Color.RED).setSubmitColor(Color.RED).setContentTextSize(14).setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.layout_pub_area, view -> BindPhoneAndEmailActivity.this.setupAreaPickerLayout(view))
                .isDialog(false).build();
        this.mAreaPickerBuilder.setPicker(this.areaList);
    }

    // Example: choosing the third row gives options1 = 2, so areaList.get(2) supplies the number.
    // The other options and the view are not used.
    private void onAreaSelected(int options1, int options2, int options3, View view) {
        // options1 is the first-column index of the picker and indexes straight into areaList. The
        // chosen number is both sent with later requests and shown on the button.
        String internationaNo = this.areaList.get(options1).getInternationaNo();
        this.defaultPhoneAreaNo = internationaNo;
        this.mBindAccountAreaBtn.setText(internationaNo);
    }

    // Wires the custom finish/cancel buttons of the area picker layout
    private void setupAreaPickerLayout(View view) {
        TextView finishBtn = (TextView) view.findViewById(R.id.tv_finish);
        TextView cancelBtn = (TextView) view.findViewById(R.id.tv_cancel);
        finishBtn.setOnClickListener(v -> BindPhoneAndEmailActivity.this.onAreaPickerFinish(v));
        cancelBtn.setOnClickListener(v -> BindPhoneAndEmailActivity.this.onAreaPickerCancel(v));
    }

    private void onAreaPickerFinish(View view) {
        // returnData hands the current selection to the listener given to the Builder, which is
        // onAreaSelected, before the picker closes.
        this.mAreaPickerBuilder.returnData();
        this.mAreaPickerBuilder.dismiss();
    }

    // Closes without returnData, so defaultPhoneAreaNo and the button text keep their earlier
    // values.
    private void onAreaPickerCancel(View view) {
        this.mAreaPickerBuilder.dismiss();
    }

    @Override
    public void onPhoneAreaListFailure(List list) {
        RegistViewActions.showCountries(this, list);
    }

    @Override
    public void onRegistSuccess(String msg) {
        RegistViewActions.showRegistToast(this, msg);
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        RegistViewActions.showRegistHint(this, msg);
    }

    @Override
    public void onDelAccountSuccess(Object result) {
        RegistViewActions.showRegistResult(this, result);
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
    public void onFindPwdSuccess(String msg) {
        RegistViewActions.showRegistNotice(this, msg);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoginInitSuccess(LoginInitBean loginInitBean) {
        loginSuccess(loginInitBean);
    }

    // The bean is not read; only a toast, RESULT_OK and finish follow.
    private void bindSuccess(LoginInitBean loginInitBean) {
        showToast("綁定成功");
        setResult(RESULT_OK);
        finish();
    }

    // Dispatches on the clicked view id; an id not listed is ignored.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_account_area_btn:
                if (this.mAreaPickerBuilder != null) {
                    // The keyboard is hidden before the picker opens so it does not cover the
                    // wheel.
                    this.mInputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    this.mAreaPickerBuilder.show();
                    return;
                }
                return;
            case R.id.bind_yzm_email_btn:
            case R.id.bind_yzm_phone_btn:
                getSmsCode();
                return;
            case R.id.login_back:
                finish();
                return;
            case R.id.login_btb_1:
                login();
                return;
            case R.id.regist_rule_1:
                // The two rule links open the same screen and differ only in the webType extra,
                // "1" or "2".
                startActivity(new Intent(this, WebViewRulesActivity.class).putExtra("webType", "1"));
                return;
            case R.id.regist_rule_2:
                startActivity(new Intent(this, WebViewRulesActivity.class).putExtra("webType", "2"));
                return;
            case R.id.tv_take:
                // Records through LoginManager that the user skipped binding, then closes without
                // setResult, so the caller gets RESULT_CANCELED.
                LoginManager.setFirstTakeBind();
                finish();
                return;
            default:
                return;
        }
    }

    // Sets the push alias to the user id and stores the login through LoginManager. It reopens
    // this bind screen only when the account has no mobile, LoginManager.isFirstTakeBind() is true
    // and canSkipBind is set. Either way it ends with RESULT_OK and finish.
    private void loginSuccess(LoginInitBean loginInitBean) {
        JPushUtils.setAlias(loginInitBean.getUserId());
        showToast("登錄成功");
        LoginManager.login(loginInitBean);
        if (TextUtils.isEmpty(loginInitBean.getMobile()) && LoginManager.isFirstTakeBind() && this.canSkipBind) {
            LoginManager.openBindPhoneAndEmailActivity(this, this.canSkipBind);
        } else {
            showToast("登錄成功");
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBindAccountSuccess(String msg) {
        if (this.loginMode == 0) {
            LoginManager.setBindMobile(this.mBindAccountPhone.getValue());
            LoginManager.setBind(true);
        } else {
            LoginManager.setBindEmail(this.mLoginEmail.getValue());
        }
        showToast(msg);
        EventBus.getDefault().post(LoginEventMessage.create(LoginEventMessage.CODE.UPDATE));
        finish();
    }

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.mOnChannelListener = onChannelListener;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.loginMode = getIntent().getIntExtra("LOGIN_MODE", 0);
        updateLoginView(this.loginMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.mLoginPresenter != null) {
            this.mLoginPresenter.onUnsubscribe();
            this.mLoginPresenter.detachView();
        }
        if (this.mPresenter != null) {
            this.mPresenter.onUnsubscribe();
            this.mPresenter.detachView();
        }
        if (this.mEmailCountDownTimer != null) {
            this.mEmailCountDownTimer.cancel();
        }
        if (this.mSendCodeCountDownTimer != null) {
            this.mSendCodeCountDownTimer.cancel();
        }
    }
}
