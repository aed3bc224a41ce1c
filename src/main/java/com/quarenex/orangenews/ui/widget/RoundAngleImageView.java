/*
 * Clips an image view to a rounded rectangle whose four corners can have different radii, read
 * from XML attributes or set in code. The view bounds and the radii array together build one path;
 * onSizeChanged and setCornerRadius both rebuild it, and draw clips to it on every frame.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarenex.orangenews.R;

/**
 * 圆角ImageView，四个角可分别设置半径
 *
 */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Eight values, an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect expects.
     */
    private final float[] mRadii = new float[8];


    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttr(context, attrs);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        // Without attributes all radii stay 0, which gives square corners.
        if (attrs == null) {
            return;
        }

        // 各角未单独设置时使用统一半径
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        // The value at index 2 is the default for the other four, so setting only that attribute
        // rounds every corner equally, and any per-corner value overrides it.
        float radiusAll = a.getDimension(2, 0.0F);
        float radiusTL = a.getDimension(3, radiusAll);
        float radiusTR = a.getDimension(4, radiusAll);
        float radiusBR = a.getDimension(1, radiusAll);
        float radiusBL = a.getDimension(0, radiusAll);
        a.recycle();

        setCornerRadius(radiusTL, radiusTR, radiusBR, radiusBL);
    }

    private void updatePath() {
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring keeps the clip from affecting whatever the canvas draws after this
        // view.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        updatePath();
    }

    public void setCornerRadius(float radiusTL, float radiusTR, float radiusBR, float radiusBL) {
        // Giving each corner equal x and y radii makes it a circular arc instead of an elliptical
        // one.
        mRadii[0] = radiusTL;
        mRadii[1] = radiusTL;

        mRadii[2] = radiusTR;
        mRadii[3] = radiusTR;

        mRadii[4] = radiusBR;
        mRadii[5] = radiusBR;

        mRadii[6] = radiusBL;
        mRadii[7] = radiusBL;

        // The path is rebuilt first, so the redraw that invalidate requests already clips to the
        // new radii.
        updatePath();
        invalidate();
    }

    public void setRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }
}
