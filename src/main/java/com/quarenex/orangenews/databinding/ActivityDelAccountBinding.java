/*
 * Holds typed references to sixteen views of one layout under a LinearLayout root: a CheckBox, a
 * WebView, a CircleImageView, two LinearLayouts, ten TextViews and two plain View instances.
 * inflate builds the view tree and hands it to bind. bind checks each ID in turn and either
 * returns a fully populated instance or throws, so no caller sees a partly filled binding. The
 * fields are final and public, so screen code reads them directly.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRule;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TextView mineName;

  /**
   * Typed as a view class from an external circular image library. The layout must declare that
   * class, or a subclass, at this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView minePic;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Str;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Str;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Str;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * Declared as plain View, so bind accepts any view type at this ID and only checks that it
   * exists.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final WebView wvRule;

  /**
   * The parameter order must match the argument order in bind's return statement. Ten neighbours
   * share the TextView type, so swapping two of them would still compile but would wire the wrong
   * views to the fields.
   */
  private ActivityDelAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRule,
      @NonNull TextView confirm, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull TextView mineName, @NonNull CircleImageView minePic, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1Str, @NonNull TextView tvStep2, @NonNull TextView tvStep2Str,
      @NonNull TextView tvStep3, @NonNull TextView tvStep3Str, @NonNull TextView tvStepTitle,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull WebView wvRule) {
    this.rootView = rootView;
    this.cbRule = cbRule;
    this.confirm = confirm;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.mineName = mineName;
    this.minePic = minePic;
    this.tvStep1 = tvStep1;
    this.tvStep1Str = tvStep1Str;
    this.tvStep2 = tvStep2;
    this.tvStep2Str = tvStep2Str;
    this.tvStep3 = tvStep3;
    this.tvStep3Str = tvStep3Str;
    this.tvStepTitle = tvStepTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.wvRule = wvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. With attachToParent
    // true, a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_del_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen lookups in field order. Each lookup searches the children of rootView and their
   * descendants, not rootView itself.
   */
  @NonNull
  public static ActivityDelAccountBinding bind(@NonNull View rootView) {
    // Each step overwrites this ID before its lookup. On a break it identifies exactly the view
    // that was missing.
    int id;
    // A break anywhere in this block leaves the constructor call unreached and falls through to
    // the exception below.
    missingId: {
      id = R.id.cb_rule;
      CheckBox cbRule = ViewBindings.findChildViewById(rootView, id);
      if (cbRule == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_pic;
      CircleImageView minePic = ViewBindings.findChildViewById(rootView, id);
      if (minePic == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_str;
      TextView tvStep1Str = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Str == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_str;
      TextView tvStep2Str = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Str == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step3_str;
      TextView tvStep3Str = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Str == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.wv_rule;
      WebView wvRule = ViewBindings.findChildViewById(rootView, id);
      if (wvRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException after every lookup has passed.
      return new ActivityDelAccountBinding((LinearLayout) rootView, cbRule, confirm, llStep1,
          llStep2, mineName, minePic, tvStep1, tvStep1Str, tvStep2, tvStep2Str, tvStep3, tvStep3Str,
          tvStepTitle, vLine1, vLine2, wvRule);
    }
    // Every ID tried here comes from R, so the name lookup resolves. If it did not,
    // getResourceName would throw Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells which view the layout lacks, rather than
    // failing later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
