/*
 * Wraps the tag layout, whose FrameLayout root holds one TextView exposed as tvTag. bind looks up
 * that child once, and both inflate overloads inflate the layout and delegate to it.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class NewsTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTag;

  private NewsTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so bind always receives
    // the FrameLayout root; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.news_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTagBinding bind(@NonNull View rootView) {
    // This variant keeps the resource name string instead of the int ID, and resolves it only
    // inside the failure branch.
    String missingId;
    missingId: {
      TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
      if (tvTag == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_tag);
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here, even though tvTag was
      // found.
      return new NewsTagBinding((FrameLayout) rootView, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
