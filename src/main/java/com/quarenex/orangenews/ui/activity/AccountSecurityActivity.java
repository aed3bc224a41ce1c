/*
 * Account security screen with phone and email rows; each row leads to the verify screen when that
 * contact is already bound and to the bind screen when it is not. onResume recomputes the labels
 * and row visibility from LoginManager, so a binding made on another screen shows when the user
 * comes back. A feedback link and a back button complete the screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.utils.RouterUtils;

public class AccountSecurityActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;

    TextView tvPhone;
    TextView tvEmail;
    TextView tvFeed;
    View llPhone;
    View llEmail;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvPhone = rootView.findViewById(R.id.tv_phone);
        tvEmail = rootView.findViewById(R.id.tv_email);
        llPhone = rootView.findViewById(R.id.ll_phone);
        llEmail = rootView.findViewById(R.id.ll_email);
        tvFeed = rootView.findViewById(R.id.tv_feed);
        tvTitle.setText(getString(R.string.person_del_text14));
        llPhone.setOnClickListener(v -> {
            if (LoginManager.isBindMobile()) {
                // Mode 0 tells the verify screen to work with the phone; the email row passes 1.
                RouterUtils.openAccountSecurityVerifyActivity(AccountSecurityActivity.this, 0);
            } else {
                RouterUtils.openBindPhoneOrEmailActivity(AccountSecurityActivity.this,   "phone" );

            }
        });
        llEmail.setOnClickListener(v -> {
            if (LoginManager.isBindEmail()) {
                RouterUtils.openAccountSecurityVerifyActivity(AccountSecurityActivity.this, 1);

            } else {
                RouterUtils.openBindPhoneOrEmailActivity(AccountSecurityActivity.this,   "email"  );

            }
        });
        tvFeed.setOnClickListener(v -> RouterUtils.openFeedBackActivity(AccountSecurityActivity.this));

        ivBack.setOnClickListener(this::onViewClicked);
    }


    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        // Shows the error message as a toast after the base handling.
        showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When at least one contact is bound, only the bound rows stay visible and show the bound
        // label; for example, phone bound and email not hides the email row. With neither bound,
        // visibility is left as it was and both rows get the unbound labels.
        if (LoginManager.isBindMobile() || LoginManager.isBindEmail()) {
            if (LoginManager.isBindMobile()) {
                tvPhone.setText(getString(R.string.person_del_text101));
            }
            if (LoginManager.isBindEmail()) {
                tvEmail.setText(getString(R.string.person_del_text111));
            }
            llPhone.setVisibility(LoginManager.isBindMobile() ? View.VISIBLE : View.GONE);
            llEmail.setVisibility(LoginManager.isBindEmail() ? View.VISIBLE : View.GONE);
        } else {
            tvPhone.setText(getString(R.string.person_del_text10));
            tvEmail.setText(getString(R.string.person_del_text11));
        }
    }

    public void onViewClicked(View view) {
        finish();
    }
}
