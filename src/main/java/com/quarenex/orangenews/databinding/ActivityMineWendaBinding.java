/*
 * Binds the activity_mine_wenda layout to an object holding its root LinearLayout, four TextViews
 * and two RelativeLayouts. inflate builds the view tree and calls bind, which finds all six
 * children by id. bind then passes them to the private constructor, or throws for the first one it
 * cannot find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityMineWendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields set once by the constructor; bind guarantees each one is non-null.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final RelativeLayout mineAnswerLl;

  @NonNull
  public final RelativeLayout mineQuestionLl;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionCount;

  /**
   * Private, so instances come only from bind after all six views are found.
   */
  private ActivityMineWendaBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView answerCount, @NonNull RelativeLayout mineAnswerLl,
      @NonNull RelativeLayout mineQuestionLl, @NonNull TextView question,
      @NonNull TextView questionCount) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerCount = answerCount;
    this.mineAnswerLl = mineAnswerLl;
    this.mineQuestionLl = mineQuestionLl;
    this.question = question;
    this.questionCount = questionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the root, but the inflater never attaches it; attaching
   * is done by addView only when attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static ActivityMineWendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_wenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWendaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order, and the first null breaks out of the block with id
    // still set. For example, if answer is found but answer_count is absent, id stays
    // R.id.answer_count and the two RelativeLayouts are never searched.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_count;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.mine_answer_ll;
      RelativeLayout mineAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (mineAnswerLl == null) {
        break missingId;
      }

      id = R.id.mine_question_ll;
      RelativeLayout mineQuestionLl = ViewBindings.findChildViewById(rootView, id);
      if (mineQuestionLl == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      // The cast needs the root handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMineWendaBinding((LinearLayout) rootView, answer, answerCount,
          mineAnswerLl, mineQuestionLl, question, questionCount);
    }
    // getResourceName gives the readable resource name of the id that failed, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
