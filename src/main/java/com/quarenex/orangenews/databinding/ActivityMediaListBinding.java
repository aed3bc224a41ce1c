/*
 * Wraps the activity_media_list layout, exposing a CommonTitleHeader, a SmartRefreshLayout and a
 * RecyclerView as final fields. The inflate methods inflate the layout and then call bind. bind
 * looks up the three ids in order and either builds the holder or throws an exception naming the
 * first id it could not find.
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

/**
 * Every public field is non-null in any instance, because the only constructor is private and is
 * reached only after all three lookups succeed.
 */
public final class ActivityMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMediaListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, with any attaching done below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order common_header, refresh_layout, rv_list. A break at any of them
    // skips the constructor and goes to the error code after the block.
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException before
      // any holder is built.
      return new ActivityMediaListBinding((LinearLayout) rootView, commonHeader, refreshLayout,
          rvList);
    }
    // Example: if refresh_layout is missing, id is left at R.id.refresh_layout, and rv_list is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
