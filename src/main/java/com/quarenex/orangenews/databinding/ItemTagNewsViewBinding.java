/*
 * Inflates the item_tag_news_view layout, or wraps an existing instance of it, and exposes its
 * LinearLayout root together with six typed children: two ImageViews, a LinearLayout and three
 * TextViews. inflate creates the view tree and delegates to bind. bind finds each child by id in
 * declaration order and stops at the first absent one. A successful bind yields a binding whose
 * fields are all non-null and final. Any failure throws a NullPointerException naming the missing
 * id instead of returning a partial binding.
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

public final class ItemTagNewsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llShard;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemTagNewsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivType, @NonNull LinearLayout llShard, @NonNull TextView tvAuthor,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.llShard = llShard;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the LinearLayout root itself. The
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_tag_news_view, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNewsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      // Each lookup assigns to a local of the expected widget type. If the view with this id has
      // another class, the assignment throws ClassCastException rather than taking the missing-id
      // path.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_shard;
      LinearLayout llShard = ViewBindings.findChildViewById(rootView, id);
      if (llShard == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed in order. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ItemTagNewsViewBinding((LinearLayout) rootView, ivImg, ivType, llShard, tvAuthor,
          tvDate, tvTitle);
    }
    // For example, if iv_type is absent, id still equals R.id.iv_type; the message names it and
    // tv_author, tv_date and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
