/*
 * Binds the activity_find_password layout: twelve views under a LinearLayout root. They are five
 * EditTextClearView fields, four TextViews, two inner LinearLayouts named after the email and
 * phone inputs, and a FrameLayout. Creation runs from inflate to bind, and bind checks every id
 * before the constructor runs, so a binding with a missing view never exists. The instance only
 * stores references and sets no text, listeners or visibility itself.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findpsdAccountType;

  @NonNull
  public final TextView findpwdAccountAreaBtn;

  @NonNull
  public final EditTextClearView findpwdAccountEmail;

  @NonNull
  public final LinearLayout findpwdAccountEmailLl;

  @NonNull
  public final EditTextClearView findpwdAccountPhone;

  @NonNull
  public final LinearLayout findpwdAccountPhoneLl;

  @NonNull
  public final TextView findpwdBtn;

  @NonNull
  public final EditTextClearView findpwdPassword1;

  @NonNull
  public final EditTextClearView findpwdPassword2;

  @NonNull
  public final EditTextClearView findpwdYzm;

  @NonNull
  public final TextView findpwdYzmBtn;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Several parameters share a type: five EditTextClearView and four TextView. Swapping two of
   * them in the call from bind still compiles but puts the wrong views into fields, so keep that
   * call in this parameter order.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findpsdAccountType, @NonNull TextView findpwdAccountAreaBtn,
      @NonNull EditTextClearView findpwdAccountEmail,
      @NonNull LinearLayout findpwdAccountEmailLl,
      @NonNull EditTextClearView findpwdAccountPhone,
      @NonNull LinearLayout findpwdAccountPhoneLl, @NonNull TextView findpwdBtn,
      @NonNull EditTextClearView findpwdPassword1, @NonNull EditTextClearView findpwdPassword2,
      @NonNull EditTextClearView findpwdYzm, @NonNull TextView findpwdYzmBtn,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.findpsdAccountType = findpsdAccountType;
    this.findpwdAccountAreaBtn = findpwdAccountAreaBtn;
    this.findpwdAccountEmail = findpwdAccountEmail;
    this.findpwdAccountEmailLl = findpwdAccountEmailLl;
    this.findpwdAccountPhone = findpwdAccountPhone;
    this.findpwdAccountPhoneLl = findpwdAccountPhoneLl;
    this.findpwdBtn = findpwdBtn;
    this.findpwdPassword1 = findpwdPassword1;
    this.findpwdPassword2 = findpwdPassword2;
    this.findpwdYzm = findpwdYzm;
    this.findpwdYzmBtn = findpwdYzmBtn;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to size layout params and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type and leaves the attach to addView. addView runs only when asked and then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so findpsd_account_type comes first
      // and fl_content last. For example, if findpwd_yzm_btn and fl_content are both missing, only
      // findpwd_yzm_btn is reported.
      id = R.id.findpsd_account_type;
      TextView findpsdAccountType = ViewBindings.findChildViewById(rootView, id);
      if (findpsdAccountType == null) {
        break missingId;
      }

      id = R.id.findpwd_account_area_btn;
      TextView findpwdAccountAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (findpwdAccountAreaBtn == null) {
        break missingId;
      }

      id = R.id.findpwd_account_email;
      // The type comes from the variable's declaration, not from the view that is found. If the
      // view with this id is of another class, the assignment from the generic lookup throws
      // ClassCastException.
      EditTextClearView findpwdAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (findpwdAccountEmail == null) {
        break missingId;
      }

      id = R.id.findpwd_account_email_ll;
      LinearLayout findpwdAccountEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (findpwdAccountEmailLl == null) {
        break missingId;
      }

      id = R.id.findpwd_account_phone;
      EditTextClearView findpwdAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (findpwdAccountPhone == null) {
        break missingId;
      }

      id = R.id.findpwd_account_phone_ll;
      LinearLayout findpwdAccountPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (findpwdAccountPhoneLl == null) {
        break missingId;
      }

      id = R.id.findpwd_btn;
      TextView findpwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (findpwdBtn == null) {
        break missingId;
      }

      id = R.id.findpwd_password_1;
      EditTextClearView findpwdPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (findpwdPassword1 == null) {
        break missingId;
      }

      id = R.id.findpwd_password_2;
      EditTextClearView findpwdPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (findpwdPassword2 == null) {
        break missingId;
      }

      id = R.id.findpwd_yzm;
      EditTextClearView findpwdYzm = ViewBindings.findChildViewById(rootView, id);
      if (findpwdYzm == null) {
        break missingId;
      }

      id = R.id.findpwd_yzm_btn;
      TextView findpwdYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (findpwdYzmBtn == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, findpsdAccountType,
          findpwdAccountAreaBtn, findpwdAccountEmail, findpwdAccountEmailLl, findpwdAccountPhone,
          findpwdAccountPhoneLl, findpwdBtn, findpwdPassword1, findpwdPassword2, findpwdYzm,
          findpwdYzmBtn, flContent);
    }
    // Converts the id held when the block was left into its text name, since the bare int would
    // mean little in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced. The message names the
    // resource, e.g. "Missing required view with ID: com.quarenex.orangenews:id/findpwd_yzm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
