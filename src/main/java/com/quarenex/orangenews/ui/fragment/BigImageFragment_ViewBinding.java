/*
 * Binds BigImageFragment's single PhotoView from a root view and clears it again on unbind, which
 * may run once.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.github.chrisbanes.photoview.PhotoView;

public class BigImageFragment_ViewBinding implements Unbinder {
    public BigImageFragment target;

    @UiThread
    public BigImageFragment_ViewBinding(BigImageFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no view with this id or the view is not a
        // PhotoView.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImageFragment target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
    }
}
