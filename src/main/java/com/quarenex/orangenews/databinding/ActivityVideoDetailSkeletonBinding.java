/*
 * Binds the activity_video_detail_skeleton layout: inflate builds the tree, and bind looks up four
 * required views by id and pairs them with the LinearLayout root. skVideoDetail is not looked up
 * by id; it is the root itself, so it and getRoot refer to the same LinearLayout. A missing id
 * stops bind with a NullPointerException that names it.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityVideoDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout skVideoDetail;

  @NonNull
  public final TextView textExpandControl;

  private ActivityVideoDetailSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull ImageView ivArrow, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout skVideoDetail, @NonNull TextView textExpandControl) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivArrow = ivArrow;
    this.llExpand = llExpand;
    this.skVideoDetail = skVideoDetail;
    this.textExpandControl = textExpandControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach set to false so the returned view is the layout root rather than parent;
   * when attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityVideoDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      // Bound to rootView directly instead of searched for, since findChildViewById looks only
      // below rootView. This step cannot fail, and id keeps the ll_expand value until the next
      // lookup.
      LinearLayout skVideoDetail = (LinearLayout) rootView;

      id = R.id.text_expand_control;
      TextView textExpandControl = ViewBindings.findChildViewById(rootView, id);
      if (textExpandControl == null) {
        break missingId;
      }

      // rootView is passed twice after the cast, once as the root and once as skVideoDetail.
      return new ActivityVideoDetailSkeletonBinding((LinearLayout) rootView, flContent, ivArrow,
          llExpand, skVideoDetail, textExpandControl);
    }
    // Reached only through a break, with id naming the first view found absent in the order
    // fl_content, iv_arrow, ll_expand, text_expand_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
