/*
 * Generic RecyclerView adapter base that keeps its items in one list, creates view holders through
 * the abstract onCreateVH, and offers an item click callback, partial rebinding through payloads,
 * and optional header and footer views. Headers and footers are not stored apart: each takes a
 * null slot in the data list, at index 0 and at the end, so adapter positions equal list indices
 * and getItemCount is just the list size. setData only rebuilds the list; update pairs it with
 * notifyDataSetChanged, while setHeaderView, setFooterView and addMoreData send their own insert
 * notifications. BVH is a ready-made holder with view lookup and text helpers.
 */
package com.quarenex.orangenews.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;


    protected OnItemClick<T, VH> onItemClick;
    protected int layout;
    /**
     * May be null until getData creates an empty list on first access.
     */
    protected List<T> data;
    protected Context context;
    public int mAdapterType;
    private View mHeaderView;
    private View mFooterView;


    public BaseRecycleAdapter(Context context, int layout, List<T> data) {
        this.layout = layout;
        this.data = data;
        this.context = context;
    }


    public BaseRecycleAdapter(Context context, List<T> data) {
        this.data = data;
        this.context = context;
    }


    public BaseRecycleAdapter(Context context, int layout) {

        this.context = context;
        this.layout = layout;
    }


    public BaseRecycleAdapter<T, VH> setOnItemClick(OnItemClick<T, VH> onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }


    public List<T> getData() {
        // Creating the list on first access lets every other method call getData().size() without
        // a null check.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void addMoreData(List<T> datas) {
        if(datas!=null){
            int firstInsertPosition = getItemCount();
            if(mFooterView!=null){
                // Inserts before the trailing footer slot. The notified range starts at the old
                // footer index, and the footer now follows the new items.
                getData().addAll(getData().size()-1,datas);
                firstInsertPosition -=1;
                notifyItemRangeInserted(firstInsertPosition,datas.size());
            }else{
                getData().addAll(datas);
                notifyItemRangeInserted(firstInsertPosition,datas.size());
            }
        }
    }

    /**
     * Returns null both for an index outside the list and for the header and footer slots.
     */
    public T getItem(int i) {
        if (getData() != null && i >= 0 && i < getData().size()) {
            return getData().get(i);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    public int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    public int getFooterCount() {
        return mFooterView == null ? 0 : 1;
    }

    /**
     * Uses the same slot rules as the null placeholders: a header only at position 0 and a footer
     * only at the last position.
     */
    public int getItemType(int position) {
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        if (onItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time, so it stays correct even
                    // if items were inserted or removed after binding.
                    onItemClick.onClick(holder, holder.getLayoutPosition(), getItem(holder.getLayoutPosition()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Nothing is bound while the list is empty. An empty payload list means a full bind;
        // otherwise only the changed views are refreshed through updateLocalView.
        if (getData().isEmpty()) {
            return;
        }
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            updateLocalView(holder, position, payloads);
        }
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType, View view);


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType, layout != 0 ? LayoutInflater.from(context).inflate(layout, parent, false) : null);
    }

    public void setData(List<T> data) {
        // When the caller passes this adapter's own list, it is copied first, because the clear
        // below would otherwise empty the source before addAll reads it.
        if (data != null && data == this.data) {
            data = new ArrayList<>(data);
        }
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data.clear();
        }
        if (data != null) {
            if(mHeaderView!=null){
                this.data.add(null);
            }
            this.data.addAll(data);
            if(mFooterView!=null){
                this.data.add(null);
            }
        }
    }

    //修改item指定view显示
    public void updateLocalView(VH holder, int position, List<Object> payload) {
    }

    public void extraMethod(Object... args) {
    }


    @SuppressLint("NotifyDataSetChanged")
    public void update(List<T> datas) {
        // setData sends no notification itself, so the whole list is redrawn here.
        setData(datas);
        notifyDataSetChanged();
    }

    public int getColorRes(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public interface OnItemClick<T, VH> {
        void onClick(VH holder, int position, T data);
    }

    public static class BVH extends RecyclerView.ViewHolder {

        public BVH(@NonNull View itemView) {
            super(itemView);
        }

        public <T extends View> T getView(@IdRes int id) {
            return itemView.findViewById(id);
        }

        public BVH setText(int id, String text) {
            TextView tx = getView(id);
            tx.setText(text);
            return this;
        }

        public BVH setTextColor(int id, int color) {
            TextView tx = getView(id);
            tx.setTextColor(color);
            return this;
        }
    }

    public void setFooterView(View footerView) {
        this.mFooterView = footerView;
        // The null slot gives the footer its own adapter position at the end of the list.
        getData().add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Putting the slot at index 0 moves every existing item down by one position.
        getData().add(0, null);
        notifyItemInserted(0);
    }
}
