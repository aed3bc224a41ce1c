/*
 * Inflates or wraps the item_video_home layout and holds its LinearLayout root plus six required
 * children, one of them a RoundAngleImageView. The inflate overloads feed bind, which looks each
 * ID up in turn. It either returns the filled holder or throws a NullPointerException naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.RoundAngleImageView;

public final class ItemVideoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLive;

  /**
   * Typed as RoundAngleImageView, so a view with this ID that has another class would throw
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RoundAngleImageView ivCover;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLive,
      @NonNull RoundAngleImageView ivCover, @NonNull ImageView ivType, @NonNull TextView tvChannel,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLive = flLive;
    this.ivCover = ivCover;
    this.ivType = ivType;
    this.tvChannel = tvChannel;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the next step, not inside inflate, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    int id;
    // Example: if fl_live and iv_cover resolve but iv_type does not, id is R.id.iv_type at the
    // break and the thrown message ends in that ID's resource name.
    missingId: {
      id = R.id.fl_live;
      FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundAngleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups are non-null, and the cast to LinearLayout is the last
      // point that can fail.
      return new ItemVideoHomeBinding((LinearLayout) rootView, flLive, ivCover, ivType, tvChannel,
          tvDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
