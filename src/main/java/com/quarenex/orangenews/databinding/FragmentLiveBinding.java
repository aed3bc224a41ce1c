/*
 * Inflates the fragment_live layout, or wraps a view tree already built from it, and keeps typed
 * references to its LinearLayout root and seven children: a NestedScrollView, a
 * SmartRefreshLayout, a nested LinearLayout, three RecyclerViews and a TextView. Both inflate
 * overloads hand the new root to bind. bind resolves the seven ids in declaration order and only
 * then calls the private constructor, so an instance never holds a null field.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLive;

  @NonNull
  public final RecyclerView rvLiveLiving;

  @NonNull
  public final RecyclerView rvLiveOrange;

  @NonNull
  public final RecyclerView rvLiveRecommend;

  @NonNull
  public final TextView tvLiveMore;

  private FragmentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLive, @NonNull RecyclerView rvLiveLiving,
      @NonNull RecyclerView rvLiveOrange, @NonNull RecyclerView rvLiveRecommend,
      @NonNull TextView tvLiveMore) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.refreshLayout = refreshLayout;
    this.rootLive = rootLive;
    this.rvLiveLiving = rvLiveLiving;
    this.rvLiveOrange = rvLiveOrange;
    this.rvLiveRecommend = rvLiveRecommend;
    this.tvLiveMore = tvLiveMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach. The returned root has
    // no parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's own root rather than the parent;
    // bind and its LinearLayout cast expect that root.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for reporting. If both rv_live_orange and tv_live_more are absent, the
    // break happens at rv_live_orange with id holding that value, so only the first missing view
    // in this sequence is named.
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_live;
      LinearLayout rootLive = ViewBindings.findChildViewById(rootView, id);
      if (rootLive == null) {
        break missingId;
      }

      id = R.id.rv_live_living;
      RecyclerView rvLiveLiving = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveLiving == null) {
        break missingId;
      }

      id = R.id.rv_live_orange;
      RecyclerView rvLiveOrange = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveOrange == null) {
        break missingId;
      }

      id = R.id.rv_live_recommend;
      RecyclerView rvLiveRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRecommend == null) {
        break missingId;
      }

      id = R.id.tv_live_more;
      TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      // All seven children exist here, but a root that is not a LinearLayout still fails at this
      // cast.
      return new FragmentLiveBinding((LinearLayout) rootView, nsvContent, refreshLayout, rootLive,
          rvLiveLiving, rvLiveOrange, rvLiveRecommend, tvLiveMore);
    }
    // Converts the int id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
