/*
 * Binds an UpdatePwdActivity to its back icon, title and two text options, updatePwdPhone and
 * updatePwdEmail. Each of the three clickable views gets a debounced listener forwarding to
 * onViewClicked(View), which must tell them apart by view id. unbind() nulls the four fields and
 * removes the three listeners, and throws if it is called again.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  public UpdatePwdActivity target;

  public View viewIvBack;

  /**
   * Held so unbind() can still detach this view's listener once target.updatePwdPhone is null.
   */
  public View viewUpdatePwdPhone;

  public View viewUpdatePwdEmail;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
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
    // findRequiredView followed by castView both stores the typed field and keeps the untyped view
    // for listener setup; a missing id or a non-TextView throws.
    view = Utils.findRequiredView(source, 2131298080, "field 'updatePwdPhone' and method 'onViewClicked'");
    target.updatePwdPhone = Utils.castView(view, 2131298080, "field 'updatePwdPhone'", TextView.class);
    viewUpdatePwdPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298078, "field 'updatePwdEmail' and method 'onViewClicked'");
    target.updatePwdEmail = Utils.castView(view, 2131298078, "field 'updatePwdEmail'", TextView.class);
    viewUpdatePwdEmail = view;
    // Debounced, so a quick double tap on the email option reaches onViewClicked only once until
    // the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before listeners; the listeners remain reachable through this
    // binding's own view fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.updatePwdPhone = null;
    target.updatePwdEmail = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUpdatePwdPhone.setOnClickListener(null);
    viewUpdatePwdPhone = null;
    viewUpdatePwdEmail.setOnClickListener(null);
    viewUpdatePwdEmail = null;
  }
}
