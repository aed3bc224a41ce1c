/*
 * Attaches an OrangeFastNewsActivity to its layout. The constructor looks up the back button, tip
 * view, list, content frame and refresh layout in the source view, checks each one's type and
 * stores it on the activity. Taps on the back button go to the activity's onViewClicked. The
 * binding also keeps its own reference to that button. unbind clears the activity's fields first
 * and then uses that reference to remove the listener. unbind may run only once.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrangeFastNewsActivity_ViewBinding implements Unbinder {
    public OrangeFastNewsActivity target;

    /**
     * This field is kept apart from target.ivBack so the listener can still be removed after
     * unbind has nulled the activity's fields and dropped target.
     */
    public View ivBackView;

    @UiThread
    public OrangeFastNewsActivity_ViewBinding(final OrangeFastNewsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The anonymous listener holds the final target parameter, so it keeps the activity
        // reachable from the view for as long as the listener stays attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views have no click handling. Each one is fetched and cast in one step,
        // and the step throws if the id is missing or the view has the wrong class.
        target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrangeFastNewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.mTipView = null;
        target.recy = null;
        target.flContent = null;
        target.refreshLayout = null;

        // Detaching the listener here lets the view release the anonymous listener, and through it
        // the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
