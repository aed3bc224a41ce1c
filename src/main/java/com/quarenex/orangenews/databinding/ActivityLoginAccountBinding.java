/*
 * Gives typed access to the seven child views of the activity_login_account layout, including the
 * app's own EditTextClearView and EditTextPwdView widgets. inflate builds the layout detached,
 * adds it to a parent only on request, and always finishes in bind. bind is also the entry point
 * for a root that has already been inflated. An instance only holds the views that bind found and
 * never reassigns them.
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
import com.quarenex.orangenews.ui.widget.EditTextPwdView;

public final class ActivityLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final EditTextClearView loginAccount;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final EditTextPwdView loginPassword;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Only bind calls this, after each view has been found, so every public field is non-null for
   * the life of the instance.
   */
  private ActivityLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull LinearLayout llPhone,
      @NonNull EditTextClearView loginAccount, @NonNull ImageView loginBack,
      @NonNull EditTextPwdView loginPassword, @NonNull TextView textView3,
      @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llPhone = llPhone;
    this.loginAccount = loginAccount;
    this.loginBack = loginBack;
    this.loginPassword = loginPassword;
    this.textView3 = textView3;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToRoot false keeps root as this
    // layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_account, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    // The seven ids are checked in field order; with both login_password and tv_forget_pwd absent,
    // the block exits at login_password and the exception names that one.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_account;
      // The declared variable type fixes the cast on the result, so a view with this id that is
      // not an EditTextClearView throws ClassCastException instead of the missing-view message.
      EditTextClearView loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditTextPwdView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type is caught last.
      return new ActivityLoginAccountBinding((ConstraintLayout) rootView, btnNext, llPhone,
          loginAccount, loginBack, loginPassword, textView3, tvForgetPwd);
    }
    // The int id of the first absent view is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
