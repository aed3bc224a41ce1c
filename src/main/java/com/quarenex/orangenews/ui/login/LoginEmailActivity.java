/*
 * Email entry step of the login flow. The next button is enabled while the field holds any text.
 * On click, the address is checked by inputValidate and then by a regex. A match hands it to
 * LoginManager to open the verification code screen; otherwise a toast explains the problem. The
 * WeChat, Google and Facebook buttons call the provider logins inherited from LoginBaseActivity.
 */
package com.quarenex.orangenews.ui.login;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

@SuppressLint("NonConstantResourceId")
public class LoginEmailActivity extends LoginBaseActivity<LoginPresenter> implements RegistContract.View{
    EditTextClearView loginEmail;
    TextView btnNext;
    private View loginBack, ivWx, ivFb, ivGoogle;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_login_email;
    }

    @Override
    public void initView() {
        super.initView();
        loginEmail = rootView.findViewById(R.id.login_email);
        btnNext = rootView.findViewById(R.id.btn_next);
        loginBack = rootView.findViewById(R.id.login_back);
        ivWx = rootView.findViewById(R.id.iv_wx);
        ivGoogle = rootView.findViewById(R.id.iv_google);
        ivFb = rootView.findViewById(R.id.iv_fb);

        loginEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so any character enables the button; the real checks happen
                // on click.
                btnNext.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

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

        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }


    /**
     * Shared by all five click listeners and dispatched by view id.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String value = loginEmail.getValue();
                // A failed check shows login_text_16, the same string the base getSmsCode shows
                // for an empty email.
                boolean isOk = inputValidate(loginEmail);
                if (isOk) {
                    boolean isValid = value.matches("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
                    if (isValid) {
                        // No code is requested here; the address is only passed on to the
                        // verification screen.
                        LoginManager.openEmailLoginVerifyCodeActivity(this, value);
                    } else {
                        showToast(getString(R.string.login_text_161));
                    }
                } else {
                    showToast(getString(R.string.login_text_16));
                }
                break;
            case R.id.login_back:
                finish();
                break;

            case R.id.iv_wx:
                loginByWechat();
                break;
            case R.id.iv_google:
                loginByGoogle();
                break;
            case R.id.iv_fb:
                loginByFacebook();
                break;
            default:
                break;
        }
    }

}
