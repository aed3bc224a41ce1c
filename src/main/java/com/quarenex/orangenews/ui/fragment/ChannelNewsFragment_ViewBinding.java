/*
 * Wires a ChannelNewsFragment's list, pull-to-refresh layout and content frame from an inflated
 * view into the fragment's fields, and clears them again on unbind. The constructor must run once
 * the layout exists. Unbind works only once: a second call finds target null and throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChannelNewsFragment_ViewBinding implements Unbinder {
    public ChannelNewsFragment target;

    @UiThread
    public ChannelNewsFragment_ViewBinding(ChannelNewsFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from source or the view
        // has another class; the quoted text names the field in that message.
        target.rvList = Utils.findRequiredViewAsType(source, 2131297594, "field 'rvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail fast instead of nulling the fields
        // twice.
        this.target = null;

        target.rvList = null;
        target.smartRefreshLayout = null;
        target.flContent = null;
    }
}
