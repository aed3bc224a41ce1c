/*
 * Binds MyActivityActivity's back button, title, refresh layout, RecyclerView and RelativeLayout
 * by id from a source view tree. Only the back button gets a click listener, which forwards to the
 * activity's onViewClicked. unbind clears all five activity fields, detaches that one listener,
 * and throws if called a second time.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyActivityActivity_ViewBinding implements Unbinder {
  public MyActivityActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener after the activity's ivBack is
   * nulled.
   */
  public View viewIvBack;

  @UiThread
  public MyActivityActivity_ViewBinding(final MyActivityActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws IllegalStateException if its id is absent or the cast fails, and names the
    // field in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvActivity = Utils.findRequiredViewAsType(source, 2131297562, "field 'mRvActivity'", RecyclerView.class);
    target.mRlActivity = Utils.findRequiredViewAsType(source, 2131297531, "field 'mRlActivity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityActivity target = this.target;
    // Guards against a repeated unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.mRvActivity = null;
    target.mRlActivity = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
