/*
 * Wires the title header's child views into its fields and later releases them. The constructor
 * looks up each child by id in source and assigns it to the matching field on target. unbind must
 * then run exactly once to drop every reference, and a second call throws.
 */
package com.quarenex.orangenews.media.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommonTitleHeader_ViewBinding implements Unbinder {
  public CommonTitleHeader target;

  @UiThread
  public CommonTitleHeader_ViewBinding(CommonTitleHeader target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type, so the header's view must contain all seven children.
    target.mTextTitle = Utils.findRequiredViewAsType(source, 2131297766, "field 'mTextTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, 2131296477, "field 'mBack'", ImageView.class);
    target.mCollectIv = Utils.findRequiredViewAsType(source, 2131296643, "field 'mCollectIv'", ImageView.class);
    target.mShareIv = Utils.findRequiredViewAsType(source, 2131297637, "field 'mShareIv'", ImageView.class);
    target.mRightTextTitle = Utils.findRequiredViewAsType(source, 2131297526, "field 'mRightTextTitle'", TextView.class);
    target.mRightContainer = Utils.findRequiredViewAsType(source, 2131297523, "field 'mRightContainer'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, 2131298092, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeat unbind fail the check above.
    this.target = null;

    target.mTextTitle = null;
    target.mBack = null;
    target.mCollectIv = null;
    target.mShareIv = null;
    target.mRightTextTitle = null;
    target.mRightContainer = null;
    target.vLine = null;
  }
}
