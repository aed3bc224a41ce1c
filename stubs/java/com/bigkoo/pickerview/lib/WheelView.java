// Stand-in for Android-PickerView: one scrolling column of texts, built on the platform's NumberPicker.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows the texts; the selection stays where it was if still in range, else moves to the nearest end. */
    public void setItems(List<String> items) {
        String[] values = items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(Math.max(0, Math.min(current, values.length - 1)));
        setWrapSelectorWheel(false);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** Text size in sp and colour of the texts, where the platform allows setting them. */
    public void setTextStyle(int sizeSp, Integer color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (sizeSp > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                        getResources().getDisplayMetrics()));
            }
            if (color != null) {
                setTextColor(color);
            }
        }
    }
}
