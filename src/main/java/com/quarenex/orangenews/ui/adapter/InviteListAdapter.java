/*
 * Binds each invitation reward record to a row showing its title, creation time and points value,
 * reusing the points log record type. The value always gets a "+" prefix, whatever the record's
 * log type is.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InviteListAdapter extends CommonAdapter<MineIntegralListBean.RecordsBean> {

    public InviteListAdapter(Context context, int layoutId, List<MineIntegralListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MineIntegralListBean.RecordsBean itemBean, int position) {
        holder.setText(R.id.item_invite_title, itemBean.getTitle());
        holder.setText(R.id.tv_date, itemBean.getCreateTime());
        holder.setText(R.id.tv_count, "+" + itemBean.getIntegralLogValue());
    }
}
