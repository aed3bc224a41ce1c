/*
 * Binds the item_life_book layout, whose root is a ConstraintLayout holding a CardView (cvBook),
 * an ImageView (ivBook) and three TextViews: tvBookName, tvBookSub and tvBookInfo. As in the
 * LinearLayout-rooted bindings, inflate produces the tree and calls bind, bind resolves each
 * required child, and the private constructor stores them. getRoot returns the ConstraintLayout
 * type.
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

public final class ItemLifeBookBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's cast requires the layout root to be a
   * ConstraintLayout; a LinearLayout root would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookSub;

  private ItemLifeBookBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBook,
      @NonNull ImageView ivBook, @NonNull TextView tvBookInfo, @NonNull TextView tvBookName,
      @NonNull TextView tvBookSub) {
    this.rootView = rootView;
    this.cvBook = cvBook;
    this.ivBook = ivBook;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvBookSub = tvBookSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent only supplies layout
    // params, and the conditional addView does the attaching.
    View root = inflater.inflate(R.layout.item_life_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeBookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order is cv_book, iv_book, tv_book_info, tv_book_name, tv_book_sub. For example, a
      // layout without tv_book_info fails with that ID even if tv_book_sub is missing too.
      id = R.id.cv_book;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_sub;
      TextView tvBookSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSub == null) {
        break missingId;
      }

      // Every child is non-null here, which is what lets the constructor parameters and the public
      // fields carry @NonNull.
      return new ItemLifeBookBinding((ConstraintLayout) rootView, cvBook, ivBook, tvBookInfo,
          tvBookName, tvBookSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
