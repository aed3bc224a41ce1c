/*
 * Builds one PhotoFragment per photo category, passing the category's c_code in a Bundle through
 * PhotoFragment.newInstance. It is a FragmentPagerAdapter, so fragments already created are kept
 * by the FragmentManager and reused. currentFragment is the fragment getItem created most recently
 * unless a caller sets it.
 */
package com.quarenex.orangenews.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarenex.orangenews.bean.ArticleCategory;
import com.quarenex.orangenews.photo.PhotoFragment;

import java.util.ArrayList;

public class PhotoCategoryFragmentPagerAdapter extends FragmentPagerAdapter {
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

    public PhotoCategoryFragmentPagerAdapter(FragmentManager fm, ArrayList<ArticleCategory> groupList){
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
        // getItem runs only when the FragmentManager has no fragment for this position, so
        // revisiting a page does not update currentFragment.
        currentFragment = PhotoFragment.newInstance(bundle);
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default result is POSITION_UNCHANGED, so existing pages are not rebuilt after
        // setGroupList and notifyDataSetChanged.
        return super.getItemPosition(object);
    }

}
