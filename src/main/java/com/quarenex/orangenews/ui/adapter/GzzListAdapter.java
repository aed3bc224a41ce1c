/*
 * Binds each news record to a row with its title, pen name, release time and cover image. The
 * release time is shortened by DateUtils.getShortTime. The cover is requested through
 * CommUtils.getAliyunOssResizeImage with Constant.ALI_PIC_W_480 and loaded by GlideUtils, with
 * ic_default as the placeholder.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GzzListAdapter extends CommonAdapter<NewsListBean.RecordsListBean> {

    public GzzListAdapter(Context context, int layoutId, List<NewsListBean.RecordsListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NewsListBean.RecordsListBean itemBean, int position) {
        ImageView ivImg = (ImageView)holder.getView(R.id.iv_img);

        holder.setText(R.id.tv_title, itemBean.getTitle());
        holder.setText(R.id.tv_author, itemBean.getPenName());
        // The raw releaseDate is converted here by DateUtils.getShortTime rather than shown as
        // delivered.
        holder.setText(R.id.tv_date, DateUtils.getShortTime(itemBean.getReleaseDate()));
        //封面
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(itemBean.getContentImg(), Constant.ALI_PIC_W_480), ivImg, R.mipmap.ic_default);
    }
}
