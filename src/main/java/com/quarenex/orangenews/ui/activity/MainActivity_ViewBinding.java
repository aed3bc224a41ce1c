/*
 * Binds MainActivity's content pager and bottom bar from the source hierarchy as required views
 * and releases them in unbind().
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.light.uikit.NoScrollViewPager;

/**
 * 主页
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, 2131298148, "field 'mVpContent'", NoScrollViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, 2131296514, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }

  /**
   * Throws on a second call because this.target is cleared first. No click listeners exist here,
   * so only the two activity fields need nulling.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
  }
}
