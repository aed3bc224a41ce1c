/*
 * Holds typed references to the views of the activity_splash_rule layout: a LinearLayout root with
 * four TextViews, a ProgressBar, a RelativeLayout and a WebView. Callers either use inflate, which
 * builds the tree from R.layout.activity_splash_rule and passes its root to bind, or call bind on
 * a tree that already exists. bind looks up seven child ids in a fixed order and builds the object
 * only when all seven are found, so each public field is non-null on any instance. The fields are
 * final and are set once by the private constructor.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivitySplashRuleBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot; its type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYszz;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivitySplashRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvYszz, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.pbLoading = pbLoading;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvYszz = tvYszz;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the root gets no layout params from a parent
   * and is attached nowhere.
   */
  @NonNull
  public static ActivitySplashRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the return value is the layout's own root
    // rather than the parent. A given parent only supplies LayoutParams here, and the addView
    // below does the attach.
    View root = inflater.inflate(R.layout.activity_splash_rule, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before it checks, so a failed check leaves id naming that view. With
    // btn_2 and wv_content both absent, the error names btn_2 because it is checked second.
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yszz;
      TextView tvYszz = ViewBindings.findChildViewById(rootView, id);
      if (tvYszz == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the root is a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ActivitySplashRuleBinding((LinearLayout) rootView, btn1, btn2, pbLoading, rlTitle,
          tvTitle, tvYszz, wvContent);
    }
    // getResourceName gives the full name, e.g. "com.quarenex.orangenews:id/btn_1" when btn_1 is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, a layout that lacks a required id fails at bind time, not later on
    // first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
