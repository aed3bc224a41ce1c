/*
 * Gives typed access to the seven child views of the pop_video_comment_view layout, whose root is
 * a LinearLayout. Both inflate overloads funnel into bind, which resolves every child by id in a
 * fixed order and only then calls the private constructor. An instance therefore exists only when
 * all seven views were found, and none of its fields is null. The root stays private and is handed
 * out through getRoot.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopVideoCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ImageView popBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Only bind calls this constructor, after each argument has passed its null check; it stores the
   * references and does no lookups of its own.
   */
  private PopVideoCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentBtn, @NonNull TextView commentContent,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llNoData, @NonNull ImageView popBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentContent = commentContent;
    this.flContent = flContent;
    this.llNoData = llNoData;
    this.popBack = popBack;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate would otherwise
    // return the parent rather than the inflated root, and bind needs the layout's own root. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.pop_video_comment_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoCommentViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup and never reset, so after a break it holds the id that failed.
    // For example, if comment_btn is found but comment_content is not, the message names
    // comment_content and the five later views are not searched.
    missingId: {
      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.pop_back;
      ImageView popBack = ViewBindings.findChildViewById(rootView, id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, even when every child was found.
      return new PopVideoCommentViewBinding((LinearLayout) rootView, commentBtn, commentContent,
          flContent, llNoData, popBack, refreshLayout, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
