/*
 * Binds the dialog_comm_nowbook layout: a RelativeLayout root holding two AppCompatCheckBoxes, an
 * ImageView, three LinearLayouts and six TextViews, twelve child views in all, each found by id.
 * inflate produces the tree, and bind checks the twelve ids one after another. The first null
 * jumps out of the labeled block to a shared throw that names the id. A binding is constructed
 * only when all twelve views are present, so every public field is non-null for the binding's
 * lifetime.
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

public final class DialogCommNowbookBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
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
   * The parameter order must match the order in which bind passes the views, since several share
   * the TextView type and a swap would still compile.
   */
  private DialogCommNowbookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbToday, @NonNull AppCompatCheckBox cbWeek,
      @NonNull ImageView closeIv, @NonNull LinearLayout llCheck, @NonNull LinearLayout llToday,
      @NonNull LinearLayout llWeek, @NonNull TextView topLabel, @NonNull TextView tvToday,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvUpdateVer, @NonNull TextView tvUpdateYes,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cbToday = cbToday;
    this.cbWeek = cbWeek;
    this.closeIv = closeIv;
    this.llCheck = llCheck;
    this.llToday = llToday;
    this.llWeek = llWeek;
    this.topLabel = topLabel;
    this.tvToday = tvToday;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateVer = tvUpdateVer;
    this.tvUpdateYes = tvUpdateYes;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommNowbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommNowbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the return value is the inflated root, not the
    // parent. Passing attachToParent as true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_comm_nowbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommNowbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both cb_today and tv_week are absent, the exception names cb_today.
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Each lookup reassigns id before calling findChildViewById, so at a break id always holds
      // the id that was just not found.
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

      // The cast is the last step; a root that is not a RelativeLayout throws ClassCastException
      // even when all twelve children exist.
      return new DialogCommNowbookBinding((RelativeLayout) rootView, cbToday, cbWeek, closeIv,
          llCheck, llToday, llWeek, topLabel, tvToday, tvUpdateCancel, tvUpdateVer, tvUpdateYes,
          tvWeek);
    }
    // Only a break out of missingId reaches here. The message is "Missing required view with ID: "
    // followed by the resource name, for example ending in id/close_iv when close_iv is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
