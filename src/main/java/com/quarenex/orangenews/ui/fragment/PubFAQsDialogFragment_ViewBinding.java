/*
 * Binds the dialog fragment's back icon, detail icon, edit field and button from the layout rooted
 * at source. Clicks on the three clickable views go to the fragment's single onViewClicked. Those
 * three views are also held here, so that unbind can detach their listeners after clearing the
 * fragment's fields. unbind works once; a second call throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

/**
 * Holds the fragment plus one saved handle for each of the three clicked views.
 */
public class PubFAQsDialogFragment_ViewBinding implements Unbinder {
    public PubFAQsDialogFragment fragment;
    public View ivBackView;
    public View ivDetailView;
    public View pubFaqsBtnView;

    /**
     * Must run on the main thread. A missing id or a wrong view type throws IllegalStateException
     * whose message names the quoted field.
     */
    @UiThread
    public PubFAQsDialogFragment_ViewBinding(final PubFAQsDialogFragment fragment, View source) {
        this.fragment = fragment;
        // The view is found untyped and then cast. The untyped instance is saved for listener
        // removal and the typed one is stored on the fragment.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        fragment.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debounced listener ignores a repeat click that comes before the main thread's next
        // pass, so a quick double tap makes one call. All three views share onViewClicked, which
        // must branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, 2131296973, "field 'ivDetail' and method 'onViewClicked'");
        fragment.ivDetail = Utils.castView(view2, 2131296973, "field 'ivDetail'", ImageView.class);
        ivDetailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The edit field gets no listener here, so no handle is saved for it.
        fragment.pubFaqsEdit = Utils.findRequiredViewAsType(source, 2131297408, "field 'pubFaqsEdit'", EditTextClearView.class);
        View view3 = Utils.findRequiredView(source, 2131297407, "field 'pubFaqsBtn' and method 'onViewClicked'");
        fragment.pubFaqsBtn = Utils.castView(view3, 2131297407, "field 'pubFaqsBtn'", TextView.class);
        pubFaqsBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the fragment reference and its four fields, then clears each listener through the
     * saved handles. A second call finds fragment null and throws. CallSuper requires overrides to
     * call this method.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PubFAQsDialogFragment pubFAQsDialogFragment = this.fragment;
        if (pubFAQsDialogFragment != null) {
            this.fragment = null;
            pubFAQsDialogFragment.ivBack = null;
            pubFAQsDialogFragment.ivDetail = null;
            pubFAQsDialogFragment.pubFaqsEdit = null;
            pubFAQsDialogFragment.pubFaqsBtn = null;
            // The saved handles are needed here because the fragment's own references to these
            // views were just set to null.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivDetailView.setOnClickListener(null);
            this.ivDetailView = null;
            this.pubFaqsBtnView.setOnClickListener(null);
            this.pubFaqsBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
