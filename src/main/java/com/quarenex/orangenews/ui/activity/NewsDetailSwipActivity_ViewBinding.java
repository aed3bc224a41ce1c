/*
 * Attaches a NewsDetailSwipActivity to its layout. The constructor finds the pager and the content
 * view inside the source view and stores them on the activity, and unbind clears them again. Call
 * the constructor before the activity reads those fields, and call unbind only once for each
 * binding.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

public class NewsDetailSwipActivity_ViewBinding implements Unbinder {
    public NewsDetailSwipActivity target;

    @UiThread
    public NewsDetailSwipActivity_ViewBinding(NewsDetailSwipActivity target, View source) {
        this.target = target;

        target.newsDetailPager = Utils.findRequiredViewAsType(source, R.id.news_detail_pager, "field 'newsDetailPager'", ViewPager.class);
        target.mFlContent = Utils.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailSwipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target before the activity's fields are cleared means a second unbind fails
        // at the check above and does not run again.
        this.target = null;

        target.newsDetailPager = null;
        target.mFlContent = null;
    }
}
