/*
 * Binds the activity_login_verify layout: inflate produces the view tree, and bind looks up eleven
 * required children, including a VerificationCodeView from the com.tuo.customview package, storing
 * them in the final fields of one immutable object. Any missing child makes bind throw before an
 * instance is created, so code that receives an instance can use every field without null checks.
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
import com.tuo.customview.VerificationCodeView;

public final class ActivityLoginVerifyBinding implements ViewBinding {
  /**
   * The root view is private and read only through getRoot; the public fields are the children,
   * each assigned once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final VerificationCodeView icvCode;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvSendCode;

  private ActivityLoginVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull VerificationCodeView icvCode, @NonNull ImageView ivFb, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivWx, @NonNull LinearLayout llPhone, @NonNull ImageView loginBack,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView tvCodeTips,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.icvCode = icvCode;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.ivWx = ivWx;
    this.llPhone = llPhone;
    this.loginBack = loginBack;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCodeTips = tvCodeTips;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root itself; with
    // true, the inflater returns the parent, which bind would then treat as this layout's root.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup jumps out of this block to the resource-name lookup and throw below; only
    // the first missing ID is reported, since later lookups are never attempted.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.icv_code;
      // The generic result is cast to VerificationCodeView by the assignment, so a different view
      // class under icv_code throws ClassCastException instead of the missing-view error.
      VerificationCodeView icvCode = ViewBindings.findChildViewById(rootView, id);
      if (icvCode == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws.
      return new ActivityLoginVerifyBinding((ConstraintLayout) rootView, btnNext, icvCode, ivFb,
          ivGoogle, ivWx, llPhone, loginBack, textView3, textView5, tvCodeTips, tvSendCode);
    }
    // Runs only after a break, when id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
