/*
 * Binds comment-reply notifications into recycler rows: message title, resized article image,
 * reply title and creation time. Taps on the message title are passed to an optional listener with
 * the row position. With no listener set, those taps are ignored.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 消息-评论的消息
 */

public class MessageReplyListAdapter extends CommonAdapter<MsgReplayBean.RecordsBean> {

    /**
     * Looked up at tap time rather than at bind time, so the listener can be set before or after
     * the rows are bound.
     */
    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onHeadClick(int pos);

    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public MessageReplyListAdapter(Context context, int layoutId, List<MsgReplayBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MsgReplayBean.RecordsBean bean, int position) {

        // Kept as a local because the same view is filled with the message title and also serves
        // as the click target.
        TextView mMsgTitle = holder.getView(R.id.msg_title);
        mMsgTitle.setText(bean.getMsgTitle());
        ImageView mIvNewImg = holder.getView(R.id.iv_img);

        GlideUtils.load(mContext,
                CommUtils.getAliyunOssResizeImage(bean.getImg(),
                        Constant.ALI_PIC_W_320), mIvNewImg, R.mipmap.ic_default);

        holder.setText(R.id.msg_reply_title, bean.getTitle());
        holder.setText(R.id.tv_date, bean.getCreateTime());

        // Here the click target is the title text itself, not a separate head layout. The captured
        // position is the one this row was bound with.
        mMsgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSwipeListener(MessageReplyListAdapter.this) != null) {
                    getOnSwipeListener(MessageReplyListAdapter.this).onHeadClick(position);
                }
            }
        });
    }

    /**
     * Static accessor the click handler uses to read the listener field of the given adapter
     * instance.
     */
    public static onSwipeListener getOnSwipeListener(MessageReplyListAdapter messageReplyListAdapter) {

        return messageReplyListAdapter.mOnSwipeListener;
    }
}
