/*
 * Holds typed references to the two TextViews of the activity_update_pwd layout, whose root is a
 * LinearLayout. inflate produces the root and passes it to bind, which finds both views or throws.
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

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updatePwdEmail;

  @NonNull
  public final TextView updatePwdPhone;

  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView updatePwdEmail,
      @NonNull TextView updatePwdPhone) {
    this.rootView = rootView;
    this.updatePwdEmail = updatePwdEmail;
    this.updatePwdPhone = updatePwdPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is attached by addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * update_pwd_email is checked before update_pwd_phone, so when both are missing the message
   * names update_pwd_email.
   */
  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.update_pwd_email;
      TextView updatePwdEmail = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdEmail == null) {
        break missingId;
      }

      id = R.id.update_pwd_phone;
      TextView updatePwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (updatePwdPhone == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a LinearLayout fails
      // this cast.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, updatePwdEmail, updatePwdPhone);
    }
    // Converts the id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
