/*
 * Hosts a LifeItemFragment and titles the screen based on the "type" intent extra, and closes when
 * the back icon is tapped. The fragment is chosen and committed once in initView. Each presenter
 * callback from ActivityContract.View only forwards this activity and its payload to a static
 * ActivityViewUpdates method.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.ui.fragment.LifeItemFragment;

import java.util.List;

import unnamed.ActivityViewUpdates;

public class LifeItemActivity extends BaseActivity<ActivityPresenter> implements ActivityContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_life;
    }

    @Override
    public void initView() {
        super.initView();
        LifeItemFragment mFragment;

        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivDetail = rootView.findViewById(R.id.iv_detail);

        // A missing extra defaults to 0, so only exactly 1 selects the life-recommendation title
        // and newInstance(1). Any other value, such as 0 or 2, gets the activity title and
        // newInstance(0).
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText(getString(R.string.life_rec));
            mFragment = LifeItemFragment.newInstance(1);
        } else {
            tvTitle.setText(getString(R.string.activity));
            mFragment = LifeItemFragment.newInstance(0);
        }


        // replace clears whatever fragment is already in fragment_container before adding this
        // one. commit schedules the change rather than running it immediately.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, mFragment);
        ft.commit();

        // onViewClicked ignores which view was tapped and finishes the activity. ivDetail gets no
        // listener here.
        ivBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        finish();
    }


    /**
     * The callbacks below do no work of their own. Each hands this activity and the received value
     * to ActivityViewUpdates.
     */
    @Override
    public void onLifeHomePage(LifeHomePageBean data) {
        ActivityViewUpdates.showLifeHomePage(this, data);
    }

    @Override
    public void onGetTempToken(String tempToken) {
        ActivityViewUpdates.showActivityMessage(this, tempToken);
    }

    @Override
    public void onMyActivityListSuccess(List list) {
        ActivityViewUpdates.showActivityBanners(this, list);
    }

    @Override
    public void onActivityListSuccess(List list) {
        ActivityViewUpdates.showActivityList(this, list);
    }

    @Override
    public void onSignActivitySuccess(PayOrder payOrder) {
        ActivityViewUpdates.showActivityOrder(this, payOrder);
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean data) {
        ActivityViewUpdates.showActivity(this, data);
    }

    @Override
    public void onLifeHomePageFail(String message) {
        ActivityViewUpdates.showActivityError(this, message);
    }

    @Override
    public void onActivityListFail(String message) {
        ActivityViewUpdates.showActivityTitle(this, message);
    }
}
