/*
 * Binds comment records to rows through BaseQuickAdapter. Each row gets an avatar, user name, like
 * count, text and a short time string, all taken from the item's nested comment object.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.model.entity.CommentData;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentData, BaseViewHolder> {
    private Context mContext;

    public CommentAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<CommentData> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CommentData item) {
        GlideUtils.loadRound(mContext, item.comment.user_profile_image_url, (ImageView) helper.getView(R.id.iv_avatar));

        // create_time is multiplied by 1000L, as from seconds to milliseconds, and the long
        // literal keeps the product in long arithmetic. If the field is an int, 3,000,000 times a
        // plain 1000 would give 3,000,000,000 and exceed the int maximum.
        helper.setText(R.id.tv_name, item.comment.user_name)
                .setText(R.id.tv_like_count, String.valueOf(item.comment.digg_count))
                .setText(R.id.tv_content, item.comment.text)
                .setText(R.id.tv_time, TimeUtils.getShortTime(item.comment.create_time * 1000L));
    }
}
