/*
 * Shows a titled screen with three tabs, each a BaoliaoListFragment that receives its tab's
 * channel code under "brokeChannelCode". initView finds the views, builds the fixed channel list
 * and creates one fragment per channel in the same order. initListener then hands both lists to
 * BaoliaoPagerAdapter and links the tab strip to the pager, so it needs initView to have run
 * first.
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
import com.quarenex.orangenews.ui.adapter.BaoliaoPagerAdapter;
import com.quarenex.orangenews.ui.fragment.BaoliaoListFragment;

import java.util.ArrayList;
import java.util.List;

public class MineBaoliaoActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    XTabLayout mTabChannel;
    ViewPager mVpContent;

    /**
     * Parallel lists in which index i of mChannels is the tab for fragment i of mChannelFragments;
     * the adapter receives both.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private List<BaoliaoListFragment> mChannelFragments = new ArrayList<>();
    private BaoliaoPagerAdapter mChannelPagerAdapter;

    @Override
    public void initListener() {
        super.initListener();
        mChannelPagerAdapter = new BaoliaoPagerAdapter(mChannelFragments, mChannels, getSupportFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        // The limit equals the channel count, 3 here, so every tab's fragment stays alive while
        // the user switches pages.
        mVpContent.setOffscreenPageLimit(mChannels.size());
        mTabChannel.setupWithViewPager(mVpContent);
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTabChannel = (XTabLayout) rootView.findViewById(R.id.tab_channel);
        mVpContent = (ViewPager) rootView.findViewById(R.id.vp_content);
        tvTitle.setText("我的爆料");
        // Tab order is fixed by the order of these add calls, and the fragments are created in the
        // same order below.
        Channel channel1 = new Channel("已採用", "1", "1", "");
        Channel channel2 = new Channel("待處理", "0", "0", "");
        Channel channel3 = new Channel("不合用", "2", "2", "");
        mChannels.add(channel1);
        mChannels.add(channel2);
        mChannels.add(channel3);
        for (Channel channelBean : mChannels) {
            BaoliaoListFragment baoliaoListFragment = new BaoliaoListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("brokeChannelCode", channelBean.channelCode);
            baoliaoListFragment.setArguments(bundle);
            mChannelFragments.add(baoliaoListFragment);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_baoliao;
    }

    /**
     * Only the back button is wired to this method, so any call closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
