/*
 * Binds the item_home_video_news layout, whose LinearLayout root holds four ImageViews, two more
 * LinearLayouts and three TextViews. inflate creates the view tree and passes it to bind. bind
 * checks nine child IDs in turn and builds the binding only when all of them are present. The root
 * is exposed twice: through getRoot and as the public field itemHomeVideoLl.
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

public final class ItemHomeVideoNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it with the cast root rather than a looked-up child, so it
   * needs no ID check.
   */
  @NonNull
  public final LinearLayout itemHomeVideoLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLiving;

  /**
   * Held as a TextView; the typed assignment in bind throws ClassCastException if the view under
   * iv_type is of another type.
   */
  @NonNull
  public final TextView ivType;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llVMore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeVideoNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomeVideoLl, @NonNull ImageView iv, @NonNull ImageView ivImg,
      @NonNull ImageView ivLiving, @NonNull TextView ivType, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llVMore, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemHomeVideoLl = itemHomeVideoLl;
    this.iv = iv;
    this.ivImg = ivImg;
    this.ivLiving = ivLiving;
    this.ivType = ivType;
    this.ivVideo = ivVideo;
    this.llBg = llBg;
    this.llVMore = llVMore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a root that is not a LinearLayout fails with ClassCastException
   * before any child is checked. Then nine lookups run in declaration order, and the first one
   * that returns null decides which ID the NullPointerException names.
   */
  @NonNull
  public static ItemHomeVideoNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    LinearLayout itemHomeVideoLl = (LinearLayout) rootView;

    int id;
    missingId: {
      // For example, if iv, iv_img and iv_living resolve but iv_type does not, the break happens
      // with id still set to R.id.iv_type. The message is then the fixed prefix followed by that
      // resource's full name.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_type;
      TextView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_v_more;
      LinearLayout llVMore = ViewBindings.findChildViewById(rootView, id);
      if (llVMore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in itemHomeVideoLl.
      return new ItemHomeVideoNewsBinding((LinearLayout) rootView, itemHomeVideoLl, iv, ivImg,
          ivLiving, ivType, ivVideo, llBg, llVMore, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
