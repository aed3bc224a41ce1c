/*
 * Draws the text on a single line, vertically centered and stretched to the measured width by
 * letter spacing. The spare width, divided among the gaps between characters and by the text size,
 * becomes the paint's letterSpacing in ems. The canvas is then shifted left by half of one gap.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlignedTextView extends AppCompatTextView {
    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Reused on each draw, with its size and color copied from the view.
     */
    Paint paint = new Paint();

    /**
     * Draws characters one at a time, translating the canvas by each character's width plus kern
     * times the text size; the translation is not undone and the result is always 0.
     */
    private int drawKernedText(Canvas canvas,String text, float x,float y,Paint paint,float kern){
        for(int i=0;i<text.length();i++)
        {
            if(canvas!=null)
            {
                String tem= String.valueOf(text.charAt(i));
                canvas.drawText(tem,x,y,paint);
                canvas.translate(paint.measureText(tem),0);
                canvas.translate(kern*getTextSize(),0);
            }
        }
        return 0;
    }


    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        paint.setAntiAlias(true);
        // Ascent is negative, so with height 100, ascent -30 and descent 8 the baseline is (100 +
        // 22) / 2 = 61.
        int baseline = (int) ((getHeight() - (paint.descent() + paint.ascent())) / 2);
        int sw = getMeasuredWidth();
        paint.setLetterSpacing(0);
        float tw = paint.measureText(text);

        float cardinalAfter = 0;
        // With width 400, text width 300, 5 characters and text size 40, the spacing is 100 / 4 /
        // 40 = 0.625 em.
        if(!TextUtils.isEmpty(getText())&&getText().length()>1)
           cardinalAfter = (sw - tw) / (text.length() - 1) / paint.getTextSize();
        // 把拉伸距离的一半平移到前方
        canvas.translate(-cardinalAfter*getTextSize()/2, 0);
        paint.setLetterSpacing(cardinalAfter);
        canvas.drawText(text, 0, baseline, paint);
    }
}
