/*
 * Binds MediaTopicActivity's header, RecyclerView, SmartRefreshLayout and topic title text from
 * source into its fields on the UI thread. Each lookup throws IllegalStateException naming the
 * field when its id is absent from source or the view has the wrong type. With no listeners to
 * remove, unbind just clears target and then nulls the four fields. A second call finds target
 * null and throws.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MediaTopicActivity_ViewBinding implements Unbinder {
  public MediaTopicActivity target;

  @UiThread
  public MediaTopicActivity_ViewBinding(MediaTopicActivity target, View source) {
    this.target = target;

    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297581, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvTopicTitle = Utils.findRequiredViewAsType(source, 2131298014, "field 'mTvTopicTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.rvList = null;
    target.smartRefreshLayout = null;
    target.mTvTopicTitle = null;
  }
}
