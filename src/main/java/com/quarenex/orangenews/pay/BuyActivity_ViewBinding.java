/*
 * Binds BuyActivity's views to its fields and sends taps on two of those views to its onViewClick.
 * The constructor keeps each clicked view in a field here. That lets unbind, which may run only
 * once, detach each listener after clearing the activity's fields.
 */
package com.quarenex.orangenews.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayer.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public class BuyActivity_ViewBinding implements Unbinder {
  public BuyActivity target;

  public View tvBuyView;

  /**
   * This view has no matching field on the activity, so this is unbind's only handle to it.
   */
  public View secondaryClickView;

  @UiThread
  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    View view;
    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.ivCover = Utils.findRequiredViewAsType(source, 2131296970, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, 2131297861, "field 'tvCoin'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, 2131297862, "field 'tvCoinNum'", TextView.class);
    target.tvNoBuy = Utils.findRequiredViewAsType(source, 2131297941, "field 'tvNoBuy'", TextView.class);
    target.tvCoinTotal = Utils.findRequiredViewAsType(source, 2131297864, "field 'tvCoinTotal'", TextView.class);
    // One lookup serves both the field and the listener, and castView only checks the type,
    // throwing IllegalStateException for a non-TextView.
    view = Utils.findRequiredView(source, 2131297843, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, 2131297843, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // Debouncing drops a second tap made before the main thread re-enables clicks, so a fast
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297844, "method 'onClick'");
    secondaryClickView = view;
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
    BuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvCoin = null;
    target.tvCoinNum = null;
    target.tvNoBuy = null;
    target.tvCoinTotal = null;
    target.tvBuy = null;

    // Listeners are removed before the references, since each anonymous listener holds the
    // activity and the views could otherwise keep it reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    secondaryClickView.setOnClickListener(null);
    secondaryClickView = null;
  }
}
