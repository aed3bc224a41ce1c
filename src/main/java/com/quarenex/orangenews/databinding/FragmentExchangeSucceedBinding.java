/*
 * Wraps an inflated fragment_exchange_succeed layout with typed references to its five required
 * views: two ImageViews and three TextViews under a LinearLayout root. The inflate overloads
 * create the views and delegate to bind, which resolves each child by id in declaration order. If
 * every child is found, bind returns a binding whose fields never change. The first absent child
 * ends the lookup, and bind throws an exception that names that child's resource.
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

public final class FragmentExchangeSucceedBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; callers attach or display this view, not the individual fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exchangeSucceedBack;

  @NonNull
  public final TextView exchangeSucceedBtn1;

  @NonNull
  public final TextView exchangeSucceedBtn2;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvTitle;

  private FragmentExchangeSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exchangeSucceedBack, @NonNull TextView exchangeSucceedBtn1,
      @NonNull TextView exchangeSucceedBtn2, @NonNull ImageView ivDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exchangeSucceedBack = exchangeSucceedBack;
    this.exchangeSucceedBtn1 = exchangeSucceedBtn1;
    this.exchangeSucceedBtn2 = exchangeSucceedBtn2;
    this.ivDetail = ivDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added to parent at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_exchange_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from exchange_succeed_back through tv_title; a missing view stops the
      // sequence, and the views after it are not searched.
      id = R.id.exchange_succeed_back;
      ImageView exchangeSucceedBack = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSucceedBack == null) {
        break missingId;
      }

      id = R.id.exchange_succeed_btn_1;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of another class under this id throws ClassCastException rather than breaking out.
      TextView exchangeSucceedBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSucceedBtn1 == null) {
        break missingId;
      }

      id = R.id.exchange_succeed_btn_2;
      TextView exchangeSucceedBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSucceedBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type that getRoot
      // declares.
      return new FragmentExchangeSucceedBinding((LinearLayout) rootView, exchangeSucceedBack,
          exchangeSucceedBtn1, exchangeSucceedBtn2, ivDetail, tvTitle);
    }
    // For a missing iv_detail, id still equals R.id.iv_detail, so getResourceName yields a name
    // ending in :id/iv_detail, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
