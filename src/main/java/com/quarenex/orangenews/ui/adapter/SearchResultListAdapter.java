/*
 * Fills a search-result row from one record, and the type string given at construction picks the
 * fields. Type "4" uses the topic name and title image. Type "5" uses the problem name and problem
 * image, and shows the count block instead of the tab block. Any other value uses the title and
 * content image. Author, date and reply count are set the same way for every type.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchResultListAdapter extends CommonAdapter<SearchDataListBean.RecordsBean> {
    /**
     * Must be non-null, since convert calls equals on it for every row.
     */
    private String type;
    public SearchResultListAdapter(Context context, int layoutId, List<SearchDataListBean.RecordsBean> datas, String type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, SearchDataListBean.RecordsBean record, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        View viewLine = holder.getView(R.id.view_line);

        if (type.equals("4")) {
            holder.setText(R.id.tv_title, record.getTopicName());
        } else if (type.equals("5")) {
            holder.setText(R.id.tv_title, record.getProblemName());
        } else {
            holder.setText(R.id.tv_title, record.getTitle());
        }
        holder.setText(R.id.tv_author, record.getChannelName());
        // Falls back to the publication date when the show date is null or empty.
        holder.setText(R.id.tv_date, TextUtils.isEmpty(record.getShowDate())?record.getPublicationDate(): record.getShowDate());
        holder.setText(R.id.tv_count, record.getReplyNum());

        if (type.equals("4")) {
            GlideUtils.load(mContext, record.getTitleImg(), ivImg, R.mipmap.ic_default);
        } else if (type.equals("5")) {
            GlideUtils.load(mContext, record.getProblemImg(), ivImg, R.mipmap.ic_default);
        } else {
            GlideUtils.load(mContext, record.getContentImg(), ivImg, R.mipmap.ic_default);
        }
        // The top row hides its divider line so the list starts without one.
        if (position == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        LinearLayout tabLayout = holder.getView(R.id.search_type);
        LinearLayout countLayout = holder.getView(R.id.ll_count);
        // Both layouts get an explicit visibility on every bind because recycled holders keep the
        // state of earlier rows.
        if (type.equals("5")) {
            tabLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
        }
    }
}
