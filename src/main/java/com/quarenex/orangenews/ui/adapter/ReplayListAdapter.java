/*
 * Binds comment reply records into one text view, showing the replier's nickname in an accent
 * colour, then a colon and the reply.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ReplayListAdapter extends CommonAdapter<CommentReplayListBean.RecordsBean> {

    public ReplayListAdapter(Context context, int layoutId, List<CommentReplayListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CommentReplayListBean.RecordsBean newsInfo, int position) {

        holder.setText(R.id.tv_content, newsInfo.getNickName() + ":" + newsInfo.getReply());
        TextView textView = holder.getView(R.id.tv_content);
        // The text is rebuilt through Html.fromHtml so a font tag can colour the nickname. The
        // reply is parsed as HTML along with it.
        textView.setText(Html.fromHtml("<font color='#F08300'>" + newsInfo.getNickName() + ":</font>" + newsInfo.getReply()));
    }
}
