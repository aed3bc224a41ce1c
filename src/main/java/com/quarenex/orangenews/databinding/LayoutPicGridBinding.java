/*
 * Gives typed access to the photo grid cell layout: an image view, a delete icon and the
 * RelativeLayout that contains the photo. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child by ID in a fixed order and either builds a holder with
 * final fields or throws, naming the first missing view.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class LayoutPicGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlShowphoto;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutPicGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlShowphoto) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.rlShowphoto = rlShowphoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView instead, so the view handed
    // to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_pic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicGridBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception below reports whichever of iv, iv_delete or
    // rl_showphoto was checked last before the break.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_showphoto;
      RelativeLayout rlShowphoto = ViewBindings.findChildViewById(rootView, id);
      if (rlShowphoto == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new LayoutPicGridBinding((LinearLayout) rootView, iv, ivDelete, rlShowphoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
