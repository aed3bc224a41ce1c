/*
 * Handles registration, password recovery, account binding, account deletion and verification
 * codes for phone and email, each sent through RegistModel with the inherited addSubscription. A
 * code request can go through a chain: a check that the number or address exists, an optional
 * human-verification screen, then the real send. When the inherited isNeedCheckVerifyCode flag is
 * set and the context is an Activity, the request map is parked in smsMap or emailMap and
 * VerifyCodeActivity is started. onVerifyCodeCheck later resumes the send with the returned
 * ticket. The parked map is cleared once the send answers, with success or failure.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.model.RegistModel;
import com.quarenex.orangenews.ui.activity.VerifyCodeActivity;
import com.quarenex.orangenews.utils.Des3Util;
import com.quarenex.orangenews.utils.UIUtils;

import java.util.List;
import java.util.Map;

public class RegistPresenter extends BasePresenter<RegistContract.View> implements RegistContract.Presenter {
    private Context mContext;
    private RegistContract.Model model;

    /**
     * Holds the SMS request waiting for the verification screen; the email path nulls it, so at
     * most one of the two maps is non-null when a check result arrives.
     */
    private Map<String, String> smsMap;
    private Map<String, String> emailMap;

    public RegistPresenter(Context context) {
        mContext = context;
        model = new RegistModel();
    }

    @Override
    public void getSmsCode(Map<String, String> params) {
        emailMap = null;
        // Verification needs an Activity to launch from; with any other context, or with the flag
        // off, the code is requested at once without a ticket.
        if (isNeedCheckVerifyCode&&mContext instanceof Activity) {
            smsMap = params;
            startToVerifyCodeActivity((Activity) mContext);
        }else {
            getSmsVerifyCode(params);
        }
    }

    @Override
    public void getEmailCode(Map<String, String> params) {
        smsMap = null;
        if (isNeedCheckVerifyCode&&mContext instanceof Activity) {
            emailMap = params;
            startToVerifyCodeActivity((Activity) mContext);
        }else {
            getEmailVerifyCode(params);
        }
    }

    @Override
    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes verifyCodeRes) {
        // A null result means no ticket came back, so nothing is sent and the parked map stays as
        // it is. SMS is checked before email, though the two entry points normally leave only one
        // map set.
        if (verifyCodeRes != null) {
            if (smsMap != null) {
                // The ticket is written into the parked map itself, which is the caller's map
                // object, so that caller also sees the added key.
                smsMap.put("ticket", verifyCodeRes.ticket);
                getSmsVerifyCode(smsMap);
            } else if (emailMap != null) {
                emailMap.put("ticket", verifyCodeRes.ticket);
                getEmailVerifyCode(emailMap);
            }
        }
    }

    private void getSmsVerifyCode(Map<String, String> params) {
        // The number is encoded with Des3Util only when useType is exactly "VERIFY". The encoded
        // value replaces the plain one in the same map, so after this call the caller's map holds
        // the encoded number.
        if (params.containsKey("mobile")&&
                params.containsKey("useType")&&
                "VERIFY".equals(params.get("useType"))) {
            String mobile = params.get("mobile");
            mobile = Des3Util.encode(mobile);
            params.put("mobile", mobile);
        }
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<CodeBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                // Clearing the parked map on both outcomes stops a later onVerifyCodeCheck from
                // resending an answered request.
                smsMap = null;
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(CodeBean bean) {
                smsMap = null;
                mView.onSmsCodeSuccess(bean);
            }
        });
    }

    private void getEmailVerifyCode(Map<String, String> params) {
        addSubscription(model.getEmailCode(params), new SubscriberCallBack<CodeBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                emailMap = null;
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(CodeBean bean) {
                emailMap = null;
                // Email codes are reported through the same onSmsCodeSuccess callback as SMS
                // codes.
                mView.onSmsCodeSuccess(bean);
            }
        });
    }

    @Override
    public void getRegist(Map<String, String> params) {
        addSubscription(model.getRegist(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                // Registration, password recovery and account binding each report a fixed message
                // rather than server data.
                mView.onRegistSuccess("注册成功");
            }
        });
    }

    @Override
    public void getFindPwd(Map<String, String> params) {
        addSubscription(model.getFindPwd(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onFindPwdSuccess("成功");
            }
        });
    }

    @Override
    public void bindPhone(Map<String, Object> params) {
        addSubscription(model.bindPhone(params), new SubscriberCallBack<LoginInitBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(LoginInitBean bean) {
                mView.onBindPhoneSuccess(bean);
            }
        });
    }

    @Override
    public void bindEmail(Map<String, Object> params) {
        addSubscription(model.bindEmail(params), new SubscriberCallBack<LoginInitBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(LoginInitBean bean) {
                mView.onBindEmailSuccess(bean);
            }
        });
    }

    @Override
    public void getPhoneAreaList() {
        addSubscription(model.getPhoneAreaList(), new SubscriberCallBack<List<PhoneAreaListBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both a transport error and a server failure fall back to LoginManager.AREA_LIST,
                // so the view always gets an area list to show.
                mView.onPhoneAreaListFailure(LoginManager.AREA_LIST);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onPhoneAreaListFailure(LoginManager.AREA_LIST);
            }

            @Override
            public void onSuccess(List<PhoneAreaListBean> bean) {
                mView.onPhoneAreaListSuccess(bean);
            }
        });
    }

    @Override
    public void checkPhoneOrEmailExist(Map<String, String> params, LoginManager.LoginType loginType, boolean isToast, boolean isExist) {
        // Any login type other than EMAIL reads the "mobile" key; if the chosen key is absent,
        // null is passed to the check.
        String emailOrPhone = "";
        if (loginType == LoginManager.LoginType.EMAIL) {
            emailOrPhone = params.get("email");
        } else {
            emailOrPhone = params.get("mobile");
        }
        addSubscription(model.checkPhoneOrEmailExist(emailOrPhone), new SubscriberCallBack<CodeBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                // Only the base handling runs on failure; the view gets no callback, and no code
                // is requested.
                super.onFailure(response);
            }

            @Override
            public void onSuccess(CodeBean bean) {
                // A server-set minimum version blocks sending only if it is a non-empty string of
                // digits, which keeps parseInt away from other text. For example, "120" against an
                // installed version code of 115 shows the upgrade dialog and stops. A blank or
                // non-numeric value skips the gate entirely.
                if (!TextUtils.isEmpty(bean.getAppVerificationVersion()) &&
                        TextUtils.isDigitsOnly(bean.getAppVerificationVersion())) {
                    int appVersionVerify = Integer.parseInt(bean.getAppVerificationVersion());
                    if (AppUtils.getAppVersionCode() < appVersionVerify) {
                        mView.showVerifyCodeAppUpgradeDialog();
                        return;
                    }
                }
                boolean exist = bean.isExist();
                // existMatches is true when the server's answer matches what the caller expected.
                boolean existMatches = exist == isExist;
                // A toast and a stop happen only when the caller asked for a toast and the answer
                // differs from what it expected. For example, registration passes isExist=false;
                // if the server says exist=true, the num_exist text is shown and no code is sent.
                // With isToast=false the same mismatch still goes on to send a code.
                if (isToast && !existMatches) {
                    ToastUtils.showShort(bean.isExist() ? UIUtils.getContext().getString(R.string.num_exist) : UIUtils.getContext().getString(R.string.num_no_exist));
                } else {
                    mView.onCheckPhoneOrEmailExistSuccess(bean);
                    if (loginType == LoginManager.LoginType.EMAIL) {
                        // These are the one-argument overloads, so the send may still detour
                        // through VerifyCodeActivity before reaching the server.
                        getEmailCode(params);
                    } else {
                        getSmsCode(params);
                    }
                }
            }
        });
    }

    public void getSmsCode(Map<String, String> params, boolean isToast, boolean isExist) {
        // Without a "mobile" key nothing happens and no callback fires; the email overload below
        // behaves the same for "email".
        if (params.containsKey("mobile")) {
            checkPhoneOrEmailExist(params, LoginManager.LoginType.MOBILE, isToast, isExist);
        }
    }

    public void getEmailCode(Map<String, String> params, boolean isToast, boolean isExist) {
        if (params.containsKey("email")) {
            checkPhoneOrEmailExist(params, LoginManager.LoginType.EMAIL, isToast, isExist);
        }
    }

    @Override
    public void getBindAccount(Map<String, Object> params) {
        addSubscription(model.getBindAccount(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onBindAccountSuccess("綁定成功");
            }
        });
    }

    @Override
    public void delAccount(Map<String, String> params) {
        addSubscription(model.delAccount(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                // The raw deletion result is passed to the view unchanged.
                mView.onDelAccountSuccess(data);
            }
        });
    }
}
