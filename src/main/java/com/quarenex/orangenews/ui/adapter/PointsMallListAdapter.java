/*
 * Fills a points-mall goods row with the name, the points value and an image loaded through
 * GlideUtils.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.PointsMallListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//积分商城
public class PointsMallListAdapter extends CommonAdapter<PointsMallListBean.RecordsBean> {

    public PointsMallListAdapter(Context context, int layoutId, List<PointsMallListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PointsMallListBean.RecordsBean newsInfo, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_title, newsInfo.getGoodsName());
        // The points value is put on the tag view as it comes from the bean, with no formatting.
        holder.setText(R.id.tv_tag, newsInfo.getIntegralValue());
        // ic_default is the placeholder shown while the goods image loads or when it cannot.
        GlideUtils.load(mContext, newsInfo.getGoodsImg(), imageView,R.mipmap.ic_default);

    }
}
