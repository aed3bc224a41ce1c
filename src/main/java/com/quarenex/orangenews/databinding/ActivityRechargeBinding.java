/*
 * Wraps the activity_recharge layout, whose root is a ConstraintLayout, in a typed holder for a
 * title header, a top frame, the rv_list RecyclerView and three TextViews. inflate creates the
 * tree and passes it to bind, which resolves six ids in order. A holder is returned only when
 * every view exists; otherwise bind throws with the first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout, unlike the LinearLayout roots of the other holders,
   * because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeDec;

  /**
   * The constructor is private, so instances exist only after bind has found all six views.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull FrameLayout flTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvCoin, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeDec) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.flTop = flTop;
    this.rvList = rvList;
    this.tvCoin = tvCoin;
    this.tvRecharge = tvRecharge;
    this.tvRechargeDec = tvRechargeDec;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use
   * constraint-specific APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached by hand below. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If common_header, fl_top and rv_list are found but tv_coin
    // is not, id still holds tv_coin, and the two recharge text views are never searched.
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_dec;
      TextView tvRechargeDec = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, commonHeader, flTop, rvList,
          tvCoin, tvRecharge, tvRechargeDec);
    }
    // The failed id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
