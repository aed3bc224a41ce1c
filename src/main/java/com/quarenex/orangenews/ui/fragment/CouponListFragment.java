/*
 * Shows the user's coupons for one goods state, read from the "couponChannelCode" argument, in a
 * paged list with pull-to-refresh, load-more, an offline tip and a state view. initView attaches a
 * MinePresenter, wires the listeners and sets the adapter over mList. initData increments jindex
 * and sends one page request, and onMineCouponListSuccess or onFail then ends whichever indicator
 * was flagged. jindex, isRefreshing and isLoadingMore are shared between the listeners and the
 * callbacks, and the remaining MineContract callbacks fall through to the interface defaults.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Intent;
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
import com.quarenex.orangenews.ui.activity.CouponDetailActivity;
import com.quarenex.orangenews.ui.adapter.CouponListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    private static final String TAG = "CouponListFragment";
    FrameLayout mFlContent;
    RecyclerView rvCoupon;
    TipView mTipView;
    /**
     * Backing list handed to CouponListAdapter and changed in place by onMineCouponListSuccess.
     */
    private List<CouponListBean.RecordsBean> mList = new ArrayList<>();
    private CouponListAdapter mAdapter;
    /**
     * Set by the refresh and load-more listeners and cleared in finishSmartLayout, so only the
     * indicator that actually started gets finished.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page counter incremented before each request, so 0 makes the next request ask for page 1,
     * which the success callback treats as a fresh load.
     */
    private int jindex = 0;
    SmartRefreshLayout smartRefreshLayout;


    @Override
    public int provideContentViewId() {
        return R.layout.fragment_coupons_list;
    }

    @Override
    public View getStateViewRoot() {
        return rootView.findViewById(R.id.fl_content);
    }


    @Override
    public void initData() {
        // When offline, the tip is shown and any running refresh or load-more is finished. No request is sent and jindex is not changed.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            mTipView.show();
            finishSmartLayout();
            return;
        }
        // The full loading page appears only when nothing is shown yet; a refresh or load-more
        // over existing coupons keeps them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.setHandlerName("userGoodsPageHandler");
        // Requires arguments containing "couponChannelCode", because getArguments() is
        // dereferenced directly; the same value is passed on in the click handler.
        paramsMap.add("goodsState", getArguments().getString("couponChannelCode")).end();
        mPresenter.getMineCouponList(paramsMap);
    }

    /**
     * Each indicator is finished only if its flag is set, and the flag is cleared at the same
     * time; finishing a refresh also turns refresh back on.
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
    public void loadData() {

    }

    @Override
    public void initListener() {
        // Uses mAdapter, which initView creates, so initView must run before this.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mActivity, CouponDetailActivity.class);
                // Passes the goods state and the clicked position (under the key "postion" as
                // spelled) to CouponDetailActivity.
                intent.putExtra("goodsState", getArguments().getString("couponChannelCode"));
                intent.putExtra("postion", position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initView(View rootView) {
        mTipView = rootView.findViewById(R.id.tip_view);
        rvCoupon = rootView.findViewById(R.id.rv_coupon);
        mFlContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        mPresenter = new MinePresenter(getActivity());
        mPresenter.attachView(this);
        // Resetting jindex to 0 makes the retried request ask for page 1, so the success callback
        // replaces the list.
        mStateView.setOnRetryClickListener(() -> {//在加载错误时重试
            jindex = 0;
            initData();
        });
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefreshing = true;//判断下拉刷新的标志
            jindex = 0;//页数归零
            initData();
        });
        //加载更多的时
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;//判断上拉加载更多的标志
            initData();
        });

        //设置RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCoupon.setLayoutManager(linearLayoutManager);
        mAdapter = new CouponListAdapter(getActivity(), R.layout.item_coupon, mList);
        rvCoupon.setAdapter(mAdapter);
    }

    @Override
    public void onFail(String error) {
        // Shows the message, ends any flagged indicator and switches to the retry page, even when
        // coupons are already listed.
        UIUtils.showToast(error);
        finishSmartLayout();
        mStateView.showRetry();
    }

    /**
     * Apart from onMineCouponListSuccess, each callback below only calls the MineContract.View
     * default.
     */
    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        MineContract.View.super.showVerifyCodeAppUpgradeDialog();
    }

    @Override
    public void onGetReadNewsListSuccess(List list) {
        MineContract.View.super.onGetReadNewsListSuccess(list);
    }

    @Override
    public void onNewsUnCollectSuccess(Object object) {
        MineContract.View.super.onNewsUnCollectSuccess(object);
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean object) {
        MineContract.View.super.onEarmIntegralSuccess(object);
    }

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean mineIntegralListBean) {
        MineContract.View.super.onMineIntegralListSuccess(mineIntegralListBean);
    }

    @Override
    public void onMineCouponListSuccess(CouponListBean bean) {
        finishSmartLayout();
        // On page 1 the old coupons are dropped. For example, a refresh sets 0, initData raises it
        // to 1, and the list is rebuilt from this response.
        if (jindex == 1) {
            mList.clear();
        }

        // Null records add nothing; if the list is still empty the empty page is shown, otherwise
        // the content.
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMineCollectListSuccess(MineCollectListBean bean) {
        MineContract.View.super.onMineCollectListSuccess(bean);
    }

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean bean) {
        MineContract.View.super.onMineBrokeListSuccess(bean);

    }

    @Override
    public void onMineBrokeDetail(MineBrokeDetail mineBrokeDetail) {
        MineContract.View.super.onMineBrokeDetail(mineBrokeDetail);
    }

    @Override
    public void onMineBrokeDeeleteSuccess(String resultResponse) {
        MineContract.View.super.onMineBrokeDeeleteSuccess(resultResponse);
    }
}
