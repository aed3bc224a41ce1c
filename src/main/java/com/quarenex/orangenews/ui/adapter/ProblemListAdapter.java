/*
 * Binds FAQ question records into rows with the asker's details, counts, like state, a system
 * reply and a preview of the first answer. Taps on these areas are sent to an onSwipeListener
 * along with the row's position. Reply areas call onFAQsGambit, the reply count calls onComment
 * and the like row calls onZan.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProblemListAdapter extends CommonAdapter<FAQsDetailBean.JcProblemListBean> {

    /**
     * Optional. Each click handler checks it for null, so taps do nothing until setonSwipeListener
     * is called.
     */
    private onSwipeListener mOnSwipeListener;

    public ProblemListAdapter(Context context, int layoutId, List<FAQsDetailBean.JcProblemListBean> datas) {
        super(context, layoutId, datas);
    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    @Override
    public void convert(ViewHolder holder, FAQsDetailBean.JcProblemListBean newsInfo, int position) {

        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        holder.setText(R.id.tv_name, newsInfo.getNickName());
        holder.setText(R.id.tv_time, newsInfo.getShowDate());
        holder.setText(R.id.tv_reply_count, newsInfo.getAnswerNum());
        holder.setText(R.id.tv_like_count, newsInfo.getUpNums());
        holder.setText(R.id.tv_content, newsInfo.getText());
        GlideUtils.load(mContext, newsInfo.getAvatar(),
                iv_avatar, R.mipmap.ic_default_pic);
        // Copies the answer list into a new list. addAll throws on a null argument, so
        // getAnswerList has to return a list, even an empty one.
        List<FAQsDetailBean.JcProblemListBean.AnswerListBean> childList = new ArrayList<>();
        childList.addAll(newsInfo.getAnswerList());

        TextView tv_reply_count = holder.getView(R.id.tv_reply_count);
        LinearLayout ll_like_count = holder.getView(R.id.ll_like_count);
        ImageView iv_like = holder.getView(R.id.iv_like);
        // The like icon follows isHaveUp on every bind, so recycled rows show the right state.
        if (newsInfo.isHaveUp()) {
            iv_like.setImageResource(R.mipmap.comment_like_icon);
        } else {
            iv_like.setImageResource(R.mipmap.comment_unlike_icon);
        }
        TextView sys_replay_text = holder.getView(R.id.sys_replay_text);
        TextView replay_text = holder.getView(R.id.replay_text);
        TextView replay_text_count = holder.getView(R.id.replay_text_count);
        LinearLayout replay_text_ll = holder.getView(R.id.replay_text_ll);
        // The system nickname is wrapped in a font tag so Html.fromHtml colours it. The reply text
        // goes through the same HTML parse.
        sys_replay_text.setText(Html.fromHtml("<font color='#F08300'>" + newsInfo.getSysNickName() + ":</font>" + newsInfo.getReply()));
        // The line is hidden when the reply is empty, even though its text was set just above.
        if (TextUtils.isEmpty(newsInfo.getReply())) {
            sys_replay_text.setVisibility(View.GONE);
        } else {
            sys_replay_text.setVisibility(View.VISIBLE);
        }
        // Only the first answer is previewed. The "view all" line uses getAnswerNum, not the size
        // of the copied list.
        if (childList.isEmpty()) {
            replay_text_count.setVisibility(View.GONE);
            replay_text_ll.setVisibility(View.GONE);
        } else {
            replay_text_count.setVisibility(View.VISIBLE);
            replay_text_ll.setVisibility(View.VISIBLE);
            replay_text_count.setText("查看全部" + newsInfo.getAnswerNum() + "條回復");
            replay_text.setText(childList.get(0).getNickName() + ":" + childList.get(0).getReply());
        }
        // Handlers are set again on every bind and capture the position given to convert. Both the
        // answer preview and the system reply go to onFAQsGambit.
        replay_text_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onFAQsGambit(position);
                }
            }
        });

        sys_replay_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onFAQsGambit(position);
                }
            }
        });
        // Tapping the reply count goes to onComment, not to the FAQ thread callback.
        tv_reply_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onComment(position);
                }
            }
        });
        ll_like_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onZan(position);
                }
            }
        });
    }

    /**
     * Callbacks take the adapter position captured at bind time.
     */
    public interface onSwipeListener {
        void onComment(int pos);

        void onZan(int pos);

        void onFAQsGambit(int pos);
    }

}
