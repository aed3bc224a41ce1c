/*
 * Variant of BaseRecycleAdapter that keeps its own header and footer views and gives each a null
 * slot in the data list: index 0 for the header and the last index for the footer. View types come
 * from those slots. For a header or footer, onCreateViewHolder hands the stored view to onCreateVH
 * instead of inflating the item layout.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHeadRecycleAdapter<T,VH extends RecyclerView.ViewHolder> extends BaseRecycleAdapter<T,VH> {
    /**
     * Set by this class's setHeaderView and setFooterView; the base class keeps separate private
     * fields with the same names.
     */
    private View mHeaderView;
    private View mFooterView;
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;


    public BaseHeadRecycleAdapter(Context context, int layout, List<T> data) {
        super(context, layout, data);
    }

    public BaseHeadRecycleAdapter(Context context, List<T> data) {
        super(context, data);
    }

    public BaseHeadRecycleAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void addMoreData(List<T> datas) {
        if(datas!=null){
            // With a footer, the new items go in before its trailing null slot. With 5 entries
            // including the footer and 3 new items, they land at indices 4 to 6, and the notified
            // range starts at 4.
            int firstInsertPosition = getItemCount();
            if(mFooterView!=null){
                getData().addAll(getData().size()-1,datas);
                firstInsertPosition -=1;
                notifyItemRangeInserted(firstInsertPosition,datas.size());
            }else{
                getData().addAll(datas);
                notifyItemRangeInserted(firstInsertPosition,datas.size());
            }
        }
    }

    @Override
    public T getItem(int i) {
        if (getData() != null && i >= 0 && i < getData().size()) {
            return getData().get(i);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0&&mHeaderView!=null){
            return TYPE_HEADER;
        }
        if(position==getItemCount()-1&&mFooterView!=null){
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public boolean isFirstItem(int position) {
        // Position 1 is the first real item when a header slot sits at 0; any other position, or
        // one outside the list, gives false.
        if (getData() != null && position >= 0 && position < getData().size()&&position==1) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for a normal item when no layout id was given, which leaves onCreateVH to
        // build the view.
        View view = null;
        if(viewType==TYPE_HEADER){
            view = mHeaderView;
        }else if(viewType==TYPE_FOOTER){
            view = mFooterView;
        } else if(layout!=0)
            view = LayoutInflater.from(context).inflate(layout,parent,false);

        return onCreateVH(parent,viewType,view);
    }

    @Override
    public void setData(List<T> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data.clear();
        }
        if (data != null) {
            if(mHeaderView!=null){
                // Null placeholders keep data indices equal to adapter positions, so getItem(0)
                // returns null for the header.
                this.data.add(null);
            }
            this.data.addAll(data);
            if(mFooterView!=null){
                this.data.add(null);
            }
        }
    }


    @Override
    public void setFooterView(View footerView){
        this.mFooterView = footerView;
        getData().add(null);
        notifyItemInserted(getItemCount()-1);
    }

    @Override
    public void setHeaderView(View headerView){
        this.mHeaderView = headerView;
        getData().add(0,null);
        notifyItemInserted(0);
    }

}
