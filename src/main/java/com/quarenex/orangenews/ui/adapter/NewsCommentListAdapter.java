/*
 * Binds news comments into recycler rows and routes four row actions (reply, like, delete, view
 * all replies) to one optional listener by position. Each row shows the author, text, date and
 * avatar. The like icon depends on whether the comment is already liked, and a preview of the
 * first reply appears when there are replies. The delete button appears only when the logged-in
 * user's id equals the comment's author id.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 新闻评论的Adapter
 */

public class NewsCommentListAdapter extends CommonAdapter<CommentListBean.RecordsBean> {

    /**
     * Shared by all four click handlers and read at click time. While it is null, taps do nothing.
     */
    private onSwipeListener mOnSwipeListener;

    public NewsCommentListAdapter(Context context, int layoutId, List<CommentListBean.RecordsBean> datas) {
        super(context, layoutId, datas);

    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface onSwipeListener {
        void onRepaly(int pos);

        void onZan(int pos);

        void onDelComment(int pos);

        void onAllComment(int pos);
    }

    @Override
    public void convert(ViewHolder holder, CommentListBean.RecordsBean bean, int position) {
        ImageView userImg = holder.getView(R.id.iv_avatar);

        holder.setText(R.id.tv_name, bean.getNickName());
        holder.setText(R.id.tv_content, bean.getText());
        holder.setText(R.id.tv_time, bean.getShowDate());

        GlideUtils.load(mContext, bean.getAvatar(), userImg, R.mipmap.ic_default_pic);

        TextView tvReply = holder.getView(R.id.tv_reply_count);
        // The reply count string follows a fixed label. The same string also selects the
        // reply-preview branch below.
        tvReply.setText("回復 " + bean.getReplayNums());

        LinearLayout mLlLike = holder.getView(R.id.ll_like_count);
        ImageView mIvZan = holder.getView(R.id.iv_like);

        TextView tvZan = holder.getView(R.id.tv_like_count);
        tvZan.setText(bean.getUpNums());

        // Both branches set an icon because a recycled row would otherwise keep the previous
        // comment's like state.
        if (bean.isHaveUp()) {
            mIvZan.setImageResource(R.mipmap.comment_like_icon);
        } else {
            mIvZan.setImageResource(R.mipmap.comment_unlike_icon);
        }

        LinearLayout mLlReplyText = holder.getView(R.id.replay_text_ll);
        TextView mTvReplyText = holder.getView(R.id.replay_text);
        TextView mTvReplyTextCount = holder.getView(R.id.replay_text_count);

        TextView tvDel = holder.getView(R.id.tv_delete);

        // With a non-null reply list and a count of "1", the first reply is shown and the "view
        // all" link is hidden. A count above 1, for example "3", shows the first reply and the
        // link with 3 in its text. An empty count, a count of 0 or a null list hides the whole
        // preview.
        if (bean.getReplayList() != null) {
            if (!TextUtils.isEmpty(bean.getReplayNums()) && Integer.parseInt(bean.getReplayNums()) == 1) {
                mLlReplyText.setVisibility(View.VISIBLE);
                mTvReplyText.setText(bean.getReplayList().get(0).getNickName() + ":" + bean.getReplayList().get(0).getReply());
                mTvReplyTextCount.setVisibility(View.GONE);
                mTvReplyTextCount.setText("查看全部" + bean.getReplayNums() + "條回復");

            } else if (!TextUtils.isEmpty(bean.getReplayNums()) && Integer.parseInt(bean.getReplayNums()) > 1) {

                mLlReplyText.setVisibility(View.VISIBLE);
                mTvReplyText.setText(bean.getReplayList().get(0).getNickName() + ":" + bean.getReplayList().get(0).getReply());
                mTvReplyTextCount.setVisibility(View.VISIBLE);
                mTvReplyTextCount.setText("查看全部" + bean.getReplayNums() + "條回復");

            } else {
                mLlReplyText.setVisibility(View.GONE);

            }
        } else {
            mLlReplyText.setVisibility(View.GONE);
        }
        //显示删除评论按钮
        if (LoginManager.isLogin() && LoginManager.getUserId().equals(bean.getCommentUserId())) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvDel.setVisibility(View.GONE);
        }
        // Each handler captures this binding's position and checks the listener only when tapped.
        tvDel.setOnClickListener(v -> {
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onDelComment(position);
            }
        });
        tvReply.setOnClickListener(v -> {
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onRepaly(position);
            }
        });
        mLlLike.setOnClickListener(v -> {
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onZan(position);
            }
        });
        mLlReplyText.setOnClickListener(v -> {
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onAllComment(position);
            }
        });
    }

}
