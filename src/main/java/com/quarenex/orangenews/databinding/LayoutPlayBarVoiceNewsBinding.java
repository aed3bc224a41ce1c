/*
 * Binds the voice-news play bar layout: a circular picture, a player state icon, a loading
 * ProgressBar, rate text, next and close icons, and two containers. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves eight child views in order and
 * throws on the first one that is missing. The root LinearLayout is also exposed as rootRly.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPlayBarVoiceNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  /**
   * CircleImageView is looked up like any other child; the lookup casts to this type, so a view
   * with the iv_pic ID but another class throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout llBarRight;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout playRly;

  /**
   * Here the root is a LinearLayout, unlike the RelativeLayout rootRly in the play bar binding; it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootRly;

  @NonNull
  public final TextView tvRate;

  /**
   * bind has already checked every argument for null; the constructor only stores them in final
   * fields.
   */
  private LayoutPlayBarVoiceNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNext, @NonNull CircleImageView ivPic, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llBarRight, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout playRly, @NonNull LinearLayout rootRly, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPic = ivPic;
    this.ivPlayerState = ivPlayerState;
    this.llBarRight = llBarRight;
    this.pbLoading = pbLoading;
    this.playRly = playRly;
    this.rootRly = rootRly;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBarVoiceNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBarVoiceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; when asked,
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_bar_voice_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBarVoiceNewsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_player_state;
      ImageView ivPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.ll_bar_right;
      LinearLayout llBarRight = ViewBindings.findChildViewById(rootView, id);
      if (llBarRight == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // R.id.play_rly also appears in the play bar layout; the search is scoped to this root, so
      // the two never collide.
      id = R.id.play_rly;
      RelativeLayout playRly = ViewBindings.findChildViewById(rootView, id);
      if (playRly == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID, since the child search does not match the root
      // itself; a root of another type throws ClassCastException after seven successful lookups.
      LinearLayout rootRly = (LinearLayout) rootView;

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new LayoutPlayBarVoiceNewsBinding((LinearLayout) rootView, ivClose, ivNext, ivPic,
          ivPlayerState, llBarRight, pbLoading, playRly, rootRly, tvRate);
    }
    // Turns the int ID of the missing view into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
