/*
 * Binds the FindPasswordActivity form: phone and email inputs with their containers, a code input,
 * two password inputs, and five clickable views (iv_back, findpwd_account_area_btn,
 * findpwd_yzm_btn, findpsd_account_type, findpwd_btn). All five clicks go to one onViewClicked,
 * which receives the clicked view and has to dispatch on its id. Each clickable view is also kept
 * in a field of this class so unbind can detach it. unbind nulls all thirteen activity fields and
 * may run only once.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  public FindPasswordActivity target;

  /**
   * This field and the next four mirror the clickable views in bind order; unbind clears each one
   * after removing its listener.
   */
  public View ivBackView;

  public View findpwdAccountAreaBtnView;

  public View findpwdYzmBtnView;

  public View findpsdAccountTypeView;

  public View findpwdBtnView;

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // If any required id is absent from source, construction stops with IllegalStateException and
    // the views after it are not bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The area button is bound as a TextView; castView throws if the layout declares a type that
    // is not a TextView under this id.
    view = Utils.findRequiredView(source, R.id.findpwd_account_area_btn, "field 'findpwdAccountAreaBtn' and method 'onViewClicked'");
    target.findpwdAccountAreaBtn = Utils.castView(view, R.id.findpwd_account_area_btn, "field 'findpwdAccountAreaBtn'", TextView.class);
    findpwdAccountAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the phone and email inputs and both LinearLayout wrappers are looked up
    // unconditionally, so all four must exist in the layout, whichever one is shown.
    target.findpwdAccountPhone = Utils.findRequiredViewAsType(source, R.id.findpwd_account_phone, "field 'findpwdAccountPhone'", EditTextClearView.class);
    target.findpwdAccountPhoneLl = Utils.findRequiredViewAsType(source, R.id.findpwd_account_phone_ll, "field 'findpwdAccountPhoneLl'", LinearLayout.class);
    target.findpwdAccountEmail = Utils.findRequiredViewAsType(source, R.id.findpwd_account_email, "field 'findpwdAccountEmail'", EditTextClearView.class);
    target.findpwdAccountEmailLl = Utils.findRequiredViewAsType(source, R.id.findpwd_account_email_ll, "field 'findpwdAccountEmailLl'", LinearLayout.class);
    target.findpwdYzm = Utils.findRequiredViewAsType(source, R.id.findpwd_yzm, "field 'findpwdYzm'", EditTextClearView.class);
    // The findpwd_yzm_btn button is clickable, while the findpwd_yzm input above it is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.findpwd_yzm_btn, "field 'findpwdYzmBtn' and method 'onViewClicked'");
    target.findpwdYzmBtn = Utils.castView(view, R.id.findpwd_yzm_btn, "field 'findpwdYzmBtn'", TextView.class);
    findpwdYzmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.findpwdPassword1 = Utils.findRequiredViewAsType(source, R.id.findpwd_password1, "field 'findpwdPassword1'", EditTextClearView.class);
    target.findpwdPassword2 = Utils.findRequiredViewAsType(source, R.id.findpwd_password2, "field 'findpwdPassword2'", EditTextClearView.class);
    // findpsd_account_type is clickable too, so its view is kept for unbind in the same way as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.findpsd_account_type, "field 'findpsdAccountType' and method 'onViewClicked'");
    target.findpsdAccountType = Utils.castView(view, R.id.findpsd_account_type, "field 'findpsdAccountType'", TextView.class);
    findpsdAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.findpwd_btn, "field 'findpwdBtn' and method 'onViewClicked'");
    target.findpwdBtn = Utils.castView(view, R.id.findpwd_btn, "field 'findpwdBtn'", TextView.class);
    findpwdBtnView = view;
    // This listener shares the debouncing guard with the other four, so a rapid second tap on any
    // of them right after a first is dropped.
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
    FindPasswordActivity target = this.target;
    // A second call to unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.findpwdAccountAreaBtn = null;
    target.findpwdAccountPhone = null;
    target.findpwdAccountPhoneLl = null;
    target.findpwdAccountEmail = null;
    target.findpwdAccountEmailLl = null;
    target.findpwdYzm = null;
    target.findpwdYzmBtn = null;
    target.findpwdPassword1 = null;
    target.findpwdPassword2 = null;
    target.findpsdAccountType = null;
    target.findpwdBtn = null;

    // The listeners are removed after the activity's fields are nulled; this works because the
    // *View fields are separate references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    findpwdAccountAreaBtnView.setOnClickListener(null);
    findpwdAccountAreaBtnView = null;
    findpwdYzmBtnView.setOnClickListener(null);
    findpwdYzmBtnView = null;
    findpsdAccountTypeView.setOnClickListener(null);
    findpsdAccountTypeView = null;
    findpwdBtnView.setOnClickListener(null);
    findpwdBtnView = null;
  }
}
