/*
 * Gives typed, final access to the views of the activity_splash layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up six children
 * by id, stops at the first one absent and reports it by name. The rlRoot field is not looked up:
 * it is the root view itself, so it always holds the same object that getRoot returns.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.indicator.CirclePageIndicator;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView spBtn;

  @NonNull
  public final TextView tvIntoMain;

  @NonNull
  public final ViewPager welcomePager;

  /**
   * Private, so instances come only from bind. rootView and rlRoot receive the same object there.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull ImageView ivBg, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlRoot, @NonNull ImageView spBtn, @NonNull TextView tvIntoMain,
      @NonNull ViewPager welcomePager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.rl = rl;
    this.rlRoot = rlRoot;
    this.spBtn = spBtn;
    this.tvIntoMain = tvIntoMain;
    this.welcomePager = welcomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the RelativeLayout root rather than the parent.
    // A non-null parent is therefore needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Later
    // lookups are skipped, which means only the first absent view is reported.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The lookups search only below rootView and never match rootView itself, so the root's own
      // view is taken by casting instead. id is not updated here, and a root that is not a
      // RelativeLayout throws ClassCastException before sp_btn is searched for.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sp_btn;
      ImageView spBtn = ViewBindings.findChildViewById(rootView, id);
      if (spBtn == null) {
        break missingId;
      }

      id = R.id.tv_into_main;
      TextView tvIntoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoMain == null) {
        break missingId;
      }

      id = R.id.welcome_pager;
      ViewPager welcomePager = ViewBindings.findChildViewById(rootView, id);
      if (welcomePager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rlRoot and rootView are the same instance.
      return new ActivitySplashBinding((RelativeLayout) rootView, indicator, ivBg, rl, rlRoot,
          spBtn, tvIntoMain, welcomePager);
    }
    // id still names the view whose lookup returned null. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
