/*
 * Wraps the purchase-success layout, whose root is a ConstraintLayout, and exposes its header, top
 * frame, order-detail row and four text views as final fields. inflate creates the tree and passes
 * it to bind, which looks up all seven children in alphabetical order. The private constructor
 * runs only when every lookup succeeds; otherwise bind throws with the resource name of the first
 * absent id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public final class ActivityBuySuccessBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot returns it without further
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after the null checks, which is what keeps every field's non-null
   * annotation true.
   */
  private ActivityBuySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull FrameLayout flTop,
      @NonNull LinearLayout llOrderDetail, @NonNull TextView tvCoin, @NonNull TextView tvLook,
      @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.flTop = flTop;
    this.llOrderDetail = llOrderDetail;
    this.tvCoin = tvCoin;
    this.tvLook = tvLook;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_buy_success, parent, false);
    // A true attachToParent with a null parent makes addView throw; a missing child makes bind
    // throw after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ll_order_detail is absent, the check after fl_top breaks with id equal to
    // R.id.ll_order_detail, and tv_coin through tv_title are not looked up.
    missingId: {
      id = R.id.common_header;
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityBuySuccessBinding((ConstraintLayout) rootView, commonHeader, flTop,
          llOrderDetail, tvCoin, tvLook, tvOrder, tvTitle);
    }
    // Reads the name for the id left by the break; the local sharing the label's name is legal
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
