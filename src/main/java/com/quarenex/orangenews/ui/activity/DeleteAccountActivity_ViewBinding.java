/*
 * Binds the views of an account deletion screen into fields of the activity: step labels, divider
 * views, step containers, an avatar, a WebView and a check box. Only the back image gets a click
 * listener in this binding. The confirm label and the check box are bound with no listener
 * attached. unbind clears every field the constructor set and then detaches the back listener, and
 * after that the activity must not use these fields.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  public DeleteAccountActivity target;

  public View ivBackView;

  @UiThread
  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each step label lookup throws if its view is missing, so the layout must hold all three
    // number and text pairs, or the screen fails during binding.
    target.tvStep1 = Utils.findRequiredViewAsType(source, 2131297994, "field 'tvStep1'", TextView.class);
    target.tvStepStr1 = Utils.findRequiredViewAsType(source, 2131297995, "field 'tvStepStr1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, 2131297996, "field 'tvStep2'", TextView.class);
    target.tvStepStr2 = Utils.findRequiredViewAsType(source, 2131297997, "field 'tvStepStr2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, 2131297998, "field 'tvStep3'", TextView.class);
    target.tvStepStr3 = Utils.findRequiredViewAsType(source, 2131297999, "field 'tvStepStr3'", TextView.class);
    // The dividers here, and the step containers below, are bound as plain View with no cast, so
    // their concrete type in the layout can be anything.
    target.vLine1 = Utils.findRequiredView(source, 2131298094, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, 2131298095, "field 'vLine2'");
    target.tvStepTitle = Utils.findRequiredViewAsType(source, 2131298000, "field 'tvStepTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, 2131297231, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131297229, "field 'tvName'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, 2131296657, "field 'tvConfirm'", TextView.class);
    target.wvRule = Utils.findRequiredViewAsType(source, 2131298167, "field 'wvRule'", WebView.class);
    // This binding attaches no listener to the check box or to tvConfirm.
    target.cbRule = Utils.findRequiredViewAsType(source, 2131296604, "field 'cbRule'", CheckBox.class);
    target.mLlStep1 = Utils.findRequiredView(source, 2131297141, "field 'mLlStep1'");
    target.mLlStep2 = Utils.findRequiredView(source, 2131297142, "field 'mLlStep2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // A second call throws here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvStep1 = null;
    target.tvStepStr1 = null;
    target.tvStep2 = null;
    target.tvStepStr2 = null;
    target.tvStep3 = null;
    target.tvStepStr3 = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.tvStepTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvConfirm = null;
    target.wvRule = null;
    target.cbRule = null;
    target.mLlStep1 = null;
    target.mLlStep2 = null;

    // Removing the listener drops the reference it holds to the activity. ivBackView is the only
    // view this binding keeps for that purpose.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
