/*
 * Binds the activity_life2 layout, whose root is its only bound view, so bind performs no child
 * lookups and can fail only on a null or non-LinearLayout root.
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

public final class ActivityLife2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLife2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLife2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLife2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLife2Binding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard against a null view; the
    // annotation alone does not stop one at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ActivityLife2Binding((LinearLayout) rootView);
  }
}
