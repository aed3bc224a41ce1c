// Stand-in for Android-PickerView: picks one item of a list; the listener gets the picked index.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final WheelView wheel;
    private final View root;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.dialog);
        listener = builder.listener;
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(builder.layoutRes, null, false);
            if (builder.customListener != null) {
                builder.customListener.customLayout(root);
            }
            wheel = root.findViewById(id("options1"));
            if (wheel == null) {
                throw new IllegalStateException("the picker layout has no WheelView with id options1");
            }
            // Columns options2 and options3 of the app's layout are hidden, so only one column is
            // ever shown. Android-PickerView can fill all three columns with linked data.
            for (String other : new String[]{"options2", "options3"}) {
                View column = root.findViewById(id(other));
                if (column != null) {
                    column.setVisibility(View.GONE);
                }
            }
        } else {
            wheel = new WheelView(context);
            TextView cancel = new TextView(context);
            cancel.setText(android.R.string.cancel);
            cancel.setTextColor(builder.cancelColor);
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = new TextView(context);
            submit.setText(android.R.string.ok);
            submit.setTextColor(builder.submitColor);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            LinearLayout wheels = new LinearLayout(context);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0,
                    Math.round(220 * context.getResources().getDisplayMetrics().density), 1));
            root = defaultLayout(context, cancel, new TextView(context), submit, wheels, Color.parseColor("#F5F5F5"));
        }
        wheel.setTextStyle(builder.contentTextSize, null);
        setContent(root);
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        wheel.setItems(texts);
    }

    /** Hands the current selection to the listener. */
    public void returnData() {
        if (listener != null) {
            // The second and third indexes are always 0 here, unlike Android-PickerView, which
            // reports the current item of each of its three columns.
            listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, root);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int cancelColor = Color.parseColor("#057DFF");
        private int submitColor = Color.parseColor("#057DFF");
        private int contentTextSize;
        private int layoutRes;
        private CustomListener customListener;
        private boolean dialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        /** Text size of the items, in sp. */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        /** The platform wheel keeps its own row height. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            // The multiplier is ignored in this stub, while Android-PickerView uses it to set the
            // spacing between wheel rows.
            return this;
        }

        /** The app's own layout for the picker; it holds a WheelView with id options1. */
        public Builder setLayoutRes(int layoutRes, CustomListener listener) {
            this.layoutRes = layoutRes;
            this.customListener = listener;
            return this;
        }

        /** Whether the picker shows in a dialog rather than at the bottom of the activity. */
        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
