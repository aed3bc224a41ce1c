/*
 * Looks up five views by id in source and stores them in BuySuccessActivity's fields, and unbind
 * nulls them again. No click listeners are attached, so unbind only clears fields. It must be
 * called at most once, since a second call finds target null and throws.
 */
package com.quarenex.orangenews.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayer.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public class BuySuccessActivity_ViewBinding implements Unbinder {
  public BuySuccessActivity target;

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, 2131297946, "field 'tvOrder'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, 2131297930, "field 'tvLook'", TextView.class);
    // The view with this id must be a CommonTitleHeader, or the type check inside the lookup
    // throws IllegalStateException.
    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, 2131297861, "field 'tvCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvLook = null;
    target.commonHeader = null;
    target.tvTitle = null;
    target.tvCoin = null;
  }
}
