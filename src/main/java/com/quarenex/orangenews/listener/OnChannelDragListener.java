/*
 * Adds drag-start and position-based item-click callbacks to the channel move callbacks.
 */
package com.quarenex.orangenews.listener;

import com.chad.library.adapter.base.BaseViewHolder;

public interface OnChannelDragListener extends OnChannelListener{

    void onStarDrag(BaseViewHolder baseViewHolder);

    void onChannelItemClick(int position);
}
