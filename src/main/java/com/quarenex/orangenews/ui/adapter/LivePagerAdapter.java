/*
 * Feeds a ViewPager from two parallel lists indexed by the same position: fragments supply the
 * pages and channels supply the tab titles.
 */
package com.quarenex.orangenews.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.model.entity.Channel;

import java.util.ArrayList;
import java.util.List;

public class LivePagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragments;
    private List<Channel> mChannels;

    public LivePagerAdapter(List<BaseFragment> fragments, List<Channel> channels, FragmentManager fm) {
        super(fm);
        // Null lists become empty ones, so getCount returns 0. The given lists are kept by
        // reference, so a caller's later changes appear after notifyDataSetChanged.
        this.mFragments = fragments == null ? new ArrayList<BaseFragment>() : fragments;
        this.mChannels = channels == null ? new ArrayList<Channel>() : channels;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read at the page position, so the channel list needs at least as many entries
        // as the fragment list.
        return mChannels.get(position).channelTitle;

    }

    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Override
    public int getItemPosition(Object object) {


        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged instead of
        // keeping stale fragments.
        return POSITION_NONE;
    }
}
