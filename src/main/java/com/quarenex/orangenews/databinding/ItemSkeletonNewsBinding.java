/*
 * Inflates the item_skeleton_news layout, or wraps a view already inflated from it, and keeps
 * typed references to its ConstraintLayout root and four plain child views. Both inflate overloads
 * end in bind, which resolves every child by id once. bind either returns a complete binding or
 * throws, naming the first id it could not find. The fields are final and set only through the
 * private constructor, so a returned binding never holds a null child.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemSkeletonNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View tvTitle;

  private ItemSkeletonNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews,
      @NonNull View tvContent, @NonNull View tvTime, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so its layout params are applied to that root.
    View root = inflater.inflate(R.layout.item_skeleton_news, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSkeletonNewsBinding((ConstraintLayout) rootView, imgNews, tvContent, tvTime,
          tvTitle);
    }
    // id still holds the lookup that failed, so a missing tv_time gives a message whose resource
    // name ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
