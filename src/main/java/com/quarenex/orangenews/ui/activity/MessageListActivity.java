package com.quarenex.orangenews.ui.activity;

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
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;
import com.quarenex.orangenews.mvp.presenter.MessagePresenter;
import com.quarenex.orangenews.ui.adapter.MessageListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageViewActions;

/**
 * Paged list of notice messages. Tapping an item opens its details URL with its title through
 * RouterUtils.openChannelOrTag.
 */
public class MessageListActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvMsg;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private MessageListAdapter mAdapter;
    private List<MsgNoticeBean.RecordsBean> mList = new ArrayList<>();

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * Page counter with the same rule as in MessageAdmireListActivity. It is 0 before any request
     * and is incremented before each one, and page 1 results replace the list.
     */
    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_message_list;
    }

    /**
     * Finishes only the refresh or load-more that is in progress. Runs on both success and
     * failure.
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
    public void initView() {
        super.initView();

        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvMsg = rootView.findViewById(R.id.rv_msg);
        mFlContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        tvTitle.setText("消息列表");

        //状态初始化
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new MessagePresenter(this);
        mPresenter.attachView(this);

        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });

        // With no network the tip view is shown and no request is made.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
            } else {
                isRefreshing = true;
                jindex = 0;
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });

        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutMgr.setOrientation(RecyclerView.VERTICAL);
        rvMsg.setLayoutManager(mLayoutMgr);
        mAdapter = new MessageListAdapter(mContext, R.layout.item_message, mList);
        rvMsg.setAdapter(mAdapter);

        ivBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is used directly as an index into mList.
                MsgNoticeBean.RecordsBean bean = (MsgNoticeBean.RecordsBean) getNoticeList(MessageListActivity.this).get(position);

                RouterUtils.openChannelOrTag(mContext, bean.getDetailsUrl(), bean.getMsgTitle(), "", "", "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public static List getNoticeList(MessageListActivity activity) {
        return activity.mList;
    }

    @Override
    public void initData() {
        super.initData();

        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }

        // The loading view appears only when nothing is shown yet, so later pages load behind the
        // existing rows.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }

        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.setHandlerName("messagePageListHandler");
        // msgType "0" picks this screen's messages from the handler shared with the like list.
        paramsMap.add("msgType", "0")
                .end();

        mPresenter.getMsgNoticeList(paramsMap);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        showToast(errorMsg);
        finishSmartLayout();
        // A failed request replaces the list with the retry view, and retry restarts from page 1.
        mStateView.showRetry();
    }

    @Override
    public void onMsgCountSuccess(MsgCountBean msgCountBean) {
        MessageViewActions.showMessageCount(MessageListActivity.this, msgCountBean);
    }

    @Override
    public void onMsgLikeListSuccess(MsgLikeBean msgLikeBean) {
        MessageViewActions.showLikeMessages(MessageListActivity.this, msgLikeBean);
    }

    @Override
    public void onMsgReplayListSuccess(MsgReplayBean msgReplayBean) {
        MessageViewActions.showReplyMessages(MessageListActivity.this, msgReplayBean);
    }

    @Override
    public void onMsgNoticeListSuccess(MsgNoticeBean msgNoticeBean) {
        finishSmartLayout();

        // jindex is 1 only for the first page after start, retry or refresh, so only those results
        // replace earlier rows.
        if(jindex == 1) {
            mList.clear();
        }

        if(null != msgNoticeBean.getRecords()) {
            mList.addAll(msgNoticeBean.getRecords());
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Calls initData without resetting jindex. Returning to this screen therefore requests the
     * page after the last one loaded and appends it.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        initData();
    }

}
