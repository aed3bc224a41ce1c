/*
 * Binds the views of MineWenDaActivity. It finds each view by id in a source tree, assigns it to
 * the activity, and routes clicks on mineQuestionLl, mineAnswerLl and ivBack into the activity's
 * onViewClicked. unbind undoes this once: it clears the activity's fields and detaches the three
 * listeners through the references kept here.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class MineWenDaActivity_ViewBinding implements Unbinder {
  public MineWenDaActivity target;

  /**
   * Kept so unbind can remove the listener; the other two view fields serve the same purpose.
   */
  public View viewMineQuestionLl;

  public View viewMineAnswerLl;

  public View viewIvBack;

  /**
   * Runs on the main thread. A missing id or a wrong view type throws IllegalStateException during
   * lookup, after any earlier bindings have already been applied.
   */
  @UiThread
  public MineWenDaActivity_ViewBinding(final MineWenDaActivity target, View source) {
    this.target = target;

    View view;
    // Count labels are bound as plain TextView fields with no listener, and each is found before
    // the clickable row that follows it.
    target.questionCount = Utils.findRequiredViewAsType(source, 2131297445, "field 'questionCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297233, "field 'mineQuestionLl' and method 'onViewClicked'");
    target.mineQuestionLl = Utils.castView(view, 2131297233, "field 'mineQuestionLl'", RelativeLayout.class);
    viewMineQuestionLl = view;
    // Debounced: a click that arrives before the previous click's reset has run is ignored. All
    // three listeners call the same onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerCount = Utils.findRequiredViewAsType(source, 2131296450, "field 'answerCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297211, "field 'mineAnswerLl' and method 'onViewClicked'");
    target.mineAnswerLl = Utils.castView(view, 2131297211, "field 'mineAnswerLl'", RelativeLayout.class);
    viewMineAnswerLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWenDaActivity target = this.target;
    // Nulling target after reading it makes a second unbind throw here rather than run against
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionCount = null;
    target.mineQuestionLl = null;
    target.answerCount = null;
    target.mineAnswerLl = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Each listener captures the activity, so clearing it breaks the reference from the view to
    // the activity before the field itself is dropped.
    viewMineQuestionLl.setOnClickListener(null);
    viewMineQuestionLl = null;
    viewMineAnswerLl.setOnClickListener(null);
    viewMineAnswerLl = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
