// Stand-in for XTabLayout: a scrollable row of tabs, one selected, that can follow and drive a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of text tabs, one selected and underlined, that can mirror a ViewPager's pages
 * and drive its current page. Unlike the library, tab colours, the bold selected text and the 2dp
 * underline are fixed in code, and the tabs never animate between selections.
 */
public class XTabLayout extends HorizontalScrollView {
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF333333;

    private final List<Tab> mTabs = new ArrayList<>();
    private final Strip mStrip;
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPager();
        }
    };

    /**
     * Only attrs reaches the superclass here; no tab style attributes from the layout XML are
     * read, whereas the library styles its tabs from such attributes.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new Strip(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        append(tab);
        if (mSelectedTab == null) {
            selectTab(tab);
        }
    }

    private void append(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.updateView(false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mViewPager = viewPager;
        mPagerAdapter = viewPager.getAdapter();
        if (mPagerAdapter != null) {
            mPagerAdapter.registerDataSetObserver(mPagerObserver);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewPager == viewPager && position < mTabs.size()) {
                    selectTab(mTabs.get(position));
                }
            }
        });
        populateFromPager();
    }

    private void populateFromPager() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
        if (mPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            append(newTab().setText(mPagerAdapter.getPageTitle(i)));
        }
        int current = mViewPager.getCurrentItem();
        if (current < mTabs.size()) {
            selectTab(mTabs.get(current));
        }
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            if (mListener != null && tab != null) {
                mListener.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            t.updateView(t == tab);
        }
        if (mViewPager != null && tab != null && mViewPager.getCurrentItem() != tab.mPosition) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
        if (mListener != null) {
            if (previous != null) {
                mListener.onTabUnselected(previous);
            }
            if (tab != null) {
                mListener.onTabSelected(tab);
            }
        }
        if (tab != null) {
            View v = tab.mView;
            smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0);
        }
        mStrip.invalidate();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final XTabLayout mParent;
        private final TextView mView;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            Context context = parent.getContext();
            mView = new TextView(context);
            mView.setGravity(Gravity.CENTER);
            mView.setSingleLine();
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            mView.setPadding(padding, padding / 2, padding, padding / 2);
            mView.setOnClickListener(v -> mParent.selectTab(this));
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public int getPosition() {
            return mPosition;
        }

        void updateView(boolean selected) {
            mView.setSelected(selected);
            mView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            mView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private final class Strip extends LinearLayout {
        private final Paint mPaint = new Paint();

        Strip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            mPaint.setColor(COLOR_SELECTED);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mSelectedTab != null) {
                View v = mSelectedTab.mView;
                float h = 2 * getResources().getDisplayMetrics().density;
                canvas.drawRect(v.getLeft(), getHeight() - h, v.getRight(), getHeight(), mPaint);
            }
        }
    }
}
