/*
 * Gives typed access to the activity_mine_baoliao layout: an XTabLayout and a ViewPager under a
 * LinearLayout root. Both inflate overloads build the layout and pass its root to bind. bind finds
 * both children by ID or throws a NullPointerException naming the first one missing.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;

public final class ActivityMineBaoliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabChannel;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMineBaoliaoBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabChannel, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tabChannel = tabChannel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not parent. parent only supplies
    // layout params here. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_baoliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBaoliaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last attempted ID, so if tab_channel is missing, the error names tab_channel
    // even when vp_content is also absent.
    missingId: {
      id = R.id.tab_channel;
      XTabLayout tabChannel = ViewBindings.findChildViewById(rootView, id);
      if (tabChannel == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityMineBaoliaoBinding((LinearLayout) rootView, tabChannel, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
