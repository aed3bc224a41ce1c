/*
 * Ties the seven views of a list screen layout (title bar, refreshable list, tip view and content
 * frame) to typed, final fields. inflate produces the layout root unattached, optionally adds it
 * to a parent, and passes it to bind. bind checks each id in order and returns a binding only when
 * all seven are present. Otherwise it throws, naming the first missing one.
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
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommonListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTagNews;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only when all seven views are found, so every field is non-null.
   */
  private ActivityCommonListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivDetail,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTagNews,
      @NonNull TipView tipView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.refreshLayout = refreshLayout;
    this.rvTagNews = rvTagNews;
    this.tipView = tipView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-built layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps root pointing at the layout's own root.
    View root = inflater.inflate(R.layout.activity_common_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out leaves id on the failed lookup and skips the return, so the first absent view
    // in field order is the one reported.
    missingId: {
      id = R.id.fl_content;
      // Looks through descendants of rootView. A view of the wrong class under this id throws
      // ClassCastException.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      id = R.id.rv_tag_news;
      RecyclerView rvTagNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTagNews == null) {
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

      // Needs the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommonListBinding((LinearLayout) rootView, flContent, ivBack, ivDetail,
          refreshLayout, rvTagNews, tipView, tvTitle);
    }
    // Example: if only tv_title is missing, all six earlier lookups succeed and the message ends
    // in a package:type/entry name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
