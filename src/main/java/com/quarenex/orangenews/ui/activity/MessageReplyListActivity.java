/*
 * Shows a paged list of replies to the user (message type "1") fetched through MessagePresenter,
 * with pull-to-refresh, load-more, and a StateView over the content frame that switches between
 * loading, empty, retry and content pages. initView wires the views, presenter and listeners, and
 * each request goes through initData. initData asks for the page after jindex. The response lands
 * in onMsgReplayListSuccess or onFail, and both end any running refresh or load-more animation
 * through finishSmartLayout. Resetting jindex to 0 before initData makes the next request page 1,
 * and a successful page 1 replaces the list. Tapping a row opens a news detail for "JcContent"
 * targets and an FAQ detail otherwise.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.BaseNewsInfo;
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;
import com.quarenex.orangenews.mvp.presenter.MessagePresenter;
import com.quarenex.orangenews.ui.adapter.MessageReplyListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageViewActions;

public class MessageReplyListActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    /**
     * Backing list shared with the adapter and with getReplyList; it is only changed in place, so
     * the adapter built in initView keeps seeing the current rows.
     */
    private List<MsgReplayBean.RecordsBean> mList = new ArrayList<>();
    private MessageReplyListAdapter mAdapter;

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvMsg;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set only by the gesture listeners, so finishSmartLayout closes just the animation that was
     * actually started.
     */
    private boolean isRefreshing = false;//是否刷新
    private boolean isLoadingMore = false;//是否加载更多
    /**
     * Last page requested; 0 means none yet, and it is incremented before each request, so the
     * first request is page 1.
     */
    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        rvMsg = (RecyclerView) rootView.findViewById(R.id.rv_msg);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        tvTitle.setText("回復我的");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter must exist before any refresh, load-more or retry listener can reach
        // initData.
        mPresenter = new MessagePresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(() -> {
            // Back to 0 so the retried request asks for page 1 and its success clears the old
            // rows.
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //检测网络
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                // Here isRefreshing is not yet set, so finishSmartLayout would not stop the
                // spinner; it is finished directly instead.
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // jindex is left alone, so the request continues from the last page: after pages 1 and
            // 2, this asks for page 3.
            isLoadingMore = true;
            initData();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // 禁止纵向滚动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsg.setLayoutManager(linearLayoutManager);
        mAdapter = new MessageReplyListAdapter(this, R.layout.item_message_reply, mList);
        rvMsg.setAdapter(mAdapter);
        ivBack.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    public void initData() {
        super.initData();
        // Offline requests return before jindex is incremented, so the next attempt asks for the
        // same page.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // The full-page loader appears only when no rows are shown, so refresh and load-more keep
        // the existing rows visible.
        if(mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex ++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.setHandlerName("messagePageListHandler");
        //消息類型 1：回复我的
        map.add("msgType", "1")
                .end();
        mPresenter.getMsgReplayList(map);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转到新闻详情
                if (((MsgReplayBean.RecordsBean) getReplyList(MessageReplyListActivity.this).get(position)).getTargetEntity().equals("JcContent")){
                    RouterUtils.openNewsDetailActivity(mContext, (BaseNewsInfo) getReplyList(MessageReplyListActivity.this).get(position));
                } else {
                    //跳转到常見問題详情
                    Intent intent = new Intent(mContext, FAQsDetailActivity.class);
                    intent.putExtra("problemId", ((MsgReplayBean.RecordsBean) getReplyList(MessageReplyListActivity.this).get(position)).getTargetId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mAdapter.setOnSwipeListener(new MessageReplyListAdapter.onSwipeListener() {

            @Override
            public void onHeadClick(int position) {
                //跳转到新闻详情
                if (((MsgReplayBean.RecordsBean) getReplyList(MessageReplyListActivity.this).get(position)).getTargetEntity().equals("JcContent")){
                    RouterUtils.openNewsDetailActivity(mContext, (BaseNewsInfo) getReplyList(MessageReplyListActivity.this).get(position));
                }
            }

        });
    }

    /**
     * 结束下拉刷新/上拉加载更多
     */
    private void finishSmartLayout() {
        if(isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            // Refresh is switched back on whenever a refresh gesture ends here.
            smartRefreshLayout.setEnableRefresh(true);
        }
        if(isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onMsgReplayListSuccess(MsgReplayBean msgReplayBean) {
        finishSmartLayout();
        // A value of 1 means this response answers a first-page request, so earlier rows are
        // dropped; later pages append. A null records list adds nothing.
        if(jindex == 1) {
            mList.clear();
        }
        if (msgReplayBean.getRecords() != null){
            mList.addAll(msgReplayBean.getRecords());
        }
        // Emptiness is judged on the whole list, so an empty later page still leaves earlier rows
        // on screen.
        if(mList.isEmpty()) {
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMsgNoticeListSuccess(MsgNoticeBean msgNoticeBean) {
        MessageViewActions.showNoticeMessages(this, msgNoticeBean);
    }

    @Override
    public void onMsgLikeListSuccess(MsgLikeBean msgLikeBean) {
        MessageViewActions.showLikeMessages(this, msgLikeBean);
    }

    @Override
    public void onMsgCountSuccess(MsgCountBean msgCountBean) {
        MessageViewActions.showMessageCount(this, msgCountBean);
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        finishSmartLayout();
        // The retry page covers the frame even when rows were already loaded; its retry button
        // restarts from page 1.
        mStateView.showRetry();
    }

    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Returns the live backing list as a raw List, which is why the click handlers cast each
     * element.
     */
    public static List getReplyList(MessageReplyListActivity activity) {
        return activity.mList;
    }
}
