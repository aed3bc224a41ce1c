/*
 * Shows one notice title at a time in a single-line text view and rotates through its own copy of
 * the list. mNext moves to the next notice and calls schedule, which reposts it only while
 * started, not paused and holding more than one notice, so losing any of those three stops the
 * loop at its next turn.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quarenex.orangenews.bean.NoticeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One line that cycles through a list of notices (the search box's hot words), one every few
 * seconds while started and not paused. A tap reports the notice on show.
 */
public class NoticeView extends AppCompatTextView {
    private static final long INTERVAL_MS = 3000;
    private final List<NoticeItem> mNotices = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mStarted;
    private boolean mPaused;
    private OnItemClickListener mOnItemClickListener;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mNotices.isEmpty()) {
                // Wraps after the last, e.g. with 3 notices index 2 goes to 0.
                showAt((mCurrentIndex + 1) % mNotices.size());
            }
            schedule();
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setNoticeList(List<? extends NoticeItem> notices) {
        mNotices.clear();
        if (notices != null) {
            mNotices.addAll(notices);
        }
        // A new list always restarts from its first notice and resets the timer.
        showAt(0);
        schedule();
    }

    /** The index of the notice on show; always inside the list set last. */
    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void start() {
        mStarted = true;
        schedule();
    }

    public void onPause() {
        mPaused = true;
        removeCallbacks(mNext);
    }

    public void onResume() {
        mPaused = false;
        schedule();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        setOnClickListener(v -> {
            // Reports the notice on show at tap time; an empty list reports nothing.
            if (mOnItemClickListener != null && !mNotices.isEmpty()) {
                mOnItemClickListener.onItemClick(mNotices.get(mCurrentIndex), mCurrentIndex);
            }
        });
    }

    private void showAt(int index) {
        // With no notices the index rests at 0 and the text is cleared.
        mCurrentIndex = mNotices.isEmpty() ? 0 : index;
        setText(mNotices.isEmpty() ? "" : mNotices.get(mCurrentIndex).getTitle());
    }

    private void schedule() {
        // Removing first keeps at most one pending turn however often this is called.
        removeCallbacks(mNext);
        if (mStarted && !mPaused && mNotices.size() > 1) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops the pending turn but leaves mStarted set, so a later onResume or
        // setNoticeList schedules again.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(NoticeItem item, int position);
    }
}
