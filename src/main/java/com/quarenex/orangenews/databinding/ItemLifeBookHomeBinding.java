/*
 * Binds the item_life_book_home layout: a ConstraintLayout root with a CardView (cvBook), an
 * ImageView (ivCover) and two TextViews (tvAuthor, tvTitle). inflate turns the layout into views
 * and calls bind. bind checks the four children in turn and throws on the first missing one.
 * Otherwise it casts the root and hands everything to the private constructor.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemLifeBookHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemLifeBookHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBook,
      @NonNull ImageView ivCover, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBook = cvBook;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below. Inflating with false keeps the inflater from
    // adding the view itself, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_life_book_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root from another layout is not rejected up front: it is cast to ConstraintLayout only at
   * the end, and lookups just run until one ID is absent. For instance, a root that has cv_book
   * but no iv_cover fails naming iv_cover.
   */
  @NonNull
  public static ItemLifeBookHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cv_book;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, matching getRoot's return type. A different root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemLifeBookHomeBinding((ConstraintLayout) rootView, cvBook, ivCover, tvAuthor,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
