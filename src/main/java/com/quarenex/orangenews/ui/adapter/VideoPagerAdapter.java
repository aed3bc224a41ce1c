/*
 * Pages one VideoListFragment per position and takes each page title from the channel at the same
 * index.
 */
package com.quarenex.orangenews.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.fragment.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentStatePagerAdapter {

    private List<VideoListFragment> mFragments;

    private List<Channel> mChannels;

    public VideoPagerAdapter(List<VideoListFragment> fragments, List<Channel> channels, FragmentManager fragmentManager) {
        super(fragmentManager);
        // Null lists become empty ones, so getCount returns 0 instead of throwing.
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        mChannels = channels == null ? new ArrayList<>() : channels;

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
        // Requires the channel list to have an entry for every fragment position.
        return mChannels.get(position).channelTitle;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // pages are rebuilt from the current fragment list.
        return POSITION_NONE;
    }


}
