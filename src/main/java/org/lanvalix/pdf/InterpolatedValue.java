/*
 * Animates a float from a start value to an end value over a set time using a deceleration curve,
 * computed from the wall clock whenever the value is read. Callers call start, then poll getValue
 * and stop once isFinished is true.
 */
package org.lanvalix.pdf;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class InterpolatedValue {
	/**
	 * The interpolator is created on the first start and reused afterwards. A duration of zero
	 * makes mEndTime equal to mStartTime, so the next read returns the end value and never divides
	 * by zero.
	 */
	public void start(float start, float end, int duration) {
		
		mFinished = false;
		mStartTime = System.currentTimeMillis();
		mEndTime = mStartTime + duration;
		mDuration = duration;
		if (null == mInterpolator) {
			mInterpolator = new DecelerateInterpolator();
		}
		mStartValue = start;
		mEndValue = end;
	}
	/**
	 * isFinished becomes true only here, once the end time is reached. Example: from 0 to 100 over
	 * 1000 ms, a read at 500 ms gives t = 0.5, the curve 1 - (1 - 0.5)^2 = 0.75, and so 75. Before
	 * any start, mEndTime is zero, so the read returns the end value 0.
	 */
	public float getValue() {
		float retValue;
		long curTime = System.currentTimeMillis();
		
		if (curTime >= mEndTime) {
			mFinished = true;
			retValue = mEndValue;
		} else {
			float perTime = (float)(curTime - mStartTime)/mDuration;
			float perValue = mInterpolator.getInterpolation(perTime);
			retValue = mStartValue+perValue*(mEndValue - mStartValue);
		}
		return retValue;
	}
	public boolean isFinished() {
		return mFinished;
	}
	private long mStartTime;
	private long mEndTime;
	private float mStartValue;
	private float mEndValue;
	private float mDuration;
	private Interpolator mInterpolator = null;
	private boolean mFinished = true;
}
