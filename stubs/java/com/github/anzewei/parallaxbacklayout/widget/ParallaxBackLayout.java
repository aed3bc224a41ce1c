// Stand-in for ParallaxBackLayout: wraps an activity's window content; a drag from the chosen edge slides the page and, past a third of the width, closes the activity.
package com.github.anzewei.parallaxbacklayout.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ParallaxBackLayout extends FrameLayout {
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_RIGHT = 2;
    private static final int EDGE_MODE_FULL = 0;
    private static final int EDGE_MODE_DEFAULT = 1;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;

    private final Activity mActivity;
    private final int mTouchSlop;
    private final int mEdgeSize;
    private int mEdgeFlag = EDGE_LEFT;
    private int mEdgeMode = EDGE_MODE_DEFAULT;
    private ParallaxSlideCallback mSlideCallback;
    private View mContent;
    private float mDownX;
    private boolean mTracking;
    private boolean mDragging;

    public ParallaxBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        mEdgeSize = (int) (24 * activity.getResources().getDisplayMetrics().density);
    }

    public void attachToActivity() {
        if (mContent != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        mContent = decor.getChildAt(0);
        decor.removeView(mContent);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEdgeFlag(int edgeFlag) {
        mEdgeFlag = edgeFlag;
    }

    public void setEdgeMode(int edgeMode) {
        mEdgeMode = edgeMode;
    }

    /**
     * Both arguments are ignored here, while the library uses them to choose how the page beneath
     * moves during the drag; this stub slides only the top page.
     */
    public void setLayoutType(int type, Object customLayout) {
    }

    public void setSlideCallback(ParallaxSlideCallback slideCallback) {
        mSlideCallback = slideCallback;
    }

    private float pull(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        return mEdgeFlag == EDGE_RIGHT ? -dx : dx;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                boolean atEdge = mEdgeFlag == EDGE_RIGHT ? mDownX >= getWidth() - mEdgeSize : mDownX <= mEdgeSize;
                mTracking = mContent != null && (mEdgeMode == EDGE_MODE_FULL || atEdge);
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && pull(ev) > mTouchSlop) {
                    mDragging = true;
                    report(STATE_DRAGGING);
                    return true;
                }
                break;
            default:
                mTracking = false;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return mTracking;
        }
        float offset = Math.max(0, pull(ev));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContent.setTranslationX(mEdgeFlag == EDGE_RIGHT ? -offset : offset);
                if (mSlideCallback != null && getWidth() > 0) {
                    mSlideCallback.onPositionChanged(offset / getWidth());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mTracking = false;
                report(STATE_SETTLING);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset > getWidth() / 3f) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                } else {
                    mContent.animate().translationX(0).withEndAction(() -> report(STATE_IDLE)).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void report(int state) {
        if (mSlideCallback != null) {
            mSlideCallback.onStateChanged(state);
        }
    }

    public interface ParallaxSlideCallback {
        void onStateChanged(int state);

        void onPositionChanged(float percent);
    }
}
