// Stand-in for SwipeBack: watches the app's activities and lets a swipe in an activity's direction close it.
package per.goweii.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBack implements Application.ActivityLifecycleCallbacks {
    private static final SwipeBack INSTANCE = new SwipeBack();

    public static SwipeBack getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!(activity instanceof SwipeBackAbility.Direction)
                || ((SwipeBackAbility.Direction) activity).swipeBackDirection() != SwipeBackDirection.RIGHT) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) instanceof SwipeLayout) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeLayout layout = new SwipeLayout(activity);
        layout.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        decor.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private static final class SwipeLayout extends FrameLayout {
        private final Activity mActivity;
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private boolean mDragging;

        SwipeLayout(Activity activity) {
            super(activity);
            mActivity = activity;
            mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = ev.getX() - mDownX;
                if (dx > mTouchSlop && dx > 2 * Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                }
            }
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mDragging || getChildCount() == 0) {
                return false;
            }
            View content = getChildAt(0);
            float dx = Math.max(0, ev.getX() - mDownX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                    mDragging = false;
                    if (dx > getWidth() / 3f) {
                        mActivity.finish();
                        mActivity.overridePendingTransition(0, 0);
                    } else {
                        content.animate().translationX(0).start();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    content.animate().translationX(0).start();
                    return true;
                default:
                    return true;
            }
        }
    }
}
