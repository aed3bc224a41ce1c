/*
 * Gives typed access to the fourteen child views of the activity_live_room_list layout, so callers
 * read fields instead of looking each view up by id. Both inflate methods build the layout and
 * then hand the new root to bind; callers that already hold an inflated root call bind directly.
 * bind finds every child, fails on the first one that is absent, and only then runs the private
 * constructor. An instance keeps the view references it was given and never changes them, so it
 * stays valid only as long as that view tree is in use.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveRoomListBinding implements ViewBinding {
  /**
   * Kept private so that getRoot, which the ViewBinding contract requires, can return it as a
   * FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivMediaBg;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final FrameLayout mediaHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSkeRoot;

  @NonNull
  public final RecyclerView rvLiveOrange;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  private ActivityLiveRoomListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLiving,
      @NonNull ImageView ivMediaBg, @NonNull ImageView ivMediaPlay,
      @NonNull LinearLayout llLiveStatus, @NonNull FrameLayout mediaHeader,
      @NonNull NestedScrollView nsvContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSkeRoot, @NonNull RecyclerView rvLiveOrange,
      @NonNull TextView tvLiveTime, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View view2) {
    // Only bind calls this, and only after every lookup succeeded, so none of the @NonNull fields
    // is ever left null.
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.ivMediaBg = ivMediaBg;
    this.ivMediaPlay = ivMediaPlay;
    this.llLiveStatus = llLiveStatus;
    this.mediaHeader = mediaHeader;
    this.nsvContent = nsvContent;
    this.refreshLayout = refreshLayout;
    this.rlSkeRoot = rlSkeRoot;
    this.rvLiveOrange = rvLiveOrange;
    this.tvLiveTime = tvLiveTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached; the
    // caller must place getRoot in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and root is the inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_room_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws while the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so the first absent id is the one reported; for example, if
    // tv_title and view2 are both absent, the block exits at tv_title and the message names only
    // that id.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_media_bg;
      ImageView ivMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBg == null) {
        break missingId;
      }

      id = R.id.iv_media_play;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.media_header;
      FrameLayout mediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeader == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_ske_root;
      RelativeLayout rlSkeRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSkeRoot == null) {
        break missingId;
      }

      id = R.id.rv_live_orange;
      RecyclerView rvLiveOrange = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveOrange == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups found a view; a root that is not a
      // FrameLayout still throws ClassCastException here.
      return new ActivityLiveRoomListBinding((FrameLayout) rootView, ivLiving, ivMediaBg,
          ivMediaPlay, llLiveStatus, mediaHeader, nsvContent, refreshLayout, rlSkeRoot,
          rvLiveOrange, tvLiveTime, tvSubTitle, tvTitle, tvType, view2);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
