/*
 * Binds the views of a refreshable news list screen from a root view into fields of the activity,
 * and forwards clicks on the back image to its onViewClicked. The constructor and unbind work as a
 * pair: unbind nulls each field the constructor set and detaches the back listener. The target
 * field shows whether that has already happened.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class CommonNewsListActivity_ViewBinding implements Unbinder {
  public CommonNewsListActivity target;

  public View ivBackView;

  @UiThread
  public CommonNewsListActivity_ViewBinding(final CommonNewsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view found on the line above is reused for the cast, so the same object is stored in the
    // activity and kept here for unbind.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for field access only. No click listener is attached to this image here, unlike the
    // back image.
    target.ivDetail = Utils.findRequiredViewAsType(source, 2131296973, "field 'ivDetail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.rvTagNews = Utils.findRequiredViewAsType(source, 2131297594, "field 'rvTagNews'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDetail = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.rvTagNews = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
