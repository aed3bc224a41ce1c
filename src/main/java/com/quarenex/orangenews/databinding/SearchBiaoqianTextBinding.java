/*
 * Wraps the search_biaoqian_text layout, whose root is a single TextView, so the binding needs no
 * child lookups: both inflate methods and bind yield references to that one view.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarenex.orangenews.R;

public final class SearchBiaoqianTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView idFlowlayoutText;

  private SearchBiaoqianTextBinding(@NonNull TextView rootView,
      @NonNull TextView idFlowlayoutText) {
    this.rootView = rootView;
    this.idFlowlayoutText = idFlowlayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBiaoqianTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBiaoqianTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_biaoqian_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBiaoqianTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text field, so idFlowlayoutText and getRoot return the same object;
    // a root that is not a TextView throws ClassCastException here.
    TextView idFlowlayoutText = (TextView) rootView;

    return new SearchBiaoqianTextBinding((TextView) rootView, idFlowlayoutText);
  }
}
