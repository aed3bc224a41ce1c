/*
 * LinearLayoutManager whose constructors pass straight to the parent, and whose onItemsAdded
 * override has an empty body. Item insertions reach this callback and nothing runs.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NoFocusScrollLinearLayoutManager extends LinearLayoutManager {
    public NoFocusScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoFocusScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Constructor used when the manager is declared in XML layout attributes.
     */
    public NoFocusScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Left empty on purpose, so no layout work is attached to insertion events here.
     */
    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
    }
}
