/*
 * Builds a row of minus button, number field and plus button in code. Both buttons write a new
 * number into the field, and the field's text watcher reports every change, typed or stepped, to
 * the listener through getValue, which keeps the value at 1 or more.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number field between a minus and a plus button (how many places to sign up for): the buttons
 * step the number by one, never below 1; a listener hears each change.
 */
public class EditTextWithBt extends LinearLayout {
    private final EditText number;
    private OnValueChangeListener listener;

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public EditTextWithBt(Context context) {
        this(context, null);
    }

    public EditTextWithBt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The minus button is built before number is assigned; its click lambda reads the field
        // only when tapped, by which time it exists.
        TextView minus = button(context, "\u2212", -1);
        number = new EditText(context);
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        number.setGravity(Gravity.CENTER);
        number.setMinEms(3);
        number.setText("1");
        // Added after the starting 1 is written, so that starting value is never reported.
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onValueChange(getValue());
                }
            }
        });
        TextView plus = button(context, "+", 1);
        addView(minus);
        addView(number);
        addView(plus);
    }

    private TextView button(Context context, String label, final int step) {
        TextView stepButton = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        stepButton.setPadding(pad, pad / 2, pad, pad / 2);
        stepButton.setText(label);
        stepButton.setTextSize(18);
        // Steps from getValue, not the raw text: at 1 the minus gives max(1, 0) = 1, and empty
        // text counts as 1, so plus then gives 2.
        stepButton.setOnClickListener(v -> number.setText(String.valueOf(Math.max(1, getValue() + step))));
        return stepButton;
    }

    /** The number in the field; 1 while it is empty or not a number. */
    public int getValue() {
        try {
            // Zero or a negative number becomes 1; text too large for an int throws
            // NumberFormatException and also gives 1.
            return Math.max(1, Integer.parseInt(number.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
