/*
 * Binds tag news items into a RecyclerView using two row layouts: a big-picture news card for item
 * types "1", "2" and "3", and an image ad row for all other types. getItemViewType picks the
 * layout code, onCreateVH inflates the matching holder, and onBindViewHolder branches on the
 * holder class to fill it. A news card can embed a non-scrolling two-column grid of its small
 * items through NewsTagListAdapter. Taps open the news detail, the share popup, or a channel/tag
 * page, and whole-row taps also go to an optional listener.
 */
package com.quarenex.orangenews.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsTagContentAdapterN extends BaseRecycleAdapter<NewsTagListBean, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in the onCreateVH switch; the two
     * must stay in step, since any other code leaves onCreateVH returning null.
     */
    private final int NEWS_TYPE_PIC = 1;
    private final int NEWS_TYPE_AD = 2;
    /**
     * Optional whole-row tap listener; it stays null until setRecyclerViewItemClickListener is
     * called, and both holders check for null before using it.
     */
    private OnRecyclerViewItemClickListener recyclerViewItemClickListener;

    public NewsTagContentAdapterN(Context context, List<NewsTagListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        NewsTagListBean bean = getItem(position);
        // Types "1", "2" and "3" use the big-picture layout; any other type, null included, gets
        // the ad layout. Keeping the literal first means a null type doesn't throw.
        if ("1".equals(bean.getType()) || "2".equals(bean.getType()) || "3".equals(bean.getType())) {
            return NEWS_TYPE_PIC;
        }
        return NEWS_TYPE_AD;
    }

    /**
     * Branches on the holder class rather than the item type, which works because onCreateVH
     * builds the holder from the same type code. Holders are recycled, so each bind sets
     * visibility and click listeners again to clear what the previous row left behind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final NewsTagListBean newsBean = getItem(position);
        if (holder instanceof NewsBigPicItemHolder) {
            NewsBigPicItemHolder newsHolder = (NewsBigPicItemHolder) holder;
            newsHolder.viewTitle.setText(newsBean.getTitle());
            newsHolder.viewAuthor.setText(newsBean.getChannelName());
            newsHolder.viewDate.setText(newsBean.getShowDate());
            // Loads a resized copy of the cover at the ALI_PIC_W_480 width; ad rows and small
            // tiles use the smaller ALI_PIC_W_320.
            GlideUtils.load(context, CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_480), newsHolder.viewImg, R.mipmap.ic_default);
            // Only rows of type "1", "2" or "3" reach this branch, so getType() is non-null here;
            // types "2" and "3" show the iv_type marker and type "1" hides it.
            if (newsBean.getType().equals("2") || newsBean.getType().equals("3")) {
                newsHolder.viewType.setVisibility(View.VISIBLE);
            } else {
                newsHolder.viewType.setVisibility(View.GONE);
            }
            newsHolder.viewLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.openNewsDetailActivity(context, newsBean.getNewsCode());
                }
            });

            //小图列表
            final List<NewsTagListBean.SmallListBean> list = new ArrayList<>();
            // A null or empty small list hides the nested grid; otherwise each bind builds a fresh
            // adapter over a copy of this row's small items.
            if (newsBean.getSmallList() != null && !newsBean.getSmallList().isEmpty()) {
                newsHolder.viewRv.setVisibility(View.VISIBLE);
                list.addAll(newsBean.getSmallList());
                NewsTagListAdapter adapter = new NewsTagListAdapter(context, R.layout.item_tag_news_view, list);
                // Two columns with vertical scrolling turned off, so drags scroll the outer list
                // instead of the nested grid.
                GridLayoutManager manager = new GridLayoutManager(context, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                manager.setOrientation(GridLayoutManager.VERTICAL);
                newsHolder.viewRv.setLayoutManager(manager);
                newsHolder.viewRv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Indexes the list captured for this bind, so tile position p opens this
                        // row's p-th small item; for example, with three small items the second
                        // tile opens list.get(1).
                        RouterUtils.openNewsDetailActivity(context, list.get(position).getNewsCode());
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            } else {
                newsHolder.viewRv.setVisibility(View.GONE);
            }
            // Sharing is skipped when detailsUrl is empty; the popup gets the detail URL, title,
            // short description, cover image and release date, and the adapter's context must be
            // an Activity for the cast to succeed.
            newsHolder.viewShard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                        new com.quarenex.orangenews.ui.widget.SharePopWindow((Activity) context,
                                new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTitle(), newsBean.getViewNewsShortDesc(), newsBean.getContentImg(), newsBean.getReleaseDate()))
                                .show();
                    }
                }
            });
        } else if (holder instanceof NewsAdItemHolder) {
            NewsAdItemHolder adHolder = (NewsAdItemHolder) holder;
            GlideUtils.load(context, CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_320), adHolder.viewImg, R.mipmap.ic_default);
            // INVISIBLE rather than GONE keeps the label's space when advText is empty, so ad rows
            // keep the same layout with or without text.
            adHolder.adText.setVisibility(TextUtils.isEmpty(newsBean.getAdvText()) ? View.INVISIBLE : View.VISIBLE);
            adHolder.adText.setText(newsBean.getAdvText());
            adHolder.viewImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad's linkUrl is passed on as a channel or tag id, together with title,
                    // image, description and content id; an empty link makes the tap do nothing.
                    String tagId = newsBean.getLinkUrl();
                    if (!TextUtils.isEmpty(tagId)) {
                        RouterUtils.openChannelOrTag(context, tagId, newsBean.getTitle(), newsBean.getContentImg(), newsBean.getDescription(), newsBean.getContentId());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType, View v) {
        // Stays null for any view type other than the two constants, and getItemViewType only
        // returns those two.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case NEWS_TYPE_PIC:
                holder = new NewsBigPicItemHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_big_tag_news, parent, false));
                break;
            case NEWS_TYPE_AD:
                holder = new NewsAdItemHolder(LayoutInflater.from(context).inflate(R.layout.item_ad_tag_news, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Besides the inner click listeners set in onBindViewHolder, a tap on the whole row view is
     * forwarded to the optional row listener with its current layout position.
     */
    public class NewsBigPicItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView viewImg, viewType;
        TextView viewTitle, viewAuthor, viewDate;
        RecyclerView viewRv;
        LinearLayout viewShard, viewLl;

        private NewsBigPicItemHolder(View v) {
            super(v);
            viewLl = v.findViewById(R.id.new_tag_ll);
            viewImg = v.findViewById(R.id.iv_img);
            viewType = v.findViewById(R.id.iv_type);
            viewTitle = v.findViewById(R.id.tv_title);
            viewAuthor = v.findViewById(R.id.tv_author);
            viewDate = v.findViewById(R.id.tv_date);
            viewShard = v.findViewById(R.id.ll_shard);
            viewRv = v.findViewById(R.id.rv_list);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != recyclerViewItemClickListener) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Forwards whole-row taps the same way as the big-picture holder; the image tap set in
     * onBindViewHolder opens the linked channel or tag.
     */
    public class NewsAdItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView viewImg;
        TextView adText;

        private NewsAdItemHolder(View v) {
            super(v);
            viewImg = v.findViewById(R.id.iv_img);
            adText = v.findViewById(R.id.tv_ad_text);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != recyclerViewItemClickListener) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holders read the field at tap time, so a listener set after rows are bound still receives
     * their taps.
     */
    public void setRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.recyclerViewItemClickListener = listener;
    }
}
