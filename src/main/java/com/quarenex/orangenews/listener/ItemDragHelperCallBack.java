/*
 * Rules for ItemTouchHelper on the channel grid: only shown channels get drag directions and no
 * swipe. A move is accepted only between two holders of the same view type. The callback moves no
 * data itself and only passes the from and to positions to the listener.
 */
package com.quarenex.orangenews.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.model.entity.Channel;

/**
 * Drags a shown channel over the other shown channels of the channel grid and reports each step;
 * headers and hidden channels neither move nor take a dragged channel.
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {
    private final OnChannelListener mOnChannelListener;

    public ItemDragHelperCallBack(OnChannelListener onChannelListener) {
        mOnChannelListener = onChannelListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags for every other type, headers included, mean those rows can never be picked
        // up; swipe flags are always zero, so onSwiped is never reached.
        if (viewHolder.getItemViewType() != Channel.TYPE_MY_CHANNEL) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Refusing a different type keeps a drag from crossing a header into the hidden channels;
        // returning false leaves the dragged row where it is.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (mOnChannelListener != null) {
            // The positions are read at the moment of each step, so the listener sees one adjacent
            // step per call and must move its data to match.
            mOnChannelListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag on its own; one starts only through an explicit
        // startDrag call, such as the adapter's long-press path.
        return false;
    }
}
