/*
 * Binds channel news records to RecyclerView rows through the CommonAdapter base, which calls
 * convert for each row as it is bound. Each row shows the record's title, display date and a
 * thumbnail loaded through GlideUtils. The share, author and author-divider views are hidden on
 * every bind.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChannelNewsListAdapter extends CommonAdapter<ChannelNewsListBean.RecordsListBean> {
    public ChannelNewsListAdapter(Context context, int layoutId, List<ChannelNewsListBean.RecordsListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, ChannelNewsListBean.RecordsListBean bean, int pos) {
        ImageView imageView = holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_date, bean.getShowDate());
        // The content image URL passes through CommUtils.getAliyunOssResizeImage with the
        // ALI_PIC_W_320 width constant before loading, and R.mipmap.ic_default is passed along as
        // the default image.
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(bean.getContentImg(), Constant.ALI_PIC_W_320), imageView, R.mipmap.ic_default);
        holder.setVisible(R.id.ll_shard,false);
        holder.setVisible(R.id.tv_author,false);
        holder.setVisible(R.id.v_author_line,false);

    }
}
