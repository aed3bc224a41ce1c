/*
 * Ties the views of the cash discount screen's layout to typed, final fields so callers need no id
 * lookups of their own. Either inflate method inflates the layout without letting the inflater
 * attach it, adds the root to the parent itself when asked, and then hands the root to bind. bind
 * finds twelve views below the root in a fixed order and returns a binding only when all of them
 * exist. Otherwise it throws, and the message names the first id that was not found.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityCashDiscountBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, which exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashDiscountAdd;

  @NonNull
  public final TextView cashDiscountAllCount;

  @NonNull
  public final TextView cashDiscountBtn;

  /**
   * The single CheckBox in this binding. The generic lookup is cast to this type, so a view with
   * this id of any other class fails in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox cashDiscountCb;

  @NonNull
  public final TextView cashDiscountCount;

  @NonNull
  public final ImageView cashDiscountImg;

  @NonNull
  public final TextView cashDiscountMin;

  @NonNull
  public final TextView cashDiscountNum;

  @NonNull
  public final TextView cashDiscountRule1;

  @NonNull
  public final TextView cashDiscountRule2;

  @NonNull
  public final TextView cashDiscountText;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Private, so an instance exists only after bind has found every view, and each public field is
   * non-null from then on.
   */
  private ActivityCashDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashDiscountAdd, @NonNull TextView cashDiscountAllCount,
      @NonNull TextView cashDiscountBtn, @NonNull CheckBox cashDiscountCb,
      @NonNull TextView cashDiscountCount, @NonNull ImageView cashDiscountImg,
      @NonNull TextView cashDiscountMin, @NonNull TextView cashDiscountNum,
      @NonNull TextView cashDiscountRule1, @NonNull TextView cashDiscountRule2,
      @NonNull TextView cashDiscountText, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.cashDiscountAdd = cashDiscountAdd;
    this.cashDiscountAllCount = cashDiscountAllCount;
    this.cashDiscountBtn = cashDiscountBtn;
    this.cashDiscountCb = cashDiscountCb;
    this.cashDiscountCount = cashDiscountCount;
    this.cashDiscountImg = cashDiscountImg;
    this.cashDiscountMin = cashDiscountMin;
    this.cashDiscountNum = cashDiscountNum;
    this.cashDiscountRule1 = cashDiscountRule1;
    this.cashDiscountRule2 = cashDiscountRule2;
    this.cashDiscountText = cashDiscountText;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root and attaches
    // nothing. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent. A non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.activity_cash_discount, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labelled block: every break jumps past the return to the throw below, with id still holding
    // the lookup that failed. Lookups run in field order, so when several views are absent only
    // the first is reported.
    missingId: {
      id = R.id.cash_discount_add;
      // Searches descendants of rootView, not rootView itself.
      TextView cashDiscountAdd = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountAdd == null) {
        break missingId;
      }

      id = R.id.cash_discount_all_count;
      TextView cashDiscountAllCount = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountAllCount == null) {
        break missingId;
      }

      id = R.id.cash_discount_btn;
      TextView cashDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountBtn == null) {
        break missingId;
      }

      id = R.id.cash_discount_cb;
      CheckBox cashDiscountCb = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountCb == null) {
        break missingId;
      }

      id = R.id.cash_discount_count;
      TextView cashDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountCount == null) {
        break missingId;
      }

      id = R.id.cash_discount_img;
      ImageView cashDiscountImg = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountImg == null) {
        break missingId;
      }

      id = R.id.cash_discount_min;
      TextView cashDiscountMin = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountMin == null) {
        break missingId;
      }

      id = R.id.cash_discount_num;
      TextView cashDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountNum == null) {
        break missingId;
      }

      id = R.id.cash_discount_rule_1;
      TextView cashDiscountRule1 = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountRule1 == null) {
        break missingId;
      }

      id = R.id.cash_discount_rule_2;
      TextView cashDiscountRule2 = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountRule2 == null) {
        break missingId;
      }

      id = R.id.cash_discount_text;
      TextView cashDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (cashDiscountText == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityCashDiscountBinding((LinearLayout) rootView, cashDiscountAdd,
          cashDiscountAllCount, cashDiscountBtn, cashDiscountCb, cashDiscountCount, cashDiscountImg,
          cashDiscountMin, cashDiscountNum, cashDiscountRule1, cashDiscountRule2, cashDiscountText,
          flContent);
    }
    // Example: cash_discount_add is found but cash_discount_all_count is absent, so id holds the
    // second id. getResourceName gives a package:type/entry name ending in
    // id/cash_discount_all_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so neither bind nor either inflate method ever yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
