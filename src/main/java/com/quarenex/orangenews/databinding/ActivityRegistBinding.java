/*
 * Holds typed references to the views of the activity_regist layout, so callers reach them through
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind can also be given a tree that was inflated
 * elsewhere. bind searches below the root for sixteen child ids in a fixed order and creates the
 * holder only when every one is found; otherwise it throws, naming the first id that was absent.
 * Once built, an instance never changes, and getRoot returns the view the lookups were made
 * against.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

/**
 * Implementing ViewBinding lets code that works with any binding reach the top of this tree
 * through getRoot.
 */
public final class ActivityRegistBinding implements ViewBinding {
  /**
   * The top LinearLayout of the bound tree. It is private and exposed only through getRoot, which
   * narrows the interface's return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registAccountAreaBtn;

  @NonNull
  public final EditTextClearView registAccountEmail;

  @NonNull
  public final LinearLayout registAccountEmailLl;

  @NonNull
  public final EditTextClearView registAccountPhone;

  @NonNull
  public final LinearLayout registAccountPhoneLl;

  @NonNull
  public final TextView registAccountType;

  @NonNull
  public final TextView registBtn;

  @NonNull
  public final CheckBox registCb1;

  @NonNull
  public final CheckBox registCb2;

  @NonNull
  public final EditTextClearView registName;

  @NonNull
  public final EditTextClearView registPassword1;

  @NonNull
  public final EditTextClearView registPassword2;

  @NonNull
  public final TextView registRule1;

  @NonNull
  public final TextView registRule2;

  @NonNull
  public final EditTextClearView registYzm;

  @NonNull
  public final TextView registYzmBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null. Each field is assigned once here and never reassigned.
   */
  private ActivityRegistBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView registAccountAreaBtn,
                                @NonNull EditTextClearView registAccountEmail,
                                @NonNull LinearLayout registAccountEmailLl,
                                @NonNull EditTextClearView registAccountPhone,
                                @NonNull LinearLayout registAccountPhoneLl,
                                @NonNull TextView registAccountType, @NonNull TextView registBtn,
                                @NonNull CheckBox registCb1, @NonNull CheckBox registCb2,
                                @NonNull EditTextClearView registName,
                                @NonNull EditTextClearView registPassword1,
                                @NonNull EditTextClearView registPassword2,
                                @NonNull TextView registRule1, @NonNull TextView registRule2,
                                @NonNull EditTextClearView registYzm,
                                @NonNull TextView registYzmBtn) {
    this.rootView = rootView;
    this.registAccountAreaBtn = registAccountAreaBtn;
    this.registAccountEmail = registAccountEmail;
    this.registAccountEmailLl = registAccountEmailLl;
    this.registAccountPhone = registAccountPhone;
    this.registAccountPhoneLl = registAccountPhoneLl;
    this.registAccountType = registAccountType;
    this.registBtn = registBtn;
    this.registCb1 = registCb1;
    this.registCb2 = registCb2;
    this.registName = registName;
    this.registPassword1 = registPassword1;
    this.registPassword2 = registPassword2;
    this.registRule1 = registRule1;
    this.registRule2 = registRule2;
    this.registYzm = registYzm;
    this.registYzmBtn = registYzmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is always false here and done by hand below. With attach set to true, inflate would return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for below rootView rather than in a whole window, so the same layout
   * can be bound inside any container. rootView must be a LinearLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures. Each null result breaks out with id still
    // holding the missing view's id, and all later lookups are skipped. If regist_cb_1 and
    // regist_name are both absent, the break happens at regist_cb_1, so only that id is reported.
    missingId: {
      id = R.id.regist_account_area_btn;
      TextView registAccountAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (registAccountAreaBtn == null) {
        break missingId;
      }

      id = R.id.regist_account_email;
      EditTextClearView registAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (registAccountEmail == null) {
        break missingId;
      }

      id = R.id.regist_account_email_ll;
      LinearLayout registAccountEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (registAccountEmailLl == null) {
        break missingId;
      }

      id = R.id.regist_account_phone;
      EditTextClearView registAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (registAccountPhone == null) {
        break missingId;
      }

      id = R.id.regist_account_phone_ll;
      LinearLayout registAccountPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (registAccountPhoneLl == null) {
        break missingId;
      }

      id = R.id.regist_account_type;
      TextView registAccountType = ViewBindings.findChildViewById(rootView, id);
      if (registAccountType == null) {
        break missingId;
      }

      id = R.id.regist_btn;
      TextView registBtn = ViewBindings.findChildViewById(rootView, id);
      if (registBtn == null) {
        break missingId;
      }

      id = R.id.regist_cb_1;
      CheckBox registCb1 = ViewBindings.findChildViewById(rootView, id);
      if (registCb1 == null) {
        break missingId;
      }

      id = R.id.regist_cb_2;
      CheckBox registCb2 = ViewBindings.findChildViewById(rootView, id);
      if (registCb2 == null) {
        break missingId;
      }

      id = R.id.regist_name;
      EditTextClearView registName = ViewBindings.findChildViewById(rootView, id);
      if (registName == null) {
        break missingId;
      }

      id = R.id.regist_password_1;
      EditTextClearView registPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (registPassword1 == null) {
        break missingId;
      }

      id = R.id.regist_password_2;
      EditTextClearView registPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (registPassword2 == null) {
        break missingId;
      }

      id = R.id.regist_rule_1;
      TextView registRule1 = ViewBindings.findChildViewById(rootView, id);
      if (registRule1 == null) {
        break missingId;
      }

      id = R.id.regist_rule_2;
      TextView registRule2 = ViewBindings.findChildViewById(rootView, id);
      if (registRule2 == null) {
        break missingId;
      }

      id = R.id.regist_yzm;
      EditTextClearView registYzm = ViewBindings.findChildViewById(rootView, id);
      if (registYzm == null) {
        break missingId;
      }

      id = R.id.regist_yzm_btn;
      TextView registYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (registYzmBtn == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. If the root is not a LinearLayout, the cast
      // throws ClassCastException rather than the missing-view error below.
      return new ActivityRegistBinding((LinearLayout) rootView, registAccountAreaBtn,
          registAccountEmail, registAccountEmailLl, registAccountPhone, registAccountPhoneLl,
          registAccountType, registBtn, registCb1, registCb2, registName, registPassword1,
          registPassword2, registRule1, registRule2, registYzm, registYzmBtn);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns the int
    // into a readable name, one ending in id/regist_yzm_btn for the last lookup, which makes the
    // message usable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so every public field can be
    // used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
