/*
 * Binds an UpdateAccount2Activity to views found under a given root view. The constructor looks up
 * each required view by id, casts it, and stores it in the activity's fields. It also attaches
 * click listeners to the back icon and two text buttons, all of which forward to the activity's
 * single onViewClicked(View). unbind() undoes this by nulling the activity's fields and detaching
 * the three listeners. Call it at most once after construction.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class UpdateAccount2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() uses that null to detect that the bindings are
   * already cleared.
   */
  public UpdateAccount2Activity target;

  /**
   * Held apart from target.ivBack so that unbind() can still reach the view and detach its
   * listener after the activity field has been nulled.
   */
  public View viewIvBack;

  public View viewUpdateAccountYzmBtn;

  public View viewUpdateAccountBtn;

  @UiThread
  public UpdateAccount2Activity_ViewBinding(final UpdateAccount2Activity target, View source) {
    this.target = target;

    View view;
    // Throws, with this description in the message, if source has no view with the id, so a layout
    // missing the view fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself. All
    // three clickable views share onViewClicked, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.updateAccountYzm = Utils.findRequiredViewAsType(source, 2131298074, "field 'updateAccountYzm'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131298075, "field 'updateAccountYzmBtn' and method 'onViewClicked'");
    target.updateAccountYzmBtn = Utils.castView(view, 2131298075, "field 'updateAccountYzmBtn'", TextView.class);
    viewUpdateAccountYzmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298066, "field 'updateAccountBtn' and method 'onViewClicked'");
    target.updateAccountBtn = Utils.castView(view, 2131298066, "field 'updateAccountBtn'", TextView.class);
    viewUpdateAccountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.updateAccountText = Utils.findRequiredViewAsType(source, 2131298073, "field 'updateAccountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAccount2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any view means that even if a later step throws, the binding
    // is already marked as cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.updateAccountYzm = null;
    target.updateAccountYzmBtn = null;
    target.updateAccountBtn = null;
    target.updateAccountText = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUpdateAccountYzmBtn.setOnClickListener(null);
    viewUpdateAccountYzmBtn = null;
    viewUpdateAccountBtn.setOnClickListener(null);
    viewUpdateAccountBtn = null;
  }
}
