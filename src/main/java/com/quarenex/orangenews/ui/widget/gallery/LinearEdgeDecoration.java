/*
 * getItemOffsets gives each item a leading offset and gives only the last item a trailing one, so
 * neighbours are separated once. The two values go to left/right for a horizontal
 * LinearLayoutManager and to top/bottom for anything else.
 */
package com.quarenex.orangenews.ui.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: {@code edge} before the first item and after the last one,
 * {@code spacing} between neighbouring items, along the list's orientation.
 */
public class LinearEdgeDecoration extends RecyclerView.ItemDecoration {
    private final int edge;
    private final int spacing;

    public LinearEdgeDecoration(int edge, int spacing) {
        this.edge = edge;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // Example with 3 items, edge 16 and spacing 8: positions 0, 1 and 2 get before/after of
        // 16/0, 8/0 and 8/16. A single item gets 16/16.
        int before = pos == 0 ? edge : spacing;
        int after = pos == count - 1 ? edge : 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as vertical.
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
