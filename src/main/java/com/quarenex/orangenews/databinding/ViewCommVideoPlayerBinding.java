/*
 * Binds the view_comm_video_player layout, which is inflated straight into a container the caller
 * supplies. It exposes a cover image, a mask, a play image, a progress bar and an
 * AliyunVodPlayerView. Unlike the other bindings here, the binding's root is that container
 * itself. bind searches the container's children for five ids and throws, naming the first one it
 * cannot find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;

public final class ViewCommVideoPlayerBinding implements ViewBinding {
  /**
   * The container the layout was inflated into, kept as plain View because bind performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar ivPlayerProgress;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private ViewCommVideoPlayerBinding(@NonNull View rootView, @NonNull ImageView ivMask,
      @NonNull ImageView ivPlay, @NonNull ProgressBar ivPlayerProgress,
      @NonNull ImageView ivVideoCover, @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivPlay = ivPlay;
    this.ivPlayerProgress = ivPlayerProgress;
    this.ivVideoCover = ivVideoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because this layout's views can only be placed into an
   * existing container.
   */
  @NonNull
  public static ViewCommVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind is given parent rather
    // than the inflated view.
    inflater.inflate(R.layout.view_comm_video_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. With iv_mask and video_view both missing, the error names
      // iv_mask.
      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_player_progress;
      ProgressBar ivPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerProgress == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // No cast is needed, so any View works as the root as long as all five ids are found beneath
      // it.
      return new ViewCommVideoPlayerBinding(rootView, ivMask, ivPlay, ivPlayerProgress, ivVideoCover,
          videoView);
    }
    // id holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
