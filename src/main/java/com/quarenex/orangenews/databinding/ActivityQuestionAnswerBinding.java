/*
 * Wraps the activity_question_answer layout in a typed holder for a content frame, a
 * SmartRefreshLayout, the rv_problem RecyclerView and a TipView. inflate builds the tree and calls
 * bind, which resolves the four ids in order. A holder is returned only when every view exists;
 * otherwise bind throws, naming the first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final TipView tipView;

  /**
   * The constructor is private, so only bind creates instances, and each field is set once and
   * never reassigned.
   */
  private ActivityQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvProblem, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvProblem = rvProblem;
    this.tipView = tipView;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false during inflation and done manually below, so the parent only shapes
    // layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first null. For example, with fl_content present but refresh_layout
    // absent, the message names refresh_layout, and rv_problem and tip_view are not looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      // This line runs only when all four views were found. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityQuestionAnswerBinding((LinearLayout) rootView, flContent, refreshLayout,
          rvProblem, tipView);
    }
    // getResourceName expands the failed id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
