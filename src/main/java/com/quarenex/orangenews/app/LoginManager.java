/*
 * Keeps the signed-in user's session in key-value preferences through PreUtils and starts every
 * login, bind and account screen. login writes the profile fields and sets the "isLogin" flag to
 * "1", updateUserInfo refreshes them, and logout removes them and resets BaseApp.token and the
 * JPush alias. Both login and logout post a LoginEventMessage on the default EventBus and refresh
 * the Firebase user id. getUserInfo and the bind, block and member checks read false or null until
 * login has run. Hosts must forward onActivityResult here so the Facebook and Google sign-in flows
 * receive their results.
 */
package com.quarenex.orangenews.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.ui.activity.BindPhoneAndEmailActivity;
import com.quarenex.orangenews.ui.activity.BindRestActivity;
import com.quarenex.orangenews.ui.activity.FindPasswordActivity;
import com.quarenex.orangenews.ui.activity.MineAccountSafeActivity;
import com.quarenex.orangenews.ui.activity.WebViewRulesActivity;
import com.quarenex.orangenews.ui.login.LoginAccountActivity;
import com.quarenex.orangenews.ui.login.LoginEmailActivity;
import com.quarenex.orangenews.ui.login.LoginPhoneActivity;
import com.quarenex.orangenews.ui.login.LoginStartActivity;
import com.quarenex.orangenews.ui.login.LoginVerifyCodeActivity;
import com.quarenex.orangenews.utils.PreUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录管理器
 */
public class LoginManager {


    /**
     * Sent under the LOGIN_MODE extra to LoginStartActivity and LoginVerifyCodeActivity; the
     * verify-code screen only ever receives PHONE or EMAIL.
     */
    public static final int LOGIN_MODE_PHONE = 0;
    public static final int LOGIN_MODE_EMAIL = 1;
    public static final int LOGIN_MODE_ACCOUNT = 2;
    public static final String LOGIN_MODE = "LOGIN_MODE";
    /**
     * Used as an intent extra key for a boolean: the cancel flag for LoginStartActivity and the
     * flag for BindPhoneAndEmailActivity.
     */
    public static final String TAG = "TAG";
    // 记录验证码发送类型 REG：注册、LOGIN：登录、FIND：找回密码、VERIFY：验证、UPDATE:更新信息、BIND:绑定
    public static final String TYPE_VERIFY_REG = "REG";
    public static final String TYPE_VERIFY_LOGIN = "LOGIN";
    public static final String TYPE_VERIFY_FIND = "FIND";
    public static final String TYPE_VERIFY_VERIFY = "VERIFY";
    public static final String TYPE_VERIFY_UPDATE = "UPDATE";
    public static final String TYPE_VERIFY_BIND = "BIND";

    /**
     * Filled once by the static block with four dialing codes, and each one has a pattern in
     * AREA_REG_LIST.
     */
    public static List<PhoneAreaListBean> AREA_LIST = new ArrayList<>();
    /**
     * Maps a dialing code such as "+852" to the pattern a local number must match; a code missing
     * from the map gives null from get.
     */
    public static Map<String, String> AREA_REG_LIST = new HashMap<>();
    /**
     * Shared by all login screens; entries are removed only when closeAllLoginBaseActivity clears
     * the whole list.
     */
    public static List<Activity> LOGIN_ACT_LIST = new ArrayList<>();

    public static final String APP_SESSION = "app_session";

    /**
     * Passed to LoginListener callbacks; the Facebook flow in this class always reports
     * ACTION_LOGIN.
     */
    public static int ACTION_LOGIN = 0;
    public static int ACTION_SHARE = 1;
    public static int ACTION_GET_PROFILE = 2;
    public static int ACTION_DELETE = 3;

    public static int BIND_WX = 1;
    public static int UNBIND_WX = 2;
    public static int BIND_FACEBOOK = 3;
    public static int UNBIND_FACEBOOK = 4;
    public static int BIND_GOOGLE = 5;
    public static int UNBIND_GOOGLE = 6;


    public enum LoginType {
        WEIXIN,
        FACEBOOK,
        ACCOUNT,
        MOBILE,
        EMAIL,
        PWD,
        GOOGLE,
    }

    /**
     * Only onComplete is abstract; onCancel and onError do nothing unless a caller overrides them.
     */
    public static abstract class LoginListener {
        public abstract void onComplete(LoginType loginType, int action, LoginInitBean loginInitBean);

        public void onCancel(LoginType loginType, int action) {
        }


        public  void onError(LoginType loginType, int action, Throwable throwable) {
        }
    }



    static {
        AREA_LIST.add(new PhoneAreaListBean("香港", "+852", 10));
        AREA_LIST.add(new PhoneAreaListBean("澳門", "+853", 20));
        AREA_LIST.add(new PhoneAreaListBean("中國大陸", "+86", 30));
        // The patterns below test the local number without its dialing code: +852 and +853 take
        // eight digits starting 5 to 9, so 91234567 matches and 41234567 fails; +886 takes ten
        // digits starting 09; +86 takes eleven digits starting 1 with a listed second and third
        // digit.
        AREA_LIST.add(new PhoneAreaListBean("台灣", "+886", 40));
        // 匹配中国正则
        AREA_REG_LIST.put("+86", "^1(3[0-9]|4[5,7]|5[0,1,2,3,5,6,7,8,9]|6[2,5,6,7]|7[0,1,7,8]|8[0-9]|9[1,8,9])\\d{8}$");
        //匹配香港正则
        AREA_REG_LIST.put("+852", "^([5-9])\\d{7}$");
        //匹配澳门正则
        AREA_REG_LIST.put("+853", "^([5-9])\\d{7}$");
        //匹配台湾正则
        AREA_REG_LIST.put("+886", "^[0][9]\\d{8}$");
    }

    /**
     * No duplicate check, so adding one activity twice lists it twice; the isFinishing test in
     * closeAllLoginBaseActivity then skips the second entry.
     */
    public static void addLoginBaseActivity(Activity activity) {
        LOGIN_ACT_LIST.add(activity);
    }

    public static void closeAllLoginBaseActivity() {
        Activity act;
        // Each live entry gets RESULT_OK before finishing, so a screen that started it with
        // startActivityForResult sees success; null and already finishing entries are skipped.
        for (int i = 0; i < LOGIN_ACT_LIST.size(); i++) {
            act = LOGIN_ACT_LIST.get(i);
            if (act != null && !act.isFinishing()) {
                act.setResult(Activity.RESULT_OK);
                act.finish();
            }
        }
        // Clears skipped entries too, so the list starts empty for the next login flow.
        LOGIN_ACT_LIST.clear();
    }

    /**
     * Every startActivityForResult call in this class uses this request code, so a host matches
     * all login and bind results with one check.
     */
    public static final int LOGIN_RESULT = 0x3F1;



    /**
     * The flag is a string: logout writes "0" and a missing key reads as "", and both count as
     * logged out.
     */
    public static boolean isLogin() {
        return "1".equals(PreUtils.getString("isLogin", ""));
    }

    /**
     * Returns null when logged out. Nickname, area code, bind flags, block flag and token are
     * written by updateUserInfo and the setters, not by login, so straight after login those
     * fields read "" or false.
     */
    public static PersonInfoBean getUserInfo() {
        PersonInfoBean latest = null;
        if (isLogin()) {
            latest = new PersonInfoBean();
            latest.setUserId(PreUtils.getString("userId", ""));
            latest.setUserName(PreUtils.getString("userName", ""));
            latest.setNickName(PreUtils.getString("userNickName", ""));
            latest.setAvatar(PreUtils.getString("userPic", ""));
            latest.setEmail(PreUtils.getString("userEmail", ""));
            latest.setMobile(PreUtils.getString("userPhone", ""));
            latest.setBlack(PreUtils.getBoolean("userIsBlack", false));
            latest.setAreaCode(PreUtils.getString("userPhoneNo", ""));
            latest.setAccountTypeMobile(PreUtils.getBoolean("userBindPhone", false));
            latest.setAccountTypeEmail(PreUtils.getBoolean("userBindEmail", false));
            latest.setUserToken(PreUtils.getString("userToken", ""));
            latest.setIsMember(PreUtils.getBoolean("isMember", false));
        }
        return latest;
    }

    /**
     * Not gated on isLogin; after logout the key is removed and "" comes back.
     */
    public static String getUserId() {
        return PreUtils.getString("userId", "");
    }

    public static String getUserToken() {
        return PreUtils.getString("userToken", "");
    }


    public static String getBindMobile() {
        return PreUtils.getString("userPhone", "");
    }

    public static String getMobileArea() {
        return PreUtils.getString("userPhoneNo", "");
    }

    public static String getBindEmail() {
        return PreUtils.getString("userEmail", "");
    }

    /**
     * 用户是否绑定了手机号码
     */
    public static boolean isBindMobile() {
        // Tests the stored phone string, not the userBindPhone flag kept by updateUserInfo.
        return isLogin() && !TextUtils.isEmpty(PreUtils.getString("userPhone", ""));
    }

    /**
     * 用户是否绑定了邮箱
     */
    public static boolean isBindEmail() {
        return isLogin() && !TextUtils.isEmpty(PreUtils.getString("userEmail", ""));
    }

    public static void setBindEmail(String email) {
        PreUtils.putString("userEmail", email);
    }

    public static void setBindMobile(String mobile) {
        PreUtils.putString("userPhone", mobile);
    }

    public static boolean userIsBlack() {
        return isLogin() && PreUtils.getBoolean("userIsBlack", false);
    }

    /**
     * isBind and setBind share the "isMember" key with login and updateUserInfo, so whichever
     * writes last wins.
     */
    public static boolean isBind() {
        return isLogin() && PreUtils.getBoolean("isMember", false);
    }

    public static void setBind(boolean flag) {
        PreUtils.putBoolean("isMember", flag);
    }

    /**
     * Reads true until setFirstTakeBind runs; logout removes the key, so it reads true again for
     * the next user.
     */
    public static boolean isFirstTakeBind() {
        return PreUtils.getBoolean("isFirstTakeBind", true);
    }

    public static void setFirstTakeBind() {
        PreUtils.putBoolean("isFirstTakeBind", false);
    }

    public static void setUserIsBlack(boolean isBlack) {
        PreUtils.putBoolean("userIsBlack", isBlack);
    }

    public static void setUserToken(String userToken) {
        PreUtils.putString("userToken", userToken);
    }

    /**
     * Builds and registers a WeChat API instance on every call, then asks whether the WeChat app
     * is installed.
     */
    public static boolean isWxInstall(Activity activity) {
        IWXAPI iwxapi;
        String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
        iwxapi = WXAPIFactory.createWXAPI(activity, WEIXIN_APP_ID, true);
        iwxapi.registerApp(WEIXIN_APP_ID);
        return iwxapi.isWXAppInstalled();
    }


    /**
     * Stores the avatar under both "userPic" and "userPhoto". The "isLogin" flag and the LOGIN
     * event come after the profile writes, so subscribers run once the new values have been passed
     * to PreUtils.
     */
    public static void login(LoginInitBean info) {
        PreUtils.putString("userId", info.getUserId());
        PreUtils.putString("userName", info.getUserName());
        PreUtils.putString("userPic", info.getAvatar());
        PreUtils.putString("userPhoto", info.getAvatar());
        PreUtils.putString("userPhone", info.getMobile());
        PreUtils.putString("userEmail", info.getEmail());

        PreUtils.putString("isLogin", "1");
        PreUtils.putBoolean("isMember", info.getIsMember());
        EventBus.getDefault().post(LoginEventMessage.create(LoginEventMessage.CODE.LOGIN));
        FirebaseManager.setUserId(getFirebaseUserId());
    }

    /**
     * Leaves "isLogin", the user id and the token untouched and posts no event, so it changes
     * profile fields without changing session state.
     */
    public static void updateUserInfo(PersonInfoBean info) {
        PreUtils.putBoolean("userBindPhone", info.isAccountTypeMobile());
        PreUtils.putBoolean("userBindEmail", info.isAccountTypeEmail());
        PreUtils.putString("userPhoneNo", info.getAreaCode());
        PreUtils.putString("userPhone", info.getMobile());
        PreUtils.putString("userEmail", info.getEmail());
        PreUtils.putString("userPic", info.getAvatar());
        PreUtils.putString("userNickName", info.getNickName());
        PreUtils.putString("userName", info.getUserName());
        PreUtils.putBoolean("isMember", info.getIsMember());
    }

    /**
     * Sets "isLogin" to "0" instead of removing it. The per-user "isRecordRead" keys are kept, so
     * a returning user's read-history setting survives.
     */
    public static void logout() {
        PreUtils.putString("isLogin", "0");
        PreUtils.remove("userId");
        PreUtils.remove("userName");
        PreUtils.remove("userNickName");
        PreUtils.remove("userPic");
        PreUtils.remove("userIsBlack");
        PreUtils.remove("userBindPhone");
        PreUtils.remove("userBindEmail");
        PreUtils.remove("isFirstTakeBind");
        PreUtils.remove("userPhoneNo");
        PreUtils.remove("userPhone");
        PreUtils.remove("userEmail");
        PreUtils.remove("userIntegral");
        PreUtils.remove("userSex");
        PreUtils.remove("userPhoto");
        PreUtils.remove("userToken");
        PreUtils.remove("isMember");
        // The in-memory token is cleared together with the stored "userToken".
        BaseApp.token = "";
        JPushUtils.cleanAlias();
        // Posted only after every key is removed, so subscribers see a logged-out state.
        EventBus.getDefault().post(LoginEventMessage.create(LoginEventMessage.CODE.LOGOUT));
        FirebaseManager.setUserId(getFirebaseUserId());
    }

    /**
     * The key includes the user id, so user "42" uses "isRecordRead42". A logged-out user always
     * gets true, and an unset key also gives true.
     */
    public static boolean isRecordReadNews() {
        return !LoginManager.isLogin() || PreUtils.getBoolean("isRecordRead" + getUserId(), true);
    }

    /**
     * When logged out, the id is "" and the key is "isRecordRead", which isRecordReadNews does not
     * read while logged out.
     */
    public static void setRecordReadNews(boolean flag) {
        PreUtils.putBoolean("isRecordRead" + getUserId(), flag);
    }


    /**
     * Checks isLogin itself; the other overloads rely on the same check in openLoginStartActivity,
     * so none of them opens anything for a logged-in user.
     */
    public static void openLoginActivity(Context activity) {
        if (!LoginManager.isLogin()) {
            openLoginActivity(activity, LOGIN_MODE_PHONE);
        }
    }

    public static void openLoginActivity(Context activity, boolean cancel) {
        openLoginActivity(activity, LOGIN_MODE_PHONE, cancel);
    }

    /**
     * Defaults cancel to true; openLoginOrBindActivity passes false instead.
     */
    public static void openLoginActivity(Context activity, int loginMode) {
        openLoginActivity(activity, loginMode, true);
    }


    public static void openLoginActivity(Context activity, int loginMode, boolean cancel) {
        openLoginStartActivity(activity, loginMode, cancel);
    }


    /**
     * Logged-out users go to the login start screen with cancel false; logged-in users go straight
     * to the bind screen.
     */
    public static void openLoginOrBindActivity(Activity activity) {
        if (!isLogin()) {
            openLoginActivity(activity, false);
        } else {
            openBindPhoneAndEmailActivity(activity);
        }
    }

    public static void openLoginAccountActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginAccountActivity.class);
        activity.startActivityForResult(intent, LOGIN_RESULT);
    }

    public static void openLoginPhoneActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginPhoneActivity.class);
        activity.startActivityForResult(intent, LOGIN_RESULT);
    }

    public static void openLoginEmailActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginEmailActivity.class);
        activity.startActivityForResult(intent, LOGIN_RESULT);
    }

    /**
     * An Activity context starts the screen for a result under LOGIN_RESULT; any other Context
     * uses startActivity, so no result comes back.
     */
    public static void openLoginStartActivity(Context context, int loginMode, boolean cancel) {
        if (!LoginManager.isLogin()) {
            Intent intent = new Intent(context, LoginStartActivity.class);
            intent.putExtra(LOGIN_MODE, loginMode);
            intent.putExtra(TAG, cancel);
            if (context instanceof Activity)
                ((Activity) context).startActivityForResult(intent, LOGIN_RESULT);
            else
                context.startActivity(intent);
        }
    }


    /**
     * The verify-code screen gets either areaNo and tel with PHONE mode here, or email with EMAIL
     * mode below.
     */
    public static void openPhoneLoginVerifyCodeActivity(Activity activity, String areaNo, String tel) {
        Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
        intent.putExtra("areaNo", areaNo);
        intent.putExtra("tel", tel);
        intent.putExtra(LOGIN_MODE, LOGIN_MODE_PHONE);
        activity.startActivityForResult(intent, LOGIN_RESULT);
    }

    public static void openEmailLoginVerifyCodeActivity(Activity activity, String email) {
        Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
        intent.putExtra("email", email);
        intent.putExtra(LOGIN_MODE, LOGIN_MODE_EMAIL);
        activity.startActivityForResult(intent, LOGIN_RESULT);
    }

    /**
     * Started without a result, so no LOGIN_RESULT reply comes back to the caller.
     */
    public static void openForgetPwdActivity(Activity activity) {
        Intent intent = new Intent(activity, FindPasswordActivity.class);
        activity.startActivity(intent);
    }

    public static void openBindPhoneAndEmailActivity(Activity activity) {
        openBindPhoneAndEmailActivity(activity, false);
    }

    /**
     * The flag travels under the TAG extra; the one-argument overload passes false.
     */
    public static void openBindPhoneAndEmailActivity(Activity activity, boolean flag) {
        Intent intent = new Intent(activity, BindPhoneAndEmailActivity.class);
        intent.putExtra(TAG, flag);
        activity.startActivityForResult(intent, LOGIN_RESULT);
    }


    /**
     * Logged-out users get the phone-mode login start screen instead.
     */
    public static void openAccountSafeActivity(Activity activity) {
        if (isLogin()) {
            Intent intent = new Intent(activity, MineAccountSafeActivity.class);
            activity.startActivityForResult(intent, LOGIN_RESULT);
        } else {
            openLoginActivity(activity);
        }
    }

    /**
     * The two rules screens differ only in the webType extra, "1" here and "2" below.
     */
    public static void openRuleClauseActivity(Activity activity) {
        Intent intent = new Intent(activity, WebViewRulesActivity.class);
        intent.putExtra("webType", "1");
        activity.startActivity(intent);
    }

    public static void openRulePrivacyActivity(Activity activity) {
        Intent intent = new Intent(activity, WebViewRulesActivity.class);
        intent.putExtra("webType", "2");
        activity.startActivity(intent);
    }

    /**
     * Both the Facebook callback manager and Google sign-in receive every forwarded result,
     * whatever the request code.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookManager.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        GoogleManager.create().loginGoogleForResult(requestCode, resultCode, data);
    }

    public static void onDestroy() {
        FacebookManager.removeAll();
    }

    /*******************************************微信登录********************************************************/
    public static void openLoginWx(Activity activity, final int isBind) {
        // The bind mode goes into the shared Constant.WEXIN_TYPE because sendReq returns no result
        // here; the WeChat reply arrives outside this method.
        Constant.WEXIN_TYPE = isBind;
        String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
        IWXAPI iWXAPI = WXAPIFactory.createWXAPI(activity, WEIXIN_APP_ID, false);
        SendAuth.Req req = new SendAuth.Req();
        // The scope requests user-info authorization, and the state value is always "none".
        req.scope = "snsapi_userinfo";
        req.state = "none";
        iWXAPI.sendReq(req);
    }



    /*******************************************Facebook登录********************************************************/

    public static void openLoginFacebook1(Activity activity, LoginListener listener) {
    }

    /**
     * A null listener makes success, cancel and error all silent. A success with no access token
     * is reported through onError with a null throwable.
     */
    public static void openLoginFacebook(Activity activity, LoginListener listener) {
        FacebookManager.login(activity, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                if (listener != null) {
                    if (accessToken != null) {
                        // The token becomes the SDK's current token before the profile is fetched.
                        AccessToken.setCurrentAccessToken(accessToken);
                        FacebookManager.initFacebookLoginData(new FacebookManager.AuthListener() {
                            @Override
                            public void onComplete(LoginInitBean loginInitBean) {
                                // The user name is replaced with the Facebook user id before the
                                // bean reaches the listener.
                                loginInitBean.setUserName(accessToken.getUserId());
                                listener.onComplete(LoginType.FACEBOOK, LoginManager.ACTION_LOGIN, loginInitBean);
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });
                    } else
                        listener.onError(LoginType.FACEBOOK, LoginManager.ACTION_LOGIN, null);
                }
            }

            @Override
            public void onCancel() {
                if(listener != null){
                    listener.onCancel(LoginType.FACEBOOK, LoginManager.ACTION_LOGIN);
                }
            }

            @Override
            public void onError(FacebookException e) {
                if(listener != null){
                    listener.onError(LoginType.FACEBOOK, LoginManager.ACTION_LOGIN, e);
                }
            }
        });
    }

    //Facebook绑定重启获取登录信息
    public static void openBindRestActivity(Context context) {
        // The "FACEBOOK" account type tells BindRestActivity which account to restore.
        Intent intent = new Intent(context, BindRestActivity.class);
        intent.putExtra("accountType", "FACEBOOK");
        context.startActivity(intent);
    }

    /*******************************************Google登录********************************************************/

    public static void openLoginGoogle(Activity activity, LoginListener listener) {
        // The listener is set before sign-in starts, so the result forwarded later through
        // onActivityResult can reach it.
        GoogleManager.create().setLoginListener(listener);
        GoogleManager.create().loginGoogle(activity);
    }

    /**
     * Keeps the first three and last two digits when the string is longer than nine, otherwise the
     * first two and last two. For example, 13812345678 becomes 138****78 and 91234567 becomes
     * 91***67. Strings of four or fewer characters, empty strings and null come back unchanged.
     */
    public static String getSecurityMobile(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 4)
                phone = phone.replaceAll((phone.length() > 9 ? "(\\d{3})\\d+(\\d{2})" : "(\\d{2})\\d+(\\d{2})"), (phone.length() > 9 ? "$1****$2" : "$1***$2"));
        }
        return phone;
    }

    public static String getSecurityMobile() {
        return getSecurityMobile(getBindMobile());
    }

    public static String getSecurityEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            String[] strs = email.trim().split("@");
            if (strs.length > 1 && strs[0].length() > 3) {
                StringBuilder sb = new StringBuilder();
                email = sb.append(strs[0]).replace(3, strs[0].length(), "***").append("@").append(strs[1]).toString();
            }
        }
        return email;
    }

    public static String getSecurityEmail() {
        return getSecurityEmail(getBindEmail());
    }

    public static String getFirebaseUserId() {
        return FirebaseManager.getFirebaseUserId();
    }

    /**
     * Only posts DISMISS; the session state is not changed.
     */
    public static void loginViewFinish() {
        EventBus.getDefault().post(LoginEventMessage.create(LoginEventMessage.CODE.DISMISS));
    }
}
