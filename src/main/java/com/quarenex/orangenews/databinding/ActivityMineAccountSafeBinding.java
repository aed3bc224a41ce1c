/*
 * Gives typed access to the ten views of the activity_mine_account_safe layout: three ImageViews,
 * three Switches, three TextViews and one LinearLayout. Both inflate overloads build the layout
 * and hand its root to bind. bind can also wrap a view inflated elsewhere. It looks up each child
 * by ID in a fixed order and stores them with the root in final fields. The first ID that is not
 * found ends binding with a NullPointerException that names it. A caller therefore either gets all
 * ten views non-null or gets no binding.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityMineAccountSafeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the root is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindFb;

  @NonNull
  public final ImageView ivBindGoogle;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final TextView personInfoEmail;

  @NonNull
  public final TextView personInfoPhone;

  @NonNull
  public final TextView personInfoPwd;

  @NonNull
  public final Switch swFb;

  @NonNull
  public final Switch swGoogle;

  @NonNull
  public final Switch swWx;

  private ActivityMineAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBindFb, @NonNull ImageView ivBindGoogle, @NonNull ImageView ivBindWx,
      @NonNull LinearLayout llDeleteAccount, @NonNull TextView personInfoEmail,
      @NonNull TextView personInfoPhone, @NonNull TextView personInfoPwd, @NonNull Switch swFb,
      @NonNull Switch swGoogle, @NonNull Switch swWx) {
    this.rootView = rootView;
    this.ivBindFb = ivBindFb;
    this.ivBindGoogle = ivBindGoogle;
    this.ivBindWx = ivBindWx;
    this.llDeleteAccount = llDeleteAccount;
    this.personInfoEmail = personInfoEmail;
    this.personInfoPhone = personInfoPhone;
    this.personInfoPwd = personInfoPwd;
    this.swFb = swFb;
    this.swGoogle = swGoogle;
    this.swWx = swWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The inflated root is then left without layout params taken from a
    // parent, and it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, and bind
    // receives the view it expects. Attaching happens separately below. This requires parent to be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block reports
    // that ID. Because the checks run top to bottom, a layout lacking both sw_fb and sw_wx reports
    // sw_fb. Views found before the failure are discarded.
    missingId: {
      id = R.id.iv_bind_fb;
      ImageView ivBindFb = ViewBindings.findChildViewById(rootView, id);
      if (ivBindFb == null) {
        break missingId;
      }

      id = R.id.iv_bind_google;
      ImageView ivBindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivBindGoogle == null) {
        break missingId;
      }

      id = R.id.iv_bind_wx;
      ImageView ivBindWx = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWx == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.person_info_email;
      TextView personInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (personInfoEmail == null) {
        break missingId;
      }

      id = R.id.person_info_phone;
      TextView personInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (personInfoPhone == null) {
        break missingId;
      }

      id = R.id.person_info_pwd;
      TextView personInfoPwd = ViewBindings.findChildViewById(rootView, id);
      if (personInfoPwd == null) {
        break missingId;
      }

      id = R.id.sw_fb;
      Switch swFb = ViewBindings.findChildViewById(rootView, id);
      if (swFb == null) {
        break missingId;
      }

      id = R.id.sw_google;
      Switch swGoogle = ViewBindings.findChildViewById(rootView, id);
      if (swGoogle == null) {
        break missingId;
      }

      id = R.id.sw_wx;
      Switch swWx = ViewBindings.findChildViewById(rootView, id);
      if (swWx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all ten children were found.
      return new ActivityMineAccountSafeBinding((LinearLayout) rootView, ivBindFb, ivBindGoogle,
          ivBindWx, llDeleteAccount, personInfoEmail, personInfoPhone, personInfoPwd, swFb,
          swGoogle, swWx);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
