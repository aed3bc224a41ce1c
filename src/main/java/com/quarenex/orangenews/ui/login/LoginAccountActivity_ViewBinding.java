/*
 * Finds the account-login screen's input fields and buttons inside a root view, stores them in the
 * activity's fields, and routes taps on three of them to the activity's onViewClick. The
 * constructor needs the layout already in place, since each lookup throws when its id is absent.
 * unbind undoes every field assignment and detaches each listener, and may be called only once.
 */
package com.quarenex.orangenews.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.ui.widget.EditTextPwdView;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  public LoginAccountActivity target;

  /**
   * Kept apart from target.btnNext so that unbind can still reach the view and remove its listener
   * after the activity's field has been nulled.
   */
  public View btnNextView;

  public View loginBindMobileView;

  public View forgetPasswordView;

  @UiThread
  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in its message, if the id is missing or the view is not of the
    // given class, so the activity never sees a null field.
    target.loginAccount = Utils.findRequiredViewAsType(source, 2131297167, "field 'loginAccount'", EditTextClearView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, 2131297176, "field 'loginPassword'", EditTextPwdView.class);
    view = Utils.findRequiredView(source, 2131296582, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, 2131296582, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // All three listeners call the same onViewClick, so the activity has to branch on v's id. The
    // debouncing base drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297168, "method 'onClick'");
    loginBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297904, "method 'onClick'");
    forgetPasswordView = view;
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
    LoginAccountActivity target = this.target;
    // A second call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccount = null;
    target.loginPassword = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    loginBindMobileView.setOnClickListener(null);
    loginBindMobileView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
