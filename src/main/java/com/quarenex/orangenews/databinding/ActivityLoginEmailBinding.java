/*
 * Gives typed access to the ten child views of the activity_login_email layout, three of them
 * ImageViews held as ivFb, ivGoogle and ivWx, plus the app's EditTextClearView held as loginEmail.
 * Every path ends in bind: inflate builds the layout detached, attaches it only when asked, and
 * then binds it, while callers holding an existing root call bind directly. bind checks each child
 * in turn and either builds the instance or throws for the first view it cannot find. The instance
 * only stores references and never changes them.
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

public final class ActivityLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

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
  public final EditTextClearView loginEmail;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCodeTips;

  private ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivFb, @NonNull ImageView ivGoogle, @NonNull ImageView ivWx,
      @NonNull LinearLayout llPhone, @NonNull ImageView loginBack,
      @NonNull EditTextClearView loginEmail, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvCodeTips) {
    // Reached only from bind with ten found views, so no public field can hold null.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.ivWx = ivWx;
    this.llPhone = llPhone;
    this.loginBack = loginBack;
    this.loginEmail = loginEmail;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvCodeTips = tvCodeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the layout params while root stays
    // the inflated view; attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    // Ids are tried in field order, so when iv_google and tv_code_tips are both absent the block
    // exits at iv_google and only that id reaches the message.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.login_email;
      // Assigning to an EditTextClearView variable casts the found view, so an id that exists with
      // another view type throws ClassCastException here, not the missing-view exception.
      EditTextClearView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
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

      // All ten children were found; a root that is not a ConstraintLayout still fails with
      // ClassCastException at this cast.
      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, btnNext, ivFb, ivGoogle,
          ivWx, llPhone, loginBack, loginEmail, textView3, textView5, tvCodeTips);
    }
    // The int id left by the block is turned into its package:id/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
