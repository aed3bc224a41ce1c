/*
 * Binds four views of BaoliaoListFragment, a tip view, a list, a content frame and a refresh
 * layout, from a root view and clears them on unbind; no listeners are registered.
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
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaoliaoListFragment_ViewBinding implements Unbinder {
    public BaoliaoListFragment target;

    /**
     * Lookups run in field order on the UI thread; a missing or mistyped view throws
     * IllegalStateException and stops binding at that field.
     */
    @UiThread
    public BaoliaoListFragment_ViewBinding(BaoliaoListFragment target, View source) {
        this.target = target;

        target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
        target.rvBroke = Utils.findRequiredViewAsType(source, R.id.rv_broke, "field 'rvBroke'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaoliaoListFragment target = this.target;
        // Nulling target before the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTipView = null;
        target.rvBroke = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;
    }
}
