/*
 * Binds the views of the activity_live_room_detail layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called directly on a tree that was inflated
 * elsewhere. It looks up 25 ids beneath the root in a fixed order and throws with the resource
 * name of the first id that is absent. When every id is found, it casts the root to FrameLayout
 * and hands all the views to the private constructor. An instance holds only these references and
 * keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;
import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveRoomDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind requires it to be a
   * FrameLayout.
   */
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
  public final ImageView ivFullBack;

  @NonNull
  public final ImageView ivFullScreen;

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
   * This is a NestedScrollView here but a ConstraintLayout under the same id in
   * ActivityLiveRoomDetailFullBinding, so code shared between the two bindings can treat it only
   * as a ViewGroup.
   */
  @NonNull
  public final NestedScrollView rLiveBottom;

  @NonNull
  public final AppCompatSeekBar sbLiveRoom;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvNewsDes;

  @NonNull
  public final TextView tvNewsDesTag;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNewsTitleTag;

  @NonNull
  public final View vStatusTop;

  @NonNull
  public final AliyunVodPlayerView videoView;

  private ActivityLiveRoomDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flControl,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flPlayerContainer,
      @NonNull CircleImageView ivAnchorAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivControl, @NonNull ImageView ivFullBack,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMask, @NonNull ImageView ivMediaBg,
      @NonNull ImageView ivShare, @NonNull ImageView ivZan, @NonNull ProgressBar loadingPbar,
      @NonNull NestedScrollView rLiveBottom, @NonNull AppCompatSeekBar sbLiveRoom,
      @NonNull SpinKitView spinKit, @NonNull TextView tvAnchorName, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvNewsDes, @NonNull TextView tvNewsDesTag, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvNewsTitleTag, @NonNull View vStatusTop,
      @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.flLoading = flLoading;
    this.flPlayerContainer = flPlayerContainer;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivControl = ivControl;
    this.ivFullBack = ivFullBack;
    this.ivFullScreen = ivFullScreen;
    this.ivMask = ivMask;
    this.ivMediaBg = ivMediaBg;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.loadingPbar = loadingPbar;
    this.rLiveBottom = rLiveBottom;
    this.sbLiveRoom = sbLiveRoom;
    this.spinKit = spinKit;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvNewsDes = tvNewsDes;
    this.tvNewsDesTag = tvNewsDesTag;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsTitleTag = tvNewsTitleTag;
    this.vStatusTop = vStatusTop;
    this.videoView = videoView;
  }

  /**
   * Returns the view that bind was given, already cast, so a caller that needs a FrameLayout
   * avoids a cast of its own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root tag's layout_ attributes yield no LayoutParams and the
   * returned root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityLiveRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's LayoutParams, and attachToParent then decides
   * whether the root is added to it. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityLiveRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root; with
    // true, LayoutInflater would return parent instead and bind would receive the wrong tree.
    View root = inflater.inflate(R.layout.activity_live_room_detail, parent, false);
    // Adding the view by hand after inflation keeps the LayoutParams built above and still gives
    // bind the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in field order. If fl_control and fl_loading are found but fl_player_container is
   * not, id holds R.id.fl_player_container when the break fires and the remaining 22 lookups are
   * skipped, so only the first absent id is ever reported.
   */
  @NonNull
  public static ActivityLiveRoomDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below; the
    // block can never finish normally because its last statement returns.
    missingId: {
      id = R.id.fl_control;
      // findChildViewById is generic, so the cast to FrameLayout is implied at this assignment; a
      // view with this id of another type throws ClassCastException here rather than being
      // reported as missing.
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

      id = R.id.iv_full_back;
      ImageView ivFullBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBack == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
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
      NestedScrollView rLiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (rLiveBottom == null) {
        break missingId;
      }

      id = R.id.sb_live_room;
      AppCompatSeekBar sbLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (sbLiveRoom == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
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

      id = R.id.tv_news_des;
      TextView tvNewsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDes == null) {
        break missingId;
      }

      id = R.id.tv_news_des_tag;
      TextView tvNewsDesTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesTag == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_title_tag;
      TextView tvNewsTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitleTag == null) {
        break missingId;
      }

      id = R.id.v_status_top;
      View vStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (vStatusTop == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast happens only after all 25 lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityLiveRoomDetailBinding((FrameLayout) rootView, flControl, flLoading,
          flPlayerContainer, ivAnchorAvatar, ivBack, ivCollect, ivControl, ivFullBack,
          ivFullScreen, ivMask, ivMediaBg, ivShare, ivZan, loadingPbar, rLiveBottom, sbLiveRoom,
          spinKit, tvAnchorName, tvLiveStatus, tvNewsDes, tvNewsDesTag, tvNewsTitle, tvNewsTitleTag,
          vStatusTop, videoView);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing fl_control
    // produces "Missing required view with ID: com.quarenex.orangenews:id/fl_control". The block
    // label and this variable share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Also propagates out of both inflate overloads, since each ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
