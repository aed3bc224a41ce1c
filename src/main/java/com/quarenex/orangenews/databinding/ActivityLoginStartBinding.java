/*
 * Wraps the view tree of the activity_login_start layout so each required child view is held in a
 * typed, non-null field instead of being looked up by ID at every use. Callers either go through
 * one of the two inflate methods, which inflate the layout and hand the root to bind, or call bind
 * directly on a root they already have. bind resolves all thirteen children and either builds the
 * instance through the private constructor or throws, so an instance never exists with a missing
 * view.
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

public final class ActivityLoginStartBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnAccount;

  @NonNull
  public final LinearLayout llBtnEmail;

  @NonNull
  public final LinearLayout llBtnPhone;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView registRule1;

  @NonNull
  public final TextView registRule2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView textView3;

  private ActivityLoginStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivBack, @NonNull LinearLayout llBtnAccount,
      @NonNull LinearLayout llBtnEmail, @NonNull LinearLayout llBtnPhone,
      @NonNull LinearLayout llRule, @NonNull TextView registRule1, @NonNull TextView registRule2,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlFb,
      @NonNull RelativeLayout rlGoogle, @NonNull RelativeLayout rlWx, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.llBtnAccount = llBtnAccount;
    this.llBtnEmail = llBtnEmail;
    this.llBtnPhone = llBtnPhone;
    this.llRule = llRule;
    this.registRule1 = registRule1;
    this.registRule2 = registRule2;
    this.relativeLayout2 = relativeLayout2;
    this.rlFb = rlFb;
    this.rlGoogle = rlGoogle;
    this.rlWx = rlWx;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is always false here: with true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_login_start, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the ID whose lookup failed; the lookup order therefore decides which view is named
    // when several are missing.
    missingId: {
      id = R.id.imageView2;
      // The generic result is cast to the local's declared type, so a child with this ID but a
      // different class fails with ClassCastException rather than the missing-view message.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btn_account;
      LinearLayout llBtnAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAccount == null) {
        break missingId;
      }

      id = R.id.ll_btn_email;
      LinearLayout llBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBtnEmail == null) {
        break missingId;
      }

      id = R.id.ll_btn_phone;
      LinearLayout llBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPhone == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_fb;
      RelativeLayout rlFb = ViewBindings.findChildViewById(rootView, id);
      if (rlFb == null) {
        break missingId;
      }

      id = R.id.rl_google;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast means this binding only works on a root that is a ConstraintLayout; any other
      // root type throws ClassCastException even when all children are present.
      return new ActivityLoginStartBinding((ConstraintLayout) rootView, imageView2, ivBack,
          llBtnAccount, llBtnEmail, llBtnPhone, llRule, registRule1, registRule2, relativeLayout2,
          rlFb, rlGoogle, rlWx, textView3);
    }
    // Produces the full name, for example "com.quarenex.orangenews:id/iv_back", so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means a layout missing any of the
    // thirteen views fails at bind time, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
