/*
 * Binds a user's collected items to RecyclerView rows with a thumbnail, title, channel name and a
 * type icon shown only for type id "2". A delete icon on each row reports the bound position
 * through the listener set with setonSwipeListener. The adapter changes no data itself.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectListAdapter extends CommonAdapter<MineCollectListBean.RecordsBean> {
    /**
     * Null until setonSwipeListener is called, and while it is null, taps on the delete icon do
     * nothing.
     */
    private onSwipeListener mOnSwipeListener;
    public interface onSwipeListener {
        void onUnCollect(int pos);
    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }
    public CollectListAdapter(Context context, int layoutId, List<MineCollectListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MineCollectListBean.RecordsBean bean, int pos) {
        ImageView iv_del = holder.getView(R.id.iv_del);
        ImageView iv_gift = holder.getView(R.id.iv_type);
        // Because the comparison starts from the literal, a null type id falls into the else
        // branch and hides the icon instead of throwing.
        if ("2".equals(bean.getTypeId())) {
            iv_gift.setVisibility(View.VISIBLE);
        } else {
            iv_gift.setVisibility(View.GONE);
        }
        ImageView imageView = holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(bean.getContentImg(), Constant.ALI_PIC_W_200), imageView,R.mipmap.ic_default);
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_author,bean.getChannelName());
        // A new click listener is set on each bind, so the icon always reports the position passed
        // to the most recent convert call for that row.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onUnCollect(pos);
                }
            }
        });
    }
}
