/*
 * About-us screen that inflates its layout, sets the header title text and closes when the back
 * icon is tapped.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        tvTitle.setText("關於我們");
        ivBack.setOnClickListener(this::onViewClicked);
    }

    /**
     * Bound only to the back icon, so any view passed in simply finishes the activity.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
