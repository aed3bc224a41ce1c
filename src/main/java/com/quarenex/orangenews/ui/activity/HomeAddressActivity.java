/*
 * Shows the activity_home_address layout through BaseActivity and adds no data loading or
 * listeners of its own.
 */
package com.quarenex.orangenews.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;

public class HomeAddressActivity extends BaseActivity{
    ImageView ivBack;
    TextView tvTitle;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_home_address;
    }

}
