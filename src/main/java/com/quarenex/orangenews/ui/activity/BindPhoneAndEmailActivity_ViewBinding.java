/*
 * Binds the views of a BindPhoneAndEmailActivity layout into the activity's fields and routes
 * clicks on eight of them to its onViewClicked method, acting as the ButterKnife Unbinder for that
 * screen. The constructor runs once with the root view. For each id it looks up the view, casts it
 * and stores it on the target. For clickable views it also keeps the view here and attaches a
 * debouncing listener. unbind must follow a completed constructor and may run only once; it nulls
 * the activity's fields and detaches the listeners so the views no longer reach the activity.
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

public class BindPhoneAndEmailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this class fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public BindPhoneAndEmailActivity target;

  /**
   * Each view field keeps a clickable view found in the constructor so unbind can remove its
   * listener. These fields are non-null from a completed constructor until unbind.
   */
  public View viewLoginBack;

  public View viewBindAccountAreaBtn;

  public View viewBindYzmPhoneBtn;

  public View viewBindYzmEmailBtn;

  public View viewLoginBtb1;

  public View viewRegistRule1;

  public View viewRegistRule2;

  public View viewTvTake;

  /**
   * Must run on the UI thread, and source must contain every id listed below. findRequiredView
   * throws IllegalStateException naming the quoted field when an id is missing, and castView
   * throws when the view is not of the given class. A layout mismatch therefore fails here, not
   * later as a null field or a ClassCastException.
   */
  @UiThread
  public BindPhoneAndEmailActivity_ViewBinding(final BindPhoneAndEmailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the plain lookup is kept so the same instance can be cast
    // into the activity field and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, 2131297168, "field 'mLoginBack' and method 'onViewClicked'");
    target.mLoginBack = Utils.castView(view, 2131297168, "field 'mLoginBack'", ImageView.class);
    viewLoginBack = view;
    // The anonymous listener captures target, so the view references the activity until unbind
    // clears the listener. DebouncingOnClickListener ignores further clicks until a runnable it
    // posts to the main thread re-enables it. Each click passes the clicked view, so one
    // onViewClicked serves every button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // class, since unbind only has to clear the activity field.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, 2131297178, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, 2131296499, "field 'mBindAccountAreaBtn' and method 'onViewClicked'");
    target.mBindAccountAreaBtn = Utils.castView(view, 2131296499, "field 'mBindAccountAreaBtn'", TextView.class);
    viewBindAccountAreaBtn = view;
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
    viewBindYzmPhoneBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlPhone = Utils.findRequiredViewAsType(source, 2131297132, "field 'mLlPhone'", LinearLayout.class);
    target.mLoginEmail = Utils.findRequiredViewAsType(source, 2131297174, "field 'mLoginEmail'", EditTextClearView.class);
    target.mBindYzmEmail = Utils.findRequiredViewAsType(source, 2131296505, "field 'mBindYzmEmail'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131296506, "field 'mBindYzmEmailBtn' and method 'onViewClicked'");
    target.mBindYzmEmailBtn = Utils.castView(view, 2131296506, "field 'mBindYzmEmailBtn'", TextView.class);
    viewBindYzmEmailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEmail = Utils.findRequiredViewAsType(source, 2131297111, "field 'mLlEmail'", LinearLayout.class);
    // loginBtb1, registRule1, registRule2 and mTvTake follow the same pattern. Their ids are
    // literal resource integers, so they have to match the compiled ids of the layout that source
    // was inflated from.
    view = Utils.findRequiredView(source, 2131297169, "field 'loginBtb1' and method 'onViewClicked'");
    target.loginBtb1 = Utils.castView(view, 2131297169, "field 'loginBtb1'", TextView.class);
    viewLoginBtb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297506, "field 'registRule1' and method 'onViewClicked'");
    target.registRule1 = Utils.castView(view, 2131297506, "field 'registRule1'", TextView.class);
    viewRegistRule1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297507, "field 'registRule2' and method 'onViewClicked'");
    target.registRule2 = Utils.castView(view, 2131297507, "field 'registRule2'", TextView.class);
    viewRegistRule2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298004, "field 'mTvTake' and method 'onViewClicked'");
    target.mTvTake = Utils.castView(view, 2131298004, "field 'mTvTake'", TextView.class);
    viewTvTake = view;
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
    // target is cleared before anything else, so a second call finds null and throws
    // IllegalStateException instead of clearing twice.
    BindPhoneAndEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object stays reachable.
    target.mLoginBack = null;
    target.mMagicIndicator = null;
    target.mBindAccountAreaBtn = null;
    target.mBindAccountAreaLl = null;
    target.mBindAccountPhone = null;
    target.mBindYzmPhone = null;
    target.mBindYzmPhoneBtn = null;
    target.mLlPhone = null;
    target.mLoginEmail = null;
    target.mBindYzmEmail = null;
    target.mBindYzmEmailBtn = null;
    target.mLlEmail = null;
    target.loginBtb1 = null;
    target.registRule1 = null;
    target.registRule2 = null;
    target.mTvTake = null;

    // Removing each listener drops the view-to-activity reference held through the captured
    // target. The view fields are dereferenced without a null check, which relies on the
    // constructor having finished without throwing.
    viewLoginBack.setOnClickListener(null);
    viewLoginBack = null;
    viewBindAccountAreaBtn.setOnClickListener(null);
    viewBindAccountAreaBtn = null;
    viewBindYzmPhoneBtn.setOnClickListener(null);
    viewBindYzmPhoneBtn = null;
    viewBindYzmEmailBtn.setOnClickListener(null);
    viewBindYzmEmailBtn = null;
    viewLoginBtb1.setOnClickListener(null);
    viewLoginBtb1 = null;
    viewRegistRule1.setOnClickListener(null);
    viewRegistRule1 = null;
    viewRegistRule2.setOnClickListener(null);
    viewRegistRule2 = null;
    viewTvTake.setOnClickListener(null);
    viewTvTake = null;
  }
}
