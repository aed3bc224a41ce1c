/*
 * Turns raw MotionEvents into callbacks on an OnGestureListener by passing each event to Android's
 * ScaleGestureDetector and GestureDetector through private adapter listeners, while also tracking
 * drag state and the last touch position itself. The owning view must call onTouchEvent for every
 * event; turning the detector off with setIsEnabled stops all processing. Fling events and
 * velocities are kept only while the listener's onFling runs, so the no-argument swipe checks work
 * there. getScaleFactor damps the pinch factor by a settable divisor.
 */
package org.lanvalix.pdf;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;

public class AstGestureDetector
{
    private static final String TAG = "Gesture";

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private OnGestureListener mListener;
    private VelocityTracker mVelocityTracker;
    
    private int mSwipeThresholdVelocity;
	private int mSwipeMinDistance;
	private int mSwipeMaxVertDistance;
	
	private boolean mSwipeEnabled = false;

	// minimum distance in pixels between two Motion Events to recognize a swipe motion
	public final static int kSwipeDefaultMinDistance = 40;

	// minimum velocity of a swipe motion recognition in pixels/sec
	public final static int kSwipeDefaultThresholdVelocity = 80;

	// maximum off path allowed for a swipe motion recognition in pixels
	public final static int kSwipeDefaultMaxOffPath = 250;

	// maximum vertical distance during a horizontal swipe motion
	public final static int kSwipeDefaultMaxVertDistance = 150;

	/**
	 * No-op base whose boolean callbacks all return false, so subclasses override only the
	 * gestures they handle.
	 */
	public static class SimpleOnGestureListener implements OnGestureListener
	{

		@Override
		public boolean onDown(AstGestureDetector view, MotionEvent e) {
			
			return false;
		}

		@Override
		public void onShowPress(AstGestureDetector view, MotionEvent e) {
			
			
		}

		@Override
		public boolean onSingleTap(AstGestureDetector view, MotionEvent e) {
			
			return false;
		}

		@Override
		public boolean onDoubleTap(AstGestureDetector view, MotionEvent e) {
			return false;
			
		}

		@Override
		public boolean onScroll(AstGestureDetector view, MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onLongPress(AstGestureDetector view, MotionEvent e) {
			
		}

		@Override
		public boolean onFling(AstGestureDetector view, MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return false;
		}

		@Override
		public boolean onScale(AstGestureDetector view)
		{
			return false;
		}

		@Override
		public boolean onScaleBegin(AstGestureDetector view)
		{
			return false;
		}

		@Override
		public void onScaleEnd(AstGestureDetector view)
		{
			
		}

		public boolean onSwipe(AstGestureDetector view, int distanceX, int distanceY, float velocityX, float velocityY)
		{
			return false;
		}

		public void onClear(AstGestureDetector view)
		{
			
		}
		
	}
	
	/**
	 * Each callback receives this detector, so a listener can query the focus, the scale factor or
	 * swipe results during the call.
	 */
	public interface OnGestureListener {
        boolean onDown(AstGestureDetector view, MotionEvent e);
        void onShowPress(AstGestureDetector view, MotionEvent e);
        boolean onSingleTap(AstGestureDetector view, MotionEvent e);
        boolean onDoubleTap(AstGestureDetector view, MotionEvent e);
        boolean onScroll(AstGestureDetector view, MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY);
        void onLongPress(AstGestureDetector view, MotionEvent e);
        boolean onFling(AstGestureDetector view, MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY);
        boolean onScale(AstGestureDetector view);
        boolean onScaleBegin(AstGestureDetector view);
        void onScaleEnd(AstGestureDetector view);
        boolean onSwipe(AstGestureDetector view, int distanceX, int distanceY, float velocityX, float velocityY);
        void onClear(AstGestureDetector view);
    }

    public AstGestureDetector(Context context, OnGestureListener listener) {
        mListener = listener;

        mVelocityTracker = null;
        mGestureDetector = new GestureDetector(context, new MyGestureListener());
        mScaleDetector = new ScaleGestureDetector(context, new MyScaleListener());
        mSwipeThresholdVelocity = kSwipeDefaultThresholdVelocity;
        mSwipeMinDistance = kSwipeDefaultMinDistance;
        mSwipeMaxVertDistance = kSwipeDefaultMaxVertDistance;
    }

    private boolean mIsEnabled = true;

    public void setIsEnabled(boolean bEnabled) {
        mIsEnabled = bEnabled;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    private boolean mIsBeingDragged = false;
    private float mLastTouchX;
    private float mLastTouchY;
    private boolean mIsPointerDown;


	/**
	 * The scale detector sees each event first; the gesture detector also gets it unless the scale
	 * detector consumed it while a scale is in progress. getAction is compared unmasked, so only
	 * plain DOWN, UP, CANCEL and MOVE values match, and second-finger pointer events fall through.
	 * UP and CANCEL call onClear and end the drag. The return value is whether either detector
	 * consumed the event.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		boolean wantsTouchEvents = false;

		if (!mIsEnabled) {
			wantsTouchEvents = false;
		} else {
			wantsTouchEvents = mScaleDetector.onTouchEvent(ev);
			if (!wantsTouchEvents || !mScaleDetector.isInProgress()) {
				wantsTouchEvents = mGestureDetector.onTouchEvent(ev);
			}

			float x = ev.getX();
			float y = ev.getY();
			final int action = ev.getAction();

			switch (action) {
			case MotionEvent.ACTION_DOWN:
				mLastTouchX = x;
				mLastTouchY = y;
				mIsBeingDragged = true;
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mIsPointerDown = false;
				mListener.onClear(this);
				mIsBeingDragged = false;
				break;

			case MotionEvent.ACTION_MOVE:
				mLastTouchX = x;
				mLastTouchY = y;
				mIsBeingDragged = true;
				break;
			}
		}
		return wantsTouchEvents;
	}

    private float mVelocityX;
    private float mVelocityY;
    private MotionEvent mMotionEvent1;
    private MotionEvent mMotionEvent2;
    
    private boolean mOnScrollSuppressed = false;
    public void suppressOnScroll(boolean bSuppress)
    {
    	mOnScrollSuppressed = bSuppress;
    }

    public boolean isBeingDragged() {
        return mIsBeingDragged;
    }

    public float lastTouchX() {
        return mLastTouchX;
    }

    public float lastTouchY() {
        return mLastTouchY;
    }

    public boolean isScaleInProgress() {
        return mScaleDetector.isInProgress();
    }
    private float mScaleFiction = 1.0f;
    public void setScaleFiction(float fiction) {
        mScaleFiction = fiction;
    }

    /**
     * Damps the change from 1.0 by mScaleFiction. Example: a raw factor of 1.2 with fiction 2
     * gives 0.2 / 2 + 1 = 1.1. A fiction of zero yields Infinity or NaN.
     */
    public float getScaleFactor() {
        float scale = mScaleDetector.getScaleFactor();
        return (scale - 1.0f) / mScaleFiction + 1.0f;
    }

    public float getFocusX() {
        return mScaleDetector.getFocusX();
    }

    public float getFocusY() {
        return mScaleDetector.getFocusY();
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Each new down clears mFlinged, so hasFlinged reports only the current gesture.
		 */
		public boolean onDown(MotionEvent e) {
            mFlinged = false;
            return mListener.onDown(AstGestureDetector.this, e);
        }

        public void onClear() {
            mListener.onClear(AstGestureDetector.this);
        }

        /**
         * Events and velocities are stored only for the duration of the listener call, then
         * cleared. It returns true whatever the listener answers; that answer is kept in mFlinged.
         */
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        	mMotionEvent1 = e1;
        	mMotionEvent2 = e2;
        	mVelocityX = velocityX;
        	mVelocityY = velocityY;
            mFlinged = mListener.onFling(AstGestureDetector.this, e1, e2, velocityX, velocityY);
        	 mMotionEvent1 = null;
        	 mMotionEvent2 = null;
        	 mVelocityX = 0;
        	 mVelocityY = 0;
            
            return true;
        }

        public boolean onDoubleTap(MotionEvent e) {
            return mListener.onDoubleTap(AstGestureDetector.this, e);
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        	// While suppressed, scrolls are reported as consumed without reaching the listener.
        	return mOnScrollSuppressed?true:mListener.onScroll(AstGestureDetector.this, e1, e2, distanceX, distanceY);
        }

        /**
         * Consumes the rest of the double-tap event sequence so it is not treated as further
         * gestures.
         */
        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }

        /**
         * Android calls this only once a second tap can no longer follow, so single and double
         * taps stay exclusive.
         */
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return mListener.onSingleTap(AstGestureDetector.this, e);
        }

		private boolean isSwiped(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float velocity = 0;
			boolean swiped = false;
		
			if (!mSwipeEnabled)
			{
				swiped = false;
				return swiped;
			}
			
			int xdiff = (int) (e1.getX() - e2.getX());
			int ydiff = (int) (e1.getY() - e2.getY());
			
			if (Math.abs(xdiff) > mSwipeMinDistance && Math.abs(velocity = velocityX) > mSwipeThresholdVelocity) {
				 mListener.onSwipe(AstGestureDetector.this, xdiff,ydiff, velocityX, velocityY);
			}
			return true;
		}

    }
    
    /**
     * Replaces the constructor defaults used by hasSwipedToLeft and hasSwipedToRight.
     */
    public void setSwipeThresholds(int minDistance, int maxOffPath, int S_MAX_VERT_DISTANCE, int thresVelocity) {

		mSwipeThresholdVelocity = thresVelocity;

		mSwipeMinDistance = minDistance;

		mSwipeMaxVertDistance = S_MAX_VERT_DISTANCE;
    }

    private class MyScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        public boolean onScale(ScaleGestureDetector detector) {
            return mListener.onScale(AstGestureDetector.this);
        }

        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return mListener.onScaleBegin(AstGestureDetector.this);
        }

        public void onScaleEnd(ScaleGestureDetector detector) {
            mListener.onScaleEnd(AstGestureDetector.this);
        }
    }

    /**
     * Uses the fling stored during onFling, so it is meaningful only when called from inside the
     * listener's onFling.
     */
    public boolean hasSwipedToLeft() {
    	return hasSwipedToLeft(mMotionEvent1, mMotionEvent2, mVelocityX, mVelocityY);
	}
    
    /**
     * A left swipe needs e2 at least mSwipeMinDistance + 1 pixels left of e1, |velocityX| at least
     * the threshold, and vertical drift no more than mSwipeMaxVertDistance. Only the size of the
     * velocity is checked, not its sign. Example: x moving from 300 to 200 with vx -500 and a y
     * drift of 20 gives -xDiff = 100 > 40, 500 >= 80 and 20 <= 150, so it returns true.
     */
    public boolean hasSwipedToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		float velocity = 0;
		boolean swiped = false;
	
		int xDiff = (int) (e2.getX() - e1.getX());
		int yDiff = (int) (e2.getY() - e1.getY());
		velocity = velocityX;
		
		if ((Math.abs(velocity) < mSwipeThresholdVelocity) || (Math.abs(yDiff) > mSwipeMaxVertDistance) || ((-xDiff) <= mSwipeMinDistance)) 
		{
			swiped = false;
		} else {
			swiped = true;
		}
		return swiped;
	}

    public boolean hasSwipedToRight() {
    	return hasSwipedToRight(mMotionEvent1, mMotionEvent2, mVelocityX, mVelocityY);
	}
    
    /**
     * Mirrors hasSwipedToLeft but requires xDiff to be positive and above mSwipeMinDistance.
     * Coordinates are cast to int, so fractions are truncated.
     */
    public boolean hasSwipedToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		float velocity = 0;
		boolean swiped = false;
	
		int xDiff = (int) (e2.getX() - e1.getX());
		int yDiff = (int) (e2.getY() - e1.getY());
		velocity = velocityX;
		
		if ((Math.abs(velocity) < mSwipeThresholdVelocity) || (Math.abs(yDiff) > mSwipeMaxVertDistance) || ((xDiff) <= mSwipeMinDistance)) 
		{
			swiped = false;
		} else {
			swiped = true;
		}
		return swiped;
	}
    
    private boolean mFlinged;
    
    /**
     * The listener's onFling result since the last down.
     */
    public boolean hasFlinged()
    {
    	return mFlinged;
    }
}
