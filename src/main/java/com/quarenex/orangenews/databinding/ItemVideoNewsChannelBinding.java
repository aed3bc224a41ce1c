/*
 * Inflates or wraps the item_video_news_channel layout and holds typed references to its
 * LinearLayout root and eleven required children, among them an ItemVideoPlayer and three
 * LinearLayout groups. Both inflate overloads funnel into bind, which resolves the IDs one at a
 * time in a fixed order and throws a NullPointerException naming the first that is absent.
 * Otherwise it hands every reference to the private constructor. The fields are final, so a holder
 * stays tied to the view tree it was bound to.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;

public final class ItemVideoNewsChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ItemVideoPlayer, so the view with fl_player_container must be of that class or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ItemVideoPlayer flPlayerContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * This field is typed LinearLayout, and bind requires the view with the view_share ID to be one.
   */
  @NonNull
  public final LinearLayout viewShare;

  /**
   * Only bind calls this, after all eleven lookups succeed, so none of the twelve arguments is
   * null.
   */
  private ItemVideoNewsChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ItemVideoPlayer flPlayerContainer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLiving, @NonNull LinearLayout llAuthor, @NonNull LinearLayout llDuration,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.flPlayerContainer = flPlayerContainer;
    this.ivAvatar = ivAvatar;
    this.ivLiving = ivLiving;
    this.llAuthor = llAuthor;
    this.llDuration = llDuration;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps one attach path, and with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_news_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNewsChannelBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    int id;
    // Example: with the player and avatar found but iv_living missing, the third lookup breaks
    // with id equal to R.id.iv_living, and the eight lookups after it never run.
    missingId: {
      id = R.id.fl_player_container;
      ItemVideoPlayer flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The root cast is the final check, so a root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new ItemVideoNewsChannelBinding((LinearLayout) rootView, flPlayerContainer, ivAvatar,
          ivLiving, llAuthor, llDuration, tvAuthor, tvDate, tvDuration, tvTitle, tvType, viewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
