/*
 * Builds the media home screen from one MediaHome response: a banner, three linear sections (hot,
 * newest, free) and two three-column grids (e-books, audio). initView looks up every view and
 * sends all section and category taps to onViewClick. initData then sets the header, shows the
 * loading dialog, sends the request and builds the five adapters. onMediaHomeSuccess closes the
 * dialog, hands each list to its adapter, and keeps the block id of the first item in the hot,
 * newest and free lists for the matching "more" links. Every item or banner tap opens the detail
 * screen with that item's articleId and articleType.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.media.view.RecycleGridDivider;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.light.uikit.powerfulrecyclerview.DividerDecoration;
import com.stx.xhb.xbanner.XBanner;

import java.math.BigDecimal;
import java.util.List;

/**
 * 影音坊首页
 * <p>
 */
@SuppressLint("NonConstantResourceId")
public class MediaHomeListActivity extends BaseMediaActivity {

    NestedScrollView mContentView;

    CommonTitleHeader titleHeader;
    XBanner mXBanner;

    RecyclerView rvHot;
    RecyclerView rvRecent;
    TextView tvHotMore;
    TextView text2;
    TextView tvFreeMore;
    RecyclerView rvFree;
    RecyclerView rvBook;
    RecyclerView rvAudio;
    private View tvRecentMore;
    private View tvBookMore;
    private View tvAudioMore;
    private View llMediaEbook;
    private View llMediaTalk;
    private View llMediaVideo;
    private View llMediaCourse;
    private View llMediaAudio;

    /**
     * Block ids of the hot, newest and free sections, filled in onMediaHomeSuccess from the first
     * item of each list. They stay empty strings while a list is null or empty, and that value is
     * what the matching more link then passes to the list screen.
     */
    String hotBlockId = "";
    String recentBlockId = "";
    String freeBlockId = "";

    /**
     * One adapter per section. Each is created in initData, and onMediaHomeSuccess replaces its
     * contents through update.
     */
    private BaseRecycleAdapter<MediaInfo, ViewHolderFlow> hotAdapter;
    private BaseRecycleAdapter<MediaInfo, ViewHolderFlow> recentAdapter;
    private BaseRecycleAdapter<MediaInfo, ViewHolderFlow> freeAdapter;
    private BaseRecycleAdapter<MediaInfo, ViewHolderN> bookAdapter;
    private BaseRecycleAdapter<MediaInfo, ViewHolderN> audioAdapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_media_home;
    }

    @Override
    public void initData() {
        super.initData();

        // setHeader uses titleHeader, which initView assigns, so initView must have run before
        // this method.
        setHeader();

        // The loading dialog shown here is closed in onMediaHomeSuccess.
        showNetDialog(true);
        mPresenter.getMediaHome();

        // Hot and newest scroll horizontally, free reading is vertical, and e-books and audio use
        // the nine-item grid.
        hotAdapter = initFlowList(rvHot, LinearLayoutManager.HORIZONTAL);
        recentAdapter = initFlowList(rvRecent, LinearLayoutManager.HORIZONTAL);
        freeAdapter = initFlowList(rvFree, LinearLayoutManager.VERTICAL);
        bookAdapter = initNineList(rvBook);
        audioAdapter = initNineList(rvAudio);
    }


    /**
     * Sets up one linear section and returns its adapter. Vertical lists get a 10 dp divider in
     * the white page background colour, use the vertical item layout and show at most three items.
     * Horizontal lists use the horizontal item layout and show every item.
     */
    private BaseRecycleAdapter<MediaInfo, ViewHolderFlow> initFlowList(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, orientation, false);
        // Nested scrolling is turned off for each section, as it is for the grids, so the list
        // takes no part in nested scroll handling with its parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.ItemDecoration decoration;
        if (orientation == LinearLayoutManager.VERTICAL) {
            decoration = new DividerDecoration(this,
                    orientation,
                    ContextCompat.getColor(this, R.color.page_bg_white),
                    ScreenUtils.dp2px(this, 10.0F),
                    0,
                    0);

        } else {
            // The horizontal decoration only calls the base getItemOffsets, which leaves the
            // offsets as they are, so horizontal items get no added spacing.
            decoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                                           @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            };
        }
        recyclerView.addItemDecoration(decoration);

        int layoutId;
        if (orientation == LinearLayoutManager.VERTICAL) {
            layoutId = R.layout.item_media_home_v;
        } else {
            layoutId = R.layout.item_media_home_h;
        }

        // The adapter starts with null data; items arrive later through update in
        // onMediaHomeSuccess.
        BaseRecycleAdapter<MediaInfo, ViewHolderFlow> adapter = new BaseRecycleAdapter<MediaInfo, ViewHolderFlow>(
                this,
                layoutId,
                null) {
            @Override
            public int getItemCount() {
                // Only vertical lists are capped. With five free-reading items, super returns 5
                // and this returns 3, so only the first three rows are bound.
                if (orientation == LinearLayoutManager.VERTICAL) {
                    return super.getItemCount() > 3 ? 3 : super.getItemCount();
                }
                return super.getItemCount();
            }


            @Override
            public void onBindViewHolder(@NonNull ViewHolderFlow holder, int position) {
                super.onBindViewHolder(holder, position);
                // The item is read at the holder's layout position. bean.data must be non-null,
                // because author, subtitle and cover all come from it.
                MediaInfo bean = getItem(holder.getLayoutPosition());
                holder.mTitle.setText(bean.title);
                holder.mAuthor.setText(bean.data.author);
                holder.mSubtitle.setText(bean.data.subTitle);
                GlideUtils.loadCenter(MediaHomeListActivity.this, bean.data.coverUrl, holder.mCover);
            }

            @Override
            public ViewHolderFlow onCreateVH(@NonNull ViewGroup parent, int position, View view) {
                return new ViewHolderFlow(view);
            }
        };
        // Tapping an item opens the detail screen for that item's articleId and articleType.
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MediaInfo, ViewHolderFlow>() {
            @Override
            public void onClick(ViewHolderFlow viewHolder, int position, MediaInfo data) {
                RouterUtils.openMediaDetailActivity(MediaHomeListActivity.this, data.articleId, data.articleType);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Sets up a three-column grid with a 10 dp grid divider and returns its adapter. At most nine
     * items, three full rows, are shown, and taps open the detail screen as in the linear
     * sections.
     */
    private BaseRecycleAdapter<MediaInfo, ViewHolderN> initNineList(RecyclerView recyclerView) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleGridDivider(ScreenUtils.dp2px(this, 10.0F)));


        BaseRecycleAdapter<MediaInfo, ViewHolderN> adapter = new BaseRecycleAdapter<MediaInfo, ViewHolderN>(
                this,
                R.layout.item_media_home_n,
                null) {
            @Override
            public int getItemCount() {
                // With 12 items this returns 9; with 4 it returns 4.
                return super.getItemCount() <= 9 ? super.getItemCount() : 9;
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolderN holder, int position) {
                super.onBindViewHolder(holder, position);
                MediaInfo bean = getItem(holder.getLayoutPosition());
                holder.mTitle.setText(bean.title);

                // A zero salePrice means free: the buy icon is hidden and the price text shows the
                // free label. Any other value shows the icon and the converted price.
                holder.mIvBuy.setVisibility(bean.data.salePrice == 0 ? View.GONE : View.VISIBLE);

                String string;
                // salePrice is in hundredths: 1250 displays as "12.5" followed by the coin label,
                // 1200 as "12".
                string = bean.data.salePrice == 0 ? MediaHomeListActivity.this.getString(R.string.free_media) : new BigDecimal(bean.data.salePrice).movePointLeft(2).stripTrailingZeros().toPlainString() + " " + MediaHomeListActivity.this.getString(R.string.pay_coin);
                holder.mPrice.setText(string);

                GlideUtils.loadCenter(MediaHomeListActivity.this, bean.data.coverUrl, holder.mCover);
            }

            @Override
            public ViewHolderN onCreateVH(@NonNull ViewGroup parent, int position, View view) {
                return new ViewHolderN(view);
            }
        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MediaInfo, ViewHolderN>() {
            @Override
            public void onClick(ViewHolderN viewHolder, int position, MediaInfo data) {
                RouterUtils.openMediaDetailActivity(MediaHomeListActivity.this, data.articleId, data.articleType);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }


    private void loadBanner(List<MediaInfo> bannerList) {
        // Indicator dots show only when there are two or more banners; a single banner shows none.
        mXBanner.setPointsIsVisible(bannerList.size() > 1);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each model is a MediaInfo from bannerList, and each page view is cast to
                // ImageView. The cover fills the view with centre crop.
                MediaInfo mediaInfo = (MediaInfo) model;
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.load(MediaHomeListActivity.this, mediaInfo.data.coverUrl, imageView);
            }
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                MediaInfo bean = (MediaInfo) model;
                RouterUtils.openMediaDetailActivity(MediaHomeListActivity.this, bean.articleId, bean.articleType);
            }
        });
        // The list is handed over only after the image loader and click listener are set.
        mXBanner.setBannerData(bannerList);
    }

    /**
     * Sets the header title and makes its back control behave like the system back action.
     */
    private void setHeader() {
        titleHeader.setTitleText(getString(R.string.nowbook));
        titleHeader.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaHomeListActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Looks up every view from the content layout. All five more links and all five category tiles
     * are sent to onViewClick, which tells them apart by view id.
     */
    @Override
    public void initView() {
        super.initView();
        mContentView = (NestedScrollView) rootView.findViewById(R.id.nsv_content);
        titleHeader = (CommonTitleHeader) rootView.findViewById(R.id.common_header);
        mXBanner = (XBanner) rootView.findViewById(R.id.xbanner);
        rvHot = (RecyclerView) rootView.findViewById(R.id.rv_hot);
        rvRecent = (RecyclerView) rootView.findViewById(R.id.rv_recent);
        tvHotMore = (TextView) rootView.findViewById(R.id.tv_hot_more);
        text2 = (TextView) rootView.findViewById(R.id.text2);
        tvFreeMore = (TextView) rootView.findViewById(R.id.tv_free_more);
        rvFree = (RecyclerView) rootView.findViewById(R.id.rv_free);
        rvBook = (RecyclerView) rootView.findViewById(R.id.rv_book);
        rvAudio = (RecyclerView) rootView.findViewById(R.id.rv_audio);
        tvRecentMore = findViewById(R.id.tv_recent_more);
        tvBookMore = findViewById(R.id.tv_book_more);
        tvAudioMore = findViewById(R.id.tv_audio_more);
        llMediaEbook = findViewById(R.id.ll_media_ebook);
        llMediaTalk = findViewById(R.id.ll_media_talk);
        llMediaVideo = findViewById(R.id.ll_media_video);
        llMediaCourse = findViewById(R.id.ll_media_course);
        llMediaAudio = findViewById(R.id.ll_media_audio);

        tvHotMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvRecentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvFreeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvBookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        tvAudioMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        llMediaEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        llMediaTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        llMediaVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        llMediaCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        llMediaAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
    }

    /**
     * Closes the loading dialog first, even on a null response. In that case the sections keep
     * whatever they showed before.
     */
    @Override
    public void onMediaHomeSuccess(MediaHome mediaHome) {
        showNetDialog(false);
        if (mediaHome != null) {
            loadBanner(mediaHome.banner);
            hotAdapter.update(mediaHome.hot);
            recentAdapter.update(mediaHome.newest);
            freeAdapter.update(mediaHome.freeReading);
            bookAdapter.update(mediaHome.selectedEbook);
            audioAdapter.update(mediaHome.selectedAudio);
            // Each section's block id comes from its first item. For example, a hot list whose
            // first item has blockId B sets hotBlockId to B, while an empty or null hot list
            // leaves the previous value.
            if (mediaHome.hot != null && mediaHome.hot.size() > 0) {
                hotBlockId = mediaHome.hot.get(0).blockId;
            }
            if (mediaHome.newest != null && mediaHome.newest.size() > 0) {
                recentBlockId = mediaHome.newest.get(0).blockId;
            }
            if (mediaHome.freeReading != null && mediaHome.freeReading.size() > 0) {
                freeBlockId = mediaHome.freeReading.get(0).blockId;
            }
        }
    }

    /**
     * The hot, newest and free more links open the block list screen with the stored block id and
     * a section title. The five category tiles open the topic screen with the name of the matching
     * BlockCode constant.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hot_more:
                RouterUtils.openMediaListActivity(this, hotBlockId, getString(R.string.media_text6));
                break;
            case R.id.tv_recent_more:
                RouterUtils.openMediaListActivity(this, recentBlockId, getString(R.string.media_text7));
                break;
            case R.id.tv_free_more:
                RouterUtils.openMediaListActivity(this, freeBlockId, getString(R.string.media_text8));
                break;
            case R.id.tv_book_more:
                break;
            case R.id.tv_audio_more:
                break;
            case R.id.ll_media_ebook:
                RouterUtils.openMediaTopicActivity(this, MediaInfo.BlockCode.ebook.name());
                break;
            case R.id.ll_media_talk:
                RouterUtils.openMediaTopicActivity(this, MediaInfo.BlockCode.talkBook.name());
                break;
            case R.id.ll_media_video:
                RouterUtils.openMediaTopicActivity(this, MediaInfo.BlockCode.video.name());
                break;
            case R.id.ll_media_course:
                RouterUtils.openMediaTopicActivity(this, MediaInfo.BlockCode.course.name());
                break;
            case R.id.ll_media_audio:
                RouterUtils.openMediaTopicActivity(this, MediaInfo.BlockCode.audio.name());
                break;
            default:
                break;
        }
    }


    /**
     * Holds the views of one item in the linear sections. The horizontal and vertical item layouts
     * both use this class, so both need tv_title, tv_author, tv_subtitle and iv_cover, because the
     * adapter sets these without null checks.
     */
    public static class ViewHolderFlow extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public View cvBook;
        public ImageView mCover;
        public TextView mAuthor;
        public TextView mSubtitle;
        public TextView mTvFree;

        public ViewHolderFlow(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            cvBook = itemView.findViewById(R.id.cv_book);
            mCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            mSubtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
            mTvFree = (TextView) itemView.findViewById(R.id.tv_free);
        }
    }

    /**
     * Holds the views of one grid cell. The adapter sets mTitle, mIvBuy, mPrice and mCover without
     * null checks, so item_media_home_n must contain their ids.
     */
    public static class ViewHolderN extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mCover;
        public View mBuy;
        public TextView mPrice;
        public ImageView iv_buy;
        public View mIvBuy;

        public ViewHolderN(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mBuy = itemView.findViewById(R.id.ll_buy);
            mPrice = itemView.findViewById(R.id.tv_price);
            mIvBuy = itemView.findViewById(R.id.iv_buy);
        }
    }
}
