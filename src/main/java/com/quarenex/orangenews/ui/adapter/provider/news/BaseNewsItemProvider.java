/*
 * Shared binding for news item providers: it fills title, source and time, chooses one tag label
 * for the row, then hands the holder to the subclass's setData for layout-specific views. The
 * channel code given at construction decides whether the first row counts as top news.
 */
package com.quarenex.orangenews.ui.adapter.provider.news;

import android.text.TextUtils;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.model.entity.News;
import com.quarenex.orangenews.utils.TimeUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;

/**
 * 描述： 提供新闻资讯ItemProvider实现基类
 */
public abstract class BaseNewsItemProvider extends BaseItemProvider<News, BaseViewHolder> {

    private String mChannelCode;

    public BaseNewsItemProvider(String channelCode) {
        mChannelCode = channelCode;
    }

    @Override
    public void convert(BaseViewHolder helper, News data, int position) {

        // Rows without a title are skipped entirely, including setData.
        if (TextUtils.isEmpty(data.title)) return;

        helper.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_author, data.source)
                .setText(R.id.tv_time, TimeUtils.getShortTime(data.behot_time * 1000L));
        //显示头条,热点或广告的标记
        boolean isTopNews = helper.getAdapterPosition() == 0 && mChannelCode.equals(UIUtils.getStringArr(R.array.channel_code)[0]);
        boolean hot = data.hot == 1 ? true : false;
        boolean isAd = false;
        if (!TextUtils.isEmpty(data.tag)) {
            isAd = data.tag.equals("ad");
        }
        boolean isVideo = false;
        if (!TextUtils.isEmpty(data.tag)) {
            isVideo = data.tag.equals("video_movie");
        }
        // Visibility follows only the top, hot and ad flags; the label text below takes the first
        // match in the order top, hot, ad, video.
        helper.setVisible(R.id.tv_tag, isTopNews || hot || isAd);
        String tagStr = "";
        if (isTopNews) {
            tagStr = UIUtils.getString(R.string.text_top);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.page_bg_white));
        } else if (hot) {
            tagStr = UIUtils.getString(R.string.hot);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.page_bg_white));
        } else if (isAd) {
            tagStr = UIUtils.getString(R.string.ad);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.page_bg_white));
        } else if (isVideo) {
            tagStr = UIUtils.getString(R.string.tag_movie);
            helper.setTextColor(R.id.tv_tag, UIUtils.getColor(R.color.page_bg_white));
        }
        helper.setText(R.id.tv_tag, tagStr);
        setData(helper, data);
    }


    public abstract void setData(BaseViewHolder helper, News data);

}
