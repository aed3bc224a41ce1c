/*
 * Bottom-bar tab item that reads its icons, text, text size, colors, top margin and touch
 * background from the BottomBarItem styleable. It then replaces the library item's own child views
 * with the item_bottom_bar_new layout, which adds an unread dot. setStatus swaps the icon and text
 * color between their normal and selected values, and updateDot shows or hides the dot.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.UIUtils;

public class NewBottomBarItem extends BottomBarItem {


    private int mIconNormalResourceId;
    private int mIconSelectedResourceId;
    private String mText;
    private int mTextSize = 12;
    private int mTextColorNormal = 0xff999999;
    private int mTextColorSelected = 0xff46c01b;
    private int mMarginTop = 0;

    private boolean mOpenTouchBg = false; //是否开启item点击背景
    private Drawable mTouchDrawable; //item点击背景

    private Context mContext;
    private View mDotView;
    private ImageView mImageView;
    private TextView mTextView;

    public NewBottomBarItem(Context context) {
        this(context, null);
    }

    public NewBottomBarItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBottomBarItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        // Attributes are read by their index in the BottomBarItem styleable, with the field values
        // as defaults; text size defaults to 12 sp and top margin to 0 dp, both converted to
        // pixels.
        mIconNormalResourceId = typedArray.getResourceId(1, -1);
        mIconSelectedResourceId = typedArray.getResourceId(2, -1);
        mText = typedArray.getString(6);
        mTextSize = typedArray.getDimensionPixelSize(8, UIUtils.sp2px(mContext, mTextSize));
        mTextColorNormal = typedArray.getColor(15, mTextColorNormal);
        mTextColorSelected = typedArray.getColor(16, mTextColorSelected);
        mMarginTop = typedArray.getDimensionPixelSize(4, UIUtils.dip2Px(mContext, mMarginTop));
        mOpenTouchBg = typedArray.getBoolean(14, mOpenTouchBg);
        mTouchDrawable = typedArray.getDrawable(17);
        typedArray.recycle();
        // The parent constructor has already built its own children; resetView replaces them.
        resetView();
    }


    private void resetView() {
        // Removing all views discards what BottomBarItem added, so only the inflated layout
        // remains.
        this.removeAllViews();
        View view = View.inflate(getContext(), R.layout.item_bottom_bar_new, null);
        mImageView = view.findViewById(R.id.iv_icon);
        mTextView = view.findViewById(R.id.tv_text);
        mDotView = view.findViewById(R.id.iv_unread);

        mImageView.setImageResource(mIconNormalResourceId);
        // Set on the paint because mTextSize is already in pixels, while TextView.setTextSize
        // would read it as sp.
        mTextView.getPaint().setTextSize(mTextSize);
        mTextView.setText(mText);
        mTextView.setTextColor(mTextColorNormal);
        // The cast requires tv_text's parent in the layout to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
        layoutParams.topMargin = mMarginTop;
        mTextView.setLayoutParams(layoutParams);
        if (mOpenTouchBg) {
            // mTouchDrawable is null when the attribute is absent, which leaves no background.
            setBackground(mTouchDrawable);
        }
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    @Override
    public ImageView getImageView() {
        // Overridden so callers get the views from the inflated layout, not the parent's removed
        // ones.
        return mImageView;
    }

    @Override
    public TextView getTextView() {
        return mTextView;
    }

    public void setIconNormalResourceId(int iconNormalResourceId) {
        // Only stores the id; the icon changes on the next setStatus call.
        this.mIconNormalResourceId = iconNormalResourceId;
    }

    public void setIconSelectedResourceId(int iconSelectedResourceId) {
        this.mIconSelectedResourceId = iconSelectedResourceId;
    }

    public void setStatus(boolean selected) {
        // true selects the selected icon and color, and false the normal ones.
        mImageView.setImageResource(selected ? mIconSelectedResourceId : mIconNormalResourceId);
        mTextView.setTextColor(selected ? mTextColorSelected : mTextColorNormal);


    }

    public void updateDot(boolean showImage) {
        // GONE also removes the dot from layout, not just from view.
        mDotView.setVisibility(showImage ? VISIBLE : GONE);
    }
}
