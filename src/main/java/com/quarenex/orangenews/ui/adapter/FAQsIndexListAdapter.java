/*
 * Builds the question home list: each RecyclerView row is a topic with a title and a single-row
 * grid of that topic's questions. convert binds the title and makes a title tap open the topic's
 * full list. It then builds a new FAQsGirdAdapter over a copy of the topic's questions and sizes
 * the grid so each question takes two fifths of the screen width. Tapping a grid cell opens that
 * question's detail screen through the inner adapter.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.ui.activity.FAQsDetailActivity;
import com.quarenex.orangenews.ui.activity.FAQsListActivity;
import com.quarenex.orangenews.ui.widget.MyGridView;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * description：问题首页列表
 */
public class FAQsIndexListAdapter extends CommonAdapter<FAQsIndexBean.ProblemTopicListBean> {

    public FAQsIndexListAdapter(Context context, int layoutId, List<FAQsIndexBean.ProblemTopicListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FAQsIndexBean.ProblemTopicListBean itemBean, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);//标题
        tvTitle.setText(itemBean.getProblemTopicName());

        MyGridView gridView = (MyGridView) holder.getView(R.id.grid_content);//问题列表

        // 点击标题进入更多列表
        tvTitle.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, FAQsListActivity.class)
                .putExtra("topProblemId", itemBean.getProblemTopicId())
                .putExtra("topProblemName", itemBean.getProblemTopicName())));

        //Grid列表，每列占屏宽的2/5，横向排开
        List<FAQsIndexBean.ProblemTopicListBean.ProblemListBean> tagList = new ArrayList<>();
        tagList.clear();
        // A null question list leaves the copy empty, so the grid gets zero cells instead of
        // failing when it reads the size.
        if (itemBean.getProblemList()!=null){
            tagList.addAll(itemBean.getProblemList());
        }
        // A new grid adapter is created on every bind, so a recycled row never shows the previous
        // topic's questions.
        FAQsGirdAdapter myGirdAdapter = new FAQsGirdAdapter(mContext, tagList);
        // The cell count is also used as the column count below, which keeps every question on one
        // row.
        int width = myGirdAdapter.getCount();
        gridView.setAdapter(myGirdAdapter);
        // The grid width is screen width × count × 2 / 5, computed left to right in ints. On a
        // 1080px screen, 2 questions give 864px, and 3 give 1080*3*2/5 = 1296px, which is wider
        // than the screen.
        gridView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidthAndHeight(mContext)[0] * width * 2 / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Each column takes one two-fifths share, 1080*2/5 = 432px on the same screen. NO_STRETCH
        // keeps GridView from widening the columns to fill leftover space.
        gridView.setColumnWidth(ScreenUtils.getScreenWidthAndHeight(mContext)[0] * 2 / 5);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(width);
        myGirdAdapter.notifyDataSetChanged();
    }
    //问题Grid
    public class FAQsGirdAdapter extends BaseAdapter {
        private Context mContext;
        private List<FAQsIndexBean.ProblemTopicListBean.ProblemListBean> tagList;

        public FAQsGirdAdapter(Context context, List<FAQsIndexBean.ProblemTopicListBean.ProblemListBean> tagList) {
            this.mContext = context;
            this.tagList = tagList;
        }

        @Override
        public int getCount() {
            return tagList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index itself; getView reads the beans straight from tagList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            GoodItemHolder holder;
            // Holder pattern: a new cell inflates the layout and caches its three views in a
            // holder stored as the view's tag, and a recycled cell reuses that holder instead of
            // calling findViewById again.
            if (converView == null) {
                holder = new GoodItemHolder();
                converView = View.inflate(mContext, R.layout.item_faqs_index_gird_view, null);
                holder.img = (ImageView) converView.findViewById(R.id.iv_img);
                holder.content = (TextView) converView.findViewById(R.id.tv_title);
                holder.tag = (TextView) converView.findViewById(R.id.tv_tag);
                converView.setTag(holder);
            } else {
                holder = (GoodItemHolder) converView.getTag();
            }
            GlideUtils.load(mContext, tagList.get(position).getProblemImg(), holder.img, R.mipmap.ic_default_2);
            holder.content.setText(tagList.get(position).getProblemName());
            holder.tag.setText(tagList.get(position).getReplyNum());

            // The listener is set again on every call, so a recycled cell opens the question now
            // at this position, passed as the "problemId" extra.
            converView.setOnClickListener(v -> {
                Intent mIntent = new Intent(mContext, FAQsDetailActivity.class);
                mIntent.putExtra("problemId", tagList.get(position).getProblemId());
                mContext.startActivity(mIntent);
            });
            return converView;
        }

        //问题项内容
        public class GoodItemHolder {
            public ImageView img;
            public TextView content;
            public TextView tag;
        }
    }
}
