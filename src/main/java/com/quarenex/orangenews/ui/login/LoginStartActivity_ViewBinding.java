/*
 * Wires the login start screen: two rule texts, a rule container, and seven sign-in or navigation
 * views are looked up in a root view. The rule texts and container go into the activity's fields.
 * The two rule texts and the seven other views each get a debounced listener that calls the
 * activity's onViewClick, which must therefore distinguish nine sources by view id. Construction
 * throws at the first id absent from the layout, and unbind clears fields and listeners exactly
 * once.
 */
package com.quarenex.orangenews.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class LoginStartActivity_ViewBinding implements Unbinder {
  public LoginStartActivity target;

  /**
   * Each of the nine View fields mirrors one listener registered in the constructor. unbind relies
   * on all of them being non-null, which holds whenever the constructor finished.
   */
  public View registerRule1View;

  public View registerRule2View;

  public View wechatView;

  public View phoneView;

  public View qqView;

  public View otherWechatView;

  public View otherPhoneView;

  public View otherAccountView;

  public View backView;

  @UiThread
  public LoginStartActivity_ViewBinding(final LoginStartActivity target, View source) {
    this.target = target;

    View view;
    // The found view is cast to TextView for the field. A view of another class throws with the
    // field named, before any listener is attached.
    view = Utils.findRequiredView(source, 2131297506, "field 'registerRule1' and method 'onClick'");
    target.registerRule1 = Utils.castView(view, 2131297506, "field 'registerRule1'", TextView.class);
    registerRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297507, "field 'registerRule2' and method 'onClick'");
    target.registerRule2 = Utils.castView(view, 2131297507, "field 'registerRule2'", TextView.class);
    registerRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The rule container is bound only as a field with no click handling, so unbind clears it on
    // the activity and has no listener to remove.
    target.llRule = Utils.findRequiredViewAsType(source, 2131297137, "field 'llRule'", LinearLayout.class);
    // From here on, each view is click-only. The local view variable is reused, and each value is
    // copied into its own holder field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, 2131297539, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297538, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297553, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297096, "method 'onClick'");
    otherWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297094, "method 'onClick'");
    otherPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297095, "method 'onClick'");
    otherAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back view's id comes from the imported R class, while every other id here is a literal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    LoginStartActivity target = this.target;
    // A second unbind throws here, since the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerRule1 = null;
    target.registerRule2 = null;
    // Only the three views the activity holds are nulled on it. The click-only views were never
    // stored on the activity.
    target.llRule = null;

    // Detaching every one of the nine listeners removes the references that the anonymous classes
    // hold to the activity through the captured target.
    registerRule1View.setOnClickListener(null);
    registerRule1View = null;
    registerRule2View.setOnClickListener(null);
    registerRule2View = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    otherWechatView.setOnClickListener(null);
    otherWechatView = null;
    otherPhoneView.setOnClickListener(null);
    otherPhoneView = null;
    otherAccountView.setOnClickListener(null);
    otherAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
