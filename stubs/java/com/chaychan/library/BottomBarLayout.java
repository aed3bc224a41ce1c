// Stand-in for BottomBarLayout: a row of BottomBarItems; a tap selects one, tells the listener and turns the ViewPager.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class BottomBarLayout extends LinearLayout {
    private int mCurrentItem;
    private ViewPager mViewPager;
    private OnItemSelectedListener mOnItemSelectedListener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof BottomBarItem)) {
            return;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.width = 0;
        lp.weight = 1;
        child.setOnClickListener(v -> onItemClicked(indexOfChild(v)));
        ((BottomBarItem) child).refreshTab(indexOfChild(child) == mCurrentItem);
    }

    private void onItemClicked(int position) {
        int previous = mCurrentItem;
        if (position != previous) {
            select(position);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(position, false);
            }
        }
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(getBottomItem(position), previous, position);
        }
    }

    private void select(int position) {
        mCurrentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                ((BottomBarItem) child).refreshTab(i == position);
            }
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // A pager whose page count differs from the number of tabs is accepted here, and pages
        // past the last tab are ignored, unlike BottomBarLayout, which throws on that mismatch.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mCurrentItem && position < getChildCount()) {
                    int previous = mCurrentItem;
                    select(position);
                    if (mOnItemSelectedListener != null) {
                        mOnItemSelectedListener.onItemSelected(getBottomItem(position), previous, position);
                    }
                }
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentItem, false);
        } else {
            onItemClicked(currentItem);
        }
    }

    public BottomBarItem getBottomItem(int position) {
        return (BottomBarItem) getChildAt(position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
