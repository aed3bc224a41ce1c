/*
 * Builds a "life" home screen with a daily bookmark card, an image banner, a horizontal row of
 * books and a vertical list of activities, all filled from one presenter response. initView wires
 * views, the presenter and two adapters, and loadData requests the page. The presenter answers
 * through onLifeHomePage or onLifeHomePageFail. Tapping the current-book card or a banner sets the
 * shared field lifeRouter and calls openNowBook, which requests a temporary token when logged in.
 * onGetTempToken then reads lifeRouter, so the route must be set before the token request starts.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.media.ui.MediaHomeListActivity;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.ui.activity.LifeH5Activity;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.widget.gallery.LinearEdgeDecoration;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.debounce.AntiShake;
import com.ethanhua.skeleton.SkeletonScreen;
import com.github.nukc.stateview.StateView;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import unnamed.ActivityViewUpdates;
import unnamed.BaseViewBinder;

@SuppressLint("NonConstantResourceId")
public class LifeFragment extends BaseFragment<ActivityPresenter> implements ActivityContract.View {
    /**
     * These values are passed to RouterUtils for the "more" screens and match the view types that
     * initActivityList gives each list (0 for activities, 1 for books).
     */
    public static final int TYPE_ACTIVITY = 0;
    public static final int TYPE_BOOK = 1;

    View
            mCvNowBook,
            mRootLife;
    TextView
            mTvBookmark,
            mTvBookName;
    ImageView mIvBookmark;
    RecyclerView mRvActivity, mRvBook;
    XBanner mXBanner;
    View mLlBookContent, mCvBook, mCvActivity, mCvBanner, mBookMore, mActivityMore;

    /**
     * Both adapters are created once in initView with no data and are refilled by update() on each
     * successful page load.
     */
    private BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> activityAdapter;
    private BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> bookAdapter;
    private SkeletonScreen skeleton;

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_life;
    }

    @Override
    public void initView(View view) {
        mRootLife = view.findViewById(R.id.root_life);
        mTvBookmark = view.findViewById(R.id.tv_bookmark);
        mTvBookName = view.findViewById(R.id.tv_book_name);
        mIvBookmark = view.findViewById(R.id.iv_bookmark);
        mCvNowBook = view.findViewById(R.id.cv_nowbook);
        mXBanner = view.findViewById(R.id.xbanner);

        mLlBookContent = view.findViewById(R.id.ll_book_content);

        mRvBook = view.findViewById(R.id.rv_book);
        mRvActivity = view.findViewById(R.id.rv_act);
        mCvBanner = view.findViewById(R.id.cv_banner);
        mCvBook = view.findViewById(R.id.cv_book);
        mCvActivity = view.findViewById(R.id.cv_act);
        mBookMore = view.findViewById(R.id.tv_book_more);
        mActivityMore = view.findViewById(R.id.tv_act_more);

        // The presenter is created and attached here, before any click or retry can call it.
        mPresenter = new ActivityPresenter(getContext());
        mPresenter.attachView(this);

        // Registration is undone in onDestroy, not when the view is destroyed, so events can
        // arrive while the fragment has no view.
        registerEventBus(this);
        // Retry repeats the whole home page request; onLifeHomePageFail is what shows this retry
        // state.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData();
            }
        });
        // The skeleton stays visible until onLifeHomePage gets non-null data; a failure leaves it
        // in place.
        skeleton = setSkeleton(mRootLife, R.layout.fragment_life_skeleton);

        activityAdapter = initActivityList(mRvActivity, null);
        bookAdapter = initActivityList(mRvBook, null);

        mCvNowBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the route makes onGetTempToken open the platform without a sub-page,
                // instead of reusing a route left by an earlier banner tap.
                lifeRouter = null;

                openNowBook(view);
            }
        });

        mBookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.openLifeItemActivity(requireActivity(), TYPE_BOOK);
            }
        });
        mActivityMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.openLifeItemActivity(requireActivity(), TYPE_ACTIVITY);
            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.getLifeHomePage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    private BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> initActivityList(
            RecyclerView recyclerView, List<ActivityBean> dataList) {
        // The list type comes from comparing with mRvBook, so mRvBook must already be assigned:
        // rv_book gives 1 and a horizontal layout, rv_act gives 0 and a vertical one.
        final int type = recyclerView.equals(mRvBook) ? 1 : 0;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(type == 1 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (type == 1) {
            int pad = ScreenUtils.dp2px(requireContext(), 10);
            // The decoration and snap helper are attached on every call for the book list, so this
            // method should run only once per list.
            mRvBook.addItemDecoration(new LinearEdgeDecoration(pad, 0));
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(mRvBook);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.setHasFixedSize(true);
        //设置适配器

        BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder> adapter = new BaseRecycleAdapter<ActivityBean, RecyclerView.ViewHolder>(requireContext(), dataList) {
            // Holds the first positive parent width seen, shared by all book holders this adapter
            // creates.
            private int parentMeasuredWidth;

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // The item is read by layout position, while the view type uses the bound
                // position; both lists return a constant type, so they always agree.
                ActivityBean item = getItem(holder.getLayoutPosition());
                if (getItemViewType(position) == 0) {
                    ((LifeItemFragment.ActivityItemHolder) holder).hold(requireContext(), item);
                } else {
                    // When an item has no book data, this method leaves the holder's views as they
                    // were.
                    if (item.getBook() != null) {
                        MediaHomeListActivity.ViewHolderFlow holderFlow = (MediaHomeListActivity.ViewHolderFlow) holder;
                        ActivityBean.BookDTO flowData = item.getBook();
                        holderFlow.mTitle.setText(item.getTitle());
                        holderFlow.mAuthor.setText(TextUtils.isEmpty(flowData.getAuthor()) ? "" : flowData.getAuthor());
                        GlideUtils.loadCenter(requireContext(), item.getCoverUrl(), holderFlow.mCover);
                    }
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Every item in one list has the same type, so a list never mixes activity and
                // book holders.
                return type;
            }

            @Override
            public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType, View mView) {
                if (viewType == 0) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_activity_life_home, parent, false);
                    return new LifeItemFragment.ActivityItemHolder(inflate);
                } else {
                    View inflate = LayoutInflater.from(context)
                            .inflate(R.layout.item_life_book_home, parent, false);
                    MediaHomeListActivity.ViewHolderFlow viewHolderFlow = new MediaHomeListActivity.ViewHolderFlow(inflate);
                    int pad = ScreenUtils.dp2px(requireContext(), 10);
                    // If the parent has not been measured yet its width is 0, so the check runs
                    // again on the next holder creation until a real width is stored.
                    if (parentMeasuredWidth <= 0) {
                        parentMeasuredWidth = parent.getMeasuredWidth();
                    }
                    // Sizes three cards across with four gaps: for a 1080px parent and a pad of
                    // 30px, (1080 - 120) / 3 gives 320px per card.
                    viewHolderFlow.cvBook.getLayoutParams().width = (parentMeasuredWidth - pad * 4) / 3;
                    return viewHolderFlow;
                }
            }
        };

        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<ActivityBean, RecyclerView.ViewHolder>() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, int position, ActivityBean data) {
                // The list type tells the router whether to open a book detail or an activity
                // detail.
                RouterUtils.openLifeBookOrActivityDetailActivity(requireContext(), type,
                        data.getActivityId(), data.getActivityType(), data.getExtData());
            }
        });

        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void loadBanner(List<LifeHomePageBean.H5Banner> banners) {
        // Indicator dots appear only when there is more than one banner.
        mXBanner.setPointsIsVisible(banners.size() > 1);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                LifeHomePageBean.H5Banner h5Banner = (LifeHomePageBean.H5Banner) model;
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.load(getActivity(), h5Banner.imgUrl, imageView);
            }
        });

        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                LifeHomePageBean.H5Banner h5Banner = (LifeHomePageBean.H5Banner) model;

                // A banner click does nothing unless its column code maps to a page and it carries
                // a detail id.
                String page = LifeH5Activity.LifePlatform.getPageCode(h5Banner.columnCode);
                if (!TextUtils.isEmpty(h5Banner.detailId) && page != null) {
                    // For a page "p" and a detail id "42" the stored route is "p?id=42"; it is
                    // read later by onGetTempToken.
                    lifeRouter = page + "?id=" + h5Banner.detailId;
                    openNowBook(view);
                }
            }
        });

        // The data is set after the image loader and click listener are in place.
        mXBanner.setBannerData(banners);
    }

    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        if (message.code == LoginEventMessage.CODE.LOGIN) {
            // nothing to refresh on login
        }
    }

    private void getTempToken() {
        if (mPresenter != null) {
            mPresenter.getTempToken();
        }
    }

    private void openNowBook(View view) {
        // Repeated taps on the same view id within the debounce window return here without any
        // action.
        if (AntiShake.debounce(view.getId())) {
            return;
        }

        // When logged out, only the login screen opens; lifeRouter keeps its value, and
        // onLoginStateChanged does not continue the request after login.
        if (!LoginManager.isLogin()) {
            LoginManager.openLoginActivity(requireContext());
        } else {
            getTempToken();
        }
    }

    /**
     * Route appended when opening the platform; null opens it without a sub-page. Written by the
     * card and banner click handlers, read by onGetTempToken.
     */
    private String lifeRouter;

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onLifeHomePageFail(String msg) {
        // Only the retry view is shown on failure; the skeleton is not hidden here.
        mStateView.showRetry();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onLifeHomePage(LifeHomePageBean data) {
        // Null data returns early, leaving the skeleton and state view as they were.
        if (data == null) {
            return;
        }

        if (data.tdBookmark != null) {
            //每日书签
            mTvBookmark.setText(data.tdBookmark.content);
            // The title is shown with a leading dash, as an attribution under the bookmark text.
            mTvBookName.setText("—" + data.tdBookmark.title);
            GlideUtils.loadCenter(getActivity(), data.tdBookmark.imgUrl, mIvBookmark);
        }

        //轮播
        if (data.h5Banner != null && !data.h5Banner.isEmpty()) {
            // Each section is shown only when its list is non-null and non-empty, otherwise it is
            // removed with GONE so it takes no space.
            mCvBanner.setVisibility(View.VISIBLE);
            loadBanner(data.h5Banner);
        } else {
            mCvBanner.setVisibility(View.GONE);
        }

        //书
        if (data.bookList != null && !data.bookList.isEmpty()) {
            mCvBook.setVisibility(View.VISIBLE);
            // The book list shares the same adapter code as activities; its type 1 selects the
            // book card layout.
            bookAdapter.update(data.bookList);
        } else {
            mCvBook.setVisibility(View.GONE);
        }

        //活动
        if (data.activityList != null && !data.activityList.isEmpty()) {
            mCvActivity.setVisibility(View.VISIBLE);
            activityAdapter.update(data.activityList);
        } else {
            mCvActivity.setVisibility(View.GONE);
        }

        // The skeleton is hidden and content shown only after every section has been filled.
        skeleton.hide();
        mStateView.showContent();
    }

    @Override
    public void onActivityListSuccess(List data) {
        // These list, detail and sign-up callbacks hand their data to ActivityViewUpdates instead
        // of updating this screen's views.
        ActivityViewUpdates.showActivityList(this, data);
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean data) {
        ActivityViewUpdates.showActivity(this, data);
    }

    @Override
    public void onMyActivityListSuccess(List data) {
        ActivityViewUpdates.showActivityBanners(this, data);
    }

    @Override
    public void onActivityListFail(String msg) {
        ActivityViewUpdates.showActivityTitle(this, msg);
    }

    @Override
    public void onFail(String msg) {
        // Failures reported through this path use the base fragment's handling unchanged.
        super.onFail(msg);
    }

    @Override
    public void onSignActivitySuccess(PayOrder payOrder) {
        ActivityViewUpdates.showActivityOrder(this, payOrder);
    }

    @Override
    public void onGetTempToken(String token) {
        // A null or empty token ends the flow with no screen opened and no message shown.
        if (!TextUtils.isEmpty(token)) {
            // Opens the NOWBOOK platform with the token and the route chosen by the last card or
            // banner tap.
            RouterUtils.openLifePlatformActivity(requireContext(),
                    LifeH5Activity.LifePlatform.NOWBOOK,
                    token,
                    lifeRouter);
        }
    }
}
