/*
 * Holds typed references to the five child views of the activity_user_gzz_list layout, including a
 * SmartRefreshLayout and a RecyclerView, under a LinearLayout root. Either inflate overload
 * inflates that layout and passes the root to bind. bind returns a binding only when all five
 * views are present and throws otherwise.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserGzzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivGzzImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGzz;

  @NonNull
  public final TipView tipView;

  private ActivityUserGzzListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivGzzImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGzz,
      @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivGzzImg = ivGzzImg;
    this.refreshLayout = refreshLayout;
    this.rvGzz = rvGzz;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGzzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and attaches the root itself when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityUserGzzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_gzz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for fl_content, iv_gzz_img, refresh_layout, rv_gzz and tip_view in that order; for
   * example, a layout lacking rv_gzz yields an error naming rv_gzz, and tip_view is never
   * searched.
   */
  @NonNull
  public static ActivityUserGzzListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_gzz_img;
      ImageView ivGzzImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGzzImg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_gzz;
      RecyclerView rvGzz = ViewBindings.findChildViewById(rootView, id);
      if (rvGzz == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityUserGzzListBinding((LinearLayout) rootView, flContent, ivGzzImg,
          refreshLayout, rvGzz, tipView);
    }
    // Only a break reaches this point, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
