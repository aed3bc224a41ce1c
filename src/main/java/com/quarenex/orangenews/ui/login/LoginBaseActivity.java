/*
 * Shared base for the login screens. initView registers the activity with LoginManager and reads
 * the "TAG" extra into canSkipBind. It also creates and attaches both a LoginPresenter and a
 * RegistPresenter and fetches the input method service. Those presenters are unsubscribed and
 * detached in onDestroy. A successful login, from a password or a third-party provider, goes
 * through onLoginInitSuccess to loginSuccess. loginSuccess stores the session, may open the bind
 * screen, sets RESULT_OK and closes the login activities. Most registration callbacks are
 * forwarded to RegistViewActions, and a few are left empty. The window is marked FLAG_SECURE
 * before any layout is set.
 */
package com.quarenex.orangenews.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.LoginContract;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.ui.activity.VerifyCodeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RegistViewActions;

/***
 * 登录
 */
public class LoginBaseActivity<T> extends BaseActivity<LoginPresenter> implements LoginContract.View, RegistContract.View {
    /**
     * Set only in initView from the "TAG" extra, defaulting to true when the extra is absent. It
     * decides whether the bind prompt after login may be skipped.
     */
    private boolean canSkipBind;
    /**
     * Null until initView runs; subclasses use it to hide the keyboard.
     */
    protected InputMethodManager im;
    protected RegistPresenter mRegisterPresenter;


    /**
     * 第三方登录（Facebook，微信，Google）成功，需要转换类型并带到后台
     */
    public static void startLoginToOther(LoginBaseActivity activity, LoginInitBean bean, String type) {
        activity.loginToOther(bean, type);
    }

    @Override
    public int provideContentViewId() {
        // Returns 0 here; each subclass supplies its own layout.
        return 0;
    }

    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }

    @Override
    public boolean keepNavigationBarMargin() {
        return false;
    }

    @Override
    public void onSmsCodeSuccess(CodeBean result) {

    }

    @Override
    public void onInitPersonInfoSuccess(PersonInfoBean result) {
    }

    /**
     * 登录成功后，显示公用逻辑，跳转到公共界面
     *
     * @param result
     */
    private void loginSuccess(LoginInitBean result) {
        // Closes the dialog that was opened when the login request started.
        showNetDialog(false);
        JPushUtils.setAlias(result.getUserId());
        showToast("登錄成功");
        LoginManager.login(result);
        // The bind screen opens for an unbound account unless skipping is allowed and
        // isFirstTakeBind is true. Unbound with canSkipBind false always opens it. Unbound with
        // canSkipBind true opens it only when isFirstTakeBind is false.
        if (!LoginManager.isBind() && !(canSkipBind && LoginManager.isFirstTakeBind())) {
            LoginManager.openBindPhoneAndEmailActivity(this, canSkipBind);
        }
        // The result is set before the screens close, so the caller receives RESULT_OK.
        // closeAllLoginBaseActivity pairs with the addLoginBaseActivity call in initView.
        setResult(RESULT_OK);
        LoginManager.closeAllLoginBaseActivity();
    }

    /**
     * 其他快捷登录
     *
     * @param bean
     * @param type
     */
    private void loginToOther(LoginInitBean bean, String type) {
        // Shown here and closed later by loginSuccess or onFail.
        showNetDialog(true);
        Map<String, String> params = new HashMap<>();
        params.put("username", bean.getUserName());
        params.put("avatar", bean.getAvatar());
        params.put("nickName", bean.getNickName());
        params.put("email", bean.getEmail());
        // The provider's LoginType name fills both accountType and loginType.
        params.put("accountType", type);
        params.put("loginType", type);
        mPresenter.loginThird(params);
    }


    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean result) {
        RegistViewActions.showCodeResult(this, result);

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
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> result) {

    }

    @Override
    public void onPhoneAreaListFailure(List<PhoneAreaListBean> data) {
        RegistViewActions.showCountries(this, data);
    }

    /**
     * emailOrPhone 0 requests an SMS code with the area code, and 1 requests an email code; any
     * other value sends nothing. Empty input shows a toast and returns before any request. The
     * phone branch sends useType BIND and the email branch sends LOGIN.
     */
    public void getSmsCode(int emailOrPhone, String mobile, String internationaNo) {
        Map<String, String> data = new HashMap<>();
        if (emailOrPhone == 0) {
            if (TextUtils.isEmpty(mobile)) {
                showToast(getString(R.string.login_text_15));
                return;
            }
            data.put("mobile", mobile);
            data.put("areaCode", internationaNo);
            data.put("handlerName", "sendSMSHandler");
            data.put("encryption", Integer.toString(0));
            data.put("useType", "BIND");
            mRegisterPresenter.getSmsCode(data, false, false);
        } else if (emailOrPhone == 1) {
            if (TextUtils.isEmpty(mobile)) {
                showToast(getString(R.string.login_text_16));
                return;
            }
            data.put("email", mobile);
            data.put("useType", "LOGIN");
            mRegisterPresenter.getEmailCode(data, false, false);
        }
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
        RegistViewActions.showRegistMessage(this, msg);
    }

    @Override
    public void onResetPwdSuccess(String result) {
        RegistViewActions.showRegistHint(this, result);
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
    public void initView() {
        super.initView();
        LoginManager.addLoginBaseActivity(this);
        // Defaults to true, so a screen opened without the extra is allowed to skip binding.
        canSkipBind = getIntent().getBooleanExtra("TAG", true);
        // Both presenters are created and attached here; onDestroy checks them for null before
        // detaching.
        mPresenter = new LoginPresenter(this);
        mPresenter.attachView(this);
        mRegisterPresenter = new RegistPresenter(this);
        mRegisterPresenter.attachView(this);
        im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onFail(String msg) {
        showNetDialog(false);
        showToast(msg);
    }

    @Override
    public void onLoginInitSuccess(LoginInitBean model) {
        // 登录成功
        loginSuccess(model);
    }

    /**
     * facebook快捷登录
     */
    public void loginByFacebook() {
        LoginManager.openLoginFacebook(this, new LoginManager.LoginListener() {
            @Override
            public void onComplete(LoginManager.LoginType loginType, int response, LoginInitBean loginInitBean) {
                // The provider's enum name becomes the type passed on to loginThird.
                startLoginToOther(LoginBaseActivity.this, loginInitBean, loginType.name());
            }
        });
    }

    public void loginByGoogle() {
        // Google and WeChat start only when no user is logged in; the Facebook path has no such
        // check.
        if (!LoginManager.isLogin()) {
            LoginManager.openLoginGoogle(this, new LoginManager.LoginListener() {
                @Override
                public void onComplete(LoginManager.LoginType loginType, int response, LoginInitBean loginInitBean) {
                    startLoginToOther(LoginBaseActivity.this, loginInitBean, loginType.name());
                }
            });
        }
    }


    /**
     * 微信登录
     */
    public void loginByWechat() {
        if (!LoginManager.isLogin()) {
            LoginManager.openLoginWx(this, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded to LoginManager after the normal base handling.
        LoginManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The secure flag is set before the layout is attached, so screenshots are blocked on
        // every login screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.setContentView(layoutResID);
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
        // Runs on the destruction of every login screen, not only the last one.
        LoginManager.onDestroy();
    }

    @Override
    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes data) {
        // The null check covers calls that arrive before initView has created the presenter.
        if (mRegisterPresenter != null) {
            mRegisterPresenter.onVerifyCodeCheck(data);
        }
    }
}
