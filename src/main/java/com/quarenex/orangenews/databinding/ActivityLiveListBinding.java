/*
 * Binds the activity_live_list layout: a LinearLayout root holding a CommonTitleHeader from the
 * app's media.view package, a SmartRefreshLayout and a RecyclerView. inflate builds the view tree
 * and hands its root to bind, which looks up the three ids in that order and wraps the found views
 * with the root in one object. A missing id stops bind with a NullPointerException carrying the
 * id's resource name. Callers use getRoot for the content view and the three fields for direct
 * access.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLiveOrange;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLiveOrange) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.refreshLayout = refreshLayout;
    this.rvLiveOrange = rvLiveOrange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the call returns the layout
    // root, and the explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break always carries the id that failed; with
    // refresh_layout absent, rv_live_orange is never searched and the message names
    // refresh_layout.
    missingId: {
      id = R.id.common_header;
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_live_orange;
      RecyclerView rvLiveOrange = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveOrange == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityLiveListBinding((LinearLayout) rootView, commonHeader, refreshLayout,
          rvLiveOrange);
    }
    // Reached only through a break; getResourceName converts the failing id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
