/*
 * Wraps the activity_live_room_list_ske layout, whose root is a NestedScrollView. It exposes no
 * child fields, so it only inflates the layout or wraps an existing root and returns that root
 * with the narrower type.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarenex.orangenews.R;

public final class ActivityLiveRoomListSkeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityLiveRoomListSkeBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomListSkeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomListSkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view, and a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_live_room_list_ske, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomListSkeBinding bind(@NonNull View rootView) {
    // Only the root is checked because no child lookups are made; the cast below throws
    // ClassCastException for any root that is not a NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLiveRoomListSkeBinding((NestedScrollView) rootView);
  }
}
