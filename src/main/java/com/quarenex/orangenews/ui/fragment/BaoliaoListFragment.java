/*
 * Shows a paged, pull-to-refresh list of the user's reported items, filtered by the
 * "brokeChannelCode" argument, and lets the user open or delete an entry. initData requests the
 * next page through MinePresenter, and onMineBrokeListSuccess or onFail ends the refresh or
 * load-more animation and switches the state view. Paging state lives in jindex, which refresh,
 * retry and delete reset to 0 so the next request asks for page 1 and replaces the list. initView
 * must run before initListener and initData, because it creates mAdapter and mPresenter. The other
 * contract callbacks are handed to MineViewUpdates.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.ui.activity.BrokeNewsDetailActivity;
import com.quarenex.orangenews.ui.adapter.BaoliaoListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.MineViewUpdates;

public class BaoliaoListFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    private static final String TAG = "BaoliaoListFragment";

    /**
     * Returns the raw list behind the adapter; the item listeners index into it by adapter
     * position and cast each entry to RecordsBean.
     */
    public static List getBrokeList(BaoliaoListFragment baoliaoListFragment) {
        return baoliaoListFragment.mList;
    }

    FrameLayout mFlContent;
    TipView mTipView;
    RecyclerView rvBroke;

    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built over this list, so positions in it match row positions, and every
     * change to it is followed by notifyDataSetChanged.
     */
    private List<MineBrokeListBean.RecordsBean> mList = new ArrayList<>();
    private BaoliaoListAdapter mAdapter;

    /**
     * Set only by the refresh and load-more listeners, so finishSmartLayout stops just the
     * animation that was actually started.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Holds the last page requested; initData increments it before each request, so 0 means the
     * next request fetches page 1.
     */
    private int jindex = 0;//用户爆料列表页码

    /**
     * 下拉刷新动画结束
     */
    private void finishSmartLayout() {
        // Refresh is turned back on after finishing it.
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
    public View getStateViewRoot() {
        // Gives the base class the fl_content container as the root for its loading, empty and
        // retry views.
        return rootView.findViewById(R.id.fl_content);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData() {
        // With no network the page index is left unchanged and any running refresh or load-more
        // animation is stopped, so a later attempt asks for the same page again.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getActivity(),"本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // The loading view is shown only when nothing is listed yet, so a refresh or load-more
        // keeps the current rows on screen.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // For example, after a refresh sets jindex to 0 this asks for page 1, and a following
        // load-more asks for page 2.
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.add("status",getArguments().getString("brokeChannelCode")).end();
        mPresenter.getMineBrokeList(paramsMap);
    }

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean mineBrokeListBean) {
        finishSmartLayout();
        // Page 1 replaces the old rows; later pages are appended.
        if (jindex == 1) {
            mList.clear();
        }
        // A null records field adds nothing; on page 1 the list is still cleared, which leads to
        // the empty view.
        if (mineBrokeListBean.getRecords()!=null) {
            mList.addAll(mineBrokeListBean.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        UIUtils.showToast(msg);
        finishSmartLayout();
        // The retry view's click handler resets jindex and calls initData again.
        mStateView.showRetry();
    }

    @Override
    public void onGetReadNewsListSuccess(List list) {
        MineViewUpdates.showMineList(this, list);
    }

    @Override
    public void onNewsUnCollectSuccess(Object o) {
        MineViewUpdates.showMineState(this, o);
    }

    @Override
    public void onMineCollectListSuccess(MineCollectListBean mineCollectListBean) {
        MineViewUpdates.showCollectList(this, mineCollectListBean);
    }


    @Override
    public void onMineBrokeDetail(MineBrokeDetail mineBrokeDetail) {
        MineViewUpdates.showBrokeDetail(this, mineBrokeDetail);
    }

    @Override
    public void onMineBrokeDeeleteSuccess(String string) {
        UIUtils.showToast(string);
        // Reloads from page 1 so the deleted entry drops out of the list.
        jindex = 0;
        initData();
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean earmIntegralBean) {
        MineViewUpdates.showEarmIntegral(this, earmIntegralBean);
    }

    /**
     * 获取优惠券列表成功
     */
    @Override
    public void onMineCouponListSuccess(CouponListBean couponListBean) {
        MineViewUpdates.showCouponList(this, couponListBean);
    }

    /**
     * 获取积分列表成功
     */
    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean mineIntegralListBean) {
        MineViewUpdates.showMineIntegralList(this, mineIntegralListBean);
    }

    @Override
    public void initView(View rootView) {
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        rvBroke = (RecyclerView) rootView.findViewById(R.id.rv_broke);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);

        mPresenter = new MinePresenter(getActivity());
        mPresenter.attachView(this);

        //点击加载失败布局
        mStateView.setOnRetryClickListener(() -> {
            // Resetting to 0 makes the retry start again from page 1.
            jindex = 0;
            initData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no network, the tip view is shown and the refresh stops before isRefreshing or
            // jindex is changed.
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }

            isRefreshing = true;
            jindex = 0;
            initData();
        });

        // Load-more does not reset jindex, so initData asks for the page after the last one
        // requested.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off for the RecyclerView itself.
                return false;  //禁用RecyclerView滑动标识
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBroke.setLayoutManager(layoutManager);
        mAdapter = new BaoliaoListAdapter(getActivity(), R.layout.item_baoliao, mList);
        rvBroke.setAdapter(mAdapter);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_baoliao_list;
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), BrokeNewsDetailActivity.class);
                // Opens BrokeNewsDetailActivity with the tapped entry's factId, passed under the
                // key "brokeId".
                intent.putExtra("brokeId",((MineBrokeListBean.RecordsBean) getBrokeList(BaoliaoListFragment.this).get(position)).getFactId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new BaoliaoListAdapter.onSwipeListener() {
            @Override
            public void onDeleteClick(int position) {
                // Asks for confirmation before deleting; the first button (取消) only closes the
                // dialog and the second (確定) sends the delete.
                final NormalDialog dialog = new NormalDialog(mActivity);
                dialog.isTitleShow(false)
                        .bgColor(Color.parseColor("#efefef"))
                        .cornerRadius(5)
                        .content("確定刪除?")
                        .contentGravity(Gravity.CENTER)
                        .contentTextColor(Color.parseColor("#222222"))
                        .dividerColor(Color.parseColor("#F0F0F0"))
                        .btnText("取消", "確定")
                        .btnTextSize(15.5f, 15.5f)
                        .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                        .btnPressColor(Color.parseColor("#F0F0F0"))
                        .widthScale(0.85f)
                        .showAnim(new ZoomInEnter()).dismissAnim(new ZoomOutExit()).show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        ParamsMap paramsMap = new ParamsMap();
                        // The factId is read from mList at the row position when the confirm
                        // button is clicked, and onMineBrokeDeeleteSuccess then reloads the list.
                        paramsMap.add("factId",((MineBrokeListBean.RecordsBean) getBrokeList(BaoliaoListFragment.this).get(position)).getFactId()).end();
                        mPresenter.getMineBrokeDeelete(paramsMap);
                    }
                });
            }
        });
    }
}
