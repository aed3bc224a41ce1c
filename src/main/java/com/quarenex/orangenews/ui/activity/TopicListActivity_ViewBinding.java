/*
 * Binds the topic list screen's views to its activity's fields. Only the back image is clickable
 * through this binding, and its debounced listener calls onViewClicked. The constructor throws if
 * the layout is missing any of these ids. Unbind clears each field, removes the back listener
 * through the copy saved here, and rejects a second call.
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

public class TopicListActivity_ViewBinding implements Unbinder {
    public TopicListActivity target;

    /**
     * Saved back view, used by unbind because target.ivBack is already null when listeners are
     * removed.
     */
    public View ivBackView;

    @UiThread
    public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
        this.target = target;

        View view;
        // The view is kept uncast so the same object can both fill the typed field and carry the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rest are bound without listeners, so taps on the list or header image never reach
        // onViewClicked through this class.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
        target.rvTopic = Utils.findRequiredViewAsType(source, 2131297596, "field 'rvTopic'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
        target.ivTopicImg = Utils.findRequiredViewAsType(source, 2131297033, "field 'ivTopicImg'", ImageView.class);
        target.tvTopicTitle = Utils.findRequiredViewAsType(source, 2131298014, "field 'tvTopicTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicListActivity target = this.target;
        // A repeated unbind throws here, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mTipView = null;
        target.rvTopic = null;
        target.mFlContent = null;
        target.ivTopicImg = null;
        target.tvTopicTitle = null;
        target.smartRefreshLayout = null;

        // Without this, the back view would keep a listener that calls into the activity after it
        // has been unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
