/*
 * Shows one topic's paginated records under a header image and title, with pull-to-refresh and
 * load-more. initView finds the views, puts a StateView over mFlContent, creates the presenter and
 * wires the listeners. Each request goes through initData, which bumps the page counter jindex and
 * asks the presenter for that page. The result comes back through getTopicListSuccess or onFail.
 * mList is the one list shared by the adapter, the item click handler and getRecordList. The
 * isRefreshing and isLoadingMore flags tell finishSmartLayout which indicator to close.
 */
package com.quarenex.orangenews.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.TopicListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.TopicListContract;
import com.quarenex.orangenews.mvp.presenter.TopicListPresenter;
import com.quarenex.orangenews.ui.adapter.TopicListAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 專題詳情list
 */
public class TopicListActivity extends BaseActivity<TopicListPresenter> implements TopicListContract.View {

    public static final String TOPIC_TITLE = "topicTitle";
    public static final String TOPIC_ID = "topicId";

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvTopic;
    FrameLayout mFlContent;
    ImageView ivTopicImg;
    TextView tvTopicTitle;
    SmartRefreshLayout smartRefreshLayout;


    private TopicListAdapter mAdapter;
    private List<TopicListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Each flag is set by its listener before initData runs, so finishSmartLayout closes only the
     * indicator that was opened.
     */
    private boolean isRefreshing = false; //下拉刷新
    private boolean isLoadingMore = false;//加載更多
    /**
     * Page number of the latest request. initData increments it before building the request, so
     * resetting it to 0 makes the next request page 1.
     */
    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_topic_list;
    }

    /**
     * 結束刷新與加載更多
     */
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


    @Override
    public void getTopicListSuccess(TopicListBean bean) {
        finishSmartLayout();
        TopicListBean.TopicDetailBean topicDetail = bean.getTopicDetail();
        tvTitle.setText(topicDetail.getTopicName());
        tvTopicTitle.setText(topicDetail.getTopicName());

        // Uses the content image first and falls back to the title image. TextUtils.isEmpty treats
        // both null and "" as missing.
        String imageUrl = topicDetail.getContentImg();
        if (TextUtils.isEmpty(imageUrl)){
            imageUrl = topicDetail.getTitleImg();
        }
        // The chosen URL is rewritten by CommUtils with the width constant, and ic_default is the
        // placeholder.
        GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(imageUrl, Constant.ALI_PIC_W_480), ivTopicImg, R.mipmap.ic_default);


        // Page 1 replaces all rows and later pages append. For example, a refresh sets jindex to
        // 0, initData makes it 1 and the list is cleared; the next load-more makes it 2 and those
        // records are appended.
        if (jindex == 1) {
            mList.clear();//清除之前的所有元素
        }
        // With null records the header still updates and the existing rows stay.
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }

        mAdapter.notifyDataSetChanged();

        // The empty layout depends on all rows loaded so far, not just this page.
        if (mList.isEmpty()){
            mStateView.showEmpty();
        }else{
            mStateView.showContent();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Offline, jindex is not incremented, so the next attempt asks for the same page again.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // The full-screen loading layout appears only when there are no rows yet, so refresh and
        // load-more keep the current rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;

        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        map.setHandlerName("topicContentPageListHandler");
        map.add("topicId", getIntent().getStringExtra("topicId")).end();
        mPresenter.getTopicList(map);

    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvTopic = rootView.findViewById(R.id.rv_topic);
        mFlContent = rootView.findViewById(R.id.fl_content);
        ivTopicImg = rootView.findViewById(R.id.iv_topic_img);
        tvTopicTitle = rootView.findViewById(R.id.tv_topic_title);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        // Temporary title from the launching intent; getTopicListSuccess replaces it with the
        // server's topic name.
        tvTitle.setText(getIntent().getStringExtra("topicTitle"));

        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new TopicListPresenter(this);
        mPresenter.attachView(this);

        // Retry starts over from page 1.
        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Offline, the tip is shown and the refresh is stopped without setting isRefreshing,
            // so no request is sent.
            if (!NetWorkUtils.isNetworkAvailable(mContext)){
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        });

        // There is no network check here: initData does it, and because isLoadingMore is already
        // set, its offline path still closes the load-more indicator.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });

        // The layout manager reports that it cannot scroll vertically, so the RecyclerView itself
        // never scrolls.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTopic.setLayoutManager(manager);
        // The adapter is given mList itself, so changing mList and calling notifyDataSetChanged is
        // enough to redraw.
        mAdapter = new TopicListAdapter(mContext, R.layout.item_topic_list, mList);
        rvTopic.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The clicked position indexes straight into mList.
                TopicListBean.RecordsBean item = (TopicListBean.RecordsBean) getRecordList(TopicListActivity.this).get(position);

                RouterUtils.openNewsDetailActivity(mContext, item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

    }

    /**
     * Returns the live list, not a copy.
     */
    public static List getRecordList(TopicListActivity activity) {
        return activity.mList;
    }



    @Override
    public void onFail(String errorMsg) {
        showToast(errorMsg);
        finishSmartLayout();
        // The retry layout replaces the content even when earlier pages had loaded.
        mStateView.showRetry();
    }

    public void onViewClicked(View v) {
        finish();
    }
}
