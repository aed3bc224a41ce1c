/*
 * Binds the activity_video_live layout: inflate creates the tree, and bind finds eight required
 * views by id, among them an OrangePlayerView, an XTabLayout and a ViewPager, and stores them in
 * public final fields beside the LinearLayout root. The lookups run in a fixed order, and the
 * first absent id stops bind with a NullPointerException that names it. Because the constructor is
 * private, every instance has passed these checks.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;

public final class ActivityVideoLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OrangePlayerView orangePlayerView;

  /**
   * Looked up separately from orangePlayerView. If an id appears twice in the layout,
   * findChildViewById returns the first match it meets while walking rootView's children in order.
   */
  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final XTabLayout tabChannel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final LinearLayout videoDetailEmpty;

  @NonNull
  public final ViewPager vpContent;

  private ActivityVideoLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull OrangePlayerView orangePlayerView, @NonNull RelativeLayout playerContainer,
      @NonNull XTabLayout tabChannel, @NonNull TextView tvError, @NonNull TextView tvLiveStatus,
      @NonNull LinearLayout videoDetailEmpty, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orangePlayerView = orangePlayerView;
    this.playerContainer = playerContainer;
    this.tabChannel = tabChannel;
    this.tvError = tvError;
    this.tvLiveStatus = tvLiveStatus;
    this.videoDetailEmpty = videoDetailEmpty;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's declared layout params are not applied to any
   * container and the caller attaches the view.
   */
  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it by hand
   * after a detached inflate.
   */
  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // As in the other bindings, id tracks the current lookup. For example, if tab_channel is
    // missing, iv_back, orange_player_view and player_container are found first, and the error
    // message then names tab_channel.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.orange_player_view;
      OrangePlayerView orangePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (orangePlayerView == null) {
        break missingId;
      }

      id = R.id.player_container;
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tab_channel;
      XTabLayout tabChannel = ViewBindings.findChildViewById(rootView, id);
      if (tabChannel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.video_detail_empty;
      LinearLayout videoDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailEmpty == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // After all lookups pass, this cast assumes the root is a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityVideoLiveBinding((LinearLayout) rootView, ivBack, orangePlayerView,
          playerContainer, tabChannel, tvError, tvLiveStatus, videoDetailEmpty, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
