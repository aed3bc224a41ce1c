/*
 * Binds coupon records to RecyclerView rows with a goods image, a goods name, and an expiry date
 * whose colour marks the coupon state.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CouponListAdapter extends CommonAdapter<CouponListBean.RecordsBean> {
    public CouponListAdapter(Context context, int layoutId, List<CouponListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CouponListBean.RecordsBean bean, int pos) {
        ImageView icon = holder.getView(R.id.item_coupon_iv);
        // As in the channel news list, the goods image URL passes through
        // CommUtils.getAliyunOssResizeImage with the ALI_PIC_W_320 width constant.
        GlideUtils.load(this.mContext, CommUtils.getAliyunOssResizeImage(bean.getGoodsImg(), Constant.ALI_PIC_W_320), icon,R.mipmap.ic_default);
        holder.setText(R.id.item_coupon_title, bean.getGoodsName());
        TextView timeTv = holder.getView(R.id.item_coupon_date);
        // Puts a fixed Chinese label meaning validity date in front of the expiry date.
        timeTv.setText("有效日期："+bean.getExpireDate());
        // Only a goods state of exactly "1" gets the theme colour, and every other state,
        // including an empty one, is drawn grey.
        if (bean.getGoodsState().equals("1")){
            timeTv.setTextColor(mContext.getResources().getColor(R.color.color_them));
        }else {
            timeTv.setTextColor(mContext.getResources().getColor(R.color.text_grey));
        }
    }
}
