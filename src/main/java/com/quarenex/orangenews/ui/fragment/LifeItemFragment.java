/*
 * Shows one paged list of life-section entries, either activities or book recommendations, chosen
 * by the type argument given to newInstance and read in onCreate. initView wires the
 * pull-to-refresh layout and builds the adapter. loadData then shows a skeleton placeholder and
 * asks the presenter for page 1, and each load more asks for the next page. pageIndex is shared by
 * the request path and the result callbacks: onActivityListSuccess uses it to choose between
 * replacing and appending rows, and it is rolled back when a later page comes back empty or fails.
 * Other contract callbacks are handed to ActivityViewUpdates.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import unnamed.ActivityViewUpdates;
import unnamed.BaseViewBinder;

/**
 * 生活版-活动
 */

public class LifeItemFragment extends BaseFragment<ActivityPresenter> implements ActivityContract.View {

    /**
     * Last page requested. 0 means none yet, so the pre-increment in getActivityData makes the
     * first request ask for page 1.
     */
    private int pageIndex = 0;

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView mRvActivity;
    RelativeLayout mRlActivity;

    private RecyclerViewSkeletonScreen skeletonList;

    private BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> activityAdapter;

    /**
     * Set from the arguments in onCreate and used as the view type of every row, so one fragment
     * never mixes activity rows and book rows.
     */
    private int type; // 0=活动 | 1=新书推介

    /**
     * Advances pageIndex before sending, so the result callbacks see the number of the page in
     * flight; after a refresh sets it to 0, this asks for page 1.
     */
    private void getActivityData() {
        mPresenter.getLifeList(++pageIndex, 0, type);
    }

    /**
     * Configures the RecyclerView and returns its adapter. initView passes null as the starting
     * list, and rows are filled later through update and addMoreData.
     */
    private BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> initActivityList(RecyclerView recyer, List<ActivityBean> activityList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is turned off, so scrolls of this list are not dispatched to
        // nested-scrolling parents.
        recyer.setNestedScrollingEnabled(false);
        recyer.setLayoutManager(linearLayoutManager);
        recyer.setItemAnimator(new DefaultItemAnimator());
        recyer.setHasFixedSize(true);
        BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> adapter = new BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder>(requireContext(), activityList) {
            @Override
            public int getItemViewType(int position) {
                // Every position reports the fragment's type, so onCreateVH and onBindViewHolder
                // pick the holder class from type alone.
                return type;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
                super.onBindViewHolder(viewholder, position);
                ActivityBean bean = getItem(viewholder.getLayoutPosition());
                // Type 0 binds an activity row, and any other value uses the book holder, matching
                // the layout chosen in onCreateVH.
                if (getItemViewType(position) == 0) {
                    ActivityItemHolder holder = (ActivityItemHolder) viewholder;
                    holder.hold(requireContext(), bean);
                } else {
                    // BookItemHolder.hold reads fields of the book object, so entries without one
                    // are not bound.
                    if (bean.getBook() != null) {
                        BookItemHolder holder = (BookItemHolder) viewholder;
                        holder.hold(requireContext(), bean);
                    }
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType, View view) {
                // 0 inflates the activity card; every other value, not only 1, inflates the book
                // card.
                if (viewType == 0) {
                    return new ActivityItemHolder(LayoutInflater.from(context).inflate(R.layout.item_activity, parent, false));
                } else {
                    return new BookItemHolder(LayoutInflater.from(context).inflate(R.layout.item_life_book, parent, false));
                }
            }
        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<ActivityBean, RecyclerView.ViewHolder>() {
            @Override
            public void onClick(RecyclerView.ViewHolder viewHolder, int position, ActivityBean item) {
                // One click handler serves both row kinds; type is passed along with the item's
                // identifiers and extra data.
                RouterUtils.openLifeBookOrActivityDetailActivity(requireContext(), type, item.getActivityId(), item.getActivityType(), item.getExtData());
            }
        });
        recyer.setAdapter(adapter);
        return adapter;
    }

    private void initSkeleton() {
        // Overlays nine placeholder rows on the list until skeletonList.hide() is called by a
        // first-page result or a first-page failure. It wraps activityAdapter, so initView must
        // have built the adapter first.
        skeletonList = Skeleton.bind(mRvActivity)
                .adapter(activityAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .color(R.color.light_transparent)
                .count(9)
                .load(R.layout.item_activity_ske)
                .show();
    }

    /**
     * 返回Fragment实例
     */
    public static LifeItemFragment newInstance(int type) {
        // The type goes into the arguments under the key that onCreate reads, so it is restored
        // when the system recreates the fragment.
        LifeItemFragment fragment = new LifeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getStateViewRoot() {
        // Empty and content states are shown inside the rl_activity container.
        return rootView.findViewById(R.id.rl_activity);
    }

    @Override
    public void initView(View contentView) {
        smartRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mRvActivity = contentView.findViewById(R.id.rv_activity);
        mRlActivity = contentView.findViewById(R.id.rl_activity);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh starts over from page 1. The result callback then sees pageIndex 1 and
            // replaces the rows instead of appending them.
            pageIndex = 0;
            getActivityData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more keeps pageIndex, so getActivityData asks for the page after the last one
            // requested.
            getActivityData();
        });

        // The presenter is created here, before loadData sends any request through it.
        mPresenter = new ActivityPresenter(getContext());
        mPresenter.attachView(this);

        activityAdapter = initActivityList(mRvActivity, null);
    }

    @Override
    public void loadData() {
        // Resetting first makes this a page-1 load, so its result replaces the rows and hides the
        // skeleton shown on the next line.
        pageIndex = 0;
        initSkeleton();
        getActivityData();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_life_item;
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    /**
     * Contract callbacks that the list does not render are forwarded to ActivityViewUpdates
     * together with the fragment.
     */
    @Override
    public void onGetTempToken(@NonNull String tempToken) {
        ActivityViewUpdates.showActivityMessage(this, tempToken);
    }

    @Override
    public void onLifeHomePage(@NonNull LifeHomePageBean bean) {
        ActivityViewUpdates.showLifeHomePage(this, bean);
    }

    @Override
    public void onLifeHomePageFail(@NonNull String message) {
        ActivityViewUpdates.showActivityError(this, message);
    }

    @Override
    public void onMyActivityListSuccess(@NonNull List activityList) {
        ActivityViewUpdates.showActivityBanners(this, activityList);
    }

    @Override
    public void onActivityListSuccess(@NonNull List<ActivityBean> activityList) {
        // Both indicators are finished because this one callback answers refresh and load more
        // alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null list only stops the indicators; pageIndex keeps its advanced value.
        if (activityList == null) {
            return;
        }
        // Page 1 answers loadData or a refresh, so the rows are replaced and the state view
        // switches between empty and content.
        if (pageIndex == 1) {
            skeletonList.hide();
            activityAdapter.update(activityList);
            if (activityList.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
        } else {
            // Later pages are appended, and an empty page leaves the state view as it is.
            if (!activityList.isEmpty()) {
                mStateView.showContent();
            }
            activityAdapter.addMoreData(activityList);
            if (activityList.isEmpty()) {
                // Rolls back so that the next load more asks for the same page: if page 3 comes
                // back empty, pageIndex returns to 2 and the next call asks for 3 again.
                pageIndex--;
            }
        }
    }

    @Override
    public void onActivityListFail(@NonNull String message) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Later pages are rolled back, so a repeated load more retries the page that failed. A
        // failed first page resets to 0 and drops the skeleton, so the next request asks for page 1.
        if (pageIndex > 1) {
            pageIndex--;
        } else {
            pageIndex = 0;
            skeletonList.hide();
            // Switches to the empty state only when no rows are displayed, so rows from an earlier
            // load stay visible after a failed refresh.
            if (activityAdapter.getItemCount() == 0) {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void onActivityDetailSuccess(@NonNull ActivityBean activity) {
        ActivityViewUpdates.showActivity(this, activity);
    }

    @Override
    public void onSignActivitySuccess(@NonNull PayOrder payOrder) {
        ActivityViewUpdates.showActivityOrder(this, payOrder);
    }

    /**
     * Holds the views of one book row; hold fills them from an entry that carries a book object.
     */
    public static class BookItemHolder extends RecyclerView.ViewHolder {
        public ImageView ivBook;
        public TextView tvBookName;
        public TextView tvBookInfo;
        public TextView tvBookSub;

        public BookItemHolder(View view) {
            super(view);
            ivBook = view.findViewById(R.id.iv_book);
            tvBookName = view.findViewById(R.id.tv_book_name);
            tvBookInfo = view.findViewById(R.id.tv_book_info);
            tvBookSub = view.findViewById(R.id.tv_book_sub);
        }

        public void hold(Context context, @NonNull ActivityBean activityBean) {
            ActivityBean.BookDTO bookDTO = activityBean.getBook();
            // The cover address passes through CommUtils.getAliyunOssResizeImage with "360" before
            // it is loaded centered.
            GlideUtils.loadCenter(context, CommUtils.getAliyunOssResizeImage(activityBean.getCoverUrl(), "360"), ivBook);
            tvBookName.setText(activityBean.getTitle());
            tvBookSub.setText(activityBean.getSubtitle());
            // Author, date and press are joined with slashes, and each missing part drops out with
            // its slash. Author "A", an empty date and press "P" give "A/P"; author "A" with the
            // rest empty gives "A/".
            String author = TextUtils.isEmpty(bookDTO.getAuthor()) ? "" : bookDTO.getAuthor() + "/";
            String date = TextUtils.isEmpty(bookDTO.getPublicationDate()) ? "" : bookDTO.getPublicationDate() + "/";
            String press = TextUtils.isEmpty(bookDTO.getPress()) ? "" : bookDTO.getPress();
            String bookInfo = String.format("%s%s%s", author, date, press);
            tvBookInfo.setText(bookInfo);
        }
    }

    /**
     * Holds the views of one activity card and maps the registration status to its label.
     */
    public static class ActivityItemHolder extends RecyclerView.ViewHolder {
        public ImageView ivActivity;
        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvStatus;
        public View llBottom;
        public View vLine;

        public ActivityItemHolder(View view) {
            super(view);
            ivActivity = view.findViewById(R.id.iv_activity);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvStatus = view.findViewById(R.id.tv_status);
            llBottom = view.findViewById(R.id.ll_bottom);
        }

        public void hold(Context context, @NonNull ActivityBean activityBean) {
            GlideUtils.load(context, CommUtils.getAliyunOssResizeImage(activityBean.getCoverUrl(), "720"), ivActivity);
            tvTitle.setText(activityBean.getTitle());
            tvTime.setText(DateUtils.getShortDay(activityBean.getActivityDate(), "yyyy-MM-dd"));
            int status = activityBean.getRegisterStatus();
            // Statuses 2 and 4 share one label, and any unlisted value, including 0, falls back to
            // act_status_0.
            switch (status) {
                case 1:
                    tvStatus.setText(R.string.act_status_1);
                    break;
                case 2:
                case 4:
                    tvStatus.setText(R.string.act_session_status_3);
                    break;
                case 5:
                    tvStatus.setText(R.string.act_session_status_5);
                    break;
                case 6:
                    tvStatus.setText(R.string.act_session_status_6);
                    break;
                case 11:
                    tvStatus.setText(R.string.act_status_11);
                    break;
                default:
                    tvStatus.setText(R.string.act_status_0);
                    break;
            }
            // The label is enabled only for statuses 1 and 5; every other status leaves it
            // disabled.
            tvStatus.setEnabled((status == 1 || status == 5));
            if (activityBean.getRegisterType() == 1) { // 不需要报名
                tvStatus.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            } else {
                // Both views are shown again explicitly because holders are recycled, and an
                // earlier row with registerType 1 may have hidden them.
                tvStatus.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps its default 0, the activity list; a missing key also
        // yields 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }



    /**
     * General failures change nothing on screen; failures of the list request arrive in
     * onActivityListFail.
     */
    @Override
    public void onFail(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
