/*
 * Binds an UpdateAccountActivity to views under a root view. The views are read-only old phone and
 * email texts, editable new phone and email fields, their LinearLayout containers, and two plain
 * texts. The back icon, updateAccountAreaBtn2 and updateAccountBtn get debounced click listeners
 * that forward to the activity's onViewClicked(View). unbind() nulls the twelve activity fields
 * and then detaches those three listeners through the separately kept view references. Calling it
 * twice throws.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class UpdateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() checks this to refuse a second call.
   */
  public UpdateAccountActivity target;

  public View viewIvBack;

  /**
   * Keeps the clicked view so unbind() can remove its listener after target.updateAccountAreaBtn2
   * is nulled.
   */
  public View viewUpdateAccountAreaBtn2;

  public View viewUpdateAccountBtn;

  @UiThread
  public UpdateAccountActivity_ViewBinding(final UpdateAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the id is missing under source, and each
    // cast throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The old value is bound as a plain TextView, while the new value below is an
    // EditTextClearView. A layout change to either view's class must match these types or the cast
    // fails.
    target.updateAccountPhoneOld = Utils.findRequiredViewAsType(source, 2131298072, "field 'updateAccountPhoneOld'", TextView.class);
    // This is a click target as well as a field, so it needs findRequiredView plus castView rather
    // than findRequiredViewAsType: the untyped view is also kept for unbind().
    view = Utils.findRequiredView(source, 2131298065, "field 'updateAccountAreaBtn2' and method 'onViewClicked'");
    target.updateAccountAreaBtn2 = Utils.castView(view, 2131298065, "field 'updateAccountAreaBtn2'", TextView.class);
    viewUpdateAccountAreaBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.updateAccountPhoneNew = Utils.findRequiredViewAsType(source, 2131298071, "field 'updateAccountPhoneNew'", EditTextClearView.class);
    // The phone and email groups are bound as whole LinearLayout containers, so the activity can
    // act on each group separately from its inner fields.
    target.updateAccountPhoneLl = Utils.findRequiredViewAsType(source, 2131298070, "field 'updateAccountPhoneLl'", LinearLayout.class);
    target.updateAccountEmailOld = Utils.findRequiredViewAsType(source, 2131298069, "field 'updateAccountEmailOld'", TextView.class);
    target.updateAccountEmailNew = Utils.findRequiredViewAsType(source, 2131298068, "field 'updateAccountEmailNew'", EditTextClearView.class);
    target.updateAccountEmailLl = Utils.findRequiredViewAsType(source, 2131298067, "field 'updateAccountEmailLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298066, "field 'updateAccountBtn' and method 'onViewClicked'");
    target.updateAccountBtn = Utils.castView(view, 2131298066, "field 'updateAccountBtn'", TextView.class);
    viewUpdateAccountBtn = view;
    // Same debounced forwarding as the other clickable views; onViewClicked must branch on v's id
    // to know which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvText1 = Utils.findRequiredViewAsType(source, 2131298007, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, 2131298008, "field 'tvText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAccountActivity target = this.target;
    // Throws IllegalStateException on a repeated unbind() instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.updateAccountPhoneOld = null;
    target.updateAccountAreaBtn2 = null;
    target.updateAccountPhoneNew = null;
    target.updateAccountPhoneLl = null;
    target.updateAccountEmailOld = null;
    target.updateAccountEmailNew = null;
    target.updateAccountEmailLl = null;
    target.updateAccountBtn = null;
    target.tvText1 = null;
    target.tvText2 = null;

    // Listeners are removed only after the activity fields are nulled, which is possible because
    // these view references are held by this binding, not by the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUpdateAccountAreaBtn2.setOnClickListener(null);
    viewUpdateAccountAreaBtn2 = null;
    viewUpdateAccountBtn.setOnClickListener(null);
    viewUpdateAccountBtn = null;
  }
}
