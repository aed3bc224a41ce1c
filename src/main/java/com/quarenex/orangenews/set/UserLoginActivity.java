/*
 * Runs the sign-in screen: a phone and password form whose input is checked, packed as JSON,
 * DES-encrypted, Base64-encoded and posted through NetUtil, plus WeChat and Facebook sign-in and
 * links to registration, password reset and the terms pages. Password and Facebook logins both tag
 * their request Tag_User_Login, so whichever one answers, receiveSuccess routes the reply to
 * parseLogin, which stores the user profile and session through UserUtil and closes the screen.
 * The isLoading flag is set in submit and cleared in both network callbacks, and it stops a second
 * form login from being sent while one is pending. onActivityResult first passes the result to the
 * Facebook session, then opens the user page after a completed registration.
 */
package com.quarenex.orangenews.set;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.constant.StaticValue;
import com.quarenex.orangenews.http.DES;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.news.CommentWebView;
import com.quarenex.orangenews.util.Common;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.UIutil;
import com.quarenex.orangenews.util.UserUtil;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.priterel.main.util.DialogUtil;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginActivity extends BaseActivity implements NetReceiveDelegate {
    private EditText nameEditText;// 用户名
    private EditText passwordEditText;// 密码
    private Button submitButton;// 登录
    private Button registButton;// 注册
    private Button userServiceButton;// 服务
    private Button userPrivateButton;// 私隐

    /**
     * Only submit sets this, and receiveSuccess and receiveFail clear it; the Facebook path
     * neither checks nor sets it, but its reply still clears it.
     */
    private boolean isLoading = false;// 是否正在登陆

    /**
     * Both branches of onFacebookLoginAction use this one callback, so every session state change
     * lands in SessionStatusCallback.
     */
    private Session.StatusCallback statusCallback = new SessionStatusCallback();// facebook回调

    /**
     * Dispatches the four buttons wired in initView by view id; request codes 110, 610 and 620
     * tell onActivityResult which screen a result comes from, and it acts only on 110.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Looked up again on each register click rather than once in initView.
        CheckBox checkbox;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sign_in:// 登录
                    submit();
                    break;
                case R.id.btn_regist:// 注册按钮
                    checkbox = (CheckBox) findViewById(R.id.checkBox1);
                    boolean flag = false;
                    if (checkbox.isChecked()) {
                        flag = true;
                    }
                    // Registration opens only when the agreement box is ticked; otherwise a toast
                    // is shown and nothing starts.
                    if (!flag) {
                        Toast.makeText(getApplicationContext(),
                                "\u70ba\u8a3b\u518a\u6703\u54e1\uff0c\u8acb\u540c\u610f\u6a59\u65b0\u805e\u670d\u52d9\u689d\u6b3e\u548c\u79c1\u96b1\u689d\u6b3e",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Started for a result with code 110, so a non-cancelled return from
                        // registration sends the user on to toUserView.
                        startActivityForResult(new Intent(
                                        UserLoginActivity.this, RegistUserActivity.class),
                                110);
                    }
                    break;

                case R.id.sign_in_user_service:// 使用条款
                    Intent signServiceIntent = new Intent(UserLoginActivity.this,
                            CommentWebView.class);
                    // The extra carries a page key rather than a full address; the privacy link
                    // below uses the same extra name with a different key.
                    signServiceIntent.putExtra("url", "userAgreement");// 用户协议
                    startActivityForResult(signServiceIntent, 610);
                    break;
                case R.id.sign_in_user_private:// 私隐条款
                    System.out.println("1- sign in user_private info");
                    Intent signPrivateIntent = new Intent(UserLoginActivity.this,
                            CommentWebView.class);
                    signPrivateIntent.putExtra("url", "userPrivacy");// 私隐政策
                    startActivityForResult(signPrivateIntent, 620);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        initView();
    }

    private void initView() {
        nameEditText = (EditText) findViewById(R.id.et_name);// 电话
        passwordEditText = (EditText) findViewById(R.id.et_password);// 密码

        submitButton = (Button) findViewById(R.id.btn_sign_in);// 登录
        submitButton.setOnClickListener(onClickListener);

        registButton = (Button) findViewById(R.id.btn_regist);// 注册
        registButton.setOnClickListener(onClickListener);

        userServiceButton = (Button) findViewById(R.id.sign_in_user_service);// 条款
        userServiceButton.setOnClickListener(onClickListener);
        userPrivateButton = (Button) findViewById(R.id.sign_in_user_private);// 条款
        userPrivateButton.setOnClickListener(onClickListener);
    }

    /**
     * Checks the account first and then the password, so each attempt shows at most one alert;
     * whitespace-only input counts as filled because TextUtils.isEmpty only tests for null or zero
     * length.
     */
    private boolean valid() {
        Editable name = nameEditText.getText();
        Editable password = passwordEditText.getText();

        boolean valid = false;
        if (TextUtils.isEmpty(name)) {
            commonAlert(UserLoginActivity.this, "\u63d0\u9192", "\u5e33\u865f\u4e0d\u80fd\u70ba\u7a7a");
        } else if (TextUtils.isEmpty(password)) {
            commonAlert(UserLoginActivity.this, "\u63d0\u9192", "\u5bc6\u78bc\u4e0d\u80fd\u70ba\u7a7a");
        } else {
            valid = true;
        }
        return valid;
    }

    private void submit() {
        // valid() runs before the isLoading test, so empty fields are still reported while a
        // request is in flight; otherwise a tap during loading does nothing.
        if (valid() && !isLoading) {
            showProgressHUD("\u6b63\u5728\u767b\u9678");
            isLoading = true;

            String account = nameEditText.getText().toString();//拿到帳號
            String password = passwordEditText.getText().toString();
            //填充參數
            Map<String, String> infoMap = new HashMap<String, String>();
            infoMap.put("mobilephone", account);// 帐号
            infoMap.put("password", password);// 密碼

            // The credentials map is turned into JSON and encrypted with DES, and the resulting
            // string's bytes are Base64-encoded; Base64.DEFAULT puts line breaks in the output,
            // which travels as the single info parameter.
            DES des = new DES();
            String info = des.encrypt(JsonUtil.toJson(infoMap));
            //base64編碼
            String code = Base64.encodeToString(info.getBytes(), Base64.DEFAULT);
            Map<String, String> params = new HashMap<>();
            params.put("info", code);

            NetUtil netUtil = new NetUtil(this);//網絡類
            netUtil.setDelegate(this);
            // receiveSuccess and receiveFail compare against this tag to recognise a login reply.
            netUtil.setTag(NetUtil.Net_Tag.Tag_User_Login);
            netUtil.loginUser(params);
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate netUtil, String result) {

        NetUtil net = (NetUtil) netUtil;
        if (net.getTag() == NetUtil.Net_Tag.Tag_User_Login) {
            parseLogin(result);
        }

        isLoading = false;
        dismissProgressHUD();
    }

    @Override
    public void receiveFail(NetReceiveDelegate netUtil, String result) {

        NetUtil net = (NetUtil) netUtil;
        if (net.getTag() == NetUtil.Net_Tag.Tag_User_Login) {
            showToast(result);
        }

        isLoading = false;
        dismissProgressHUD();
    }

    /**
     * Expects an object whose data member holds user and session as strings. If either is missing,
     * getJSONObject or getString throws, the failure toast is shown and the screen stays open. On
     * success, both strings are stored before finish() returns to the previous screen.
     */
    private void parseLogin(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String userjson = jsonObject.getJSONObject("data").getString("user");
            // 解析用戶信息
            String sessionjson = jsonObject.getJSONObject("data").getString("session");
            // 解析session
            UserUtil.setMyUserProfile(this, userjson);
            UserUtil.setMySession(this, sessionjson);

            Common.showToast(this, "\u767b\u9678\u6210\u529f");
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Common.showToast(this, "\u767b\u9678\u5931\u6557");
        }
    }

    /**
     * Reached only when registration returns a non-cancelled result; it opens the user page and
     * closes this screen, so back navigation does not come here.
     */
    private void toUserView() {
        Intent intent = new Intent(UserLoginActivity.this,
                UserInfoActivity.class);
        startActivity(intent);
        System.out.println("SAMT TEST =====toUserView====");
        finish();
    }

    /***
     * 註冊事件
     *
     * @param view
     */
    public void registAction(View view) {
        // Opens registration without the agreement check and without a request code, so its return
        // never reaches the 110 case in onActivityResult.
        Intent signUpIntent = new Intent(this, RegistUserActivity.class);
        startActivity(signUpIntent);
    }

    /***
     * 忘記密碼
     *
     * @param view
     */
    public void forgetPasswordAction(View view) {
        Intent signUpIntent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(signUpIntent);
    }

    private IWXAPI apiIwxapi = null;
    private String WECHAT_SCOPE = "snsapi_userinfo";
    private String WECHAT_STATE = "orange_news_wechat_login";

    /***
     * 微信登陸事件
     *
     * @param view
     */
    public void wechatLogin(View view) {
        // A new API handle is created on every tap; the installation check comes first, so nothing
        // is registered when the app is absent.
        apiIwxapi = WXAPIFactory.createWXAPI(getApplicationContext(),
                StaticValue.WeChatAppID);

        if (!apiIwxapi.isWXAppInstalled()) {
            showToast("\u5c0d\u4e0d\u8d77\uff0c\u60a8\u9084\u6c92\u6709\u5b89\u88dd\u5fae\u4fe1");
        } else {
            System.out.println("sam test: WX login triggered");
            apiIwxapi.registerApp(StaticValue.WeChatAppID);
            // The scope asks for user info and the state string is sent with the request; nothing
            // in this class waits for the reply.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = WECHAT_SCOPE;
            req.state = WECHAT_STATE;
            apiIwxapi.sendReq(req);
        }
    }

    /***
     * 登陸事件
     *
     * @param view
     */
    public void onFacebookLoginAction(View view) {
        // A session that exists but is neither open nor closed is reopened for reading with
        // profile and email permissions. In every other case, including no session at all,
        // openActiveSession builds a new one and may show the login UI.
        Session session = Session.getActiveSession();
        if (session != null && !session.isOpened() && !session.isClosed()) {
            Session.OpenRequest request = new Session.OpenRequest(this);
            request.setPermissions(Arrays.asList("public_profile", "email"));
            request.setCallback(statusCallback);
            Session.setActiveSession(session);
            session.openForRead(request);
        } else {
            Session.openActiveSession(this, true, statusCallback);
        }
    }

    /***
     * facebook回调
     */
    private class SessionStatusCallback implements Session.StatusCallback {
        /**
         * Acts only when the session is open. It then asks the Graph API for the current user
         * asynchronously and, for a non-null user, posts a Facebook login under the same
         * Tag_User_Login tag so parseLogin handles the answer. Other states and a null user end
         * here without any message.
         */
        public void call(Session session, SessionState state,
                         Exception exception) {

            System.out.println("facebook callback");
            Log.d("NewsFragment", "facebook callback");
            if (session.isOpened()) {
                Request.newMeRequest(session,
                        new Request.GraphUserCallback() {
                            @Override
                            public void onCompleted(GraphUser user,
                                                    Response response) {
                                if (user != null) {
                                    Log.d("NewsFragment", "\u6b63\u5728\u521d\u59cb\u5316");
                                    showProgressHUD("\u6b63\u5728\u521d\u59cb\u5316");
                                    System.out.println("firstname:"
                                            + user.getFirstName() + "  lastname:"
                                            + user.getLastName() + "  userid:"
                                            + user.getId());
                                    // Falls back to the literal text "null" rather than a null
                                    // value, so the request map always has an email entry.
                                    String fb_email = "null";
                                    if (user.getProperty("email") != null) {
                                        fb_email = user.asMap().get("email").toString();//email
                                    }
                                    System.out.println("sam test 1.4.8: email:" + fb_email);

                                    //填充參數
                                    Map<String, String> infoMap = new HashMap<String, String>();
                                    infoMap.put("fb_first_name", user.getFirstName());
                                    infoMap.put("fb_last_name", user.getLastName());
                                    infoMap.put("fb_user_id", user.getId());
                                    infoMap.put("email", fb_email);
                                    Map<String, String> params = new HashMap<>();
                                    // Encryption here goes through Common.encryParams instead of
                                    // the DES and Base64 steps used in submit.
                                    params.put("info", Common.encryParams(JsonUtil.toJson(infoMap)));

                                    NetUtil netUtil = new NetUtil(UserLoginActivity.this);//網絡類
                                    netUtil.setDelegate(UserLoginActivity.this);
                                    netUtil.setTag(NetUtil.Net_Tag.Tag_User_Login);
                                    netUtil.loginUserByFacebook(params);
                                }
                            }
                        }).executeAsync();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so the Facebook login result is processed for any request code; with no
        // active session this throws, and the empty catch lets the rest of the method run.
        try {
            Session.getActiveSession().onActivityResult(this, requestCode,
                    resultCode, data);
        } catch (Exception e) {

        }

        // A cancelled result from any launched screen is ignored, and requests 610 and 620 have no
        // case below either.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case 110:
                toUserView();// 跳轉到用戶主頁
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface CallBackOfUserHomePage {
        public void loginSuccess();
    }

    public void testReader(View v) {
        // The dialog is shown first and then passed to UIutil.ActivityToEReader together with
        // fixed account values and an empty third argument.
        Dialog dialog = DialogUtil.getLoading(this);
        dialog.show();
        UIutil.ActivityToEReader(this, "reader@mail.example", "PASSWORD_PLACEHOLDER", "",
                dialog);
    }

}
