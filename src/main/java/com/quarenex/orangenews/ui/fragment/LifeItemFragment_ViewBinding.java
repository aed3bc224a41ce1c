/*
 * Binds a LifeItemFragment's refresh layout, its activity list and the enclosing relative layout,
 * and clears them on unbind. Unbind may be called just once, because the target reference also
 * serves as the already-cleared flag.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LifeItemFragment_ViewBinding implements Unbinder {
    public LifeItemFragment target;

    @UiThread
    public LifeItemFragment_ViewBinding(LifeItemFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // This id is written as a literal number rather than an R.id constant; the lookup and its
        // class check behave the same either way.
        target.mRvActivity = Utils.findRequiredViewAsType(source, 2131297562, "field 'mRvActivity'", RecyclerView.class);
        target.mRlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'mRlActivity'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.mRvActivity = null;
        // After this the fragment holds none of the bound views.
        target.mRlActivity = null;
    }
}
