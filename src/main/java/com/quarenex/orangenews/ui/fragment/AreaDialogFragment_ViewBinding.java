/*
 * Connects AreaDialogFragment's view fields to views found under a root view and routes clicks on
 * four of them to the fragment's onViewClicked. The constructor does every lookup and listener
 * registration in one pass, and unbind reverses it and may run only once. Each clickable view is
 * also kept in a field here, because unbind nulls the fragment's fields and still needs these
 * views to detach their listeners.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

public class AreaDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null here is how a second unbind is
     * detected.
     */
    public AreaDialogFragment target;

    public View areaBackView;
    public View areaSetView;
    public View areaBtnView;
    public View areaTextView;

    /**
     * Runs on the UI thread. A missing id, or a view not of the requested class, throws
     * IllegalStateException whose message uses the quoted description. Fields bound before the
     * failing lookup stay assigned on target.
     */
    @UiThread
    public AreaDialogFragment_ViewBinding(final AreaDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.area_back, "field 'areaBack' and method 'onViewClicked'");
        target.areaBack = Utils.castView(view, R.id.area_back, "field 'areaBack'", ImageView.class);
        areaBackView = view;
        // The anonymous listener captures target, so this view keeps the fragment reachable until
        // unbind removes it. The debouncing base drops a click that arrives before the main thread
        // re-enables clicking, so a quick double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four clickable views share this handler and pass themselves in, so the
                // fragment has to branch on the view it receives.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_set, "field 'areaSet' and method 'onViewClicked'");
        target.areaSet = Utils.castView(view, R.id.area_set, "field 'areaSet'", TextView.class);
        areaSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_btn, "field 'areaBtn' and method 'onViewClicked'");
        target.areaBtn = Utils.castView(view, R.id.area_btn, "field 'areaBtn'", TextView.class);
        areaBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Field-only binding with no listener, so unbind only nulls it.
        target.areaView1 = Utils.findRequiredViewAsType(source, R.id.area_view_1, "field 'areaView1'", LinearLayout.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.areaView2 = Utils.findRequiredViewAsType(source, R.id.area_view_2, "field 'areaView2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.area_text, "field 'areaText' and method 'onViewClicked'");
        target.areaText = Utils.castView(view, R.id.area_text, "field 'areaText'", TextView.class);
        areaTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.areaView3 = Utils.findRequiredViewAsType(source, R.id.area_view_3, "field 'areaView3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaDialogFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.areaBack = null;
        target.areaSet = null;
        target.areaBtn = null;
        target.areaView1 = null;
        target.recy = null;
        target.areaView2 = null;
        target.areaText = null;
        target.areaView3 = null;

        // Removing the listener drops this view's path to the fragment through the captured
        // target, then the view itself is released.
        areaBackView.setOnClickListener(null);
        areaBackView = null;
        areaSetView.setOnClickListener(null);
        areaSetView = null;
        areaBtnView.setOnClickListener(null);
        areaBtnView = null;
        areaTextView.setOnClickListener(null);
        areaTextView = null;
    }
}
