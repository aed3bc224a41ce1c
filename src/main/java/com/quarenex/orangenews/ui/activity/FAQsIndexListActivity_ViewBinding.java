/*
 * Binds the FAQsIndexListActivity layout by finding a back button, a detail icon, the title, a
 * TipView, an ImageCycleViewNoText banner, a RecyclerView, a FrameLayout and a SmartRefreshLayout,
 * and storing each one in the activity's field. Only iv_back gets a click listener, which forwards
 * the clicked view to onViewClicked. unbind clears all eight fields and that one listener, and it
 * may run only once.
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
import com.quarenex.orangenews.ui.widget.ImageCycleViewNoText;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FAQsIndexListActivity_ViewBinding implements Unbinder {
  public FAQsIndexListActivity target;

  /**
   * Holds the back view so unbind can remove its listener without reading the activity's field.
   */
  public View ivBackView;

  @UiThread
  public FAQsIndexListActivity_ViewBinding(final FAQsIndexListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if iv_back is missing from source, and
    // construction stops there.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_detail gets no listener here, unlike iv_back.
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'mTipView'", TipView.class);
    target.gaqsBanner = Utils.findRequiredViewAsType(source, R.id.gaqs_banner, "field 'gaqsBanner'", ImageCycleViewNoText.class);
    target.rvGaqs = Utils.findRequiredViewAsType(source, R.id.rv_gaqs, "field 'rvGaqs'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQsIndexListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDetail = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.gaqsBanner = null;
    target.rvGaqs = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous object that captured the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
