/*
 * Binds a followed-user record to a row with title, text body, show date and a resized type image.
 * The first row shows the tag label and hides its divider, and every other row does the reverse.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.UserGzzListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class UserGzzListAdapter extends CommonAdapter<UserGzzListBean.RecordsBean> {
    public UserGzzListAdapter(Context context, int layoutId, List<UserGzzListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, UserGzzListBean.RecordsBean record, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        View viewLine = holder.getView(R.id.view_line);
        TextView tvTag = holder.getView(R.id.tv_tag);

        holder.setText(R.id.tv_title, record.getTitle());
        String txt = record.getTxt();
        // Text that is null, or that becomes empty after trimming and removing CRLF pairs, is
        // shown as an empty string. For example, "  \r\n " trims to "" and clears the field, while
        // non-blank text is shown unchanged with its line breaks.
        if(txt == null || TextUtils.isEmpty(txt.trim().replaceAll("\r\n", ""))){
            holder.setText(R.id.tv_content, "");
        }else{
            holder.setText(R.id.tv_content, txt);
        }

        holder.setText(R.id.tv_date, record.getShowDate());

        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(record.getTypeImg(), Constant.ALI_PIC_W_320), ivImg, R.mipmap.ic_default);
        // Both views are set in each branch because holders are reused.
        if (position == 0) {
            viewLine.setVisibility(View.GONE);
            tvTag.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            tvTag.setVisibility(View.GONE);
        }
    }
}
