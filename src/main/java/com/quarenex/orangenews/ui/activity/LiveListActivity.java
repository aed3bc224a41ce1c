/*
 * Shows a paged, pull-to-refresh list of live broadcasts from one fixed channel. initView binds
 * the views. initData then creates and attaches the NewsListPresenter, builds the adapter,
 * requests the first page, and wires the refresh and load-more listeners. Those listeners adjust
 * pageNo before calling getLiveList. getNewsListSuccess reads pageNo again when a reply arrives:
 * page 1 replaces the list and later pages append, while onFail steps pageNo back. The other
 * NewsListContract callbacks only forward to NewsListViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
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
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

@SuppressLint("NonConstantResourceId")
public class LiveListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View{

    /**
     * Paging starts at 1. Both refresh and the replace-versus-append choice compare pageNo against
     * this value.
     */
    private static final int FIRST_PAGE_NO = 1;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvLiveOrange;

    private BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH> livingAdapter;

    /**
     * This list is given to the adapter when the adapter is constructed.
     */
    private final List<NewsListBean.RecordsListBean> mLiveList = new ArrayList<>();

    /**
     * 加载第几页
     */
    private int pageNo = FIRST_PAGE_NO;

    /**
     * Sends the current pageNo together with fixed channel parameters. The reply handlers read
     * pageNo again rather than receiving it, so pageNo must not change between a request and its
     * reply.
     */
    private void getLiveList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("channelId", "114");
        paramsMap.setHandlerName("contentPageListHandler");
        paramsMap.setPage(pageNo);
        paramsMap.add("channelType", "3").end();

        mPresenter.getNewsList(paramsMap);

    }

    private void initLiveList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with a
        // parent.
        mRvLiveOrange.setNestedScrollingEnabled(false);
        mRvLiveOrange.setItemAnimator(new DefaultItemAnimator());
        mRvLiveOrange.setNestedScrollingEnabled(false);
        mRvLiveOrange.setLayoutManager(layoutManager);
        mRvLiveOrange.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that adapter content changes do not change the
        // RecyclerView's own size.
        mRvLiveOrange.setHasFixedSize(true);
        // Rows are inflated from item_live_normal and backed by mLiveList.
        livingAdapter = new BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH>(LiveListActivity.this, R.layout.item_live_normal, mLiveList) {
            @Override
            public BaseRecycleAdapter.BVH onCreateVH(ViewGroup parent, int viewType, View view) {
                return new BaseRecycleAdapter.BVH(view);
            }

            @Override
            public void onBindViewHolder(@NonNull BVH holder, int position) {
                super.onBindViewHolder(holder, position);
                NewsListBean.RecordsListBean data = getItem(position);

                ((TextView) holder.getView(R.id.tv_title)).setText(data.getTitle());
                // The divider is hidden only on the first row. It is set explicitly in both cases
                // because recycled holders keep whatever visibility they had before.
                View viewLine1 = holder.getView(R.id.view_line);
                if (position == 0) {
                    viewLine1.setVisibility(View.GONE);
                } else {
                    viewLine1.setVisibility(View.VISIBLE);
                }
                ImageView ivImg = holder.getView(R.id.iv_img);
                holder.setText(R.id.tv_date, DateUtils.getShortTime(data.getReleaseDate()));

                // The cover image is requested resized to Constant.ALI_PIC_W_320, and
                // R.mipmap.ic_default is passed along to GlideUtils.
                GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(data.getContentImg(), Constant.ALI_PIC_W_320), ivImg, R.mipmap.ic_default);
                //直播状态图标
                ImageView ivLiveStatus = holder.getView(R.id.iv_live_status);
                //直播状态
                TextView tvLiveStatus = holder.getView(R.id.tv_live_status);
                //直播状态背景
                View llReplay = holder.getView(R.id.ll_replay);
                // There are three branches. END shows replay text in orange with no background.
                // LIVING shows white text over the themed background. Any status matching neither,
                // including null, falls to the pre-live branch. Every branch sets text, colour,
                // icon and background so a recycled row keeps nothing from its previous item.
                if (LiveStatus.END.status.equals(data.getLiveStatus())) {
                    tvLiveStatus.setText(getString(R.string.live_replay));
                    tvLiveStatus.setTextColor(ContextCompat.getColor(LiveListActivity.this, R.color.color_orange));
                    ivLiveStatus.setImageResource(R.mipmap.icon_live_replay);
                    llReplay.setBackground(null);
                } else if (LiveStatus.LIVING.status.equals(data.getLiveStatus())) {
                    tvLiveStatus.setText(getString(R.string.live_status_living_str));
                    tvLiveStatus.setTextColor(ContextCompat.getColor(LiveListActivity.this, R.color.white));
                    // Only the living icon is loaded through GlideUtils; the other branches set a
                    // resource directly.
                    GlideUtils.load(context, R.mipmap.icon_live_g, ivLiveStatus);
                    llReplay.setBackgroundResource(R.drawable.shape_rectangle_them);
                } else {
                    tvLiveStatus.setText(getString(R.string.live_status_pre_str));
                    tvLiveStatus.setTextColor(ContextCompat.getColor(LiveListActivity.this, R.color.white));
                    ivLiveStatus.setImageResource(R.mipmap.icon_video_play);
                    llReplay.setBackgroundResource(R.drawable.shape_rectangle_them);
                }

                //根据newscode判断是否已读
                if (ReadNewsDao.getInstance(mContext).queryNewsExists(data.getNewsCode()) != null) {
                    // A non-null lookup by news code marks the item as read. The else branch
                    // restores the normal title colour for recycled holders.
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_read));
                } else {
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.titleTextColor));
                }
            }
        };
        // The tapped row's title switches to the read colour at once, then the live screen opens
        // with the item's news code and image.
        livingAdapter.setOnItemClick((holder, pos, bean) -> {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.color_read));
            RouterUtils.openVideoLiveActivity(this, bean.getNewsCode(),bean.getContentImg());
        });
        mRvLiveOrange.setAdapter(livingAdapter);
    }


    private void initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvLiveOrange = findViewById(R.id.rv_live_orange);
        // titleHeader is inherited, so initViews must run before initData uses it for the back
        // listener.
        titleHeader = findViewById(R.id.common_header);
        titleHeader.setTitleGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        titleHeader.setTitleText(getString(R.string.live_more_list));
    }
    @Override
    public int provideContentViewId() {
        return R.layout.activity_live_list;
    }



    @Override
    public void initView() {
        super.initView();
        initViews();
    }

    @Override
    public void initData() {
        super.initData();
        registerEventBus(this);
        // The presenter is created and attached here. initLiveList runs before the first request,
        // so livingAdapter exists by the time getNewsListSuccess uses it.
        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);

        initLiveList();
        getLiveList();


        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the reply replace the list instead of appending to it.
            pageNo = FIRST_PAGE_NO;
            getLiveList();
        });
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is advanced before the request. For example, at page 3 load-more asks for 4;
            // if that fails, onFail returns pageNo to 3 and the next load-more asks for 4 again.
            pageNo++;
            getLiveList();
        });

        titleHeader.setBackListener((v)->onBackPressed());
    }




    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getNewsListSuccess(NewsListBean data) {
        // Both indicators are stopped on every reply, whichever one started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        List<NewsListBean.RecordsListBean> newsList = data.getRecordsList();
        // With a null records list the items stay as they were, while pageNo keeps its advanced
        // value.
        if (newsList != null) {
            // Replace versus append is decided by pageNo as it is at reply time.
            if(pageNo == FIRST_PAGE_NO){
                livingAdapter.update(newsList);
            }else{
                livingAdapter.addMoreData(newsList);
            }
        }

    }

    /**
     * These callbacks belong to the shared contract and only pass this activity and the data to
     * NewsListViewUpdates.
     */
    @Override
    public void getChannelNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsList(this, data);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage data) {
        NewsListViewUpdates.showHomeMessage(this, data);

    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean data) {
        NewsListViewUpdates.showChannelNewsList(this, data);
    }

    @Override
    public void onGetHotTopic(HotTopicBean data) {
        NewsListViewUpdates.showHotTopic(this, data);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListTop(this, data);
    }

    @Override
    public void getTvNewsListFail(String message) {
        NewsListViewUpdates.showNewsListMessage(this, message);
    }

    @Override
    public void onGetHotTopicIssue(List result) {
        NewsListViewUpdates.showNewsListItems(this, result);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean data) {
        NewsListViewUpdates.showFastNewsList(this, data);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListCached(this, data);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes data) {
        NewsListViewUpdates.showTopicTimeline(this, data);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean data) {
        NewsListViewUpdates.showAuthorList(this, data);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse data) {
        NewsListViewUpdates.showNewsListResult(this, data);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd data) {
        NewsListViewUpdates.showBannerAd(this, data);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean data) {
        NewsListViewUpdates.showChannelNewsListMore(this, data);
    }

    @Override
    public void onTagNewsListSuccess(List data) {
        NewsListViewUpdates.showNewsListExtras(this, data);
    }
    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onFail(String message) {
        // pageNo never goes below 1. A failed refresh stays on page 1, and a failed load-more
        // returns to the last loaded page.
        if (pageNo > FIRST_PAGE_NO) {
            pageNo--;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
