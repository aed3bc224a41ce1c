/*
 * Feeds a ViewPager with a fixed list of ready-made report list fragments and titles each page
 * from the channel at the same index. A null list for either argument becomes an empty list.
 */
package com.quarenex.orangenews.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.ui.fragment.BaoliaoListFragment;

import java.util.ArrayList;
import java.util.List;

public class BaoliaoPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaoliaoListFragment> mFragments;
    private List<Channel> mChannels;

    public BaoliaoPagerAdapter(List<BaoliaoListFragment> fragments, List<Channel> channels, @NonNull FragmentManager fm) {
        super(fm);
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        mChannels = channels == null ? new ArrayList<>() : channels;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, so channels needs at least as many
        // entries or getPageTitle indexes past its end.
        return mFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).channelTitle;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all pages
        // instead of keeping the current ones.
        return POSITION_NONE;
    }
}
