/*
 * Shows one tab's purchased items in a paged list with pull-to-refresh and load-more. newInstance
 * stores a PurchaseTab in the fragment arguments, and onCreate reads it back. loadData then sets
 * up the adapter and the presenter and asks for the first page. pageIndex is shared by the
 * request, refresh, load-more, success and failure paths: it is raised before each request and
 * lowered again when a later page fails or comes back empty. Each row shows cover, title, author
 * and narrator. Except on ebook tabs, it also shows duration and item count, and a tap opens the
 * item's detail page.
 */
package com.quarenex.orangenews.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.utils.ClientUtil;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.presenter.PayPresenter;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PurchaseTab;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.light.uikit.powerfulrecyclerview.DividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.PayViewUpdates;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link PurchaseFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@SuppressLint("NonConstantResourceId")
public class PurchaseFragment extends BaseFragment<PayPresenter> implements PayContract.View {
    /**
     * Bundle key used to store and read back the serialized PurchaseTab.
     */
    private static final String ARG_PURCHASE_TAB = "param1";
    /**
     * Stays null when the fragment has no arguments, and getMediaList then sends no request.
     */
    private PurchaseTab purchaseTab;
    /**
     * Number of the last page requested. It is 0 before the first request, and refresh sets it
     * back to 0.
     */
    private int pageIndex = 0;

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rvList;

    private BaseRecycleAdapter<MediaInfo.MediaData, ViewHolderFlow> adapter;


    /**
     * The pre-increment means the first call and every call after a refresh ask for page 1. Each
     * request asks for 20 items, filtered by the tab's objType and columnCode.
     */
    private void getMediaList() {
        if (purchaseTab != null) {
            mPresenter.getBuyMediaList(++pageIndex, 20, purchaseTab.objType, purchaseTab.columnCode);
        }
    }

    /**
     * Sets up rvList and returns the adapter. The adapter starts with no data and is filled only
     * by onGetBuyMediaListSuccess.
     */
    private BaseRecycleAdapter<MediaInfo.MediaData, ViewHolderFlow> initFlowList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(layoutManager);
        rvList.setItemAnimator(new DefaultItemAnimator());
        DividerDecoration decoration = new DividerDecoration(getContext(),
                1, -1, ScreenUtils.dp2px(getContext(), 15), 0, 0);
        BaseRecycleAdapter<MediaInfo.MediaData, ViewHolderFlow> flowAdapter = new BaseRecycleAdapter<MediaInfo.MediaData, ViewHolderFlow>(getContext(), R.layout.item_media_purchase, null) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolderFlow holder, int position) {
                super.onBindViewHolder(holder, position);

                // Reads the item by the holder's layout position instead of the position argument.
                MediaInfo.MediaData mediaData = getItem(holder.getLayoutPosition());
                GlideUtils.loadCenter(PurchaseFragment.this.getContext(), mediaData.coverUrl, holder.mCover);
                holder.mTitle.setText(mediaData.title);
                holder.mSubtitle.setText(mediaData.subTitle);
                // Clears the text first because holders are reused; without this, a row with no
                // author would keep the previous row's author.
                holder.mAuthor.setText(null);
                if (!TextUtils.isEmpty(mediaData.author)) {
                    holder.mAuthor.setText(getString(R.string.purchase_item_author, mediaData.author));
                }
                holder.mSubtitle.setText(mediaData.subTitle);
                holder.mTalker.setText(null);
                // The narrator name is read from extraData, a JSON string parsed into a second
                // MediaData, and shown only when audioAuthor is not empty.
                if (!TextUtils.isEmpty(mediaData.extraData)) {
                    MediaInfo.MediaData data = JsonParser.parseJsonObject(mediaData.extraData, MediaInfo.MediaData.class);
                    if (!TextUtils.isEmpty(data.audioAuthor)) {
                        holder.mTalker.setText(getString(R.string.purchase_item_talker, data.audioAuthor));
                    }
                }

                // Ebook rows hide the count with INVISIBLE, which keeps its space in the layout.
                // Other tabs show the duration and the item count.
                if (!MediaInfo.ColumnCode.ebook.name().equals(purchaseTab.columnCode)) {
                    // The duration is in seconds and the formatter takes milliseconds, so 90
                    // becomes 90000L. The long multiply avoids int overflow for long durations.
                    String duration = ClientUtil.time2String(mediaData.duration * 1000L) + " / ";
                    // Course rows use the course_num string and all other non-ebook rows use
                    // media_num, each filled with itemCount.
                    if (MediaInfo.ColumnCode.course.name().equals(purchaseTab.columnCode)) {
                        duration = duration + getString(R.string.course_num, mediaData.itemCount);
                    } else {
                        duration = duration + getString(R.string.media_num, mediaData.itemCount);
                    }
                    holder.mItemCount.setText(duration);
                    holder.mItemCount.setVisibility(View.VISIBLE);
                } else {
                    holder.mItemCount.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public ViewHolderFlow onCreateVH(ViewGroup parent, int viewType, View view) {
                return new ViewHolderFlow(view);
            }
        };
        flowAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MediaInfo.MediaData, ViewHolderFlow>() {
            @Override
            public void onClick(ViewHolderFlow holder, int position, MediaInfo.MediaData item) {
                String columnCode = item.columnCode;
                // Items of objType medialist open the detail page with the COLUMN media type in
                // place of their own columnCode, and other items pass their columnCode unchanged.
                if (MediaInfo.ObjType.medialist.name().equals(item.objType)) {
                    columnCode = MediaInfo.MediaType.COLUMN.name();
                }
                RouterUtils.openMediaDetailActivity(getContext(), item.objId, columnCode);

            }
        });
        rvList.setAdapter(flowAdapter);
        return flowAdapter;
    }

    /**
     * The tab goes into the arguments bundle, not a field, so it comes back when the system
     * recreates the fragment.
     */
    public static PurchaseFragment newInstance(PurchaseTab tab) {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PURCHASE_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_purchase;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            purchaseTab = (PurchaseTab) getArguments().getSerializable(ARG_PURCHASE_TAB);
        }
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        smartRefreshLayout = root.findViewById(R.id.refresh_layout);
        rvList = root.findViewById(R.id.rv_list);


    }

    /**
     * The adapter must exist before the first response arrives, and the presenter must be attached
     * before getMediaList uses it, so this order matters.
     */
    @Override
    public void loadData() {
        adapter = initFlowList();
        mPresenter = new PayPresenter(getContext());
        mPresenter.attachView(this);
        getMediaList();
        // Refresh sets the counter to 0 so the next request asks for page 1, and the success
        // callback then replaces the list.
        smartRefreshLayout.setOnRefreshListener(v -> {
            pageIndex = 0;
            getMediaList();
        });
        smartRefreshLayout.setOnLoadMoreListener(v -> {
            getMediaList();
        });
    }

    /**
     * Stops both spinners. Above page 1 it also undoes the increment, so after a failed page 3 the
     * next load-more asks for page 3 again.
     */
    @Override
    public void onFail(String reason) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (pageIndex > 1) {
            pageIndex--;
        }

    }

    @Override
    public void onGetCoinAccountSuccess(CoinAccount coinAccount) {
        PayViewUpdates.showCoinAccount(this, coinAccount);
    }

    @Override
    public void onGetCoinConfigSuccess(List coinConfigList) {
        PayViewUpdates.showBuyList(this, coinConfigList);
    }

    @Override
    public void onBuyCoinSuccess(CoinBuyResult coinBuyResult) {
        PayViewUpdates.showCoinBuyResult(this, coinBuyResult);
    }

    @Override
    public void onPayResultSuccess(CoinBuyResult payPayPalResult) {
        PayViewUpdates.showCoinBuyFinished(this, payPayPalResult);
    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean records) {
        PayViewUpdates.showRechargeHistory(this, records);
    }

    @Override
    public void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail buyOrderDetail) {
        PayViewUpdates.showBuyOrderDetail(this, buyOrderDetail);
    }

    /**
     * Both spinners are stopped before anything else, so they end even when the result is null.
     */
    @Override
    public void onGetBuyMediaListSuccess(BuyMediaList result) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (result != null) {
            // Page 1 replaces the list, while later pages are appended. An empty later page moves
            // the counter back, so load-more past the end keeps asking for the same page.
            if (pageIndex == 1) {
                adapter.update(result.records);
            } else {
                adapter.addMoreData(result.records);
                if (result.records.isEmpty()) {
                    pageIndex--;
                }
            }
        }
    }

    @Override
    public void onBuyMediaSuccess(MediaInfo.MediaData result) {
        PayViewUpdates.showMediaData(this, result);
    }

    @Override
    public void onIsMediaBuySuccess(List result) {
        PayViewUpdates.showPayList(this, result);
    }

    @Override
    public void onIsMediaFreeSuccess(String result) {
        PayViewUpdates.showPayMessage(this, result);
    }

    /**
     * Hands this fragment to BaseViewBinder.bindBaseView.
     */
    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }


    /**
     * Holds the row views from item_media_purchase, looked up once per holder so binding does not
     * search the view tree again.
     */
    public static class ViewHolderFlow extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mSubtitle;
        public ImageView mCover;
        public TextView mRight;
        public TextView mAuthor;
        public TextView mTalker;
        public TextView mItemCount;

        public ViewHolderFlow(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_title);
            mCover = view.findViewById(R.id.iv_cover);
            mSubtitle = view.findViewById(R.id.tv_subtitle);
            mAuthor = view.findViewById(R.id.tv_author);
            mTalker = view.findViewById(R.id.tv_talker);
            mItemCount = view.findViewById(R.id.tv_item_count);
            mRight = view.findViewById(R.id.tv_right);
        }
    }
}
