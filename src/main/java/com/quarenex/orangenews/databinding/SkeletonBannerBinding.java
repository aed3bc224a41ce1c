/*
 * Wraps the skeleton_banner layout, whose root ConstraintLayout is the only view exposed, so bind
 * performs no id lookups and simply checks and casts the root.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarenex.orangenews.R;

public final class SkeletonBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout skeletonBanner;

  private SkeletonBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skeletonBanner) {
    this.rootView = rootView;
    this.skeletonBanner = skeletonBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the caller's attach request is
    // carried out afterwards.
    View root = inflater.inflate(R.layout.skeleton_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBannerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skeletonBanner and getRoot refer to the same ConstraintLayout; any other root type fails
    // this cast with a ClassCastException.
    ConstraintLayout skeletonBanner = (ConstraintLayout) rootView;

    return new SkeletonBannerBinding((ConstraintLayout) rootView, skeletonBanner);
  }
}
