/*
 * Draws a fixed blue square from (10,10) to (100,100) with its edges softened by a normal blur
 * mask. The paint and filter are built once in init and reused on each draw.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BlurredEdgeView extends View {

    private Paint paint;
    private BlurMaskFilter blurMaskFilter;

    public BlurredEdgeView(Context context) {
        super(context);
        init();
    }

    public BlurredEdgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 创建一个模糊掩码过滤器
        blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurMaskFilter);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.BLUE); // 设置填充颜色

        // 绘制一个矩形，模糊边缘应用
        canvas.drawRect(10, 10, 100, 100, paint);
    }
}
