/*
 * Runs a two-step account-deletion screen. Step 1 shows the logged-in user's avatar and name. Step
 * 2 loads the deletion rules into a WebView and requires the rule checkbox to be ticked. curStep
 * decides what the confirm button does: on step 1 it switches the screen to step 2, and on step 2
 * it opens the account security screen once the box is ticked.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;

public class DeleteAccountActivity extends BaseActivity {

    ImageView ivBack;

    TextView tvTitle;

    TextView tvStep1;

    TextView tvStepStr1;

    TextView tvStep2;

    TextView tvStepStr2;

    TextView tvStep3;

    TextView tvStepStr3;

    View vLine1;

    View vLine2;

    TextView tvStepTitle;

    View mLlStep1;

    View mLlStep2;

    ImageView ivAvatar;

    TextView tvName;

    TextView tvConfirm;

    WebView wvRule;

    CheckBox cbRule;

    /**
     * Starts at 1 and changes only through updateStep, which the confirm button reads to pick its
     * action.
     */
    private int curStep = 1;

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvStep1 = rootView.findViewById(R.id.tv_step1);
        tvStepStr1 = rootView.findViewById(R.id.tv_step1_str);
        tvStep2 = rootView.findViewById(R.id.tv_step2);
        tvStepStr2 = rootView.findViewById(R.id.tv_step2_str);
        tvStep3 = rootView.findViewById(R.id.tv_step3);
        tvStepStr3 = rootView.findViewById(R.id.tv_step3_str);
        vLine1 = rootView.findViewById(R.id.v_line1);
        vLine2 = rootView.findViewById(R.id.v_line2);
        tvStepTitle = rootView.findViewById(R.id.tv_step_title);
        ivAvatar = rootView.findViewById(R.id.mine_pic);
        tvName = rootView.findViewById(R.id.mine_name);
        tvConfirm = rootView.findViewById(R.id.confirm);
        wvRule = rootView.findViewById(R.id.wv_rule);
        cbRule = rootView.findViewById(R.id.cb_rule);
        mLlStep1 = rootView.findViewById(R.id.ll_step1);
        mLlStep2 = rootView.findViewById(R.id.ll_step2);
        tvTitle.setText(getString(R.string.person_del_text1));
        // Applies step-1 styling and sets curStep before any click can happen.
        updateStep(curStep);

        PersonInfoBean userInfo = LoginManager.getUserInfo();
        // Without stored user info, the avatar and name views keep their layout defaults.
        if (userInfo != null) {
            GlideUtils.load(this, userInfo.getAvatar(), ivAvatar, R.mipmap.ic_default_pic);
            tvName.setText(userInfo.getNickName());
        }

        // The WebView is configured by the helper before the rules page is loaded.
        WebViewSettingHelp mWebViewSettingHelp = new WebViewSettingHelp(wvRule);
        mWebViewSettingHelp.doWebViewSetting();
        String rule = "https://apps.portal.example/app/common/html/get?code=user-account-delete";
        wvRule.loadUrl(rule);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From step 1 the button only advances to step 2; nothing is submitted yet.
                if (getCurStep(DeleteAccountActivity.this) == 1) {
                    goToStep(DeleteAccountActivity.this, 2);
                } else {
                    // On step 2 an unticked rule box shows a toast and keeps the user on this
                    // screen.
                    if (!cbRule.isChecked()){
                        ToastUtils.show(DeleteAccountActivity.this, getString(R.string.person_del_text15));
                        return;
                    }
                    // Routes onward without finishing this activity, so going back returns to step
                    // 2.
                    RouterUtils.openAccountSecurityActivity(DeleteAccountActivity.this);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Only steps 1 and 2 change the views; any other value just updates curStep. Step 2 keeps step
     * 1's highlight, colours the connecting line and swaps the visible panel.
     */
    private void updateStep(int step) {
        curStep = step;

        if (step == 1) {
            tvStep1.setBackgroundResource(R.drawable.bg_step_complete);
            tvStep1.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvStepStr1.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvStepTitle.setText(R.string.person_del_text2);
        } else if (step == 2) {
            tvStepStr2.setTextColor(getResources().getColor(R.color.colorPrimary));
            vLine1.setBackgroundResource(R.color.colorPrimary);
            tvStepTitle.setText(R.string.person_del_text7);
            tvStepTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            mLlStep1.setVisibility(View.GONE);
            mLlStep2.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Static accessors let the anonymous click listener read and change the step.
     */
    public static int getCurStep(DeleteAccountActivity activity) {
        return activity.curStep;
    }

    public static void goToStep(DeleteAccountActivity activity, int step) {
        activity.updateStep(step);
    }

    /**
     * Every click routed here finishes the screen, whichever view was clicked.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_del_account;
    }
}
