/*
 * Turns a list of picked media into a grid of thumbnail cells, with one extra add cell at the end
 * while fewer than selectMax are picked. getItemCount and getItemViewType together place that
 * cell, and onBindViewHolder wires each cell: the add cell calls the add listener, a picture's
 * delete corner removes it from the list in place, and a tap on a picture reports its position.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures as a grid of thumbnails, each with a delete corner, followed by an "add"
 * cell while fewer than the maximum are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addListener;
    private OnItemClickListener itemListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener addListener) {
        this.context = context;
        this.addListener = addListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so deletes made here show in it; neither
     * this nor setSelectMax notifies the view, so a change appears after the caller's next notify.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells with the last being add, while 9 pictures give
        // 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the extra cell, so a picture is
        // never marked as add.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.ico_img_add);
            // Views are recycled, so each branch sets the delete corner's visibility itself.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.delete.setVisibility(View.VISIBLE);
        GlideUtils.load(context, media.getRealPath(), holder.image);
        holder.delete.setOnClickListener(v -> {
            // Reads the position at tap time because earlier deletes shift cells; NO_POSITION or
            // an index past the list means the cell is already going away, so the tap is ignored.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION && at < list.size()) {
                list.remove(at);
                notifyItemRemoved(at);
                notifyItemRangeChanged(at, list.size());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            delete = view.findViewById(R.id.ll_del);
        }
    }
}
