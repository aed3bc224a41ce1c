/*
 * Cycles news alert titles as a vertical ticker: each title becomes a two-line TextView child of a
 * ViewFlipper, which shows one at a time and advances every Interval milliseconds with the in and
 * out notice animations. setNoticeList rebuilds the children and hands them to setViews, which
 * attaches click listeners reporting each child's index and starts flipping.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that display upward scrolling text
 */
public class UpRollView extends ViewFlipper {


    /**
     * Default flip delay of 3000 ms; changed only through setNoticeDuration.
     */
    private int Interval = 3000;
    private Context content;
    private OnItemClickListener onItemClickListener;
    private List<TextView> mNoticeList;

    public UpRollView(Context context) {
        super(context);
        init(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Initialization
     *
     * @param context
     */
    private void init(Context context) {
        content = context;
        // Applied before any child exists; flipping starts only when setViews runs.
        setFlipInterval(Interval);
        setInAnimation(context, R.anim.in_notice);
        setOutAnimation(context, R.anim.out_notice);
    }

    /**
     * @param noticeDuration flip interval in milliseconds
     */
    public void setNoticeDuration(int noticeDuration) {
        // Stores and applies the delay; it does not start flipping by itself.
        this.Interval = noticeDuration;
        setFlipInterval(Interval);
    }

    /**
     * Replaces the shown notices with the titles of the given list
     */
    public void setNoticeList(List<NewsListBean.AlertsList> noticeList) {
        // Null or empty input keeps the current notices and flipping state unchanged.
        if (noticeList == null || noticeList.size() == 0) {
            return;
        }
        // Stops the cycle and detaches old children before the TextViews are rebuilt from titles.
        stopFlipping();
        removeAllViews();
        if (mNoticeList == null) {
            mNoticeList = new ArrayList<>();
        }
        mNoticeList.clear();
        for (int i = 0; i < noticeList.size(); i++) {
            TextView textView = createTextView(noticeList.get(i).getTitle());
            mNoticeList.add(textView);
            addView(textView);
        }

        // setViews removes these children again before re-adding them, so each TextView ends with
        // one parent; without that removal addView would throw for a view already attached.
        setViews(mNoticeList);
    }

    /**
     * Gets the textView specified content
     */
    private TextView createTextView(String Text) {
        // Minimum and maximum of two lines give every notice the same height; longer titles end in
        // an ellipsis.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(params);
        textView.setMaxLines(2);
        textView.setMinLines(2);

        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLineSpacing(0,1.1F);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText(Text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    /**
     * Added controls
     *
     * @param views
     */
    public void setViews(List<TextView> views) {
        // Empty input returns early without touching the current children. Each view must have no
        // parent outside this flipper, since only this flipper's own children are removed first.
        if (views == null || views.size() == 0) {
            return;
        } else {
            removeAllViews();
            for (int i = 0; i < views.size(); i++) {
                // Copied to a final local so each listener reports its own index; e.g. the third
                // view reports 2.
                final int position = i;
                views.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, views.get(position));
                        }
                    }
                });
                addView(views.get(i));
            }
            startFlipping();
        }
    }

    /**
     * item click event
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
