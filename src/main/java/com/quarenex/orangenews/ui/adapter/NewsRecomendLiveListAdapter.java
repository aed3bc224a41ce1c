/*
 * Binds recommended entries for the live-style news detail list the same way as the plain
 * recommend list. Each row gets the title, channel, shortened release date and resized content
 * image, and a divider shows on all rows but the first. The title colour shows whether the news
 * code is stored as read.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 新闻详情直播列表的风格
 */

public class NewsRecomendLiveListAdapter extends CommonAdapter<NewsDetails.InterestedListBean> {


    public NewsRecomendLiveListAdapter(Context context, int layoutId, List<NewsDetails.InterestedListBean> datas) {
        super(context, layoutId, datas);

    }


    @Override
    public void convert(ViewHolder holder, NewsDetails.InterestedListBean bean, int position) {

        View mViewLine = holder.getView(R.id.view_line);

        // Both branches are needed because a reused holder keeps the earlier row's visibility.
        // Only position 0 goes without the line.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        ImageView imgIcon = holder.getView(R.id.iv_img);

        LinearLayout mLlShard = holder.getView(R.id.ll_shard);
        // Share controls are hidden on every row of this list.
        mLlShard.setVisibility(View.GONE);

        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_author, bean.getChannelName());
        holder.setText(R.id.tv_date, DateUtils.getShortTime(bean.getReleaseDate()));

        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(bean.getContentImg(), Constant.ALI_PIC_W_320), imgIcon, R.mipmap.ic_default);
        // ReadNewsDao returns non-null for a stored news code, and such titles take the read
        // colour. All others are reset to the default title colour, so recycled rows don't carry
        // the read state over.
        if (ReadNewsDao.getInstance(mContext).queryNewsExists(bean.getNewsCode()) != null) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_read));
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.titleTextColor));
        }

    }
}
