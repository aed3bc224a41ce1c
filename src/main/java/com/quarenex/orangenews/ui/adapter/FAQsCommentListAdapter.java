/*
 * Fills each row of a question's comment list with the commenter's avatar, name, reply, time, like
 * count and like icon, and passes taps on the like area to an outside listener. The host registers
 * that listener with setonSwipeListener. convert reads the field only when a tap happens, so a
 * listener set after rows were bound still receives taps, and while it is null the taps do
 * nothing.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description：问题评论列表
 */
public class FAQsCommentListAdapter extends CommonAdapter<FAQsCommentListBean.RecordsBean> {

    /**
     * Stays null until setonSwipeListener is called.
     */
    private onSwipeListener mOnSwipeListener;//对外的按钮点击监听接口

    public void setonSwipeListener(onSwipeListener listener) {
        this.mOnSwipeListener = listener;
    }

    public FAQsCommentListAdapter(Context context, int layoutId, List<FAQsCommentListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FAQsCommentListBean.RecordsBean itemBean, final int position) {
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);//头像
        holder.setText(R.id.tv_name, itemBean.getNickName());//用户名
        holder.setText(R.id.tv_content, itemBean.getReply());//内容
        holder.setText(R.id.tv_time, itemBean.getShowDate());//时间
        GlideUtils.load(mContext, itemBean.getAvatar(), ivAvatar, R.mipmap.ic_default_pic);

        LinearLayout llLikeCount = (LinearLayout)holder.getView(R.id.ll_like_count);//点赞
        ImageView ivLike = (ImageView)holder.getView(R.id.iv_like);//点赞
        TextView tvLikeCount = (TextView) holder.getView(R.id.tv_like_count);//点赞
        tvLikeCount.setText(itemBean.getUpNums());//点赞

        // The icon depends on whether the comment is marked as liked. Both branches set an image
        // so a recycled row never shows another comment's state.
        if (itemBean.isHaveUp()){
            ivLike.setImageResource(R.mipmap.comment_like_icon);
        }else{
            ivLike.setImageResource(R.mipmap.comment_unlike_icon);
        }

        // A new click listener replaces the row's old one on every bind. It reports the position
        // captured when the row was bound.
        llLikeCount.setOnClickListener(view -> {
            if (mOnSwipeListener!=null){
                mOnSwipeListener.onZan(position);
            }
        });
    }
    /**
     * 当RecyclerView某个Item的按钮被点击的时候，我们当然需要外部知道点击的
     * 是哪一个View(Button)对应的ViewHolder，从而这样我们才能针对对应地去处理
     */
    public interface onSwipeListener {
        /**
         * Receives the adapter position of the row whose like area was tapped, and the host
         * decides what a like does.
         */
        void onZan(int pos);
    }
}
