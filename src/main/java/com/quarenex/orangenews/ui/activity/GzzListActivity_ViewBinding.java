/*
 * Binds GzzListActivity's layout. The back button, title, TipView, the rv_gzz list, the content
 * frame, SmartRefreshLayout and the header_gzz container go into the activity's fields, and back
 * clicks reach onViewClicked through a debouncing listener. unbind nulls those seven fields and
 * removes the listener, and it throws on a second call.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GzzListActivity_ViewBinding implements Unbinder {
  public GzzListActivity target;

  /**
   * Holds the back view so its listener can be removed in unbind independently of the activity's
   * field.
   */
  public View ivBackView;

  @UiThread
  public GzzListActivity_ViewBinding(final GzzListActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back, or one that is not an ImageView, throws IllegalStateException before any
    // other view is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'mTipView'", TipView.class);
    target.rvGzz = Utils.findRequiredViewAsType(source, R.id.rv_gzz, "field 'rvGzz'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // header_gzz must be a LinearLayout in the layout; it is stored as a field and gets no
    // listener here.
    target.headerGzz = Utils.findRequiredViewAsType(source, R.id.header_gzz, "field 'headerGzz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzzListActivity target = this.target;
    // Throws on a repeated call because the first unbind left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.rvGzz = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;
    target.headerGzz = null;

    // Removing the listener drops the anonymous object that holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
