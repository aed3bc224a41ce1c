/*
 * Shows a paged vertical list of one media block, whose id and title come from the intent extras
 * blockId and blockTitle. initView finds the views, sets the header and calls initList, which
 * builds the adapter and requests the first page. pageIndex is shared by the request and response
 * paths: getBlockInfo increments it before each request, pull-to-refresh resets it to 0 first, and
 * the success and failure callbacks roll it back when a page brings nothing. Page 1 replaces the
 * list, later pages are appended, and tapping an item opens its detail screen.
 */
package com.quarenex.orangenews.media.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.light.uikit.powerfulrecyclerview.DividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.math.BigDecimal;

/**
 * meidia 板块内容流
 * <p>
 */
public class MediaListActivity extends BaseMediaActivity {

    CommonTitleHeader commonHeader;
    RecyclerView rvList;
    SmartRefreshLayout smartRefreshLayout;


    private BaseRecycleAdapter<MediaInfo, ViewHolderFlow> adapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_media_list;
    }

    /**
     * Number of the last requested page. 0 means none yet, so the next request is page 1.
     */
    private int pageIndex = 0;

    /**
     * The index is incremented first, so a call with pageIndex 0 requests page 1, and a load-more
     * after page 2 requests page 3.
     */
    private void getBlockInfo(String blockId) {
        pageIndex = pageIndex + 1;
        mPresenter.getBlockInfo(blockId, pageIndex);
    }

    /**
     * Builds the vertical list with a 10 dp divider in the white page background colour, using the
     * same vertical item layout as the home screen. Unlike the home list, it shows every item and
     * also binds a price and a buy icon.
     */
    private BaseRecycleAdapter<MediaInfo, ViewHolderFlow> initFlowList(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        RecyclerView.ItemDecoration decoration = new DividerDecoration(this,
                LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(this, R.color.page_bg_white),
                ScreenUtils.dp2px(this, 10.0F),
                0,
                0);
        recyclerView.addItemDecoration(decoration);

        int layoutId;
        layoutId = R.layout.item_media_home_v;

        BaseRecycleAdapter<MediaInfo, ViewHolderFlow> adapter = new BaseRecycleAdapter<MediaInfo, ViewHolderFlow>(
                this,
                layoutId,
                null) {

            @Override
            public void onBindViewHolder(@NonNull ViewHolderFlow holder, int position) {
                super.onBindViewHolder(holder, position);
                MediaInfo bean = getItem(holder.getLayoutPosition());
                holder.mTitle.setText(bean.title);
                holder.mAuthor.setText(bean.data.author);
                holder.mSubtitle.setText(bean.data.subTitle);

                GlideUtils.loadCenter(MediaListActivity.this, bean.data.coverUrl, holder.mCover);

                // Price handling matches the home grid: 0 shows the free label and hides the buy
                // icon, while 1250 shows 12.5 followed by the coin label.
                boolean isFree = bean.data.salePrice == 0;
                String string;
                string = isFree ? MediaListActivity.this.getString(R.string.free_media) : new BigDecimal(bean.data.salePrice).movePointLeft(2).stripTrailingZeros().toPlainString() + " " + MediaListActivity.this.getString(R.string.pay_coin);
                holder.mPrice.setText(string);
                holder.mIvBuy.setVisibility(isFree ? View.GONE : View.VISIBLE);
            }

            @Override
            public ViewHolderFlow onCreateVH(@NonNull ViewGroup parent, int position, View view) {
                return new ViewHolderFlow(view);
            }
        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MediaInfo, ViewHolderFlow>() {
            @Override
            public void onClick(ViewHolderFlow viewHolder, int position, MediaInfo data) {
                RouterUtils.openMediaDetailActivity(MediaListActivity.this, data.articleId, data.articleType);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The adapter is created before the first request so that onBlockInfoSuccess has a list to
     * fill. Refresh resets pageIndex to 0 so getBlockInfo asks for page 1 again; load-more simply
     * asks for the next page.
     */
    private void initList() {
        adapter = initFlowList(rvList);
        String blockId = getIntent().getStringExtra("blockId");
        getBlockInfo(blockId);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            getBlockInfo(blockId);
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getBlockInfo(blockId);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        commonHeader = (CommonTitleHeader) rootView.findViewById(R.id.common_header);
        rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);

        String blockTitle = getIntent().getStringExtra("blockTitle");
        // A null or empty blockTitle falls back to a generic detail title.
        commonHeader.setTitleText(TextUtils.isEmpty(blockTitle) ? getString(R.string.show_detail) : blockTitle);

        // 自动聚焦
        commonHeader.setFocusable(true);
        commonHeader.setFocusableInTouchMode(true);
        commonHeader.requestFocus();

        commonHeader.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout.setBackgroundResource(R.color.page_bg_color);
        initList();
    }

    @Override
    public void onBlockInfoSuccess(BlockInfo blockInfo) {
        // Both the refresh and load-more indicators are stopped, because the response does not say
        // which of them started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (blockInfo != null) {
            // pageIndex 1 means a first load or a refresh, so the list is replaced; any later page
            // is appended. An empty later page rolls the index back: an empty page 4 returns
            // pageIndex to 3, so the next load-more asks for page 4 again.
            if (pageIndex == 1) {
                adapter.update(blockInfo.records);
            } else {
                adapter.addMoreData(blockInfo.records);
                if (blockInfo.records.isEmpty()) {
                    --pageIndex;
                }
            }
        }
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failed page rolls back the same way for a retry. A failed page 1 drops the
        // index to 0, so the next load-more asks for page 1 again.
        if (pageIndex > 0) {
            --pageIndex;
        }
    }

    /**
     * Binds the vertical item layout. tv_price, iv_buy and ll_buy must exist in it, because the
     * adapter uses the first two and the buy area's width is set here to 80 dp converted to
     * pixels.
     */
    public static class ViewHolderFlow extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mCover;
        public TextView mAuthor;
        public TextView mSubtitle;
        public TextView mPrice;
        public ImageView mIvBuy;
        public View mLlBuy;

        public ViewHolderFlow(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            mAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            mSubtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
            mPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mIvBuy = (ImageView) itemView.findViewById(R.id.iv_buy);
            mLlBuy = itemView.findViewById(R.id.ll_buy);
            mLlBuy.getLayoutParams().width = UIUtils.dip2Px(80);
        }
    }

}
