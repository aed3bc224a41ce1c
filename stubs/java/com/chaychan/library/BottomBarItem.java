// Stand-in for BottomBarLayout: one bottom-bar tab, an icon with a notify dot over its title, styled from R.styleable.BottomBarItem.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;

public class BottomBarItem extends LinearLayout {
    private int mIconNormalResourceId = -1;
    private int mIconSelectedResourceId = -1;
    private int mTextColorNormal = 0xFF999999;
    private int mTextColorSelected = 0xFF46C01B;
    private ImageView mImageView;
    private TextView mTextView;
    private View mNotifyView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        mIconNormalResourceId = ta.getResourceId(R.styleable.BottomBarItem_bbi_iconNormal, -1);
        mIconSelectedResourceId = ta.getResourceId(R.styleable.BottomBarItem_bbi_iconSelected, -1);
        String text = ta.getString(R.styleable.BottomBarItem_bbi_itemText);
        int textSize = ta.getDimensionPixelSize(R.styleable.BottomBarItem_bbi_itemTextSize, UIUtils.sp2px(context, 12));
        mTextColorNormal = ta.getColor(R.styleable.BottomBarItem_bbi_textColorNormal, mTextColorNormal);
        mTextColorSelected = ta.getColor(R.styleable.BottomBarItem_bbi_textColorSelected, mTextColorSelected);
        int iconWidth = ta.getDimensionPixelSize(R.styleable.BottomBarItem_bbi_iconWidth, LayoutParams.WRAP_CONTENT);
        int iconHeight = ta.getDimensionPixelSize(R.styleable.BottomBarItem_bbi_iconHeight, LayoutParams.WRAP_CONTENT);
        int marginTop = ta.getDimensionPixelSize(R.styleable.BottomBarItem_bbi_itemMarginTop, 0);
        int padding = ta.getDimensionPixelSize(R.styleable.BottomBarItem_bbi_itemPadding, 0);
        boolean bold = ta.getBoolean(R.styleable.BottomBarItem_bbi_itemTextBold, false);
        boolean openTouchBg = ta.getBoolean(R.styleable.BottomBarItem_bbi_openTouchBg, false);
        Drawable touchDrawable = ta.getDrawable(R.styleable.BottomBarItem_bbi_touchDrawable);
        ta.recycle();

        setPadding(padding, padding, padding, padding);
        // With the touch effect on but no touch drawable given, this stub keeps the default
        // background, unlike BottomBarLayout, whose item throws in that case.
        if (openTouchBg && touchDrawable != null) {
            setBackground(touchDrawable);
        }
        FrameLayout iconFrame = new FrameLayout(context);
        mImageView = new ImageView(context);
        iconFrame.addView(mImageView, new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER));
        mNotifyView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        mNotifyView.setBackground(dot);
        mNotifyView.setVisibility(GONE);
        int dotSize = UIUtils.dip2Px(context, 8);
        iconFrame.addView(mNotifyView, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setText(text);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.getPaint().setFakeBoldText(bold);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = marginTop;
        addView(mTextView, textParams);
        refreshTab(false);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setSelectedIcon(int resId) {
        mIconSelectedResourceId = resId;
    }

    public void refreshTab(boolean isSelected) {
        setSelected(isSelected);
        ImageView image = getImageView();
        int icon = isSelected ? mIconSelectedResourceId : mIconNormalResourceId;
        // An icon attribute left unset only leaves the image as it is in this stub, unlike
        // BottomBarLayout, whose item throws while being built if either icon is missing.
        if (image != null && icon != -1) {
            image.setImageResource(icon);
        }
        TextView text = getTextView();
        if (text != null) {
            text.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
        }
    }

    public void showNotify() {
        mNotifyView.setVisibility(VISIBLE);
    }

    public void hideNotify() {
        mNotifyView.setVisibility(GONE);
    }
}
