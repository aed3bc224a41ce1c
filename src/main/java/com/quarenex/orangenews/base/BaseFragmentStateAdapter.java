/*
 * Pages a list of already created fragments in a ViewPager2: position n shows the list's nth
 * fragment, and the page count is the list size.
 */
package com.quarenex.orangenews.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: BaseFragment的FragmentStateAdapter
 */
public class BaseFragmentStateAdapter extends FragmentStateAdapter {

    private final List<? extends BaseFragment> mFragments;

    public BaseFragmentStateAdapter(FragmentActivity fragmentActivity, List<? extends BaseFragment> fragments) {
        super(fragmentActivity);
        // A null list becomes an empty one, giving zero pages.
        this.mFragments = fragments != null ? fragments : new ArrayList<>();
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    /**
     * Returns the list held by the adapter, not a copy.
     */
    public List<? extends BaseFragment> getData() {
        return mFragments;
    }
}
