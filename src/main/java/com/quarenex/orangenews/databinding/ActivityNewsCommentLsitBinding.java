/*
 * Binds the activity_news_comment_lsit layout's views to typed final fields, so callers skip
 * repeated ID lookups. Both inflate overloads funnel into bind, which can also take a root that
 * was already inflated. bind looks up thirteen child views in a fixed order and builds the object
 * only when every one is present. Because the constructor is private, every instance comes from
 * bind, so each public field is non-null once the object exists.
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

public final class ActivityNewsCommentLsitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTag;

  private ActivityNewsCommentLsitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCollect, @NonNull ImageView ivShard,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TipView tipView, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentTips, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCollect = ivCollect;
    this.ivShard = ivShard;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tipView = tipView;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTips = tvCommentTips;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsCommentLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCommentLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout root itself rather than the
    // parent, while a non-null parent still supplies matching LayoutParams; the attach is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_news_comment_lsit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCommentLsitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and id is declared outside the labeled
    // block, so after a break it names exactly the view that was absent. Lookups stop at the first
    // miss, so when several views are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.fl_content;
      // findChildViewById is generic, so a view found under this ID but of another type fails the
      // assignment with ClassCastException instead of taking the missing-ID path.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_shard;
      ImageView ivShard = ViewBindings.findChildViewById(rootView, id);
      if (ivShard == null) {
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

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityNewsCommentLsitBinding((LinearLayout) rootView, flContent, ivCollect,
          ivShard, refreshLayout, rvComment, tipView, tvComment, tvCommentCount, tvCommentTips,
          tvContent, tvDate, tvNewsTitle, tvTag);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string. For example, if only
    // tv_date is absent, the first ten lookups pass, id holds R.id.tv_date, and the message ends
    // in ":id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
