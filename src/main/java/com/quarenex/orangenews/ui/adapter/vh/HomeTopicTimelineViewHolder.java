/*
 * Holds the views of one timeline item on the home topic list: a header image area, a title, open
 * and share controls, and a nested list. Two nested holders serve rows of a timeline: one with a
 * dot and a connecting line, and one with time, title, subtitle and a picture. All fields are
 * public and set once in the constructors, so an adapter reads them directly. The picture row
 * keeps the last requested path on its ImageView tag, so a reused row cancels an old load only
 * when the image actually changes.
 */
package com.quarenex.orangenews.ui.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;

/**
 * 时间轴
 */
public class HomeTopicTimelineViewHolder extends RecyclerView.ViewHolder {
    public View clImageRoot;
    public TextView tvTimeLineTitle;
    public View vOpen;
    public View vShare;
    public ImageView ivTopic;

    /**
     * Nested list inside this item; nothing in this holder sets its adapter or layout manager.
     */
    public RecyclerView rv;

    public HomeTopicTimelineViewHolder(@NonNull View itemView) {
        super(itemView);

        clImageRoot = itemView.findViewById(R.id.cl_image_root);
        ivTopic = itemView.findViewById(R.id.topic_image);
        tvTimeLineTitle = itemView.findViewById(R.id.tv_timeline_title);
        rv = itemView.findViewById(R.id.timeline_recycler_view);
        vOpen = itemView.findViewById(R.id.timeline_open);
        vShare = itemView.findViewById(R.id.timeline_share);
    }


    //列表item布局holder
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public TextView timeTextView;
        public View timelineDot;
        public View timelineLine;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.timeline_title);
            timeTextView = (TextView) itemView.findViewById(R.id.timeline_time);
            timelineDot = itemView.findViewById(R.id.timeline_dot);
            timelineLine = itemView.findViewById(R.id.timeline_line);
        }
    }


    //列表item布局holder
    public static class ItemListHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public TextView tvTitle;
        public TextView tvSubTitle;
        public ImageView ivPic;
        public View timelineLine1;

        public ItemListHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.timeline_time);
            tvTitle = (TextView) itemView.findViewById(R.id.timeline_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.timeline_sub_title);
            timelineLine1 = itemView.findViewById(R.id.timeline_line1);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);

        }

        /**
         * When the holder is reused for a different path, the old Glide request is cleared first,
         * so a late result for the previous row cannot land here; with the same path the current
         * image stays and does not flicker.
         */
        public void bind(String path) {
            if (ivPic.getTag() != null) {
                // The cast assumes the tag was set by this method; any other tag type throws
                // ClassCastException.
                boolean isTheSameImage = ((String) ivPic.getTag()).equals(path);
                if (!isTheSameImage) {
                    Glide.with(ivPic.getContext()).clear(ivPic);
                }
            }
            ivPic.setTag(path);
            // The path is passed through the resize helper with the 320 width constant; 15 is the
            // corner radius.
            GlideUtils.loadRoundRadius(CommUtils.getAliyunOssResizeImage(path, Constant.ALI_PIC_W_320_2), ivPic, 15);
        }

        /**
         * Clears any pending load and shows the default mipmap, but leaves the tag set, so a later
         * bind with the same path skips the clear.
         */
        public void recycleImage() {
            Glide.with(ivPic.getContext()).clear(ivPic);
            ivPic.setImageResource(R.mipmap.ic_default);
        }
    }
}
