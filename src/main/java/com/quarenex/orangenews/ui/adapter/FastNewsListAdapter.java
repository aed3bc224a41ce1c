/*
 * Binds each flash news item to a row with its title, display date and cover image. The cover URL
 * goes through CommUtils.getAliyunOssResizeImage with Constant.ALI_PIC_W_320 before GlideUtils
 * loads it, with ic_default as the placeholder.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description：快讯
 */
public class FastNewsListAdapter extends CommonAdapter<FastNewsListBean.RecordsListBean> {

    public FastNewsListAdapter(Context context, int layoutId, List<FastNewsListBean.RecordsListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FastNewsListBean.RecordsListBean itemBean, int position) {
        ImageView ivImg = (ImageView)holder.getView(R.id.iv_img);

        // The title and date are shown as given. The date is the bean's ready-made display string
        // and is not formatted here.
        holder.setText(R.id.tv_title, itemBean.getTitle());
        holder.setText(R.id.tv_date, itemBean.getShowDate());
        //封面
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(itemBean.getContentImg(), Constant.ALI_PIC_W_320), ivImg, R.mipmap.ic_default);
    }
}
