/*
 * Gives typed access to the views of the activity_account_security_verify layout: a LinearLayout
 * root with an EditTextClearView, an ImageView and four TextViews. inflate creates the tree and
 * passes it to bind, which fetches each of the six views by id in a fixed order. The first view
 * not found stops the lookup and raises a NullPointerException naming its resource, so a returned
 * binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public final class ActivityAccountSecurityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditTextClearView etCode;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHint;

  private ActivityAccountSecurityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull EditTextClearView etCode, @NonNull ImageView ivType,
      @NonNull TextView tvBind, @NonNull TextView tvCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etCode = etCode;
    this.ivType = ivType;
    this.tvBind = tvBind;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root this binding was built from.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security_verify, parent, false);
    // Adding after inflation keeps the binding's root as the inflated layout rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first missing id is reported, even if several are
    // absent.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditTextClearView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityAccountSecurityVerifyBinding((LinearLayout) rootView, confirm, etCode,
          ivType, tvBind, tvCode, tvHint);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
