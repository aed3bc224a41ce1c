/*
 * Wraps the empty-search-result layout, a LinearLayout root with a single TextView exposed as
 * dataEmpty. Both inflate overloads inflate the layout and pass the root to bind, which either
 * returns the holder or throws when data_empty is absent.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class PageSearchDataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataEmpty;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked
   * dataEmpty for null.
   */
  private PageSearchDataEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataEmpty) {
    this.rootView = rootView;
    this.dataEmpty = dataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the addView
    // below when requested.
    View root = inflater.inflate(R.layout.page_search_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchDataEmptyBinding bind(@NonNull View rootView) {
    // Set only when the lookup fails, so getResourceName is never called on the success path.
    String missingId;
    missingId: {
      TextView dataEmpty = ViewBindings.findChildViewById(rootView, R.id.data_empty);
      if (dataEmpty == null) {
        missingId = rootView.getResources().getResourceName(R.id.data_empty);
        break missingId;
      }
      // Requires the root to be a LinearLayout; any other root throws ClassCastException after the
      // lookup has succeeded.
      return new PageSearchDataEmptyBinding((LinearLayout) rootView, dataEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
