/*
 * Stacks a header label of height 0 above a view that subclasses build, and turns a downward drag
 * that starts while that view is at its top into a pull. onInterceptTouchEvent decides when to
 * take the gesture from the child, then onTouchEvent resizes the header to half the finger's
 * travel, swaps its label at the threshold and, on release past it, enters the refreshing state.
 * The refreshing flag blocks all pull handling until onRefreshComplete clears it.
 */
package com.quarenex.orangenews.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;

/**
 * A view that refreshes when pulled down from its top: a label above the refreshable view grows
 * with the pull (half the finger's travel), and letting go past the threshold shows "Loading",
 * calls the OnRefreshListener and stays until onRefreshComplete. A shorter pull springs back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView header;
    private final T refreshableView;
    /**
     * Smallest downward travel, in pixels, that counts as a drag rather than a tap.
     */
    private final int touchSlop;
    /**
     * 56dp in pixels; the header height at which a release refreshes and the height it holds while
     * refreshing.
     */
    private final int threshold;
    private OnRefreshListener<T> onRefreshListener;
    /**
     * While true, both touch handlers ignore gestures, so touches go to the child and a second
     * refresh cannot start.
     */
    private boolean refreshing;
    /**
     * Set once a downward drag is taken over; decides whether a release may refresh.
     */
    private boolean pulling;
    /**
     * Y of the last ACTION_DOWN; all pull distances are measured from it.
     */
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (56 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        // Height 0 keeps the header hidden until a pull grows it.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Called from the constructor, so subclass fields are not yet set when it runs.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view to refresh, made once when this view is built. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True while the refreshable view shows its very top, so a pull down means refresh. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    /** Ends the refresh: the label closes. */
    public final void onRefreshComplete() {
        refreshing = false;
        // The refreshable view then moves back to the top of this view.
        setHeaderHeight(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves every touch with the child while refreshing.
        if (refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the slop while the child is at its top starts a
                // pull; upward or small moves stay with the child.
                if (event.getY() - downY > touchSlop && isReadyForPull()) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        // Once true, the rest of the gesture is taken from the child and delivered to
        // onTouchEvent.
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        // Half the finger's travel, never below 0: e.g. down at 10, now at 150 gives 70, which at
        // density 1 exceeds the 56px threshold.
        int pull = (int) Math.max(0, (event.getY() - downY) / 2);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Reached when no child took the down; the gesture is claimed only if a pull could
                // start from here.
                return isReadyForPull();
            case MotionEvent.ACTION_MOVE:
                pulling = true;
                header.setText(pull >= threshold ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
                setHeaderHeight(pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never refreshes, and neither does a release short of the threshold;
                // both spring the header back to 0.
                boolean release = pulling && pull >= threshold && event.getAction() == MotionEvent.ACTION_UP;
                pulling = false;
                if (release) {
                    refreshing = true;
                    header.setText(R.string.pull_to_refresh_refreshing_label);
                    // The header is pinned at the threshold height until onRefreshComplete.
                    setHeaderHeight(threshold);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else {
                    setHeaderHeight(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Reassigning the layout params makes the layout re-measure so the new height takes effect.
     */
    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }
}
