/*
 * Binds the activity_main layout, whose root is a LinearLayout, by resolving its four required
 * children: a BottomBarLayout, a FrameLayout, a plain View and a NoScrollViewPager. The static
 * inflate and bind methods are the only entry points, and bind throws rather than returning an
 * instance when any child is missing.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.chaychan.library.BottomBarLayout;
import com.light.uikit.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Declared as a plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View vStatusBarFake;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBarLayout bottomBar,
      @NonNull FrameLayout flContent, @NonNull View vStatusBarFake,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flContent = flContent;
    this.vStatusBarFake = vStatusBarFake;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which is what bind
    // expects; attaching happens afterwards as a separate step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order; a break leaves id set to the failed ID for the throw below.
    missingId: {
      id = R.id.bottom_bar;
      BottomBarLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.v_status_bar_fake;
      View vStatusBarFake = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarFake == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, the type getRoot returns.
      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, flContent, vStatusBarFake,
          vpContent);
    }
    // Builds the message from the resource name so that a missing view is identified without
    // looking up the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
