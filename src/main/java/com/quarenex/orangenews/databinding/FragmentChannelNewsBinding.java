/*
 * Binds the channel-news layout, whose root is a SmartRefreshLayout holding a FrameLayout and a
 * RecyclerView. bind looks up those two children by id and reuses the root itself as the refresh
 * layout. It then returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChannelNewsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * This is the same object as the private root, exposed under its own name as well as through
   * getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTagNews;

  private FragmentChannelNewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTagNews) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvTagNews = rvTagNews;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned View the SmartRefreshLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_channel_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelNewsBinding bind(@NonNull View rootView) {
    // A missing child view records its id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The refresh layout is the root, not a descendant, so it is taken by cast rather than by a
      // child lookup, and no missing-id check applies to it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_tag_news;
      RecyclerView rvTagNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTagNews == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for refreshLayout, so both fields hold
      // the same SmartRefreshLayout.
      return new FragmentChannelNewsBinding((SmartRefreshLayout) rootView, flContent, refreshLayout,
          rvTagNews);
    }
    // Reached only through a break, so id is fl_content or rv_tag_news, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
