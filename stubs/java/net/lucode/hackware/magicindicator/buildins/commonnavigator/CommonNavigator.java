// Stand-in for MagicIndicator: a horizontal row of the adapter's titles with its indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView mScrollView;
    private final FrameLayout mHolder;
    private final LinearLayout mTitleContainer;
    private final List<View> mTitleViews = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode;
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mHolder = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (mIndicator != null) {
                mIndicator.onTitlesLaidOut(mTitleViews);
                mIndicator.onPageScrolled(mCurrentIndex, 0f);
            }
        });
        mHolder.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        rebuild();
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    public void notifyDataSetChanged() {
        rebuild();
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        applySelection();
        if (position >= 0 && position < mTitleViews.size()) {
            View title = mTitleViews.get(position);
            int target = title.getLeft() - (mScrollView.getWidth() - title.getWidth()) / 2;
            mScrollView.smoothScrollTo(Math.max(0, target), 0);
        }
    }

    /**
     * Only the indicator follows the swipe in this stub, so titles never get the gradual enter and
     * leave calls that the library's CommonNavigator sends to its title views while a page is
     * dragged.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset);
        }
    }

    private void rebuild() {
        mTitleContainer.removeAllViews();
        mTitleViews.clear();
        if (mIndicator instanceof View) {
            mHolder.removeView((View) mIndicator);
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (!(titleView instanceof View)) {
                continue;
            }
            View view = (View) titleView;
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
            mTitleViews.add(view);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mHolder.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        applySelection();
    }

    private void applySelection() {
        int count = mTitleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            if (i == mCurrentIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mCurrentIndex, 0f);
        }
    }
}
