/*
 * Renders a mixed news feed, with one item layout per record kind. getItemViewType turns each
 * record's type and showType strings, together with the adapter's channel type and channel code,
 * into an int view type. onCreateViewHolder inflates the matching layout and holder for that int.
 * onBindViewHolder fills the views, wires the navigation and share popups, and tints the title by
 * read state, which it looks up in ReadNewsDao on every bind. Inline video playback shares
 * playIndex across rows: tapping a new player sends a payload-only update that hides the old one.
 * Nested sections (hot topics, authors, channel cards, timeline) are rebuilt with fresh inner
 * BaseRecycleAdapter instances on each bind.
 */
package com.quarenex.orangenews.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.bean.TopicTimelineBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNews;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.ui.activity.UserGzzListActivity;
import com.quarenex.orangenews.ui.adapter.vh.HomeTopicTimelineViewHolder;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * The adapter is raw, so every holder arrives as a plain ViewHolder and binding dispatches on
 * instanceof. The list is kept by reference, so any change the caller makes must be followed by
 * the matching notify call before the next layout.
 */
public class NewsContentAdapter extends RecyclerView.Adapter {
    /**
     * Payload token given to notifyItemChanged so that an old row only resets its player, with no
     * full rebind; the partial onBindViewHolder checks for it.
     */
    private final String ITEM_PLAY_VIDEO_HIDE = "item_play_video_hide";
    /**
     * Public payload token; callers can send it through notifyItemChanged(position,
     * NEWS_READ_ACTION) to recolor just the title of a row they have marked as read.
     */
    public static final String NEWS_READ_ACTION = "news_read_action";

    /**
     * Positive view-type ids. The 11, 22 and 33 variants are the ones getItemViewType returns for
     * ordinary small, big and ad rows, and each shares a holder case with its lower twin in
     * onCreateViewHolder.
     */
    private final int
            NEWSTYPE_ONE = 1,
            NEWSTYPE_TWO = 2,
            NEWSTYPE_THREE = 3,
            NEWSTYPE_FOUR = 4,
            NEWSTYPE_FIVE = 5,
            NEWSTYPE_SIX = 6,
            NEWSTYPE_ELEVEN = 11,
            NEWSTYPE_TWENTY_TWO = 22,
            NEWSTYPE_THIRTY_THREE = 33,
            NEWS_TYPE_HOT_TOPIC = -10;

    /**
     * Each of these negative view types equals the record type string that selects it, such as
     * "-11" for the notice block, so the server code and the view type share one number.
     */
    public static final int
            NEWS_TYPE_AUTHOR = -12,
            NEWS_TYPE_CHANNEL_AD = -13,
            NEWS_TYPE_TOPIC_TIMELINE = -14,
            NEWS_TYPE_VIDEO = -15,
            NEWS_TYPE_NEWS_HOT = -16,
            NEWS_TYPE_NOTICE = -11;

    /**
     * Activity used for inflating, Glide loads, screen metrics and every startActivity or router
     * call made from the rows.
     */
    private Activity mContext;
    private List<NewsListBean.RecordsListBean> mList;
    /**
     * mChannelType drives the outer switch in getItemViewType, while mChannelCode is only read in
     * its default branch; a null value in either would throw when the String switch runs.
     */
    private String mChannelCode, mChannelType;
    /**
     * News code of the row whose inline player was tapped last; it is set together with playIndex.
     */
    private String playId;
    /**
     * Adapter position of the row with the active inline player, or -1 while none has been tapped;
     * it is read through getPlayIndex.
     */
    private int playIndex = -1;
    /**
     * Outer callback that receives the index of the previously playing row when another row starts
     * playing.
     */
    private ItemVideoPlayer.OnPlayerClick onPlayerClick = null;
    /**
     * Receives plain item taps from the holders' onClick methods, together with their layout
     * position.
     */
    private OnRecyclerViewItemClickListener recyclerViewItemClickListener;
    /**
     * Receives share taps that NewsVideoItemHolder.onClick routes by view id.
     */
    private OnRecyclerViewItemShareListener recyclerViewItemShareListener;

    /**
     * Stores the references only; no views are touched until the RecyclerView asks for holders.
     */
    public NewsContentAdapter(Activity context, String channelCode, String channelType, List<NewsListBean.RecordsListBean> list) {
        mContext = context;
        mChannelCode = channelCode;
        mChannelType = channelType;
        mList = list;
    }


    /**
     * Returns 16:9 player params based on screen width. When given null it builds match-parent
     * params first, so the width stays whatever the caller passed otherwise.
     */
    private ViewGroup.MarginLayoutParams getPlayerLayoutParams(ViewGroup.MarginLayoutParams params) {
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Index 0 is the screen width; multiplying before dividing keeps integer precision, e.g.
        // 1080 * 9 = 9720, and 9720 / 16 = 607.
        params.height = ScreenUtils.getScreenWidthAndHeight(mContext)[0] * 9 / 16;
        return params;
    }


    /**
     * Holder for view type 1 on item_pic_news_home; it exposes tag, top and date views that the
     * small-picture bind branch fills.
     */
    public class NewsSmallPicItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView viewImg;
        TextView viewTitle;

        TextView viewTop;

        TextView viewTag;

        TextView viewDate;

        ImageView viewType;

        private NewsSmallPicItemHolder(View itemView) {
            super(itemView);
            viewImg = itemView.findViewById(R.id.iv_img);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewTop = itemView.findViewById(R.id.tv_istop);
            viewTag = itemView.findViewById(R.id.tv_tag);
            viewDate = itemView.findViewById(R.id.tv_date);
            viewType = itemView.findViewById(R.id.iv_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A null listener makes the tap a no-op; getLayoutPosition gives the row as currently
            // drawn, which can differ from the adapter position while updates are pending.
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Holder for a full-width picture row; its bind branch sizes the image to 16:9 of the screen
     * width.
     */
    public class NewsBigPicItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView viewImg;

        TextView viewTitle;

        ImageView viewType;

        private NewsBigPicItemHolder(View itemView) {
            super(itemView);
            viewImg = itemView.findViewById(R.id.iv_img);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewType = itemView.findViewById(R.id.iv_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Ad holder for view types 3 and 33; the banner handles its own page clicks in
     * loadBannerImage, so the row tap does nothing.
     */
    public class NewsAdItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        XBanner mXBanner;

        TextView adText;

        private NewsAdItemHolder(View itemView) {
            super(itemView);
            adText = itemView.findViewById(R.id.tv_ad_text);
            mXBanner = itemView.findViewById(R.id.xbanner);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Holder for view type 5; the bind shows the big image, hides the small one and always shows
     * the divider line.
     */
    public class NewsTopItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView viewImgBig;

        ImageView viewImgSmall;

        TextView viewTitle;

        TextView viewDate;

        TextView viewShare;

        View viewImgLine;

        private NewsTopItemHolder(View itemView) {
            super(itemView);

            viewImgBig = itemView.findViewById(R.id.iv_img_big);
            viewImgSmall = itemView.findViewById(R.id.iv_img_samll);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewDate = itemView.findViewById(R.id.tv_date);
            viewShare = itemView.findViewById(R.id.tv_share);
            viewImgLine = itemView.findViewById(R.id.view_line);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Holder for view type 4 in the video channel, with an ItemVideoPlayer for inline play plus
     * duration, author and share views.
     */
    public class NewsVideoItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView viewTextType;

        TextView viewTitle;

        TextView viewTime;
        View mLlTime;

        LinearLayout viewLlAuthor;

        TextView viewAuthor;

        LinearLayout viewShare;

        TextView viewDate;

        ItemVideoPlayer mPlayerContainer;

        ImageView mIvLiving;
        private NewsVideoItemHolder(View itemView) {
            super(itemView);
            viewTextType = itemView.findViewById(R.id.tv_type);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewTime = itemView.findViewById(R.id.tv_duration);
            mLlTime=itemView.findViewById(R.id.ll_duration);
            viewLlAuthor = itemView.findViewById(R.id.ll_author);
            viewAuthor = itemView.findViewById(R.id.tv_author);
            viewShare = itemView.findViewById(R.id.view_share);
            viewDate = itemView.findViewById(R.id.tv_date);
            mPlayerContainer = itemView.findViewById(R.id.fl_player_container);
            mIvLiving=itemView.findViewById(R.id.iv_living);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Splits share taps, which are matched by the view_share id, from all other taps, and
            // forwards each to its own listener with the layout position.
            if (v.getId() == R.id.view_share) {
                if (recyclerViewItemShareListener != null) {
                    recyclerViewItemShareListener.onShareClick(getLayoutPosition());
                }
            } else {
                if (recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
                }
            }

        }
    }

    /**
     * Holder for view type 6; its bind adds an author link that opens the author's list and a
     * share icon.
     */
    public class NewsGzzItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView viewImg;
        TextView viewTitle;
        TextView viewAuthor;
        ImageView viewShare;
        TextView viewDate;

        private NewsGzzItemHolder(View itemView) {
            super(itemView);
            viewImg = itemView.findViewById(R.id.iv_img);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewAuthor = itemView.findViewById(R.id.tv_author);
            viewShare = itemView.findViewById(R.id.iv_share);
            viewDate = itemView.findViewById(R.id.tv_date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Holder for view type 11; it reuses item_pic_news_home with a wider set of ids (more icon,
     * author and share layout) than NewsSmallPicItemHolder.
     */
    public class NewsNormalSmallPicItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //缩略图
        ImageView viewImg;

        //类型，视频或音频
        ImageView viewType;

        //更多
        ImageView viewMore;

        //置顶
        TextView viewTop;

        //标题
        TextView viewTitle;

        //作者
        TextView viewAuthor;

        //日期
        TextView viewDate;

        //分享布局
        LinearLayout viewShard;

        private NewsNormalSmallPicItemHolder(View itemView) {
            super(itemView);
            viewImg = itemView.findViewById(R.id.iv_img);
            viewType = itemView.findViewById(R.id.iv_type);
            viewMore = itemView.findViewById(R.id.iv_more);
            viewTop = itemView.findViewById(R.id.tv_istop);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewAuthor = itemView.findViewById(R.id.tv_author);
            viewDate = itemView.findViewById(R.id.tv_date);
            viewShard = itemView.findViewById(R.id.ll_shard);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Holder for view types 2 and 22; it shows a large picture, the channel name in the author
     * slot, and a share icon.
     */
    public class NewsNormalBigPicItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //缩略图
        ImageView viewImg;

        //类型，视频或音频
        ImageView viewType;

        //标题
        TextView viewTitle;

        //作者
        TextView viewAuthor;

        //日期
        TextView viewDate;

        //分享
        ImageView viewShare;

        private NewsNormalBigPicItemHolder(View itemView) {
            super(itemView);
            viewImg = itemView.findViewById(R.id.iv_img);
            viewTitle = itemView.findViewById(R.id.tv_title);
            viewAuthor = itemView.findViewById(R.id.tv_author);
            viewDate = itemView.findViewById(R.id.tv_date);
            viewType = itemView.findViewById(R.id.iv_type);
            viewShare = itemView.findViewById(R.id.iv_share);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    /**
     * Banner ad holder bound by the second dispatch chain in onBindViewHolder, the same way as
     * NewsAdItemHolder.
     */
    public class NewsNormalAdItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        XBanner mXBanner;

        TextView adText;

        private NewsNormalAdItemHolder(View itemView) {
            super(itemView);
            mXBanner = itemView.findViewById(R.id.xbanner);
            adText = itemView.findViewById(R.id.tv_ad_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every value getItemViewType can return has a case below. A new type needs a case here
        // too, or null is returned from a method marked NonNull.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // The negative cases build the home-page section blocks, each of which holds its own
            // list or banner.
            case NEWS_TYPE_HOT_TOPIC:
                holder = new HotTopicHolder(LayoutInflater.from(mContext).inflate(R.layout.view_topic_hot, parent, false));
                break;
            case NEWS_TYPE_NOTICE:
                holder = new NoticeHolder(LayoutInflater.from(mContext).inflate(R.layout.home_focus, parent, false));
                break;
            case NEWS_TYPE_AUTHOR:
                holder = new AuthorHolder(LayoutInflater.from(mContext).inflate(R.layout.home_author, parent, false));
                break;
            case NEWS_TYPE_CHANNEL_AD:
                holder = new ReChannelHolder(LayoutInflater.from(mContext).inflate(R.layout.home_channel, parent, false));
                break;
            case NEWS_TYPE_TOPIC_TIMELINE:
                holder = new HomeTopicTimelineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.topic_timeline, parent, false));
                break;
            case NEWS_TYPE_VIDEO:
                holder = new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.home_video, parent, false));
                break;
            case NEWS_TYPE_NEWS_HOT:
                holder = new HotNewsHolder(LayoutInflater.from(mContext).inflate(R.layout.home_hot, parent, false));
                break;
            case NEWSTYPE_ONE:
                holder = new NewsSmallPicItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_news_home, parent, false));
                break;
            case NEWSTYPE_TWO:
            // Both big-picture codes share one layout, so 2 and 22 differ only in how
            // getItemViewType reaches them.
            case NEWSTYPE_TWENTY_TWO:
                //大图
                holder = new NewsNormalBigPicItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_big_news_normal, parent, false));
                break;
            case NEWSTYPE_THREE:
            // 3 and 33 both build the banner ad holder; 3 comes from channel type "1" and 33 from
            // the default branch.
            case NEWSTYPE_THIRTY_THREE:
                //广告
                holder = new NewsAdItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ad_news, parent, false));
                break;
            case NEWSTYPE_FOUR:
                //视频
                holder = new NewsVideoItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_news_channel, parent, false));
                break;
            case NEWSTYPE_FIVE:
                //专题
                holder = new NewsTopItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_top_news, parent, false));
                break;
            case NEWSTYPE_SIX:
                //关注
                holder = new NewsGzzItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gzz_news, parent, false));
                break;
            case NEWSTYPE_ELEVEN:
                // Same layout as type 1 but a different holder class, so type 11 rows get the top,
                // more and author handling of the second bind chain.
                holder = new NewsNormalSmallPicItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_news_home, parent, false));
                break;
        }
        return holder;
    }


    /**
     * Full bind. It fills one row from mList at position, then tints the title by read state
     * whatever the holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An IndexOutOfBoundsException here means the list changed without a matching notify call.
        final NewsListBean.RecordsListBean newsBean = mList.get(position);
        // Copied into an effectively final local so the player callback and banner code can
        // capture the bind-time position.
        final int pos = position;
        // A synchronous DAO lookup per bind; a null result means the news code is not stored as
        // read, and the result is only used by the title tint at the end.
        ReadNews readNews = ReadNewsDao.getInstance(mContext).queryNewsExists(newsBean.getNewsCode());
        // First dispatch chain. The second chain below starts with a separate if, so every holder
        // is checked against both chains, and since the holder classes are distinct each matches
        // at most one branch.
        if (holder instanceof NewsSmallPicItemHolder) {
            //一个都用不到
            NewsSmallPicItemHolder viewHolder = (NewsSmallPicItemHolder) holder;
            viewHolder.viewTitle.setText(newsBean.getTitle());
            viewHolder.viewTag.setText(newsBean.getChannelName());
            viewHolder.viewDate.setText(newsBean.getShowDate());
            viewHolder.viewTop.setVisibility(View.GONE);
            // The type badge appears only when a media path is set, and both branches run so a
            // recycled row drops the old badge.
            if (TextUtils.isEmpty(newsBean.getMediaPath())) {
                viewHolder.viewType.setVisibility(View.GONE);
            } else {
                viewHolder.viewType.setVisibility(View.VISIBLE);
            }
            // The image URL goes through the resize helper with the 320 width constant, and
            // ic_default is shown while loading or on failure.
            GlideUtils.loadCenter(CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_320), viewHolder.viewImg, R.mipmap.ic_default);


            // The tag shows the channel name, and tapping it opens that channel by name, id and
            // parent id.
            viewHolder.viewTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtils.openChannelActivity(mContext, newsBean.getChannelName(), newsBean.getChannelId(), newsBean.getParentId());
                }
            });

        } else if (holder instanceof NewsBigPicItemHolder) {//暂时未用
            NewsBigPicItemHolder viewHolder = (NewsBigPicItemHolder) holder;

            // Forces a 16:9 image box: on a 1080 px wide screen the height becomes 9 * 1080 / 16 =
            // 607.
            int[] screenSize = ScreenUtils.getScreenWidthAndHeight(mContext);
            ViewGroup.LayoutParams layoutParams = viewHolder.viewImg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 9 * screenSize[0] / 16;

            viewHolder.viewImg.setLayoutParams(layoutParams);
            viewHolder.viewTitle.setText(newsBean.getTitle());
            if (TextUtils.isEmpty(newsBean.getMediaPath())) {//视频或音频
                viewHolder.viewType.setVisibility(View.GONE);
            } else {
                viewHolder.viewType.setVisibility(View.VISIBLE);
            }
            GlideUtils.loadCenter(CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_480), viewHolder.viewImg, R.mipmap.ic_default);
        } else if (holder instanceof NewsAdItemHolder) {
            NewsAdItemHolder viewHolder = (NewsAdItemHolder) holder;

            // INVISIBLE rather than GONE keeps the label's space when the ad has no text, so
            // banner rows line up alike.
            viewHolder.adText.setVisibility(TextUtils.isEmpty(newsBean.getAdvText()) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.adText.setText(newsBean.getAdvText());
            // Banner sizing and data loading run only once the first ad image has been decoded;
            // see loadBanner.
            loadBanner(viewHolder, viewHolder.mXBanner, mContext, newsBean, pos);
        } else if (holder instanceof NewsVideoItemHolder) {
            NewsVideoItemHolder viewHolder = (NewsVideoItemHolder) holder;

            // Reset first, because a recycled holder may still show the player of the item it held
            // before.
            viewHolder.mPlayerContainer.hidePlayer();
            viewHolder.mPlayerContainer.setNewsBean(newsBean);
            // When a different row was playing, only that row gets the hide payload and the outer
            // callback hears the old index. Example: playIndex 3, tap on row 7, so row 3 is
            // notified, onPlayerClick gets 3, and playIndex becomes 7; tapping row 7 again skips
            // the notify.
            viewHolder.mPlayerContainer.setOnPlayerClick(new ItemVideoPlayer.OnPlayerClick() {
                @Override
                public void onClick(int p) {
                    if (playIndex != -1 && playIndex != p) {
                        //隐藏其他视频的播放器
                        notifyItemChanged(playIndex, ITEM_PLAY_VIDEO_HIDE);
                        if (onPlayerClick != null) {
                            onPlayerClick.onClick(playIndex);
                        }
                    }
                    viewHolder.mLlTime.setVisibility(View.GONE);
                    playId = newsBean.getNewsCode();
                    playIndex = p;
                }
            }, pos);

            // Holders are recycled, so the live icon, duration background and duration row are
            // reset before the branches below turn on what each case needs.
            viewHolder.mIvLiving.setVisibility(View.GONE);

            viewHolder.mLlTime.setBackground(null);
            viewHolder.mLlTime.setVisibility(View.VISIBLE);
            // Channel id "114" selects the branch that reads the live-time, live-status and
            // live-default-image fields instead of media time.
            if ("114".equals(newsBean.getChannelId())) {//是直播
                viewHolder.viewTime.setText(newsBean.getLiveTime());
                if (TextUtils.isEmpty(newsBean.getLiveTime())) {
                    viewHolder.viewTime.setVisibility(View.GONE);
                } else {
                    viewHolder.viewTime.setVisibility(View.VISIBLE);
                }

                viewHolder.mPlayerContainer.setPreviewImage(newsBean.getContentImg(), R.mipmap.live_bg_default);
                // Three-way split on the live status string: "2", "1", or anything else including
                // null. Each sets a fixed label text and the same preview icon.
                if ("2".equals(newsBean.getLiveStatus())) {
                    viewHolder.mPlayerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);
                    viewHolder.viewTextType.setText("\u76f4\u64ad\u56de\u9867");
                    viewHolder.viewTextType.setBackgroundResource(R.drawable.shape_rectangle_translucent);
                } else if ("1".equals(newsBean.getLiveStatus())) {
                    // Status "1" is the only case that shows the animated icon through Glide,
                    // hides the time text and gives the duration row the themed background.
                    viewHolder.viewTextType.setText("\u76f4\u64ad\u4e2d");
                    viewHolder.mPlayerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);
                    viewHolder.viewTextType.setVisibility(View.VISIBLE);
                    viewHolder.mIvLiving.setVisibility(View.VISIBLE);
                    GlideUtils.load(mContext,R.mipmap.icon_live_g,viewHolder.mIvLiving);
                    viewHolder.viewTextType.setBackground(null);
                    viewHolder.viewTime.setVisibility(View.GONE);
                    viewHolder.mLlTime.setBackgroundResource(R.drawable.shape_rectangle_them);
                } else {
                    viewHolder.viewTextType.setText("\u5373\u5c07\u76f4\u64ad");
                    viewHolder.mPlayerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);
                    viewHolder.viewTextType.setBackgroundResource(R.drawable.shape_rectangle_them);
                }
            } else {
                // Non-live rows use the channel name as the type label and show the media
                // duration, hiding the time when it is empty.
                viewHolder.mPlayerContainer.setPreviewImage(newsBean.getContentImg());
                viewHolder.mPlayerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);
                viewHolder.viewTextType.setVisibility(View.VISIBLE);
                viewHolder.viewTextType.setBackgroundResource(R.drawable.shape_rectangle_translucent);
                viewHolder.viewTextType.setText(newsBean.getChannelName());
                viewHolder.viewTime.setText(newsBean.getMediaTime());
                if (TextUtils.isEmpty(newsBean.getMediaTime())) {
                    viewHolder.viewTime.setVisibility(View.GONE);
                } else {
                    viewHolder.viewTime.setVisibility(View.VISIBLE);
                }
            }

            viewHolder.viewTitle.setText(newsBean.getTitle());

            viewHolder.viewAuthor.setText(newsBean.getTagName());

            viewHolder.viewDate.setText(newsBean.getShowDate());

            // The author row collapses when the tag name is empty, so no blank author line is left
            // in the card.
            if (TextUtils.isEmpty(newsBean.getTagName())) {
                viewHolder.viewLlAuthor.setVisibility(View.GONE);
            } else {
                viewHolder.viewLlAuthor.setVisibility(View.VISIBLE);
            }

            // The transition name holds the news code, so it is unique per item and can pair this
            // player with the video screen for a shared-element transition.
            ViewCompat.setTransitionName(viewHolder.mPlayerContainer, "play_view:" + newsBean.getNewsCode());
            // This replaces the listener set in the holder's constructor. It marks the title read
            // at once and hands the current playback position and volume to the video screen so
            // playback can carry on.
            viewHolder.itemView.setOnClickListener(v -> {
                viewHolder.viewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_read));
                RouterUtils.openVideoActivity(mContext, newsBean, viewHolder.mPlayerContainer, viewHolder.mPlayerContainer.getCurrentPosition(), viewHolder.mPlayerContainer.getCurrentVolume());
            });

            // Share text is the short description, or the live content for channel "114"; with no
            // details URL the tap does nothing.
            viewHolder.viewShare.setOnClickListener(v -> {
                String shareDesc = newsBean.getViewNewsShortDesc();
                if ("114".equals(newsBean.getChannelId())) {//是直播
                    shareDesc = newsBean.getLiveContent();
                }
                if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                    new SharePopWindow(mContext, new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTitle(), shareDesc, newsBean.getContentImg(), newsBean.getReleaseDate())).show();
                }
            });
        } else if (holder instanceof NewsTopItemHolder) {
            // The topic row always shows the big 16:9 image and hides the small one, so recycled
            // topic rows never show the small layout.
            NewsTopItemHolder viewHolder = (NewsTopItemHolder) holder;

            int[] screenSize = ScreenUtils.getScreenWidthAndHeight(mContext);
            ViewGroup.LayoutParams layoutParams = viewHolder.viewImgBig.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 9 * screenSize[0] / 16;

            viewHolder.viewImgBig.setLayoutParams(layoutParams);
            viewHolder.viewImgBig.setVisibility(View.VISIBLE);
            viewHolder.viewImgSmall.setVisibility(View.GONE);
            viewHolder.viewImgLine.setVisibility(View.VISIBLE);

            // Falls back to the PC title image when the title image is empty.
            String newsIcon = TextUtils.isEmpty(newsBean.getTitleImg()) ? newsBean.getPcTitleImg() : newsBean.getTitleImg();
            GlideUtils.loadCenter(CommUtils.getAliyunOssResizeImage(newsIcon, Constant.ALI_PIC_W_480), viewHolder.viewImgBig, R.mipmap.ic_default);
            viewHolder.viewTitle.setText(newsBean.getTopicName());
            viewHolder.viewDate.setText(newsBean.getShowDate());
            viewHolder.viewShare.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                    // Topic share uses the topic name and description and passes the show date
                    // where other rows pass the release date.
                    new SharePopWindow(mContext, new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTopicName(), newsBean.getDescription(), newsBean.getContentImg(), newsBean.getShowDate())).show();
                }
            });
        } else if (holder instanceof NewsGzzItemHolder) {
            NewsGzzItemHolder viewHolder = (NewsGzzItemHolder) holder;
            viewHolder.viewTitle.setText(newsBean.getTitle());
            viewHolder.viewAuthor.setText(newsBean.getPenName());
            viewHolder.viewDate.setText(newsBean.getShowDate());
            GlideUtils.loadCenter(CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_480), viewHolder.viewImg, R.mipmap.ic_default);
            // Opens the author's list, passing the author user id and pen name as the extras
            // "gzzId" and "gzzTitle".
            viewHolder.viewAuthor.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, UserGzzListActivity.class);
                intent.putExtra("gzzId", newsBean.getAuthorUserId());
                intent.putExtra("gzzTitle", newsBean.getPenName());
                mContext.startActivity(intent);
            });
            viewHolder.viewShare.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                    new SharePopWindow(mContext, new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTitle(), newsBean.getViewNewsShortDesc(), newsBean.getContentImg(), newsBean.getReleaseDate())).show();
                }
            });
        }
        // Second dispatch chain, for the ordinary rows and the section blocks; holders handled in
        // the first chain fall through all of its branches.
        if (holder instanceof NewsNormalSmallPicItemHolder) {
            NewsNormalSmallPicItemHolder viewHolder = (NewsNormalSmallPicItemHolder) holder;
            viewHolder.viewTitle.setText(newsBean.getTitle());
            viewHolder.viewAuthor.setText(newsBean.getChannelName());
            viewHolder.viewDate.setText(newsBean.getShowDate());

            if (TextUtils.isEmpty(newsBean.getMediaPath())) {
                viewHolder.viewType.setVisibility(View.GONE);
            } else {
                viewHolder.viewType.setVisibility(View.VISIBLE);
            }
            // Pinned rows hide the more icon and show the top label, and other rows do the
            // opposite; both are set on every bind so recycled rows stay correct.
            boolean isTop=newsBean.isTop();
            if(isTop){
                //置顶
                viewHolder.viewMore.setVisibility(View.GONE);
                viewHolder.viewTop.setVisibility(View.VISIBLE);
            }else{
                viewHolder.viewMore.setVisibility(View.VISIBLE);
                viewHolder.viewTop.setVisibility(View.GONE);
            }
            GlideUtils.loadCenter(CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_320), viewHolder.viewImg, R.mipmap.ic_default);
            // The channel name sits in the author slot, so tapping it opens that channel.
            viewHolder.viewAuthor.setOnClickListener(v -> RouterUtils.openChannelActivity(mContext, newsBean.getChannelName(), newsBean.getChannelId(), newsBean.getParentId()));
            // On these rows the more icon is the share entry; it opens the share popup only when a
            // details URL exists.
            viewHolder.viewMore.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                    new SharePopWindow(mContext, new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTitle(), newsBean.getViewNewsShortDesc(), newsBean.getContentImg(), newsBean.getReleaseDate())).show();
                }
            });
        } else {
            if (holder instanceof NewsNormalBigPicItemHolder) {
                NewsNormalBigPicItemHolder viewHolder = (NewsNormalBigPicItemHolder) holder;
                viewHolder.viewTitle.setText(newsBean.getTitle());
                viewHolder.viewAuthor.setText(newsBean.getChannelName());
                viewHolder.viewDate.setText(newsBean.getShowDate());
                // Big-picture rows ask for the 480 width image, where small rows ask for 320.
                GlideUtils.loadCenter(CommUtils.getAliyunOssResizeImage(newsBean.getContentImg(), Constant.ALI_PIC_W_480), viewHolder.viewImg, R.mipmap.ic_default);
                if (TextUtils.isEmpty(newsBean.getMediaPath())) {
                    viewHolder.viewType.setVisibility(View.GONE);
                } else {
                    viewHolder.viewType.setVisibility(View.VISIBLE);
                }
                viewHolder.viewAuthor.setOnClickListener(v -> RouterUtils.openChannelActivity(mContext, newsBean.getChannelName(), newsBean.getChannelId(), newsBean.getParentId()));
                viewHolder.viewShare.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(newsBean.getDetailsUrl())) {
                        new SharePopWindow(mContext, new ShareParamsBean(newsBean.getDetailsUrl(), newsBean.getTitle(), newsBean.getViewNewsShortDesc(), newsBean.getContentImg(), newsBean.getReleaseDate())).show();
                    }
                });
            } else if (holder instanceof NewsNormalAdItemHolder) {
                NewsNormalAdItemHolder viewHolder = (NewsNormalAdItemHolder) holder;
                viewHolder.adText.setVisibility(TextUtils.isEmpty(newsBean.getAdvText()) ? View.INVISIBLE : View.VISIBLE);
                viewHolder.adText.setText(newsBean.getAdvText());
                loadBanner(viewHolder, viewHolder.mXBanner, mContext, newsBean, pos);
            } else if (holder instanceof HotTopicHolder) {
                HotTopicHolder viewHolder = (HotTopicHolder) holder;
                viewHolder.tvTopicMore.setOnClickListener(v -> RouterUtils.openHotTopicListActivity(mContext));
                // The inner hot-topic list is rebuilt with a new adapter on every bind of this
                // row.
                initHotTopicList(viewHolder.rvHotTopic, newsBean.getHotIssueList());
            }else if (holder instanceof NoticeHolder) {
                NoticeHolder noticeHolder = (NoticeHolder) holder;
                // Clears rows left by an earlier bind, because this container is filled by hand
                // and would otherwise keep appending.
                noticeHolder.llFocusList.removeAllViews();
                List<NewsListBean.AlertsList> list = newsBean.getAlertsLists();

                if (null != list && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        NewsListBean.AlertsList alertsList = list.get(i);
                        View inflate = View.inflate(mContext, R.layout.item_home_focus, null);
                        TextView tvTitle = inflate.findViewById(R.id.tv_title);
                        tvTitle.setText(alertsList.getTitle());
                        // The first alert may wrap to two lines; every later one is cut to a
                        // single line.
                        tvTitle.setMaxLines(i == 0 ? 2 : 1);
                        inflate.setOnClickListener(v -> RouterUtils.openNewsDetailActivity(mContext, alertsList.getNewsCode()));
                        // Each divider is built with the item_divider style as its default style;
                        // it is created on every pass but added only between rows.
                        View view = new View(mContext, null, 0, R.style.item_divider);
                        noticeHolder.llFocusList.addView(inflate);
                        // Dividers go only between rows: n alerts get n - 1 dividers.
                        // Each divider is match-parent wide and 1 px high.
                        if (i < list.size() - 1) {
                            noticeHolder.llFocusList.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        }
                    }
                }
                // The more link opens the full focus news list whether or not any alerts were
                // shown.
                noticeHolder.tvMore.setOnClickListener(v -> RouterUtils.openFocusNewsListActivity(mContext));
            } else if (holder instanceof HotNewsHolder) {
                HotNewsHolder hotNewsHolder = (HotNewsHolder) holder;
                // Cleared for the same reason as the alert list: the rows are added by hand on
                // every bind.
                hotNewsHolder.llHotList.removeAllViews();
                List<NewsListBean.RecordsListBean> list = newsBean.getHotNewsWeekLists();
                if (null != list && !list.isEmpty()) {
                    // Shows at most five entries; e.g. eight weekly hot items give rows numbered 1
                    // to 5.
                    int size = Math.min(list.size(), 5);
                    for (int i = 0; i < size; i++) {
                        NewsListBean.RecordsListBean dataBean = list.get(i);
                        View inflate = View.inflate(mContext, R.layout.item_home_hot_news, null);
                        TextView tvIndex = inflate.findViewById(R.id.tv_index);
                        tvIndex.setText(String.valueOf(i + 1));
                        ((TextView) inflate.findViewById(R.id.tv_title)).setText(dataBean.getTitle());
                        // Only the first three ranks (indices 0 to 2) are enabled, so the index
                        // view's state marks them apart from later ranks.
                        tvIndex.setEnabled(i < 3);
                        inflate.setOnClickListener(v -> RouterUtils.openNewsDetailActivity(mContext, dataBean.getNewsCode()));
                        hotNewsHolder.llHotList.addView(inflate);
                    }
                }
            } else if (holder instanceof VideoHolder) {
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.llVideoList.removeAllViews();
                List<NewsListBean.RecordsListBean> list = newsBean.getVideoLists();
                if (null != list && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        NewsListBean.RecordsListBean dataBean2 = list.get(i);
                        // Each video card is inflated by hand and added to the horizontal list;
                        // the whole list is rebuilt on every bind.
                        View inflate2 = View.inflate(mContext, R.layout.item_video_home, null);
                        ImageView coverIv = inflate2.findViewById(R.id.iv_cover);
                        ImageView typeIv = inflate2.findViewById(R.id.iv_type);
                        TextView tvTitle = inflate2.findViewById(R.id.tv_title);
                        TextView tvChannel = inflate2.findViewById(R.id.tv_channel);
                        TextView tvDuration = inflate2.findViewById(R.id.tv_duration);
                        tvTitle.setText(dataBean2.getTitle());
                        tvDuration.setText(dataBean2.getLiveTime());
                        tvChannel.setText(dataBean2.getChannelName());
                        typeIv.setImageResource(R.mipmap.ico_video_normal);
                        // When the live status equals LIVING, the type icon becomes the animated
                        // live icon; in every other case it keeps the video icon set just above.
                        if (TextUtils.isEmpty(dataBean2.getLiveStatus()) || !LiveStatus.PREPARE.status.equals(dataBean2.getLiveStatus())) {
                            if (!TextUtils.isEmpty(dataBean2.getLiveStatus()) && LiveStatus.LIVING.status.equals(dataBean2.getLiveStatus())) {
                                GlideUtils.load(mContext,R.mipmap.icon_live_g,typeIv);
                            } else if (!TextUtils.isEmpty(dataBean2.getLiveStatus()) && LiveStatus.END.status.equals(dataBean2.getLiveStatus())) {
                            }
                        }
                        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(dataBean2.getContentImg(), Constant.ALI_PIC_W_480), coverIv);
                        inflate2.setOnClickListener(v -> {
                            // Live cards in channel "114" open the live screen with code and cover
                            // image; other cards open the video screen with no shared view.
                            if ("114".equals(dataBean2.getChannelId())) {//是直播
                                RouterUtils.openVideoLiveActivity(mContext, dataBean2.getNewsCode(), dataBean2.getContentImg());
                            } else {
                                RouterUtils.openVideoActivity(mContext, dataBean2, null);
                            }
                        });
                        videoHolder.llVideoList.addView(inflate2);
                    }
                }

                videoHolder.tvMore.setOnClickListener(v -> {
                    // The more link opens the main screen with the same "77" code that
                    // getItemViewType uses for the video channel.
                    RouterUtils.openMainActivity(mContext, "77");
                });
            } else if (holder instanceof AuthorHolder) {
                AuthorHolder authorHolder = (AuthorHolder) holder;
                // The author strip is rebuilt with a new inner adapter on each bind.
                initAuthorList(authorHolder.mRvAuthor, newsBean.getAuthorLists());
                authorHolder.tvMore.setOnClickListener(v -> {
                    RouterUtils.openMainActivity(mContext, 1);
                });
            } else if (holder instanceof ReChannelHolder) {
                ReChannelHolder viewHolder = (ReChannelHolder) holder;
                // Channel cards are rebuilt on each bind; see initChannelAdList for sizing.
                initChannelAdList(viewHolder.mRvChannel, newsBean.getChannelAdLists());
            } else if(holder instanceof HomeTopicTimelineViewHolder){
                HomeTopicTimelineViewHolder viewHolder = (HomeTopicTimelineViewHolder) holder;
                TopicTimelineBean mDetailData = newsBean.getTimelineTopic();
                // The timeline block is filled only when the record carries timeline data.
                if(null!=mDetailData){
                    String picUrl=mDetailData.getTitleImg();
                    // With no title image the text title takes the image's place, and with an
                    // image the text is hidden, so exactly one header shows.
                    if (TextUtils.isEmpty(picUrl)) {
                        viewHolder.clImageRoot.setVisibility(View.GONE);
                        viewHolder.tvTimeLineTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTimeLineTitle.setText(mDetailData.getTimelineName());
                    } else {
                        viewHolder.clImageRoot.setVisibility(View.VISIBLE);
                        viewHolder.tvTimeLineTitle.setVisibility(View.GONE);
                        GlideUtils.load(CommUtils.getAliyunOssResizeImage(picUrl, Constant.ALI_PIC_W_480), viewHolder.ivTopic);
                    }
                    // The inner list shows at most three timeline entries; see
                    // initTopicTimelineList.
                    initTopicTimelineList(viewHolder.rv,mDetailData);
                    viewHolder.vOpen.setOnClickListener(v -> RouterUtils.openTopicDetailListActivity(mContext, mDetailData.getTimelineId(), mDetailData.getLinkUrl()));
                    viewHolder.vShare.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(mDetailData.getTimelineUrl())) {
                            // The share logo falls back to the content image when no share icon is
                            // set; the date is passed empty and the poster option is turned off
                            // for timeline shares.
                            String shareLogo = TextUtils.isEmpty(mDetailData.getShareIcon()) ? mDetailData.getContentImg() : mDetailData.getShareIcon();
                            ShareParamsBean paramsBean = new ShareParamsBean(mDetailData.getTimelineUrl(), mDetailData.getTimelineName(), mDetailData.getDescription(), shareLogo, "");
                            paramsBean.isShowPoster = false;
                            new SharePopWindow(mContext, paramsBean).show();
                        }
                    });
                }
            }
        }
        //处理已读未读
        try {
            // Runs for every holder type. Layouts with no tv_title id are skipped, and any
            // exception is only logged, so the bind never fails on the tint.
            TextView textView = holder.itemView.findViewById(R.id.tv_title);
            if (textView != null) {
                if (readNews != null) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_read));
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.titleTextColor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The hide token is tested first and only on video holders, so the read token is
            // checked only when the hide case does not match this holder.
            if (payloads.contains(ITEM_PLAY_VIDEO_HIDE) && (holder instanceof NewsVideoItemHolder)) {
                NewsVideoItemHolder viewHolder = (NewsVideoItemHolder) holder;
                viewHolder.mPlayerContainer.onAdapterHidePlayer();
            } else if (payloads.contains(NEWS_READ_ACTION)) {//已读
                try {
                    TextView textView = holder.itemView.findViewById(R.id.tv_title);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set by the host to hear which old row stopped when a new inline player starts.
     */
    public void setOnPlayerClick(ItemVideoPlayer.OnPlayerClick onPlayerClick) {
        this.onPlayerClick = onPlayerClick;
    }

    /**
     * Returns -1 until some inline player has been tapped.
     */
    public int getPlayIndex() {
        return playIndex;
    }

    /**
     * Picks a view type from the channel type, then the channel code, then the record's type and
     * showType strings. Example: channel type "1" with type "1" and showType "2" gives 11, and
     * type "2" with showType "1" gives 3; anything unmatched ends as 11.
     */
    @Override
    public int getItemViewType(int position) {
        NewsListBean.RecordsListBean itemBean = mList.get(position);
        // "1" is a channel feed, "2" is a topic feed, and anything else falls to the channel-code
        // checks.
        switch (mChannelType) {
            case "1"://频道
                if ("1".equals(itemBean.getType()) && "2".equals(itemBean.getShowType())) {   //小图
                    return NEWSTYPE_ELEVEN;
                } else if ("1".equals(itemBean.getType()) && "1".equals(itemBean.getShowType())) { //大图
                    return NEWSTYPE_TWENTY_TWO;
                } else if ("2".equals(itemBean.getType()) && "1".equals(itemBean.getShowType())) { //广告
                    return NEWSTYPE_THREE;
                } else if(NewsListBean.Topic.TYPE_HOT_TOPIC.equals(itemBean.getType())){
                    return NEWS_TYPE_HOT_TOPIC;
                }else if (String.valueOf(-11).equals(itemBean.getType())) {
                    return NEWS_TYPE_NOTICE;
                }else if(String.valueOf(-15).equals(itemBean.getType())){
                    return NEWS_TYPE_VIDEO;
                }else if(String.valueOf(-12).equals(itemBean.getType())){
                    return NEWS_TYPE_AUTHOR;
                }else if(String.valueOf(-13).equals(itemBean.getType())){
                    return NEWS_TYPE_CHANNEL_AD;
                }else if(String.valueOf(-14).equals(itemBean.getType())){
                    return NEWS_TYPE_TOPIC_TIMELINE;
                }else if(String.valueOf(-16).equals(itemBean.getType())){
                    return NEWS_TYPE_NEWS_HOT;
                }
                else {
                    return NEWSTYPE_ELEVEN;
                }
            case "2"://专题
                // Topic feeds use the topic card only for type "3" with showType "2"; every other
                // record becomes an ordinary small row.
                if ("3".equals(itemBean.getType()) && "2".equals(itemBean.getShowType())) {
                    return NEWSTYPE_FIVE;
                } else {
                    return NEWSTYPE_ELEVEN;
                }
            default://频道中的频道
                // Channel "77" shows every record as a video row except type "2", which becomes
                // the ad banner; channel "111" shows every record as view type 6.
                switch (mChannelCode) {
                    case "77":
                        if ("2".equals(itemBean.getType())) {
                            return NEWSTYPE_THIRTY_THREE;
                        } else {
                            return NEWSTYPE_FOUR;
                        }
                    case "111": //关注
                        return NEWSTYPE_SIX;
                }
                // Other channel codes use the ordinary small, big and ad mapping, with 33 in place
                // of 3 for ads.
                if ("1".equals(itemBean.getType()) && "2".equals(itemBean.getShowType())) {
                    return NEWSTYPE_ELEVEN;
                } else if ("1".equals(itemBean.getType()) && "1".equals(itemBean.getShowType())) {
                    return NEWSTYPE_TWENTY_TWO;
                } else if ("2".equals(itemBean.getType()) && "1".equals(itemBean.getShowType())) {
                    return NEWSTYPE_THIRTY_THREE;
                }
                // Unmatched records in the default branch break out to the final return and become
                // small rows.
                break;
        }
        return NEWSTYPE_ELEVEN;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * 个性化推荐
     */
    private void initChannelAdList(RecyclerView rvChannel, List<NewsListBean.AppChannelBean> adapterLists) {

        // Two spans in a horizontal grid make two rows of cards that scroll sideways; the empty
        // anonymous subclass changes nothing.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false) {
        };
        rvChannel.setNestedScrollingEnabled(false);
        rvChannel.setLayoutManager(linearLayoutManager);
        rvChannel.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the inner list that its own size does not depend on its content.
        rvChannel.setHasFixedSize(true);
        // A new inner adapter is created on every bind of the outer row, so state of the previous
        // one, such as scroll position, is not kept.
        BaseRecycleAdapter adapter = new BaseRecycleAdapter<NewsListBean.AppChannelBean, RecommendChannelItemHolder>(mContext, R.layout.item_channel_home_new, adapterLists) {
            private final int screenWidth = ScreenUtils.getWidth(mContext);


            @Override
            public void onBindViewHolder(@NonNull RecommendChannelItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The item is looked up by layout position rather than the bind argument.
                final NewsListBean.AppChannelBean appChannelBean = getItem(holder.getLayoutPosition());
                holder.tvName.setText(appChannelBean.getChannelName());
                holder.tvDesc.setText(appChannelBean.getTitle());
                GlideUtils.loadRound(mContext,
                        CommUtils.getAliyunOssResizeImage(appChannelBean.getChannelAvatar(), Constant.ALI_PIC_W_200),
                        holder.ivAvatar,
                        R.mipmap.icon_logo_grey_bg
                );
                // Avatar and name open the channel's news list; description and play icon open the
                // linked article only when it has a news code.
                holder.ivAvatar.setOnClickListener(v -> {
                    RouterUtils.openCommonNewsListActivity(mContext, appChannelBean.getChannelId(), appChannelBean.getChannelName(), appChannelBean.getChannelAvatar());
                });
                holder.tvName.setOnClickListener(v -> {
                    RouterUtils.openCommonNewsListActivity(mContext, appChannelBean.getChannelId(), appChannelBean.getChannelName(), appChannelBean.getChannelAvatar());
                });
                holder.tvDesc.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(appChannelBean.getNewsCode())) {
                        RouterUtils.openNewsDetailActivity(mContext, appChannelBean.getNewsCode());
                    }
                });
                holder.ivPlayer.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(appChannelBean.getNewsCode())) {
                        RouterUtils.openNewsDetailActivity(mContext, appChannelBean.getNewsCode());
                    }
                });
            }

            @Override
            public RecommendChannelItemHolder onCreateVH(ViewGroup parent, int type, View itemView) {
                RecommendChannelItemHolder holder = new RecommendChannelItemHolder(itemView);
                // Each card is 45% of the inner list's measured width, e.g. 1000 px gives 450 px,
                // which leaves part of a third card in view as a scroll hint. Before that list has
                // been measured the value is 0.
                final int width = rvChannel.getMeasuredWidth();
                holder.itemView.getLayoutParams().width = (int) (0.45f * width);
                return holder;
            }
        };
        rvChannel.setAdapter(adapter);
    }

    /**
     * Holder for one recommended-channel card; the avatar is bound from iv_cover and the
     * description from tv_sub_title.
     */
    public static class RecommendChannelItemHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public ImageView ivPlayer;
        public TextView tvName;
        public TextView tvDesc;

        public RecommendChannelItemHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_cover);
            ivPlayer = itemView.findViewById(R.id.iv_play);
            tvName = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_sub_title);
        }
    }

    /**
     * Overscroll bounce is installed once per holder in the constructor, not on each bind.
     */
    public static class ReChannelHolder extends RecyclerView.ViewHolder {
        RecyclerView mRvChannel;

        private ReChannelHolder(View itemView) {
            super(itemView);
            mRvChannel = itemView.findViewById(R.id.rv_re_channel);
            OverScrollDecoratorHelper.setUpOverScroll(mRvChannel, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        }
    }

    /**
     * 热门订阅
     */
    private void initAuthorList(RecyclerView rvAuthor, List<NewsListBean.Column> adapterLists) {
        // A single-row horizontal strip of author cards.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rvAuthor.setNestedScrollingEnabled(false);
        rvAuthor.setLayoutManager(linearLayoutManager);
        int itemSpace = ScreenUtils.dp2px(mContext, 10.0f);
        BaseRecycleAdapter adapter = new BaseRecycleAdapter<NewsListBean.Column, ViewHolderN>(mContext, R.layout.item_channel_home, adapterLists) {


            @Override
            public ViewHolderN onCreateVH(ViewGroup parent, int type, View itemView) {
                // Each card takes the parent's measured width divided by 4.5, so four and a half
                // cards are in view; e.g. 900 px gives 200 px.
                itemView.getLayoutParams().width = Float.valueOf((parent.getMeasuredWidth()) / (4.5f)).intValue();
                return new ViewHolderN(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolderN holder, int position, @NonNull List<Object> payloads) {
                super.onBindViewHolder(holder, position, payloads);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolderN holder, int position) {
                super.onBindViewHolder(holder, position);

                final NewsListBean.Column column = getItem(holder.getLayoutPosition());
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                // The avatar is resized with the width string "100", and ic_default_pic is shown
                // while loading or on failure.
                GlideUtils.loadCenter(mContext, CommUtils.getAliyunOssResizeImage(column.appImg, "100"), holder.mCover, R.mipmap.ic_default_pic);
                holder.mTitle.setText(column.penName);
            }
        };
        // A tap opens the author's news list using the pen name, user id and department id of the
        // tapped item.
        adapter.setOnItemClick((BaseRecycleAdapter.OnItemClick<NewsListBean.Column, ViewHolderN>) (holder, position, item) ->
                RouterUtils.openAuthorNewsListActivity(mContext, item.penName, item.userId, item.departId));
        rvAuthor.setAdapter(adapter);
    }

    /**
     * Holder for one author card; its title is bound from the tv_ad id.
     */
    public static class ViewHolderN extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mCover;

        public ViewHolderN(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_ad);
            mCover = itemView.findViewById(R.id.iv_cover);
        }
    }

    /**
     * Holder for the author section, with overscroll installed on its horizontal list at creation.
     */
    public static class AuthorHolder extends RecyclerView.ViewHolder {
        RecyclerView mRvAuthor;
        TextView tvMore;

        private AuthorHolder(View itemView) {
            super(itemView);
            mRvAuthor = itemView.findViewById(R.id.rv_author);
            tvMore = itemView.findViewById(R.id.tv_author_more);
            OverScrollDecoratorHelper.setUpOverScroll(mRvAuthor, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        }
    }

    /**
     * Holder for the video strip; the bounce is set on the HorizontalScrollView, since its rows
     * are plain views added by hand.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        HorizontalScrollView hsv;
        TextView tvMore;
        LinearLayout llVideoList;

        @SuppressLint("ClickableViewAccessibility")
        private VideoHolder(View itemView) {
            super(itemView);
            hsv = itemView.findViewById(R.id.hsv);
            tvMore = itemView.findViewById(R.id.tv_video_more);
            llVideoList = itemView.findViewById(R.id.ll_video_list);
            OverScrollDecoratorHelper.setUpOverScroll(hsv);
        }
    }

    /**
     * Holder for the weekly hot list, whose rows are added by hand in onBindViewHolder.
     */
    public static class HotNewsHolder extends RecyclerView.ViewHolder {

        LinearLayout llHotList;

        private HotNewsHolder(View itemView) {
            super(itemView);
            llHotList = itemView.findViewById(R.id.ll_hot_list);
        }
    }

    /**
     * Holder for the alert block, with a more link and a container that bind refills.
     */
    public static class NoticeHolder extends RecyclerView.ViewHolder {

        TextView tvMore;
        LinearLayout llFocusList;

        private NoticeHolder(View itemView) {
            super(itemView);
            tvMore = itemView.findViewById(R.id.tv_focus_more);
            llFocusList = itemView.findViewById(R.id.ll_focus_list);
        }
    }

    /**
     * Holder for one cell in the hot-topic grid.
     */
    public static class HotTopicItemHolder extends RecyclerView.ViewHolder {
        public TextView tvTopic;

        public HotTopicItemHolder(View itemView) {
            super(itemView);
            tvTopic = itemView.findViewById(R.id.tv_topic_title);
        }
    }

    public static class AuthorItemHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public View llMore;
        public View clContent;
        public View flContent;

        public AuthorItemHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            llMore = itemView.findViewById(R.id.ll_v_more);
            clContent = itemView.findViewById(R.id.cl_author_content);
            flContent = itemView.findViewById(R.id.fl_author_content);
        }
    }

    /**
     * Holder for the hot-topic section, with a more link and a nested grid list.
     */
    public static class HotTopicHolder extends RecyclerView.ViewHolder {
        TextView tvTopicMore;
        RecyclerView rvHotTopic;

        private HotTopicHolder(View itemView) {
            super(itemView);
            tvTopicMore = itemView.findViewById(R.id.tv_topic_more);
            rvHotTopic = itemView.findViewById(R.id.rv_topic_hot);
        }
    }


    /**
     * Builds a vertical list of at most three timeline entries. Each bind creates a new inner
     * adapter from the timeline bean's news list.
     */
    private void initTopicTimelineList(RecyclerView rv, TopicTimelineBean mDetailData) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(linearLayoutManager);
        BaseRecycleAdapter adapter = new BaseRecycleAdapter<NewsListBean.RecordsListBean, HomeTopicTimelineViewHolder.ItemHolder>(mContext, R.layout.item_timeline_home, mDetailData.getNewsList()) {

            @Override
            public int getItemCount() {
                // Caps the list at three; a list of five shows positions 0 to 2 only.
                return Math.min(super.getItemCount(), 3);
            }

            @Override
            public void onBindViewHolder(@NonNull HomeTopicTimelineViewHolder.ItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                int layoutPosition = holder.getLayoutPosition();
                NewsListBean.RecordsListBean timelineBean = getItem(layoutPosition);
                holder.timeTextView.setText(timelineBean.getShowDate());
                ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) holder.timelineLine.getLayoutParams();
                // An isShowTime of 1 shows the time and uses the first start margin; any other
                // value hides the time and uses the second margin.
                if (mDetailData.getIsShowTime() == 1) {
                    holder.timeTextView.setVisibility(View.VISIBLE);
                    mLayoutParams.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.timeline_item_start_1));
                } else {
                    holder.timeTextView.setVisibility(View.GONE);
                    mLayoutParams.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.timeline_item_start_2));
                }
                holder.titleTextView.setText(timelineBean.getTitle());
                // Picks the line shape by position. One item gets the single shape; three items
                // give first, plain line color, then last; two items give first then last.
                if (getItemCount() == 1) {
                    // 只有一条数据
                    holder.timelineLine.setBackgroundResource(R.drawable.timeline_line_single_item);
                } else if (layoutPosition == 0) {
                    // 第一条
                    holder.timelineLine.setBackgroundResource(R.drawable.timeline_line_first_item);
                } else if (layoutPosition == getItemCount() - 1) {
                    // 最后一条
                    holder.timelineLine.setBackgroundResource(R.drawable.timeline_line_last_item);
                } else {
                    holder.timelineLine.setBackgroundColor(context.getResources().getColor(R.color.color_timeline));
                }
            }

            @Override
            public HomeTopicTimelineViewHolder.ItemHolder onCreateVH(ViewGroup parent, int type, View itemView) {
                return new HomeTopicTimelineViewHolder.ItemHolder(itemView);
            }
        };
        rv.setAdapter(adapter);
        // A tap opens the news detail with the whole item rather than only its code.
        adapter.setOnItemClick((BaseRecycleAdapter.OnItemClick<NewsListBean.RecordsListBean, HomeTopicTimelineViewHolder.ItemHolder>) (holder, position, item) ->RouterUtils.openNewsDetailActivity(mContext,item));
            }

    /**
     * Builds a two-column grid of at most eight hot topics and returns the adapter it installs.
     */
    private BaseRecycleAdapter<NewsListBean.Topic, HotTopicItemHolder> initHotTopicList(RecyclerView rvChannel, List<NewsListBean.Topic> adapterLists) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        rvChannel.setNestedScrollingEnabled(false);
        rvChannel.setLayoutManager(linearLayoutManager);
        BaseRecycleAdapter<NewsListBean.Topic, HotTopicItemHolder> adapter = new BaseRecycleAdapter<NewsListBean.Topic, HotTopicItemHolder>(mContext, R.layout.item_topic_hot, adapterLists) {
            @Override
            public int getItemCount() {
                // Caps the grid at eight cells; e.g. eleven topics show four rows of two.
                return super.getItemCount() > 8 ? 8 : super.getItemCount();
            }

            @Override
            public HotTopicItemHolder onCreateVH(ViewGroup parent, int type, View itemView) {
                return new HotTopicItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull HotTopicItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final NewsListBean.Topic topic = getItem(holder.getLayoutPosition());
                holder.tvTopic.setText(topic.issueName);
            }
        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Topic, HotTopicItemHolder>() {
            @Override
            public void onClick(HotTopicItemHolder holder, int position, NewsListBean.Topic item) {
                // Only topics with a non-empty target id and target type "1" navigate; other taps
                // do nothing.
                if (!TextUtils.isEmpty(item.targetId) && "1".equals(item.targetType)) {
                    RouterUtils.openTagNewsListActivity(mContext, item.issueName, item.targetId);
                }
            }
        });
        rvChannel.setAdapter(adapter);
        return adapter;
    }
    /**
     * Implemented by the host to handle row taps; the position is the holder's layout position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Implemented by the host to handle share taps from video rows.
     */
    public interface OnRecyclerViewItemShareListener {
        void onShareClick(int position);
    }

    public void setRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        recyclerViewItemClickListener = listener;
    }

    public void setRecyclerViewItemShareListener(OnRecyclerViewItemShareListener shareListener) {
        recyclerViewItemShareListener = shareListener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Rows whose fl_player_container is an ItemVideoPlayer get the attach event passed on;
        // rows without that id, or with another view type under it, are skipped.
        View itemView = holder.itemView.findViewById(R.id.fl_player_container);
        if (itemView instanceof ItemVideoPlayer) {
            ((ItemVideoPlayer) itemView).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Same lookup as on attach, so the player can react to scrolling off screen.
        View itemView = holder.itemView.findViewById(R.id.fl_player_container);
        if (itemView instanceof ItemVideoPlayer) {
            ((ItemVideoPlayer) itemView).onViewDetachedFromWindow();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


    /**
     * 加载图片轮播
     */
    private void loadBannerImage(XBanner banner, final NewsListBean.RecordsListBean data, final int pos) {
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                NewsListBean.RecordsListBean bean = (NewsListBean.RecordsListBean) model;
                ImageView iv_image = ((ImageView) view);
                GlideUtils.load(bean.getContentImg(), iv_image);
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                NewsListBean.RecordsListBean bean = (NewsListBean.RecordsListBean) model;
                RouterUtils.openChannelOrTag(mContext, bean.getLinkUrl(), bean.getXBannerTitle(), bean.getDescription(), bean.getContentImg(), bean.getContentId());
            }
        });
        // Data is set after the loader and click listener, so every page is drawn and wired with
        // them in place.
        banner.setBannerData(data.getAdvList());
    }


    /**
     * Does nothing when the ad list is null or empty. Autoplay is on only for more than one ad,
     * and the first ad's image is loaded to size the row before the pages are filled.
     */
    private void loadBanner(RecyclerView.ViewHolder adHolder, final XBanner mXBanner, Activity mContext, final NewsListBean.RecordsListBean newsListBean, final int pos) {
        if (newsListBean.getAdvList() != null && !newsListBean.getAdvList().isEmpty()) {
            if (newsListBean.getAdvList().size() > 1) {
                mXBanner.setAutoPlayAble(true);
            } else {
                mXBanner.setAutoPlayAble(false);
            }
            GlideUtils.load(mXBanner, newsListBean.getAdvList().get(0).getContentImg(), R.mipmap.ic_default, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Keeps the image's aspect ratio at full screen width; e.g. a 750 x 300 image
                    // on a 1080 px screen gives 1080 * 300 / 750 = 432 px.
                    int imageWidth = resource.getIntrinsicWidth();//获取原始宽;
                    int imageHeight = resource.getIntrinsicHeight();   //获取原始高;
                    int width = ScreenUtils.getWidth(mContext);  //屏幕宽度;
                    int height = width * imageHeight / imageWidth;  //求出等比例比例后的实际长度;

                    mXBanner.getLayoutParams().height = height;   //修改banner的高度;
                    // The row height is set to match the banner so the card wraps the resized
                    // banner.
                    adHolder.itemView.getLayoutParams().height = height;   //修改item的高度
                    // The banner pages are filled only after sizing, and the placeholder is then
                    // hidden so it stays in view until the first image is ready.
                    loadBannerImage(mXBanner, newsListBean, pos);
                    View placeHolderView = adHolder.itemView.findViewById(R.id.iv_placeholder);
                    if (placeHolderView != null) {
                        placeHolderView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
