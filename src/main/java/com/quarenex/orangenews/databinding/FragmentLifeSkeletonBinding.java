/*
 * Inflates the fragment_life_skeleton layout, or wraps a view tree already built from it, and
 * keeps typed references to its ConstraintLayout root and six children: five CardViews and one
 * ImageView. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * builds the object only when all six exist, so callers get either every field set or an
 * exception.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class FragmentLifeSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAct;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final CardView cvBookmark;

  @NonNull
  public final CardView cvNowbook;

  @NonNull
  public final ImageView ivNowbook;

  private FragmentLifeSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAct,
      @NonNull CardView cvBanner, @NonNull CardView cvBook, @NonNull CardView cvBookmark,
      @NonNull CardView cvNowbook, @NonNull ImageView ivNowbook) {
    this.rootView = rootView;
    this.cvAct = cvAct;
    this.cvBanner = cvBanner;
    this.cvBook = cvBook;
    this.cvBookmark = cvBookmark;
    this.cvNowbook = cvNowbook;
    this.ivNowbook = ivNowbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_life_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so after a break id still names the view that was not
    // found. For example, with cv_act and cv_banner present but cv_book absent, the throw reports
    // cv_book and the later ids are never checked.
    missingId: {
      id = R.id.cv_act;
      CardView cvAct = ViewBindings.findChildViewById(rootView, id);
      if (cvAct == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.cv_book;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.cv_bookmark;
      CardView cvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cvBookmark == null) {
        break missingId;
      }

      id = R.id.cv_nowbook;
      CardView cvNowbook = ViewBindings.findChildViewById(rootView, id);
      if (cvNowbook == null) {
        break missingId;
      }

      id = R.id.iv_nowbook;
      ImageView ivNowbook = ViewBindings.findChildViewById(rootView, id);
      if (ivNowbook == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentLifeSkeletonBinding((ConstraintLayout) rootView, cvAct, cvBanner, cvBook,
          cvBookmark, cvNowbook, ivNowbook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
