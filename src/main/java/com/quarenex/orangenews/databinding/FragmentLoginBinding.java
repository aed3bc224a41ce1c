/*
 * Wraps the views of the fragment_login layout in one object that has a typed final field for each
 * named child view. Callers either give inflate an inflater, which builds the layout and hands its
 * root to bind, or give an existing root to bind directly. bind looks up each of the 26 children
 * by ID in a fixed order and builds the object only when all of them are found, so no public field
 * is ever null. The first absent ID stops binding with an exception that names that ID.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so instances come only from bind. Each instance adds no behaviour
 * beyond getRoot and the view references it holds.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after every child lookup has succeeded. A
   * root of another type therefore fails with ClassCastException, but only when no child is
   * missing, because a missing child is reported first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindAccountAreaBtn;

  @NonNull
  public final LinearLayout bindAccountAreaLl;

  @NonNull
  public final EditTextClearView bindAccountPhone;

  @NonNull
  public final EditTextClearView bindYzmEmail;

  @NonNull
  public final TextView bindYzmEmailBtn;

  @NonNull
  public final EditTextClearView bindYzmPhone;

  @NonNull
  public final TextView bindYzmPhoneBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final EditTextClearView loginAccount;

  @NonNull
  public final ImageView loginBack;

  /**
   * loginBtb1 to loginBtb5 are five separate TextViews, and each is found by its own ID,
   * login_btb_1 through login_btb_5. If any one of those IDs is removed from the layout or
   * renamed, bind throws for that ID.
   */
  @NonNull
  public final TextView loginBtb1;

  @NonNull
  public final TextView loginBtb2;

  @NonNull
  public final TextView loginBtb3;

  @NonNull
  public final TextView loginBtb4;

  @NonNull
  public final TextView loginBtb5;

  @NonNull
  public final EditTextClearView loginEmail;

  @NonNull
  public final TextView loginGoogle;

  @NonNull
  public final EditTextClearView loginPassword;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView registRule1;

  @NonNull
  public final TextView registRule2;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * bind is the only caller, and it has already checked every argument for null, so nothing is
   * checked again here. Many parameters share the TextView or EditTextClearView type, so swapping
   * two arguments in the call would still compile and would wire views to the wrong fields.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindAccountAreaBtn,
      @NonNull LinearLayout bindAccountAreaLl, @NonNull EditTextClearView bindAccountPhone,
      @NonNull EditTextClearView bindYzmEmail, @NonNull TextView bindYzmEmailBtn,
      @NonNull EditTextClearView bindYzmPhone, @NonNull TextView bindYzmPhoneBtn,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull LinearLayout llTab,
      @NonNull EditTextClearView loginAccount, @NonNull ImageView loginBack,
      @NonNull TextView loginBtb1, @NonNull TextView loginBtb2, @NonNull TextView loginBtb3,
      @NonNull TextView loginBtb4, @NonNull TextView loginBtb5,
      @NonNull EditTextClearView loginEmail, @NonNull TextView loginGoogle,
      @NonNull EditTextClearView loginPassword, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView registRule1, @NonNull TextView registRule2,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.bindAccountAreaBtn = bindAccountAreaBtn;
    this.bindAccountAreaLl = bindAccountAreaLl;
    this.bindAccountPhone = bindAccountPhone;
    this.bindYzmEmail = bindYzmEmail;
    this.bindYzmEmailBtn = bindYzmEmailBtn;
    this.bindYzmPhone = bindYzmPhone;
    this.bindYzmPhoneBtn = bindYzmPhoneBtn;
    this.linearLayout2 = linearLayout2;
    this.llAccount = llAccount;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llTab = llTab;
    this.loginAccount = loginAccount;
    this.loginBack = loginBack;
    this.loginBtb1 = loginBtb1;
    this.loginBtb2 = loginBtb2;
    this.loginBtb3 = loginBtb3;
    this.loginBtb4 = loginBtb4;
    this.loginBtb5 = loginBtb5;
    this.loginEmail = loginEmail;
    this.loginGoogle = loginGoogle;
    this.loginPassword = loginPassword;
    this.magicIndicator = magicIndicator;
    this.registRule1 = registRule1;
    this.registRule2 = registRule2;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Returns the same view object that was passed to bind. It is neither copied nor inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have no parent to build LayoutParams from.
   * The returned view is detached and is sized by whichever container adds it later.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build LayoutParams for the root, while attachToRoot
    // stays false. With true, LayoutInflater.inflate would return parent instead of the layout
    // root that bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent is marked @Nullable, but it must be non-null whenever attachToParent is true, because
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a child ID is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID in id.
    int id;
    // The only way out of this block without returning is a break, because the success path
    // returns inside it. That gives all 26 checks one shared throw site below.
    missingId: {
      id = R.id.bind_account_area_btn;
      // findChildViewById returns a generic type. If the view with this ID exists but is not a
      // TextView, this assignment throws ClassCastException instead of taking the missing-ID path.
      TextView bindAccountAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountAreaBtn == null) {
        break missingId;
      }

      id = R.id.bind_account_area_ll;
      LinearLayout bindAccountAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountAreaLl == null) {
        break missingId;
      }

      id = R.id.bind_account_phone;
      EditTextClearView bindAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountPhone == null) {
        break missingId;
      }

      id = R.id.bind_yzm_email;
      EditTextClearView bindYzmEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindYzmEmail == null) {
        break missingId;
      }

      id = R.id.bind_yzm_email_btn;
      TextView bindYzmEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindYzmEmailBtn == null) {
        break missingId;
      }

      id = R.id.bind_yzm_phone;
      EditTextClearView bindYzmPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindYzmPhone == null) {
        break missingId;
      }

      id = R.id.bind_yzm_phone_btn;
      TextView bindYzmPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindYzmPhoneBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.login_account;
      EditTextClearView loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btb_1;
      TextView loginBtb1 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtb1 == null) {
        break missingId;
      }

      id = R.id.login_btb_2;
      TextView loginBtb2 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtb2 == null) {
        break missingId;
      }

      id = R.id.login_btb_3;
      TextView loginBtb3 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtb3 == null) {
        break missingId;
      }

      id = R.id.login_btb_4;
      TextView loginBtb4 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtb4 == null) {
        break missingId;
      }

      id = R.id.login_btb_5;
      TextView loginBtb5 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtb5 == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditTextClearView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_google;
      TextView loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditTextClearView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // This is the last check, so reaching the return means all 26 lookups found a view. When
      // several IDs are absent, only the first in this order is reported. For example, if both
      // login_back and relativeLayout are missing, the message names login_back.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, bindAccountAreaBtn,
          bindAccountAreaLl, bindAccountPhone, bindYzmEmail, bindYzmEmailBtn, bindYzmPhone,
          bindYzmPhoneBtn, linearLayout2, llAccount, llEmail, llPhone, llTab, loginAccount,
          loginBack, loginBtb1, loginBtb2, loginBtb3, loginBtb4, loginBtb5, loginEmail, loginGoogle,
          loginPassword, magicIndicator, registRule1, registRule2, relativeLayout);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing login_back reports
    // "com.quarenex.orangenews:id/login_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a caller never receives a binding whose fields hold null. A
    // missing view shows up at bind time, not later as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
