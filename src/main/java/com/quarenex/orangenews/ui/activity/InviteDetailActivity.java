/*
 * Shows a paged list of referral records together with the total points earned, loaded through
 * InviteGiftPresenter. initView builds the views, the state view and the presenter, and wires
 * pull-to-refresh, load-more and retry to initData. initData advances the page counter jindex and
 * requests that page with businessType 1. The presenter answers through onCommandListSuccess or
 * onFail, and both stop whichever spinner the isRefreshing and isLoadingMore flags mark. initView
 * must run before initData, because the presenter is only created there.
 */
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
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.ui.adapter.InviteListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.InviteGiftViewUpdates;

//推薦详情
public class InviteDetailActivity extends BaseActivity<InviteGiftPresenter> implements InviteGiftContract.View {


    SmartRefreshLayout smartRefreshLayout;
    TextView inviteDetailCount;
    TipView mTipView;
    RecyclerView rvInvite;

    FrameLayout mFlContent;

    ImageView ivBack;
    TextView tvTitle;

    /**
     * Backing list shared with InviteListAdapter; it is changed in place and the adapter is
     * notified, so this reference must not be replaced.
     */
    private List<MineIntegralListBean.RecordsBean> mList=new ArrayList<>();
    private InviteListAdapter mAdapter;
    /**
     * These flags record which gesture started the current request, so that finishSmartLayout
     * stops only that gesture's animation.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last requested page. 0 means nothing has been requested yet; refresh and retry reset it to 0
     * so the next initData asks for page 1.
     */
    private int jindex=0;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // With no network the request is skipped and any pending spinner is stopped; jindex is
        // left unchanged, so the same page is asked for next time.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }

        // The full-page loading view appears only when nothing is shown yet; during refresh or
        // load-more the list stays visible under the spinner.
        if (mList.isEmpty()){
            mStateView.showLoading();
        }
        // The counter is incremented before the request. The first load goes 0→1, a load-more
        // after page 1 asks for 2, and a refresh resets to 0 and then asks for 1.
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.add("businessType", "1").end();
        mPresenter.getCommandList(map);
    }
    @Override
    public void initView() {
        super.initView();
        ivBack =  rootView.findViewById(R.id.iv_back);
        tvTitle =  rootView.findViewById(R.id.tv_title);
        inviteDetailCount =  rootView.findViewById(R.id.invite_detail_count);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvInvite = rootView.findViewById(R.id.rv_invite);
        mFlContent =rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        tvTitle.setText("推薦詳情");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(com.quarenex.orangenews.R.layout.page_loading);//加载中
        mStateView.setRetryResource(com.quarenex.orangenews.R.layout.page_net_error);//网络错误
        mStateView.setEmptyResource(com.quarenex.orangenews.R.layout.page_data_empty);//空页面

        mPresenter = new InviteGiftPresenter(this);
        mPresenter.attachView(this);

        // Retry starts over from page 1.
        mStateView.setOnRetryClickListener(() -> {
            jindex=0;
            initData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // isRefreshing is not yet set at this point, so finishSmartLayout would not stop the
            // spinner; the refresh is finished directly instead.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                refreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex=0;
            initData();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });
        //邀请记录列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//纵向列表
        rvInvite.setLayoutManager(layoutManager);
        mAdapter = new InviteListAdapter(mContext, R.layout.item_invite, mList);
        rvInvite.setAdapter(mAdapter);
        ivBack.setOnClickListener(this::onViewClicked);

    }


    @Override
    public void initListener() {

    }




    /**
     * Each finish call is made only for a flagged gesture, and its flag is cleared so a later
     * response does not finish it twice.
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
    public void onCommandListSuccess(MineIntegralListBean bean) {
        finishSmartLayout();
        inviteDetailCount.setText(  "累計獲得積分：" + bean.getTotalIntegral()+"分");
        // Page 1 replaces the list on first load, refresh or retry, and later pages append. For
        // example, a refresh sets jindex to 0, initData makes it 1, and the old records are
        // cleared before the new ones are added.
        if (jindex==1){
            mList.clear();
        }
        // When records is null the list is kept as it is, so that page adds nothing.
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }
        mAdapter.notifyDataSetChanged();


        // The empty page is shown only when no records have built up over all loaded pages.
        if (mList.isEmpty()){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
    }

    @Override
    public void onFail(String msg) {
        // Any failure replaces the content with the retry view, even if earlier pages were shown;
        // tapping retry starts again at page 1.
        showToast(msg);
        finishSmartLayout();
        mStateView.showRetry();
    }

    @Override
    public void onInviteGiftSuccess(InviteGiftBean bean) {
        // This screen only requests the record list, and the gift callback is passed on to
        // InviteGiftViewUpdates.
        InviteGiftViewUpdates.showInviteGift(this,bean);
    }

    /**
     * Only the back button is wired to this handler, so any click here closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
