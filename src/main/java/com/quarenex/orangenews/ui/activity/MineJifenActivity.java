/*
 * Shows the user's points balance and a paged list of points records, with pull-to-refresh and
 * load-more. The balance comes from the locally stored "userIntegral" preference. Records are
 * requested through MinePresenter page by page using jindex, which initData increments before each
 * request and the refresh listener resets to 0. onMineIntegralListSuccess replaces the rows for
 * page 1 and appends later pages to mList, the list the adapter was built on. Callbacks of
 * MineContract.View that don't belong to this screen are forwarded to MineViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.ui.adapter.IntegralListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MineViewUpdates;

public class MineJifenActivity extends BaseActivity<MinePresenter> implements MineContract.View{

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    TextView mineJifenCount;
    LinearLayout mineJifen;
    RecyclerView rvJifen;
    SmartRefreshLayout smartRefreshLayout;
    TipView mTipView;
    FrameLayout mFlContent;

    private IntegralListAdapter mAdapter;
    /**
     * Backing list given to IntegralListAdapter. It is updated in place, so the adapter keeps
     * reading the same object.
     */
    private List<MineIntegralListBean.RecordsBean> mList = new ArrayList<>();

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last page requested; 0 means none yet, so the next initData asks for page 1.
     */
    private int jindex = 0;
    private Map<Integer, String> keys = new HashMap<>();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_jifen;
    }

    @Override
    public void initData() {
        super.initData();
        // When offline it shows a toast and returns before changing jindex. Otherwise the loading
        // page appears only when no rows are shown yet, and then the next page is requested.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        if (mList.isEmpty()){
            mStateView.showLoading();
        }
        jindex = jindex+1;
        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        mPresenter.getMineIntegralList(map);

    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mineJifenCount = (TextView) rootView.findViewById(R.id.mine_jifen_count);
        mineJifen = (LinearLayout) rootView.findViewById(R.id.mine_jifen);
        rvJifen = (RecyclerView) rootView.findViewById(R.id.rv_jifen);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        tvTitle.setText("我的積分");
        ivDetail.setImageResource(R.mipmap.ico_right_x);
        ivDetail.setVisibility(View.VISIBLE);
        ivDetail.setOnClickListener(v -> {
            startActivity(new Intent(mContext, JifenRuleActivity.class));
        });
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The balance shown is the stored value, with "0" as the default. It is read once here,
        // and loading records does not change it.
        mineJifenCount.setText(PreUtils.getString("userIntegral","0"));
        mPresenter = new MinePresenter(this);
        mPresenter.attachView(this);
        // Refresh resets jindex so the reply is page 1 and replaces the list. The indicator is
        // closed right after the request is sent, not when the response arrives.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {

            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;

            initData();
            smartRefreshLayout.finishRefresh();
        });
        // Load more has no network check of its own; when offline, initData shows its toast and
        // jindex stays put. From jindex 2 it requests page 3, and the indicator closes
        // immediately.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isLoadingMore = true;
            initData();
            smartRefreshLayout.finishLoadMore();
        });
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rvJifen.setLayoutManager(layoutmanager);
        mAdapter = new IntegralListAdapter(mContext, R.layout.item_jifen, mList);
        rvJifen.setAdapter(mAdapter);
        ivBack.setOnClickListener(v -> onViewClicked(v));
        // replaces the rule-page listener set above
        ivDetail.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Handles both header icons by view id: the back icon closes the screen, and the detail icon
     * only shows a toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_detail:
                showToast("別瞎點。。。。");
                break;
        }
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean earmIntegralBean) {MineViewUpdates.showEarmIntegral(this, earmIntegralBean);}

    /**
     * A failed request replaces the content with the network-error page.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onNewsUnCollectSuccess(Object result) {MineViewUpdates.showMineState(this, result);}

    @Override
    public void onMineCollectListSuccess(MineCollectListBean mineCollectListBean) {MineViewUpdates.showCollectList(this, mineCollectListBean);}

    @Override
    public void onGetReadNewsListSuccess(List list) {MineViewUpdates.showMineList(this, list);}

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean mineIntegralListBean) {
        // Page 1 drops earlier rows and later pages append. For example, jindex 3 adds the third
        // page's records after the first two. Null records add nothing.
        if (jindex==1){
            mList.clear();
        }
        if (mineIntegralListBean.getRecords()!=null){
            mList.addAll(mineIntegralListBean.getRecords());
        }
        mAdapter.notifyDataSetChanged();
        // If the list is empty after merging, the empty page is shown; otherwise the list is
        // shown.
        if (mList.isEmpty()){
            mStateView.showEmpty();
        }else{
            mStateView.showContent();
        }
    }

    /**
     * The remaining callbacks belong to other screens and are passed to MineViewUpdates together
     * with this activity.
     */
    @Override
    public void onMineCouponListSuccess(CouponListBean couponListBean) {MineViewUpdates.showCouponList(this, couponListBean);}

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean brokeListBean) {MineViewUpdates.showBrokeList(this, brokeListBean);}

    @Override
    public void onMineBrokeDetail(MineBrokeDetail brokeDetail) {MineViewUpdates.showBrokeDetail(this, brokeDetail);}

    @Override
    public void onMineBrokeDeeleteSuccess(String result) {MineViewUpdates.showMineMessage(this, result);}
}
