/*
 * Shows one author's paged list and opens an item's detail on tap. Pull-to-refresh and load-more
 * both call initData, which requests the next page for the author id passed in GZZ_ID.
 * getGzzListSuccess replaces the list on page 1 and appends on later pages, while onFail rolls the
 * page counter back. The isRefreshing and isLoadingMore flags record which gesture started a
 * request, so finishSmartLayout ends only that animation.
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
import com.quarenex.orangenews.bean.BaseNewsInfo;
import com.quarenex.orangenews.bean.UserGzzListBean;
import com.quarenex.orangenews.mvp.contract.UserGzzListContract;
import com.quarenex.orangenews.mvp.presenter.UserGzzListPresenter;
import com.quarenex.orangenews.ui.adapter.UserGzzListAdapter;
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

public class UserGzzListActivity extends BaseActivity<UserGzzListPresenter> implements UserGzzListContract.View {

    public static final String GZZ_ID = "gzzId"; //自媒体作者id
    public static final String GZZ_TITLE = "gzzTitle";


    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvGzz;
    FrameLayout mFlContent;
    ImageView ivGzzImg;
    SmartRefreshLayout smartRefreshLayout;


    private UserGzzListAdapter mAdapter;
    private List<UserGzzListBean.RecordsBean> mList = new ArrayList<>();
    private boolean isRefreshing = false; // 是否正在刷新
    private boolean isLoadingMore = false; // 是否正在加载
    /**
     * Holds the last page requested, where 0 means none yet; a refresh resets it to 0 so the next
     * initData asks for page 1.
     */
    private int jindex = 0; // 增长的页

    @Override
    public int provideContentViewId() {
        return R.layout.activity_user_gzz_list;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvGzz = rootView.findViewById(R.id.rv_gzz);
        mFlContent = rootView.findViewById(R.id.fl_content);
        ivGzzImg = rootView.findViewById(R.id.iv_gzz_img);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);

        // The caller's title is a placeholder that getGzzListSuccess replaces with the author
        // name.
        tvTitle.setText(getIntent().getStringExtra(GZZ_TITLE));

        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new UserGzzListPresenter(this);
        mPresenter.attachView(this);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without a network the refresh stops at once and shows the tip view, leaving jindex
            // and the list untouched.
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
            // There is no network check here because initData does it and ends the load-more
            // animation through finishSmartLayout when offline.
            isLoadingMore = true;
            initData();
        });

        // The list itself cannot scroll vertically; more pages load only through the refresh
        // layout's load-more gesture.
        LinearLayoutManager mManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {// 禁止滑动
                return false;
            }
        };
        mManager.setOrientation(RecyclerView.VERTICAL);
        rvGzz.setLayoutManager(mManager);
        mAdapter = new UserGzzListAdapter(mContext, R.layout.item_gzz_list, mList);
        rvGzz.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Each record is cast to BaseNewsInfo, so records must be of that type or the tap
            // throws ClassCastException.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //打开详情页
                RouterUtils.openNewsDetailActivity(mContext, (BaseNewsInfo) mList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        ivBack.setOnClickListener(this::onViewClicked);
    }


    @Override
    public void initData() {
        super.initData();

        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // The full-page loading view appears only while the list is empty; with items on screen,
        // the refresh or load-more indicator is the only feedback.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Incremented before the request, so after a refresh (jindex 0) this asks for page 1, and
        // after pages 1 and 2 a load-more asks for page 3.
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.add("userId", getIntent().getStringExtra(GZZ_ID)).end();
        mPresenter.getGzzList(map);
    }

    @Override
    public void getGzzListSuccess(UserGzzListBean user) {
        tvTitle.setText(user.getAuthorName());
        finishSmartLayout();
        mStateView.showContent();

        GlideUtils.load(mContext, user.getDescriptionImg(), ivGzzImg, R.mipmap.ic_default);

        // Page 1 means a fresh load or refresh, so old items are dropped before the new ones are
        // added, while later pages append.
        if (jindex == 1) {
            mList.clear();
        }
        if (user.getRecords() != null) {
            mList.addAll(user.getRecords());
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onFail(String message) {
        // Undoes the increment from initData so the next attempt asks for the same page again; the
        // retry view appears only when nothing is shown yet.
        jindex--;
        finishSmartLayout();
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
    }

    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            // Turns pull-to-refresh back on after a completed refresh.
            smartRefreshLayout.setEnableRefresh(true);

        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();

        }
    }

    public void onViewClicked(View view) {
        finish();
    }


}
