/*
 * Binds a VerifyCodeActivity to one WebView, wvCode, and clears that field in unbind(). No
 * listeners are attached, so there is nothing else to undo; a second unbind() throws.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  public VerifyCodeActivity target;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view found there is not a WebView.
    target.wvCode = Utils.findRequiredViewAsType(source, 2131298168, "field 'wvCode'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCode = null;
  }
}
