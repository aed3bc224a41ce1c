/*
 * Binds each points-earning task to a row of a RecyclerView list through the CommonAdapter base,
 * which inflates layoutId and calls convert once for each bound row with that row's bean. Each row
 * shows the task icon, name, reward, progress and a status label. The label's text, colour and
 * background depend on the task state.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description：赚取积分
 */
public class EarnIntegralAdapter extends CommonAdapter<EarmIntegralBean.IntegralTaskListBean> {

    public EarnIntegralAdapter(Context context, int layoutId, List<EarmIntegralBean.IntegralTaskListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, EarmIntegralBean.IntegralTaskListBean itemBean, int position) {
        ImageView ivImg = (ImageView)holder.getView(R.id.iv_img);//封面
        GlideUtils.load(mContext, itemBean.getTaskIcon(), ivImg, R.mipmap.ic_default);

        holder.setText(R.id.tv_title, itemBean.getTaskName());//标题
        // The reward is "+", then the value, then the unit, so a value of 10 gives "+10積分".
        holder.setText(R.id.tv_count, "+" + itemBean.getIntegralValue() + "積分");//数量
        // Progress is completed count over total count, so 1 done of 3 gives "1/3".
        holder.setText(R.id.tv_num, itemBean.getCompleteNum() + "/" + itemBean.getTaskNum());//数量

        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);//状态
        // Only state "2" gets the themed "go complete" style, and any other string gets the
        // completed style. Both branches set the text, colour and background so that a recycled
        // row never keeps the previous task's look.
        if (itemBean.getIntegralTaskState().equals("2")) {//2未完成
            tvStatus.setText("去完成");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_them));
            tvStatus.setBackgroundResource(R.drawable.bg_mine_them);
        } else {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_grey));
            tvStatus.setBackgroundResource(R.drawable.shape_shenhe_bg);
        }
    }
}
