/*
 * Binds catalogue rows of MediaData: title, duration, a try or lock badge, and a play icon with a
 * transition name for each row. The playing row's title gets the primary colour, both in a full
 * bind and in a partial update that redoes only that colour when the payload 1 is posted.
 */
package com.quarenex.orangenews.media.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.utils.ClientUtil;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;

import java.util.List;

/**
 * 目录 adapter
 */
public class MediaCatalogAdapter extends BaseRecycleAdapter<MediaInfo.MediaData, MediaCatalogAdapter.ViewHolder> {

    public MediaCatalogAdapter(Context context) {
        super(context, R.layout.item_media_catalog, null);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaInfo.MediaData mediaData = getData().get(holder.getLayoutPosition());
        holder.mTitle.setText(mediaData.title);
        // duration is in seconds. Multiplying by 1000L does the math in long, so 125 becomes
        // 125000 ms and large values cannot overflow int.
        holder.mTime.setText(ClientUtil.time2String(mediaData.duration * 1000L));
        holder.mTitle.setTextColor(mediaData.isSelectPlay ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.titleTextColor));
        // A paid item not yet bought shows the try label if a trial is allowed and the lock
        // otherwise; free or bought items show neither. INVISIBLE keeps the hidden badge's space,
        // so the row layout stays the same.
        if (mediaData.salePrice != 0 && mediaData.isBuy != MediaInfo.MediaBuyState.BUY.state) {
            if (mediaData.canTry == MediaInfo.MediaBuyState.CAN_TRY.state) {
                holder.mTry.setVisibility(View.VISIBLE);
                holder.mLock.setVisibility(View.INVISIBLE);
            } else {
                holder.mTry.setVisibility(View.INVISIBLE);
                holder.mLock.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mLock.setVisibility(View.INVISIBLE);
            holder.mTry.setVisibility(View.INVISIBLE);
        }
        // The adapter position makes each row's name unique, for example play_bar:3.
        ViewCompat.setTransitionName(holder.mIvPlay, "play_bar:" + position);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void updateLocalView(ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.updateLocalView(holder, position, payloads);
        // contains(1) autoboxes to Integer 1, so only a notify with that Integer payload recolours
        // the title; other payloads change nothing here.
        if (payloads.contains(1)) {
            MediaInfo.MediaData mediaData = getData().get(holder.getLayoutPosition());
            holder.mTitle.setTextColor(mediaData.isSelectPlay ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.titleTextColor));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mTry;
        public ImageView mIvPlay;
        public ImageView mLock;
        public TextView mTime;

        public ViewHolder(View items) {
            super(items);
            mTitle = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);
            mLock = itemView.findViewById(R.id.iv_lock);
            mTry = itemView.findViewById(R.id.tv_try);
            mIvPlay = itemView.findViewById(R.id.iv_play);
        }
    }

}
