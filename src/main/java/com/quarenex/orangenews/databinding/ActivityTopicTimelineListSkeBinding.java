/*
 * Binds the activity_topic_timeline_list_ske layout, whose root is a FrameLayout. It exposes a
 * FrameLayout, a NestedScrollView, a SmartRefreshLayout, a LinearLayout and a TextView. inflate
 * builds the tree and hands the root to bind, which resolves five ids in order and builds the
 * binding only when all are found. Several ids match those in ActivityTopicTimelineListBinding,
 * but rl_ske_root is bound here as a LinearLayout and there as a RelativeLayout. The two classes
 * therefore expect different view types under the same id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicTimelineListSkeBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the root cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediaHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared LinearLayout in this binding; the view under rl_ske_root in this layout must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSkeRoot;

  @NonNull
  public final TextView tvStrStatus;

  private ActivityTopicTimelineListSkeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediaHeader, @NonNull NestedScrollView nsvContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlSkeRoot,
      @NonNull TextView tvStrStatus) {
    this.rootView = rootView;
    this.mediaHeader = mediaHeader;
    this.nsvContent = nsvContent;
    this.refreshLayout = refreshLayout;
    this.rlSkeRoot = rlSkeRoot;
    this.tvStrStatus = tvStrStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicTimelineListSkeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicTimelineListSkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the FrameLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_topic_timeline_list_ske, parent, false);
    // Needs a non-null parent; this addView is what attaches the root when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicTimelineListSkeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups run media_header, nsv_content, refresh_layout, rl_ske_root,
      // tv_str_status. When refresh_layout and tv_str_status are both absent, the message names
      // refresh_layout.
      id = R.id.media_header;
      FrameLayout mediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeader == null) {
        break missingId;
      }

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

      id = R.id.rl_ske_root;
      LinearLayout rlSkeRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSkeRoot == null) {
        break missingId;
      }

      id = R.id.tv_str_status;
      TextView tvStrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStrStatus == null) {
        break missingId;
      }

      // Reached only after all five checks pass. The root must be a FrameLayout here, so a tree
      // with any other root type throws ClassCastException.
      return new ActivityTopicTimelineListSkeBinding((FrameLayout) rootView, mediaHeader, nsvContent,
          refreshLayout, rlSkeRoot, tvStrStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
