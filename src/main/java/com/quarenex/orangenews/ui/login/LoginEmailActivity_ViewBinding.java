/*
 * Binds the email-login screen: it looks up the email field and five tappable views in a root
 * view, stores the email field and the next button in the activity, and forwards each tap to the
 * activity's onViewClick. Lookups throw at construction if an id is missing from the layout.
 * unbind nulls the activity's two fields, then removes and forgets each of the five listeners, and
 * refuses a second call.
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
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class LoginEmailActivity_ViewBinding implements Unbinder {
  public LoginEmailActivity target;

  /**
   * Views that are only clicked and have no activity field are held here so that unbind can detach
   * their listeners.
   */
  public View btnNextView;

  public View loginBindMobileView;

  public View wxView;

  public View otherPhoneView;

  public View otherAccountView;

  @UiThread
  public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
    this.target = target;

    View view;
    target.loginEmail = Utils.findRequiredViewAsType(source, 2131297174, "field 'loginEmail'", EditTextClearView.class);
    // One lookup serves both the field and the listener. The description string only feeds the
    // error message when the id is absent.
    view = Utils.findRequiredView(source, 2131296582, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, 2131296582, "field 'btnNext'", TextView.class);
    btnNextView = view;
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
    // This id comes from the imported R class instead of a literal number, and it must still
    // resolve to a view inside this screen's layout.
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
    LoginEmailActivity target = this.target;
    // Nulling target before releasing the views makes this check fail on any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEmail = null;
    target.btnNext = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured as a final parameter.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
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
