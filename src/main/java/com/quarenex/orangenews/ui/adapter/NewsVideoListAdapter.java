/*
 * Binds news records to list rows that show either an advert banner or a video or live card with
 * an inline ItemVideoPlayer. Records of type "2" fill the banner, and every other record fills the
 * video card. playIndex holds the row whose player was last clicked. When a different row's player
 * is clicked, the old row is sent an ITEM_PLAY_VIDEO_HIDE partial update, which the payload bind
 * passes to onAdapterHidePlayer, and the old index goes to the outside listener. Attach and detach
 * events are passed on to the player, and detach also hides and releases it. Each title is
 * coloured by whether ReadNewsDao finds its news code.
 */
package com.quarenex.orangenews.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class NewsVideoListAdapter extends BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH> {

    /**
     * Payload tags for notifyItemChanged partial updates. In this adapter, the payload bind acts
     * on ITEM_PLAY_VIDEO_HIDE.
     */
    public static final String ITEM_PLAY_VIDEO_SHOW = "item_play_video_show";
    public static final String ITEM_PLAY_VIDEO_HIDE = "item_play_video_hide";
    public static final String ITEM_PLAY_VIDEO_PROGRESS = "item_play_video_progress";

    /**
     * Set to the news code of the row whose player was last clicked.
     */
    private String playId;
    /**
     * -1 means no player has been clicked yet. Each row's player click callback sets it to that
     * row's bound position.
     */
    private int playIndex = -1;

    public NewsVideoListAdapter(Context context, int layoutResId, List<NewsListBean.RecordsListBean> data) {
        super(context, layoutResId, data);
    }

    public int getPlayIndex() {
        return playIndex;
    }

    /**
     * Outside listener. It gets the index of the row that was playing before, at the moment
     * another row's player is clicked.
     */
    private ItemVideoPlayer.OnPlayerClick onPlayerClick = null;

    public void setOnPlayerClick(ItemVideoPlayer.OnPlayerClick onPlayerClick) {
        this.onPlayerClick = onPlayerClick;
    }

    @Override
    public BVH onCreateVH(ViewGroup parent, int viewType, View item) {
        return new BVH(item);
    }


    /**
     * The null check lets holders whose layout lacks the player container attach without side
     * effects.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BVH holder) {
        super.onViewAttachedToWindow(holder);
        ItemVideoPlayer videoPlayer = holder.itemView.findViewById(R.id.fl_player_container);
        if (videoPlayer != null) {
            videoPlayer.onViewAttachedToWindow();
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BVH holder) {
        super.onViewDetachedFromWindow(holder);
        ItemVideoPlayer videoPlayer = holder.itemView.findViewById(R.id.fl_player_container);
        if (videoPlayer != null) {

            // A row scrolled off screen is hidden and released before the player's own detach hook
            // runs, so playback does not go on off screen.
            videoPlayer.hidePlayer();
            videoPlayer.release();
            videoPlayer.onViewDetachedFromWindow();
        }
    }


    /**
     * Partial update path. Once the base bind has run, a HIDE payload tells only this row's player
     * to leave play mode.
     */
    @Override
    public void onBindViewHolder(@NonNull BVH holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.contains(ITEM_PLAY_VIDEO_HIDE)) {
            ItemVideoPlayer videoPlayer = holder.getView(R.id.fl_player_container);
            videoPlayer.onAdapterHidePlayer();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull BVH holder, int position) {
        super.onBindViewHolder(holder, position);
        NewsListBean.RecordsListBean recordsBean = getItem(position);
        LinearLayout mLlVideo = holder.getView(R.id.type_video);
        View viewAd = holder.getView(R.id.type_ad);

        // Both sections sit in the same item layout, so each branch has to show one section and
        // hide the other explicitly.
        if ("2".equals(recordsBean.getType())) {
            XBanner mXBanner = holder.getView(R.id.xbanner);
            viewAd.setVisibility(View.VISIBLE);
            mLlVideo.setVisibility(View.GONE);
            loadBanner(viewAd, mXBanner, recordsBean, position);
        } else {
            viewAd.setVisibility(View.GONE);
            mLlVideo.setVisibility(View.VISIBLE);
            LinearLayout viewAuthor = holder.getView(R.id.ll_author);
            ItemVideoPlayer player = holder.getView(R.id.fl_player_container);
            // The transition name is made unique per news code, so a shared-element transition can
            // match this player view.
            ViewCompat.setTransitionName(player, "play_view:" + recordsBean.getNewsCode());
            // Resets a recycled holder that may still be in play mode for a different record.
            player.hidePlayer();
            player.setNewsBean(recordsBean);
            // Channel "114" rows get a specific fallback image for the preview. Other rows use the
            // player's default.
            if ("114".equals(recordsBean.getChannelId())) {
                player.setPreviewImage(recordsBean.getContentImg(), R.mipmap.live_bg_default);
            } else {
                player.setPreviewImage(recordsBean.getContentImg());
            }
            // The callback is tied to this position. For example, with row 3 playing and row 7
            // tapped, row 3 gets a HIDE payload, the outside listener gets 3, and playIndex
            // becomes 7. Tapping row 7 again skips the hide, because the indices match.
            player.setOnPlayerClick(new ItemVideoPlayer.OnPlayerClick() {
                @Override
                public void onClick(int playIndex) {
                    if (NewsVideoListAdapter.this.playIndex != -1 && NewsVideoListAdapter.this.playIndex != playIndex) {
                        notifyItemChanged(NewsVideoListAdapter.this.playIndex, ITEM_PLAY_VIDEO_HIDE);
                        if (onPlayerClick != null) {
                            onPlayerClick.onClick(NewsVideoListAdapter.this.playIndex);
                        }
                    }
                    // Hides this row's duration overlay once its player takes over.
                    holder.getView(R.id.ll_duration).setVisibility(View.GONE);
                    playId = recordsBean.getNewsCode();
                    NewsVideoListAdapter.this.playIndex = playIndex;
                }
            }, position);
            // The author row collapses when the tag name is empty. The text is still set on the
            // next lines.
            if (TextUtils.isEmpty(recordsBean.getTagName())) {
                viewAuthor.setVisibility(View.GONE);
            } else {
                viewAuthor.setVisibility(View.VISIBLE);
            }
            TextView tvAuthor = holder.getView(R.id.tv_author);
            tvAuthor.setText(recordsBean.getTagName());
            TextView tvType = holder.getView(R.id.tv_type);
            TextView tvDuration = holder.getView(R.id.tv_duration);
            View llDuration = holder.getView(R.id.ll_duration);
            ImageView ivLiving = holder.getView(R.id.iv_living);
            holder.setText(R.id.tv_date, recordsBean.getShowDate());
            TextView tvTag = holder.getView(R.id.tv_tag);
            View viewShare = holder.getView(R.id.view_share);
            // Clears the live indicator and the themed duration background that a recycled "live
            // now" row may have left.
            ivLiving.setVisibility(View.GONE);
            llDuration.setVisibility(View.VISIBLE);
            llDuration.setBackground(null);
            // Shares are only offered when a details URL exists. For channel "114", the live
            // content replaces the short description in the share text.
            viewShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String newsShortDesc = recordsBean.getViewNewsShortDesc();
                    if ("114".equals(recordsBean.getChannelId())) {
                        newsShortDesc = recordsBean.getLiveContent();
                    }
                    if (!TextUtils.isEmpty(recordsBean.getDetailsUrl())) {
                        // 分享
                        new SharePopWindow((Activity) context, new ShareParamsBean(recordsBean.getDetailsUrl(), recordsBean.getTitle(), newsShortDesc, recordsBean.getContentImg(), recordsBean.getReleaseDate())).show();
                    }
                }
            });
            // Channel "114" rows take their time and title from the live fields. The type label,
            // its background and the living icon depend on whether the live status is "2", "1" or
            // anything else.
            if ("114".equals(recordsBean.getChannelId())) {
                if (TextUtils.isEmpty(recordsBean.getLiveTime())) {
                    tvDuration.setVisibility(View.GONE);
                } else {
                    tvDuration.setVisibility(View.VISIBLE);
                }
                tvDuration.setText(recordsBean.getLiveTime());
                tvTag.setText(recordsBean.getChannelName());
                holder.setText(R.id.tv_title, recordsBean.getLiveTitle());
                tvType.setVisibility(View.VISIBLE);
                // Status "2" keeps the duration visible, with the translucent label background.
                if ("2".equals(recordsBean.getLiveStatus())) {
                    player.setPreviewPlayerType(R.mipmap.ico_video_normal);
                    tvType.setText("直播回顧");
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_translucent));
                } else if ("1".equals(recordsBean.getLiveStatus())) {
                    tvType.setText("直播中");
                    player.setPreviewPlayerType(R.mipmap.ico_video_normal);
                    ivLiving.setVisibility(View.VISIBLE);
                    tvDuration.setVisibility(View.GONE);
                    GlideUtils.load(context, R.mipmap.icon_live_g, ivLiving);
                    tvType.setBackground(null);
                    llDuration.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_them));
                } else {
                    tvType.setText("即將直播");
                    player.setPreviewPlayerType(R.mipmap.ico_video_normal);
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_them));
                }
            } else {
                // Non-live rows use the media time and the plain title, and hide the type label.
                // The label background is still reset so a later live bind starts from a known
                // state.
                if (TextUtils.isEmpty(recordsBean.getMediaTime())) {
                    tvDuration.setVisibility(View.GONE);
                } else {
                    tvDuration.setVisibility(View.VISIBLE);
                }
                tvDuration.setText(recordsBean.getMediaTime());
                tvTag.setText(recordsBean.getChannelName());
                holder.setText(R.id.tv_title, recordsBean.getTitle());
                tvType.setVisibility(View.GONE);
                player.setPreviewPlayerType(R.mipmap.ico_video_normal);
                tvType.setBackgroundResource(R.drawable.shape_rectangle_translucent);
            }
        }
        // Runs for advert rows too. Any non-null result from queryNewsExists marks the title as
        // read.
        if (ReadNewsDao.getInstance(context).queryNewsExists(recordsBean.getNewsCode()) != null) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_read));
        } else {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.titleTextColor));
        }
    }

    /**
     * 加载Banner数据
     */
    private void loadBanner(final View viewAd, final XBanner mXBanner, NewsListBean.RecordsListBean newsBean, final int position) {
        // With a null or empty advert list nothing is loaded, and the banner keeps whatever the
        // holder last showed.
        if (newsBean.getAdvList() != null && newsBean.getAdvList().size() > 0) {
            // The first advert image is fetched only to learn its size. The banner pages are
            // loaded separately, once the size is known.
            GlideUtils.load(mXBanner, newsBean.getAdvList().get(0).getContentImg(), R.mipmap.ic_default, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    int width = ScreenUtils.getWidth(context);
                    // Scales height to screen width, keeping the aspect ratio. For example, a
                    // 750x300 image on a 1080-wide screen gives 300*1080/750 = 432. Multiplying
                    // before dividing keeps integer precision.
                    int height = intrinsicHeight * width / intrinsicWidth;
                    ViewGroup.LayoutParams layoutParams = viewAd.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = width;
                    // The banner height is matched to its container so the pages fill the resized
                    // area.
                    mXBanner.getLayoutParams().height = layoutParams.height;
                    // Banner data is bound only after the container is sized, inside the image
                    // callback.
                    loadBannerImage(mXBanner, newsBean, position);
                    LogUtils.e("loadBanner", newsBean.getAdvList().get(0).getContentImg());
                }
            });
        }
    }

    /**
     * 加载Banner图片
     */
    private void loadBannerImage(final XBanner mXBanner, final NewsListBean.RecordsListBean newsBean, final int position) {
        // Each banner page's data object is cast to a record and its view to an ImageView, so the
        // advert list must hold records and the page views must be ImageViews.
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object o, View view, int position) {
                NewsListBean.RecordsListBean bannerNewsBean = (NewsListBean.RecordsListBean) o;
                ImageView bannerImage = (ImageView) view;
                GlideUtils.load(bannerNewsBean.getContentImg(), bannerImage);
            }
        });
        //设置Banner的点击事件
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object o, View view, int position) {
                NewsListBean.RecordsListBean bannerNews = (NewsListBean.RecordsListBean) o;
                RouterUtils.openChannelOrTag(context, bannerNews.getLinkUrl(), bannerNews.getXBannerTitle(), bannerNews.getDescription(),
                        bannerNews.getContentImg(), bannerNews.getContentId());
            }
        });
        // Data is set last, after the page loader and the click listener are in place.
        mXBanner.setBannerData(newsBean.getAdvList());
    }
}
