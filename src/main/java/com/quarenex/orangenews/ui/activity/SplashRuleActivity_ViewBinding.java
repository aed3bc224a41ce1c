/*
 * Binds the rule screen's title bar, loading bar, web view and three text buttons to its
 * activity's fields. Each of the three buttons gets a debounced listener that calls the activity's
 * onViewClicked. The constructor must succeed for every id, otherwise it throws with the missing
 * field's name. Unbind clears every field, then uses the views held in this object to remove the
 * three listeners, and it throws if bindings were already cleared.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayer.R;

public class SplashRuleActivity_ViewBinding implements Unbinder {
    public SplashRuleActivity target;

    /**
     * The three clickable views, retained so unbind can detach their listeners independently of
     * the activity's fields.
     */
    public View tvYszzView;
    public View btn1View;
    public View btn2View;

    @UiThread
    public SplashRuleActivity_ViewBinding(SplashRuleActivity target, View source) {
        this.target = target;

        View view;
        // The title id comes from the R class imported above, not from this package's own
        // resources.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, 2131297548, "field 'rlTitle'", RelativeLayout.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, 2131297366, "field 'mPbLoading'", ProgressBar.class);
        // The web view is only bound here. Loading content and tracking progress are left to the
        // activity.
        target.mWvContent = Utils.findRequiredViewAsType(source, 2131298165, "field 'mWvContent'", WebView.class);
        // From here on, each clickable view is found uncast, cast into its field, saved, and given
        // a listener.
        view = Utils.findRequiredView(source, 2131298040, "field 'tvYszz' and method 'onViewClicked'");
        target.tvYszz = Utils.castView(view, 2131298040, "field 'tvYszz'", TextView.class);
        tvYszzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296577, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, 2131296577, "field 'btn1'", TextView.class);
        btn1View = view;
        // All three buttons call one handler, so onViewClicked receives the view and decides by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296578, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, 2131296578, "field 'btn2'", TextView.class);
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashRuleActivity target = this.target;
        // Unbind may run only once per binding. A second call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlTitle = null;
        target.mPbLoading = null;
        target.mWvContent = null;
        target.tvYszz = null;
        target.btn1 = null;
        target.btn2 = null;

        // Listener removal comes after the fields are nulled, and reaches the views through this
        // object's own copies.
        tvYszzView.setOnClickListener(null);
        tvYszzView = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
    }
}
