/*
 * Shows the user's coupons as three tabs, one CouponListFragment per status channel, in a
 * ViewPager linked to an XTabLayout. initView builds the channel list and a matching fragment for
 * each channel, passing the channel code in the fragment's arguments. initListener then wraps both
 * lists in CouponPagerAdapter, so it depends on initView having filled them first.
 */
package com.quarenex.orangenews.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.adapter.CouponPagerAdapter;
import com.quarenex.orangenews.ui.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class MineCouponActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    XTabLayout mTabChannel;
    ViewPager mVpContent;

    private CouponPagerAdapter mChannelPagerAdapter;
    private List<Channel> mChannels = new ArrayList<>();
    private List<CouponListFragment> mChannelFragments = new ArrayList<>();


    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_coupon;
    }


    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mTabChannel = (XTabLayout) rootView.findViewById(R.id.tab_channel);
        mVpContent = (ViewPager) rootView.findViewById(R.id.vp_content);
        tvTitle.setText("我的優惠券");
        // Tab order is fixed here as valid, used and expired. Their codes are the values the
        // fragments receive.
        Channel channel1 = new Channel("有效","1","1","");
        Channel channel2 = new Channel("已使用","2","2","");
        Channel channel3 = new Channel("過期","3","3","");
        mChannels.add(channel1);
        mChannels.add(channel2);
        mChannels.add(channel3);
        for (Channel channel : mChannels) {
            CouponListFragment fragment = new CouponListFragment();
            Bundle bundle = new Bundle();
            // This argument key is the only way each fragment learns which coupons to list.
            bundle.putString("couponChannelCode",channel.channelCode);
            fragment.setArguments(bundle);
            mChannelFragments.add(fragment);
        }
        ivBack.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The fragment and channel lists are paired by index, so the fragment at position i
        // belongs to the channel at position i.
        mChannelPagerAdapter = new CouponPagerAdapter(mChannelFragments, mChannels,
                getSupportFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        // Tabs are built from the pager's adapter, so the adapter must be set before this call.
        mTabChannel.setupWithViewPager(mVpContent);
    }

    public void onViewClicked(View view) {
        finish();
    }
}
