/*
 * Holds typed references to the nineteen views that bind finds in the activity_gaqs_gambit layout
 * under a LinearLayout root. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each view by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. One missing view stops binding with a NullPointerException that names its id.
 * Every field is final and set once, so the instance keeps the views found at bind time.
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
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose one required member is getRoot; the public final fields give
 * direct access to the bound children.
 */
public final class ActivityGaqsGambitBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout to match the cast in bind; it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIvLike;

  @NonNull
  public final LinearLayout bottomLlLikeCount;

  @NonNull
  public final TextView bottomTvLikeCount;

  @NonNull
  public final FrameLayout flCommentIcon;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLikeCount;

  /**
   * The view under news_detail_sv must be this ObservableScrollView type, or the typed assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ObservableScrollView newsDetailSv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final RecyclerView rvNewsRecommend;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityGaqsGambitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomIvLike, @NonNull LinearLayout bottomLlLikeCount,
      @NonNull TextView bottomTvLikeCount, @NonNull FrameLayout flCommentIcon,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLikeCount, @NonNull ObservableScrollView newsDetailSv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView replayText,
      @NonNull RecyclerView rvNewsRecommend, @NonNull TipView tipView, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomIvLike = bottomIvLike;
    this.bottomLlLikeCount = bottomLlLikeCount;
    this.bottomTvLikeCount = bottomTvLikeCount;
    this.flCommentIcon = flCommentIcon;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.llLikeCount = llLikeCount;
    this.newsDetailSv = newsDetailSv;
    this.refreshLayout = refreshLayout;
    this.replayText = replayText;
    this.rvNewsRecommend = rvNewsRecommend;
    this.tipView = tipView;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaqsGambitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and stays
    // detached until the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaqsGambitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attaching is always refused here, so the
    // attach choice is made only by the check below.
    View root = inflater.inflate(R.layout.activity_gaqs_gambit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root is added before bind runs, so a missing view still throws after the root has joined the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaqsGambitBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, so reaching the return
    // means all nineteen views were found.
    missingId: {
      id = R.id.bottom_iv_like;
      // Searches beneath rootView for the id. A view of another class fails at this typed
      // assignment, not at the null test.
      ImageView bottomIvLike = ViewBindings.findChildViewById(rootView, id);
      if (bottomIvLike == null) {
        break missingId;
      }

      id = R.id.bottom_ll_like_count;
      LinearLayout bottomLlLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlLikeCount == null) {
        break missingId;
      }

      id = R.id.bottom_tv_like_count;
      TextView bottomTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvLikeCount == null) {
        break missingId;
      }

      id = R.id.fl_comment_icon;
      FrameLayout flCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (flCommentIcon == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like_count;
      LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.news_detail_sv;
      ObservableScrollView newsDetailSv = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.rv_news_recommend;
      RecyclerView rvNewsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_comment, the thirteen lookups above succeed, id becomes
      // R.id.tv_comment, the test breaks out, and the message names tv_comment. The five ids after
      // it are never looked up.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here,
      // even after all lookups have passed.
      return new ActivityGaqsGambitBinding((LinearLayout) rootView, bottomIvLike, bottomLlLikeCount,
          bottomTvLikeCount, flCommentIcon, flContent, ivAvatar, ivLike, llLikeCount, newsDetailSv,
          refreshLayout, replayText, rvNewsRecommend, tipView, tvComment, tvCommentCount, tvContent,
          tvLikeCount, tvName, tvTime);
    }
    // Turns the integer id into its full resource name for the message; this lookup runs only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing: no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
