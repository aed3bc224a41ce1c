/*
 * Binds the item_topic_hot_text layout, a lone TextView root that also serves as tvTopicTitle.
 * Both fields hold one object, so a change made through either affects the same view.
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

public final class ItemTopicHotTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemTopicHotTextBinding(@NonNull TextView rootView, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the call reaches addView and throws
    // NullPointerException; passing a parent with false only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_topic_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHotTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search runs here: the root is reused as the title view, and a root that is not a
    // TextView fails this cast with ClassCastException.
    TextView tvTopicTitle = (TextView) rootView;

    return new ItemTopicHotTextBinding((TextView) rootView, tvTopicTitle);
  }
}
