/*
 * Fills each row of a list of submitted report records with a thumbnail, title, creation time, an
 * optional reward amount and a delete control. The record's status string drives the row: "0"
 * hides the delete control, and only "1" with a non-empty reward amount shows the amount. Tapping
 * the delete icon hands the row's bound position to the optional onSwipeListener, which is looked
 * up through the static getOnSwipeListener accessor when the tap happens.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BaoliaoListAdapter extends CommonAdapter<MineBrokeListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener{
        /**
         * Receives the adapter position of the tapped row, not a field of the record.
         */
        void onDeleteClick(int id);
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener){
        mOnSwipeListener = onSwipeListener;
    }
    public BaoliaoListAdapter(Context context, int layoutId, List<MineBrokeListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void convert(ViewHolder holder, MineBrokeListBean.RecordsBean recordsBean,
                           int position) {

        ImageView imageView = holder.getView(R.id.item_baoliao_iv);
        // A video record with no image URL gets the fixed video icon. Every other record,
        // including a video that has a URL, loads its URL through getAliyunOssResizeImage with the
        // ALI_PIC_W_320 width, with ic_default as the fallback resource.
        if(recordsBean.getMediaType().equals("video") && TextUtils.isEmpty(recordsBean.getImgUrl())){
            imageView.setImageResource(R.mipmap.video);
        }else {
            GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(recordsBean.getImgUrl(), Constant.ALI_PIC_W_320), imageView, R.mipmap.ic_default);
        }
        holder.setText(R.id.item_baoliao_title, recordsBean.getTitle());
        holder.setText(R.id.item_baoliao_date, recordsBean.getCreateTime());
        LinearLayout amountLayout = holder.getView(R.id.item_baoliao_count_ll);
        TextView amountText = holder.getView(R.id.item_baoliao_count);
        LinearLayout deleteLayout =  holder.getView(R.id.ll_delete);
        ImageView deleteImg =  holder.getView(R.id.iv_delete);
        if(recordsBean.getStatus().equals("0")){
            deleteLayout.setVisibility(View.GONE);
        }else {
            deleteLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(recordsBean.getRewardAmount()) && recordsBean.getStatus().equals("1")) {
            // The amount is parsed as a double and cast to int, which drops the fraction: "12.8"
            // is shown as HK$12.
            double amount = Double.valueOf(recordsBean.getRewardAmount());
            int sAmount = (int) amount;
            amountLayout.setVisibility(View.VISIBLE);
            amountText.setText("HK$" + sAmount);
        } else {
            // The text is reset as well as hidden, since the recycled view may still hold an
            // amount from an earlier record.
            amountText.setText("0");
            amountLayout.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so the captured position matches the record now
        // shown in this row.
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSwipeListener(BaoliaoListAdapter.this) != null) {
                    getOnSwipeListener(BaoliaoListAdapter.this).onDeleteClick(position);
                }
            }
        });

    }


    public static onSwipeListener getOnSwipeListener(BaoliaoListAdapter adapter) {
        return adapter.mOnSwipeListener;
    }
}
