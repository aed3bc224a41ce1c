/*
 * Binds ChannelDialogFragment's six view fields from a root view and routes clicks on one further
 * view, channel_click, to the fragment's onViewClicked. That view gets no fragment field;
 * channelClickView here is the binding's only reference to it, which unbind uses to remove the
 * listener before dropping it.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChannelDialogFragment_ViewBinding implements Unbinder {
    public ChannelDialogFragment target;

    /**
     * Only reference this binding has to the clickable view; no fragment field points to it.
     */
    public View channelClickView;

    @UiThread
    public ChannelDialogFragment_ViewBinding(final ChannelDialogFragment target, View source) {
        this.target = target;

        View view;
        target.channelRight = Utils.findRequiredViewAsType(source, R.id.channel_right, "field 'channelRight'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRvAdList = Utils.findRequiredViewAsType(source, R.id.rv_ad_list, "field 'mRvAdList'", RecyclerView.class);
        // Kept as a plain View, so any class in the layout is accepted.
        target.mAdTop = Utils.findRequiredView(source, R.id.ad_top, "field 'mAdTop'");
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The description names only the method, since no field receives this view; a missing id
        // still throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.channel_click, "method 'onViewClicked'");
        channelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelDialogFragment target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channelRight = null;
        target.mRecyclerView = null;
        target.mRvAdList = null;
        target.mAdTop = null;
        target.mMagicIndicator = null;
        target.rvList = null;

        channelClickView.setOnClickListener(null);
        channelClickView = null;
    }
}
