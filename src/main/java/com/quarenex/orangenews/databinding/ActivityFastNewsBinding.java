/*
 * Binds the activity_fast_news layout. Its RelativeLayout root holds a FrameLayout, an ImageView,
 * a RecyclerView named recy, a SmartRefreshLayout and a TipView. Both inflate overloads end in
 * bind, which fetches the five views by id in alphabetical order of their names and constructs the
 * binding only if all of them exist. The instance keeps the references it was given, so reading a
 * field later does no further lookup.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFastNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TipView tipView;

  /**
   * Reached only from bind, which has already null-checked each view it passes.
   */
  private ActivityFastNewsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull RecyclerView recy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.recy = recy;
    this.refreshLayout = refreshLayout;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view, but with a non-null parent it still
    // creates layout params for that parent. The addView below attaches only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fast_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastNewsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If both recy and refresh_layout are absent, the block exits here. The message then ends
      // with "com.quarenex.orangenews:id/recy", and refresh_layout is never checked.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new ActivityFastNewsBinding((RelativeLayout) rootView, flContent, ivBack, recy,
          refreshLayout, tipView);
    }
    // getResourceName turns the int id held when the block was left back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
