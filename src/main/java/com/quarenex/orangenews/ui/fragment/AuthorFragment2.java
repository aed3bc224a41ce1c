/*
 * A screen of authors and their news, grouped by department tabs under a pull-to-refresh layout.
 * The tab row comes from mTabs, and the selected tab's departId drives every request. First load,
 * pull-to-refresh and a tab change all reset pageIndex and call getAuthorData, which requests the
 * author list and then page one of the news. Load-more only calls getNewsData, which advances
 * pageIndex. Presenter callbacks then fill a horizontal two-row author grid (reordered by
 * processData) and either replace or append to the news list, rolling pageIndex back on failure or
 * an empty page. A second presenter fetches hot keywords for the rotating search bar.
 */
package com.quarenex.orangenews.ui.fragment;

import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quarenex.orangenews.bean.NoticeItem;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.adapter.NewsContentAdapter;
import com.quarenex.orangenews.ui.widget.NoticeView;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;
import unnamed.NewsListViewUpdates;

/**
 * Acts as the view for two presenters: NewsListPresenter, held as mPresenter from BaseFragment,
 * serves authors and news, and HomePresenter serves hot keywords; most other contract callbacks
 * are handed straight to helper classes.
 */
public class AuthorFragment2 extends BaseFragment<NewsListPresenter> implements NewsListContract.View, HomeContract.View {

    /**
     * View references are bound in initView and must be set before any presenter callback or
     * lifecycle method touches them.
     */
    NoticeView tvSearch;
    MagicIndicator mMagicIndicator;
    LinearLayout mLlAuthorTab;
    SmartRefreshLayout smartRefreshLayout;
    NestedScrollView scrollView;
    RecyclerView mRvAuthor;
    View llContent;
    RecyclerView mRvNews;
    View mAuthorMore;

    /**
     * Placeholder over llContent; shown again on every tab change and hidden by both the news
     * success callback and onFail.
     */
    private SkeletonScreen skeletonList;
    private BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> authorAdapter;
    private BaseRecycleAdapter<ChannelNewsListBean.RecordsListBean, AuthorNewsHolder> newsAdapter;

    /**
     * Number of the last news page requested; 0 means none yet, and getNewsData increments before
     * building the request, so the first request is page 1.
     */
    private int pageIndex = 0;
    private HomePresenter mHomePresenter = null;
    private List<SearchHotBean> hotList = new ArrayList<>();
    /**
     * Index of the selected tab, used both into mTabs and into the children of mLlAuthorTab, which
     * initLlTab builds in the same order.
     */
    private int tabIndex = 0;
    /**
     * Each pair is (tab label, departId sent with requests).
     */
    private final List<Pair<String, String>> mTabs = new ArrayList<>();

    /**
     * Kept in a field so onGetAuthorListSuccess can read the span count when reordering authors.
     */
    private GridLayoutManager gridLayoutManager;

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_author2;
    }

    @Override
    public void initView(View view) {
        tvSearch = view.findViewById(R.id.tv_search);
        mMagicIndicator = view.findViewById(R.id.magic_indicator);
        mLlAuthorTab = view.findViewById(R.id.ll_author_tab);
        smartRefreshLayout = view.findViewById(R.id.refresh_layout);
        scrollView = view.findViewById(R.id.scroll_view);
        llContent = view.findViewById(R.id.ll_content);
        mAuthorMore = view.findViewById(R.id.tv_author_more);
        mRvAuthor = view.findViewById(R.id.rv_author);

        mRvNews = view.findViewById(R.id.rv_news);
        skeletonList = setSkeleton(llContent, R.layout.fragment_author_skeleton);

        // The insertion order fixes tab order and indexes; since tabIndex starts at 0, the first
        // entry is selected initially. Tabs must be filled before initLlTab runs.
        mTabs.add(Pair.create(getString(R.string.media_text7), ChannelAuthor.ALL.departId));
        mTabs.add(Pair.create(getString(R.string.comment), ChannelAuthor.COMMENT.departId));
        mTabs.add(Pair.create(getString(R.string.finance), ChannelAuthor.FINANCE.departId));
        mTabs.add(Pair.create(getString(R.string.culture), ChannelAuthor.CULTURE.departId));
        mTabs.add(Pair.create(getString(R.string.doll), ChannelAuthor.DOLL.departId));
        mTabs.add(Pair.create(getString(R.string.other), ChannelAuthor.OTHER.departId));

        initLlTab();

        smartRefreshLayout.setEnableLoadMore(true);
        // Resetting to 0 makes the following getNewsData request page 1, which
        // onGetAuthorNewsListSuccess treats as a replace rather than an append.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageIndex = 0;
            getAuthorData();
        });
        // Load-more fetches only the next news page; the author grid is not reloaded.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getNewsData();
        });

        // mPresenter must exist before loadData or either refresh listener calls getAuthorData.
        mPresenter = new NewsListPresenter(getContext());
        mPresenter.attachView(this);

        // Both adapters start without data; contents arrive later through update or addMoreData.
        authorAdapter = initAuthorList(mRvAuthor, null);

        newsAdapter = initNewsList(mRvNews, null);

        this.mHomePresenter = new HomePresenter(getActivity());
        this.mHomePresenter.attachView(this);

        // Requests recommended hot keywords (isRecommend=1); the result lands in onHotDataSuccess.
        ParamsMap hotDataParams = new ParamsMap(HttpType.GET);
        hotDataParams.add("isRecommend", "1").end();
        this.mHomePresenter.getHotData(hotDataParams);

        // departId is read at click time, so "more" always opens the list for the tab selected
        // then.
        this.mAuthorMore.setOnClickListener(v -> {
            RouterUtils.openAuthorListActivity(getActivity(), getDepartId());
        });
    }

    @Override
    public void loadData() {
        pageIndex = 0;
        getAuthorData();
    }

    /**
     * Fetches up to 10 authors, always from page 1, then immediately starts the news request; the
     * two replies come back through separate callbacks in no set order.
     */
    private void getAuthorData() {
        ParamsMap vo = new ParamsMap(HttpType.GET);
        vo.setPage(1);
        vo.setHandlerName("contentTagPageListHandler");
        vo.put("limit", 10);
        vo.add("departId", getDepartId()).add("columnPage", 1).end();
        mPresenter.getAuthorList(vo);

        getNewsData();
    }

    private void getNewsData() {
        // Pre-increment; onFail and the empty-page branch of onGetAuthorNewsListSuccess undo it
        // when a page yields nothing.
        pageIndex = pageIndex + 1;
        ParamsMap vo = new ParamsMap(HttpType.GET);
        vo.setPage(pageIndex);
        vo.setHandlerName("contentTagPageListHandler");
        vo.put("limit", 10);
        vo.add("departId", getDepartId()).add("columnPage", "1").end();
        mPresenter.getAuthorNewsList(vo);
    }

    private BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> initAuthorList(RecyclerView recyclerView, List<NewsListBean.Column> list) {
        // With HORIZONTAL orientation the span count of 2 is the number of rows, and items fill
        // each column top then bottom, which is why processData reorders the data.
        gridLayoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false) {
        };
        // Nested scrolling is off so the enclosing NestedScrollView does the vertical scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> adapter = new BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder>(requireContext(), R.layout.item_home_author_bottom, list) {

            // Screen width is read once, when the adapter is created, and reused for every cell.
            private final int screenWidth = ScreenUtils.getWidth(requireContext());

            @Override
            public void onBindViewHolder(@NonNull NewsContentAdapter.AuthorItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                NewsListBean.Column item = getItem(holder.getLayoutPosition());
                GlideUtils.load(requireContext(), CommUtils.getAliyunOssResizeImage(item.userImg, Constant.ALI_PIC_W_320), holder.ivAvatar, R.mipmap.icon_logo_grey_bg);
            }

            @Override
            public NewsContentAdapter.AuthorItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                NewsContentAdapter.AuthorItemHolder itemHolder = new NewsContentAdapter.AuthorItemHolder(itemView);
                // Each cell takes 0.2857 of the screen width: on a 1080 px screen that is 308 px,
                // so about three and a half columns show at once and the row hints that it
                // scrolls.
                itemHolder.itemView.getLayoutParams().width = (int) (screenWidth * 0.2857f);
                return itemHolder;
            }
        };

        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder>() {
            @Override
            public void onClick(NewsContentAdapter.AuthorItemHolder holder, int position, NewsListBean.Column data) {
                // Opens the author's news list using the pen name, user id and departId of the
                // tapped record.
                RouterUtils.openAuthorNewsListActivity(requireContext(), data.penName, data.userId, data.departId);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Reorders a list so a column-filled grid shows the first half across the top row and the rest
     * across later rows. Example with [a,b,c,d,e] and spanCount 2: size = ceil(2.5) = 3, top =
     * [a,b,c], bottom = [d,e], result [a,d,b,e,c]; the grid puts a,d in column one, b,e in column
     * two and c alone in column three. A null or empty input is returned unchanged; otherwise a
     * new list is built.
     */
    public static <T> List<T> processData(List<T> mAuthorList, int spanCount) {

        if (mAuthorList == null || mAuthorList.isEmpty()) return mAuthorList;

        List<T> processedAuthorList = new ArrayList<>();

        // size is the number of columns needed, rounded up so an odd remainder gets its own
        // column.
        int size = (int) Math.ceil(mAuthorList.size() / (spanCount * 1.0));

        List<T> topHalf = mAuthorList.subList(0, size);

        List<T> bottomHalf = mAuthorList.subList(size, mAuthorList.size());

        // Interleaves one item from each half per column; once the shorter bottom half runs out,
        // only top items are added.
        for (int i = 0; i < topHalf.size(); i++) {
            processedAuthorList.add(topHalf.get(i));
            if (i < bottomHalf.size()) {
                processedAuthorList.add(bottomHalf.get(i));
            }
        }

        return processedAuthorList;
    }

    private void initLlTab() {
        // Clearing first means repeated calls rebuild the row instead of appending duplicate tabs.
        mLlAuthorTab.removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            // Added before getLayoutParams is read, because a TextView has no layout params until
            // it is attached; the parent then supplies LinearLayout.LayoutParams, which makes the
            // cast below valid.
            mLlAuthorTab.addView(textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
            textView.setPadding(ScreenUtils.dp2px(requireContext(), 6), ScreenUtils.dp2px(requireContext(), 4), ScreenUtils.dp2px(requireContext(), 6), ScreenUtils.dp2px(requireContext(), 4));
            textView.setText(mTabs.get(i).first);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Weight 1 on every tab shares the row's spare space equally among them; the params
            // object is changed in place, so no setLayoutParams call is needed.
            layoutParams.weight = 1;
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor));
            if (i == tabIndex) {
                textView.setBackgroundResource(R.drawable.bg_buy_car_orange_2);
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }

            // The index is looked up from the view's position at click time rather than captured
            // from the loop.
            textView.setOnClickListener(v -> updateTab(mLlAuthorTab.indexOfChild(v)));
        }
    }

    private BaseRecycleAdapter<ChannelNewsListBean.RecordsListBean, AuthorNewsHolder> initNewsList(RecyclerView recyclerView, List<ChannelNewsListBean.RecordsListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        BaseRecycleAdapter<ChannelNewsListBean.RecordsListBean, AuthorNewsHolder> adapter = new BaseRecycleAdapter<ChannelNewsListBean.RecordsListBean, AuthorNewsHolder>(requireContext(), R.layout.item_pic_big_author_news, list) {
            @Override
            public void onBindViewHolder(@NonNull AuthorNewsHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The divider is hidden only on the first row, so the list has no line at the top.
                holder.vLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                ChannelNewsListBean.RecordsListBean item = getItem(holder.getLayoutPosition());
                holder.tvTitle.setText(item.getTitle());
                holder.tvAuthor.setText(item.getPenName());
                holder.tvTime.setText(item.getShowDate());
                GlideUtils.load(requireContext(), CommUtils.getAliyunOssResizeImage(item.getContentImg(), Constant.ALI_PIC_W_360), holder.ivPicBig, R.mipmap.ic_default_1);
                GlideUtils.load(requireContext(), CommUtils.getAliyunOssResizeImage(item.getAppImg(), Constant.ALI_PIC_W_200), holder.ivAvatar, R.mipmap.icon_logo_grey_bg);
            }

            @Override
            public AuthorNewsHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new AuthorNewsHolder(itemView);
            }
        };

        // The whole record is passed on to the detail screen.
        adapter.setOnItemClick((holder, position, data) -> RouterUtils.openNewsDetailActivity(requireContext(), data));
        recyclerView.setAdapter(adapter);
        return adapter;
    }


    /**
     * Ignores out-of-range indexes and taps on the tab that is already selected. Otherwise it
     * restyles the old and new tabs, jumps to the top, shows the skeleton and reloads both lists
     * for the new departId.
     */
    private void updateTab(int index) {
        if (mLlAuthorTab.getChildCount() <= index) return;

        TextView textView = (TextView) mLlAuthorTab.getChildAt(index);
        if (index != this.tabIndex) {
            mLlAuthorTab.getChildAt(this.tabIndex).setBackground(null);
            ((TextView) mLlAuthorTab.getChildAt(this.tabIndex)).setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor));
            textView.setBackgroundResource(R.drawable.bg_buy_car_orange_2);
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            this.tabIndex = index;
            // The third argument is a duration of 0, so the scroll jumps to the top at once
            // instead of animating.
            scrollView.smoothScrollTo(0, 0, 0);
            this.skeletonList.show();
            this.pageIndex = 0;
            getAuthorData();
        }

    }

    /**
     * Callbacks for home-screen content this fragment does not lay out itself are handed to
     * HomeViewActions or NewsListViewUpdates.
     */
    @Override
    public void getAppAdSuccess(AppAdBean data) {
        HomeViewActions.showAppAd(this, data);
    }

    @Override
    public void getAppChannelAdSuccess(List data) {
        HomeViewActions.showBanners(this, data);
    }

    @Override
    public void getAppChannelSuccess(AppChannel data) {
        HomeViewActions.showChannel(this, data);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsList(this, data);
    }

    @Override
    public void getChannelTagListSuccess(List data) {
        HomeViewActions.showHomeItems(this, data);
    }

    /**
     * Read at request time, so every request after a tab change carries the new tab's id.
     */
    public String getDepartId() {
        return mTabs.get(this.tabIndex).second;
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean data) {
        NewsListViewUpdates.showFastNewsList(this, data);
    }

    @Override
    public void getNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListPage(this, data);
    }

    @Override
    public void getPreloadAdSuccess(List data) {
        HomeViewActions.showRecommendations(this, data);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean data) {
        NewsListViewUpdates.showChannelNewsList(this, data);
    }

    @Override
    public void getTvNewsListFail(String message) {
        NewsListViewUpdates.showNewsListMessage(this, message);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListTop(this, data);
    }

    /**
     * Ends both the refresh and load-more indicators, since the failure could belong to either.
     * The page counter is rolled back only above 1: if page 3 fails, pageIndex drops to 2 and the
     * next load-more asks for page 3 again.
     */
    @Override
    public void onFail(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        skeletonList.hide();
        if (pageIndex > 1) {
            this.pageIndex = pageIndex - 1;
        }
    }

    @Override
    public void onGetAuthorListFail(ResultResponse ex) {

    }

    /**
     * Reorders the records for the two-row grid, then replaces the adapter contents.
     */
    @Override
    public void onGetAuthorListSuccess(AuthorListBean data) {
        authorAdapter.update(processData(data.records, gridLayoutManager.getSpanCount()));
    }

    /**
     * Page 1 replaces the list and later pages append. An empty later page drops pageIndex back,
     * so with pageIndex at 4 and no records it becomes 3 and the next load-more retries page 4.
     */
    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean data) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        skeletonList.hide();
        List<ChannelNewsListBean.RecordsListBean> recordsList = data.getRecordsList();
        if (pageIndex == 1) {
            newsAdapter.update(recordsList);
        } else {
            newsAdapter.addMoreData(recordsList);
            // Notifies explicitly after appending so the list redraws its full contents.
            newsAdapter.notifyDataSetChanged();
            if (recordsList.isEmpty()) {
                pageIndex--;
            }
        }
    }

    @Override
    public void onGetHotTopic(HotTopicBean data) {
        NewsListViewUpdates.showHotTopic(this, data);
    }

    @Override
    public void onGetHotTopicIssue(List data) {
        NewsListViewUpdates.showNewsListItems(this, data);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd data) {
        NewsListViewUpdates.showBannerAd(this, data);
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
    public void onHomeMsgSuccess(HomeMessage data) {
        NewsListViewUpdates.showHomeMessage(this, data);
    }

    /**
     * Keywords add up across calls into hotList. If none have arrived, the app name is used as a
     * single fallback entry so the notice view always has something to rotate.
     */
    @Override
    public void onHotDataSuccess(List<SearchHotBean> data) {
        if (data != null) {
            this.hotList.addAll(data);
        }
        if (this.hotList.isEmpty()) {
            SearchHotBean searchHotBean = new SearchHotBean();
            searchHotBean.setKeywordName(getString(R.string.app_name));
            this.hotList.add(searchHotBean);
        }
        this.tvSearch.setNoticeList(this.hotList);
        this.tvSearch.start();
        tvSearch.setOnItemClickListener(new NoticeView.OnItemClickListener() {
            @Override
            public void onItemClick(NoticeItem noticeBean, int position) {
                // Opens search prefilled with the tapped keyword's title.
                RouterUtils.openSearchActivity(requireContext(), noticeBean.getTitle());
            }
        });
    }

    /**
     * The pause and resume calls are passed on so the search bar's rotation follows the fragment's
     * lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.tvSearch.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.tvSearch.onResume();
    }

    @Override
    public void onTagNewsListSuccess(List data) {
        NewsListViewUpdates.showNewsListExtras(this, data);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void onVersonSuccess(AppVerson data) {
        HomeViewActions.showAppVersion(this, data);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    /**
     * Looks up the item views once per holder; every id must exist in item_pic_big_author_news,
     * which the news adapter inflates.
     */
    public static class AuthorNewsHolder extends RecyclerView.ViewHolder {

        public ImageView ivPicBig;
        public ImageView ivAvatar;
        public TextView tvTitle;
        public TextView tvAuthor;
        public TextView tvTime;
        public View vLine;

        public AuthorNewsHolder(@NonNull View itemView) {
            super(itemView);
            ivPicBig = itemView.findViewById(R.id.iv_img);
            ivAvatar = itemView.findViewById(R.id.civ_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvTime = itemView.findViewById(R.id.tv_date);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
