/*
 * Binds the news-list fragment's eleven views from the layout rooted at source into its fields and
 * clears them again in unbind. No click listeners are attached. Each lookup throws if its id is
 * missing or the view has the wrong type. unbind works once and throws on a second call.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.ui.widget.NoScrollViewPager;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps only the fragment reference. With no listeners to detach, no view handles are stored.
 */
public class NewsListFragment_ViewBinding implements Unbinder {
    public NewsListFragment fragment;

    /**
     * Must run on the main thread. Lookups run in order, so the first failing lookup throws and
     * leaves every later field unassigned.
     */
    @UiThread
    public NewsListFragment_ViewBinding(NewsListFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mTabChannelVideo = Utils.findRequiredViewAsType(source, 2131297178, "field 'mTabChannelVideo'", MagicIndicator.class);
        fragment.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        fragment.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
        fragment.mLlContent = Utils.findRequiredViewAsType(source, 2131297101, "field 'mLlContent'", LinearLayout.class);
        // skeletonBannerView and mLlHomeMsg are looked up without a type. Only their presence is
        // checked, and the fragment receives them as plain View.
        fragment.skeletonBannerView = Utils.findRequiredView(source, 2131297649, "field 'skeletonBannerView'");
        fragment.mRvSkeleton = Utils.findRequiredViewAsType(source, 2131297593, "field 'mRvSkeleton'", RecyclerView.class);
        fragment.mRvNews = Utils.findRequiredViewAsType(source, 2131297588, "field 'mRvNews'", RecyclerView.class);
        fragment.mVpContent = Utils.findRequiredViewAsType(source, 2131298148, "field 'mVpContent'", NoScrollViewPager.class);
        fragment.mLlHomeMsg = Utils.findRequiredView(source, 2131297114, "field 'mLlHomeMsg'");
        fragment.mTvHomeMsgTitle = Utils.findRequiredViewAsType(source, 2131297935, "field 'mTvHomeMsgTitle'", TextView.class);
    }

    /**
     * Setting this.fragment to null first also serves as the already-unbound marker checked on the
     * next call. Since no listeners were attached, only the fragment's fields are nulled.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsListFragment newsListFragment = this.fragment;
        if (newsListFragment != null) {
            this.fragment = null;
            newsListFragment.mTabChannelVideo = null;
            newsListFragment.mTipView = null;
            newsListFragment.smartRefreshLayout = null;
            newsListFragment.mFlContent = null;
            newsListFragment.mLlContent = null;
            newsListFragment.skeletonBannerView = null;
            newsListFragment.mRvSkeleton = null;
            newsListFragment.mRvNews = null;
            newsListFragment.mVpContent = null;
            newsListFragment.mLlHomeMsg = null;
            newsListFragment.mTvHomeMsgTitle = null;
            return;
        }
        // Thrown only when fragment is already null, meaning unbind was called twice.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
