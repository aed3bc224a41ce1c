/*
 * Binds the activity_video_detail layout: inflate turns the layout resource into a view tree, and
 * bind looks up twenty-eight required descendant views by id and stores them, with the
 * LinearLayout root, in public final fields. The constructor is private, so callers use one of the
 * static entry points, and both inflate overloads end in bind, so every instance has passed the
 * same lookups. A missing view stops binding with a NullPointerException naming its resource, so a
 * layout edit that drops or renames an id fails on the first bind rather than at a later field
 * access.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind that
   * has already been checked for null, so it refers to a view in this binding's tree for the
   * binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final TagFlowLayout newsTag;

  /**
   * Typed as the app's OrangePlayerView, so the view under orange_player_view must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OrangePlayerView orangePlayerView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlVipLogin;

  @NonNull
  public final TextView textExpandControl;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginT1;

  @NonNull
  public final TextView tvLoginT2;

  @NonNull
  public final TextView videoDetailCheck;

  @NonNull
  public final ImageView videoDetailCollect;

  @NonNull
  public final ExpandableTextView videoDetailDes;

  @NonNull
  public final RelativeLayout videoDetailEmply;

  @NonNull
  public final TextView videoDetailOrgin;

  @NonNull
  public final TextView videoDetailReply;

  @NonNull
  public final ImageView videoDetailShard;

  @NonNull
  public final TextView videoDetailTime;

  @NonNull
  public final TextView videoDetailTitle;

  @NonNull
  public final LinearLayout videoDetailZan;

  @NonNull
  public final TextView videoDetailZanCount;

  @NonNull
  public final ImageView videoDetailZanIv;

  @NonNull
  public final LinearLayout videoEmpty;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; the
   * arguments arrive in field order and none can be null.
   */
  private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivReplay, @NonNull LinearLayout llExpand,
      @NonNull TagFlowLayout newsTag, @NonNull OrangePlayerView orangePlayerView,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlVipLogin,
      @NonNull TextView textExpandControl, @NonNull TextView tvError, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginT1, @NonNull TextView tvLoginT2, @NonNull TextView videoDetailCheck,
      @NonNull ImageView videoDetailCollect, @NonNull ExpandableTextView videoDetailDes,
      @NonNull RelativeLayout videoDetailEmply, @NonNull TextView videoDetailOrgin,
      @NonNull TextView videoDetailReply, @NonNull ImageView videoDetailShard,
      @NonNull TextView videoDetailTime, @NonNull TextView videoDetailTitle,
      @NonNull LinearLayout videoDetailZan, @NonNull TextView videoDetailZanCount,
      @NonNull ImageView videoDetailZanIv, @NonNull LinearLayout videoEmpty) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivReplay = ivReplay;
    this.llExpand = llExpand;
    this.newsTag = newsTag;
    this.orangePlayerView = orangePlayerView;
    this.recy = recy;
    this.rlVipLogin = rlVipLogin;
    this.textExpandControl = textExpandControl;
    this.tvError = tvError;
    this.tvLogin = tvLogin;
    this.tvLoginT1 = tvLoginT1;
    this.tvLoginT2 = tvLoginT2;
    this.videoDetailCheck = videoDetailCheck;
    this.videoDetailCollect = videoDetailCollect;
    this.videoDetailDes = videoDetailDes;
    this.videoDetailEmply = videoDetailEmply;
    this.videoDetailOrgin = videoDetailOrgin;
    this.videoDetailReply = videoDetailReply;
    this.videoDetailShard = videoDetailShard;
    this.videoDetailTime = videoDetailTime;
    this.videoDetailTitle = videoDetailTitle;
    this.videoDetailZan = videoDetailZan;
    this.videoDetailZanCount = videoDetailZanCount;
    this.videoDetailZanIv = videoDetailZanIv;
    this.videoEmpty = videoEmpty;
  }

  /**
   * Returns the top LinearLayout, the view to hand to setContentView or add to a container; every
   * call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root are not resolved against
   * any container and nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attach set to false, because LayoutInflater would
   * return parent rather than the layout's own root if attach were true; parent still supplies the
   * layout params. When attachToParent is true, parent must be non-null, since addView is called
   * on it.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as the last child of parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated binding gets exactly the same checks as one
    // bound to an existing view.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, from fl_content to video_empty,
   * and builds the binding only if all are present. A view of the wrong class under an id fails
   * with a ClassCastException at that lookup's assignment, and a root that is not a LinearLayout
   * fails at the final cast.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set just before each lookup, so when a lookup returns null and breaks out of this
    // labelled block, id still holds the missing view's id. Only the first missing view in this
    // order is reported: if both iv_back and recy are absent, the message names iv_back.
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches the children of rootView, not rootView itself, so an id placed
      // on the root element would not be found by these lookups.
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.news_tag;
      TagFlowLayout newsTag = ViewBindings.findChildViewById(rootView, id);
      if (newsTag == null) {
        break missingId;
      }

      id = R.id.orange_player_view;
      OrangePlayerView orangePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (orangePlayerView == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_vip_login;
      RelativeLayout rlVipLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlVipLogin == null) {
        break missingId;
      }

      id = R.id.text_expand_control;
      TextView textExpandControl = ViewBindings.findChildViewById(rootView, id);
      if (textExpandControl == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_t1;
      TextView tvLoginT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginT1 == null) {
        break missingId;
      }

      id = R.id.tv_login_t2;
      TextView tvLoginT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginT2 == null) {
        break missingId;
      }

      id = R.id.video_detail_check;
      TextView videoDetailCheck = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailCheck == null) {
        break missingId;
      }

      id = R.id.video_detail_collect;
      ImageView videoDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailCollect == null) {
        break missingId;
      }

      id = R.id.video_detail_des;
      ExpandableTextView videoDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailDes == null) {
        break missingId;
      }

      id = R.id.video_detail_emply;
      RelativeLayout videoDetailEmply = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailEmply == null) {
        break missingId;
      }

      id = R.id.video_detail_orgin;
      TextView videoDetailOrgin = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailOrgin == null) {
        break missingId;
      }

      id = R.id.video_detail_reply;
      TextView videoDetailReply = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailReply == null) {
        break missingId;
      }

      id = R.id.video_detail_shard;
      ImageView videoDetailShard = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailShard == null) {
        break missingId;
      }

      id = R.id.video_detail_time;
      TextView videoDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTime == null) {
        break missingId;
      }

      id = R.id.video_detail_title;
      TextView videoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTitle == null) {
        break missingId;
      }

      id = R.id.video_detail_zan;
      LinearLayout videoDetailZan = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailZan == null) {
        break missingId;
      }

      id = R.id.video_detail_zan_count;
      TextView videoDetailZanCount = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailZanCount == null) {
        break missingId;
      }

      id = R.id.video_detail_zan_iv;
      ImageView videoDetailZanIv = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailZanIv == null) {
        break missingId;
      }

      id = R.id.video_empty;
      LinearLayout videoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (videoEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded; the cast relies on the layout's
      // root being a LinearLayout.
      return new ActivityVideoDetailBinding((LinearLayout) rootView, flContent, ivArrow, ivBack,
          ivIcon, ivReplay, llExpand, newsTag, orangePlayerView, recy, rlVipLogin,
          textExpandControl, tvError, tvLogin, tvLoginT1, tvLoginT2, videoDetailCheck,
          videoDetailCollect, videoDetailDes, videoDetailEmply, videoDetailOrgin, videoDetailReply,
          videoDetailShard, videoDetailTime, videoDetailTitle, videoDetailZan, videoDetailZanCount,
          videoDetailZanIv, videoEmpty);
    }
    // Runs only on the break path. getResourceName turns the int id into its full
    // package:type/entry name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
