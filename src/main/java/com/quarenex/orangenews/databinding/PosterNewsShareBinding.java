/*
 * Binds the poster_news_share layout, whose root is a ScrollView, to sixteen typed fields: fifteen
 * children found by id, plus the root itself exposed a second time as svPoster. Both inflate
 * overloads lead to bind, which resolves the children in field declaration order and stops at the
 * first one missing, reporting it by resource name. The private constructor runs only after every
 * lookup has succeeded. The two line fields are typed as plain View, so any view class is accepted
 * under those ids.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class PosterNewsShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flPosterRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewImage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout posterView;

  /**
   * This is the same object as rootView and is not looked up among the children, so getRoot() and
   * svPoster return the one ScrollView.
   */
  @NonNull
  public final ScrollView svPoster;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * Only bind calls this, passing the root twice: as rootView and as svPoster.
   */
  private PosterNewsShareBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flPosterRoot, @NonNull ImageView imageView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivLogo, @NonNull ImageView ivNewImage,
      @NonNull ImageView ivTag, @NonNull LinearLayout posterView, @NonNull ScrollView svPoster,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flPosterRoot = flPosterRoot;
    this.imageView = imageView;
    this.ivDownload = ivDownload;
    this.ivLogo = ivLogo;
    this.ivNewImage = ivNewImage;
    this.ivTag = ivTag;
    this.posterView = posterView;
    this.svPoster = svPoster;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterNewsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterNewsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself, which bind casts. A non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.poster_news_share, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the one-argument
    // inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterNewsShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id trails every lookup, so after a break it names the failing view. For example, with
    // cardView through poster_view present but tv_code1 absent, the message names tv_code1, and
    // tv_code2 onward are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_poster_root;
      FrameLayout flPosterRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPosterRoot == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_new_image;
      ImageView ivNewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.poster_view;
      LinearLayout posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      // The ScrollView root is taken by cast rather than by id lookup, so it cannot trigger a
      // break; a root of another type throws ClassCastException here before the text views are
      // searched. id is left unchanged, so a later failure still reports its own id.
      ScrollView svPoster = (ScrollView) rootView;

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes; only absence fails.
      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts target the same ScrollView.
      return new PosterNewsShareBinding((ScrollView) rootView, cardView, flPosterRoot, imageView,
          ivDownload, ivLogo, ivNewImage, ivTag, posterView, svPoster, tvCode1, tvCode2, tvDes,
          tvTime, tvTitle, vBottomLine, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
