/*
 * Binds an UpdatePwd2Activity to views under a root view: a back icon, a title, two
 * EditTextClearView inputs, two text buttons and a text. The back icon and both buttons
 * (updatePwdYzmBtn and updatePwdBtn) get debounced click listeners that forward to the activity's
 * single onViewClicked(View). unbind() nulls the seven activity fields and detaches the three
 * listeners. It must be called at most once.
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

public class UpdatePwd2Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); the null check there turns a repeated unbind() into an
   * IllegalStateException.
   */
  public UpdatePwd2Activity target;

  public View viewIvBack;

  /**
   * Kept so unbind() can still clear the listener on this view once target.updatePwdYzmBtn has
   * been nulled.
   */
  public View viewUpdatePwdYzmBtn;

  public View viewUpdatePwdBtn;

  @UiThread
  public UpdatePwd2Activity_ViewBinding(final UpdatePwd2Activity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if source lacks the id. Because the bindings run in order,
    // an earlier missing view stops every later one from being bound.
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
    // Lookups by literal ids must match views in the same layout as source; findRequiredViewAsType
    // throws if the found view is not an EditTextClearView.
    target.updatePwdYzm = Utils.findRequiredViewAsType(source, 2131298082, "field 'updatePwdYzm'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131298083, "field 'updatePwdYzmBtn' and method 'onViewClicked'");
    target.updatePwdYzmBtn = Utils.castView(view, 2131298083, "field 'updatePwdYzmBtn'", TextView.class);
    viewUpdatePwdYzmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.updatePwdPassword = Utils.findRequiredViewAsType(source, 2131298079, "field 'updatePwdPassword'", EditTextClearView.class);
    // The lookup order does not follow id order. Each id is independent, so steps can be reordered
    // as long as each listener is attached to the view just found.
    view = Utils.findRequiredView(source, 2131298077, "field 'updatePwdBtn' and method 'onViewClicked'");
    target.updatePwdBtn = Utils.castView(view, 2131298077, "field 'updatePwdBtn'", TextView.class);
    viewUpdatePwdBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.updatePwdText = Utils.findRequiredViewAsType(source, 2131298081, "field 'updatePwdText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwd2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent before any field or listener is cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.updatePwdYzm = null;
    target.updatePwdYzmBtn = null;
    target.updatePwdPassword = null;
    target.updatePwdBtn = null;
    target.updatePwdText = null;

    // Passing null to setOnClickListener removes the debounced listener, so no clicks can reach
    // onViewClicked after unbind().
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUpdatePwdYzmBtn.setOnClickListener(null);
    viewUpdatePwdYzmBtn = null;
    viewUpdatePwdBtn.setOnClickListener(null);
    viewUpdatePwdBtn = null;
  }
}
