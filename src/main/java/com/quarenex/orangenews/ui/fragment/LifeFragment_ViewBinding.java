/*
 * Fills fourteen LifeFragment fields from the inflated root: the root, the current-book card,
 * bookmark texts and icon, a banner, the book and activity lists, their card containers and two
 * "more" links. No listeners are attached, so the binding's only state is the target reference.
 * Unbind marks the binding cleared, then nulls each field. Any id absent from the layout makes
 * construction throw, so every one of these views must exist in the layout used.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.stx.xhb.xbanner.XBanner;

public class LifeFragment_ViewBinding implements Unbinder {
    public LifeFragment target;

    @UiThread
    public LifeFragment_ViewBinding(LifeFragment target, View source) {
        this.target = target;

        // findRequiredView returns an untyped View and suits fields needing no specific widget
        // class; the AsType variant also checks the class.
        target.mRootLife = Utils.findRequiredView(source, R.id.rootLife, "field 'mRootLife'");
        target.mTvBookmark = Utils.findRequiredViewAsType(source, R.id.tvBookmark, "field 'mTvBookmark'", TextView.class);
        target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'mTvBookName'", TextView.class);
        target.mIvBookmark = Utils.findRequiredViewAsType(source, R.id.iv_bookmark, "field 'mIvBookmark'", ImageView.class);
        target.mCvNowBook = Utils.findRequiredView(source, R.id.cvNowBook, "field 'mCvNowBook'");
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'mXBanner'", XBanner.class);
        target.mLlBookContent = Utils.findRequiredView(source, R.id.llBookContent, "field 'mLlBookContent'");
        target.mRvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'mRvBook'", RecyclerView.class);
        target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRvActivity'", RecyclerView.class);
        target.mCvBanner = Utils.findRequiredView(source, R.id.cv_banner, "field 'mCvBanner'");
        target.mCvBook = Utils.findRequiredView(source, R.id.cv_book, "field 'mCvBook'");
        target.mCvActivity = Utils.findRequiredView(source, R.id.cv_activity, "field 'mCvActivity'");
        // The "more" views are bound with no click handling here, so any tap logic must be set up
        // by the fragment itself.
        target.mBookMore = Utils.findRequiredView(source, R.id.tv_book_more, "field 'mBookMore'");
        target.mActivityMore = Utils.findRequiredView(source, R.id.tv_activity_more, "field 'mActivityMore'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeFragment target = this.target;
        // A second unbind lands here and throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLife = null;
        target.mTvBookmark = null;
        target.mTvBookName = null;
        target.mIvBookmark = null;
        target.mCvNowBook = null;
        target.mXBanner = null;
        target.mLlBookContent = null;
        target.mRvBook = null;
        target.mRvActivity = null;
        target.mCvBanner = null;
        target.mCvBook = null;
        target.mCvActivity = null;
        target.mBookMore = null;
        target.mActivityMore = null;
    }
}
