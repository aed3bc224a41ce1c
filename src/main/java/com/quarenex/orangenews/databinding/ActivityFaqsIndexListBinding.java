/*
 * Binds a layout rooted at a LinearLayout and exposes eight child views as final fields, including
 * an ImageCycleViewNoText, a SmartRefreshLayout, a RecyclerView and a TipView. Both inflate
 * methods create the tree and pass it to bind. bind looks up each ID in field order and either
 * builds the binding with all eight views or throws for the first missing one. Nothing here
 * changes after construction.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ImageCycleViewNoText;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFaqsIndexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Held as the project class ImageCycleViewNoText. bind throws ClassCastException if the layout
   * places another type at this ID.
   */
  @NonNull
  public final ImageCycleViewNoText gaqsBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGaqs;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind. The arguments arrive in the same order as the fields are declared and
   * are stored as given.
   */
  private ActivityFaqsIndexListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageCycleViewNoText gaqsBanner,
      @NonNull ImageView ivBack, @NonNull ImageView ivDetail,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGaqs,
      @NonNull TipView tipView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.gaqsBanner = gaqsBanner;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.refreshLayout = refreshLayout;
    this.rvGaqs = rvGaqs;
    this.tipView = tipView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns this layout's root and attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.activity_faqs_index_list, parent, false);
    if (attachToParent) {
      // Done after inflation so the binding wraps the layout root, not the parent. This requires a
      // non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsIndexListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. After a break it still holds the ID that came back null.
    int id;
    // A break from any of the eight checks skips construction and reaches the throw below.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gaqs_banner;
      ImageCycleViewNoText gaqsBanner = ViewBindings.findChildViewById(rootView, id);
      if (gaqsBanner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_gaqs;
      RecyclerView rvGaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvGaqs == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new ActivityFaqsIndexListBinding((LinearLayout) rootView, flContent, gaqsBanner,
          ivBack, ivDetail, refreshLayout, rvGaqs, tipView, tvTitle);
    }
    // Only runs after a break. The resource name makes the message identify the missing view, and
    // only the first missing one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
