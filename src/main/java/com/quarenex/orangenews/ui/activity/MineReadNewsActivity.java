/*
 * Shows the reading history as a paged list grouped under read-day headers, with pull-to-refresh,
 * load-more and a confirm-to-clear action. initView builds the views, the presenter and a two-type
 * adapter over mList, and the retry, refresh and onRestart paths all go through refreshData, which
 * resets jindex to 0 before initData asks the presenter for that page. onGetReadNewsListSuccess
 * turns each page into header and news items, replaces the adapter data for page 0 and appends
 * otherwise, then advances jindex only when the page was non-empty. keyTitles remembers which read
 * days already have a header across pages, so a day split over two pages gets one header. The
 * other MineContract callbacks are forwarded to MineViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNews;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MineViewUpdates;

/**
 * 閲讀歷史
 *
 */
public class MineReadNewsActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    ImageView ivBack;
    TextView tvTitle;
    /**
     * tvDetail is the header's clear action and tvDetail2 opens the settings screen.
     */
    TextView tvDetail,tvDetail2;
    TipView mTipView;
    RecyclerView rvCollect;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Adapter with two row kinds, day headers and news rows, chosen per item by ReadNews item
     * type.
     */
    private BaseRecycleAdapter<ReadNews, RecyclerView.ViewHolder> mAdapter;
    private List<ReadNews> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_read_news;
    }

    /**
     * Index of the next page to request, starting at 0; it advances only after a non-empty page
     * arrives, so a failed or empty load-more asks for the same index again.
     */
    private int jindex = 0;

    /**
     * Shared reload path: restart paging at index 0, then request.
     */
    private void refreshData() {
        jindex = 0;
        initData();
    }

    @Override
    public void initData() {
        // When offline, the request is skipped and any running refresh or load-more animation is
        // ended.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // The loading overlay appears only while the list is empty, so refresh and load-more keep
        // the current rows on screen.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // The result comes back through onGetReadNewsListSuccess or onFail.
        mPresenter.getReadNewsList(jindex);
    }

    @Override
    public void initListener() {
    }

    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Static accessor so the anonymous click listener can reach the adapter.
     */
    public static BaseRecycleAdapter getAdapter(MineReadNewsActivity mineReadNewsActivity) {
        return mineReadNewsActivity.mAdapter;
    }

    /**
     * Maps a read-day string to the adapter position of its header item. It is cleared when page 0
     * is processed, so headers are rebuilt on every reload, and kept across load-more, so a day
     * that already has a header gets no second one.
     */
    Map<String, Integer> keyTitles = new HashMap<>();

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvDetail = rootView.findViewById(R.id.tv_detail);
        tvDetail2 = rootView.findViewById(R.id.tv_detail_2);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvCollect = rootView.findViewById(R.id.rv_collect);
        mFlContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        tvTitle.setText(getString(R.string.read_news));
        tvDetail.setText("清空");
        tvDetail.setVisibility(View.VISIBLE);
        tvDetail2.setVisibility(View.VISIBLE);
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new MinePresenter(this);
        mPresenter.attachView(this);

        // After the dialog is confirmed, onYes deletes every stored history record through
        // ReadNewsDao and switches the state view to empty; onNo does nothing.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommDialog("", getString(R.string.clear_all_read),
                        new CommDialog.onClickListener() {
                            @Override
                            public void onYes(DialogInterface dialog) {
                                ReadNewsDao.getInstance(MineReadNewsActivity.this).deleteAll();
                                mStateView.showEmpty();
                            }

                            @Override
                            public void onNo(DialogInterface dialog) {
                            }
                        });

            }
        });

        tvDetail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MineReadNewsActivity.this,MineSettingActivity.class));
            }
        });




        // Retry reloads from page 0.
        mStateView.setOnRetryClickListener(this::refreshData);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Offline pull-to-refresh shows the tip view and stops at once, without setting
            // isRefreshing or sending a request.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            refreshData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the current jindex; if offline, initData's network check clears this flag
            // again through finishSmartLayout.
            isLoadingMore = true;
            initData();
        });


        // The layout manager reports that it cannot scroll vertically, so the RecyclerView itself
        // never scrolls its rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCollect.setLayoutManager(linearLayoutManager);

        mAdapter = new BaseRecycleAdapter<ReadNews, RecyclerView.ViewHolder>(this, mList) {
            @Override
            public int getItemViewType(int position) {
                return getItem(position).getItemType();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ReadNews bean = getItem(position);
                if (holder instanceof MineReadNewsActivity.VH) {
                    MineReadNewsActivity.VH vh = (MineReadNewsActivity.VH) holder;
                    // The divider line is hidden only on the row at adapter position 0.
                    if (position == 0) {
                        vh.line.setVisibility(View.GONE);
                    } else {
                        vh.line.setVisibility(View.VISIBLE);
                    }
                    vh.title.setText(bean.getTitle());
                    vh.author.setText(bean.getChannelName());
                    vh.date.setText(DateUtils.getShortTime(bean.getReleaseDate()));
                    // The image URL is resized through CommUtils at the ALI_PIC_W_320 width, with
                    // ic_default as the placeholder.
                    GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(bean.getContentImg(), Constant.ALI_PIC_W_320), vh.pic, R.mipmap.ic_default);
                } else if (holder instanceof MineReadNewsActivity.TitleVH) {
                    MineReadNewsActivity.TitleVH titleVH = (MineReadNewsActivity.TitleVH) holder;
                    // A header shows the short day form of its readTime, which was copied from the
                    // first news item of that day.
                    titleVH.title.setText(DateUtils.getShortDay(bean.getReadTime()));
                }

            }

            @Override
            public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType, View view) {
                // ITEM_NEWS gets the news row layout; any other type, including ITEM_TITLE, gets
                // the header layout.
                if (viewType == ReadNews.ITEM_NEWS) {
                    return new MineReadNewsActivity.VH(getLayoutInflater().inflate(R.layout.item_pic_news_normal, parent, false));
                } else {
                    return new MineReadNewsActivity.TitleVH(getLayoutInflater().inflate(R.layout.item_read_news_title, parent, false));
                }
            }
        };
        mAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<ReadNews, RecyclerView.ViewHolder>() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, int position, ReadNews data) {
                // Only news rows open the detail screen; taps on day headers are ignored.
                if (((ReadNews) getAdapter(MineReadNewsActivity.this).getItem(position)).getItemType() == ReadNews.ITEM_NEWS)
                    RouterUtils.openNewsDetailActivity(mContext, data);
            }
        });
        rvCollect.setAdapter(mAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }


    /**
     * This and the following MineContract callbacks up to onFail each pass their result to
     * MineViewUpdates with this activity; none of them changes the history list.
     */
    @Override
    public void onNewsUnCollectSuccess(Object bean) {
        MineViewUpdates.showMineState(this, bean);
    }

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean bean) {
        MineViewUpdates.showMineIntegralList(this, bean);
    }

    @Override
    public void onMineCouponListSuccess(CouponListBean bean) {
        MineViewUpdates.showCouponList(this, bean);
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean bean) {
        MineViewUpdates.showEarmIntegral(this, bean);
    }

    @Override
    public void onMineBrokeDeeleteSuccess(String msg) {
        MineViewUpdates.showMineMessage(this, msg);
    }

    @Override
    public void onMineBrokeDetail(MineBrokeDetail bean) {
        MineViewUpdates.showBrokeDetail(this, bean);
    }

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean bean) {
        MineViewUpdates.showBrokeList(this, bean);
    }

    @Override
    public void onMineCollectListSuccess(MineCollectListBean bean) {
        MineViewUpdates.showCollectList(this, bean);
    }

    /**
     * Any failure ends the animations and shows the retry view, even when rows were already
     * displayed.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        finishSmartLayout();
        mStateView.showRetry();
    }

    @Override
    public void onGetReadNewsListSuccess(List<ReadNews> list) {
        finishSmartLayout();
        List<ReadNews> newData = new ArrayList<>();
        // The adapter size before this page is merged, used to compute the positions of new
        // headers after an append.
        int oldAdapterSize = mAdapter.getItemCount();
        // Page 0 starts the day grouping from scratch.
        if (jindex == 0)
            keyTitles.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ReadNews news = list.get(i);
                // Insert a date header item before the first entry of each read day
                if (!keyTitles.containsKey(news.getReadTimeStr())) {
                    ReadNews title = new ReadNews();
                    title.setReadTime(news.getReadTime());
                    title.setReadTimeStr(news.getReadTimeStr());
                    title.setItemType(ReadNews.ITEM_TITLE);
                    newData.add(title);
                    // Records the header's adapter position. Example: on a first load into an
                    // empty adapter with A and B read on day1 and C on day2, newData is header1,
                    // A, B, header2, C and keyTitles holds day1 to 0 and day2 to 3. A next page
                    // with D on day2 and E on day3 (old size 5) adds no header before D and puts
                    // header3 at 2 + 5 - 1 = 6.
                    keyTitles.put(news.getReadTimeStr(), newData.size() + oldAdapterSize - 1);
                }
                newData.add(news);
            }
        }

        // Page 0 replaces the adapter contents; later pages are appended.
        if (jindex == 0) {
            mAdapter.update(newData);
        } else {
            mAdapter.addMoreData(newData);
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        // Advance only on a non-empty page, so an empty page leaves the next request at the same
        // index.
        if (list != null && !list.isEmpty())
            jindex++;
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        refreshData();
    }

    /**
     * Holder for a day header row, which has only the date text.
     */
    public static class TitleVH extends RecyclerView.ViewHolder {
        TextView title;

        public TitleVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holder for a news row; the ll_shard view is hidden on every row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        View line;
        TextView title, author, date;
        ImageView pic;

        public VH(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.view_line);
            title = itemView.findViewById(R.id.tv_title);
            author = itemView.findViewById(R.id.tv_author);
            date = itemView.findViewById(R.id.tv_date);
            pic = itemView.findViewById(R.id.iv_img);
            View llShard = itemView.findViewById(R.id.ll_shard);
            llShard.setVisibility(View.GONE);
        }
    }
}
