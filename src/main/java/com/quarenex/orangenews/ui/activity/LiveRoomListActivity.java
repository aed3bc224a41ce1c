/*
 * Shows one live room: a header with the room's name, description, time, background image and a
 * live indicator, above a paged list of that room's videos. initData attaches the presenter and
 * reads liveRoomId from the intent. It then starts two independent requests, the room detail and
 * page 1 of the video list, and covers mSkeRoot with a skeleton. Results come back through
 * NewsDetailContract.View callbacks. getLiveRoomSuccess fills the header and share data and stores
 * liveRoom. The video-list callbacks replace or append rows and hide the skeleton. pageNo is
 * shared between the load-more listener and those callbacks, and unrelated contract callbacks are
 * passed to NewsDetailViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsDetailViewUpdates;

/**
 * @ClassName LiveRoomListActivity
 * @Description 直播列表页
 */
@SuppressLint("NonConstantResourceId")
public class LiveRoomListActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {
    /**
     * Hidden by the first video-list response, whether it succeeds or fails.
     */
    private SkeletonScreen screen; //骨架屏
    private SmartRefreshLayout mRefreshLayout;//适用于任意View的下拉刷新上拉加载布局
    private ImageView mIvMediaBg;//背景
    private FrameLayout mMediaHeader;//标题头部
    private TextView mTvTitle; //标题
    private TextView mTvSubtitle; //子标题
    private TextView mTvLiveTime; //直播时间
    private RecyclerView mRvLiveOrange; //推荐直播
    private NestedScrollView mNsvContent;
    private ImageView mIvLiving; //直播状态，使用gif
    private LinearLayout mLlLiveStatus; //直播状态布局
    private View mIvPlayIcon;
    /**
     * The skeleton is laid over this view while the first data loads.
     */
    private View mSkeRoot;//骨架屏root. 标题，内容并行加载
    /**
     * Handed to the adapter as its starting data; later pages go through update and addMoreData.
     */
    private List<LiveRoom.LiveNews> mLiveList = new ArrayList<>();
    private BaseRecycleAdapter<LiveRoom.LiveNews, BaseRecycleAdapter.BVH> livingAdapter;
    private String liveRoomId;//直播间ID
    /**
     * One-based page number of the last requested video page. It is raised before each load-more
     * request and lowered again when that page fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * Null until the room detail arrives; item clicks need it to open a video.
     */
    private LiveRoom liveRoom;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_live_room_list;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void initData() {
        super.initData();
        registerEventBus(this);
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);
        // May be null if the extra is missing; it is sent as-is in both requests.
        liveRoomId = getIntent().getStringExtra("liveRoomId");
        // initLiveList and setSkeleton use views found in initViews, so initView must have run
        // before this.
        initLiveList();
        // Dismissed in getLiveRoomSuccess, which answers the room-detail request, not the video
        // list.
        showNetDialog(true);
        updateMediaInfo();
        screen = setSkeleton(mSkeRoot, R.layout.activity_live_room_list_ske);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-down refresh is off; this screen only grows by loading more pages at the bottom.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails or the page is
                // empty, the callbacks lower it again, so the next pull asks for the same page.
                pageNo++;
                getLiveRoomList();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        initViews();
        setHeader();
    }

    private void initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mIvMediaBg = findViewById(R.id.iv_media_bg);
        mMediaHeader = findViewById(R.id.media_header);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubtitle = findViewById(R.id.tv_subTitle);
        mTvLiveTime = findViewById(R.id.tv_live_time);
        mRvLiveOrange = findViewById(R.id.rv_live_orange);
        mNsvContent = findViewById(R.id.nsv_content);
        mIvLiving = findViewById(R.id.iv_living);
        mLlLiveStatus = findViewById(R.id.ll_live_status);
        mIvPlayIcon = findViewById(R.id.iv_media_play);
        mSkeRoot = findViewById(R.id.rl_ske_root);
    }

    private void setHeader() {
        addHeader();
        titleHeader.setShareRes(R.mipmap.icon_share_white);
        titleHeader.setShareVisible(true);
        titleHeader.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

        //滑动算法
        mNsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateHeaderView(scrollY);
        });
    }

    private void initLiveList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is off, so the outer NestedScrollView scrolls the list together with
        // the header.
        mRvLiveOrange.setNestedScrollingEnabled(false);
        mRvLiveOrange.setItemAnimator(new DefaultItemAnimator());
        mRvLiveOrange.setNestedScrollingEnabled(false);
        mRvLiveOrange.setLayoutManager(linearLayoutManager);
        mRvLiveOrange.setItemAnimator(new DefaultItemAnimator());
        mRvLiveOrange.setHasFixedSize(true);
        // Binds each video row: title, divider, date, cover image and a status badge chosen from
        // the video's live status.
        livingAdapter = new BaseRecycleAdapter<LiveRoom.LiveNews, BaseRecycleAdapter.BVH>(this, R.layout.item_live_normal, mLiveList) {

            @Override
            @SuppressLint("NonConstantResourceId")
            public void onBindViewHolder(@NonNull BVH holder, int position) {
                super.onBindViewHolder(holder, position);
                LiveRoom.LiveNews liveNews = getItem(position);
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(liveNews.getLiveTitle());
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                View v_line = holder.getView(R.id.view_line);
                // The first row has no divider, so no line sits above the top item.
                if (position == 0) {
                    v_line.setVisibility(View.GONE);
                } else {
                    v_line.setVisibility(View.VISIBLE);
                }
                ImageView iv_img = holder.getView(R.id.iv_img);
                TextView tv_author = holder.getView(R.id.tv_author);
                // The author field and its separator are hidden for every row on this screen.
                tv_author.setVisibility(View.GONE);
                View v_line1 = holder.getView(R.id.v_line);
                v_line1.setVisibility(View.GONE);
                TextView mTvDate = holder.getView(R.id.tv_date);
                // COMPLEX_UNIT_PX returns 11 unchanged, and setTextSize(float) reads it as sp, so
                // the date shows at 11sp.
                mTvDate.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 11, getResources().getDisplayMetrics()));
                // An empty or null pushDate leaves the date blank. Otherwise the date is shortened
                // with the given pattern and put into the live_room_time2 string.
                if (TextUtils.isEmpty(liveNews.pushDate)) {
                    holder.setText(R.id.tv_date, "");
                } else {
                    holder.setText(R.id.tv_date, getString(R.string.live_room_time2,
                            DateUtils.getShortDay(liveNews.pushDate, "yyyy年MM月dd日")));
                }
                // The cover is requested at the ALI_PIC_W_320 width through the resize helper,
                // with ic_default as the fallback.
                GlideUtils.load(LiveRoomListActivity.this.mContext, CommUtils.getAliyunOssResizeImage(liveNews.getLiveImage(), Constant.ALI_PIC_W_320), iv_img
                        , R.mipmap.ic_default);
                ImageView ivLiveStatus = holder.getView(R.id.iv_live_status);
                TextView tvLiveStatus = holder.getView(R.id.tv_live_status);
                View ll_replay = holder.getView(R.id.ll_replay);
                // equals is called on the constant, so a null status falls through to the last
                // branch without a crash. END gets the orange replay label with no background.
                // LIVING gets the animated icon. Any other status, including PREPARE, gets the
                // upcoming label and a play icon.
                if (LiveStatus.END.status.equals(liveNews.getLiveStatus())) {
                    tvLiveStatus.setText(getString(R.string.live_replay));
                    tvLiveStatus.setTextColor(ContextCompat.getColor(LiveRoomListActivity.this, R.color.color_orange));
                    ivLiveStatus.setImageResource(R.mipmap.icon_live_replay);
                    ll_replay.setBackground(null);
                } else if (LiveStatus.LIVING.status.equals(liveNews.getLiveStatus())) {
                    tvLiveStatus.setText(getString(R.string.live_status_living_str));
                    tvLiveStatus.setTextColor(ContextCompat.getColor(LiveRoomListActivity.this, R.color.white));
                    // Loaded through Glide rather than setImageResource so the animated icon
                    // plays.
                    GlideUtils.load(context, R.mipmap.icon_live_g, ivLiveStatus);
                    ll_replay.setBackgroundResource(R.drawable.shape_rectangle_them);
                } else {
                    tvLiveStatus.setText(getString(R.string.live_status_pre_str));
                    tvLiveStatus.setTextColor(ContextCompat.getColor(LiveRoomListActivity.this, R.color.white));
                    ivLiveStatus.setImageResource(R.mipmap.icon_video_play);
                    ll_replay.setBackgroundResource(R.drawable.shape_rectangle_them);
                }
            }

            @Override
            public BVH onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new BVH(itemView);
            }

        };
        // PREPARE videos only show a toast. Other videos first get their title recolored to
        // color_read. Navigation happens only once liveRoom is set, so before the detail arrives a
        // tap just recolors the title.
        livingAdapter.setOnItemClick((BaseRecycleAdapter.BVH holder, int position, LiveRoom.LiveNews liveNews) -> {
            if (LiveStatus.PREPARE.status.equals(liveNews.getLiveStatus())) { //即将播出
                ToastUtils.show(this, getString(R.string.live_status_pre));
                return;
            }
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(this, R.color.color_read));
            if (liveRoom != null) {
                RouterUtils.openLiveRoomDetailActivity(this, liveNews.liveId, liveRoom.liveRoomName, liveRoom.liveRoomImage, liveRoom.liveTime);
            }
        });
        mRvLiveOrange.setAdapter(livingAdapter);
    }

    /**
     * The two requests are not chained, so their responses can arrive in either order.
     */
    private void updateMediaInfo() {
        ParamsMap params = new ParamsMap();
        params.put("id", liveRoomId);
        //直播间详情
        mPresenter.getLiveRoomDetail(params);
        //直播间回放列表
        getLiveRoomList();
    }

    private void getLiveRoomList() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("roomId", liveRoomId);
        paramsMap.setPage(pageNo);
        // Each page holds up to 20 videos.
        paramsMap.put("limit", 20);
        paramsMap.end();
        mPresenter.getLiveRoomVideoList(paramsMap);
    }

    /**
     * This and the other contract callbacks that are not about the live room pass their payload to
     * NewsDetailViewUpdates together with this activity.
     */
    @Override
    public void getCollectSuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailHeader(this, resultData);
    }

    @Override
    public void getCommentReplaySuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailBody(this, resultData);
    }

    @Override
    public void getCommentZanSuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailFooter(this, resultData);
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews response) {
        NewsDetailViewUpdates.showLiveNews(this, response);
    }

    @Override
    public void getLiveRoomOptSuccess(List response) {
        NewsDetailViewUpdates.showDetailListItems(this, response);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getLiveRoomSuccess(LiveRoom data) {
        // Kept for item clicks, which pass the room name, image and time to the detail screen.
        liveRoom = data;
        // Closes the dialog opened in initData.
        showNetDialog(false);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        String media_share_url = "https://www.news-portal.example/liveRoom/%1$s/";
        // The room id replaces the %1$s placeholder in the share template.
        String shareUrl = String.format(media_share_url, data.id);
        // shareParamsBean is read when the share button calls share().
        shareParamsBean = new ShareParamsBean(shareUrl, data.liveRoomName, data.liveRoomContent, data.liveRoomImage, data.updateTime);
        // No poster option is offered when sharing a room.
        shareParamsBean.isShowPoster = false;
        mTvTitle.setText(data.liveRoomName);
        titleHeader.setTitleText(data.liveRoomName);
        mTvSubtitle.setText(data.liveRoomContent);
        mTvLiveTime.setVisibility(View.VISIBLE);
        // A null liveTime makes this text end in "null", but the next line hides the row in that
        // case.
        mTvLiveTime.setText(getString(R.string.live_room_time) + data.liveTime);
        // Overrides the VISIBLE set above: the time row shows only when liveTime is non-empty.
        mTvLiveTime.setVisibility(TextUtils.isEmpty(data.liveTime) ? View.GONE : View.VISIBLE);
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(data.liveRoomImage, Constant.ALI_PIC_W_520), mIvMediaBg, R.mipmap.ic_default);
        // The header indicator appears only for LIVING. Every other status, including null, hides
        // it.
        if (LiveStatus.LIVING.status.equals(data.liveStatus)) { //直播中
            mLlLiveStatus.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, R.mipmap.icon_live_g, mIvLiving);
        } else {
            mLlLiveStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Page 1 is never lowered. Later pages roll back, so a failure on page 3 leaves pageNo at 2
     * and the next pull retries page 3.
     */
    @Override
    public void getLiveRoomVideoListFail(String response) {
        if (pageNo > 1) {
            pageNo--;
        }
        // Hiding the skeleton here keeps a failed first load from leaving the placeholder on
        // screen.
        screen.hide();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom data) {
        mRefreshLayout.finishLoadMore();
        // Page 1 replaces the list, and later pages are appended after the existing rows.
        if (pageNo == 1) {
            livingAdapter.update(data.records);
        } else {
            livingAdapter.addMoreData(data.records);
        }
        screen.hide();
        // If page 3 comes back empty after two full pages of 20, pageNo returns to 2 and the next
        // pull asks for page 3 again.
        if (data.records.isEmpty() && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetails(this, data);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, data);
    }

    @Override
    public void getNewsDetailFail(int code, String message) {
        NewsDetailViewUpdates.showDetailError(this, code, message);
    }

    @Override
    public void getNewsDetailSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetailsRefresh(this, data);
    }

    @Override
    public void getNewsPickSuccess(List response) {
        NewsDetailViewUpdates.showDetailComments(this, response);
    }

    @Override
    public void getNewsZanSuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailVideo(this, resultData);
    }

    @Override
    public void onCollectSuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailAd(this, resultData);
    }

    @Override
    public void onCommentCollectSuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailRelated(this, resultData);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean response) {
        NewsDetailViewUpdates.showCommentList(this, response);
    }

    @Override
    public void onDeleteCommentSuccess(Object resultData) {
        NewsDetailViewUpdates.showDetailCommentCount(this, resultData);
    }

    /**
     * Runs the base failure handling, then stops both loading indicators so the layout does not
     * stay in a loading state; pageNo is not changed here.
     */
    @Override
    public void onFail(String response) {
        super.onFail(response);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onGetCommonAdv(List response) {
        NewsDetailViewUpdates.showDetailTags(this, response);
    }

    @Override
    public void onGetCommonAdvFail(String response) {
        NewsDetailViewUpdates.showDetailTitle(this, response);
    }

    @Override
    public void onGetFaceDetail(Face data) {
        NewsDetailViewUpdates.showFace(this, data);
    }

    @Override
    public void onOptFace(Face data) {
        NewsDetailViewUpdates.showSelectedFace(this, data);
    }

    @Override
    public void onPushCommentFail(String data) {
        NewsDetailViewUpdates.showDetailNotice(this, data);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean bean) {
        NewsDetailViewUpdates.showCommentReplies(this, bean);
    }

    @Override
    public void optLiveRoomSuccess(Object model) {
        NewsDetailViewUpdates.showDetailExtra(this, model);
    }
}
