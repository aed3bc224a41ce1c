/*
 * Binds the views of the activity_activity_detail layout, whose root is a LinearLayout, to
 * thirteen typed fields: six TextViews, two WebViews, two LinearLayouts, a FrameLayout, an
 * ImageView and a CollapsePanel. Both inflate methods create the tree and end in bind, which finds
 * each view by id in declaration order. If any view is missing, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding, so every public field can be used
 * without a null check.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.CollapsePanel;

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final CollapsePanel cpWeather;

  @NonNull
  public final FrameLayout cvSign;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final LinearLayout rlActWeather;

  @NonNull
  public final TextView tvActSubtitle;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvCCount;

  @NonNull
  public final TextView tvCTime;

  @NonNull
  public final TextView tvSessionStr;

  @NonNull
  public final WebView wvActDetail;

  @NonNull
  public final WebView wvActWeather;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSign,
      @NonNull CollapsePanel cpWeather, @NonNull FrameLayout cvSign, @NonNull ImageView ivActivity,
      @NonNull LinearLayout llAct, @NonNull LinearLayout rlActWeather,
      @NonNull TextView tvActSubtitle, @NonNull TextView tvActTitle, @NonNull TextView tvCCount,
      @NonNull TextView tvCTime, @NonNull TextView tvSessionStr, @NonNull WebView wvActDetail,
      @NonNull WebView wvActWeather) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.cpWeather = cpWeather;
    this.cvSign = cvSign;
    this.ivActivity = ivActivity;
    this.llAct = llAct;
    this.rlActWeather = rlActWeather;
    this.tvActSubtitle = tvActSubtitle;
    this.tvActTitle = tvActTitle;
    this.tvCCount = tvCCount;
    this.tvCTime = tvCTime;
    this.tvSessionStr = tvSessionStr;
    this.wvActDetail = wvActDetail;
    this.wvActWeather = wvActWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added to parent afterwards, which needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call and go straight to the
    // error path, and id keeps the value assigned just before that lookup.
    missingId: {
      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cp_weather;
      // The generic result type is inferred from the local variable, so a view of another class
      // under this id fails with a ClassCastException at this assignment.
      CollapsePanel cpWeather = ViewBindings.findChildViewById(rootView, id);
      if (cpWeather == null) {
        break missingId;
      }

      id = R.id.cv_sign;
      FrameLayout cvSign = ViewBindings.findChildViewById(rootView, id);
      if (cvSign == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ll_act;
      LinearLayout llAct = ViewBindings.findChildViewById(rootView, id);
      if (llAct == null) {
        break missingId;
      }

      id = R.id.rl_act_weather;
      LinearLayout rlActWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlActWeather == null) {
        break missingId;
      }

      id = R.id.tv_act_subtitle;
      TextView tvActSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_c_count;
      TextView tvCCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCCount == null) {
        break missingId;
      }

      id = R.id.tv_c_time;
      TextView tvCTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCTime == null) {
        break missingId;
      }

      id = R.id.tv_session_str;
      TextView tvSessionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStr == null) {
        break missingId;
      }

      id = R.id.wv_act_detail;
      // Both WebViews are required; a layout lacking either one makes bind throw.
      WebView wvActDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvActDetail == null) {
        break missingId;
      }

      id = R.id.wv_act_weather;
      WebView wvActWeather = ViewBindings.findChildViewById(rootView, id);
      if (wvActWeather == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ActivityActivityDetailBinding((LinearLayout) rootView, btnSign, cpWeather, cvSign,
          ivActivity, llAct, rlActWeather, tvActSubtitle, tvActTitle, tvCCount, tvCTime,
          tvSessionStr, wvActDetail, wvActWeather);
    }
    // Reached only after a break; the message carries the full resource name of the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
