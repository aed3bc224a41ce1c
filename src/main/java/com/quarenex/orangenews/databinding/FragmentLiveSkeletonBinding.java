/*
 * Inflates the fragment_live_skeleton layout, or wraps a view tree already built from it, and
 * keeps typed references to its LinearLayout root and the one TextView with id tv_live_more. Both
 * inflate overloads end in bind, which throws if that view is absent.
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

public final class FragmentLiveSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveMore;

  private FragmentLiveSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveMore) {
    this.rootView = rootView;
    this.tvLiveMore = tvLiveMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_live_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSkeletonBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only be R.id.tv_live_more when the block is left by break, so
    // the message always names that view.
    int id;
    missingId: {
      id = R.id.tv_live_more;
      TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      return new FragmentLiveSkeletonBinding((LinearLayout) rootView, tvLiveMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
