/*
 * Shows a paged list of news items for one channel, with pull-to-refresh, load-more, a skeleton
 * placeholder and a state view. loadData builds the adapter, attaches a NewsListPresenter, wires
 * the listeners and sends the first request. getDataList then picks one of three presenter
 * requests from channelId and isAll. The three matching success callbacks all feed updateList,
 * which replaces the items on page 1 and appends them on later pages, while onFail shows the retry
 * page. pageIndex is the state they share: resetting it to 0 before getDataList makes the next
 * request ask for page 1. The remaining contract callbacks are passed on to static helpers along
 * with the fragment.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelAuthor;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.github.nukc.stateview.StateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;
import unnamed.NewsListViewUpdates;

@SuppressLint("NonConstantResourceId")
public class ChannelNewsFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View, HomeContract.View {

    /**
     * Bundle keys for the channel id and the isAll flag, written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FrameLayout flContent;
    RecyclerView rvList;
    SmartRefreshLayout smartRefreshLayout;
    private boolean isAll;//是否查全部
    /**
     * Placeholder rows shown over rvList until the first updateList hides them.
     */
    private RecyclerViewSkeletonScreen skeletonList;
    private BaseRecycleAdapter<NewsListBean.RecordsListBean, ViewHolderN> mAdapter;
    private String channelId;
    /**
     * Page counter that getDataList increments before each request, so 0 means the next request
     * asks for page 1. updateList treats page 1 as a fresh load.
     */
    private int pageIndex = 0;
    /**
     * Backing list handed to mAdapter; updateList changes it in place and then notifies the
     * adapter.
     */
    private List<NewsListBean.RecordsListBean> mList = new ArrayList<>();
    /**
     * Makes skeletonList.hide run only on the first updateList; onDestroy resets it.
     */
    boolean isFirstHide = false;

    String lastChannelId;
    boolean isTaskRunning = false;//是否延迟加载run

    /**
     * Same as newInstance(channelId, false), so the channel's own list is queried, not the "all"
     * list.
     */
    public static ChannelNewsFragment newInstance(String channelId) {
        return newInstance(channelId, false);

    }

    public static ChannelNewsFragment newInstance(String channelId, boolean isAll) {
        ChannelNewsFragment fragment = new ChannelNewsFragment();
        Bundle args = new Bundle();
        // The String is stored through putSerializable; onCreate reads it back with getString,
        // which works because the stored object is a String.
        args.putSerializable(ARG_PARAM1, channelId);
        args.putSerializable(ARG_PARAM2, isAll);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_channel_news;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments at all, channelId stays null and isAll stays false; the
            // constant-first equals calls in getDataList do not throw on a null channelId.
            channelId = getArguments().getString(ARG_PARAM1, "");
            isAll = getArguments().getBoolean(ARG_PARAM2, false);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        rvList = rootView.findViewById(R.id.rv_tag_news);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        flContent = rootView.findViewById(R.id.fl_content);
    }

    @Override
    public void loadData() {
        // Must run first: it creates mAdapter, which Skeleton.bind below needs.
        initFlowList();
        mPresenter = new NewsListPresenter(getContext());
        mPresenter.attachView(this);

        // 下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh starts over: 0 becomes 1 in getDataList, and updateList then clears the
            // old items.
            pageIndex = 0;
            getDataList();
        });
        // 上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getDataList());

        // 状态View
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mStateView.setOnRetryClickListener(() -> {
            pageIndex = 0;
            getDataList();
        });
        mStateView.showContent();
        // Shows 10 item_skeleton_news rows, with a 1500 ms animation and no shimmer, until
        // updateList hides it.
        skeletonList = Skeleton.bind(rvList)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(10)
                .load(R.layout.item_skeleton_news)
                .show();
        // 初始化加载
        getDataList();
    }

    /**
     * Every branch except the "-110" return increments pageIndex first, then sends exactly one
     * presenter request. The comment and finance channels use contentSpecialHandler with a
     * departId, isAll uses contentPageListHandler with channelType "3", and all other channels use
     * contentChannelPageListHandler.
     */
    private void getDataList() {
        // Returns before pageIndex changes, so for this channel id no request is sent and the page
        // counter stays as it is.
        if ("-110".equals(channelId))
            return;
        pageIndex += 1;
        if (ChannelAuthor.COMMENT.childId.equals(channelId)) {// 评论
            ParamsMap paramsMap = new ParamsMap(HttpType.GET);
            paramsMap.setPage(pageIndex);
            // The comment channel uses the literal departId "47", while the finance branch takes
            // its departId from ChannelAuthor.FINANCE.
            paramsMap.add("departId", "47");
            paramsMap.setHandlerName("contentSpecialHandler");
            paramsMap.add("isHot", "0").end();
            mPresenter.getSpecialList(paramsMap);
        } else if (ChannelAuthor.FINANCE.childId.equals(channelId)) {// 财经
            ParamsMap paramsMap = new ParamsMap(HttpType.GET);
            paramsMap.setPage(pageIndex);
            paramsMap.add("departId", ChannelAuthor.FINANCE.departId);
            paramsMap.setHandlerName("contentSpecialHandler");
            paramsMap.add("isHot", "0").end();
            mPresenter.getSpecialList(paramsMap);
        } else {
            if (isAll) {
                // Unlike the other branches, this one uses the no-argument ParamsMap constructor
                // and adds a startPosition of 0.
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.add("channelId", channelId);
                paramsMap.setHandlerName("contentPageListHandler");
                paramsMap.setPage(pageIndex);
                paramsMap.add("startPosition", 0);
                paramsMap.add("channelType", "3").end();
                mPresenter.getNewsList(paramsMap);
            } else {
                //频道
                ParamsMap paramsMap = new ParamsMap(HttpType.GET);
                paramsMap.setPage(pageIndex);
                paramsMap.setHandlerName("contentChannelPageListHandler");
                paramsMap.add("channelId", channelId).end();
                mPresenter.getChannelNewsList(paramsMap);
            }
        }
    }

    //设置延迟加载
    private void getDataOnNow(String currentTag) {
        lastChannelId = currentTag;
        if (isTaskRunning) {
            return;
        }
        rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 0;
                channelId = lastChannelId;
                getDataList();
                isTaskRunning = false;
            }
        }, 1500);
        isTaskRunning = true;
    }

    private void initFlowList() {
        // 设置LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Binds mList to item_pic_news_normal rows; onCreateVH wraps each inflated row in a
        // ViewHolderN.
        mAdapter = new BaseRecycleAdapter<NewsListBean.RecordsListBean, ViewHolderN>(getContext(), R.layout.item_pic_news_normal, mList) {

            @Override
            public ViewHolderN onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new ViewHolderN(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolderN viewHolderN, int position) {
                super.onBindViewHolder(viewHolderN, position);
                NewsListBean.RecordsListBean recordsBean = getItem(position);
                viewHolderN.mTitle.setText(recordsBean.getTitle());
                viewHolderN.mSubTitle.setText(recordsBean.getShowDate());
                // A missing pen name hides both the author text and its separator line; a present
                // one shows both, which matters because recycled holders keep their earlier
                // visibility.
                if (TextUtils.isEmpty(recordsBean.getPenName())) {
                    viewHolderN.tvTag.setVisibility(View.GONE);
                    viewHolderN.vTagLine.setVisibility(View.GONE);
                } else {
                    viewHolderN.tvTag.setVisibility(View.VISIBLE);
                    viewHolderN.vTagLine.setVisibility(View.VISIBLE);
                    viewHolderN.tvTag.setText(recordsBean.getPenName());
                }
                // Loads a resized image URL of width Constant.ALI_PIC_W_320 built by CommUtils,
                // with ic_default passed as the fallback image.
                GlideUtils.load(ChannelNewsFragment.this.getContext(), CommUtils.getAliyunOssResizeImage(recordsBean.getContentImg(), Constant.ALI_PIC_W_320), viewHolderN.ivPic, R.mipmap.ic_default);
            }
        };
        mAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.RecordsListBean, ViewHolderN>() {
            @Override
            public void onClick(ViewHolderN holder, int position, NewsListBean.RecordsListBean item) {
                // Opens the detail screen for the clicked record.
                RouterUtils.openNewsDetailActivity(getContext(), item);
            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Looks up its row views once per holder and hides iv_more on every row of this list.
     */
    public static class ViewHolderN extends RecyclerView.ViewHolder {
        public ImageView ivPic;
        public TextView mTitle;
        public TextView mSubTitle;
        public View vTagLine;
        public TextView tvTag;

        public ViewHolderN(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_img);
            mTitle = itemView.findViewById(R.id.tv_title);
            mSubTitle = itemView.findViewById(R.id.tv_date);
            tvTag = itemView.findViewById(R.id.tv_author);
            vTagLine = itemView.findViewById(R.id.v_author_line);
            itemView.findViewById(R.id.iv_more).setVisibility(View.GONE);
        }
    }

    /**
     * Reached from getSpecialList, getNewsList and getChannelNewsList success. It stops scrolling
     * and ends both the refresh and load-more indicators, since either one may have started the
     * request.
     */
    private void updateList(List<NewsListBean.RecordsListBean> data) {
        rvList.stopNestedScroll();
        rvList.stopScroll();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (!isFirstHide) {
            skeletonList.hide();
            isFirstHide = true;
        }
        // pageIndex 1 marks a fresh load. For example, a refresh sets 0, getDataList raises it to
        // 1, and the old items are cleared here; page 2 appends instead.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null or empty page adds nothing, but the clear above still takes effect on page 1.
        if (data != null && !data.isEmpty()) {
            for (NewsListBean.RecordsListBean bean : data) {
                // Records whose type is "2" are skipped and never reach the list.
                if (!"2".equals(bean.getType())) {
                    mList.add(bean);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mStateView.showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets pageIndex and isFirstHide, so a fragment instance that is reused starts again at
        // page 1 and hides its new skeleton.
        pageIndex = 0;
        isFirstHide = false;
    }

    @Override
    public void onFail(String error) {
        // A null or empty message skips the toast but still ends both indicators and shows the
        // retry page, whose click restarts from page 1.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        mStateView.showRetry();
    }

    /**
     * From here on, apart from the three list callbacks that call updateList, each callback
     * forwards its data to a static helper together with this fragment.
     */
    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean body) {
        NewsListViewUpdates.showChannelNewsList(this, body);
    }

    @Override
    public void getChannelTagListSuccess(List body) {
        HomeViewActions.showHomeItems(this, body);
    }

    @Override
    public void getAppChannelSuccess(AppChannel body) {
        HomeViewActions.showChannel(this, body);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage body) {
        NewsListViewUpdates.showHomeMessage(this, body);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd bannerAd) {
        NewsListViewUpdates.showBannerAd(this, bannerAd);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean bodyBoolean) {
        NewsListViewUpdates.showChannelNewsListMore(this, bodyBoolean);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean body) {
        // Result of the comment or finance branch of getDataList.
        updateList(body.getRecordsList());
    }

    @Override
    public void getAppChannelAdSuccess(List<AppAdBean> body) {
        HomeViewActions.showBanners(this, body);
    }

    @Override
    public void getAppAdSuccess(AppAdBean body) {
        HomeViewActions.showAppAd(this, body);
    }

    @Override
    public void getPreloadAdSuccess(List body) {
        HomeViewActions.showRecommendations(this, body);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean body) {
        NewsListViewUpdates.showFastNewsList(this, body);
    }

    @Override
    public void getNewsListSuccess(NewsListBean body) {
        // Result of the isAll branch of getDataList.
        updateList(body.getRecordsList());
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean body) {
        // Result of the plain channel branch of getDataList.
        updateList(body.getRecordsList());
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean body) {
        NewsListViewUpdates.showNewsListTop(this, body);
    }

    @Override
    public void getTvNewsListFail(String message) {
        NewsListViewUpdates.showNewsListMessage(this, message);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse response) {
        NewsListViewUpdates.showNewsListResult(this, response);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean body) {
        NewsListViewUpdates.showAuthorList(this, body);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes body) {
        NewsListViewUpdates.showTopicTimeline(this, body);
    }

    @Override
    public void onGetHotTopic(HotTopicBean body) {
        NewsListViewUpdates.showHotTopic(this, body);
    }

    @Override
    public void onGetHotTopicIssue(List resultResponse) {
        NewsListViewUpdates.showNewsListItems(this, resultResponse);
    }

    @Override
    public void onVersonSuccess(AppVerson body) {
        HomeViewActions.showAppVersion(this, body);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void onHotDataSuccess(List data) {
        HomeViewActions.showTopics(this, data);
    }

    @Override
    public void onTagNewsListSuccess(List body) {
        NewsListViewUpdates.showNewsListExtras(this, body);
    }

}
