/*
 * Binds the views of the activity_live_room_detail_full layout to typed public fields, the same
 * way ActivityLiveRoomDetailBinding does for its own layout. The inflate overloads build the tree
 * and pass its root to bind. bind searches for 21 ids in declaration order and throws naming the
 * first one absent; otherwise it casts the root to FrameLayout and builds the instance. Compared
 * with that class, it adds vBottomHeader and vTopHeader and drops ivFullBack, ivFullScreen,
 * spinKit, tvNewsDes, tvNewsDesTag and tvNewsTitleTag. It also types rLiveBottom as
 * ConstraintLayout.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveRoomDetailFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMediaBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final ProgressBar loadingPbar;

  /**
   * This is a ConstraintLayout, unlike the NestedScrollView found under the same id in
   * ActivityLiveRoomDetailBinding, so a cast written for one binding's rLiveBottom fails on the
   * other's.
   */
  @NonNull
  public final ConstraintLayout rLiveBottom;

  @NonNull
  public final AppCompatSeekBar sbLiveRoom;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final FrameLayout vBottomHeader;

  @NonNull
  public final View vStatusTop;

  @NonNull
  public final View vTopHeader;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Only bind calls this private constructor, after each of its 21 view arguments has been found
   * non-null.
   */
  private ActivityLiveRoomDetailFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flControl, @NonNull FrameLayout flLoading,
      @NonNull FrameLayout flPlayerContainer, @NonNull CircleImageView ivAnchorAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivControl,
      @NonNull ImageView ivMask, @NonNull ImageView ivMediaBg, @NonNull ImageView ivShare,
      @NonNull ImageView ivZan, @NonNull ProgressBar loadingPbar,
      @NonNull ConstraintLayout rLiveBottom, @NonNull AppCompatSeekBar sbLiveRoom,
      @NonNull TextView tvAnchorName, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvNewsTitle, @NonNull FrameLayout vBottomHeader, @NonNull View vStatusTop,
      @NonNull View vTopHeader, @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.flLoading = flLoading;
    this.flPlayerContainer = flPlayerContainer;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivControl = ivControl;
    this.ivMask = ivMask;
    this.ivMediaBg = ivMediaBg;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.loadingPbar = loadingPbar;
    this.rLiveBottom = rLiveBottom;
    this.sbLiveRoom = sbLiveRoom;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvNewsTitle = tvNewsTitle;
    this.vBottomHeader = vBottomHeader;
    this.vStatusTop = vStatusTop;
    this.vTopHeader = vTopHeader;
    this.videoView = videoView;
  }

  /**
   * Returns the root that bind received, typed as FrameLayout because bind casts it before
   * construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no LayoutParams from a container, and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivityLiveRoomDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams unless attachToParent is true; true with a null
   * parent throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityLiveRoomDetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // keeps bind's searches and its FrameLayout cast aimed at this layout.
    View root = inflater.inflate(R.layout.activity_live_room_detail_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing view raises an exception after the root has already
    // joined parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, and each absent id ends the search. With the
   * first 16 views found and tv_news_title absent, the break leaves id at R.id.tv_news_title and
   * the last four lookups never run.
   */
  @NonNull
  public static ActivityLiveRoomDetailFullBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break lands after this block at the single error path; the block cannot complete
    // normally because it ends in a return.
    missingId: {
      id = R.id.fl_control;
      // The generic lookup casts implicitly on assignment, so an id that matches a view of another
      // type throws ClassCastException instead of being reported as missing.
      FrameLayout flControl = ViewBindings.findChildViewById(rootView, id);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_player_container;
      FrameLayout flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_media_bg;
      ImageView ivMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.loading_pbar;
      ProgressBar loadingPbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingPbar == null) {
        break missingId;
      }

      id = R.id.r_live_bottom;
      ConstraintLayout rLiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (rLiveBottom == null) {
        break missingId;
      }

      id = R.id.sb_live_room;
      AppCompatSeekBar sbLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (sbLiveRoom == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_header;
      FrameLayout vBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (vBottomHeader == null) {
        break missingId;
      }

      id = R.id.v_status_top;
      View vStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (vStatusTop == null) {
        break missingId;
      }

      id = R.id.v_top_header;
      // This field is typed only as View, so any widget with this id satisfies the lookup.
      View vTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (vTopHeader == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs last, after all 21 lookups; a root of another type
      // throws ClassCastException here.
      return new ActivityLiveRoomDetailFullBinding((FrameLayout) rootView, flControl, flLoading,
          flPlayerContainer, ivAnchorAvatar, ivBack, ivCollect, ivControl, ivMask, ivMediaBg,
          ivShare, ivZan, loadingPbar, rLiveBottom, sbLiveRoom, tvAnchorName, tvLiveStatus,
          tvNewsTitle, vBottomHeader, vStatusTop, vTopHeader, videoView);
    }
    // Reached only via a break, with id still holding the failed lookup. For example, a missing
    // v_top_header reads "Missing required view with ID: com.quarenex.orangenews:id/v_top_header".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of either inflate overload receive it too without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
