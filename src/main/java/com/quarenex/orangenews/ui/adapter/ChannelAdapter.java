/*
 * The grid is driven by one list whose order the code relies on: header at 0, shown channels, the
 * second header, then hidden channels. Every position below is derived from that order and from
 * counting the shown channels. A tap or long press changes a channel's item type in place. It then
 * tells OnChannelDragListener the old and new positions, which leaves the list reorder to the
 * listener, and rebinds the target row. The edit flag is toggled from the header's text or from
 * the optional right image and read on every bind.
 */
package com.quarenex.orangenews.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.listener.OnChannelDragListener;
import com.quarenex.orangenews.model.entity.Channel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The channel editor's grid: a "my channels" header, the shown channels, an "add channels" header
 * and the hidden channels. A tap on a hidden channel shows it; in edit mode a tap on a shown channel
 * hides it and a long press drags it. The first shown channel stays fixed.
 */
public class ChannelAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The caller's list, not a copy; the listener and this adapter change the same objects, so
     * both see each move.
     */
    private final List<Channel> mData;
    private final ImageView mChannelRight;
    private OnChannelDragListener mOnChannelDragListener;
    private boolean isEdit;

    public ChannelAdapter(List<Channel> data, ImageView channelRight) {
        mData = data;
        mChannelRight = channelRight;
        if (mChannelRight != null) {
            // The right image and the header's text both toggle edit mode through setEdit.
            mChannelRight.setOnClickListener(v -> setEdit(!isEdit));
        }
    }

    public void setOnChannelDragListener(OnChannelDragListener onChannelDragListener) {
        // May stay null; every call to it is checked first, and without it taps change types but
        // no row is moved.
        mOnChannelDragListener = onChannelDragListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the channel's current item type, so changing that type and rebinding
        // switches the row's behaviour.
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The number of shown channels. */
    public int getMyChannelSize() {
        // Counts over the whole list on each call; moveToMy and moveToOther derive their target
        // positions from it.
        int size = 0;
        for (Channel channel : mData) {
            if (channel.getItemType() == Channel.TYPE_MY_CHANNEL) {
                size++;
            }
        }
        return size;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both headers use the title layout; every other type, including an unknown one, uses the
        // channel cell.
        boolean header = viewType == Channel.TYPE_MY || viewType == Channel.TYPE_OTHER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? R.layout.item_channel_title : R.layout.item_channel, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Channel channel = mData.get(position);
        switch (channel.getItemType()) {
            case Channel.TYPE_MY:
                holder.setText(R.id.tvTitle, channel.channelTitle);
                holder.setText(R.id.tvContent, channel.channelCode);
                TextView tvEdit = holder.getView(R.id.tvEdit);
                tvEdit.setVisibility(View.VISIBLE);
                // Reflects isEdit at bind time, so setEdit's rebind swaps the label.
                tvEdit.setText(isEdit ? R.string.channel_edit_done : R.string.channel_edit);
                tvEdit.setOnClickListener(v -> setEdit(!isEdit));
                break;
            case Channel.TYPE_OTHER:
                holder.setText(R.id.tvTitle, channel.channelTitle);
                holder.setText(R.id.tvContent, channel.channelCode);
                holder.getView(R.id.tvEdit).setVisibility(View.GONE);
                break;
            case Channel.TYPE_MY_CHANNEL:
                holder.setText(R.id.tvChannel, title(channel));
                // Position 1 is the first shown channel, right after the header; it never gets a
                // delete icon, cannot be hidden by a tap and cannot be long-pressed.
                boolean fixed = holder.getAdapterPosition() == 1;
                holder.getView(R.id.ivDelete).setVisibility(isEdit && !fixed ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at tap time rather than captured at bind, since drags
                    // and moves shift rows; NO_POSITION means the row is being removed.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (!isEdit) {
                        if (mOnChannelDragListener != null) {
                            mOnChannelDragListener.onChannelItemClick(pos);
                        }
                    } else if (pos != 1) {
                        moveToOther(pos);
                    }
                });
                holder.itemView.setOnLongClickListener(v -> {
                    // Returning false leaves the press unhandled, so the fixed channel starts
                    // neither edit mode nor a drag.
                    if (holder.getAdapterPosition() == 1) {
                        return false;
                    }
                    if (!isEdit) {
                        // A long press outside edit mode first turns it on, then hands the holder
                        // over for dragging.
                        setEdit(true);
                    }
                    if (mOnChannelDragListener != null) {
                        mOnChannelDragListener.onStarDrag(holder);
                    }
                    return true;
                });
                break;
            case Channel.TYPE_OTHER_CHANNEL:
                holder.setText(R.id.tvChannel, title(channel));
                holder.getView(R.id.ivDelete).setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // A hidden channel is shown on tap whether or not edit mode is on.
                        moveToMy(pos);
                    }
                });
                // Hidden channels have no long-press action, so none can be dragged.
                holder.itemView.setOnLongClickListener(null);
                break;
            default:
                break;
        }
    }

    private void moveToMy(int position) {
        // Example: with [header, A, B, header, C], tapping C at 4 makes it shown, so the count is
        // 3 and endPos 3; moving 4 to 3 gives [header, A, B, C, header], which puts C right after
        // B.
        mData.get(position).setItemType(Channel.TYPE_MY_CHANNEL);
        // After the header and the shown channels, which now count this one.
        int endPos = getMyChannelSize();
        if (mOnChannelDragListener != null) {
            mOnChannelDragListener.onMoveToMyChannel(position, endPos);
        }
        // After the listener has moved the row, this rebind gives it its new type's icon and click
        // handling.
        notifyItemChanged(endPos);
    }

    private void moveToOther(int position) {
        // Example: with [header, A, B, C, header, D], tapping C at 3 in edit mode leaves 2 shown,
        // so endPos is 4; moving 3 to 4 gives [header, A, B, header, C, D], which puts C first
        // among the hidden.
        mData.get(position).setItemType(Channel.TYPE_OTHER_CHANNEL);
        // Right after the second header: the header, the remaining shown channels, the header.
        int endPos = getMyChannelSize() + 2;
        if (mOnChannelDragListener != null) {
            mOnChannelDragListener.onMoveToOtherChannel(position, endPos);
        }
        notifyItemChanged(endPos);
    }

    private void setEdit(boolean edit) {
        // The flag is set before notifying, so each rebind reads the new mode.
        isEdit = edit;
        // Rebinds the same holders: a full data change would recycle them, and the long press's
        // drag would lose the holder it has just picked up.
        notifyItemRangeChanged(0, getItemCount(), "edit");
    }

    private static String title(Channel channel) {
        // The name is used only when the title is null; an empty title is shown as it is.
        return channel.channelTitle != null ? channel.channelTitle : channel.channelName;
    }
}
