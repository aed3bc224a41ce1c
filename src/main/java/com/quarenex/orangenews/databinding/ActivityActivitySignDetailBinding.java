/*
 * Binds the activity_activity_sign_detail layout, rooted in a LinearLayout, to six typed view
 * fields, among them a custom EditTextWithBt. inflate creates the views and passes the root to
 * bind, which resolves btnSign, edStep, ivActivity, llAct, tvActTitle and tvTotalPrice by id in
 * that order. The first lookup that returns null ends the search with a NullPointerException
 * naming its id, so a returned binding has all six fields set.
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
import com.quarenex.orangenews.ui.widget.EditTextWithBt;

public final class ActivityActivitySignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final EditTextWithBt edStep;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityActivitySignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSign, @NonNull EditTextWithBt edStep, @NonNull ImageView ivActivity,
      @NonNull LinearLayout llAct, @NonNull TextView tvActTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.edStep = edStep;
    this.ivActivity = ivActivity;
    this.llAct = llAct;
    this.tvActTitle = tvActTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards makes the inflated layout, not parent,
    // this binding's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activity_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitySignDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the view that was not
    // found.
    missingId: {
      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ed_step;
      // The view under this id must be an EditTextWithBt or a subclass; another class fails with a
      // ClassCastException at this assignment.
      EditTextWithBt edStep = ViewBindings.findChildViewById(rootView, id);
      if (edStep == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ll_act;
      LinearLayout llAct = ViewBindings.findChildViewById(rootView, id);
      if (llAct == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ActivityActivitySignDetailBinding((LinearLayout) rootView, btnSign, edStep,
          ivActivity, llAct, tvActTitle, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
