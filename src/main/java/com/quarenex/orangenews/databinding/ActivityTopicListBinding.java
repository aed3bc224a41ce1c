/*
 * Binds the activity_topic_list layout: a LinearLayout root with a FrameLayout, an ImageView, a
 * SmartRefreshLayout, a RecyclerView, a TipView and a TextView. Use inflate to create the layout
 * from resources, or call bind on a tree that already exists; both paths end in bind. bind looks
 * up six ids and throws before building anything if one is missing. The fields are final and
 * public, so callers read the views directly and cannot replace them.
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

public final class ActivityTopicListBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which satisfies the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivTopicImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvTopicTitle;

  private ActivityTopicListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivTopicImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTopic, @NonNull TipView tipView, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivTopicImg = ivTopicImg;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.tipView = tipView;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToRoot false, the parent only shapes the root's LayoutParams;
    // nothing is added to it yet.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    // The attach happens here rather than inside inflate so the method still returns the layout
    // root, not the parent. A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides what the error names. If iv_topic_img and rv_topic are both
      // missing, iv_topic_img is reported, because it is checked second and rv_topic fourth.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_topic_img;
      ImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityTopicListBinding((LinearLayout) rootView, flContent, ivTopicImg,
          refreshLayout, rvTopic, tipView, tvTopicTitle);
    }
    // For a missing tv_topic_title this yields "com.quarenex.orangenews:id/tv_topic_title" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
