/*
 * Spaces items in a RecyclerView grid through item offsets. The column gap is split between
 * neighbouring items so outer edges get none. Each row after the first is pushed down by space.
 * The paint is set up from the color and space but onDraw adds nothing of its own.
 */
package com.quarenex.orangenews.media.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint; //画笔
    private int color = 0;//间隔的颜色，默认透明
    private int space = 1;//间隔的高度，默认1px

    //构造器
    public RecycleGridDivider() {
        // Defaults are a 1px gap and color 0.
        this(1, 0);

    }

    public RecycleGridDivider(int space) {
        this(space, 0);
    }

    public RecycleGridDivider(int space, int color) {
        this.space = space;
        this.color = color;
        // The paint is built once from the values given to the constructor.
        initPaint();
    }

    //画笔的创建
    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    //用于指定Item项的偏移量（我们可以把间距间接的看成Item项的偏移量）
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Requires a GridLayoutManager; with any other layout manager this cast throws.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        // The gap between columns is shared between the two neighbours so every item keeps the
        // same width. With space 10 the gap is 10; with an odd space of 9 it is 8.
        int realHalfSpace = space / 2;
        int gap = realHalfSpace * 2;
        int column = position % spanCount;
        // With spanCount 3 and gap 10, columns get (left,right) = (0,7), (3,4), (6,0); each inner
        // gap sums to 10 (7+3, 4+6) and the outer edges get 0.
        int left = column * gap / spanCount;
        int right = gap - (column + 1) * gap / spanCount;
        // 第一行上方不设置间距
        if (position < spanCount) {
            int spanOne = spanCount - 1;
            int spanPos = position % spanCount;
            // Outer columns get no gap on the outer edge. With spanCount 1 this first branch
            // always applies.
            if(spanPos==0) {
                outRect.set(left, 0, right, 0);
                return;
            }

            if(spanPos==spanOne) {
                outRect.set(left, 0, right, 0);
                return;
            }
            outRect.set(left, 0, right, 0);
            return;
        }
        int spanOne = spanCount - 1;
        int spanPos = position % spanCount;
        if(spanPos==0) {
            // Rows after the first get a top offset of the full space, not the even gap, so an odd
            // space of 9 gives 9 vertically.
            outRect.set(left, space, right, 0);
            return;
        }

        if(spanPos==spanOne) {
            outRect.set(left, space, right, 0);
            return;
        }
        outRect.set(left, space, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
