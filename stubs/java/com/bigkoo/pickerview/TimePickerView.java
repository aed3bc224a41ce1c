// Stand-in for Android-PickerView: picks a date from year, month and day wheels within a range; the listener gets the date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    /** The wheels shown. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder b;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final Calendar start;
    private final Calendar end;

    private TimePickerView(Builder builder) {
        super(builder.context, false);
        b = builder;
        start = builder.startDate != null ? builder.startDate : date(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : date(2100, 11, 31);

        yearWheel = wheel();
        monthWheel = wheel();
        dayWheel = wheel();
        LinearLayout wheels = new LinearLayout(context);
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, wheelHeight(), 1));
        }

        TextView cancel = button(context.getString(android.R.string.cancel), builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        final TextView submit = button(builder.submitText != null ? builder.submitText
                : context.getString(android.R.string.ok), builder.submitColor);
        submit.setOnClickListener(v -> {
            if (b.listener != null) {
                b.listener.onTimeSelect(selected().getTime(), submit);
            }
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        if (builder.titleSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        }
        setContent(defaultLayout(context, cancel, title, submit, wheels, builder.titleBgColor));
        if (builder.subCalSize > 0) {
            cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
            submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        }

        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        fillYears();
        yearWheel.setCurrentItem(initial.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        fillMonths();
        monthWheel.setCurrentItem(initial.get(Calendar.MONTH) - firstMonth());
        fillDays();
        dayWheel.setCurrentItem(initial.get(Calendar.DAY_OF_MONTH) - firstDay());
        yearWheel.setOnChangeListener(() -> {
            fillMonths();
            fillDays();
        });
        monthWheel.setOnChangeListener(this::fillDays);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private WheelView wheel() {
        WheelView wheel = new WheelView(context);
        wheel.setTextStyle(b.contentSize, b.textColorCenter);
        return wheel;
    }

    private int wheelHeight() {
        return Math.round(220 * context.getResources().getDisplayMetrics().density);
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    private int year() {
        return start.get(Calendar.YEAR) + yearWheel.getCurrentItem();
    }

    /** First month offered in the selected year (0-based); later months stop at the range's end. */
    private int firstMonth() {
        return year() == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int month() {
        return firstMonth() + monthWheel.getCurrentItem();
    }

    private int firstDay() {
        return year() == start.get(Calendar.YEAR) && month() == start.get(Calendar.MONTH)
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private void fillYears() {
        List<String> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(y + b.labels[0]);
        }
        yearWheel.setItems(years);
    }

    private void fillMonths() {
        int last = year() == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        List<String> months = new ArrayList<>();
        for (int m = firstMonth(); m <= last; m++) {
            months.add((m + 1) + b.labels[1]);
        }
        monthWheel.setItems(months);
    }

    private void fillDays() {
        int last = date(year(), month(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year() == end.get(Calendar.YEAR) && month() == end.get(Calendar.MONTH)) {
            last = end.get(Calendar.DAY_OF_MONTH);
        }
        List<String> days = new ArrayList<>();
        for (int d = firstDay(); d <= last; d++) {
            days.add(d + b.labels[2]);
        }
        dayWheel.setItems(days);
    }

    private Calendar selected() {
        return date(year(), month(), firstDay() + dayWheel.getCurrentItem());
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String titleText = "";
        private int titleSize;
        private int titleBgColor = Color.parseColor("#F5F5F5");
        private int titleColor = Color.BLACK;
        private String[] labels = {"", "", ""};
        private int contentSize;
        private String submitText;
        private int subCalSize;
        private int cancelColor = Color.parseColor("#057DFF");
        private int submitColor = Color.parseColor("#057DFF");
        private Integer textColorCenter;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * The type is ignored in this stub, which always shows year, month and day wheels, unlike
         * Android-PickerView, where the type chooses which wheels are shown.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        /** Text after each value: year, month, day, hours, minutes, seconds. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            // Only the first three labels are kept, because this stub has no hour, minute or
            // second wheels to label, while Android-PickerView puts the other three after its time
            // wheels.
            labels = new String[]{year, month, day};
            return this;
        }

        /** The platform wheel draws its own dividers. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        /** Text size of the cancel and submit buttons, in sp. */
        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** The platform wheel keeps its own row height. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /** Labels always follow each value. */
        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
