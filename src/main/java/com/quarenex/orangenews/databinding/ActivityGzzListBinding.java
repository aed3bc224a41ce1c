/*
 * Binds the five required views of the activity_gzz_list layout, whose root is a LinearLayout, to
 * final fields. inflate builds the tree and hands it to bind. bind checks fl_content, header_gzz,
 * refresh_layout, rv_gzz and tip_view in that order and builds the instance only when all five are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGzzListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout headerGzz;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGzz;

  @NonNull
  public final TipView tipView;

  private ActivityGzzListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout headerGzz, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGzz, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.headerGzz = headerGzz;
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
  public static ActivityGzzListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is left detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here even when requested, so the root can be added by the check
    // below, after inflation.
    View root = inflater.inflate(R.layout.activity_gzz_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzzListBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup jumps past the return to the throw, keeping in id the one that
    // failed.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.header_gzz;
      LinearLayout headerGzz = ViewBindings.findChildViewById(rootView, id);
      if (headerGzz == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if rv_gzz is absent, fl_content, header_gzz and refresh_layout are found, the
      // test breaks out with id set to R.id.rv_gzz, and tip_view is never checked.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityGzzListBinding((LinearLayout) rootView, flContent, headerGzz, refreshLayout,
          rvGzz, tipView);
    }
    // Resolves the failing id to its resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
