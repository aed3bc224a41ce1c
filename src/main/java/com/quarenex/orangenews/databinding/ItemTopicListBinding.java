/*
 * Inflates or wraps the item_topic_list layout and exposes nine required child views, among them
 * the containers llNews and rlVideo. Both inflate overloads defer to bind, which resolves each ID
 * in a fixed order and stops at the first one not found with a NullPointerException naming it.
 * Otherwise it builds a holder whose fields stay fixed for its lifetime.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemTopicListBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as the layout's LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgVideo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the ten arguments is null.
   */
  private ItemTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgVideo, @NonNull ImageView ivType, @NonNull LinearLayout llNews,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgVideo = ivImgVideo;
    this.ivType = ivType;
    this.llNews = llNews;
    this.rlVideo = rlVideo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single attach path, while
    // the parent still lets the inflater build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    int id;
    // Nine lookups run in a fixed order. With llNews and tvTitle both absent, only ll_news is
    // reported, because the break at the fourth lookup skips the rest.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_video;
      ImageView ivImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivImgVideo == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The search goes through the children of rootView and their subtrees, so ll_news is matched
      // wherever it sits below the root, not only as a direct child.
      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root that is not a LinearLayout
      // throws ClassCastException only after all nine children are found.
      return new ItemTopicListBinding((LinearLayout) rootView, ivImg, ivImgVideo, ivType, llNews,
          rlVideo, tvDate, tvTitle, tvVideoTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
