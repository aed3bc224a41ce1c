package com.quarenex.orangenews.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarenex.orangenews.base.BaseFragment;

import java.util.List;

/**
 * The main screen's tab pages, one fragment per bottom-bar tab. Pages are kept, not recreated,
 * and each tab learns when it is shown through its visible hint.
 */
public class MainTabAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> mFragments;

    @SuppressWarnings("deprecation")
    public MainTabAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
