/*
 * Lists the user's points log entries under month headers, and each entry shows its title, time
 * and a signed amount. Each row compares its month text only with the row just above it, so a
 * month gets a single header only when its entries sit next to each other in the list.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IntegralListAdapter extends CommonAdapter<MineIntegralListBean.RecordsBean> {

    /**
     * Same list reference that was given to the base class; convert reads the previous item from
     * it.
     */
    private List<MineIntegralListBean.RecordsBean> datas;

    public IntegralListAdapter(Context context, int layoutId, List<MineIntegralListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder holder, MineIntegralListBean.RecordsBean itemBean, int position) {
        TextView tvHead = (TextView) holder.getView(R.id.item_jifen_head);

        // 月份标题只在每月第一条显示
        if (position==0){
            tvHead.setText(itemBean.getIntegralMonthDesc());
            tvHead.setVisibility(View.VISIBLE);
        }else{
            // For months A, A, B, headers appear on rows 0 and 2 only. The GONE branch also clears
            // a header left on a recycled row.
            if (datas.get(position-1).getIntegralMonthDesc().equals(itemBean.getIntegralMonthDesc())){
                tvHead.setVisibility(View.GONE);
            }else{
                tvHead.setText(itemBean.getIntegralMonthDesc());
                tvHead.setVisibility(View.VISIBLE);
            }
        }

        holder.setText(R.id.item_jifen_title, itemBean.getTitle());
        holder.setText(R.id.item_jifen_date, itemBean.getCreateTime());
        // Type "1" shows a plus sign, and any other type, including null, shows a minus sign.
        // Calling equals on the literal keeps a null type from throwing.
        if ("1".equals(itemBean.getIntegralLogType())){
            holder.setText(R.id.item_jifen_count, "+" + itemBean.getIntegralLogValue());
        }else{
            holder.setText(R.id.item_jifen_count, "-" + itemBean.getIntegralLogValue());
        }
    }
}
