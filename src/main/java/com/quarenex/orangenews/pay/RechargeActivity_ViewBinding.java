/*
 * Binds RechargeActivity's coin text, header, list and recharge button, and forwards button taps
 * to the activity's onViewClick. The constructor also keeps the button view in its own field.
 * unbind then nulls the activity fields and detaches the listener through that kept reference, and
 * it can run only once.
 */
package com.quarenex.orangenews.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.media.view.CommonTitleHeader;

public class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  /**
   * The binding's own reference to the button, which unbind uses to remove the listener after the
   * activity's field has been cleared.
   */
  public View tvRechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, 2131297861, "field 'tvCoin'", TextView.class);
    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297581, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297963, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, 2131297963, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    // Debouncing ignores further taps until a task posted to the main thread re-enables it, so
    // rapid taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.commonHeader = null;
    target.rvList = null;
    target.tvRecharge = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
