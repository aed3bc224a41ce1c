/*
 * Binds the video-list fragment's tip view, recycler view, content frame and refresh layout from
 * the layout rooted at source, then clears them in unbind. Lookups throw on a missing id or a
 * wrong type. unbind throws if it is repeated.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Stores only the fragment reference, because no clickable views need handles kept for later.
 */
public class VideoListFragment_ViewBinding implements Unbinder {
    public VideoListFragment fragment;

    /**
     * Main thread only. If one lookup throws, the fields after it stay unassigned.
     */
    @UiThread
    public VideoListFragment_ViewBinding(VideoListFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
        fragment.mRvNews = Utils.findRequiredViewAsType(source, 2131297588, "field 'mRvNews'", RecyclerView.class);
        fragment.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Sets the fragment reference to null first and then its four fields. A later call sees the
     * null reference and throws instead of clearing again.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VideoListFragment videoListFragment = this.fragment;
        if (videoListFragment != null) {
            this.fragment = null;
            videoListFragment.mTipView = null;
            videoListFragment.mRvNews = null;
            videoListFragment.mFlContent = null;
            videoListFragment.smartRefreshLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
