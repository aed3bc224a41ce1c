/*
 * Holds typed references to the five child views of the activity_update_pwd2 layout, under a
 * LinearLayout root. Both inflate overloads inflate that layout and hand its root to bind, which
 * can also be called on a root inflated elsewhere. bind builds the object only after all five
 * views are found, and otherwise throws.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public final class ActivityUpdatePwd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updatePwdBtn;

  @NonNull
  public final EditTextClearView updatePwdPassword;

  @NonNull
  public final TextView updatePwdText;

  @NonNull
  public final EditTextClearView updatePwdYzm;

  @NonNull
  public final TextView updatePwdYzmBtn;

  /**
   * Only reachable from bind, so every argument has already passed a null check.
   */
  private ActivityUpdatePwd2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView updatePwdBtn, @NonNull EditTextClearView updatePwdPassword,
      @NonNull TextView updatePwdText, @NonNull EditTextClearView updatePwdYzm,
      @NonNull TextView updatePwdYzmBtn) {
    this.rootView = rootView;
    this.updatePwdBtn = updatePwdBtn;
    this.updatePwdPassword = updatePwdPassword;
    this.updatePwdText = updatePwdText;
    this.updatePwdYzm = updatePwdYzm;
    this.updatePwdYzmBtn = updatePwdYzmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false, which gives the root layout parameters
   * from it. The root is added afterwards only if attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityUpdatePwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_pwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order update_pwd_btn, update_pwd_password, update_pwd_text,
   * update_pwd_yzm, update_pwd_yzm_btn; if, say, update_pwd_password is missing, the error names
   * it and the last three are never looked up.
   */
  @NonNull
  public static ActivityUpdatePwd2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.update_pwd_btn;
      TextView updatePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdBtn == null) {
        break missingId;
      }

      id = R.id.update_pwd_password;
      EditTextClearView updatePwdPassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdPassword == null) {
        break missingId;
      }

      id = R.id.update_pwd_text;
      TextView updatePwdText = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdText == null) {
        break missingId;
      }

      id = R.id.update_pwd_yzm;
      EditTextClearView updatePwdYzm = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdYzm == null) {
        break missingId;
      }

      id = R.id.update_pwd_yzm_btn;
      TextView updatePwdYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdYzmBtn == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here means a root of another type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityUpdatePwd2Binding((LinearLayout) rootView, updatePwdBtn, updatePwdPassword,
          updatePwdText, updatePwdYzm, updatePwdYzmBtn);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
