/*
 * Binds a LiveCommentListFragment's comment list, content frame, refresh layout and two text
 * views, and sends taps on both text views to onViewClicked. Each clickable view is stored twice:
 * typed in the fragment and untyped here, so unbind can detach its listener after the fragment
 * fields are nulled. The constructor must run after inflation; unbind runs once, then throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveCommentListFragment_ViewBinding implements Unbinder {
    public LiveCommentListFragment target;

    /**
     * Same view as target.liveCommentContent, kept here so its listener can be removed.
     */
    public View contentView;
    public View commentButton;

    @UiThread
    public LiveCommentListFragment_ViewBinding(final LiveCommentListFragment target, View source) {
        this.target = target;

        View view;
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvComment'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // One lookup serves both the field and the click method, so the quoted text names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.live_comment_content, "field 'liveCommentContent' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, before any listener is attached.
        target.liveCommentContent = Utils.castView(view, R.id.live_comment_content, "field 'liveCommentContent'", TextView.class);
        contentView = view;
        // Debounced, so a burst of quick taps produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_comment_btn, "field 'liveCommentBtn' and method 'onViewClicked'");
        target.liveCommentBtn = Utils.castView(view, R.id.live_comment_btn, "field 'liveCommentBtn'", TextView.class);
        commentButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCommentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvComment = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;
        target.liveCommentContent = null;
        target.liveCommentBtn = null;

        // Clearing the listeners releases the anonymous listeners, each of which holds a reference
        // to the fragment.
        contentView.setOnClickListener(null);
        contentView = null;
        commentButton.setOnClickListener(null);
        commentButton = null;
    }
}
