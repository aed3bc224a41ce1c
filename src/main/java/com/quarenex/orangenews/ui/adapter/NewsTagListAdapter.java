/*
 * Fills each tile of the two-column small-item grid nested in a tag news card with a resized
 * cover, title, channel name and date. A marker icon shows for type ids "2" and "3", and a share
 * button opens SharePopWindow.
 */
package com.quarenex.orangenews.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewsTagListAdapter extends CommonAdapter<NewsTagListBean.SmallListBean> {
    public NewsTagListAdapter(Context context, int layoutId, List<NewsTagListBean.SmallListBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Called for each tile on bind; the share listener is replaced every time, so a recycled tile
     * never shares the item it showed before.
     */
    @Override
    public void convert(ViewHolder holder, final NewsTagListBean.SmallListBean newsBean, int position) {
        //图片
        ImageView imageView = holder.getView(R.id.iv_img);
        ImageView typeView = holder.getView(R.id.iv_type);
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_320), imageView, R.mipmap.ic_default);
        // Calls equals on typeId, so each small item needs a non-null typeId; "2" and "3" show the
        // iv_type marker, and any other value hides it.
        if (newsBean.getTypeId().equals("2") || newsBean.getTypeId().equals("3")) {
            typeView.setVisibility(View.VISIBLE);
        } else {
            typeView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_title, newsBean.getTitle());
        holder.setText(R.id.tv_author, newsBean.getChannelName());
        holder.setText(R.id.tv_date, newsBean.getShowDate());

        //分享
        LinearLayout share = holder.getView(R.id.ll_shard);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                    // Only items with a non-empty detailsUrl open the share popup, and mContext
                    // must be an Activity for the cast to work.
                    new SharePopWindow((Activity) mContext, new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTitle(), newsBean.getViewNewsShortDesc(), newsBean.getContentImg(), newsBean.getReleaseDate())).show();
                }
            }
        });
    }
}
