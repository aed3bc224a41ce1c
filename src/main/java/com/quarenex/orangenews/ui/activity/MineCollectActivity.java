/*
 * Shows the user's collected items as a paged list and lets them remove an entry after a
 * confirmation dialog. Pages are requested through MinePresenter using the page counter jindex,
 * which initData advances before each request. Pull-to-refresh, the retry page, onRestart and a
 * successful removal all reset it to 0, so the next response is page 1 and replaces the list
 * instead of being appended. mList is shared by the adapter, the click handlers and the static
 * getCollectList accessor, so adapter positions index straight into it. initView must run before
 * initListener and initData, since it creates the adapter, state view and presenter they use.
 */
package com.quarenex.orangenews.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.BaseNewsInfo;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.ui.adapter.CollectListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import unnamed.MineViewUpdates;

public class MineCollectActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvCollect;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private CollectListAdapter mAdapter;
    /**
     * Backing list handed to CollectListAdapter in initView. It is changed in place and followed
     * by notifyDataSetChanged, never replaced, so the adapter keeps reading the same object.
     */
    private List<MineCollectListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Set by the refresh and load-more listeners so that finishSmartLayout knows which indicator
     * to close when a response or failure arrives.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * Closes only the gesture that was started and clears its flag, so a later callback doesn't
     * finish it again. It is called from both onMineCollectListSuccess and onFail, so the
     * indicator stops however the request ends.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (isLoadingMore){
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }



    /**
     * Last page number requested; 0 means nothing is loaded yet. initData increments it before
     * sending, so the first request after a reset asks for page 1.
     */
    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void initData() {
        super.initData();
        // When offline it only shows a toast and returns before touching jindex, so the page
        // number stays where it was.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        jindex = jindex+1;
        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        map.setHandlerName("collectionPageListHandler");
        mPresenter.getMineCollectList(map);
        // The full-page loading view appears only for the first load. When rows are already shown,
        // they stay visible while the next page arrives.
        if (mList.isEmpty()){
            mStateView.showLoading();
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The clicked position indexes mList directly, and that record is cast to
                // BaseNewsInfo to open the detail screen.
                RouterUtils.openNewsDetailActivity(mContext, (BaseNewsInfo) getCollectList(MineCollectActivity.this).get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // Swiping a row to uncollect first asks for confirmation. Only the second dialog button
        // sends the request.
        mAdapter.setonSwipeListener(new CollectListAdapter.onSwipeListener(){
            @Override
            public void onUnCollect(int position) {
                final NormalDialog dialog = new NormalDialog(mContext);
                dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .content("確定刪除該收藏?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnText("取消", "確定")
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())
                .dismissAnim(new ZoomOutExit())
                .show();

                dialog.setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                AbstractMap<String, Object> map = new ParamsMap();
                                // The item is identified by the content id of the record at the
                                // swiped position in mList.
                                map.put("targetId",((MineCollectListBean.RecordsBean) getCollectList(MineCollectActivity.this).get(position)).getContentId());
                                map.put("optType","SC");
                                map.put("entityName","JcContent");
                                // On success, onNewsUnCollectSuccess reloads from page 1, and that
                                // reload is what removes the row.
                                mPresenter.getNewsUnCollect(map);
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Returns the activity's own list, untyped, so the anonymous listeners can read records by
     * position.
     */
    public static List getCollectList(MineCollectActivity mineCollectActivity) {
        return mineCollectActivity.mList;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        rvCollect = (RecyclerView) rootView.findViewById(R.id.rv_collect);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // The state view wraps the content frame and switches it between the loading,
        // network-error, empty and content layouts.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new MinePresenter(this);
        mPresenter.attachView(this);
        // Retry starts over: with jindex at 0, initData fetches page 1, and the success handler
        // then clears any stale rows.
        mStateView.setOnRetryClickListener(()->{
            jindex = 0;
            initData();});
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {

            // When offline, the refresh is closed at once and a tip is shown, so isRefreshing is
            // never set and no request is made.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            // Example: after pages 1 to 3 are loaded, jindex goes from 3 to 0, initData raises it
            // to 1, and the response replaces all rows.
            jindex = 0;

            initData();
        });
        // Load more leaves jindex as it is, so initData asks for the following page. From jindex 2
        // it requests page 3, and those records are appended.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishLoadMore();
                return;
            }
            isLoadingMore = true;
            initData();
        });

        // The RecyclerView is kept from scrolling vertically on its own, because the layout
        // manager reports canScrollVertically as false.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollect.setLayoutManager(layoutmanager);
        mAdapter = new CollectListAdapter(this, R.layout.item_collect, mList);
        rvCollect.setAdapter(mAdapter);
        tvTitle.setText("我的收藏");
        ivBack.setOnClickListener(v -> onViewClicked(v));
    }

    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Returning to this screen reloads from page 1, so the list matches the current collection.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        jindex = 0;
        initData();
    }

    /**
     * A failed request closes any running refresh or load-more and shows the network-error page,
     * whose retry reloads from page 1.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        finishSmartLayout();
        mStateView.showRetry();
    }

    /**
     * Each successful uncollect reloads the whole list instead of removing the row locally.
     */
    @Override
    public void onNewsUnCollectSuccess(Object result) {
        jindex = 0;
        initData();
    }

    @Override
    public void onMineCollectListSuccess(MineCollectListBean mineCollectListBean) {
        finishSmartLayout();
        // jindex equal to 1 marks a fresh load, so old rows are dropped; higher pages are
        // appended. Null records add nothing, but the adapter and state view are still updated.
        if (jindex==1){
            mList.clear();
        }
        if (mineCollectListBean.getRecords()!=null){
            mList.addAll(mineCollectListBean.getRecords());
        }

        mAdapter.notifyDataSetChanged();
        // An empty result on a fresh load shows the empty page. On a later page, the earlier rows
        // keep the content view.
        if (mList.isEmpty()){
            mStateView.showEmpty();
        }else{
            mStateView.showContent();
        }
    }

    /**
     * This screen handles only the collect-list and uncollect callbacks itself. The other
     * MineContract.View callbacks are forwarded to MineViewUpdates with this activity and the
     * payload.
     */
    @Override
    public void onGetReadNewsListSuccess(List list) { MineViewUpdates.showMineList(this, list);}

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean mineIntegralListBean) { MineViewUpdates.showMineIntegralList(this, mineIntegralListBean); }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean earmIntegralBean) {MineViewUpdates.showEarmIntegral(this, earmIntegralBean);}

    @Override
    public void onMineCouponListSuccess(CouponListBean couponListBean) {MineViewUpdates.showCouponList(this, couponListBean);}

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean brokeListBean) {MineViewUpdates.showBrokeList(this, brokeListBean);}

    @Override
    public void onMineBrokeDetail(MineBrokeDetail brokeDetail) {MineViewUpdates.showBrokeDetail(this, brokeDetail);}

    @Override
    public void onMineBrokeDeeleteSuccess(String result) {MineViewUpdates.showMineMessage(this, result);}
}
