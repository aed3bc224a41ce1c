/*
 * Binds each child area of a region into one row of a list built on CommonAdapter, showing only
 * its area name in tv_title; AreaListAdapter creates it for the nested list inside each group row.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 地区item选择adapter
 */
public class AreaItemListAdapter extends CommonAdapter<AreaDataBean.ChildBeanX.ChildBean> {

    public AreaItemListAdapter(Context context, int layoutId, List<AreaDataBean.ChildBeanX.ChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, AreaDataBean.ChildBeanX.ChildBean childBean, int position) {
        holder.setText(R.id.tv_title, childBean.getAreaName());

    }
}
