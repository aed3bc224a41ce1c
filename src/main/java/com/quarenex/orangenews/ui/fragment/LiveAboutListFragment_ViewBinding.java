/*
 * Connects a LiveAboutListFragment to its recycler list, content frame, list container, refresh
 * layout and its title and content text views. The constructor resolves every id against source
 * and fails with IllegalStateException on the first one that is missing or of the wrong class.
 * Unbind nulls the same six fields and refuses to run twice.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveAboutListFragment_ViewBinding implements Unbinder {
    public LiveAboutListFragment target;

    @UiThread
    public LiveAboutListFragment_ViewBinding(LiveAboutListFragment target, View source) {
        this.target = target;

        // The fragment field is rvNewsRecommend, but the view comes from the rv_list id.
        target.rvNewsRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvNewsRecommend'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        // Kept as a plain View, so any container class in the layout is accepted.
        target.mRlList = Utils.findRequiredView(source, R.id.rl_list, "field 'mRlList'");
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.liveAboutTitle = Utils.findRequiredViewAsType(source, R.id.live_about_title, "field 'liveAboutTitle'", TextView.class);
        target.liveAboutContent = Utils.findRequiredViewAsType(source, R.id.live_about_content, "field 'liveAboutContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveAboutListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNewsRecommend = null;
        target.mFlContent = null;
        target.mRlList = null;
        target.smartRefreshLayout = null;
        target.liveAboutTitle = null;
        target.liveAboutContent = null;
    }
}
