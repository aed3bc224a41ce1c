/*
 * Supplies tagged news items to an AdapterView using the view holder pattern. Each row view is
 * inflated once, its child views are cached in a holder stored as the view's tag, and the children
 * are refilled on reuse. Rows show the content image, title, channel name and date. Tapping a row
 * opens that item's news detail screen through RouterUtils.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;

import java.util.List;

/**
 * 标签详情的列表Adapter
 */
public class NewsGirdViewAdapter extends BaseAdapter {
    private Context mContext;

    private List<NewsTagListBean.SmallListBean> tagList;

    private ViewParent parent;

    public NewsGirdViewAdapter(Context mContext, ViewParent parent, List<NewsTagListBean.SmallListBean> tagList) {
        this.mContext = mContext;
        this.parent = parent;
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index, not the bean, so code needing the data must read tagList itself.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GoodItemHolder holder;
        View view;
        // A view is inflated only when none is offered for reuse. The holder is attached as its
        // tag so the else branch can recover the cached children.
        if (convertView == null) {
            holder = new GoodItemHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_news_view, null);
            view.setTag(holder);
            holder.img =  view.findViewById(R.id.iv_img);
            holder.title = view.findViewById(R.id.tv_title);
            holder.author = view.findViewById(R.id.tv_author);
            holder.date = view.findViewById(R.id.tv_date);
            holder.shard = view.findViewById(R.id.ll_shard);
        } else {
            view = convertView;
            holder = (GoodItemHolder) view.getTag();

        }

        GlideUtils.load(mContext, tagList.get(i).getContentImg(), holder.img, R.mipmap.ic_default);

        holder.title.setText(tagList.get(i).getTitle());
        holder.author.setText(tagList.get(i).getChannelName());
        holder.date.setText(tagList.get(i).getShowDate());

        // The listener is replaced on every bind, so a recycled view opens the item now at index
        // i, not the one it showed before.
        view.setOnClickListener(v -> RouterUtils.openNewsDetailActivity(mContext, tagList.get(i)));
        return view;
    }

    /**
     * Caches a row's child views so findViewById runs only once per inflated view.
     */
    public class GoodItemHolder {
        public ImageView img;
        public TextView title;
        public TextView author;
        public TextView date;
        public LinearLayout shard;
    }

}
