/*
 * Wraps the fragment_author_skeleton layout, which exposes no child views by id, so the binding
 * holds only its LinearLayout root.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarenex.orangenews.R;

public final class FragmentAuthorSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAuthorSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and optional attaching work as in the other bindings; bind here does no view
    // lookups.
    View root = inflater.inflate(R.layout.fragment_author_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorSkeletonBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit null test is the only guard; it throws a
    // NullPointerException with the message rootView instead of storing a null root for getRoot to
    // return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAuthorSkeletonBinding((LinearLayout) rootView);
  }
}
