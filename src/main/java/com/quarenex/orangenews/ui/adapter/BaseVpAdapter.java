package com.quarenex.orangenews.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter that serves pages from a list of fragment instances built in advance, one
 * page per entry; a null list gives no pages.
 */
public class BaseVpAdapter<F extends Fragment> extends FragmentStateAdapter {
    private final List<F> mFragments;

    public BaseVpAdapter(Fragment fragment, List<F> fragments) {
        super(fragment);
        mFragments = fragments == null ? new ArrayList<>() : fragments;
    }

    public BaseVpAdapter(FragmentActivity fragmentActivity, List<F> fragments) {
        super(fragmentActivity);
        mFragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new one, so the list decides which
        // fragment shows at each position.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }



}
