/*
 * Binds each latest-list goods entry into a recycler row. The goods name goes into the title, the
 * integral value goes into the tag, and a resized goods image is loaded through GlideUtils.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LatesListAdapter extends CommonAdapter<OrangePassBean.LatestListBean> {

    public LatesListAdapter(Context context, int layoutId, List<OrangePassBean.LatestListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrangePassBean.LatestListBean bean, int position) {
        ImageView imgIcon = holder.getView(R.id.iv_img);

        holder.setText(R.id.tv_title, bean.getGoodsName());
        holder.setText(R.id.tv_tag, bean.getIntegralValue());

        // The raw image URL goes through CommUtils with the ALI_PIC_W_320 width constant before
        // loading. ic_default is passed as the fallback drawable for the image view.
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(bean.getGoodsImg(), Constant.ALI_PIC_W_320), imgIcon, R.mipmap.ic_default);
    }
}
