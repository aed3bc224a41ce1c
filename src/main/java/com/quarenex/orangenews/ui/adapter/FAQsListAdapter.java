/*
 * Binds each question in a topic's question list to a row showing its name, reply count and image.
 * A pinned badge shows when the question is marked top, and a divider shows on every row except
 * the first.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description：problem
 */
public class FAQsListAdapter extends CommonAdapter<FAQsListBean.RecordsBean> {

    public FAQsListAdapter(Context context, int layoutId, List<FAQsListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FAQsListBean.RecordsBean itemBean, int position) {
        ImageView ivImg = (ImageView)holder.getView(R.id.iv_img);
        View viewLine = holder.getView(R.id.view_line);
        TextView tvIstop = (TextView) holder.getView(R.id.tv_istop);

        holder.setText(R.id.tv_title, itemBean.getProblemName());
        holder.setText(R.id.tv_count, itemBean.getReplyNum());
        GlideUtils.load(mContext, itemBean.getProblemImg(), ivImg, R.mipmap.ic_default);
        // The badge shows only when isTop is "1". The GONE branch is needed because a recycled row
        // may still show the badge from a pinned question.
        if (itemBean.getIsTop().equals("1")){
            tvIstop.setVisibility(View.VISIBLE);
        }else{
            tvIstop.setVisibility(View.GONE);
        }

        // Hiding the divider on the first row means the list doesn't start with a line. Every
        // later row shows its divider.
        if (position==0){
            viewLine.setVisibility(View.GONE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
