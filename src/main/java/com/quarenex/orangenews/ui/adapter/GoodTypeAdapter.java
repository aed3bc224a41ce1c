/*
 * Supplies the cells of a grid of goods categories, each showing a category icon and name. Tapping
 * a cell opens PointsMallActivity with that category's goodsTagId. It is a plain BaseAdapter over
 * the list passed to the constructor, and the count and every cell read that list at call time.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.ui.activity.PointsMallActivity;
import com.quarenex.orangenews.utils.GlideUtils;

import java.util.List;

public class GoodTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrangePassBean.GoodsTagListBean> tagList;

    public GoodTypeAdapter(Context context, List<OrangePassBean.GoodsTagListBean> tagList) {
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
        // A null convertView means a new cell. The code inflates item_pass_type_view and keeps its
        // icon and title views in a holder set as the view's tag, so recycled cells skip the
        // lookups.
        if (converView == null) {
            holder = new GoodItemHolder();
            converView = View.inflate(mContext, R.layout.item_pass_type_view, null);
            holder.img = (ImageView) converView.findViewById(R.id.iv_img);
            holder.content = (TextView) converView.findViewById(R.id.tv_title);
            converView.setTag(holder);
        } else {
            holder = (GoodItemHolder) converView.getTag();
        }
        GlideUtils.load(mContext, tagList.get(position).getTagIcon(), holder.img, R.mipmap.ic_default);
        holder.content.setText(tagList.get(position).getTagName());

        // The listener is set on every call, because a recycled cell must open the category that
        // is now at this position.
        converView.setOnClickListener(v -> {
            Intent mIntent = new Intent(mContext, PointsMallActivity.class);
            mIntent.putExtra("goodsTagId", tagList.get(position).getGoodsTagId());
            mContext.startActivity(mIntent);
        });
        return converView;
    }

    //优惠商城商品类型内容
    public class GoodItemHolder {
        public ImageView img;
        public TextView content;
    }
}
