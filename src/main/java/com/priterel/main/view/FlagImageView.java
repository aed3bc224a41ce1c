/*
 * Draws a filled circle in a flag color inside a white ring MARGIN pixels wide. setFlagColor
 * stores the color, and onDraw falls back to black while no color has been set.
 */
package com.priterel.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FlagImageView extends View {
    private Paint paint = new Paint();
    private int color = 0;

    public FlagImageView(Context context) {
        super(context);
    }
    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FlagImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The ring comes from painting a full white circle and then a smaller colored circle over
        // it. With width 40, the white radius is 20 and the colored radius is 17.
        paint.setStrokeWidth(MARGIN);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(width /2, height / 2, width /2, this.paint);	//大圆
        // Color 0 is treated as unset, so a value of 0 (fully transparent) is drawn as black.
        // After the first draw, the field holds black.
        if(color == 0) {
            color = Color.BLACK;
        }
        paint.setColor(color);
        canvas.drawCircle(width / 2, height / 2, width/2 - MARGIN, this.paint);	//小圆
    }

    /**
     * Does not invalidate the view, so the new color shows on the next draw.
     */
    public void setFlagColor(int color){
        this.color = color;
    }

    private static final int MARGIN = 3;
}
