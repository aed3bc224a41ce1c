/*
 * Grid view that measures its height with an AT_MOST spec of the largest size a MeasureSpec can
 * hold, so it lays out all its rows at full height.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {


    public MyGridView(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    /**
     * 重写该方法，使GridView在ScrollView中完整展开显示
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hsMode = MeasureSpec.AT_MOST;
        // A MeasureSpec keeps its size in the low 30 bits, so MAX_VALUE >> 2 is the largest size
        // that leaves the mode bits clear.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, hsMode);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
