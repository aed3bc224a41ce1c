/*
 * Indents the first lines of a paragraph by a fixed pixel margin, leaves the remaining lines flush
 * and draws nothing in the indent.
 */
package com.quarenex.orangenews.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class CustomLeadingMarginSpan implements LeadingMarginSpan.LeadingMarginSpan2 {

    private int margin;
    private int lines;

    public CustomLeadingMarginSpan(int margin, int lines){
        this.margin = margin;
        this.lines = lines;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? margin : 0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lines;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
