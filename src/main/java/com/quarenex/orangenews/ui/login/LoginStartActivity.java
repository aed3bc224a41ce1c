/*
 * Sets up the login entry screen: it finds its views, underlines the two rule links, lifts the
 * rule row above the navigation bar when one is present, and routes every tap through onViewClick.
 * Each clickable view gets its own listener, but all of them call onViewClick, which picks the
 * action from the view id. The third-party logins are inherited from LoginBaseActivity, and the
 * phone, account, email and rule screens are opened through LoginManager.
 */
package com.quarenex.orangenews.ui.login;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.utils.ScreenUtils;

/**
 * Needed because onViewClick uses R.id values as switch case labels.
 */
@SuppressLint("NonConstantResourceId")
public class LoginStartActivity extends LoginBaseActivity<LoginPresenter> {

    private View rlGoogle;
    private View rlFb;
    private View rlWx;
    private View llBtnPhone;
    private View llBtnAccount;
    private View llBtnEmail;
    private View registRule1;
    private View registRule2;
    private View ivBack;
    TextView registerRule1;
    TextView registerRule2;

    LinearLayout llRule;

    @Override
    public void initView() {
        super.initView();

        // registerRule1 and registRule1 (and the two rule-2 fields) are looked up from the same
        // ids, so each pair holds one view.
        registerRule1 = rootView.findViewById(R.id.regist_rule_1);
        registerRule2 = rootView.findViewById(R.id.regist_rule_2);
        llRule = rootView.findViewById(R.id.ll_rule);
        rlGoogle = rootView.findViewById(R.id.rl_google);
        rlFb = rootView.findViewById(R.id.rl_fb);
        rlWx = rootView.findViewById(R.id.rl_wx);
        llBtnPhone = rootView.findViewById(R.id.ll_btn_phone);
        llBtnAccount = rootView.findViewById(R.id.ll_btn_account);
        llBtnEmail = rootView.findViewById(R.id.ll_btn_email);
        registRule1 = rootView.findViewById(R.id.regist_rule_1);
        registRule2 = rootView.findViewById(R.id.regist_rule_2);
        ivBack = rootView.findViewById(R.id.iv_back);

        // setFlags replaces all paint flags with the underline flag alone, which clears
        // anti-aliasing, so it must be set again after this call.
        registerRule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registerRule1.getPaint().setAntiAlias(true);

        registerRule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        registerRule2.getPaint().setAntiAlias(true);

        // With a navigation bar, the bottom margin becomes 40dp plus the bar height: if dp2px
        // gives 80 px and the bar is 96 px, the margin is 176 px. Without a bar, the layout's own
        // margin stays.
        if (ScreenUtils.hasNavBar(getApplicationContext())) {
            int valueHeight = ScreenUtils.getNavigationBarHeight(getApplicationContext());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llRule.getLayoutParams();
            params.bottomMargin = ScreenUtils.dp2px(this, 40) + valueHeight;
        }

        // Every listener below only forwards to onViewClick, so a new button needs both a listener
        // here and a case there.
        rlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        rlFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        llBtnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        llBtnAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        llBtnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        registRule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        registRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

    }

    /**
     * Dispatches on the clicked view's id. Back closes the screen, the three social ids start the
     * inherited logins, and the rest open other screens through LoginManager. An id with no case
     * does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_google:
                loginByGoogle();
                break;
            case R.id.rl_fb:
                loginByFacebook();
                break;
            case R.id.rl_wx:
                loginByWechat();
                break;
            case R.id.ll_btn_phone:
                LoginManager.openLoginPhoneActivity(this);
                break;
            case R.id.ll_btn_account:
                LoginManager.openLoginAccountActivity(this);
                break;
            case R.id.ll_btn_email:
                LoginManager.openLoginEmailActivity(this);
                break;
            case R.id.regist_rule_1:
                LoginManager.openRuleClauseActivity(this);
                break;
            case R.id.regist_rule_2:
                LoginManager.openRulePrivacyActivity(this);
                break;
        }
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int provideContentViewId() {
        return R.layout.activity_login_start; //设置内容布局
    }
}
