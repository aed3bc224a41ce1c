/*
 * Binds the view tree of a list item with a player container, a live image, a duration group and
 * date, duration, status, title and type labels, each exposed as a final typed field. Instances
 * come only from inflate or bind. bind resolves all ten children in declaration order and runs the
 * constructor only after every lookup has succeeded, so no field of a returned instance is null. A
 * missing child ends binding with a NullPointerException that names its ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;

public final class ItemLiveLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPlayer;

  /**
   * Typed as the ItemVideoPlayer widget, so the view under fl_player_container must be that class
   * or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ItemVideoPlayer flPlayerContainer;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemLiveLivingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPlayer,
      @NonNull ItemVideoPlayer flPlayerContainer, @NonNull FrameLayout flView,
      @NonNull ImageView ivLiving, @NonNull LinearLayout llDuration, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvLiveStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvPlayer = cvPlayer;
    this.flPlayerContainer = flPlayerContainer;
    this.flView = flView;
    this.ivLiving = ivLiving;
    this.llDuration = llDuration;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens separately, so a null
    // parent is accepted when attachToParent is false, while true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_live_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cv_player;
      CardView cvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayer == null) {
        break missingId;
      }

      id = R.id.fl_player_container;
      // The generic lookup result is assigned straight to ItemVideoPlayer. A view of another class
      // under this ID therefore raises ClassCastException here instead of taking the missing-view
      // path.
      ItemVideoPlayer flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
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

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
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

      // Reached only after all ten lookups return non-null; the root must be a LinearLayout for
      // this cast.
      return new ItemLiveLivingBinding((LinearLayout) rootView, cvPlayer, flPlayerContainer, flView,
          ivLiving, llDuration, tvDate, tvDuration, tvLiveStatus, tvTitle, tvType);
    }
    // id holds whatever value was last assigned before the break. For example, it is R.id.tv_date
    // when the first five views exist but the date label does not, so the message names tv_date
    // alone even if later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
