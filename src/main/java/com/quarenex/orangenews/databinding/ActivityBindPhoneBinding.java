/*
 * Binds the activity_bind_phone layout to six typed child views. These are two EditTextClearView
 * inputs, three TextViews and a nested LinearLayout. Callers use an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind on a view already inflated from
 * the same layout. bind resolves the ids in a fixed order and stops at the first missing one,
 * throwing with its resource name. A returned binding therefore always has every field set.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is a different LinearLayout from bindAccountAreaLl, which
   * is looked up by id below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindAccountAreaBtn;

  /**
   * Bound by its own id, so the layout must keep an element with bind_account_area_ll under the
   * root as well as the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout bindAccountAreaLl;

  @NonNull
  public final EditTextClearView bindAccountPhone;

  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final EditTextClearView bindYzm;

  @NonNull
  public final TextView bindYzmBtn;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindAccountAreaBtn, @NonNull LinearLayout bindAccountAreaLl,
      @NonNull EditTextClearView bindAccountPhone, @NonNull TextView bindBtn,
      @NonNull EditTextClearView bindYzm, @NonNull TextView bindYzmBtn) {
    this.rootView = rootView;
    this.bindAccountAreaBtn = bindAccountAreaBtn;
    this.bindAccountAreaLl = bindAccountAreaLl;
    this.bindAccountPhone = bindAccountPhone;
    this.bindBtn = bindBtn;
    this.bindYzm = bindYzm;
    this.bindYzmBtn = bindYzmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no container layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params without
    // adding the view; the manual addView below requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name the view. For example, if
      // bind_yzm is missing, the first four lookups succeed, the fifth breaks out, and the message
      // names bind_yzm.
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
      EditTextClearView bindAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountPhone == null) {
        break missingId;
      }

      id = R.id.bind_btn;
      TextView bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.bind_yzm;
      EditTextClearView bindYzm = ViewBindings.findChildViewById(rootView, id);
      if (bindYzm == null) {
        break missingId;
      }

      id = R.id.bind_yzm_btn;
      TextView bindYzmBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindYzmBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast to LinearLayout, so a
      // layout with a different root type fails here.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindAccountAreaBtn,
          bindAccountAreaLl, bindAccountPhone, bindBtn, bindYzm, bindYzmBtn);
    }
    // Resolves the failing id to its package:id/entry name so the NullPointerException message
    // identifies the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
