/*
 * Serves a fixed list of news detail fragments to a ViewPager. FragmentPagerAdapter keeps the
 * fragments it creates in the fragment manager.
 */
package com.quarenex.orangenews.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quarenex.orangenews.ui.fragment.NewsDetailFragment;

import java.util.List;

/**
 * 新闻详情的Pager的适配器
 */
public class NewsDetailPagerAdapter extends FragmentPagerAdapter {

    private List<NewsDetailFragment> listFragments;

    public NewsDetailPagerAdapter(FragmentManager fm, List<NewsDetailFragment> listFragments) {
        super(fm);
        this.listFragments = listFragments;
    }

    @Override
    public int getCount() {
        return listFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return listFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The modulo maps a position into the list's range. For positions below getCount it
        // changes nothing: with 3 fragments, 2 stays 2, while 4 would map to 1.
        return super.instantiateItem(container, position % listFragments.size());
    }
}
