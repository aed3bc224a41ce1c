/*
 * Shows the content attached to a live room: its title and introduction, a share button and a list
 * of recommended news, all keyed by newsCode. newsCode comes from the constructor or from
 * setNewsCode. loadData checks the network and newsCode, attaches the presenter and sends two
 * requests, one for recommendations and one for the detail. getNewsPickSuccess replaces the
 * recommendation list and switches the state view, getNewsDetailSuccess fills the header and
 * prepares sharing, and onFail offers a retry. Contract callbacks that this screen does not render
 * are passed on to NewsDetailViewUpdates.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.NewsRecomendLiveListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.NewsDetailViewUpdates;

/**
 * 视频直播间-相关
 *
 */

@SuppressLint("ValidFragment")
public class LiveAboutListFragment extends BaseFragment<NewsDetailPresenter> implements NewsDetailContract.View {

    RecyclerView rvNewsRecommend;     //推荐新闻列表
    FrameLayout mFlContent;
    View mRlList;
    SmartRefreshLayout smartRefreshLayout;
    TextView liveAboutTitle;
    TextView liveAboutContent;
    View ivShare;

    private NewsRecomendLiveListAdapter mAdapter;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Counts loadData calls since the last refresh or retry, both of which reset it to 0.
     */
    private int jindex = 0;
    /**
     * Stays empty when the no-argument constructor is used, so loadData sends nothing until
     * setNewsCode supplies a code.
     */
    private String newsCode = "";

    /**
     * Backs mAdapter. getNewsPickSuccess clears and refills this same list before notifying the
     * adapter, and never reassigns it.
     */
    private List<NewsDetails.InterestedListBean> mRecommendList = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_live_about;
    }

    @Override
    public View getStateViewRoot() {
        return rootView.findViewById(R.id.rl_list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View contentView) {
        rvNewsRecommend = contentView.findViewById(R.id.rv_news);
        mFlContent = contentView.findViewById(R.id.fl_content);
        mRlList = contentView.findViewById(R.id.rl_list);
        smartRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        liveAboutTitle = contentView.findViewById(R.id.live_about_title);
        liveAboutContent = contentView.findViewById(R.id.live_about_content);
        ivShare = contentView.findViewById(R.id.video_detail_share);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefreshing = true;
            jindex = 0;
            loadData();
            // The spinner closes as soon as the requests are sent, not when the responses arrive.
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            // Load more sends the same requests as refresh. Because getNewsPickSuccess replaces
            // the list, this reloads the rows rather than appending to them.
            loadData();
            smartRefreshLayout.finishLoadMore();
        });

        // The share view is made visible in getNewsDetailSuccess, after the share parameters are
        // built.
        ivShare.setOnClickListener(v -> share());
    }

    @Override
    public void loadData() {

        // Without a network, the user gets a toast, and no request is sent and the state view does
        // not change.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getActivity(), "本地無可用網絡，請檢查網絡設置");
            return;
        }
        // An empty newsCode also stops here, silently.
        if (TextUtils.isEmpty(newsCode)) return;

        // The presenter is created on first use and is attached again on every call.
        if (mPresenter == null) mPresenter = new NewsDetailPresenter(getActivity());
        mPresenter.attachView(this);
        ++jindex;
        //获取推荐新闻列表
        if (mRecommendList.isEmpty()) {
            // The loading view covers the list only while it is empty, so a refresh keeps the
            // current rows on screen.
            mStateView.showLoading();
        }
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("contentDetailsHandler");
        paramsMap.add("newsCode", newsCode)
                .add("getLike", "0")
                .end();
        // The list result is handled in getNewsPickSuccess and the detail result in
        // getNewsDetailSuccess; neither request waits for the other.
        mPresenter.getNewsPick(paramsMap);
        mPresenter.getNewsDetail(newsCode);
    }

    @Override
    public void initListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry restarts the count and sends both requests again.
                jindex = 0;
                loadData();
            }
        });
        // The layout manager refuses vertical scrolling, so the list does not scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        rvNewsRecommend.setLayoutManager(manager);
        //设置adapter
        mAdapter = new NewsRecomendLiveListAdapter(getActivity(), R.layout.item_live_news_normal, mRecommendList);
        rvNewsRecommend.setAdapter(mAdapter);
        //推荐新闻项点击事件
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped row's title is recolored to color_read before the live screen opens
                // with the newsCode and image of the entry at that position.
                TextView titleTv = view.findViewById(R.id.tv_title);
                titleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_read));
                RouterUtils.openVideoLiveActivity(mActivity, mRecommendList.get(position).getNewsCode(), mRecommendList.get(position).getContentImg());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onPushCommentFail(@NonNull String tips) {
        // Callbacks that this list does not render are forwarded to NewsDetailViewUpdates together
        // with the fragment.
        NewsDetailViewUpdates.showDetailNotice(this, tips);
    }

    @Override
    public void onGetFaceDetail(@NonNull Face face) {
        NewsDetailViewUpdates.showFace(this, face);
    }

    @Override
    public void getNewsDetailAdSuccess(@NonNull NewsDetails details) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, details);
    }

    @Override
    public void getNewsDetailSuccess(@NonNull NewsDetails newsDetailsBean) {
        liveAboutTitle.setText(newsDetailsBean.getLiveTitle());
        liveAboutContent.setText("簡介："+newsDetailsBean.getLiveContent());
        // The share link uses the newsCode from the response and falls back to the fragment's own
        // code when the response has none.
        String url = String.format("https://api.newsapp.example/app/share/%1$s/", TextUtils.isEmpty(newsDetailsBean.getNewsCode()) ? newsCode : newsDetailsBean.getNewsCode());// 分享url
        // The share data is built from the live title, content, image and release date, with the
        // poster option switched off.
        shareParamsBean = new ShareParamsBean(url, newsDetailsBean.getLiveTitle(), newsDetailsBean.getLiveContent(), newsDetailsBean.getLiveImage(), newsDetailsBean.getReleaseDate());
        shareParamsBean.isShowPoster = false;
        // The share view is made visible only here, once share parameters exist.
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void getNewsDetailFail(int errType, @Nullable String msg) {
        NewsDetailViewUpdates.showDetailError(this, errType, msg);
    }

    @Override
    public void onOptFace(@NonNull Face resp) {
        NewsDetailViewUpdates.showSelectedFace(this, resp);
    }

    @Override
    public void optLiveRoomSuccess(@NonNull Object resp) {
        NewsDetailViewUpdates.showDetailExtra(this, resp);
    }

    @Override
    public void getNewsPickSuccess(@NonNull List<NewsDetails.InterestedListBean> list) {
        // A null list counts as empty: the old rows are cleared either way, and the state view
        // shows empty.
        mRecommendList.clear();
        if (list != null) mRecommendList.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (mRecommendList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void getNewsZanSuccess(@NonNull Object resp) {
        NewsDetailViewUpdates.showDetailVideo(this, resp);
    }

    @Override
    public void getCommentZanSuccess(@NonNull Object resp) {
        NewsDetailViewUpdates.showDetailFooter(this, resp);
    }

    @Override
    public void getCollectSuccess(@NonNull Object resp) {
        NewsDetailViewUpdates.showDetailHeader(this, resp);
    }

    @Override
    public void onCollectSuccess(@NonNull Object resp) {
        NewsDetailViewUpdates.showDetailAd(this, resp);
    }

    @Override
    public void getCommentReplaySuccess(@NonNull Object resp) {
        //评论成功提示
    }

    @Override
    public void onCommentCollectSuccess(@NonNull Object resp) {
        NewsDetailViewUpdates.showDetailRelated(this, resp);
    }

    @Override
    public void getNewsCommentListSuccess(@NonNull NewsDetails details) {
        NewsDetailViewUpdates.showNewsDetails(this, details);
    }

    @Override
    public void onCommentPageListSuccess(@NonNull CommentListBean beans) {
        NewsDetailViewUpdates.showCommentList(this, beans);
    }

    @Override
    public void onDeleteCommentSuccess(@NonNull Object resp) {
        //删除评论
        NewsDetailViewUpdates.showDetailCommentCount(this, resp);
    }

    @Override
    public void onReplayListSuccess(@NonNull CommentReplayListBean replayListBean) {
        //评论回复列表
        NewsDetailViewUpdates.showCommentReplies(this, replayListBean);
    }

    @Override
    public void getLiveRoomOptSuccess(@NonNull List rooms) {
        NewsDetailViewUpdates.showDetailListItems(this, rooms);
    }

    @Override
    public void onGetCommonAdv(@NonNull List rooms) {
        NewsDetailViewUpdates.showDetailTags(this, rooms);
    }

    @Override
    public void onGetCommonAdvFail(@NonNull String opt) {
        NewsDetailViewUpdates.showDetailTitle(this, opt);
    }

    @Override
    public void getLiveRoomSuccess(@NonNull LiveRoom room) {
        NewsDetailViewUpdates.showLiveRoom(this, room);
    }

    @Override
    public void getLiveRoomVideoListSuccess(@NonNull LiveRoom room) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, room);
    }

    @Override
    public void getLiveNewsSuccess(@NonNull LiveRoom.LiveNews liveNews) {
        NewsDetailViewUpdates.showLiveNews(this, liveNews);
    }

    @Override
    public void getLiveRoomVideoListFail(@NonNull String tips) {
        NewsDetailViewUpdates.showDetailMessage(this, tips);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFail(String message) {
        // Any failure switches to the retry view, whose listener resets jindex and calls loadData
        // again.
        mStateView.showRetry();
    }

    /**
     * Setting the code loads nothing by itself; loadData must be called afterwards.
     */
    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    /**
     * A non-default constructor is allowed by the ValidFragment suppression. When the system
     * recreates the fragment it uses the no-argument constructor, so newsCode is empty again until
     * setNewsCode is called.
     */
    public LiveAboutListFragment(String newsCode) {
        this.newsCode = newsCode;
    }

    public LiveAboutListFragment() {

    }
}
