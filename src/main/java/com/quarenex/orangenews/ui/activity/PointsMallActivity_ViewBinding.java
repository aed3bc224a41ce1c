/*
 * Attaches a PointsMallActivity to its layout. The constructor stores the back button, title, tip
 * view, mall list, content frame and refresh layout on the activity. Back-button taps go to
 * onViewClicked. The binding keeps the back view in its own field so unbind can remove that
 * listener after it nulls the activity's fields, and unbind may run only once.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsMallActivity_ViewBinding implements Unbinder {
    /**
     * This is the bound activity. It is null after unbind, and a second unbind then throws.
     */
    public PointsMallActivity target;

    /**
     * This is a separate reference to the back view, so its listener can be detached after
     * target.ivBack has been cleared.
     */
    public View ivBackView;

    @UiThread
    public PointsMallActivity_ViewBinding(final PointsMallActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener captures the final target, so the back view keeps the activity reachable
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // These views have no listeners. Each one is found and type-checked in one call, and the
        // call throws if the view is missing or has the wrong class.
        target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
        target.rvMall = Utils.findRequiredViewAsType(source, R.id.rv_mall, "field 'rvMall'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        // The layout id refresh_layout fills a field named smartRefreshLayout. The description
        // string uses the field name, which is what the error reports.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointsMallActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets makes a repeated unbind fail at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mTipView = null;
        target.rvMall = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;

        // By now target.ivBack is null, so the listener is removed through the binding's own
        // reference, which is then dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
