/*
 * For each child, getItemOffsets finds its adapter position and derives its span (column) and line
 * (row) from the span count. It then splits the spacing between neighbouring cells so every gap
 * adds up to the same total. Offsets are worked out as across and along values and then mapped to
 * left/right or top/bottom by the grid's orientation.
 */
package com.quarenex.orangenews.ui.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even {@code spacing} px gaps between the cells of a grid, in both directions; with
 * {@code includeEdge} the outer edges get the same gap.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no position and gets no offsets.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as a single vertical column.
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean horizontal = lm instanceof GridLayoutManager
                && ((GridLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        int span = pos % spans;
        int line = pos / spans;
        int across0;
        int across1;
        int along0;
        if (includeEdge) {
            // Example with spacing 10 and 3 spans: spans 0, 1 and 2 get 10/3, 7/6 and 4/10, so
            // inner gaps are 3+7 and 6+4 = 10 and each edge is 10.
            across0 = spacing - span * spacing / spans;
            across1 = (span + 1) * spacing / spans;
            along0 = line == 0 ? spacing : 0;
        } else {
            // Same case without edges: 0/7, 3/4 and 6/0, so inner gaps are still 10 and the outer
            // edges are 0.
            across0 = span * spacing / spans;
            across1 = spacing - (span + 1) * spacing / spans;
            // Rows after the first get a leading gap, so the first row sits flush at the start.
            along0 = line == 0 ? 0 : spacing;
        }
        int along1 = includeEdge ? spacing : 0;
        if (horizontal) {
            outRect.set(along0, across0, along1, across1);
        } else {
            outRect.set(across0, along0, across1, along1);
        }
    }
}
