/*
 * Binds the video fragment's tab strip, operation image and pager from the layout rooted at source
 * into its fields and sets them back to null in unbind. Any missing id or wrong view type throws
 * during construction. unbind throws if called a second time.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
    public VideoFragment fragment;

    /**
     * Must run on the main thread. No listeners are attached, so only field assignment happens
     * here.
     */
    @UiThread
    public VideoFragment_ViewBinding(VideoFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mTabChannel = Utils.findRequiredViewAsType(source, 2131297727, "field 'mTabChannel'", XTabLayout.class);
        fragment.mIvOperation = Utils.findRequiredViewAsType(source, 2131297017, "field 'mIvOperation'", ImageView.class);
        fragment.mVpContent = Utils.findRequiredViewAsType(source, 2131298148, "field 'mVpContent'", ViewPager.class);
    }

    /**
     * unbind only nulls fields, since no listeners were set. The null fragment reference marks the
     * work as done, and a repeat call throws.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VideoFragment videoFragment = this.fragment;
        if (videoFragment != null) {
            this.fragment = null;
            videoFragment.mTabChannel = null;
            videoFragment.mIvOperation = null;
            videoFragment.mVpContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
