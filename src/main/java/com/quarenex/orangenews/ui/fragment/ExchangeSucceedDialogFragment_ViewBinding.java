/*
 * Hooks three buttons of an ExchangeSucceedDialogFragment to the fragment's single onClick method,
 * which must tell them apart by the View it receives. The fragment gets no view fields. Instead,
 * the binding keeps each button in its own field so unbind can detach the listeners. Unbind can
 * succeed only once per binding.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

public class ExchangeSucceedDialogFragment_ViewBinding implements Unbinder {
    public ExchangeSucceedDialogFragment target;

    /**
     * Kept only so unbind can remove the click listener that the constructor sets.
     */
    public View firstButton;
    public View secondButton;
    public View thirdButton;

    @UiThread
    public ExchangeSucceedDialogFragment_ViewBinding(final ExchangeSucceedDialogFragment target, View source) {
        this.target = target;

        // Reused for each lookup; the quoted text appears in the exception thrown when the id is
        // absent.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_check_exchange, "method 'onClick'");
        firstButton = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // dispatched, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_exchange, "method 'onClick'");
        secondButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exchange_ok, "method 'onClick'");
        thirdButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before touching the buttons means a second unbind throws here rather than
        // dereferencing the already-nulled button fields.
        target = null;

        // Removing the listener detaches the anonymous class, which holds the fragment, from the
        // button.
        firstButton.setOnClickListener(null);
        firstButton = null;
        secondButton.setOnClickListener(null);
        secondButton = null;
        thirdButton.setOnClickListener(null);
        thirdButton = null;
    }
}
