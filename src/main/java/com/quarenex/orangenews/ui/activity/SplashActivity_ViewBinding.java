/*
 * Binds the splash screen's views to its activity and sends clicks from two of them to
 * onViewClicked. Lookups happen in the constructor and fail with an exception naming the field
 * when an id is absent. Unbind clears the activity's fields, detaches both listeners through the
 * copies held here, and throws if called again.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.ui.widget.indicator.CirclePageIndicator;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    /**
     * Kept so unbind can remove the listeners once the activity's spBtn and tvIntoMain are null.
     */
    public View spBtnView;
    public View tvIntoMainView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        View view;
        target.ivBg = Utils.findRequiredViewAsType(source, 2131296957, "field 'ivBg'", ImageView.class);
        // Both clickable views route to the same handler, which must check the view id to decide
        // what happens.
        view = Utils.findRequiredView(source, 2131297661, "field 'spBtn' and method 'onViewClicked'");
        target.spBtn = Utils.castView(view, 2131297661, "field 'spBtn'", ImageView.class);
        spBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297915, "field 'tvIntoMain' and method 'onViewClicked'");
        target.tvIntoMain = Utils.castView(view, 2131297915, "field 'tvIntoMain'", TextView.class);
        tvIntoMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pager, layout and indicator are bound without listeners.
        target.welcomePager = Utils.findRequiredViewAsType(source, 2131298152, "field 'welcomePager'", ViewPager.class);
        target.rl = Utils.findRequiredViewAsType(source, 2131297527, "field 'rl'", RelativeLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, 2131296911, "field 'indicator'", CirclePageIndicator.class);
        // This view is stored as a plain View with no cast, so any view type with this id is
        // accepted.
        target.rlRoot = Utils.findRequiredView(source, 2131297544, "field 'rlRoot'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // Guards against unbinding twice: target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.spBtn = null;
        target.tvIntoMain = null;
        target.welcomePager = null;
        target.rl = null;
        target.indicator = null;
        target.rlRoot = null;

        // Removing the listeners here prevents clicks on the retained views from reaching the
        // unbound activity.
        spBtnView.setOnClickListener(null);
        spBtnView = null;
        tvIntoMainView.setOnClickListener(null);
        tvIntoMainView = null;
    }
}
