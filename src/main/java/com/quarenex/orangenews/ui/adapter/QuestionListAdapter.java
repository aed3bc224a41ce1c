/*
 * Binds a user's question records into rows with cover, text, name and creation time. It shows a
 * review status badge only when the adapter was built with type "question".
 */
package com.quarenex.orangenews.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QuestionListAdapter extends CommonAdapter<UserProblemListBean.RecordsBean> {

    /**
     * Selects the row variant. It is compared with "question" on each bind, so it has to be
     * non-null.
     */
    private String type;

    public QuestionListAdapter(Context context, String type, int layoutId, List<UserProblemListBean.RecordsBean> datas) {

        super(context, layoutId, datas);

        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, UserProblemListBean.RecordsBean newsInfo, int position) {

        ImageView iv_cover = holder.getView(R.id.item_collect_iv);
        GlideUtils.load(mContext, newsInfo.getProblemImg(), iv_cover, R.mipmap.ic_default);
        TextView tv_status = holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_title, newsInfo.getText());
        holder.setText(R.id.tv_content, newsInfo.getProblemName());
        holder.setText(R.id.tv_date, newsInfo.getCreateTime());


        // For "question" lists the badge is always shown. Its text and background come from
        // isIsChecked: "1" and "2" get the themed background with their own labels, and any other
        // value gets the pending label and the review background.
        if (type.equals("question")) {
            if (newsInfo.isIsChecked().equals("1")) {
                tv_status.setText("已審核");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.drawable.bg_mine_them);
            } else if (newsInfo.isIsChecked().equals("2")) {
                tv_status.setText("未通過");
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.drawable.bg_mine_them);
            } else {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText("待審核");
                tv_status.setBackgroundResource(R.drawable.shape_shenhe_bg);
            }
        } else {
            // Other list types hide the badge entirely.
            tv_status.setVisibility(View.GONE);
        }
    }
}
