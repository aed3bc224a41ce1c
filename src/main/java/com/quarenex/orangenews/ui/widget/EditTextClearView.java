/*
 * Extends the app-compat text field with a clear icon at its end that shows only while the field
 * has focus and holds text. A text watcher and the focus callback both call updateClear to add or
 * drop the icon, and onTouchEvent empties the field when a touch lifts over the icon's area at the
 * right edge.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear button at its end while it holds text; getValue is the trimmed text.
 */
public class EditTextClearView extends AppCompatEditText {
    private Drawable mClear;

    public EditTextClearView(Context context) {
        this(context, null);
    }

    public EditTextClearView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mClear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClear != null) {
            // 18 dp in pixels, e.g. 36 px at density 2; the bounds are needed because
            // setCompoundDrawablesRelative draws with the bounds as set.
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            mClear.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
        // Text given in XML is set by super before the watcher exists, so the icon state is worked
        // out once here; the view has no focus yet, so it starts hidden.
        updateClear();
    }

    public String getValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the end drawable, present only while updateClear shows the icon, so a touch
        // there while it is hidden goes to the normal handler.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Emptying the text fires afterTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = mClear != null && getText() != null && getText().length() > 0 && hasFocus();
        setCompoundDrawablesRelative(d[0], d[1], show ? mClear : null, d[3]);
    }
}
