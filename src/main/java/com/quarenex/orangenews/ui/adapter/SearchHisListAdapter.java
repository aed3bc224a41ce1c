/*
 * Binds each search-history keyword string to a row and forwards taps to an optional listener. A
 * tap on the title reports a content click, and a tap on the clear icon reports a button click;
 * both pass the row's position.
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHisListAdapter extends CommonAdapter<String> {

    /**
     * Null until setonSwipeListener is called; each click handler checks for null, so taps before
     * that are ignored.
     */
    private onSwipeListener mOnSwipeListener;

    public SearchHisListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public interface onSwipeListener {
        void onBtnClick(int position);

        void onContentClick(int position);
    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    @Override
    public void convert(ViewHolder holder, final String keyword, final int position) {
        holder.setText(R.id.tv_title, keyword);

        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(keyword);
        ImageView tvClear = holder.getView(R.id.tv_clear);

        // The position passed is the one captured when this row was bound.
        tvTitle.setOnClickListener(view -> {
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onContentClick(position);
            }
        });

        tvClear.setOnClickListener(view -> {
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onBtnClick(position);
            }
        });

    }
}
