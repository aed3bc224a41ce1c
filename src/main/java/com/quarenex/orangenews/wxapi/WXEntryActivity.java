/*
 * Receives WeChat's callbacks for this app: onCreate and onNewIntent pass the incoming intent to
 * the WeChat API, which calls onReq or onResp. A successful authorization response yields a code
 * that either starts the third-party login on the newest open login screen or is sent to the
 * server to bind the account. The activity always finishes after handling a response, so it never
 * stays on screen.
 */
package com.quarenex.orangenews.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.model.PersonInfoModel;
import com.quarenex.orangenews.ui.login.LoginBaseActivity;
import com.quarenex.orangenews.utils.UIUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * WeChat's answer to LoginManager.openLoginWx. Constant.WEXIN_TYPE tells what was asked: 1 logs in
 * through the open login screen, 2 binds WeChat to the logged-in account (then BIND_WEIXIN is
 * posted); the authorization code stands for the WeChat account.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check for this API instance.
        api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
        // When the intent is not one WeChat can handle, no callback will come, so the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started by WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorization reaches login or bind; other failures pass silently,
        // except a denial, which shows WeChat's error text.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // Any other WEXIN_TYPE value ignores the code.
            if (Constant.WEXIN_TYPE == 2) {
                bind(code);
            } else if (Constant.WEXIN_TYPE == 1) {
                login(code);
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            UIUtils.showToast(resp.errStr);
        }
        // Runs for every response; the bind request keeps running after the activity finishes.
        finish();
    }

    private void login(String code) {
        // Walks from the newest open screen back, taking the first login screen not already
        // finishing; with none, the code is dropped.
        for (int i = LoginManager.LOGIN_ACT_LIST.size() - 1; i >= 0; i--) {
            Activity act = LoginManager.LOGIN_ACT_LIST.get(i);
            if (act instanceof LoginBaseActivity && !act.isFinishing()) {
                LoginInitBean bean = new LoginInitBean();
                bean.setUserName(code);
                bean.setNickName("");
                bean.setAvatar("");
                bean.setEmail("");
                // The code travels in the user-name field with empty nickname, avatar and email,
                // and the login type marks it as WeChat.
                LoginBaseActivity.startLoginToOther((LoginBaseActivity) act, bean, LoginManager.LoginType.WEIXIN.name());
                return;
            }
        }
    }

    private void bind(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginManager.getUserId());
        map.put("accountName", code);
        map.put("accountType", LoginManager.LoginType.WEIXIN.name());
        // The request runs on an io thread while results arrive on the main thread, where the
        // toast and event are delivered.
        new PersonInfoModel().thirdBind(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Other screens learn of the binding through this event.
                        EventBus.getDefault().post(LoginEventMessage.create(LoginEventMessage.CODE.BIND_WEIXIN));
                    }

                    @Override
                    public void onFailure(ResultResponse<Object> response) {
                        // Keeps the base callback's handling, then shows the server's message.
                        super.onFailure(response);
                        UIUtils.showToast(response.getMessage());
                    }
                });
    }
}
