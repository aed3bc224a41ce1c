// Stand-in for FlycoDialog: an alert with a title, a message and a row of buttons, styled through chained setters.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {

    private boolean titleShow = true;
    private String title;
    private String content = "";
    private int contentGravity = Gravity.CENTER_VERTICAL;
    /**
     * No setter reaches this colour, and the title and message sizes are fixed at 17 and 15 sp,
     * while the library's alert lets callers set both colour and size for its title and message.
     */
    private int titleTextColor = Color.parseColor("#222222");
    private int contentTextColor = Color.parseColor("#383838");
    private int dividerColor = Color.parseColor("#DCDCDC");
    private int bgColor = Color.WHITE;
    private float cornerRadius = 3;
    private int btnPressColor = Color.parseColor("#E3E3E3");
    private String[] btnTexts;
    private float[] btnTextSizes = {15f};
    private int[] btnTextColors = {Color.parseColor("#8A000000")};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    protected BaseAlertDialog(Context context) {
        super(context, 0.88f);
        title = context.getString(android.R.string.dialog_alert_title);
        btnTexts = new String[]{context.getString(android.R.string.cancel), context.getString(android.R.string.ok)};
    }

    public T isTitleShow(boolean show) {
        titleShow = show;
        return self();
    }

    public T title(String title) {
        this.title = title;
        return self();
    }

    public T content(String content) {
        this.content = content;
        return self();
    }

    public T contentGravity(int gravity) {
        contentGravity = gravity;
        return self();
    }

    public T contentTextColor(int color) {
        contentTextColor = color;
        return self();
    }

    public T dividerColor(int color) {
        dividerColor = color;
        return self();
    }

    public T bgColor(int color) {
        bgColor = color;
        return self();
    }

    /** Corner radius in dp. */
    public T cornerRadius(float radius) {
        cornerRadius = radius;
        return self();
    }

    public T btnPressColor(int color) {
        btnPressColor = color;
        return self();
    }

    /** One text per button; the number of texts is the number of buttons. */
    public T btnText(String... texts) {
        btnTexts = texts;
        return self();
    }

    public T btnTextSize(float... sizes) {
        btnTextSizes = sizes;
        return self();
    }

    public T btnTextColor(int... colors) {
        btnTextColors = colors;
        return self();
    }

    /** Listeners in button order; a button without one dismisses the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected int windowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected View onCreateView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(dp(cornerRadius));
        root.setBackground(background);
        root.setClipToOutline(true);

        if (titleShow) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(titleTextColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(dp(15), dp(15), dp(15), 0);
            root.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(contentTextColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(contentGravity);
        contentView.setMinHeight(dp(68));
        contentView.setPadding(dp(15), dp(15), dp(15), dp(15));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < btnTexts.length; i++) {
            if (i > 0) {
                View split = new View(context);
                split.setBackgroundColor(dividerColor);
                buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            buttons.addView(button(i), new LinearLayout.LayoutParams(0, dp(45), 1));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView button(final int index) {
        TextView button = new TextView(getContext());
        button.setText(btnTexts[index]);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSizes[Math.min(index, btnTextSizes.length - 1)]);
        button.setTextColor(btnTextColors[Math.min(index, btnTextColors.length - 1)]);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(btnPressColor));
        states.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(states);
        button.setOnClickListener(v -> {
            if (index < listeners.length && listeners[index] != null) {
                listeners[index].onBtnClick();
            } else {
                dismiss();
            }
        });
        return button;
    }
}
