/*
 * Builds one fragment per news category, picked by the category's c_type, and passes the
 * category's c_code to it as an argument. Page titles come from c_name. Because getItemPosition
 * always returns POSITION_NONE, replacing the list with setGroupList and then calling
 * notifyDataSetChanged rebuilds every page. currentFragment holds the fragment getItem built most
 * recently unless a caller sets it.
 */
package com.quarenex.orangenews.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quarenex.orangenews.bean.ArticleCategory;
import com.quarenex.orangenews.blog.BlogFragment;
import com.quarenex.orangenews.news.NewsFragment;

import java.util.ArrayList;

public class NewsCategoryFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Overwritten by each getItem call, so it tracks the last page created, which is not always
     * the page on screen.
     */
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

    public NewsCategoryFragmentPagerAdapter(FragmentManager fm, ArrayList<ArticleCategory> groupList){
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
        String type = articleCategoryList.get(position).getC_type();
        // Types "1" and "3" both give a NewsFragment and type "7" gives a BlogFragment.
        if(type.equals("1")){
            currentFragment = new NewsFragment();
        }else if(type.equals("3")){
            currentFragment = new NewsFragment();
        }else if(type.equals("7")){
            currentFragment = new BlogFragment();
        }
        bundle.putString("c_code", c_code);
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every fragment when the data set
        // changes.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return articleCategoryList.get(position).getC_name();
    }
}
