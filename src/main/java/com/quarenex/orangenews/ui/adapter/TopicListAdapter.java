/*
 * Binds a topic list record to one of two blocks in the same row view. Records whose type id is
 * "2" or "3" show the video block with a title, a 480-wide resized image and a type icon. All
 * other records show the news block with title, date and a 320-wide resized image. The divider
 * above each row is hidden only for the first position.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.TopicListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TopicListAdapter extends CommonAdapter<TopicListBean.RecordsBean> {
    public TopicListAdapter(Context context, int layoutId, List<TopicListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, TopicListBean.RecordsBean record, final int position) {
        View viewLine = holder.getView(R.id.view_line);
        LinearLayout llNews = holder.getView(R.id.ll_news);
        RelativeLayout rlVideo = holder.getView(R.id.rl_video);

        // getTypeId must not be null here, since equals is called on it directly.
        if (record.getTypeId().equals("2") || record.getTypeId().equals("3")) {
            llNews.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);

            ImageView ivImg = holder.getView(R.id.iv_img_video);
            holder.setText(R.id.tv_video_title, record.getTitle());

            // The image URL is first passed through the resize helper with the wider video width
            // constant.
            GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(record.getContentImg(), Constant.ALI_PIC_W_480), ivImg, R.mipmap.ic_default);

            //类型
            ImageView ivType = holder.getView(R.id.iv_type);
            // Both video type ids currently set the same icon.
            if (record.getTypeId().equals("2")) {
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.ico_video_normal);
            } else if (record.getTypeId().equals("3")) {
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.ico_video_normal);
            } else {
                ivType.setVisibility(View.GONE);
            }
        } else {
            //图片
            llNews.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);

            ImageView ivImg = holder.getView(R.id.iv_img);
            holder.setText(R.id.tv_title, record.getTitle());
            holder.setText(R.id.tv_date, record.getShowDate());
            GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(record.getContentImg(),Constant.ALI_PIC_W_320), ivImg, R.mipmap.ic_default);
        }

        if (position == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
