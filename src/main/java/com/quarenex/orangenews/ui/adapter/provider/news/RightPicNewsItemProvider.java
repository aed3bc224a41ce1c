/*
 * Small right-image provider with view type 300: it shows the duration row only for video items
 * and loads the middle image for every item.
 */
package com.quarenex.orangenews.ui.adapter.provider.news;

import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.model.entity.News;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：右边带小图的新闻item provider
 */
public class RightPicNewsItemProvider extends BaseNewsItemProvider {

    public RightPicNewsItemProvider(String channelCode) {
        super(channelCode);
    }

    @Override
    public void setData(BaseViewHolder helper, News data) {
        if (data.has_video) {
            helper.setVisible(R.id.ll_duration, true);
            // The duration text comes from the item's video length through secToTime.
            helper.setText(R.id.tv_duration, TimeUtils.secToTime(data.video_duration));

        } else {//普通图文新闻
            helper.setVisible(R.id.ll_duration, false);
        }
        // Loaded in both branches, so middle_image must be present for text-and-picture items too.
        GlideUtils.load(mContext, data.middle_image.url, (ImageView) helper.getView(R.id.iv_img));
    }

    @Override
    public int viewType() {
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.item_pic_video_news;
    }
}
