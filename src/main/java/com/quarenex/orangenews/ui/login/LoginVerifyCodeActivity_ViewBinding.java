/*
 * Binds the verification-code login screen: it finds a tip text, a code input, next and send-code
 * buttons, and four more tappable views in a root view. It stores the first four in the activity
 * and sends all six taps to the activity's onViewClick. A missing id or a wrong view class throws
 * during construction. unbind clears the four activity fields and the six listeners, and throws on
 * a second call.
 */
package com.quarenex.orangenews.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayer.R;
import com.tuo.customview.VerificationCodeView;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
  public LoginVerifyCodeActivity target;

  /**
   * These six View fields track exactly the six listeners registered below, one per tappable view.
   */
  public View btnNextView;

  public View sendCodeView;

  public View loginBindMobileView;

  public View wxView;

  public View otherPhoneView;

  public View otherAccountView;

  @UiThread
  public LoginVerifyCodeActivity_ViewBinding(final LoginVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // The tip text and the code input are display or input fields only, so they get typed lookups
    // and no listener.
    target.tvCodeTips = Utils.findRequiredViewAsType(source, 2131297860, "field 'tvCodeTips'", TextView.class);
    target.icvCode = Utils.findRequiredViewAsType(source, 2131296896, "field 'icvCode'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, 2131296582, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, 2131296582, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The send-code view is stored on the activity as tvSendCode and here as sendCodeView, so the
    // two names refer to the same view.
    view = Utils.findRequiredView(source, 2131297980, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, 2131297980, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The four click-only views are required too. Any of them missing from the layout aborts
    // construction after the earlier fields were already set on the activity.
    view = Utils.findRequiredView(source, 2131297168, "method 'onClick'");
    loginBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onClick'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296985, "method 'onClick'");
    otherPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296980, "method 'onClick'");
    otherAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVerifyCodeActivity target = this.target;
    // Once target has been nulled by a previous call, this check throws, so unbind works only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeTips = null;
    target.icvCode = null;
    target.btnNext = null;
    // Activity fields are nulled before the listeners are removed. This is safe because the holder
    // fields keep their own references.
    target.tvSendCode = null;

    // Each removal is followed by nulling its holder, so after unbind this object references no
    // view.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBindMobileView.setOnClickListener(null);
    loginBindMobileView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    otherPhoneView.setOnClickListener(null);
    otherPhoneView = null;
    otherAccountView.setOnClickListener(null);
    otherAccountView = null;
  }
}
