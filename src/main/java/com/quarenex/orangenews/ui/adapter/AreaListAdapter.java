/*
 * Shows one row per area group, with the group title and a nested list of that group's child areas
 * drawn by AreaItemListAdapter. A click on a child goes to the optional onSwipeListener as two
 * positions: the group's position in this list and the child's position in the nested list. The
 * listener is looked up through the static getOnSwipeListener accessor when the click happens, so
 * a listener set after binding still gets clicks.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区地区选择adapter
 */
public class AreaListAdapter extends CommonAdapter<AreaDataBean.ChildBeanX> {

    /**
     * Null until setonSwipeListener is called; clicks are dropped while it is null.
     */
    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onAreaSelete(int adapterPosition, int itemPosition);
    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public AreaListAdapter(Context context, int layoutId, List<AreaDataBean.ChildBeanX> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, AreaDataBean.ChildBeanX childBeanX, final int pos) {
        holder.setText(R.id.tv_title, childBeanX.getAreaName());

        RecyclerView areaItemRecyclerView = holder.getView(R.id.area_recy);
        // The children are copied into a fresh list, so the nested adapter holds its own list
        // rather than the bean's.
        final List<AreaDataBean.ChildBeanX.ChildBean> areaItemList = new ArrayList<>();
        areaItemList.addAll(childBeanX.getChild());
        if (!areaItemList.isEmpty()) {
            // Vertical scrolling is turned off so the nested list lays out all its rows and leaves
            // scrolling to the outer list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            areaItemRecyclerView.setLayoutManager(linearLayoutManager);
            final MultiItemTypeAdapter<AreaDataBean.ChildBeanX.ChildBean> adapter = new AreaItemListAdapter(mContext, R.layout.item_area_text, areaItemList);
            areaItemRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (getOnSwipeListener(AreaListAdapter.this)!=null){
                        // pos is the group's position captured when this row was bound; position
                        // is the child's index in the nested list.
                        getOnSwipeListener(AreaListAdapter.this).onAreaSelete(pos, position);

                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        } else {
            // Row views are reused, so without this an adapter left from an earlier group with
            // children would still show here.
            areaItemRecyclerView.setAdapter(null);
        }
    }

    public static onSwipeListener getOnSwipeListener(AreaListAdapter adapter) {
        return adapter.mOnSwipeListener;
    }
}
