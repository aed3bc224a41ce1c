/*
 * Inflates the fragment_live_comment layout, or wraps a view tree already built from it, and keeps
 * typed references to its LinearLayout root and five children: a FrameLayout, two TextViews, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind. bind checks the five
 * ids in order and builds the object only when all are present; otherwise it throws, naming the
 * first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView liveCommentBtn;

  @NonNull
  public final TextView liveCommentContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNews;

  private FragmentLiveCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView liveCommentBtn,
      @NonNull TextView liveCommentContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.liveCommentBtn = liveCommentBtn;
    this.liveCommentContent = liveCommentContent;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater does not attach it; addView
    // below does that, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a tree that has fl_content but lacks live_comment_btn leaves id at
    // R.id.live_comment_btn, and the remaining three lookups are skipped.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.live_comment_btn;
      TextView liveCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentBtn == null) {
        break missingId;
      }

      id = R.id.live_comment_content;
      TextView liveCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentLiveCommentBinding((LinearLayout) rootView, flContent, liveCommentBtn,
          liveCommentContent, refreshLayout, rvNews);
    }
    // Resolves the id left by the break to its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
