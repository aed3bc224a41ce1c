/*
 * Connects the FAQsListActivity layout to its fields: the back button, the title, a TipView, the
 * rv_problem RecyclerView, a content FrameLayout and the SmartRefreshLayout. Clicks on iv_back go
 * through a debouncing listener to onViewClicked. unbind can be called only once; it nulls the six
 * fields and removes that listener.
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

public class FAQsListActivity_ViewBinding implements Unbinder {
  public FAQsListActivity target;

  public View ivBackView;

  @UiThread
  public FAQsListActivity_ViewBinding(final FAQsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException when iv_back is absent or not an
    // ImageView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_title is looked up through com.aliyun.vodplayer.R, not through the imported R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'mTipView'", TipView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.rvProblem = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // The back view is reached through ivBackView because target.ivBack has just been nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
