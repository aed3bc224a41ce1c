/*
 * Binds notice messages into recycler rows by writing each record's message title and creation
 * time into two text views. No images or click handling are set here.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 消息-通知的适配器
 */

public class MessageListAdapter extends CommonAdapter<MsgNoticeBean.RecordsBean> {

    public MessageListAdapter(Context context, int layoutId, List<MsgNoticeBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MsgNoticeBean.RecordsBean bean, int position) {

        holder.setText(R.id.item_msg_title, bean.getMsgTitle());
        // The creation time is shown exactly as it arrives, with no date formatting.
        holder.setText(R.id.iv_date, bean.getCreateTime());

    }
}
