/*
 * Wraps the Facebook SDK for sign-in: it makes sure the SDK is started, keeps one shared
 * CallbackManager, starts a read-permission login, and after login turns a Graph "me" request into
 * a LoginInitBean for an AuthListener. The static initializer runs before any method, so each call
 * finds the SDK started. Login state is the SDK's current AccessToken, which isLogin and
 * initFacebookLoginData read and which login clears first through logout.
 */
package com.quarenex.orangenews.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoginStatusCallback;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookManager {

    /**
     * Created lazily by getCallbackManager and shared by login and removeAll, so both act on the
     * same instance.
     */
    private static CallbackManager callbackManager;

    static {
        // The SDK's init provider starts it on a device; where that has not run, start it here.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(BaseApp.getContext());
        }
    }

    public static CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    /**
     * 获取当前Facebook的登录状态
     */
    public static AccessToken getCurrentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    public static Profile getCurrentProfile() {
        return Profile.getCurrentProfile();
    }

    /**
     * 根据当前的AccessToken获取用户信息，
     * 需要判断getCurrentAccessToken不能为空
     */
    public static void fetchProfileForCurrentAccessToken() {
        Profile.fetchProfileForCurrentAccessToken();
    }

    public static boolean isLogin() {

        // True only for a token that exists and has not expired; a stored but expired token counts
        // as logged out.
        return getCurrentAccessToken() != null && !getCurrentAccessToken().isExpired();
    }


    public static void login(Activity activity) {
        login(activity, null);
    }
    //登录
    public static void login(Activity activity, FacebookCallback<LoginResult> callback) {
        // Logging out first drops any current token, so a new login does not reuse the previous
        // session's token.
        logout();
        if (callback != null) {
            // A callback passed here stays registered on the shared CallbackManager until
            // removeAll unregisters it.
            com.facebook.login.LoginManager.getInstance().registerCallback(getCallbackManager(), callback);
        }
        com.facebook.login.LoginManager.getInstance()
                .logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public static void logout() {
        com.facebook.login.LoginManager.getInstance().logOut();
    }

    public static void quickLogin(Context context) {
        com.facebook.login.LoginManager.getInstance().retrieveLoginStatus(context, new LoginStatusCallback() {
            @Override
            public void onCompleted(AccessToken accessToken) {
                // User was previously logged in
            }

            @Override
            public void onFailure() {
                // No access token could be retrieved for the user
            }

            @Override
            public void onError(Exception exception) {
                // An error occurred
            }
        });
    }

    public static void initFacebookLoginData(AuthListener authListener) {
        boolean login = FacebookManager.isLogin();

        FacebookManager.fetchProfileForCurrentAccessToken();
        LoginInitBean loginInitBean = new LoginInitBean();
        // When no unexpired token exists, no request is sent and the listener is never called.
        if (login && FacebookManager.getCurrentAccessToken() != null) {
            GraphRequest request = GraphRequest.newMeRequest(
                    FacebookManager.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            if (object != null) {
                                try {
                                    // optString returns an empty string for a missing key, so a
                                    // response without email gives email "".
                                    String names = object.optString("name");
                                    String email = object.optString("email");
                                    String avatar = "";

                                    loginInitBean.setNickName(names);
                                    loginInitBean.setAvatar(avatar);
                                    loginInitBean.setEmail(email);

                                    if (authListener != null) {
                                        authListener.onComplete(loginInitBean);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (authListener != null) {
                                        authListener.onError(e);
                                    }
                                }
                            }
                        }
                    });
            Bundle parameters = new Bundle();
            // Fields asked of the Graph me endpoint; only name and email are read back in the
            // callback.
            parameters.putString("fields", "id,name,email,gender,picture");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }


    /**
     * Unregisters the shared CallbackManager; called before any login, it first creates a manager
     * only to unregister it.
     */
    public static void removeAll() {
        com.facebook.login.LoginManager.getInstance().unregisterCallback(FacebookManager.getCallbackManager());
    }


    /**
     * Receives initFacebookLoginData's result: onComplete with name and email filled in, onError
     * when filling or delivering the bean throws.
     */
    public interface AuthListener {
        void onComplete(LoginInitBean facebookInitBean);

        void onError(Throwable throwable);
    }
}
