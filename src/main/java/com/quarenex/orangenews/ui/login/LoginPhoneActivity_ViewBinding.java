/*
 * Binds the phone-login screen by finding an area-code button, a phone input and five other
 * tappable views in a root view. It assigns the area button, the phone input and the next button
 * into the activity, and sends every tap to the activity's single onViewClick. Construction throws
 * on the first id missing from the layout. unbind must run once, after which the activity's three
 * bound fields are null and no bound view keeps a listener.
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

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  public LoginPhoneActivity target;

  /**
   * Parallel to target.bindAccountAreaBtn, this field lets unbind detach the listener after the
   * activity's copy has been cleared.
   */
  public View bindAccountAreaBtnView;

  public View btnNextView;

  public View loginBindMobileView;

  public View wxView;

  public View otherPhoneView;

  public View otherAccountView;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The area button is both a field and a click source, so the raw view is found once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, 2131296499, "field 'bindAccountAreaBtn' and method 'onClick'");
    target.bindAccountAreaBtn = Utils.castView(view, 2131296499, "field 'bindAccountAreaBtn'", TextView.class);
    bindAccountAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The phone input gets no listener, so it only needs a typed lookup and has no binding field
    // of its own.
    target.bindAccountPhone = Utils.findRequiredViewAsType(source, 2131296501, "field 'bindAccountPhone'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131296582, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, 2131296582, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These last four views are click-only. A missing one still aborts construction, even though
    // the activity never holds a reference to it.
    view = Utils.findRequiredView(source, 2131297168, "method 'onClick'");
    loginBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Resolved through the imported R class rather than a literal id. Any view with this id inside
    // the source root is bound.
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
    LoginPhoneActivity target = this.target;
    // Throws on a repeated unbind. Because target is cleared first, the check fires even if a
    // later step in an earlier call threw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindAccountAreaBtn = null;
    target.bindAccountPhone = null;
    target.btnNext = null;

    // Listeners are detached in the same order they were attached, with each holder field nulled
    // right after its listener is removed.
    bindAccountAreaBtnView.setOnClickListener(null);
    bindAccountAreaBtnView = null;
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
