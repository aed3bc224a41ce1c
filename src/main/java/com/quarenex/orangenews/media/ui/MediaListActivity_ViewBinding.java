/*
 * Binds MediaListActivity's header, RecyclerView and SmartRefreshLayout from source into its
 * fields on the UI thread. It throws IllegalStateException naming the field if any id is missing
 * or the view has the wrong type. No click handling is attached, so unbind first clears target,
 * which makes a second call throw, and then nulls the three fields.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MediaListActivity_ViewBinding implements Unbinder {
  public MediaListActivity target;

  @UiThread
  public MediaListActivity_ViewBinding(MediaListActivity target, View source) {
    this.target = target;

    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297581, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.rvList = null;
    target.smartRefreshLayout = null;
  }
}
