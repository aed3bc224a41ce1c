/*
 * Binds the tag news list screen's views to its activity's fields, with a debounced click listener
 * on the back image that calls onViewClicked. All lookups happen in the constructor and throw if
 * any id is missing or has the wrong type. Unbind nulls the fields and the listener, and it throws
 * when repeated.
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

import com.aliyun.player.alivcplayerexpand.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TagNewsListActivity_ViewBinding implements Unbinder {
    public TagNewsListActivity target;

    /**
     * Holds the back view so its listener can still be removed after the activity's ivBack is
     * cleared.
     */
    public View ivBackView;

    @UiThread
    public TagNewsListActivity_ViewBinding(TagNewsListActivity target, View source) {
        this.target = target;

        View view;
        // The back id and the title id below are read from two different imported R classes.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title, detail image, tip view, list, content frame and refresh layout are plain
        // field bindings with no listeners.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDetail = Utils.findRequiredViewAsType(source, 2131296973, "field 'ivDetail'", ImageView.class);
        target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
        target.rvTagNews = Utils.findRequiredViewAsType(source, 2131297594, "field 'rvTagNews'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'flContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagNewsListActivity target = this.target;
        // After one unbind, target is null, so another call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivDetail = null;
        target.mTipView = null;
        target.rvTagNews = null;
        target.flContent = null;
        target.smartRefreshLayout = null;

        // Detaching the listener keeps a retained back view from calling into the unbound
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
