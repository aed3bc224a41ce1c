// Stand-in for handmark's PullToRefresh: a view that asks for a refresh when pulled down at its top.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private OnRefreshListener<T> listener;
    private boolean refreshing;
    private float downY = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText("Refreshing…");
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the content is scrolled to its top, so a pull down means refresh. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = isReadyForPull() ? event.getY() : -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                return downY >= 0 && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            float pulled = event.getY() - downY;
            downY = -1;
            // Refresh starts only after the finger lifts more than 60 dp below where it went down,
            // and the header stays hidden during the pull; the library's header follows the finger
            // and shows pull and release labels.
            if (pulled > getResources().getDisplayMetrics().density * 60 && !refreshing) {
                refreshing = true;
                header.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onRefresh(this);
                }
            }
        }
        return true;
    }
}
