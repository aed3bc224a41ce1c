/*
 * Feeds a ViewPager one CouponListFragment per page, titled by the Channel at the same index. The
 * two lists must match in order and length, while the count comes from the fragments alone. Unlike
 * the channel pager it has no update methods, so the lists passed in are used as given, with null
 * becoming an empty list.
 */
package com.quarenex.orangenews.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentStatePagerAdapter {

    private List<Channel> mChannels;
    private List<CouponListFragment> mFragments;

    public CouponPagerAdapter(List<CouponListFragment> fragments, List<Channel> channels, FragmentManager fm) {
        super(fm);
        mFragments = fragments == null ? new ArrayList<CouponListFragment>() : fragments;
        mChannels = channels == null ? new ArrayList<Channel>() : channels;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).channelTitle;
    }

    /**
     * POSITION_NONE makes every page be recreated whenever notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
