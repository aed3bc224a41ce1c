/*
 * Wires the author-list activity to its layout. The constructor finds the back button, title,
 * refresh layout and author list in the source view, stores them in the activity's fields, and
 * routes back-button clicks to the activity's onViewClicked. unbind later clears those fields and
 * the click listener. It must follow construction and may run only once, because a second call
 * throws.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthorListActivity_ViewBinding implements Unbinder {
    public AuthorListActivity activity;
    public View ivBackView;

    @UiThread
    public AuthorListActivity_ViewBinding(final AuthorListActivity target, View source) {
        this.activity = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The back view is kept here so unbind can still reach it and detach the listener after
        // the activity reference is cleared.
        ivBackView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout mismatch fails here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.quarenex.orangenews.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvAuthor = Utils.findRequiredViewAsType(source, com.quarenex.orangenews.R.id.rv_author, "field 'mRvAuthor'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorListActivity target = this.activity;
        // A null activity means unbind has already run, so a second call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.mRvAuthor = null;

        // Clearing the listener drops the view's hold on the anonymous listener, which refers to
        // the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
