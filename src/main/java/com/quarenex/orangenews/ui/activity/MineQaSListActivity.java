/*
 * Shows a paged list of the user's problem records: questions when the INTENT_TYPE extra is
 * "question", replies for any other value. initView binds the views, sets the title, builds the
 * presenter, the state view and the adapter over mList, and wires retry, pull-to-refresh and
 * load-more to initData. initData advances the page counter jindex before each request and routes
 * it to one of two presenter calls by INTENT_TYPE. Results arrive in
 * onUserProblemReplayListSuccess, which replaces mList on page 1 and appends on later pages;
 * onFail switches to the retry view. The flags isRefreshing and isLoadingMore record which
 * SmartRefreshLayout animation is running, so finishSmartLayout stops only that one.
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
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.mvp.contract.UserProblemContract;
import com.quarenex.orangenews.mvp.presenter.UserProblemPresenter;
import com.quarenex.orangenews.ui.adapter.QuestionListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserProblemViewActions;

public class MineQaSListActivity extends BaseActivity<UserProblemPresenter> implements UserProblemContract.View {
    /**
     * Intent extra key; callers must supply it because initView and initData call equals on the
     * extra directly, and any value other than "question" selects the reply list.
     */
    public static final String INTENT_TYPE = "INTENT_TYPE";
    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvProblem;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;
    private QuestionListAdapter mAdapter;
    /**
     * Backing list handed to the adapter and read by the item click listener through getList.
     */
    private List<UserProblemListBean.RecordsBean> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_question_answer;
    }


    /**
     * Last page number requested, 0 before any request; initData increments it before sending, so
     * retry and refresh reset it to 0 to fetch page 1.
     */
    private int jindex = 0;
    @Override
    public void initData() {
        super.initData();
        // When offline, the request is skipped, jindex stays unchanged and any running refresh or
        // load-more animation is ended.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // Example: the first load moves 0 to 1 and asks for page 1; load-more then moves 1 to 2
        // and appends page 2; refresh resets to 0, asks for page 1 again, and the result clears
        // the old rows.
        jindex++;
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setPage(jindex);
        if (getIntent().getStringExtra(INTENT_TYPE).equals("question")) {
            paramsMap.setHandlerName("userProblemPageListHandler");
            mPresenter.getUserProblemList(paramsMap);
        } else {
            paramsMap.setHandlerName("userReplyProblemPageListHandler");
            mPresenter.getUserProblemReplyList(paramsMap);
        }

        // The loading overlay appears only while nothing is displayed, so refresh and load-more
        // keep the current rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, FAQsDetailActivity.class);
                intent.putExtra("problemId",
                        ((UserProblemListBean.RecordsBean) getList(MineQaSListActivity.this).get(position)).getProblemId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Ends only the animations whose flags are set, and turns refresh back on after a pull.
     */
    private void finishSmartLayout(){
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


    /**
     * Static accessor so the anonymous click listener can reach the activity's list.
     */
    public static List getList(MineQaSListActivity mineQaSListActivity) {
        return mineQaSListActivity.mList;
    }
    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvProblem = rootView.findViewById(R.id.rv_problem);
        mFlContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        if (getIntent().getStringExtra(INTENT_TYPE).equals("question")) {
            tvTitle.setText("我的問題");
        } else {
            tvTitle.setText("我的回答");
        }

        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        // mPresenter and mStateView are assigned here and used by initData and the callbacks, so
        // no request can be made before initView has run.
        mPresenter = new UserProblemPresenter(this);
        mPresenter.attachView(this);

        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Offline pull-to-refresh shows the tip view and stops at once without setting
            // isRefreshing or sending a request.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No network check here; if offline, initData's check calls finishSmartLayout, which
            // clears this flag.
            isLoadingMore = true;
            initData();
        });


        // The layout manager reports that it cannot scroll vertically, so the RecyclerView itself
        // never scrolls its rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvProblem.setLayoutManager(linearLayoutManager);

        mAdapter = new QuestionListAdapter(this, getIntent().getStringExtra(INTENT_TYPE), R.layout.item_question_answer, mList);

        rvProblem.setAdapter(mAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        finishSmartLayout();
        mStateView.showRetry();
    }

    @Override
    public void onUserProblemCountSuccess(UserProblemIndexBean bean) {
        // The count result is passed to UserProblemViewActions along with this activity.
        UserProblemViewActions.showProblemIndex(this, bean);
    }

    @Override
    public void onUserProblemReplayListSuccess(UserProblemListBean bean) {
        finishSmartLayout();
        // Page 1 replaces the earlier rows and later pages append; a null records list adds
        // nothing, but the empty or content view is still chosen.
        if(jindex==1){
            mList.clear();
        }
        if(bean.getRecords()!=null)
            mList.addAll(bean.getRecords());
        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    /**
     * Back arrow handler; it closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
