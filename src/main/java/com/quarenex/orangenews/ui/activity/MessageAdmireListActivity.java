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
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;
import com.quarenex.orangenews.mvp.presenter.MessagePresenter;
import com.quarenex.orangenews.ui.adapter.MessageAdmireListAdapter;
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
 * Paged list of like messages. It shares MessagePresenter and the list layout with
 * MessageListActivity, and differs in title, adapter, msgType and item click handling.
 */
public class MessageAdmireListActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvMsg;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private MessageAdmireListAdapter mAdapter;
    private List<MsgLikeBean.RecordsBean> mList = new ArrayList<>();

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * Last page requested. 0 means none yet. initData increments before each request, so the first
     * request asks for page 1, and a response while jindex is 1 replaces the list instead of
     * appending to it.
     */
    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_message_list;
    }

    /**
     * Ends only the gesture that started the request, so a load-more result does not end a
     * refresh. Each flag is cleared once. Called on both success and failure.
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

        tvTitle.setText("點讚");

        //状态初始化
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new MessagePresenter(this);
        mPresenter.attachView(this);

        // Resetting jindex to 0 makes the retry request page 1 and clear the list on success.
        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });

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

        // The list itself never scrolls vertically.
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutMgr.setOrientation(RecyclerView.VERTICAL);
        rvMsg.setLayoutManager(mLayoutMgr);
        mAdapter = new MessageAdmireListAdapter(MessageAdmireListActivity.this, R.layout.item_message_admire, mList);
        rvMsg.setAdapter(mAdapter);

        ivBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions are read from mList, the list the adapter was built from.
                MsgLikeBean.RecordsBean bean = (MsgLikeBean.RecordsBean) getRecordList(MessageAdmireListActivity.this).get(position);

                // Items whose target entity is "JcContent" open as a news detail. All others open
                // the FAQ detail screen with getTargetId passed as problemId.
                if (((MsgLikeBean.RecordsBean) getRecordList(MessageAdmireListActivity.this).get(position)).getTargetEntity().equals("JcContent")) {
                    RouterUtils.openNewsDetailActivity(mContext, bean);
                } else {
                    Intent intent = new Intent(mContext, FAQsDetailActivity.class);
                    intent.putExtra("problemId", ((MsgLikeBean.RecordsBean) getRecordList(MessageAdmireListActivity.this).get(position)).getTargetId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new MessageAdmireListAdapter.onSwipeListener() {
            @Override
            public void onHeadClick(int position) {
                MsgLikeBean.RecordsBean bean = (MsgLikeBean.RecordsBean) getRecordList(MessageAdmireListActivity.this).get(position);
                // Tapping the head only navigates for "JcContent" items; other types do nothing.
                if (bean.getTargetEntity().equals("JcContent")) {
                    RouterUtils.openNewsDetailActivity(mContext, bean);
                }
            }
        });
    }

    /**
     * Raw List access to mList used by the listeners above, hence their casts to RecordsBean.
     */
    public static List getRecordList(MessageAdmireListActivity activity) {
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

        // The loading view is shown only for an empty list, so refreshing or loading more keeps
        // the current rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }

        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.setHandlerName("messagePageListHandler");
        // msgType "2" selects this screen's messages from the shared paged handler;
        // MessageListActivity sends "0".
        paramsMap.add("msgType", "2")
                .end();

        mPresenter.getMsgLikeList(paramsMap);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        showToast(errorMsg);
        finishSmartLayout();
        // Any failure switches to the retry view, even when rows were already loaded.
        mStateView.showRetry();
    }

    @Override
    public void onMsgCountSuccess(MsgCountBean msgCountBean) {
        MessageViewActions.showMessageCount(MessageAdmireListActivity.this, msgCountBean);
    }

    @Override
    public void onMsgLikeListSuccess(MsgLikeBean msgLikeBean) {
        finishSmartLayout();

        if (jindex == 1) {
            mList.clear();
        }

        // A null record list adds nothing. If the list is then empty, the empty view is shown.
        if (null != msgLikeBean.getRecords()) {
            mList.addAll(msgLikeBean.getRecords());
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMsgReplayListSuccess(MsgReplayBean msgReplayBean) {
        MessageViewActions.showReplyMessages(MessageAdmireListActivity.this, msgReplayBean);
    }

    @Override
    public void onMsgNoticeListSuccess(MsgNoticeBean msgNoticeBean) {
        MessageViewActions.showNoticeMessages(MessageAdmireListActivity.this, msgNoticeBean);

    }
}
