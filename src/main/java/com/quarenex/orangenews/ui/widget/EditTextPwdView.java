/*
 * Adds an eye icon at the end of a password field that switches between hidden and visible text.
 * The icon is fixed in the constructor; mShown holds the state, onTouchEvent flips it when a touch
 * lifts over the icon, and applyInputType turns that state into the input type.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A password field whose end icon shows or hides the password; getValue is the trimmed text.
 */
public class EditTextPwdView extends AppCompatEditText {
    private Drawable mEye;
    /**
     * False at start, so the field opens with its text hidden.
     */
    private boolean mShown;

    public EditTextPwdView(Context context) {
        this(context, null);
    }

    public EditTextPwdView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mEye = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        if (mEye != null) {
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            mEye.setBounds(0, 0, size, size);
        }
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], mEye, d[3]);
        applyInputType();
    }

    public String getValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    public boolean isPasswordShown() {
        return mShown;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the icon's width just inside the right padding, e.g. 36 px wide at
        // density 2.
        if (mEye != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - mEye.getBounds().width()) {
            mShown = !mShown;
            applyInputType();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void applyInputType() {
        // The cursor end is read before setInputType and put back after, so it stays where it was
        // across the switch; -1, meaning no selection, or an end past the text is not restored.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (mShown
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }
}
