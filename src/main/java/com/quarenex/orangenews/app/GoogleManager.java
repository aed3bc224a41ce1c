/*
 * Runs Google sign-in and converts the account into a LoginInitBean passed to a
 * LoginManager.LoginListener. loginGoogle first checks for an account already signed in and
 * reports it at once; otherwise it builds the sign-in client on first use and launches the sign-in
 * activity with request code GOOGLE_RC_SIGN_IN. The activity result then goes to
 * loginGoogleForResult, which reads the account from the returned intent and reports it. One
 * shared instance from create holds the client and the listener, so setLoginListener has to be
 * called before either path for results to be delivered.
 */
package com.quarenex.orangenews.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.utils.NewsLog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleManager {

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for startActivityForResult; loginGoogleForResult ignores results carrying any
     * other code and returns null.
     */
    public static final int GOOGLE_RC_SIGN_IN = 6;
    private static GoogleManager googleManager;
    public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    private LoginManager.LoginListener loginListener = null;


    public static GoogleManager create() {
        if (googleManager == null) {
            googleManager = new GoogleManager();
        }

        return googleManager;
    }


    /**
     * Maps the account: its id becomes userName, a null email or display name becomes "", and
     * avatar is the photo URL string or "" when there is none.
     */
    private LoginInitBean getLoginBean(GoogleSignInAccount account) {
        LoginInitBean googleAccountBean = new LoginInitBean();
        googleAccountBean.setUserName(account.getId());
        googleAccountBean.setEmail(account.getEmail() == null ? "" : account.getEmail());
        Uri photoUrl = account.getPhotoUrl();
        googleAccountBean.setNickName(account.getDisplayName() == null ? "" : account.getDisplayName());
        googleAccountBean.setAvatar("");
        if (photoUrl != null) {
            googleAccountBean.setAvatar(photoUrl.toString());
        }

        return googleAccountBean;
    }


    /**
     * 初始化google登录的配置修要
     */
    private void initGoogle(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(GOOGLE_CLIENT_ID)
                .requestEmail()
                .requestProfile()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
    }


    /**
     * 调用Google登录
     */
    public GoogleSignInAccount loginGoogle(Activity activity) {
        // A non-null account skips the dialog and is returned after the listener is notified; when
        // the dialog is launched instead, the method returns null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            // Built with the first calling activity and reused on later calls.
            if (mGoogleSignInClient == null) {
                initGoogle(activity);
            }

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, GOOGLE_RC_SIGN_IN);

        } else {
            if (loginListener != null) {
                loginListener.onComplete(LoginManager.LoginType.GOOGLE, LoginManager.ACTION_LOGIN, getLoginBean(account));
            }

        }
        return account;
    }

    /**
     * resultCode is not read; success is decided by whether getResult throws ApiException, in
     * which case the error is logged and null returned.
     */
    public GoogleSignInAccount loginGoogleForResult(int requestCode, int resultCode, Intent data) {
        GoogleSignInAccount account = null;
        if (requestCode == GoogleManager.GOOGLE_RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google登录成功
                account = task.getResult(ApiException.class);

                if (loginListener != null) {
                    loginListener.onComplete(LoginManager.LoginType.GOOGLE, LoginManager.ACTION_LOGIN, getLoginBean(account));
                }
            } catch (ApiException e) {
                // Google 登录失败
                NewsLog.e(e);
            }
        }

        return account;
    }

    public void setLoginListener(LoginManager.LoginListener loginListener) {
        this.loginListener = loginListener;
    }
}
