/*
 * Binds the dialog_ad layout, whose FrameLayout root doubles as the flVideo field, together with
 * two ImageViews looked up by id beneath it. bind returns a binding only when both image views
 * exist; otherwise it throws NullPointerException naming the absent id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMask;

  private DialogAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivImage, @NonNull ImageView ivMask) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the video container.
      FrameLayout flVideo = (FrameLayout) rootView;

      // id is first assigned here, so the root cast above happens before any lookup. A root that
      // is not a FrameLayout fails with ClassCastException rather than with the missing-id
      // message.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // This second cast yields the same instance as flVideo, so rootView and flVideo always refer
      // to one view.
      return new DialogAdBinding((FrameLayout) rootView, flVideo, ivImage, ivMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
