/*
 * Runs a login screen with three tabs, for SMS code, email code and account with password, plus
 * Google, Facebook and WeChat sign-in buttons. initView binds the views, reads the LOGIN_MODE and
 * TAG extras, attaches a LoginPresenter and a RegistPresenter, asks for the phone area list,
 * builds the tabs and sends every click to onViewClicked. login() builds a parameter map from the
 * current loginMode and passes it to LoginPresenter. The result comes back through
 * onLoginInitSuccess or the bind callbacks into loginSuccess, or through onFail. Requests for a
 * code go through RegistPresenter, and onVerifyCodeCheck then starts a 60 second countdown on the
 * matching send button. State shared between steps is loginMode, which updateLoginView sets, and
 * areaNo, which the area picker sets.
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
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.facebook.FaceBookLogin;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.model.entity.LoginTab;
import com.quarenex.orangenews.mvp.contract.LoginContract;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.TencentCodeHelper;
import com.quarenex.orangenews.utils.UIUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.AbstractMap;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.RegistViewActions;

/**
 * Implements both presenter view contracts, so this one activity receives the login results and
 * the code and area-list results.
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, RegistContract.View {
    /**
     * Mode of the visible tab: 0 is phone plus SMS code, 1 is email plus code, 2 is account and
     * password. updateLoginView sets it, and login, getSmsCode and onVerifyCodeCheck branch on it.
     */
    private int loginMode;
    private OnChannelListener mOnChannelListener;
    MagicIndicator mMagicIndicator;
    LinearLayout mLlAccount;
    EditTextClearView loginAccount;
    EditTextClearView loginPassword;
    TextView loginBtb1;

    private InputMethodManager im;

    TextView loginBtb2;
    TextView loginBtb3;
    TextView loginGoogle;
    ImageView loginBack;
    TextView loginBtb4;
    TextView loginBtb5;


    private IWXAPI api;
    /**
     * 绑定手机
     */
    LinearLayout mBindAccountAreaLl;
    EditTextClearView mBindAccountPhone;
    EditTextClearView mBindYzmPhone;
    TextView mBindYzmPhoneBtn;
    LinearLayout mLlPhone;
    EditTextClearView mBindYzmEmail;
    TextView mBindYzmEmailBtn;
    LinearLayout mLlEmail;
    EditTextClearView mLoginEmail;
    private View bindYzmPhoneBtn;
    private View bindYzmEmailBtn;
    /**
     * Holds a copy of the latest area list; the picker callback looks up the chosen row by index
     * here, so it must be the same list that was passed to setPicker.
     */
    List<PhoneAreaListBean> areaList = new ArrayList<>();
    private OptionsPickerView areaPickerView;
    TextView mBindAccountAreaBtn;
    private View bindAccountAreaBtn;
    TextView registRule1;
    TextView registRule2;
    /**
     * Comes from the "TAG" extra and defaults to true; loginSuccess uses it to decide whether the
     * bind-phone/email screen can be skipped.
     */
    private boolean canSkipBind;
    private TencentCodeHelper tencentCodeHelper;
    private RegistPresenter mRegisterPresenter;
    private FaceBookLogin faceBookLogin = null;
    /**
     * Both timers are created on first use in onVerifyCodeCheck, reused after that, and cancelled
     * in onDestroy.
     */
    private SendCodeCountDownTimer emailTimer, phoneTimer;

    /**
     * Called on both success and failure of the area list request; it replaces the list contents
     * and rebuilds the picker each time, so areaPickerView stays null until the first answer
     * arrives.
     */
    private void createAreaList(List<PhoneAreaListBean> areaList) {
        this.areaList.clear();
        this.areaList.addAll(areaList);
        areaPickerView = new OptionsPickerView.Builder(this,
                (options1, options2, options3, v) -> {
                    // options1 is the selected row; its international number becomes the areaCode
                    // sent by getSmsCode and login, and it is also shown on the area button.
                    areaNo = this.areaList.get(options1).getInternationaNo();
                    mBindAccountAreaBtn.setText(areaNo);
                })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.layout_pub_area, view -> {
                    final TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                    // The custom layout has its own finish button, so returnData is called by hand
                    // to push the current selection into the select listener above before the
                    // dialog closes.
                    tvFinish.setOnClickListener(v -> {
                        areaPickerView.returnData();
                        areaPickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> areaPickerView.dismiss());
                })
                .isDialog(false)
                .build();

        areaPickerView.setPicker(this.areaList);
    }

    /**
     * Phone mode sends the mobile number with the chosen areaNo and useType BIND; email mode sends
     * the address with useType LOGIN. Mode 2 or failed validation sends nothing. The countdown is
     * not started here but only when onVerifyCodeCheck runs.
     */
    private void getSmsCode() {
        Map<String, String> map = new HashMap<>();
        if (loginMode == 0) {
            if (inputValidate(mBindAccountPhone)) {
                map.put("mobile", mBindAccountPhone.getValue());
                map.put("areaCode", areaNo);
                map.put("handlerName", "sendSMSHandler");
                map.put("encryption", "0");
                map.put("useType", "BIND");
                mRegisterPresenter.getSmsCode(map, true, true);
            }
        } else if (loginMode == 1 && inputValidate(mLoginEmail)) {
            map.put("email", mLoginEmail.getValue());
            map.put("useType", "LOGIN");
            mRegisterPresenter.getEmailCode(map, true, true);
        }
    }

    /**
     * Position in this list is the tab index that updateLoginView and the title click handlers
     * use.
     */
    private final List<LoginTab> mTabs = new ArrayList<>();

    /**
     * Must run after initView has bound mLlPhone, mLlEmail and mLlAccount, because each LoginTab
     * captures its root layout. The tab modes 0, 1 and 2 match the positions in the list.
     */
    private void initTab() {
        mTabs.clear();
        mTabs.add(new LoginTab("短信驗證登入", 0, mLlPhone));
        mTabs.add(new LoginTab("郵箱驗證登入", 1, mLlEmail));
        mTabs.add(new LoginTab("賬號密碼登入", 2, mLlAccount));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtils.dip2Px(1));
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.titleTextColor));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_them_orange));
                titleView.setText(mTabs.get(index).tabTitle);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager backs the indicator, so a click switches tabs by calling
                        // updateLoginView directly with the clicked position.
                        updateLoginView(index);
                    }
                });
                return titleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
    }


    @Override
    public int provideContentViewId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView() {
        // Views are looked up on rootView, which BaseActivity provides after inflating
        // provideContentViewId.
        loginBack = rootView.findViewById(R.id.login_back);
        loginAccount = rootView.findViewById(R.id.login_account);
        loginPassword = rootView.findViewById(R.id.login_password);
        loginBtb1 = rootView.findViewById(R.id.login_btb_1);
        loginBtb2 = rootView.findViewById(R.id.login_btb_2);
        loginBtb3 = rootView.findViewById(R.id.login_btb_3);
        loginBtb4 = rootView.findViewById(R.id.login_btb_4);
        loginBtb5 = rootView.findViewById(R.id.login_btb_5);
        loginGoogle = rootView.findViewById(R.id.login_google);

        registRule1 = rootView.findViewById(R.id.regist_rule_1);
        registRule2 = rootView.findViewById(R.id.regist_rule_2);
        mMagicIndicator = rootView.findViewById(R.id.magic_indicator);

        mBindAccountAreaBtn = rootView.findViewById(R.id.bind_account_area_btn);
        mBindAccountAreaLl = rootView.findViewById(R.id.bind_account_area_ll);
        mBindAccountPhone = rootView.findViewById(R.id.bind_account_phone);
        mBindYzmPhone = rootView.findViewById(R.id.bind_yzm_phone);
        mBindYzmPhoneBtn = rootView.findViewById(R.id.bind_yzm_phone_btn);
        mLlPhone = rootView.findViewById(R.id.ll_phone);
        mBindYzmEmail = rootView.findViewById(R.id.bind_yzm_email);
        mBindYzmEmailBtn = rootView.findViewById(R.id.bind_yzm_email_btn);
        mLlEmail = rootView.findViewById(R.id.ll_email);
        mLlAccount = rootView.findViewById(R.id.ll_account);
        mLoginEmail = rootView.findViewById(R.id.login_email);
        bindYzmPhoneBtn = rootView.findViewById(R.id.bind_yzm_phone_btn);
        bindYzmEmailBtn = rootView.findViewById(R.id.bind_yzm_email_btn);

        bindAccountAreaBtn = rootView.findViewById(R.id.bind_account_area_btn);

        // Registers this activity for onCloseEvent.
        registerEventBus(this);
        // 意图处理
        loginMode = getIntent().getIntExtra("LOGIN_MODE", 0);
        canSkipBind = getIntent().getBooleanExtra("TAG", true);
        api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID", false);
        // Both presenters are attached here and unsubscribed and detached in onDestroy.
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
        mRegisterPresenter = new RegistPresenter(this);
        mRegisterPresenter.attachView(this);
        // Until this request answers, the area button does nothing because onViewClicked checks
        // areaPickerView for null.
        mRegisterPresenter.getPhoneAreaList();
        // Restores the account text that loginSuccess saved under the same key.
        loginAccount.setText(PreUtils.getString("loginAccount", ""));

        registRule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registRule1.getPaint().setAntiAlias(true);//抗锯齿
        registRule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registRule2.getPaint().setAntiAlias(true);//抗锯齿
        im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initTab must come before updateLoginView, which loops over mTabs and would find it empty
        // otherwise.
        initTab();
        updateLoginView(loginMode);
        // Every listener below forwards to onViewClicked, which tells the buttons apart by view
        // id.
        loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        loginBtb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        loginBtb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        loginBtb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        loginBtb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        loginBtb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        loginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        registRule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        registRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        bindYzmPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        bindYzmEmailBtn.setOnClickListener(new View.OnClickListener() {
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

    }

    /**
     * Only stores the listener; nothing in this class calls it.
     */
    public void setOnChannelListener(OnChannelListener onChannelListener) {
        mOnChannelListener = onChannelListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to LoginManager, so the sign-in flows opened through it from
        // onViewClicked receive their outcome.
        LoginManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gives outside code the live tab list, not a copy.
     */
    public static List getTabs(LoginActivity loginActivity) {
        return loginActivity.mTabs;
    }

    public static void selectLoginTab(LoginActivity loginActivity, int position) {
        loginActivity.updateLoginView(position);
    }

    /**
     * Entry point used by the Google and Facebook callbacks in onViewClicked to send the
     * third-party profile to the server.
     */
    public static void loginWithOther(LoginActivity loginActivity, LoginInitBean loginInitBean, String type) {
        loginActivity.loginToOther(loginInitBean, type);
    }

    /**
     * Default area code until the user picks another entry in the area picker.
     */
    private String areaNo = "+852";

    /**
     * The progress dialog is shown before validation, so each branch that fails validation closes
     * it again. Modes 0 and 1 call loginNew and both put their code under the key smsCode. Any
     * other mode calls getLogin, and the password key is added only when the field is non-empty.
     */
    private void login() {
        // Hides the keyboard so it does not cover the progress dialog.
        im.hideSoftInputFromWindow(loginBtb1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        showNetDialog(true);
        AbstractMap<String, Object> map = new ParamsMap();
        if (loginMode == 0) {
            if (inputValidate(mBindAccountPhone, mBindYzmPhone)) {
                map.put("username", mBindAccountPhone.getValue());
                map.put("smsCode", mBindYzmPhone.getValue());
                map.put("accountType", "USERNAME");
                map.put("areaCode", areaNo);
                map.put("loginType", LoginManager.LoginType.MOBILE.name());
                mPresenter.loginNew(map);
            } else {
                showNetDialog(false);
            }
        } else if (loginMode == 1) {
            if (inputValidate(mLoginEmail, mBindYzmEmail)) {
                map.put("username", mLoginEmail.getValue());
                map.put("smsCode", mBindYzmEmail.getValue());
                map.put("accountType", "USERNAME");
                map.put("loginType", LoginManager.LoginType.EMAIL.name());
                mPresenter.loginNew(map);
            } else {
                showNetDialog(false);
            }
        } else {
            if (inputValidate(loginAccount)) {
                map.put("username", loginAccount.getValue());

                if (!TextUtils.isEmpty(loginPassword.getValue())) {
                    map.put("password", loginPassword.getValue());
                }
                map.put("accountType", "USERNAME");
                map.put("loginType", LoginManager.LoginType.PWD.name());
                mPresenter.getLogin(map);
            } else {
                showNetDialog(false);
            }
        }
    }

    /**
     * Closes the dialog, sets the push alias to the user id, saves the account field text for
     * initView to restore, then records the login in LoginManager. If the account is not bound,
     * the bind screen opens unless canSkipBind and isFirstTakeBind are both true; for example,
     * with canSkipBind false an unbound account always gets the bind screen. The "login succeeded"
     * toast shows only for bound accounts, and every path ends with RESULT_OK and finish.
     */
    private void loginSuccess(LoginInitBean loginInitBean) {
        showNetDialog(false);
        JPushUtils.setAlias(loginInitBean.getUserId());
        PreUtils.putString("loginAccount", loginAccount.getValue());
        LoginManager.login(loginInitBean);

        if (!LoginManager.isBind()) {
            if (!(canSkipBind && LoginManager.isFirstTakeBind())) {
                LoginManager.openBindPhoneAndEmailActivity(this, canSkipBind);
            }
        } else {
            showToast("登錄成功");
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Sends the third-party profile fields; type is used as both accountType and loginType. The
     * outcome returns through the LoginContract callbacks, and onFail closes the dialog opened
     * here.
     */
    private void loginToOther(LoginInitBean loginInitBean, String type) {
        showNetDialog(true);
        Map<String, String> map = new HashMap<>();
        map.put("username", loginInitBean.getUserName());
        map.put("avatar", loginInitBean.getAvatar());
        map.put("nickName", loginInitBean.getNickName());
        map.put("email", loginInitBean.getEmail());
        map.put("accountType", type);
        map.put("loginType", type);
        mPresenter.loginThird(map);
    }

    /**
     * The parameter is a tab position and shadows the field; the field takes that tab's mode. The
     * indicator is moved with onPageSelected plus onPageScrolled at offset 0 because no pager
     * drives it. A position outside 0 to 2 hides all three layouts and leaves the field unchanged.
     */
    private void updateLoginView(int loginMode) {
        mMagicIndicator.onPageSelected(loginMode);
        mMagicIndicator.onPageScrolled(loginMode, 0, 0);
        for (int i = 0; i < mTabs.size(); i++) {
            LoginTab loginTab = mTabs.get(i);
            if (loginMode == i) {
                this.loginMode = loginTab.mode;
                loginTab.root.setVisibility(View.VISIBLE);
            } else {
                loginTab.root.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loginMode = getIntent().getIntExtra("LOGIN_MODE", 0);
        canSkipBind = getIntent().getBooleanExtra("TAG", true);
        updateLoginView(loginMode);


    }

    @Override
    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes res) {
        if (mRegisterPresenter != null) {
            mRegisterPresenter.onVerifyCodeCheck(res);
        }
        if (loginMode == 0) {
            if (phoneTimer == null) {
                phoneTimer = new SendCodeCountDownTimer(60 * 1000, 1000, mBindYzmPhoneBtn);
            }
            phoneTimer.start();
        } else if (loginMode == 1) {
            if (emailTimer == null) {
                emailTimer = new SendCodeCountDownTimer(60 * 1000, 1000, mBindYzmEmailBtn);
            }
            emailTimer.start();
        }

    }

    @Override
    public void onRegistSuccess(String result) {
        RegistViewActions.showRegistToast(this, result);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean result) {

    }

    @Override
    public void onPhoneAreaListFailure(List<PhoneAreaListBean> areaList) {
        // The failure case also carries a list and builds the picker from it, the same as the
        // success case.
        createAreaList(areaList);
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> areaList) {
        createAreaList(areaList);
    }


    @Override
    public void onFindPwdSuccess(String result) {
        RegistViewActions.showRegistNotice(this, result);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean loginInitBean) {
        // A completed phone binding is handled the same as a login: the user data is stored and
        // the screen closes.
        loginSuccess(loginInitBean);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean loginInitBean) {
        loginSuccess(loginInitBean);
    }

    @Override
    public void onBindAccountSuccess(String result) {
        RegistViewActions.showRegistMessage(this, result);
    }

    @Override
    public void onResetPwdSuccess(String result) {
        RegistViewActions.showRegistHint(this, result);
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
    public void onInitPersonInfoSuccess(PersonInfoBean result) {
        LoginManager.updateUserInfo(result);
        LoginManager.setUserIsBlack(result.isBlack());
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.login_btb_1:  //登录
                login();
                break;
            case R.id.login_btb_3:
                intent = new Intent(this, FindPasswordActivity.class);
                break;
            case R.id.login_btb_2:
                finish();
                intent = new Intent(this, RegistActivity.class);
                break;
            case R.id.login_google:
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginGoogle(this, new LoginManager.LoginListener() {
                        @Override
                        public void onComplete(LoginManager.LoginType type, int code, LoginInitBean loginInitBean) {
                            loginWithOther(LoginActivity.this, loginInitBean, type.name());
                        }
                    });
                }
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.login_btb_4:
                LoginManager.openLoginFacebook(this, new LoginManager.LoginListener() {
                    @Override
                    public void onComplete(LoginManager.LoginType type, int code, LoginInitBean loginInitBean) {
                        loginWithOther(LoginActivity.this, loginInitBean, type.name());
                    }
                });
                break;
            case R.id.login_btb_5:
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginWx(this, 1);
                }
                break;
            case R.id.regist_rule_1:
                // webType 1 and 2 select which rules page WebViewRulesActivity shows for the two
                // underlined links.
                startActivity(new Intent(this, WebViewRulesActivity.class).putExtra("webType", "1"));
                break;
            case R.id.regist_rule_2:
                startActivity(new Intent(this, WebViewRulesActivity.class).putExtra("webType", "2"));
                break;
            case R.id.bind_yzm_phone_btn:
            case R.id.bind_yzm_email_btn:
                getSmsCode();
                break;
            case R.id.bind_account_area_btn:
                if (areaPickerView != null) {
                    // Closes the keyboard so the picker, shown inside the layout rather than as a
                    // dialog, is not covered.
                    im.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }

    @Override
    public boolean keepNavigationBarMargin() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(String message) {
        if (Constant.DIALOG_CLOSE.equals(message)) {
            showNetDialog(false);
            finish();
        }
    }

    @Override
    public void onLoginInitSuccess(LoginInitBean result) {
        loginSuccess(result);
    }

    @Override
    public void onFail(String msg) {
        showNetDialog(false);
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onUnsubscribe();
            mPresenter.detachView();
        }
        if (mRegisterPresenter != null) {
            mRegisterPresenter.onUnsubscribe();
            mRegisterPresenter.detachView();
        }
        if (emailTimer != null) {
            emailTimer.cancel();
        }
        if (phoneTimer != null) {
            phoneTimer.cancel();
        }
        LoginManager.onDestroy();

    }

    /**
     * Counts down on a send-code button: each tick shows the remaining whole seconds and disables
     * the button, and the finish step re-enables it with the resend text.
     */
    public class SendCodeCountDownTimer extends CountDownTimer {
        TextView smsCodeBtn;

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval, TextView smsCodeBtn) {
            super(millisInFuture, countDownInterval);
            this.smsCodeBtn = smsCodeBtn;
        }

        @Override
        public void onFinish() {
            if (smsCodeBtn != null) {
                smsCodeBtn.setText("重新發送");
                smsCodeBtn.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (smsCodeBtn != null) {
                // Integer division drops the fraction, so 59 400 ms left shows 59 seconds.
                smsCodeBtn.setText((millisUntilFinished / 1000) + "秒後重發");
                smsCodeBtn.setEnabled(false);
            }
        }
    }

}
