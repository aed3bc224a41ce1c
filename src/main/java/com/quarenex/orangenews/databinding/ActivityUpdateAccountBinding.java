/*
 * Binds the activity_update_account layout: a LinearLayout root with three TextViews and an
 * EditTextClearView, reached as final public fields. inflate creates the tree and passes its root
 * to bind. bind resolves the four ids in order and builds the binding only when every one is
 * present; otherwise it throws with the name of the first absent id.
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

public final class ActivityUpdateAccountBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is not one of the four ids looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateAccountBtn;

  @NonNull
  public final TextView updateAccountText;

  /**
   * The only field not of a framework type. The view under update_account_yzm must be an
   * EditTextClearView, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final EditTextClearView updateAccountYzm;

  @NonNull
  public final TextView updateAccountYzmBtn;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ActivityUpdateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateAccountBtn, @NonNull TextView updateAccountText,
      @NonNull EditTextClearView updateAccountYzm, @NonNull TextView updateAccountYzmBtn) {
    this.rootView = rootView;
    this.updateAccountBtn = updateAccountBtn;
    this.updateAccountText = updateAccountText;
    this.updateAccountYzm = updateAccountYzm;
    this.updateAccountYzmBtn = updateAccountYzmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned unparented.
   */
  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The addView below performs any
    // attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order update_account_btn, update_account_text, update_account_yzm,
      // update_account_yzm_btn. If the text and yzm_btn views are both missing,
      // update_account_text is reported.
      id = R.id.update_account_btn;
      TextView updateAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountBtn == null) {
        break missingId;
      }

      id = R.id.update_account_text;
      TextView updateAccountText = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountText == null) {
        break missingId;
      }

      id = R.id.update_account_yzm;
      EditTextClearView updateAccountYzm = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountYzm == null) {
        break missingId;
      }

      id = R.id.update_account_yzm_btn;
      TextView updateAccountYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountYzmBtn == null) {
        break missingId;
      }

      // All four views were found; the cast needs the root to be a LinearLayout.
      return new ActivityUpdateAccountBinding((LinearLayout) rootView, updateAccountBtn,
          updateAccountText, updateAccountYzm, updateAccountYzmBtn);
    }
    // Names the missing view in full, e.g. "com.quarenex.orangenews:id/update_account_yzm" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
