/*
 * Binds the views of CouponDetailActivity into fields of the activity, including a ViewPager and
 * two labels. Clicks on the back image and on ivShard go to its onViewClicked. Each clickable view
 * is also kept in a field of this binding, so unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  public CouponDetailActivity target;

  public View ivBackView;

  public View ivShardView;

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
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
    // This is the second clickable view. It shares onViewClicked with the back image, so the
    // handler receives either view and must branch on it.
    view = Utils.findRequiredView(source, 2131297026, "field 'ivShard' and method 'onViewClicked'");
    target.ivShard = Utils.castView(view, 2131297026, "field 'ivShard'", ImageView.class);
    ivShardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, 2131297871, "field 'tvCount'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, 2131297985, "field 'tvSize'", TextView.class);
    target.vpCoupon = Utils.findRequiredViewAsType(source, 2131298149, "field 'vpCoupon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.ivShard = null;
    target.tvCount = null;
    target.tvSize = null;
    target.vpCoupon = null;

    // Listeners are removed after the activity's fields are nulled. The order does not matter,
    // because the views are held in this binding's own fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShardView.setOnClickListener(null);
    ivShardView = null;
  }
}
