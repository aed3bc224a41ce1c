/*
 * Shows the signed-in user's activities as a paged vertical list with pull-to-refresh and
 * load-more. initView finds the views, wires the refresh listeners, attaches the presenter and
 * builds the adapter and state view; initData then shows a skeleton placeholder and requests the
 * first page. The shared pageIndex counter drives paging: each request raises it first, a refresh
 * resets it, and failures or empty later pages lower it again. onMyActivityListSuccess replaces
 * the list for page 1 and appends for later pages, and tapping a row opens that activity's detail
 * screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.MyActivityBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.RouterUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.ActivityViewUpdates;

public class MyActivityActivity extends BaseActivity<ActivityPresenter>
        implements ActivityContract.View {

    ImageView ivBack;

    TextView tvTitle;

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView mRvActivity;
    RelativeLayout mRlActivity;
    /**
     * Built once in initView and kept for the screen's life; page 1 results replace its items and
     * later pages are appended to it.
     */
    private BaseRecycleAdapter<MyActivityBean, ActivityItemHolder> activityAdapter;

    /**
     * Number of the last page requested; 0 means nothing has been requested since creation or the
     * last refresh.
     */
    private int pageIndex = 0;

    private RecyclerViewSkeletonScreen skeletonList;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_my_activity;
    }

    /**
     * The counter is raised before the request, so the first call after a reset asks for page 1.
     */
    private void getActivityData() {
        pageIndex++;
        mPresenter.getMyActivityList(pageIndex);
    }

    /**
     * initSkeleton binds to the RecyclerView and adapter that initView creates, so initView must
     * have run before this method.
     */
    @Override
    public void initData() {
        initSkeleton();
        getActivityData();
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mRvActivity = rootView.findViewById(R.id.rv_activity);
        mRlActivity = rootView.findViewById(R.id.rl_activity);
        tvTitle.setText(getString(R.string.my_activity));
        smartRefreshLayout.setEnableLoadMore(true);
        // A refresh sets the counter back to 0 so that getActivityData asks for page 1, whose
        // result then replaces the list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            getActivityData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getActivityData());
        // The presenter is created and attached here, before initData issues the first request
        // through mPresenter.
        mPresenter = new ActivityPresenter(this);
        mPresenter.attachView(this);
        activityAdapter = initActivityList(mRvActivity, null);
        // The state view covers mRlActivity and shows page_data_empty when the first page comes
        // back with no items.
        injectStateView(mRlActivity);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        ivBack.setOnClickListener(view -> onViewClicked(view));

    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * Finishes the screen whatever view was clicked; only the back button is given this listener.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean activityBean) {
        ActivityViewUpdates.showActivity(this, activityBean);
    }

    /**
     * Stops both refresh and load-more indicators and steps the page counter back unless it is
     * already 1. For example, a failed load of page 3 leaves pageIndex at 2, so the next load-more
     * asks for page 3 again.
     */
    @Override
    public void onActivityListFail(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onActivityListSuccess(List data) {
        ActivityViewUpdates.showActivityList(this, data);
    }

    @Override
    public void onGetTempToken(String json) {
        ActivityViewUpdates.showActivityMessage(this,json);
    }

    @Override
    public void onLifeHomePage(LifeHomePageBean data) {
        ActivityViewUpdates.showLifeHomePage(this, data);
    }

    @Override
    public void onLifeHomePageFail(String msg) {
        ActivityViewUpdates.showActivityError(this, msg);
    }

    /**
     * Both indicators are stopped first because either a refresh or a load-more may have started
     * this request; a null list changes nothing else.
     */
    @Override
    public void onMyActivityListSuccess(List<MyActivityBean> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (data != null) {
            // Page 1 comes from initData or a refresh: the skeleton is removed, the items are
            // replaced, and the empty view is shown if there are none.
            if (pageIndex == 1) {
                skeletonList.hide();
                activityAdapter.update(data);
                if (data.isEmpty()) {
                    mStateView.showEmpty();
                } else {
                    mStateView.showContent();
                }
            } else {
                // For later pages, an empty result is still passed to addMoreData but lowers the
                // counter. For example, load-more at pageIndex 2 that returns no rows sets it back
                // to 1, so the next load-more requests page 2 again.
                if (!data.isEmpty()) {
                    mStateView.showContent();
                }
                activityAdapter.addMoreData(data);
                if (data.isEmpty()) {
                    pageIndex--;
                }
            }
        }
    }

    @Override
    public void onSignActivitySuccess(PayOrder order) {
        ActivityViewUpdates.showActivityOrder(this, order);
    }

    /**
     * Sets up a vertical, fixed-size list whose nested scrolling is off, then creates the adapter
     * for item_activity_my with the given starting list. It installs the row binding and click
     * handling before attaching the adapter to the view.
     */
    private BaseRecycleAdapter<MyActivityBean, ActivityItemHolder> initActivityList(RecyclerView recyclerView, List<MyActivityBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        BaseRecycleAdapter<MyActivityBean, ActivityItemHolder> adapter = new BaseRecycleAdapter<MyActivityBean, ActivityItemHolder>(this, R.layout.item_activity_my, list) {
            @Override
            public ActivityItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new ActivityItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull final ActivityItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The bean is read at the holder's layout position rather than the position
                // argument.
                MyActivityBean bean = getItem(holder.getLayoutPosition());
                MyActivityBean.JcActivityListDTO activityList = bean.getJcActivityList();
                holder.tvTitle.setText(bean.getTemplateTitle());
                // The time text is the start time, the act_9 string and the end time, each
                // separated by one space.
                holder.tvTime.setText(String.format("%s %s %s", activityList.getAstartTime(), MyActivityActivity.this.getString(R.string.act_9), activityList.getAendTime()));
                holder.tvSession.setText(activityList.getListName());
                holder.tvNum.setText(String.valueOf(bean.getNum()));
                // Registration statuses 1 to 4 share one disabled label, 5 is the only status that
                // leaves the label enabled, 6 has its own disabled label, and every other value
                // falls back to act_status_0.
                int status = activityList.getRegisterStatus();
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        holder.tvStatus.setEnabled(false);
                        holder.tvStatus.setText(R.string.act_status_4);
                        break;
                    case 5:
                        holder.tvStatus.setEnabled(true);
                        holder.tvStatus.setText(R.string.act_session_status_5);
                        break;
                    case 6:
                        holder.tvStatus.setEnabled(false);
                        holder.tvStatus.setText(R.string.act_session_status_6);
                        break;
                    default:
                        holder.tvStatus.setEnabled(false);
                        holder.tvStatus.setText(R.string.act_status_0);
                        break;
                }

            }

        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MyActivityBean, ActivityItemHolder>() {
            @Override
            public void onClick(ActivityItemHolder viewHolder, int position, MyActivityBean bean) {
                // Opens the detail screen for the row's activity id, always passing 1 as the third
                // argument.
                RouterUtils.openActivityDetailActivity(MyActivityActivity.this, bean.getActivityId(), 1);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Covers the list with 9 placeholder rows from item_activity_my_ske. Only a page-1 result in
     * onMyActivityListSuccess hides them.
     */
    private void initSkeleton() {
        skeletonList = Skeleton.bind(mRvActivity)
                .adapter(activityAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .color(R.color.light_transparent)
                .count(9)
                .load(R.layout.item_activity_my_ske)
                .show();

    }

    /**
     * Looks up the five text views of one row once, so binding only sets their content.
     */
    public static class ActivityItemHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvSession;
        public TextView tvNum;
        public TextView tvStatus;


        public ActivityItemHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_date_time);
            tvSession = view.findViewById(R.id.tv_session);
            tvNum = view.findViewById(R.id.tv_num);
            tvStatus = view.findViewById(R.id.tv_status);
        }


    }


}
