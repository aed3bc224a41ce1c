/*
 * Draws plain String text justified to the view's content width. Each line except the last is
 * drawn character by character, with equal extra gaps so it spans the content width; the last line
 * is drawn left-aligned without stretching. Text that is not a String, such as styled spans, falls
 * back to normal TextView drawing. An XML attribute can also stretch text that fits on a single
 * line.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarenex.orangenews.R;

/**
 * Align text view which supports justifying its text.
 */
public class AlignTextView extends AppCompatTextView {

    /**
     * Read from the first attribute of the AlignTextView styleable; when true, one-line text is
     * stretched too, otherwise it is drawn like a normal last line.
     */
    private boolean alignOnlyOneLine = false;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        CharSequence charSequence = getText();

        // Just draw the text normally if it's not a string
        if (!(charSequence instanceof String)) {
            super.onDraw(canvas);
            return;
        }

        String text = (String) charSequence;
        Layout layout = getLayout();
        float width;

        // Line bounds come from the TextView's own layout, so wrapping matches what the superclass
        // would draw; baselines are shifted down by the top padding.
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineBaseLine = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                drawScaledText(canvas, text.substring(lineStart, lineEnd), lineBaseLine, width);

            } else if (i == layout.getLineCount() - 1) {
                //最后一行
                String line = text.substring(lineStart);
                // The last line takes the rest of the text and starts at the left padding, and the
                // loop ends here.
                canvas.drawText(line, getPaddingLeft(), lineBaseLine, getPaint());
                break;
            } else {
                width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                drawScaledText(canvas, text.substring(lineStart, lineEnd), lineBaseLine, width);
            }
        }
    }

    /**
     * 绘制自适应拉伸文字
     */
    private void drawScaledText(Canvas canvas, String line, int baseLine, float lineWidth) {
        // Spreads the leftover width evenly between characters; a 300 px content width, 240 px of
        // text and 7 characters give a 10 px gap after each of the first six.
        if (line.length() < 1) {
            return;
        }

        float x = getPaddingLeft();

        // A line ending in a newline, or a single character, is drawn as is, which also avoids
        // dividing by zero gaps.
        if (line.charAt(line.length() - 1) == '\n' || line.length() - 1 == 0) {
            canvas.drawText(line, x, baseLine, getPaint());
        } else {
            float gap = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / (line.length() - 1);

            for (int i = 0; i < line.length(); i++) {
                String c = String.valueOf(line.charAt(i));
                float cw = Layout.getDesiredWidth(c, getPaint());
                canvas.drawText(c, x, baseLine, getPaint());
                x += cw + gap;
            }
        }
    }
}
