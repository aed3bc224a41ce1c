/*
 * Binds the single WebView of BookReaderActivity into mWvContent when constructed on the UI
 * thread. It fails with IllegalStateException if the id is absent or the view is not a WebView,
 * and unbind clears that field once.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookReaderActivity_ViewBinding implements Unbinder {
  public BookReaderActivity target;

  @UiThread
  public BookReaderActivity_ViewBinding(BookReaderActivity target, View source) {
    this.target = target;

    target.mWvContent = Utils.findRequiredViewAsType(source, 2131298165, "field 'mWvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
  }
}
