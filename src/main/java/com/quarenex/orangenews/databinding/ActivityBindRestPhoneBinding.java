/*
 * Binds the activity_bind_rest_phone layout, whose root is a LinearLayout, to seven typed view
 * fields. inflate builds the view tree unattached, optionally adds it to a parent, and then hands
 * it to bind. bind looks up every id and constructs the instance only if all seven views exist.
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

public final class ActivityBindRestPhoneBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindAccountAreaBtn;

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

  @NonNull
  public final TextView tvTake;

  /**
   * Reachable only from bind, so all seven references are already known to be non-null when they
   * are stored.
   */
  private ActivityBindRestPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindAccountAreaBtn, @NonNull LinearLayout bindAccountAreaLl,
      @NonNull EditTextClearView bindAccountPhone, @NonNull TextView bindBtn,
      @NonNull EditTextClearView bindYzm, @NonNull TextView bindYzmBtn, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.bindAccountAreaBtn = bindAccountAreaBtn;
    this.bindAccountAreaLl = bindAccountAreaLl;
    this.bindAccountPhone = bindAccountPhone;
    this.bindBtn = bindBtn;
    this.bindYzm = bindYzm;
    this.bindYzmBtn = bindYzmBtn;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindRestPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent fails at addView with a NullPointerException. With
   * a parent, the root is added after inflation and before bind checks its children.
   */
  @NonNull
  public static ActivityBindRestPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_rest_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindRestPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if only bind_yzm is absent, the first four lookups succeed. The fifth sets id
    // to R.id.bind_yzm and breaks, skipping bind_yzm_btn and tv_take.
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

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBindRestPhoneBinding((LinearLayout) rootView, bindAccountAreaBtn,
          bindAccountAreaLl, bindAccountPhone, bindBtn, bindYzm, bindYzmBtn, tvTake);
    }
    // Reached only through a break, so id always holds the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
