/*
 * Holds typed references to the ten child views of the activity_update_phone_email layout, under a
 * LinearLayout root. Either inflate overload inflates that layout and passes its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up every view by id and builds
 * the object only once all are found, so the public fields are fixed and non-null for the life of
 * the binding.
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

public final class ActivityUpdatePhoneEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the private constructor and is non-null, because bind
   * calls the constructor only after every lookup returned a view.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView updateAccountAreaBtn2;

  @NonNull
  public final TextView updateAccountBtn;

  @NonNull
  public final LinearLayout updateAccountEmailLl;

  @NonNull
  public final EditTextClearView updateAccountEmailNew;

  @NonNull
  public final TextView updateAccountEmailOld;

  @NonNull
  public final LinearLayout updateAccountPhoneLl;

  @NonNull
  public final EditTextClearView updateAccountPhoneNew;

  @NonNull
  public final TextView updateAccountPhoneOld;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityUpdatePhoneEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView updateAccountAreaBtn2,
      @NonNull TextView updateAccountBtn, @NonNull LinearLayout updateAccountEmailLl,
      @NonNull EditTextClearView updateAccountEmailNew, @NonNull TextView updateAccountEmailOld,
      @NonNull LinearLayout updateAccountPhoneLl,
      @NonNull EditTextClearView updateAccountPhoneNew, @NonNull TextView updateAccountPhoneOld) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.updateAccountAreaBtn2 = updateAccountAreaBtn2;
    this.updateAccountBtn = updateAccountBtn;
    this.updateAccountEmailLl = updateAccountEmailLl;
    this.updateAccountEmailNew = updateAccountEmailNew;
    this.updateAccountEmailOld = updateAccountEmailOld;
    this.updateAccountPhoneLl = updateAccountPhoneLl;
    this.updateAccountPhoneNew = updateAccountPhoneNew;
    this.updateAccountPhoneOld = updateAccountPhoneOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityUpdatePhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so parent only supplies layout parameters for
   * the root; the root is then added by hand when attachToParent is true, and that case needs a
   * non-null parent or addView fails.
   */
  @NonNull
  public static ActivityUpdatePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten views in a fixed order, and the first missing one ends the search with id
   * still holding its resource id; for example, if tv_text1 is found but tv_text2 is not, the
   * error names tv_text2 and the remaining eight are never looked up.
   */
  @NonNull
  public static ActivityUpdatePhoneEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block early, skipping the return and falling through to the
    // error path below.
    missingId: {
      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.update_account_area_btn_2;
      TextView updateAccountAreaBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountAreaBtn2 == null) {
        break missingId;
      }

      id = R.id.update_account_btn;
      TextView updateAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountBtn == null) {
        break missingId;
      }

      id = R.id.update_account_email_ll;
      LinearLayout updateAccountEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountEmailLl == null) {
        break missingId;
      }

      id = R.id.update_account_email_new;
      EditTextClearView updateAccountEmailNew = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountEmailNew == null) {
        break missingId;
      }

      id = R.id.update_account_email_old;
      TextView updateAccountEmailOld = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountEmailOld == null) {
        break missingId;
      }

      id = R.id.update_account_phone_ll;
      LinearLayout updateAccountPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountPhoneLl == null) {
        break missingId;
      }

      id = R.id.update_account_phone_new;
      EditTextClearView updateAccountPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountPhoneNew == null) {
        break missingId;
      }

      id = R.id.update_account_phone_old;
      TextView updateAccountPhoneOld = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountPhoneOld == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
      // child view was found.
      return new ActivityUpdatePhoneEmailBinding((LinearLayout) rootView, tvText1, tvText2,
          updateAccountAreaBtn2, updateAccountBtn, updateAccountEmailLl, updateAccountEmailNew,
          updateAccountEmailOld, updateAccountPhoneLl, updateAccountPhoneNew,
          updateAccountPhoneOld);
    }
    // Reached only through a break; this turns the numeric id into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
