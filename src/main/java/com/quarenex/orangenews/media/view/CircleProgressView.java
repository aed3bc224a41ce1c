/*
 * Draws a circular progress ring: first a full light-grey ring, then an orange arc starting at the
 * top and sweeping clockwise in proportion to mProgress. The drawing uses only mProgress; the
 * maximum and the two hint strings are only stored and returned. setProgress redraws from the UI
 * thread, and setProgressNotInUiThread posts the redraw so it can be called from another thread.
 */
package com.quarenex.orangenews.media.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条加载控件
 */
public class CircleProgressView extends View {

    private final static String TAG = "CircleProgressBar";
    private final Context mContext;
    private final RectF mRectF;
    private final Paint mPaint;
    private int mMaxProgress = 100;
    /**
     * Treated as a fraction of a full turn, since onDraw multiplies it by 360; for example 0.25
     * gives a 90-degree sweep.
     */
    private float mProgress = 0;
    private String mTxtHint1; // 显示的文字
    private String mTxtHint2; // 显示的文字
    private final int mCircleLineStrokeWidth = 8; // 圆环的宽度
    private final int mTxtStrokeWidth = 2;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context,attrs);

        mContext = context;

        mRectF = new RectF();
        mPaint = new Paint();
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width_2 = this.getWidth();
        int heigth_2 = this.getHeight();
        // The ring uses the smaller side as a square anchored at the top-left; for example a
        // 120x80 view draws an 80x80 ring on the left edge, not centred.
        if(width_2 != heigth_2) {
            width_2 = Math.min(width_2, heigth_2);
            heigth_2 = width_2 ;
        }

        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(233, 233, 233));
        canvas.drawColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(mCircleLineStrokeWidth); // 设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        // An inset of 4 is half the 8-pixel stroke, so the stroke, which is centred on the oval
        // edge, stays inside the square.
        mRectF.left = 4; // 左上角x
        mRectF.top = 4; // 左上角y
        mRectF.right = width_2 - 4; // 右下角x
        mRectF.bottom = heigth_2 - 4; // 右下角y
        // A start angle of -90 degrees is twelve o'clock, and a 360-degree sweep draws the full
        // background ring.
        canvas.drawArc(mRectF, -90, 360, false, mPaint); // 绘制最底下的圆环

        mPaint.setColor(Color.parseColor("#F57423"));
        // Example: mProgress 0.5 gives a 180-degree sweep, from the top down to the bottom along
        // the right side.
        canvas.drawArc(mRectF, -90, mProgress * 360, false, mPaint);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // invalidate must be called on the UI thread.
        invalidate();
    }

    public void setProgressNotInUiThread(float progress) {
        mProgress = progress;
        // postInvalidate queues the redraw on the UI thread, so this variant can be called from a
        // worker thread.
        this.postInvalidate();
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public void setmTxtHint1(String mTxtHint1) {
        this.mTxtHint1 = mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    public void setmTxtHint2(String mTxtHint2) {
        this.mTxtHint2 = mTxtHint2;
    }
}
