/*
 * Binds the HomeFragment's header and pager views: logo, channel tabs, search notice view, address
 * label, add-channel icon, view pager and indicator. Taps on the address label and the add-channel
 * icon are routed to onViewClick. The constructor fills the fields one lookup after another and
 * throws on the first missing view. The two clickable views are also kept here, so unbind can
 * strip their listeners after nulling the fragment fields. Unbind works once and throws on a
 * repeat.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.NoticeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Held alongside the fragment's own field so the listener can still be removed after that
     * field is nulled.
     */
    public View addressView;
    public View addChannelView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Bound with findRequiredView, so no class check is made for this field.
        target.mIvLogo = Utils.findRequiredView(source, 2131297001, "field 'mIvLogo'");
        target.mTabChannel = Utils.findRequiredViewAsType(source, R.id.mTabChannel, "field 'mTabChannel'", XTabLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", NoticeView.class);

        // The view goes into the fragment field without a cast, so tvHomeAddress receives it as a
        // plain View.
        view = Utils.findRequiredView(source, R.id.tv_home_address, "field 'tvHomeAddress' and method 'onClick'");
        target.tvHomeAddress = view;
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_channel, "field 'ivAddChannel' and method 'onClick'");
        // castView checks that the already-found view is an ImageView and throws
        // IllegalStateException otherwise, before the listener is attached.
        target.ivOperation = Utils.castView(view, R.id.iv_add_channel, "field 'ivAddChannel'", ImageView.class);
        addChannelView = view;
        // Both clickable views share onViewClick, so the fragment must branch on the view passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.mVpContent, "field 'mVpContent'", ViewPager.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLogo = null;
        target.mTabChannel = null;
        target.tvSearch = null;
        target.tvHomeAddress = null;
        target.ivOperation = null;
        target.mVpContent = null;
        target.mMagicIndicator = null;

        // Listeners are removed after the fragment fields are cleared; this order is harmless
        // because these references belong to the binding, not the fragment.
        addressView.setOnClickListener(null);
        addressView = null;
        addChannelView.setOnClickListener(null);
        addChannelView = null;
    }
}
