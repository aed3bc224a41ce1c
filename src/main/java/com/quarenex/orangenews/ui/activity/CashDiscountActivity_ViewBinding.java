/*
 * Binds CashDiscountActivity's views into its fields and routes clicks on six of them to
 * onViewClicked: ivBack, cashDiscountMin, cashDiscountAdd, the two rule texts and cashDiscountBtn.
 * The constructor fills the fields in the order written and throws on the first missing or
 * mistyped id, leaving the later fields unset. unbind may run once; it nulls all thirteen activity
 * fields and removes the six listeners so the views no longer reach the activity.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class CashDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, and a null value makes any later unbind throw.
   */
  public CashDiscountActivity target;

  /**
   * The six view fields keep only the clickable views, so unbind can remove exactly the listeners
   * it attached.
   */
  public View viewIvBack;

  public View viewCashDiscountMin;

  public View viewCashDiscountAdd;

  public View viewCashDiscountRule1;

  public View viewCashDiscountRule2;

  public View viewCashDiscountBtn;

  @UiThread
  public CashDiscountActivity_ViewBinding(final CashDiscountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The anonymous listener captures target, so until unbind each clickable view references the
    // activity. Repeat clicks are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cashDiscountImg = Utils.findRequiredViewAsType(source, 2131296598, "field 'cashDiscountImg'", ImageView.class);
    target.cashDiscountText = Utils.findRequiredViewAsType(source, 2131296603, "field 'cashDiscountText'", TextView.class);
    target.cashDiscountCount = Utils.findRequiredViewAsType(source, 2131296597, "field 'cashDiscountCount'", TextView.class);
    // cashDiscountMin and cashDiscountAdd each get their own listener, but both call the same
    // onViewClicked. The handler can tell them apart only through the view passed in.
    view = Utils.findRequiredView(source, 2131296599, "field 'cashDiscountMin' and method 'onViewClicked'");
    target.cashDiscountMin = Utils.castView(view, 2131296599, "field 'cashDiscountMin'", TextView.class);
    viewCashDiscountMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cashDiscountNum sits between the two in lookup order and has no listener; this binding never
    // sets its text.
    target.cashDiscountNum = Utils.findRequiredViewAsType(source, 2131296600, "field 'cashDiscountNum'", TextView.class);
    view = Utils.findRequiredView(source, 2131296593, "field 'cashDiscountAdd' and method 'onViewClicked'");
    target.cashDiscountAdd = Utils.castView(view, 2131296593, "field 'cashDiscountAdd'", TextView.class);
    viewCashDiscountAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cashDiscountAllCount = Utils.findRequiredViewAsType(source, 2131296594, "field 'cashDiscountAllCount'", TextView.class);
    // The CheckBox gets no click listener here, so toggling it does not reach onViewClicked
    // through this binding.
    target.cashDiscountCb = Utils.findRequiredViewAsType(source, 2131296596, "field 'cashDiscountCb'", CheckBox.class);
    view = Utils.findRequiredView(source, 2131296601, "field 'cashDiscountRule1' and method 'onViewClicked'");
    target.cashDiscountRule1 = Utils.castView(view, 2131296601, "field 'cashDiscountRule1'", TextView.class);
    viewCashDiscountRule1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296602, "field 'cashDiscountRule2' and method 'onViewClicked'");
    target.cashDiscountRule2 = Utils.castView(view, 2131296602, "field 'cashDiscountRule2'", TextView.class);
    viewCashDiscountRule2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296595, "field 'cashDiscountBtn' and method 'onViewClicked'");
    target.cashDiscountBtn = Utils.castView(view, 2131296595, "field 'cashDiscountBtn'", TextView.class);
    viewCashDiscountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a repeated unbind throws IllegalStateException instead of
    // dereferencing the already-nulled view fields below.
    CashDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.cashDiscountImg = null;
    target.cashDiscountText = null;
    target.cashDiscountCount = null;
    target.cashDiscountMin = null;
    target.cashDiscountNum = null;
    target.cashDiscountAdd = null;
    target.cashDiscountAllCount = null;
    target.cashDiscountCb = null;
    target.cashDiscountRule1 = null;
    target.cashDiscountRule2 = null;
    target.cashDiscountBtn = null;

    // Each removal breaks the listener's captured reference to the activity. The view fields are
    // non-null only because the constructor completed, so unbind must not run on a binding whose
    // constructor threw.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCashDiscountMin.setOnClickListener(null);
    viewCashDiscountMin = null;
    viewCashDiscountAdd.setOnClickListener(null);
    viewCashDiscountAdd = null;
    viewCashDiscountRule1.setOnClickListener(null);
    viewCashDiscountRule1 = null;
    viewCashDiscountRule2.setOnClickListener(null);
    viewCashDiscountRule2 = null;
    viewCashDiscountBtn.setOnClickListener(null);
    viewCashDiscountBtn = null;
  }
}
