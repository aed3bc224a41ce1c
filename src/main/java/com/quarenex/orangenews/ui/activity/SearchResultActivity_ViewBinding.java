/*
 * Attaches the search result screen's views to its activity's fields. Only the back control gets a
 * click listener, which calls onViewClicked. Each required lookup throws IllegalStateException
 * with the field name if the layout lacks that id, so all these fields are non-null once the
 * constructor returns. Unbind nulls the fields, removes the single listener and refuses a second
 * call.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    public SearchResultActivity target;

    /**
     * The one clickable view, kept so its listener can be removed after target.tvBack has been
     * cleared.
     */
    public View tvBackView;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // This field uses the same id value as the search screen's text field, so the two layouts
        // are expected to define the same view ids.
        target.tvSearch = Utils.findRequiredViewAsType(source, 2131297978, "field 'tvSearch'", EditText.class);
        view = Utils.findRequiredView(source, 2131297831, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, 2131297831, "field 'tvBack'", TextView.class);
        tvBackView = view;
        // Debounced, so a burst of taps on back produces only one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabSearch = Utils.findRequiredViewAsType(source, 2131297728, "field 'tabSearch'", XTabLayout.class);
        // Every view from here on is bound without a listener.
        target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, 2131298015, "field 'tvTotalCount'", TextView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, 2131297588, "field 'rvNews'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.tvBack = null;
        target.tabSearch = null;
        target.mTipView = null;
        target.tvTotalCount = null;
        target.rvNews = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;

        // Detaching the listener stops the retained view from calling into an activity that has
        // already been unbound.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
