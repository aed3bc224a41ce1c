/*
 * Wraps an inflated coupon item layout whose root is a LinearLayout and exposes its four text
 * views and two image views as typed final fields. A caller either inflates the layout through one
 * of the inflate overloads or passes an existing view to bind. Both paths end in bind, which
 * resolves each child id in a fixed order and only then builds the instance through the private
 * constructor. A missing child stops the lookup there and raises a NullPointerException that names
 * the resource, so a returned binding never holds a null view.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemViewpageCouponBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the passed view to LinearLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDate2;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final ImageView couponPic;

  @NonNull
  public final TextView couponTitle;

  private ItemViewpageCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponCount,
      @NonNull TextView couponDate, @NonNull TextView couponDate2, @NonNull ImageView couponIv,
      @NonNull ImageView couponPic, @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponCount = couponCount;
    this.couponDate = couponDate;
    this.couponDate2 = couponDate2;
    this.couponIv = couponIv;
    this.couponPic = couponPic;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemViewpageCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpageCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the check below adds it.
    View root = inflater.inflate(R.layout.item_viewpage_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so a caller asking to attach
      // must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpageCouponBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out leaves it set to the first missing child.
    // For example, if coupon_date is absent, coupon_count has already been found and the message
    // names coupon_date.
    missingId: {
      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_date_2;
      TextView couponDate2 = ViewBindings.findChildViewById(rootView, id);
      if (couponDate2 == null) {
        break missingId;
      }

      id = R.id.coupon_iv;
      ImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.coupon_pic;
      ImageView couponPic = ViewBindings.findChildViewById(rootView, id);
      if (couponPic == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      return new ItemViewpageCouponBinding((LinearLayout) rootView, couponCount, couponDate,
          couponDate2, couponIv, couponPic, couponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
