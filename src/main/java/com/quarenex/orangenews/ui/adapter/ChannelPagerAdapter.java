/*
 * Supplies a ViewPager with one NewsListFragment per page, titled by the Channel at the same
 * index. The two lists must therefore match in order and length, while the page count comes from
 * the fragments alone.
 */
package com.quarenex.orangenews.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.fragment.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    private List<Channel> mChannels;
    private List<NewsListFragment> mFragments;

    /**
     * Non-null lists are kept by reference, so the update methods clear and refill the caller's
     * own list. A null argument becomes an empty list.
     */
    public ChannelPagerAdapter(List<NewsListFragment> fragments, List<Channel> channels, FragmentManager fm) {
        super(fm);
        mFragments = fragments == null ? new ArrayList<NewsListFragment>() : fragments;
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
     * Does not call notifyDataSetChanged, so the caller must do so after updating both lists.
     */
    public void updateChannels(List<Channel> channels) {
        mChannels.clear();
        if (channels != null) {
            mChannels.addAll(channels);
        }
    }

    public void updateFragments(List<NewsListFragment> fragments) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so the
     * updated lists take effect instead of fragments staying at their old positions.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
