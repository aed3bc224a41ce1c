/*
 * Binds recommended news entries into recycler rows: title, channel name, shortened release date
 * and resized content image. The title colour shows whether ReadNewsDao holds the entry's news
 * code, that is, whether it was read. A divider view is shown on every row except the first.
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

public class NewsRecomendListAdapter extends CommonAdapter<NewsDetails.InterestedListBean> {

    public NewsRecomendListAdapter(Context context, int layoutId, List<NewsDetails.InterestedListBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void convert(ViewHolder holder, NewsDetails.InterestedListBean bean, int position) {

        View mViewLine = holder.getView(R.id.view_line);

        // Visibility is set in both branches because recycled holders keep whatever the previous
        // row set. For example, position 0 hides the line and position 3 shows it.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        ImageView imgIcon = holder.getView(R.id.iv_img);

        LinearLayout mLlShard = holder.getView(R.id.ll_shard);
        // The share area is hidden on every row of this list.
        mLlShard.setVisibility(View.GONE);

        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_author, bean.getChannelName());
        holder.setText(R.id.tv_date, DateUtils.getShortTime(bean.getReleaseDate()));

        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(bean.getContentImg(), Constant.ALI_PIC_W_320), imgIcon, R.mipmap.ic_default);
        // A non-null result for the news code gives the read colour. Otherwise the normal title
        // colour is restored, so a recycled row never keeps the read colour.
        if (ReadNewsDao.getInstance(mContext).queryNewsExists(bean.getNewsCode()) != null) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_read));
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.titleTextColor));
        }

    }
}
