// Stand-in for Android-PickerView: one column of texts; a tap picks an item, and the picked one stays checked.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private int textSizeSp;
    private Integer textColor;
    private Runnable onChange;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                if (textSizeSp > 0) {
                    row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                }
                if (textColor != null && position == getCheckedItemPosition()) {
                    row.setTextColor(textColor);
                }
                return row;
            }
        };
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            adapter.notifyDataSetChanged();
            if (onChange != null) {
                onChange.run();
            }
        });
    }

    /** Shows the texts; the pick stays where it was if still in range, else moves to the nearest end. */
    public void setItems(List<String> texts) {
        int current = getCurrentItem();
        items.clear();
        items.addAll(texts);
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
        }
    }

    public int getCurrentItem() {
        int checked = getCheckedItemPosition();
        return checked == INVALID_POSITION ? 0 : checked;
    }

    /** Picks the item and scrolls it to the top once the list is laid out. */
    public void setCurrentItem(int index) {
        setItemChecked(index, true);
        post(() -> setSelection(getCurrentItem()));
    }

    /** Text size in sp and colour of the picked item. */
    public void setTextStyle(int sizeSp, Integer pickedColor) {
        textSizeSp = sizeSp;
        textColor = pickedColor;
        adapter.notifyDataSetChanged();
    }

    /** Runs after each pick by tap. */
    public void setOnChangeListener(Runnable onChange) {
        this.onChange = onChange;
    }
}
