/*
 * Wires the login screen's views into a LoginActivity and later tears that wiring down again. The
 * constructor looks up each view in the given root and stores it in the matching field of the
 * target activity. For twelve of those views it also installs a debouncing click listener that
 * forwards to the activity's single onViewClicked(View) handler, and keeps the view in a field
 * here so unbind() can detach the listener. The expected order is one construction, once the
 * source hierarchy holds every id looked up, then exactly one unbind(); a second unbind() throws.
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

import com.quarenex.orangenews.ui.widget.EditTextClearView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. The constructor sets it and unbind() clears it, so
   * null here means the bindings were already released.
   */
  public LoginActivity target;

  /**
   * Kept only so unbind() can still reach this view after it has nulled the activity's own field.
   * Each View field below likewise pairs with a view that gets a listener in the constructor.
   */
  public View loginBackView;

  public View loginBtb1View;

  public View loginBtb2View;

  public View loginBtb3View;

  public View loginBtb4View;

  public View loginBtb5View;

  public View loginGoogleView;

  public View registRule1View;

  public View registRule2View;

  public View mBindAccountAreaBtnView;

  public View mBindYzmPhoneBtnView;

  public View mBindYzmEmailBtnView;

  /**
   * Must run on the main thread with a source hierarchy that contains every id used below. Every
   * lookup is required, so the first view that is absent or of the wrong type throws
   * IllegalStateException, and the activity fields after it stay unset.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps. findRequiredView returns the plain View, which is needed
    // both for the listener and for loginBackView. castView then checks that it is an ImageView
    // before it is stored on the activity. The description text only feeds the error message on
    // failure.
    view = Utils.findRequiredView(source, 2131297168, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = Utils.castView(view, 2131297168, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one. Rapid double taps on any views using this listener type
    // therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor parameter, not this.target. Clicks on
        // all twelve views land in this one handler, which must tell them apart by the view passed
        // in.
        target.onViewClicked(v);
      }
    });
    // Views without a handler are fetched and typed in a single call, since nothing else here
    // needs the untyped reference.
    target.loginAccount = Utils.findRequiredViewAsType(source, 2131297167, "field 'loginAccount'", EditTextClearView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, 2131297176, "field 'loginPassword'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131297169, "field 'loginBtb1' and method 'onViewClicked'");
    target.loginBtb1 = Utils.castView(view, 2131297169, "field 'loginBtb1'", TextView.class);
    loginBtb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297170, "field 'loginBtb2' and method 'onViewClicked'");
    target.loginBtb2 = Utils.castView(view, 2131297170, "field 'loginBtb2'", TextView.class);
    loginBtb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297171, "field 'loginBtb3' and method 'onViewClicked'");
    target.loginBtb3 = Utils.castView(view, 2131297171, "field 'loginBtb3'", TextView.class);
    loginBtb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297172, "field 'loginBtb4' and method 'onViewClicked'");
    target.loginBtb4 = Utils.castView(view, 2131297172, "field 'loginBtb4'", TextView.class);
    loginBtb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297173, "field 'loginBtb5' and method 'onViewClicked'");
    target.loginBtb5 = Utils.castView(view, 2131297173, "field 'loginBtb5'", TextView.class);
    loginBtb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297175, "field 'loginGoogle' and method 'onViewClicked'");
    target.loginGoogle = Utils.castView(view, 2131297175, "field 'loginGoogle'", TextView.class);
    loginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297506, "field 'registRule1' and method 'onViewClicked'");
    target.registRule1 = Utils.castView(view, 2131297506, "field 'registRule1'", TextView.class);
    registRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297507, "field 'registRule2' and method 'onViewClicked'");
    target.registRule2 = Utils.castView(view, 2131297507, "field 'registRule2'", TextView.class);
    registRule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, 2131297178, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, 2131296499, "field 'mBindAccountAreaBtn' and method 'onViewClicked'");
    target.mBindAccountAreaBtn = Utils.castView(view, 2131296499, "field 'mBindAccountAreaBtn'", TextView.class);
    mBindAccountAreaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBindAccountAreaLl = Utils.findRequiredViewAsType(source, 2131296500, "field 'mBindAccountAreaLl'", LinearLayout.class);
    target.mBindAccountPhone = Utils.findRequiredViewAsType(source, 2131296501, "field 'mBindAccountPhone'", EditTextClearView.class);
    target.mBindYzmPhone = Utils.findRequiredViewAsType(source, 2131296507, "field 'mBindYzmPhone'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131296508, "field 'mBindYzmPhoneBtn' and method 'onViewClicked'");
    target.mBindYzmPhoneBtn = Utils.castView(view, 2131296508, "field 'mBindYzmPhoneBtn'", TextView.class);
    mBindYzmPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlPhone = Utils.findRequiredViewAsType(source, 2131297132, "field 'mLlPhone'", LinearLayout.class);
    target.mBindYzmEmail = Utils.findRequiredViewAsType(source, 2131296505, "field 'mBindYzmEmail'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131296506, "field 'mBindYzmEmailBtn' and method 'onViewClicked'");
    target.mBindYzmEmailBtn = Utils.castView(view, 2131296506, "field 'mBindYzmEmailBtn'", TextView.class);
    mBindYzmEmailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEmail = Utils.findRequiredViewAsType(source, 2131297111, "field 'mLlEmail'", LinearLayout.class);
    target.mLlAccount = Utils.findRequiredViewAsType(source, 2131297085, "field 'mLlAccount'", LinearLayout.class);
    target.mLoginEmail = Utils.findRequiredViewAsType(source, 2131297174, "field 'mLoginEmail'", EditTextClearView.class);
  }

  /**
   * Releases the bindings in a fixed order: it clears this.target, then nulls every view field it
   * set on the activity, then detaches the twelve click listeners. Subclasses that override it
   * must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a double release. Because this.target is nulled right after this check, a
    // second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.loginAccount = null;
    target.loginPassword = null;
    target.loginBtb1 = null;
    target.loginBtb2 = null;
    target.loginBtb3 = null;
    target.loginBtb4 = null;
    target.loginBtb5 = null;
    target.loginGoogle = null;
    target.registRule1 = null;
    target.registRule2 = null;
    target.mMagicIndicator = null;
    target.mBindAccountAreaBtn = null;
    target.mBindAccountAreaLl = null;
    target.mBindAccountPhone = null;
    target.mBindYzmPhone = null;
    target.mBindYzmPhoneBtn = null;
    target.mLlPhone = null;
    target.mBindYzmEmail = null;
    target.mBindYzmEmailBtn = null;
    target.mLlEmail = null;
    target.mLlAccount = null;
    target.mLoginEmail = null;

    // Removing the listeners matters apart from nulling this.target. Each listener holds the
    // activity through the captured constructor parameter and would keep it reachable from views
    // that are still alive.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    loginBtb1View.setOnClickListener(null);
    loginBtb1View = null;
    loginBtb2View.setOnClickListener(null);
    loginBtb2View = null;
    loginBtb3View.setOnClickListener(null);
    loginBtb3View = null;
    loginBtb4View.setOnClickListener(null);
    loginBtb4View = null;
    loginBtb5View.setOnClickListener(null);
    loginBtb5View = null;
    loginGoogleView.setOnClickListener(null);
    loginGoogleView = null;
    registRule1View.setOnClickListener(null);
    registRule1View = null;
    registRule2View.setOnClickListener(null);
    registRule2View = null;
    mBindAccountAreaBtnView.setOnClickListener(null);
    mBindAccountAreaBtnView = null;
    mBindYzmPhoneBtnView.setOnClickListener(null);
    mBindYzmPhoneBtnView = null;
    mBindYzmEmailBtnView.setOnClickListener(null);
    mBindYzmEmailBtnView = null;
  }
}
