/*
 * Shows one media block as a paged grid of items. The block code from the launching intent picks
 * the header title and the grid shape (two columns for video, three otherwise). The presenter then
 * resolves that code into a block id. Its success callback stores the id and requests the first
 * page, and each page result replaces or extends the adapter's list. pageIndex is shared by the
 * request, success and failure paths: it moves forward before each request and steps back when a
 * later page comes back empty or a request fails.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.media.view.RecycleGridDivider;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class MediaTopicActivity extends BaseMediaActivity {
    /**
     * Number of the page last requested; 0 means none yet, so the first request asks for page 1.
     */
    private int pageIndex = 0;
    private BaseRecycleAdapter<MediaInfo, ViewHolderN> adapter;
    private String blockCode;
    /**
     * Set only in onBlockCodeSuccess, so a refresh or load-more before that sends a null id.
     */
    private String blockId;
    private boolean isVideo;

    CommonTitleHeader commonHeader;
    RecyclerView rvList;
    SmartRefreshLayout smartRefreshLayout;
    TextView mTvTopicTitle;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_media_topic;
    }

    @Override
    public void initView() {
        super.initView();
        commonHeader = (CommonTitleHeader) rootView.findViewById(R.id.common_header);
        rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mTvTopicTitle = (TextView) rootView.findViewById(R.id.tv_topic_title);
        blockCode = getIntent().getStringExtra("blockCode");
        // equalsIgnoreCase returns false for a missing extra, so a null code falls back to the
        // non-video layout.
        isVideo = MediaInfo.BlockCode.video.name().equalsIgnoreCase(blockCode);
        // Both calls depend on the views found above and on isVideo, so they must stay after them.
        updateHeader();
        initList();
    }

    private void getBlockInfo() {
        // Pre-increment: from 0 the first request is page 1, and onFail or an empty later page
        // steps the counter back.
        mPresenter.getBlockInfo(blockId, ++pageIndex);
    }

    private void getBlockCode(String blockCode) {
        // The answer arrives in onBlockCodeSuccess, which starts the paging.
        mPresenter.getBlockInfoByBlockCode(blockCode);
    }


    /**
     * Holds the views of one grid cell; the video and regular item layouts both fill these fields,
     * so both must define these ids.
     */
    public static class ViewHolderN extends RecyclerView.ViewHolder {
        public ImageView mCover;
        public ImageView mIvAuthor;
        public TextView mTitle;
        public View mBuy;
        public ImageView mIvBuy;
        public TextView mPrice;
        public TextView mTvAuthor;

        public ViewHolderN(View items) {
            super(items);


            mTitle = itemView.findViewById(R.id.tv_title);
            mCover = itemView.findViewById(R.id.iv_cover);
            mBuy = itemView.findViewById(R.id.ll_buy);
            mPrice = itemView.findViewById(R.id.tv_price);
            mTvAuthor = itemView.findViewById(R.id.tv_author);
            mIvAuthor = itemView.findViewById(R.id.iv_author);
            mIvBuy = itemView.findViewById(R.id.iv_buy);
        }
    }


    private BaseRecycleAdapter<MediaInfo, ViewHolderN> initFlowList(RecyclerView recyclerView) {
        // Vertical scrolling is off here and nested scrolling is off below, so the grid does not
        // scroll by itself; further pages are requested by the SmartRefreshLayout listeners set in
        // initList.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, isVideo ? 2 : 3) {
            @Override
            public boolean canScrollVertically() {
                //滑动开关
                return false;
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecycleGridDivider(ScreenUtils.dp2px(this, 10)));

        BaseRecycleAdapter<MediaInfo, ViewHolderN> adapter = new BaseRecycleAdapter<MediaInfo, ViewHolderN>(this, isVideo ? R.layout.item_media_video_n : R.layout.item_media_home_n, null) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolderN holder, int position) {
                super.onBindViewHolder(holder, position);
                MediaInfo info = getItem(holder.getLayoutPosition());
                holder.mTitle.setText(info.title);
                holder.mTvAuthor.setText(info.data.author);
                // The buy icon shows only for paid items.
                holder.mIvBuy.setVisibility(info.data.salePrice == 0 ? View.GONE : View.VISIBLE);
                // Zero shows the free label; otherwise the price is in hundredths: 1990 gives
                // 19.90 and then 19.9, and 500 gives 5. toPlainString prints 1000 as 10 rather
                // than 1E+1.
                String priceTxt = info.data.salePrice == 0 ? getString(R.string.free_media) : new BigDecimal(info.data.salePrice).movePointLeft(2).stripTrailingZeros().toPlainString() + " " + getString(R.string.pay_coin);
                holder.mPrice.setText(priceTxt);
                GlideUtils.loadCenter(MediaTopicActivity.this, info.data.coverUrl, holder.mCover);
                // Author name and avatar are shown only for video items.
                holder.mTvAuthor.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                holder.mIvAuthor.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            }

            @Override
            public ViewHolderN onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new ViewHolderN(itemView);
            }

        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MediaInfo, ViewHolderN>() {
            @Override
            public void onClick(ViewHolderN vh, int position, MediaInfo data) {
                // Opens the detail screen with the clicked item's id and type.
                RouterUtils.openMediaDetailActivity(MediaTopicActivity.this, data.articleId, data.articleType);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }


    private void initList() {
        // The loading dialog opened here is closed in onBlockInfoSuccess or onFail.
        showNetDialog(true);
        adapter = initFlowList(rvList);
        getBlockCode(blockCode);

        // Resetting to 0 makes the next request fetch page 1, which onBlockInfoSuccess treats as
        // replacing the list.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 0;
            getBlockInfo();
        });
        // Load-more only asks for the next page.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> getBlockInfo());
    }


    private void updateHeader() {
        // Maps each block code name to its title; for a code outside these five, the lookup passes
        // null as the title.
        Map<String, String> map = new HashMap<>();
        map.put(MediaInfo.BlockCode.ebook.name(), getString(R.string.media_text1));
        map.put(MediaInfo.BlockCode.course.name(), getString(R.string.media_text2));
        map.put(MediaInfo.BlockCode.audio.name(), getString(R.string.media_text3));
        map.put(MediaInfo.BlockCode.talkBook.name(), getString(R.string.media_text4));
        map.put(MediaInfo.BlockCode.video.name(), getString(R.string.media_text5));
        commonHeader.setFocusable(true);
        commonHeader.setFocusableInTouchMode(true);
        commonHeader.requestFocus();
        commonHeader.setBackListener(v -> MediaTopicActivity.this.finish());
        commonHeader.setTitleText(map.get(blockCode));
        smartRefreshLayout.setBackgroundResource(R.color.page_bg_color);
    }

    @Override
    public void onBlockCodeSuccess(BlockInfo blockInfo) {
        // A null result starts no page request.
        if (blockInfo != null) {
            if (!TextUtils.isEmpty(blockInfo.extraData)) {
                // extraData holds a MediaData JSON object; only its subTitle is used, as the topic
                // title.
                MediaInfo.MediaData extra = JsonParser.parseJsonObject(blockInfo.extraData, MediaInfo.MediaData.class);
                mTvTopicTitle.setText(extra.subTitle);
            }
            blockId = blockInfo.blockId;
            getBlockInfo();
        }
    }

    @Override
    public void onBlockInfoSuccess(BlockInfo blockInfo) {
        // Both refresh and load-more are ended on every success, whichever started the request; 0
        // ends load-more with no delay.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore(0);
        showNetDialog(false);
        if (blockInfo != null) {
            // Page 1 replaces the list (first load or refresh) and later pages append. An empty
            // later page steps pageIndex back, so the next load-more asks for the same page again.
            if (pageIndex == 1) {
                adapter.update(blockInfo.records);
            } else {
                adapter.addMoreData(blockInfo.records);
                if (blockInfo.records.isEmpty()) {
                    pageIndex--;
                }
            }
        }

    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        showNetDialog(false);
        // Undoes the increment made before the failed request; the guard keeps 0 when the failure
        // came from the block code lookup, which does not change pageIndex.
        if (pageIndex > 0) {
            pageIndex--;
        }
    }
}
