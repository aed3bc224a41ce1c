// Stand-in for VerificationCodeView: a row of boxes, one digit each, filled from a hidden input field.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerificationCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int DEFAULT_NUMBER = 6;

    private final int etNumber = DEFAULT_NUMBER;
    private final TextView[] boxes = new TextView[etNumber];
    private final EditText input;
    private InputCompleteListener listener;
    private int length;

    /**
     * The view's custom XML attributes in attrs are never read, so the box count, size and colours
     * that the library lets a layout set are fixed here.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        int gap = dp(6);
        for (int i = 0; i < etNumber; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.GRAY);
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(44), 1);
            params.setMargins(gap, 0, gap, 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(etNumber)});
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, 0);
            }
        });
    }

    private void show(String text) {
        for (int i = 0; i < etNumber; i++) {
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        int previous = length;
        length = text.length();
        if (listener == null) {
            return;
        }
        if (length > previous) {
            listener.inputComplete();
        } else if (length < previous) {
            listener.deleteContent();
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    /** The digits typed so far. */
    public String getInputContent() {
        return input.getText().toString();
    }

    /** How many digits the code has. */
    public int getEtNumber() {
        return etNumber;
    }
}
