/*
 * A LinearLayout that paints a white background with rounded right-hand corners over a drop
 * shadow. initView sets up the paints and reads the corner radius from resources. onSizeChanged
 * rebuilds the clip path for the current size. onDraw draws the shadowed rounded rect along the
 * right edge, then clips to the path and fills it. updateRadius converts a dp value to pixels,
 * rebuilds the path and redraws.
 */
package com.quarenex.orangenews.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;

public class ShadowLayerView extends LinearLayout {
    private Paint shadowPaint;
    private Paint bgPaint;
    private RectF shadowRect;
    private Path clipPath;
    private float shadowSize;
    private int radius;

    public ShadowLayerView(Context context) {
        this(context, null);
    }

    public ShadowLayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // shadowSize must be known before the shadow layer is configured
        shadowSize = getResources().getDimension(R.dimen.play_bar_shadow);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setShadowLayer(shadowSize, shadowSize / 2, shadowSize / 2, 0x66568845);
        // The view is drawn on a software layer, since a paint shadow layer on shapes is not drawn
        // on hardware-accelerated canvases on many Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, shadowPaint);
        // A LinearLayout skips onDraw unless told it draws.
        setWillNotDraw(false);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);

        clipPath = new Path();
        shadowRect = new RectF(0, 0, 0, 0);

        radius = getResources().getDimensionPixelSize(R.dimen.voice_bar_h);
    }

    public ShadowLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shadow covers only the rightmost 2*radius pixels. With a width of 300 and a radius
        // of 40 it spans x 260..300, so its rounded ends sit under the path's rounded right
        // corners.
        shadowRect.set(getWidth() - radius * 2, 0, getWidth(), getHeight());
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
        canvas.clipPath(clipPath);
        canvas.drawPath(clipPath, bgPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        RectF clipRect = new RectF(0, 0, w, h);
        // The radii array lists x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the right corners are rounded.
        clipPath.addRoundRect(clipRect, new float[]{0, 0, radius, radius, radius, radius, 0, 0}, Path.Direction.CW);
    }

    public void updateRadius(int radius){
        this.radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
        // Rebuilds the clip path with the new radius at the current size.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}
