/*
 * Builds one VedioFragment per video category, passing the category's c_code in a Bundle through
 * VedioFragment.newInstance. As a FragmentPagerAdapter it keeps created fragments in the
 * FragmentManager and reuses them. currentFragment is the fragment getItem created most recently
 * unless a caller sets it.
 */
package com.quarenex.orangenews.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarenex.orangenews.bean.ArticleCategory;
import com.quarenex.orangenews.vedio.VedioFragment;

import java.util.ArrayList;

public class VedioCategoryFragmentPagerAdapter extends FragmentPagerAdapter {
    private Fragment currentFragment;
    private ArrayList<ArticleCategory> articleCategoryList;

    public Fragment getCurrentFragment(){
        return currentFragment;
    }
    public void setCurrentFragment(Fragment fragment){
        currentFragment = fragment;
    }
    public ArrayList<ArticleCategory> getGroupList(){
        return articleCategoryList;
    }
    public void setGroupList(ArrayList<ArticleCategory> groupList){
        this.articleCategoryList = groupList;
    }

    public VedioCategoryFragmentPagerAdapter(FragmentManager fm, ArrayList<ArticleCategory> groupList){
        super(fm);
        this.articleCategoryList = groupList;
    }

    @Override
    public int getCount() {
        return articleCategoryList.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        String c_code = articleCategoryList.get(position).getC_code();
        bundle.putString("c_code", c_code);
        // getItem runs only for positions that have no fragment yet, so returning to a page leaves
        // currentFragment unchanged.
        currentFragment = VedioFragment.newInstance(bundle);
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default POSITION_UNCHANGED means a new group list does not replace pages that
        // already exist.
        return super.getItemPosition(object);
    }

}
