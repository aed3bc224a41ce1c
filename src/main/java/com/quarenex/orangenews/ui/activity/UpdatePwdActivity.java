/*
 * Lets the user pick phone or email for a password change. It opens UpdatePwd2Activity with the
 * matching "intentType" extra only when the saved bind flag for that channel is true, and
 * otherwise shows a toast saying the channel is not bound.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.utils.PreUtils;

public class UpdatePwdActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    TextView updatePwdPhone;
    TextView updatePwdEmail;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        updatePwdPhone = rootView.findViewById(R.id.update_pwd_phone);
        updatePwdEmail = rootView.findViewById(R.id.update_pwd_email);

        tvTitle.setText("更改密碼");

        ivBack.setOnClickListener(this::onViewClicked);
        updatePwdPhone.setOnClickListener(this::onViewClicked);
        updatePwdEmail.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {

        // Stays null for the back button and for an unbound channel, so the check at the end
        // starts an activity only when a bound channel was picked.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.update_pwd_phone:
                // A missing flag defaults to false, so a user whose binding state was never saved
                // is treated as unbound, and the same holds for email below.
                if (PreUtils.getBoolean("userBindPhone", false)) {
                    intent = new Intent(mContext, UpdatePwd2Activity.class);
                    intent.putExtra("intentType", "phone");
                } else {
                    showToast("您還未綁定手機號");
                }

                break;
            case R.id.update_pwd_email:
                if (PreUtils.getBoolean("userBindEmail", false)) {
                    intent = new Intent(mContext, UpdatePwd2Activity.class);
                    intent.putExtra("intentType", "email");
                } else {
                    showToast("您還未綁定郵箱");
                }

                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


}
