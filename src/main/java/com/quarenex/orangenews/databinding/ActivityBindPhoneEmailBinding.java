/*
 * Binds the inflated activity_bind_phone_email layout to typed fields, so callers reach its
 * seventeen child views without repeated lookups. A caller either inflates through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds every view before the constructor runs, so an instance exists only when all ids were
 * found. Every public field then refers to a live view inside the root that getRoot returns.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBindPhoneEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the root to
   * ConstraintLayout, so this type fixes what the layout's top element must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and hold the same view objects found in the root, so setting text,
   * listeners or visibility through them changes the displayed layout directly. None of them is
   * null, because bind throws before construction if any lookup fails.
   */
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
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginBtb1;

  @NonNull
  public final EditTextClearView loginEmail;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView registRule1;

  @NonNull
  public final TextView registRule2;

  @NonNull
  public final TextView tvTake;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null. It only stores references and does no lookups of its own.
   */
  private ActivityBindPhoneEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindAccountAreaBtn, @NonNull LinearLayout bindAccountAreaLl,
      @NonNull EditTextClearView bindAccountPhone, @NonNull EditTextClearView bindYzmEmail,
      @NonNull TextView bindYzmEmailBtn, @NonNull EditTextClearView bindYzmPhone,
      @NonNull TextView bindYzmPhoneBtn, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTab, @NonNull ImageView loginBack,
      @NonNull TextView loginBtb1, @NonNull EditTextClearView loginEmail,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView registRule1,
      @NonNull TextView registRule2, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.bindAccountAreaBtn = bindAccountAreaBtn;
    this.bindAccountAreaLl = bindAccountAreaLl;
    this.bindAccountPhone = bindAccountPhone;
    this.bindYzmEmail = bindYzmEmail;
    this.bindYzmEmailBtn = bindYzmEmailBtn;
    this.bindYzmPhone = bindYzmPhone;
    this.bindYzmPhoneBtn = bindYzmPhoneBtn;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llTab = llTab;
    this.loginBack = loginBack;
    this.loginBtb1 = loginBtb1;
    this.loginEmail = loginEmail;
    this.magicIndicator = magicIndicator;
    this.registRule1 = registRule1;
    this.registRule2 = registRule2;
    this.tvTake = tvTake;
  }

  /**
   * Returns the stored root on every call; this is the view that contains all the fields above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a root with no parent: it passes a null parent and false, so nothing is attached and
   * the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBindPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and added by hand afterwards, so bind receives
   * the root rather than the parent. A non-null parent still lets the inflater build layout params
   * for the root. When attachToParent is true the parent must be non-null, or the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityBindPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it was built from this layout and its top
   * element is a ConstraintLayout.
   */
  @NonNull
  public static ActivityBindPhoneEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below, with id still
    // set to the view that was not found. Reaching the return means all seventeen views were
    // present.
    missingId: {
      id = R.id.bind_account_area_btn;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; that null is the only failure checked here.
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

      // Lookups run in field order, so the reported id is the first absent one. For example, if
      // ll_email and ll_tab were both missing, the seven lookups before ll_email succeed and the
      // block breaks with id at R.id.ll_email. ll_tab is then never checked.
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

      id = R.id.login_email;
      EditTextClearView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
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

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, a case the null
      // checks above do not cover.
      return new ActivityBindPhoneEmailBinding((ConstraintLayout) rootView, bindAccountAreaBtn,
          bindAccountAreaLl, bindAccountPhone, bindYzmEmail, bindYzmEmailBtn, bindYzmPhone,
          bindYzmPhoneBtn, llEmail, llPhone, llTab, loginBack, loginBtb1, loginEmail, magicIndicator,
          registRule1, registRule2, tvTake);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, ending in
    // id/tv_take when the last lookup failed. The message therefore names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that handle a missing view must
    // catch that type; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
