/*
 * Binds the item_activity_my_rec layout, whose root is a ConstraintLayout, to nine non-null child
 * fields: a Guideline, two ImageViews, a LinearLayout and five TextViews. Either inflate overload
 * inflates the tree and passes it to bind. bind checks the nine ids in turn and builds the
 * instance only after every lookup succeeds; otherwise it throws, naming the first absent id. The
 * fields are final, so a binding keeps pointing at the same views for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemActivityMyRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActSub;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvType;

  private ItemActivityMyRecBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivActivity, @NonNull ImageView ivBuy, @NonNull LinearLayout llBuy,
      @NonNull TextView tvActPrice, @NonNull TextView tvActSub, @NonNull TextView tvActTitle,
      @NonNull TextView tvBuy, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivActivity = ivActivity;
    this.ivBuy = ivBuy;
    this.llBuy = llBuy;
    this.tvActPrice = tvActPrice;
    this.tvActSub = tvActSub;
    this.tvActTitle = tvActTitle;
    this.tvBuy = tvBuy;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMyRecBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMyRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches; attaching, if asked for,
    // happens through addView next.
    View root = inflater.inflate(R.layout.item_activity_my_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMyRecBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Nine lookups run in this order: guideline, iv_activity, iv_buy, ll_buy, tv_act_price,
    // tv_act_sub, tv_act_title, tv_buy, tv_type. If the first eight resolve and tv_type does not,
    // id ends as R.id.tv_type and only that name appears in the error.
    missingId: {
      id = R.id.guideline;
      // Even the Guideline must be present; if it is missing, the bind aborts as it would for any
      // other view.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_sub;
      TextView tvActSub = ViewBindings.findChildViewById(rootView, id);
      if (tvActSub == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemActivityMyRecBinding((ConstraintLayout) rootView, guideline, ivActivity, ivBuy,
          llBuy, tvActPrice, tvActSub, tvActTitle, tvBuy, tvType);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives a name
    // like package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
