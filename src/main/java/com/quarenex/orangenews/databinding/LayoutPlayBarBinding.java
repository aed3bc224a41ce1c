/*
 * Holds typed references to the play bar's views: the arbumIv image, artist and title text, open,
 * close and play/pause icons, two containers and a CircleProgressView. bind checks nine children
 * by ID in a fixed order and stops at the first one that is absent. Only when all are present does
 * it build the holder, whose final fields never change afterwards. The root RelativeLayout is both
 * the private rootView returned by getRoot and the public rootRly field.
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

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CircleProgressView;

public final class LayoutPlayBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arbumIv;

  @NonNull
  public final TextView artistTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final RelativeLayout playRly;

  /**
   * The generic lookup casts to this declared type, so a view with the progress_view ID but a
   * different class throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final CircleProgressView progressView;

  /**
   * Refers to the root itself, not to a child, so rootRly and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootRly;

  @NonNull
  public final LinearLayout titleLly;

  @NonNull
  public final TextView titleTv;

  private LayoutPlayBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arbumIv,
      @NonNull TextView artistTv, @NonNull ImageView closeIv, @NonNull ImageView openIv,
      @NonNull ImageView playPauseIv, @NonNull RelativeLayout playRly,
      @NonNull CircleProgressView progressView, @NonNull RelativeLayout rootRly,
      @NonNull LinearLayout titleLly, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arbumIv = arbumIv;
    this.artistTv = artistTv;
    this.closeIv = closeIv;
    this.openIv = openIv;
    this.playPauseIv = playPauseIv;
    this.playRly = playRly;
    this.progressView = progressView;
    this.rootRly = rootRly;
    this.titleLly = titleLly;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception names the first of the nine IDs that
    // failed to resolve.
    int id;
    missingId: {
      id = R.id.arbum_iv;
      ImageView arbumIv = ViewBindings.findChildViewById(rootView, id);
      if (arbumIv == null) {
        break missingId;
      }

      id = R.id.artist_tv;
      TextView artistTv = ViewBindings.findChildViewById(rootView, id);
      if (artistTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      // R.id.play_pause_iv is also used by the notification layout, but the search runs only under
      // this root, so each binding finds its own view.
      id = R.id.play_pause_iv;
      ImageView playPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.play_rly;
      RelativeLayout playRly = ViewBindings.findChildViewById(rootView, id);
      if (playRly == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Taken from the root by cast and not by lookup, because the search covers only descendants;
      // a root that is not a RelativeLayout throws ClassCastException here, after seven lookups
      // have already succeeded.
      RelativeLayout rootRly = (RelativeLayout) rootView;

      id = R.id.title_lly;
      LinearLayout titleLly = ViewBindings.findChildViewById(rootView, id);
      if (titleLly == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as rootRly.
      return new LayoutPlayBarBinding((RelativeLayout) rootView, arbumIv, artistTv, closeIv, openIv,
          playPauseIv, playRly, progressView, rootRly, titleLly, titleTv);
    }
    // Reached only through a break; getResourceName converts the failed int ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
