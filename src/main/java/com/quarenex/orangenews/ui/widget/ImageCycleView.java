/*
 * Builds a ViewPager with a translucent caption strip and a page counter laid over its bottom
 * edge, all in code. loadData copies the stories and calls showPages, which installs a fresh
 * CycleAdapter whose pages ask the caller's loader to fill each ImageView, while a page listener
 * keeps caption and counter in step. The mCycle runnable turns the pager one page per run and
 * reposts itself, so it runs from startImageCycle until stopImageCycle or detaching removes it.
 * Subclasses reach showPages and both text views directly.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.bean.NewsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner at the head of a news list: one picture a story with its title and a page count,
 * turning by itself every few seconds while the cycle runs. The caller loads each picture.
 */
public class ImageCycleView extends FrameLayout {
    private final ViewPager mPager;
    protected final TextView mTitle;
    protected final TextView mCount;
    /**
     * Own copy of the stories, used only for captions; the pages themselves are counted by
     * mPageCount.
     */
    private final List<NewsListBean.RecordsListBean> mItems = new ArrayList<>();
    private int mPageCount;
    private ImageCycleViewListener mImageLoader;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoCycle = true;
    private long mCycleDelayed = 3000;
    private int mRoundRadius;
    /**
     * Each run wraps to the first page after the last, e.g. with 5 pages page 4 goes to 0; with
     * one page or none it only reposts, keeping the loop alive for a later load.
     */
    private final Runnable mCycle = new Runnable() {
        @Override
        public void run() {
            if (mPageCount > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPageCount, true);
            }
            postDelayed(this, mCycleDelayed);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setBackgroundColor(0x66000000);
        mTitle.setSingleLine(true);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        // The extra end padding leaves room for the counter drawn over the same bottom-right
        // corner.
        mTitle.setPadding(pad, pad, pad * 5, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mCount = new TextView(context);
        mCount.setTextColor(Color.WHITE);
        mCount.setPadding(pad, pad, pad, pad);
        addView(mCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCaption(position);
            }
        });
    }

    public void setAutoCycle(boolean autoCycle) {
        mAutoCycle = autoCycle;
    }

    public void setCycleDelayed(long cycleDelayed) {
        mCycleDelayed = cycleDelayed;
    }

    public void setImageRoundRadius(int radius) {
        mRoundRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads mRoundRadius each time it is computed; clipping is on only for
                // a positive radius, so 0 leaves square corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundRadius);
            }
        });
        setClipToOutline(radius > 0);
    }

    /** Shows the stories' pictures; the channel type is kept for the caller's loader. */
    public void loadData(String channelType, List<NewsListBean.RecordsListBean> items, ImageCycleViewListener imageLoader) {
        // Copied, so later changes to the caller's list do not reach the captions; null counts as
        // no stories.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        showPages(mItems.size(), imageLoader);
    }

    /** Shows count pictures, each loaded by the caller's loader. */
    protected void showPages(int count, ImageCycleViewListener imageLoader) {
        mImageLoader = imageLoader;
        mPageCount = count;
        // A new adapter each time starts the pager again at page 0, so the caption for page 0 is
        // set directly here instead of waiting for a page change.
        mPager.setAdapter(new CycleAdapter());
        showCaption(0);
    }

    public void startImageCycle() {
        // Removed first so repeated starts never queue two runnables and double the pace; with
        // auto cycle off this only stops.
        removeCallbacks(mCycle);
        if (mAutoCycle) {
            postDelayed(mCycle, mCycleDelayed);
        }
    }

    public void stopImageCycle() {
        removeCallbacks(mCycle);
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
    }

    private void showCaption(int position) {
        // Pages shown through showPages without stories, as in the no-text subclass, leave mItems
        // empty and get blank captions.
        if (mItems.isEmpty()) {
            mTitle.setText("");
            mCount.setText("");
            return;
        }
        mTitle.setText(mItems.get(position).getTitle());
        // The counter is one-based: position 0 of 5 stories reads 1/5.
        mCount.setText((position + 1) + "/" + mItems.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable so it does not keep running after the view leaves the
        // window.
        stopImageCycle();
        super.onDetachedFromWindow();
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position is captured per page, so a click reports the page that was built; the
            // listener is read at tap time, so it may be set after loading.
            imageView.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onClick(v, position);
                }
            });
            container.addView(imageView);
            if (mImageLoader != null) {
                mImageLoader.displayImage(imageView, position);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void displayImage(ImageView imageView, int position);
    }

    public interface OnPageClickListener {
        void onClick(View imageView, int position);
    }
}
