// Stand-in for ExpandableTextView: text cut to a line limit with an expand label, or shown whole with a contract label.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {
    /**
     * The line limit is fixed in this stub and no XML attributes are read, unlike
     * ExpandableTextView, which takes its limit, labels and colours from the layout.
     */
    private static final int MAX_LINES = 4;
    private static final String ELLIPSIS = "\u2026";

    private String mContent = "";
    private String mExpandString = "";
    private String mContractString = "";
    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private OnGetLineCountListener mLineCountListener;
    private int mLaidOutWidth = -1;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mLaidOutWidth = -1;
        render();
    }

    public void setExpandString(String expandString) {
        mExpandString = expandString == null ? "" : expandString;
        render();
    }

    public void setContractString(String contractString) {
        mContractString = contractString == null ? "" : contractString;
        render();
    }

    public void setCurrStatus(StatusType status) {
        mStatus = status;
        render();
    }

    public void setOnGetLineCountListener(OnGetLineCountListener listener) {
        mLineCountListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mLaidOutWidth != textWidth()) {
            mLaidOutWidth = textWidth();
            post(this::render);
        }
    }

    private int textWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void render() {
        int width = textWidth();
        if (width <= 0) {
            setText(mContent);
            return;
        }
        StaticLayout full = StaticLayout.Builder.obtain(mContent, 0, mContent.length(), getPaint(), width).build();
        int lineCount = full.getLineCount();
        boolean beyond = lineCount > MAX_LINES;
        if (mLineCountListener != null) {
            mLineCountListener.onGetLineCount(lineCount, beyond);
        }
        if (!beyond) {
            setText(mContent);
        } else if (mStatus == StatusType.STATUS_EXPAND) {
            setText(TextUtils.isEmpty(mContractString) ? mContent : mContent + " " + mContractString);
        } else {
            setText(cut(full, width));
        }
    }

    private String cut(Layout full, int width) {
        // The labels are plain text in this stub, so tapping them does not switch between cut and
        // full text, unlike ExpandableTextView, whose labels are clickable and toggle the status.
        String tail = ELLIPSIS + (TextUtils.isEmpty(mExpandString) ? "" : " " + mExpandString);
        int end = full.getLineEnd(MAX_LINES - 1);
        while (end > 0) {
            String candidate = mContent.substring(0, end).trim() + tail;
            StaticLayout layout = StaticLayout.Builder.obtain(candidate, 0, candidate.length(), getPaint(), width).build();
            if (layout.getLineCount() <= MAX_LINES) {
                return candidate;
            }
            end--;
        }
        return tail;
    }

    public interface OnGetLineCountListener {
        void onGetLineCount(int lineCount, boolean isSourceTextBeyondMaxLines);
    }
}
