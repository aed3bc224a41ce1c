/*
 * Handles phone and third-party login, then fetches login-init data and member info for the login
 * screen. A login response that passes the version gate has its access token stored in
 * BaseApp.token and through LoginManager, and then getLoginInit is called. The init request's
 * success notifies the view and then closes all login activities through LoginManager. Failures of
 * the login and member-info calls run the base onFailure and then send the message to
 * mView.onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.LoginTokenBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.LoginContract;
import com.quarenex.orangenews.mvp.model.LoginModel;
import com.quarenex.orangenews.utils.HttpUtils;

import java.util.Map;

/**
 * @Description: 登录页
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private Context mContext;
    private LoginContract.Model model;

    public LoginPresenter(Context context) {
        this.mContext = context;
        this.model = new LoginModel();
    }

    // 手机登录
    @Override
    public void getLogin(Map<String, Object> params) {
        // Phone login is delegated entirely to loginNew, so both entry points behave the same.
        loginNew(params);
    }

    // 登录初始化
    @Override
    public void getLoginInit() {
        addSubscription(model.getLoginInit(), new SubscriberCallBack<LoginInitBean>() {
            @Override
            public void onSuccess(LoginInitBean loginInitBean) {
                mView.onLoginInitSuccess(loginInitBean);
                // The view gets the init data before LoginManager closes the login activities.
                LoginManager.closeAllLoginBaseActivity();
            }
        });
    }

    // 会员信息
    @Override
    public void getPersonInfo(Map<String, Object> params) {
        addSubscription(model.getPersonInfo(params), new SubscriberCallBack<PersonInfoBean>() {
            @Override
            public void onFailure(ResultResponse<PersonInfoBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(PersonInfoBean personInfoBean) {
                mView.onInitPersonInfoSuccess(personInfoBean);
            }
        });
    }

    // 手机登录
    @Override
    public void loginNew(Map<String, Object> params) {
        addSubscription(model.loginPhone(params), new SubscriberCallBack<LoginTokenBean>() {
            @Override
            public void onFailure(ResultResponse<LoginTokenBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(LoginTokenBean loginTokenBean) {
                // 接口返回数据版本号大于本地版本号时显示提示弹框
                if(!TextUtils.isEmpty(loginTokenBean.getAppVerificationVersion()) && TextUtils.isDigitsOnly(loginTokenBean.getAppVerificationVersion())){
                    // The gate applies only when getAppVerificationVersion is a non-empty string
                    // of digits; otherwise the token is stored directly. For example, a server
                    // value of "12" with a local version code of 10 gives 10 < 12. The upgrade
                    // dialog is then shown, and the return skips storing the token and the init
                    // call. With a local code of 12, login continues.
                    int versionNumber = Integer.parseInt(loginTokenBean.getAppVerificationVersion());
                    if(AppUtils.getAppVersionCode() < versionNumber){
                        mView.showVerifyCodeAppUpgradeDialog();
                        return;
                    }
                }
                // The token goes to BaseApp.token first, and that same value is handed to
                // LoginManager. getLoginInit is started only after both are set.
                BaseApp.token = loginTokenBean.getAccess_token();
                LoginManager.setUserToken(BaseApp.token);
                getLoginInit();
            }
        });
    }

    // 第三方登录，注册
    @Override
    public void loginThird(Map<String, String> params) {
        // The params map is modified in place, so the caller must pass a mutable map. A missing
        // username or email key contributes an empty string to buildSign.
        params.put("sign", HttpUtils.buildSign(params.containsKey("username") ? params.get("username") : "",
                                             params.containsKey("email") ? params.get("email") : ""));
        addSubscription(model.loginThird(params), new SubscriberCallBack<LoginTokenBean>() {
            @Override
            public void onFailure(ResultResponse<LoginTokenBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(LoginTokenBean loginTokenBean) {
                // Third-party login has no version gate and stores the returned token
                // unconditionally.
                BaseApp.token = loginTokenBean.getAccess_token();
                LoginManager.setUserToken(BaseApp.token);
                getLoginInit();
            }
        });
    }
}
