/*
 * Binds the activity_news_detail_swip layout, whose FrameLayout root doubles as the content
 * container and holds one required pager. bind casts the root for both roles and looks up only
 * news_detail_pager, throwing with that ID's name when it is absent.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;

public final class ActivityNewsDetailSwipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so flContent and getRoot return one view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ViewPager newsDetailPager;

  private ActivityNewsDetailSwipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ViewPager newsDetailPager) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.newsDetailPager = newsDetailPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailSwipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailSwipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_news_detail_swip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailSwipBinding bind(@NonNull View rootView) {
    // The root view itself is the fl_content container.
    FrameLayout flContent = (FrameLayout) rootView;

    int id;
    // news_detail_pager is the only required child. If it is missing, id still holds its ID when
    // the break lands below.
    missingId: {
      id = R.id.news_detail_pager;
      ViewPager newsDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailPager == null) {
        break missingId;
      }

      // The same cast root is passed twice, filling both the rootView and flContent fields.
      return new ActivityNewsDetailSwipBinding((FrameLayout) rootView, flContent, newsDetailPager);
    }
    // Turns the pager's numeric ID into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
