/*
 * Binds the list and its refresh container from the given view into PurchaseFragment fields.
 * unbind nulls them so the fragment holds no views once unbound, and calling unbind twice throws
 * IllegalStateException.
 */
package com.quarenex.orangenews.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseFragment_ViewBinding implements Unbinder {
  public PurchaseFragment target;

  @UiThread
  public PurchaseFragment_ViewBinding(PurchaseFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, 2131297581, "field 'rvList'", RecyclerView.class);
    // This view is looked up in the same source as the list, so both must exist in the one view
    // passed in.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefreshLayout = null;
  }
}
