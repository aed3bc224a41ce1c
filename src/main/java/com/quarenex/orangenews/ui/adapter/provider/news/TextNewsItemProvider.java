/*
 * Text-only provider with view type 100, using the item_text_news layout.
 */
package com.quarenex.orangenews.ui.adapter.provider.news;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.model.entity.News;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：纯文本新闻item provider
 */
public class TextNewsItemProvider extends BaseNewsItemProvider {

    public TextNewsItemProvider(String channelCode) {
        super(channelCode);
    }

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_text_news;
    }

    /**
     * Nothing extra to bind: title, source, time and tag are already set by the base convert.
     */
    @Override
    public void setData(BaseViewHolder helper, News data) {
    }
}
