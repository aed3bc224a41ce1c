/*
 * Item decoration for a linear RecyclerView that reserves `size` px after each item and paints a
 * strip there. getItemOffsets makes the gap, below an item in vertical lists or to its right
 * otherwise, and onDraw fills that same gap with the paint colour. Both use isLast, so the final
 * adapter item gets neither gap nor strip.
 */
package com.light.uikit.powerfulrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of {@code size} px in {@code color} after every item but the last, across a linear
 * list, inset by {@code startPadding} and {@code endPadding} px.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final int startPadding;
    private final int endPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDecoration(Context context, int orientation, int color, int size, int startPadding, int endPadding) {
        this.orientation = orientation;
        this.size = size;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Compares the view's adapter position with the count in state, so "last" means the last item
     * of the data, not the last child on screen.
     */
    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item gets a zero rect; a stale non-zero rect would leave a gap after the list
        // end.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, so only dividers of items on screen are drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts at the child's bottom edge, inside the gap made by
                // getItemOffsets. Example: size 2 and bottom 100 paint rows 100 to 102, between
                // the parent's padding and the two insets.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + startPadding, top,
                        parent.getWidth() - parent.getPaddingRight() - endPadding, top + size, paint);
            } else {
                // Horizontal case: the strip starts at the child's right edge and spans the
                // height, inset from the top and bottom padding.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + startPadding,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - endPadding, paint);
            }
        }
    }
}
