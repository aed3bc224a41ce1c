/*
 * Holds typed references to the views of the dialog_upgrade layout, whose root is a
 * RelativeLayout, so callers read fields instead of calling findViewById. Both inflate overloads
 * build the view tree and pass it to bind, which looks up the thirteen child views by id in a
 * fixed order and hands them to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming that view's resource id, so a returned instance has every field set.
 * All fields are final, so one binding mirrors one inflated tree for its whole life.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbToday;

  @NonNull
  public final AppCompatCheckBox cbWeek;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateVer;

  @NonNull
  public final TextView tvUpdateYes;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox cbToday,
      @NonNull AppCompatCheckBox cbWeek, @NonNull ImageView closeIv, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llWeek, @NonNull TextView topLabel,
      @NonNull TextView tvGateway, @NonNull TextView tvToday, @NonNull TextView tvUpdateCancel,
      @NonNull TextView tvUpdateVer, @NonNull TextView tvUpdateYes, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cbToday = cbToday;
    this.cbWeek = cbWeek;
    this.closeIv = closeIv;
    this.llCheck = llCheck;
    this.llToday = llToday;
    this.llWeek = llWeek;
    this.topLabel = topLabel;
    this.tvGateway = tvGateway;
    this.tvToday = tvToday;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateVer = tvUpdateVer;
    this.tvUpdateYes = tvUpdateYes;
    this.tvWeek = tvWeek;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container and
   * nothing is attached; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent without
    // attaching, so the addView below is the only attach and happens only when requested.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // id, skipping the return. For example, if cb_today is found but cb_week is not, id equals
    // R.id.cb_week at the break and the message names that resource; views later in the order are
    // never searched.
    missingId: {
      id = R.id.cb_today;
      AppCompatCheckBox cbToday = ViewBindings.findChildViewById(rootView, id);
      if (cbToday == null) {
        break missingId;
      }

      id = R.id.cb_week;
      AppCompatCheckBox cbWeek = ViewBindings.findChildViewById(rootView, id);
      if (cbWeek == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_ver;
      TextView tvUpdateVer = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVer == null) {
        break missingId;
      }

      id = R.id.tv_update_yes;
      TextView tvUpdateYes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateYes == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogUpgradeBinding((RelativeLayout) rootView, cbToday, cbWeek, closeIv, llCheck,
          llToday, llWeek, topLabel, tvGateway, tvToday, tvUpdateCancel, tvUpdateVer, tvUpdateYes,
          tvWeek);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
