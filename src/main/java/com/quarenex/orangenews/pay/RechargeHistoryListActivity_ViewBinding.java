/*
 * Fills RechargeHistoryListActivity's header, list and refresh-layout fields from views found by
 * id in source, and unbind nulls them again. Each lookup is required, so a missing or wrongly
 * typed view throws IllegalStateException naming the field. A second unbind throws because target
 * is already null.
 */
package com.quarenex.orangenews.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RechargeHistoryListActivity_ViewBinding implements Unbinder {
  public RechargeHistoryListActivity target;

  @UiThread
  public RechargeHistoryListActivity_ViewBinding(RechargeHistoryListActivity target, View source) {
    this.target = target;

    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297581, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared here, because this binding attached no listeners that would need
    // removing.
    target.commonHeader = null;
    target.rvList = null;
    target.smartRefreshLayout = null;
  }
}
