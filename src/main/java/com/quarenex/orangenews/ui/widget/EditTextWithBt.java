package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number field between a minus and a plus button (the number of people of a sign-up). The
 * number is at least 1; a listener hears each change.
 */
public class EditTextWithBt extends LinearLayout {
    private final EditText mEdit;
    private OnNumChangeListener mListener;

    public interface OnNumChangeListener {
        void onNumChange(int num);
    }

    public EditTextWithBt(Context context) {
        this(context, null);
    }

    public EditTextWithBt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        TextView minus = button("-");
        mEdit = new EditText(context);
        mEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEdit.setGravity(Gravity.CENTER);
        mEdit.setMinWidth(size);
        mEdit.setText("1");
        TextView plus = button("+");
        addView(minus, new LayoutParams(size, size));
        addView(mEdit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus, new LayoutParams(size, size));
        minus.setOnClickListener(v -> setNum(getNum() - 1));
        plus.setOnClickListener(v -> setNum(getNum() + 1));
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onNumChange(getNum());
                }
            }
        });
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /** The number shown; 1 while the field is empty. */
    public int getNum() {
        String text = mEdit.getText().toString().trim();
        try {
            return TextUtils.isEmpty(text) ? 1 : Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public void setNum(int num) {
        mEdit.setText(String.valueOf(Math.max(1, num)));
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        mListener = listener;
    }
}
