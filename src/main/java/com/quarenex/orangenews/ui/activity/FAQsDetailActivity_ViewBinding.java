/*
 * Binds the views of FAQsDetailActivity into fields of the activity: a WebView, a comment label, a
 * RecyclerView, an ObservableScrollView, a frame container, a TipView and a SmartRefreshLayout.
 * The back image, ivDetail and problemDetailIv all get click listeners that call onViewClicked, so
 * that method receives the clicked view and must branch on it. Each of these three views is also
 * held in a field here, so unbind can detach its listener after nulling the activity's fields.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;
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
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FAQsDetailActivity_ViewBinding implements Unbinder {
  public FAQsDetailActivity target;

  public View ivBackView;

  /**
   * Held, like ivBackView and problemDetailIvView, only so unbind can remove the listener set on
   * this view.
   */
  public View ivDetailView;

  public View problemDetailIvView;

  @UiThread
  public FAQsDetailActivity_ViewBinding(final FAQsDetailActivity target, View source) {
    this.target = target;

    View view;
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
    // The shared local view now points to ivDetail. ivBackView already holds the back image, so
    // reassigning the local loses nothing.
    view = Utils.findRequiredView(source, 2131296973, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, 2131296973, "field 'ivDetail'", ImageView.class);
    ivDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.problemDetailWeb = Utils.findRequiredViewAsType(source, 2131297394, "field 'problemDetailWeb'", WebView.class);
    target.problemDetailComment = Utils.findRequiredViewAsType(source, 2131297391, "field 'problemDetailComment'", TextView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, 2131297590, "field 'rvProblem'", RecyclerView.class);
    target.problemDetailSv = Utils.findRequiredViewAsType(source, 2131297393, "field 'problemDetailSv'", ObservableScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
    // Each listener is set on the view just found, so the order of these lookups only decides
    // which missing view is reported first.
    view = Utils.findRequiredView(source, 2131297392, "field 'problemDetailIv' and method 'onViewClicked'");
    target.problemDetailIv = Utils.castView(view, 2131297392, "field 'problemDetailIv'", ImageView.class);
    problemDetailIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws above rather than nulling them again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.mTipView = null;
    target.problemDetailWeb = null;
    target.problemDetailComment = null;
    target.rvProblem = null;
    target.problemDetailSv = null;
    target.mFlContent = null;
    target.problemDetailIv = null;
    target.smartRefreshLayout = null;

    // All three listeners are removed here. Skipping one would leave a view holding a listener
    // that references the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
    problemDetailIvView.setOnClickListener(null);
    problemDetailIvView = null;
  }
}
