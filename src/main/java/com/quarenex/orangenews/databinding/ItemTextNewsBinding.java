/*
 * Inflates the item_text_news layout, or wraps an existing instance of it, and exposes only its
 * LinearLayout root, since the binding holds no child references. inflate builds the view and
 * calls bind, which just checks for null and casts.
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

public final class ItemTextNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTextNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the LinearLayout root is what bind receives.
    View root = inflater.inflate(R.layout.item_text_news, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextNewsBinding bind(@NonNull View rootView) {
    // This check is the only validation bind does. Casting null succeeds in Java, so without it a
    // null root would be stored and later returned from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ItemTextNewsBinding((LinearLayout) rootView);
  }
}
