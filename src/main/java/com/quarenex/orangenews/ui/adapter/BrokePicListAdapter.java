/*
 * Shows one image row per ImgViewInfo entry by passing the entry's URL, the row's iv_img view and
 * ic_default as the fallback resource to GlideUtils.load.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BrokePicListAdapter extends CommonAdapter<ImgViewInfo> {
    public BrokePicListAdapter(Context context, int layoutId, List<ImgViewInfo> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void convert(ViewHolder holder, ImgViewInfo imgViewInfo, int pos) {
        ImageView imgView = holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, imgViewInfo.getUrl(), imgView, R.mipmap.ic_default);
    }
}
