/*
 * Wraps an inflated fragment_life_item layout and keeps references to its three required views: a
 * refresh container, a RelativeLayout and a list. Inflation goes through bind, which checks
 * refresh_layout, rl_activity and rv_activity in that order and throws on the first one that is
 * absent. If all three are present, the root is cast to LinearLayout and stored with them in final
 * fields.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLifeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RecyclerView rvActivity;

  private FragmentLifeItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlActivity,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlActivity = rlActivity;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached by the inflater, so
    // addView below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.fragment_life_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // refresh_layout is checked first, so it is the one reported when it and later views are all
      // absent.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      // The unchecked generic cast happens here; a non-RecyclerView under rv_activity throws
      // ClassCastException rather than breaking out.
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires a LinearLayout root.
      return new FragmentLifeItemBinding((LinearLayout) rootView, refreshLayout, rlActivity,
          rvActivity);
    }
    // id still holds the failed lookup's value; a missing rl_activity gives a message ending in
    // its full name in the form package:id/rl_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
