/*
 * Large-image news provider with view type 200. Video items show the play icon, the duration text
 * and the video's large image. Other items hide the play icon, show either nothing or a
 * picture-group icon with the image count, and load the first image.
 */
package com.quarenex.orangenews.ui.adapter.provider.news;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.model.entity.News;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.TimeUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 描述：中间带大图的新闻item provider
 */
public class CenterPicNewsItemProvider extends BaseNewsItemProvider {

    public CenterPicNewsItemProvider(String channelCode) {
        super(channelCode);
    }

    @Override
    public void setData(BaseViewHolder helper, News data) {
        TextView tv = helper.getView(R.id.tv_bottom_right);
        if (data.has_video) {
            helper.setVisible(R.id.iv_play, true);
            // Clears any icon left on this recycled TextView by an earlier picture row.
            tv.setCompoundDrawables(null, null, null, null);
            helper.setText(R.id.tv_bottom_right, TimeUtils.secToTime(data.video_duration));
            GlideUtils.load(mContext, data.video_detail_info.detail_video_large_image.url, (ImageView) helper.getView(R.id.iv_img));

        } else {
            // 隐藏视频播放按钮
            helper.setVisible(R.id.iv_play, false);
            // With exactly one image no icon and no count text are shown.
            if (data.gallary_image_count == 1) {
                tv.setCompoundDrawables(null, null, null, null);
                helper.setText(R.id.tv_bottom_right, "");
            } else {
                Drawable left = mContext.getResources().getDrawable(R.mipmap.icon_picture_group);
                // setCompoundDrawables draws nothing without bounds
                left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
                tv.setCompoundDrawables(left, null, null, null);
                // For example, a count of 5 shows the group icon followed by 5 and the img_unit
                // string.
                helper.setText(R.id.tv_bottom_right, data.gallary_image_count + UIUtils.getString(R.string.img_unit));
            }
            // Needs at least one entry in image_list; the URL has its list/300x196 segment
            // replaced by large before loading.
            GlideUtils.load(mContext, data.image_list.get(0).url.replace("list/300x196", "large"), (ImageView) helper.getView(R.id.iv_img));
        }
    }

    @Override
    public int viewType() {
        // The multi-type adapter uses this key to pick this provider; it differs from the 100 and
        // 300 used by the other providers here.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_center_pic_news;
    }
}
