/*
 * Binds like notifications into recycler rows: the liker's avatar, a resized article image,
 * nickname, title and creation time. A tap on the row's head layout is forwarded to an optional
 * listener with the row position, so the hosting screen decides what it does. With no listener
 * set, the tap does nothing.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 消息-点赞的评论的消息
 */

public class MessageAdmireListAdapter extends CommonAdapter<MsgLikeBean.RecordsBean> {

    /**
     * Read when a tap happens rather than at bind time, so a listener set after rows are bound
     * still receives clicks.
     */
    private onSwipeListener mOnSwipeListener;

    /**
     * Callback for head taps; pos is the position passed to convert when the row was bound.
     */
    public interface onSwipeListener {
        void onHeadClick(int pos);

    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public MessageAdmireListAdapter(Context context, int layoutId, List<MsgLikeBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MsgLikeBean.RecordsBean bean, int position) {

        LinearLayout mLinView = holder.getView(R.id.ll_head_view);

        ImageView mIvIcon = holder.getView(R.id.iv_avatar);
        ImageView mIvNewImg = holder.getView(R.id.iv_img);

        GlideUtils.load(mContext, bean.getAvatar(), mIvIcon, R.mipmap.ic_default);
        // Only the article image goes through the ALI_PIC_W_320 resize helper; the avatar is
        // loaded from its URL as given.
        GlideUtils.load(mContext,
                CommUtils.getAliyunOssResizeImage(bean.getImg(),
                        Constant.ALI_PIC_W_320), mIvNewImg, R.mipmap.ic_default);

        holder.setText(R.id.tv_author, bean.getNickName());
        holder.setText(R.id.msg_admire_title, bean.getTitle());
        holder.setText(R.id.tv_date, bean.getCreateTime());

        mLinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSwipeListener(MessageAdmireListAdapter.this) != null) {
                    getOnSwipeListener(MessageAdmireListAdapter.this).onHeadClick(position);
                }
            }
        });
    }

    /**
     * Static accessor the click handler uses to read the listener field of the given adapter
     * instance.
     */
    public static onSwipeListener getOnSwipeListener(MessageAdmireListAdapter messageAdmireListAdapter) {

        return messageAdmireListAdapter.mOnSwipeListener;
    }
}
