/*
 * Username-and-password login screen. initView binds the fields and buttons and sends every click
 * to onViewClick. The next button is enabled only while both fields hold text. login() hides the
 * keyboard and shows the progress dialog. It then either passes a ParamsMap to the presenter's
 * getLogin or closes the dialog and shows a toast. Presenter setup, the keyboard service and the
 * success and failure callbacks (onLoginInitSuccess, onFail, both of which close the dialog) all
 * come from LoginBaseActivity.
 */
package com.quarenex.orangenews.ui.login;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.ui.widget.EditTextPwdView;

import java.util.AbstractMap;

/***
 * 账号登录界面
 */
@SuppressLint("NonConstantResourceId")
public class LoginAccountActivity extends LoginBaseActivity<LoginPresenter> implements RegistContract.View {
    // 账号
    EditTextClearView loginAccount;

    // 密码
    EditTextPwdView loginPassword;

    TextView btnNext;
    private View loginBack, tvForgetPwd;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initView() {
        // Must run first: the base initView creates mPresenter and the InputMethodManager im that
        // login() uses.
        super.initView();
        loginAccount = rootView.findViewById(R.id.login_account);
        loginPassword = rootView.findViewById(R.id.login_password);
        btnNext = rootView.findViewById(R.id.btn_next);
        loginBack = rootView.findViewById(R.id.login_back);
        tvForgetPwd = rootView.findViewById(R.id.tv_forget_pwd);

        // The same watcher is added to both fields, so an edit in either one re-checks the pair.
        verifyInputText(loginAccount);
        verifyInputText(loginPassword);

        loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });


        tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    private void verifyInputText(EditText text) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both widgets instead of s, so either field being empty disables the
                // button. For example, account "abc" with an empty password gives false.
                boolean enabled = !TextUtils.isEmpty(loginAccount.getValue()) && !TextUtils.isEmpty(loginPassword.getValue());
                btnNext.setEnabled(enabled);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }



    /**
     * Shared by the three click listeners and dispatched by view id; unknown ids fall to default
     * and do nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                login();
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.tv_forget_pwd:
                LoginManager.openForgetPwdActivity(this);
                break;
            default:
                break;
        }
    }


    /**
     * 登录
     */
    private void login() {
        // The keyboard is dismissed before the dialog appears so it does not cover the screen.
        im.hideSoftInputFromWindow(btnNext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The dialog is shown before validation, so the else branch below has to close it again or
        // it would stay up.
        showNetDialog(true);

        // This result alone decides whether a request is sent. On failure, the single-field checks
        // below pick the message, testing the account first so at most one toast appears.
        boolean isInputNotEmpty = inputValidate(loginAccount, loginPassword);
        AbstractMap<String, Object> paramsMap = new ParamsMap();
        if (isInputNotEmpty) {
            paramsMap.put("username", loginAccount.getValue());
            // The password key is added only when the field holds text.
            if (!TextUtils.isEmpty(loginPassword.getValue())) {
                paramsMap.put("password", loginPassword.getValue());
            }
            // Fixed values mark a username login with a password. Third-party logins in the base
            // class put the provider name in both of these keys instead.
            paramsMap.put("accountType", "USERNAME");
            paramsMap.put("loginType", LoginManager.LoginType.PWD.name());
            // The dialog stays up until the base class's onLoginInitSuccess or onFail closes it.
            mPresenter.getLogin(paramsMap);
        } else {
            showNetDialog(false);
            if (inputValidate(loginAccount)) {
                showToast(getString(R.string.login_text_17));
            } else if (inputValidate(loginPassword)) {
                showToast(getString(R.string.login_text_18));
            }
        }
    }

}
