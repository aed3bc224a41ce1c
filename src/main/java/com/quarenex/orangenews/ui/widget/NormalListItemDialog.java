/*
 * Builds a centred dialog card in code: an optional title over a ListView of the given strings,
 * with colours, sizes, corner radius, dividers and press colour set by chainable setters.
 * onCreateView reads all of those fields when it builds the card, so they take effect only if set
 * before the card is built. A tap on a row passes the list's own arguments straight to the
 * OnOperItemClickL listener.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * A centred card with an optional title over a list of choices; tapping a choice reports it to
 * the listener.
 */
public class NormalListItemDialog extends BaseDialog<NormalListItemDialog> {
    private final String[] items;
    /**
     * A title row also needs title() to be called: while title is null no title row is added even
     * when this is true.
     */
    private boolean titleShow = true;
    private String title;
    private int titleTextColor = Color.parseColor("#222222");
    private int titleBgColor = Color.WHITE;
    private int lvBgColor = Color.WHITE;
    private float cornerRadius = 5;
    private int dividerColor = Color.parseColor("#efefef");
    private float dividerHeight = 1;
    private float itemTextSize = 14;
    private int itemTextColor = Color.parseColor("#303030");
    private int itemPressColor = Color.parseColor("#efefef");
    /**
     * Null by default, which leaves the list with no layout animation.
     */
    private LayoutAnimationController layoutAnimation;
    /**
     * Read at tap time, so setOnOperItemClickL works whether it is called before or after the card
     * is built.
     */
    private OnOperItemClickL listener;

    public NormalListItemDialog(Context context, String[] items) {
        super(context, 0.85f);
        this.items = items;
    }

    /**
     * Each setter stores a field and returns this for chaining; none of them changes a card
     * already built.
     */
    public NormalListItemDialog isTitleShow(boolean show) {
        titleShow = show;
        return this;
    }

    public NormalListItemDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalListItemDialog titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NormalListItemDialog titleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public NormalListItemDialog lvBgColor(int color) {
        lvBgColor = color;
        return this;
    }

    /** Corner radius of the card in dp. */
    public NormalListItemDialog cornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    public NormalListItemDialog layoutAnimation(LayoutAnimationController animation) {
        layoutAnimation = animation;
        return this;
    }

    public NormalListItemDialog dividerColor(int color) {
        dividerColor = color;
        return this;
    }

    /** Divider height in dp. */
    public NormalListItemDialog dividerHeight(float height) {
        dividerHeight = height;
        return this;
    }

    /** Item text size in sp. */
    public NormalListItemDialog itemTextSize(float size) {
        itemTextSize = size;
        return this;
    }

    public NormalListItemDialog itemTextColor(int color) {
        itemTextColor = color;
        return this;
    }

    public NormalListItemDialog itemPressColor(int color) {
        itemPressColor = color;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    protected int windowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected View onCreateView() {
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(lvBgColor);
        background.setCornerRadius(dp(cornerRadius));
        card.setBackground(background);
        // Clips the title and list to the background's rounded outline so their square corners do
        // not cover the card's rounded ones.
        card.setClipToOutline(true);
        if (titleShow && title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(titleTextColor);
            titleView.setBackgroundColor(titleBgColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setPadding(dp(18), dp(12), dp(18), dp(12));
            card.addView(titleView);
        }
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(dividerColor));
        // The divider height goes through dp like the radius and the title padding.
        list.setDividerHeight(dp(dividerHeight));
        list.setLayoutAnimation(layoutAnimation);
        // The root of simple_list_item_1 is a TextView, which getView casts in order to restyle
        // each row as it is bound, recycled rows included.
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextColor(itemTextColor);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
                // A fresh state list for each row; the pressed entry must come before the empty
                // state set, because the first matching entry wins and the empty set matches every
                // state.
                StateListDrawable pressed = new StateListDrawable();
                pressed.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(itemPressColor));
                pressed.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                item.setBackground(pressed);
                return item;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOperItemClick(parent, view, position, id);
            }
        });
        // WRAP_CONTENT lets the card take the height of its rows.
        card.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }
}
