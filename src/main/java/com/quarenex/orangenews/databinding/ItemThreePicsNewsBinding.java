/*
 * Inflates the item_three_pics_news layout, or wraps an existing instance of it, and holds its
 * LinearLayout root, three ImageViews and a title TextView. Both inflate overloads pass the new
 * view to bind. bind resolves the children in the order iv_img1, iv_img2, iv_img3, tv_title. It
 * returns a binding only if all four exist, and otherwise throws with the name of the first absent
 * id.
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

public final class ItemThreePicsNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final TextView tvTitle;

  private ItemThreePicsNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreePicsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreePicsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so the returned view is the layout root.
    // Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_three_pics_news, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreePicsNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_img1;
      // Each found child must be of the declared widget type, or the assignment throws
      // ClassCastException instead of reporting a missing id.
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root must be a LinearLayout for the cast to
      // hold.
      return new ItemThreePicsNewsBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3, tvTitle);
    }
    // If iv_img2 is absent, id was last set to R.id.iv_img2, so the message names it and iv_img3
    // and tv_title are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
