/*
 * Shows one timeline topic: a header with title, description and cover image, then a vertical list
 * of its news records inside a NestedScrollView. initData reads the timelineId extra, builds the
 * adapter and asks the presenter for page 1, and onGetTimelineNewsPageListSuccess fills the header
 * on a refresh and replaces or appends records. Pull-to-refresh and load-more share pageNo and
 * isRefresh, and pageNo is rolled back when a page fails or comes back empty. While the scroll
 * view moves, Glide requests are paused and off-range images released; 150 ms after the last
 * scroll event, requests resume and images near the visible rows are rebound. The other
 * NewsListContract callbacks only forward their result to NewsListViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.adapter.vh.HomeTopicTimelineViewHolder;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

/**
 * 头条/栏目--专题详情列表页面
 */
@SuppressLint("NonConstantResourceId")
public class TopicDetailListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {
    /**
     * Read from the "timelineId" intent extra in initData and sent with every page request; it is
     * null if the extra is absent.
     */
    private String timelineId;
    /**
     * The list handed to the adapter as its data, so the adapter's update and addMoreData calls
     * act on the rows shown.
     */
    private final List<NewsListBean.RecordsListBean> mDataList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page number sent by getNewsList; load-more raises it before the request, and onFail
     * or an empty page lowers it again, so the next load-more asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Chosen by the refresh and load-more listeners before each request; true makes the response
     * replace the list and refill the header, false appends the records.
     */
    private boolean isRefresh = true;
    private RecyclerView mRv;

    private BaseRecycleAdapter<NewsListBean.RecordsListBean, HomeTopicTimelineViewHolder.ItemListHolder> adapter;
    private SkeletonScreen screen;
    private View mSkeRoot;
    private View mMediaRoot;
    private ImageView mIvMediaBg;
    private NestedScrollView mNsvContent;
    private TextView mTvTitle;
    private TextView mTvDesc;

    /**
     * Bound rows read this, so rows bound before the first response use the default 1 and show
     * dates.
     */
    private int isShowTime = 1;//是否需要展示真实日期：1 是， 0 否

    /**
     * The request carries only timelineId and the current pageNo, and end() is called after every
     * field is set; the reply arrives in onGetTimelineNewsPageListSuccess or onFail.
     */
    private void getNewsList(){
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("timelineId", timelineId);
        paramsMap.setPage(pageNo);
        paramsMap.setHandlerName("contentTimeLinePageListHandler");
        paramsMap.end();
        mPresenter.getTimelineNewsPageList(paramsMap);
    }


    @Override
    public int provideContentViewId(){
        return R.layout.activity_topic_timeline_list;
    }

    /**
     * Nested scrolling is turned off because the list sits inside mNsvContent, whose scroll
     * listener drives the image pausing and loading below.
     */
    private void initList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv.setNestedScrollingEnabled(false);
        mRv.setItemAnimator(new DefaultItemAnimator());
        mRv.setLayoutManager(layoutManager);
        mRv.setItemViewCacheSize(10); // 设置缓存的ViewHolder数量
        // Only view type 0 gets this pool limit of 10; other view types keep the pool's default.
        mRv.getRecycledViewPool().setMaxRecycledViews(0, 10); // 设置可回收的ViewHolder的最大数量

        (adapter = new BaseRecycleAdapter<NewsListBean.RecordsListBean, HomeTopicTimelineViewHolder.ItemListHolder>(this, R.layout.item_timeline_list, mDataList) {

            @Override
            public HomeTopicTimelineViewHolder.ItemListHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new HomeTopicTimelineViewHolder.ItemListHolder(itemView);
            }

            // A blank date is shown when the topic's isShowTime is not 1, the connector line is
            // hidden only on the first row, and the image view is hidden when contentImg is empty,
            // though bind still receives that value.
            @Override
            public void onBindViewHolder(@NonNull HomeTopicTimelineViewHolder.ItemListHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                NewsListBean.RecordsListBean recordsListBean = getItem(position);

                holder.tvTitle.setText(recordsListBean.getTitle());
                holder.tvSubTitle.setText(recordsListBean.getViewNewsDesc());
                holder.tvTime.setText(isShowTime == 1 ? recordsListBean.getShowDate() : "");
                holder.timelineLine1.setVisibility(position == 0 ? View.GONE:View.VISIBLE);
                holder.ivPic.setVisibility(TextUtils.isEmpty(recordsListBean.getContentImg()) ? View.GONE : View.VISIBLE);
                holder.bind(recordsListBean.getContentImg());

            }
        }).setOnItemClick((parent, v, info) -> RouterUtils.openNewsDetailActivity(TopicDetailListActivity.this, info));

        // A row click opens the news detail for the clicked record through RouterUtils.
        mRv.setAdapter(adapter);
    }

    /**
     * Must run before setHeader, which attaches a listener to mNsvContent found here; initView
     * calls the two in that order.
     */
    private void initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);

        mMediaRoot = findViewById(R.id.media_header);
        mIvMediaBg = findViewById(R.id.iv_media_bg);
        mTvTitle = findViewById(R.id.tv_topic_title);
        mRv = findViewById(R.id.rv);
        mNsvContent = findViewById(R.id.nsv_content);
        mSkeRoot = findViewById(R.id.ske_content);
        mTvDesc = findViewById(R.id.tv_str_desc);

    }

    /**
     * Like the other callbacks that are not about timeline pages, this only passes its result to
     * NewsListViewUpdates with this activity.
     */
    @Override
    public void getChannelNewsListSuccess(NewsListBean mNewsListBean) {
        NewsListViewUpdates.showNewsList(this, mNewsListBean);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean mFastNewsListBean) {
        NewsListViewUpdates.showFastNewsList(this, mFastNewsListBean);
    }

    @Override
    public void getNewsListSuccess(NewsListBean mTopThreeListBean) {
        NewsListViewUpdates.showNewsListPage(this, mTopThreeListBean);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean mChannelNewsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, mChannelNewsListBean);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean mNewsListBean) {
        NewsListViewUpdates.showNewsListTop(this, mNewsListBean);
    }

    /**
     * The presenter is created and attached before getNewsList, which calls it, and timelineId is
     * read first so the request carries it. The skeleton set afterwards is hidden in
     * onGetTimelineNewsPageListSuccess.
     */
    @Override
    public void initData() {
        super.initData();
        registerEventBus(this);
        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);
        timelineId = getIntent().getStringExtra("timelineId");

        initList();
        getNewsList();

        screen = setSkeleton(mSkeRoot, R.layout.activity_topic_timeline_list_ske);
    }

    @Override
    public void initListener() {
        super.initListener();
        MaterialHeader header = new MaterialHeader(this);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);

        // Example: at pageNo 1, a load-more sets isRefresh false and requests page 2; a
        // pull-to-refresh sets it back to true and requests page 1.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            pageNo++;
            getNewsList();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNo = 1;
            getNewsList();
        });
    }

    @Override
    public void initView() {
        super.initView();
        initViews();
        setHeader();
    }

    /**
     * Last scrollY seen, so callbacks that repeat the same offset are dropped.
     */
    private int mLastScrollY = 0;
    /**
     * True from the first scroll event of a burst until mScrollEndRunnable runs.
     */
    private boolean mIsScrolling = false;
    private Handler mHandler = new Handler();
    /**
     * Rows kept loaded beyond the visible range; visible positions 5 to 8 give a range of 2 to 11.
     */
    private static final int PRELOAD_OFFSET = 3;
    /**
     * Quiet time in milliseconds after the last scroll event before scrolling counts as ended.
     */
    private static final long SCROLL_DELAY = 150;

    private void setHeader() {
        titleHeader = findViewById(R.id.title_header);
        titleHeader.setShareRes(R.mipmap.icon_share_g);
        titleHeader.setShareVisible(true);
        titleHeader.setShareListener(v -> share());
        titleHeader.setBackListener(v -> onBackPressed());

        mNsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 禁止重复触发滑动事件
                if (scrollY == mLastScrollY) {
                    return;
                }
                mLastScrollY = scrollY;

                // Only the first event of a burst pauses Glide and releases off-range images;
                // later events only push the end timer back.
                if (!mIsScrolling) {
                    mIsScrolling = true;
                    Glide.with(v.getContext()).pauseRequests();
                    recycleInvisibleImages(); // 滑动开始时回收不可见ViewHolder
                }

                // Removing before posting keeps one pending runnable: events at 0, 100 and 200 ms
                // make it run once, at 350 ms.
                mHandler.removeCallbacks(mScrollEndRunnable);
                mHandler.postDelayed(mScrollEndRunnable, SCROLL_DELAY);
            }
        });


    }

    /**
     * Loads the cover image through an OSS resize to width 480, with centre crop and 5-pixel
     * rounded corners, and on arrival sets the view's height to keep the image's aspect ratio at
     * the view's measured width.
     */
    private void showMainHome(String url) {
        String pic = CommUtils.getAliyunOssResizeImage(url, Constant.ALI_PIC_W_480);
        RequestOptions options = GlideUtils.getRequestOptions().transform(new CenterCrop(), new RoundedCorners(5));
        GlideUtils.loadTarget(Glide.with(this), options, pic, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int originalWidth = resource.getIntrinsicWidth();
                int originalHeight = resource.getIntrinsicHeight();
                int targetWidth = mIvMediaBg.getMeasuredWidth();
                // Multiplying before dividing keeps precision: a 960x540 image in a 1080-wide view
                // gives 540*1080/960 = 607 after integer division.
                int targetHeight = (originalHeight * targetWidth / originalWidth);
                mIvMediaBg.getLayoutParams().height = targetHeight;
                mIvMediaBg.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Runs SCROLL_DELAY ms after the last scroll event; the flag check makes it act once per
     * burst.
     */
    private Runnable mScrollEndRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsScrolling) {
                mIsScrolling = false;
                // 停止滚动后实现滑动过程中被移出屏幕的item也能加载图片；
                loadVisibleImages();
            }
        }
    };


    /**
     * Resumes Glide, finds the first and last adapter positions of rows on screen, widens that
     * range by PRELOAD_OFFSET within the adapter's bounds, and rebinds the image of each row in it
     * that has a view.
     */
    private void loadVisibleImages() {
        Glide.with(this).resumeRequests();
        Rect rect = new Rect();
        mNsvContent.getHitRect(rect);

        int firstVisibleItemPosition = -1;
        int lastVisibleItemPosition = -1;

        for (int i = 0; i < mRv.getChildCount(); i++) {
            View child = mRv.getChildAt(i);
            // Children are walked in layout order, so the first match gives the top visible
            // position and the last match the bottom one.
            if (child != null && child.getLocalVisibleRect(rect)) {
                if (firstVisibleItemPosition == -1) {
                    firstVisibleItemPosition = mRv.getChildAdapterPosition(child);
                }

                lastVisibleItemPosition = mRv.getChildAdapterPosition(child);
            }
        }

        // With no row on screen there is no range to load, so the method stops after resuming
        // Glide.
        if (firstVisibleItemPosition == -1) {
            return;
        }

        int startPosition = Math.max(0, firstVisibleItemPosition - PRELOAD_OFFSET);
        // Clamping example: visible positions 1 to 4 with 6 items give a start of max(0, -2) = 0
        // and an end of min(7, 5) = 5.
        int endPosition = Math.min(lastVisibleItemPosition + PRELOAD_OFFSET, mRv.getAdapter().getItemCount() - 1);

        LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
        for (int i = startPosition; i <= endPosition; i++) {
            // Positions in range with no view yet get their image through onBindViewHolder when
            // they are laid out.
            View child = layoutManager.findViewByPosition(i);
            if (child != null) {
                HomeTopicTimelineViewHolder.ItemListHolder viewHolder = (HomeTopicTimelineViewHolder.ItemListHolder) mRv.getChildViewHolder(child);
                viewHolder.bind(adapter.getItem(i).getContentImg());
            }
        }
    }

    /**
     * For each child, computes the visible range from all children as in loadVisibleImages, widens
     * it by PRELOAD_OFFSET without clamping, and calls recycleImage on a holder whose position
     * falls outside it.
     */
    private void recycleInvisibleImages() {
        Rect rect = new Rect();
        mNsvContent.getHitRect(rect);

        for (int i = 0; i < mRv.getChildCount(); i++) {
            View child = mRv.getChildAt(i);
            if (child != null) {
                int position = mRv.getChildAdapterPosition(child);
                int firstVisibleItemPosition = -1;
                int lastVisibleItemPosition = -1;

                for (int j = 0; j < mRv.getChildCount(); j++) {
                    View visibleChild = mRv.getChildAt(j);
                    if (visibleChild != null && visibleChild.getLocalVisibleRect(rect)) {
                        if (firstVisibleItemPosition == -1) {
                            firstVisibleItemPosition = mRv.getChildAdapterPosition(visibleChild);
                        }
                        lastVisibleItemPosition = mRv.getChildAdapterPosition(visibleChild);
                    }
                }

                // With no row visible both ends start at -1, giving a range of -4 to 2, so every
                // child at position 3 or later is released.
                int startPosition = firstVisibleItemPosition - PRELOAD_OFFSET;
                int endPosition = lastVisibleItemPosition + PRELOAD_OFFSET;

                if (position < startPosition || position > endPosition) {
                    HomeTopicTimelineViewHolder.ItemListHolder viewHolder = (HomeTopicTimelineViewHolder.ItemListHolder) mRv.getChildViewHolder(child);
                    viewHolder.recycleImage();
                }
            }
        }
    }

    /**
     * Removing the pending runnable keeps it from running after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mScrollEndRunnable);
        mHandler = null;
    }


    /**
     * Both spinners are stopped whichever request failed, and a failed load-more lowers pageNo so
     * the next attempt repeats that page; page 1 is never lowered.
     */
    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onGetAuthorListFail(ResultResponse mResultResponse) {
        NewsListViewUpdates.showNewsListResult(this, mResultResponse);
    }


    @Override
    public void onGetAuthorListSuccess(AuthorListBean mAuthorListBean) {
        NewsListViewUpdates.showAuthorList(this, mAuthorListBean);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean mChannelNewsListBean) {
        NewsListViewUpdates.showChannelNewsListMore(this, mChannelNewsListBean);
    }

    @Override
    public void onGetHotTopic(HotTopicBean mHotTopicBean) {
        NewsListViewUpdates.showHotTopic(this, mHotTopicBean);
    }

    @Override
    public void onGetHotTopicIssue(List mBaseNodeList) {
        NewsListViewUpdates.showNewsListItems(this, mBaseNodeList);
    }


    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd mNewsListBannerAd) {
        NewsListViewUpdates.showBannerAd(this, mNewsListBannerAd);
    }


    @Override
    public void onGetSpecialListSuccess(NewsListBean mNewsListBean) {
        NewsListViewUpdates.showNewsListCached(this, mNewsListBean);
    }

    /**
     * Both spinners are stopped first, since this reply answers either a refresh or a load-more.
     */
    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes topicTimelineRec) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();

        if (isRefresh) {
            TopicTimelineRes.TimelineTopicDTO timelineTopic = topicTimelineRec.getTimelineTopic();

            if (timelineTopic != null) {
                // Set before adapter.update so the rows rebound for this page use the topic's date
                // setting.
                isShowTime = timelineTopic.getIsShowTime();
                mTvTitle.setText(timelineTopic.getTimelineName());
                titleHeader.setTitleText(timelineTopic.getTimelineName());
                mTvDesc.setText(timelineTopic.getDescription());

                // Without a cover image the back and share buttons switch to their black icons.
                if (TextUtils.isEmpty(timelineTopic.getContentImg())) {
                    titleHeader.setbackInitRes(R.mipmap.ico_back_black);
                    titleHeader.setShareInitRes(R.mipmap.icon_share_black);
                }

                // shareIcon stays empty unless the topic has a cover image; with one, the topic's
                // own share icon is preferred and the cover image used as fallback.
                String shareIcon = "";
                if (!TextUtils.isEmpty(timelineTopic.getContentImg())) {
                    shareIcon = TextUtils.isEmpty(timelineTopic.getShareIcon()) ? timelineTopic.getContentImg() : timelineTopic.getShareIcon();
                    // Posted to the view so showMainHome runs after layout, when mIvMediaBg has a
                    // measured width for the height calculation.
                    mIvMediaBg.post(() -> showMainHome(timelineTopic.getContentImg()));
                }

                String shareUrl = topicTimelineRec.getTimelineUrl();
                shareParamsBean = new ShareParamsBean(shareUrl, timelineTopic.getTimelineName(),
                        timelineTopic.getDescription(), shareIcon, "");
                shareParamsBean.isShowPoster = false;
            }
            adapter.update(topicTimelineRec.getRecords());
        } else {
            adapter.addMoreData(topicTimelineRec.getRecords());
        }
        // An empty page lowers pageNo: if page 3 comes back empty, pageNo returns to 2 and the
        // next load-more asks for page 3 again.
        if (topicTimelineRec.getRecords().isEmpty()) {
            if (pageNo > 1) {
                pageNo--;
            }
        }
        // Hides the skeleton set in initData once a page has arrived.
        screen.hide();
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage mHomeMessage) {
        NewsListViewUpdates.showHomeMessage(this, mHomeMessage);
    }

    @Override
    public void onTagNewsListSuccess(List recordsListBeans) {
        NewsListViewUpdates.showNewsListExtras(this, recordsListBeans);
    }

    /**
     * Only passes the layout on to the superclass.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

}
