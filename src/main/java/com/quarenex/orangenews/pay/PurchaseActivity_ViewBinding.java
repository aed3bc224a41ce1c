/*
 * Connects PurchaseActivity's header, tab indicator and pager fields to views found in source, and
 * clears them in unbind. The source view must already hold all three, because every lookup is
 * required and throws IllegalStateException when an id is absent.
 */
package com.quarenex.orangenews.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.media.view.CommonTitleHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PurchaseActivity_ViewBinding implements Unbinder {
  public PurchaseActivity target;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, 2131297178, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpContent = Utils.findRequiredViewAsType(source, 2131298148, "field 'vpContent'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.commonHeader = null;
    target.mMagicIndicator = null;
    target.vpContent = null;
  }
}
