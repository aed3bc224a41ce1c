/*
 * Wraps one layout rooted at a LinearLayout and exposes eight child views: a FrameLayout, a
 * TextView, an ImageView, an ObservableScrollView, a WebView, a SmartRefreshLayout, a RecyclerView
 * and a TipView. inflate produces the tree and delegates to bind. bind fetches each view by ID in
 * declaration order and throws a NullPointerException naming the first absent ID. The binding only
 * holds references and sets no listeners or content, which is left to the code that uses it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFaqsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView problemDetailComment;

  @NonNull
  public final ImageView problemDetailIv;

  /**
   * A project widget type. bind needs the view at this ID to be an ObservableScrollView, or its
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollView problemDetailSv;

  @NonNull
  public final WebView problemDetailWeb;

  /**
   * A third-party refresh container type. The element at this ID in the layout must be this class
   * for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProblem;

  /**
   * A view type from an external UI kit, held the same way as the platform views. bind only checks
   * that it is present.
   */
  @NonNull
  public final TipView tipView;

  /**
   * Stores the arguments unchanged. All null checks have already happened in bind, which is the
   * only caller.
   */
  private ActivityFaqsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView problemDetailComment,
      @NonNull ImageView problemDetailIv, @NonNull ObservableScrollView problemDetailSv,
      @NonNull WebView problemDetailWeb, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvProblem, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.problemDetailComment = problemDetailComment;
    this.problemDetailIv = problemDetailIv;
    this.problemDetailSv = problemDetailSv;
    this.problemDetailWeb = problemDetailWeb;
    this.refreshLayout = refreshLayout;
    this.rvProblem = rvProblem;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent. A null
    // parent is only allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_faqs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsDetailBinding bind(@NonNull View rootView) {
    // After a break, this still names the lookup that returned null, which is what the exception
    // reports.
    int id;
    // The labeled block replaces eight separate throw sites with one shared error path.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.problem_detail_comment;
      TextView problemDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailComment == null) {
        break missingId;
      }

      id = R.id.problem_detail_iv;
      ImageView problemDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailIv == null) {
        break missingId;
      }

      id = R.id.problem_detail_sv;
      ObservableScrollView problemDetailSv = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailSv == null) {
        break missingId;
      }

      id = R.id.problem_detail_web;
      WebView problemDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailWeb == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_problem;
      RecyclerView rvProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvProblem == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root passed to bind is not a LinearLayout,
      // even when every child was found.
      return new ActivityFaqsDetailBinding((LinearLayout) rootView, flContent, problemDetailComment,
          problemDetailIv, problemDetailSv, problemDetailWeb, refreshLayout, rvProblem, tipView);
    }
    // The numeric ID is converted to its resource name so the message is readable. Only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
