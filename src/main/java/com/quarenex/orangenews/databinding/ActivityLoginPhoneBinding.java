/*
 * Gives typed access to the twelve child views of the activity_login_phone layout, including the
 * app's EditTextClearView held as bindAccountPhone. Several ids, such as btn_next, iv_fb and
 * tv_code_tips, are the same R.id constants used by the email layout binding; each lookup searches
 * only under the root passed to bind, so the two layouts do not interfere. inflate builds the
 * layout detached, attaches it only when asked, and then calls bind. bind is also the direct entry
 * point for an existing root. It either returns an instance with every field filled or throws for
 * the first absent view.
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

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindAccountAreaBtn;

  @NonNull
  public final LinearLayout bindAccountAreaLl;

  @NonNull
  public final EditTextClearView bindAccountPhone;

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
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCodeTips;

  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindAccountAreaBtn, @NonNull LinearLayout bindAccountAreaLl,
      @NonNull EditTextClearView bindAccountPhone, @NonNull TextView btnNext,
      @NonNull ImageView ivFb, @NonNull ImageView ivGoogle, @NonNull ImageView ivWx,
      @NonNull LinearLayout llPhone, @NonNull ImageView loginBack, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvCodeTips) {
    // Only bind calls this, once all twelve lookups have succeeded, so every field is non-null and
    // fixed for the life of the instance.
    this.rootView = rootView;
    this.bindAccountAreaBtn = bindAccountAreaBtn;
    this.bindAccountAreaLl = bindAccountAreaLl;
    this.bindAccountPhone = bindAccountPhone;
    this.btnNext = btnNext;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.ivWx = ivWx;
    this.llPhone = llPhone;
    this.loginBack = loginBack;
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
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params from a container and is not attached, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's ConstraintLayout; with true, inflate would
    // return the parent, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root was already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    // The twelve ids are checked in field order; if bind_account_phone and login_back are both
    // absent, the block exits at bind_account_phone and the message names only that id.
    missingId: {
      id = R.id.bind_account_area_btn;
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
      // The declared EditTextClearView type casts whatever view carries this id, so a view of
      // another type throws ClassCastException rather than the missing-view message.
      EditTextClearView bindAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountPhone == null) {
        break missingId;
      }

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

      // Reached only when every lookup found a view; a root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, bindAccountAreaBtn,
          bindAccountAreaLl, bindAccountPhone, btnNext, ivFb, ivGoogle, ivWx, llPhone, loginBack,
          textView3, textView5, tvCodeTips);
    }
    // getResourceName expands the int id of the first absent view into its package:id/entry name,
    // so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching another exception
    // type will not see the mismatch between the layout and this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
