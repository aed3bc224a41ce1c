package com.quarenex.orangenews.ui.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: {@code spacing} between neighbouring items across and along the spans,
 * and around the outside too when {@code includeEdge}. Works for vertical and horizontal grids.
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
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean horizontal = lm instanceof GridLayoutManager
                && ((GridLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        int span = position % spans;
        int line = position / spans;
        int across1;
        int across2;
        if (includeEdge) {
            across1 = spacing - span * spacing / spans;
            across2 = (span + 1) * spacing / spans;
        } else {
            across1 = span * spacing / spans;
            across2 = spacing - (span + 1) * spacing / spans;
        }
        int along1 = includeEdge && line == 0 ? spacing : (line > 0 ? spacing : 0);
        int along2 = includeEdge ? spacing : 0;
        if (horizontal) {
            outRect.set(along1, across1, along2, across2);
        } else {
            outRect.set(across1, along1, across2, along2);
        }
    }
}
