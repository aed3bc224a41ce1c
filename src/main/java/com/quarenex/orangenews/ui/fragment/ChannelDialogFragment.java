/*
 * Runs the channel-management dialog: a draggable grid of the user's selected and unselected
 * channels, a grid of up to eight ad entries, and a tab strip whose tabs swap in a grid of child
 * channels. On view creation a HomePresenter is built and attached, the user grid is filled from
 * AppChannelHelper, and two presenter requests are sent. Their results come back through the
 * HomeContract.View callbacks, which fill the ad and tab grids. Drag callbacks from
 * ItemDragHelperCallBack and ChannelAdapter reorder mDatas in place, mark isChange, and forward
 * positions to the OnChannelListener after stripping the header rows.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.AppChannelHelper;
import com.quarenex.orangenews.base.BaseDialogFragment;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.listener.ItemDragHelperCallBack;
import com.quarenex.orangenews.listener.OnChannelDragListener;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.view.RecycleGridDivider;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.adapter.ChannelAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;

/**
 * 频道列表的Fragment，其中ChannelAdapter采用多type条目形式展示，一些限制是通过GridLayoutManager.SpanSizeLookup实现的
 */
public class ChannelDialogFragment extends BaseDialogFragment<HomePresenter> implements OnChannelDragListener, HomeContract.View {
    private View iconCollapse;
    ImageView channelRight;
    RecyclerView mRecyclerView;
    RecyclerView mRvAdList;

    RecyclerView rvList;
    MagicIndicator mMagicIndicator;
    View mAdTop;


    /**
     * Flat list behind the user channel grid, in this order: the "my channels" header (type 1),
     * selected channels (type 3), the "add channel" header (type 2), then unselected channels
     * (type 4).
     */
    private List<Channel> mDatas = new ArrayList<>();
    private List<Channel> selectedDatas;
    private ItemTouchHelper mHelper;
    private ChannelAdapter mAdapter;
    private OnChannelListener mOnChannelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private BaseRecycleAdapter<Channel, ViewHolderTab> tabChannelAdapter;
    /**
     * 是否有改变频道
     */
    private boolean isChange = false;
    private HomePresenter homePresenter;
    private BaseRecycleAdapter<AppAdBean, ViewHolderN> adAdapter;

    public ChannelDialogFragment() {
    }

    /**
     * Both lists go into the Bundle through a Serializable cast, so a List implementation that is
     * not Serializable fails here with a ClassCastException.
     */
    public static ChannelDialogFragment newInstance(List<Channel> dataSelected, List<Channel> dataUnselected) {
        ChannelDialogFragment channelFragment = new ChannelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataSelected", (Serializable) dataSelected);
        bundle.putSerializable("dataUnselected", (Serializable) dataUnselected);
        channelFragment.setArguments(bundle);
        return channelFragment;
    }

    public static ChannelDialogFragment newInstance() {
        return new ChannelDialogFragment();
    }

   
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be attached before initChannel runs, because initChannel sends the
        // requests whose results arrive through this view's callbacks.
        homePresenter = new HomePresenter(getContext());
        homePresenter.attachView(this);
        initChannel();
        iconCollapse.setOnClickListener(v -> onViewClicked(v));
    }

    private void initChannel() {
        initUserChannel();
        // adAdapter is assigned before getAppChannelAd is called, so getAppChannelAdSuccess always
        // has an adapter to update.
        adAdapter = initNineList(mRvAdList);
        homePresenter.getAppChannelAd();
        homePresenter.getChannelTagList();
    }

    /**
     * Builds a four-column grid with 10dp gaps and attaches it to the given RecyclerView; tapping
     * an entry hands its AppAdBean to RouterUtils.openChannelOrTag.
     */
    private BaseRecycleAdapter<AppAdBean, ViewHolderN> initNineList(RecyclerView recyclerView) {
        //应用宫格Adapter
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置item之间的间隔
        recyclerView.addItemDecoration(new RecycleGridDivider(ScreenUtils.dp2px(getContext(), 10)));
        BaseRecycleAdapter<AppAdBean, ViewHolderN> adapter = new BaseRecycleAdapter<AppAdBean, ViewHolderN>(getContext(), R.layout.item_channel_n) {

            @Override
            public int getItemCount() {
                // Caps the grid at two rows of four: with 11 ads it reports 8, and with 5 ads it
                // reports 5.
                return super.getItemCount() > 8 ? 8 : super.getItemCount();
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolderN holder, int position) {
                super.onBindViewHolder(holder, position);
                // Reads the item at the holder's layout position, not the position argument passed
                // in.
                AppAdBean item = getItem(holder.getLayoutPosition());
                holder.mTitle.setText(item.getAdName());
                GlideUtils.loadRound(ChannelDialogFragment.this.getContext(), item.getImage_url(), holder.mCover);
            }

            @Override
            public ViewHolderN onCreateVH(ViewGroup viewGroup, int type, View itemView) {
                return new ViewHolderN(itemView);
            }
        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<AppAdBean, ViewHolderN>() {
            @Override
            public void onClick(ViewHolderN holder, int position, AppAdBean data) {
                RouterUtils.openChannelOrTag(ChannelDialogFragment.this.getContext(), data);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Caller guarantees channelList is non-empty, since entry 0 is read unconditionally at the end
     * to fill the grid.
     */
    private void initTabChannel(final List<Channel> channelList) {
        CommonNavigator mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtils.dip2Px(1));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final Channel section = channelList.get(index);
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.titleTextColor));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_them_orange));
                titleView.setText(section.channelName);

                titleView.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the tapped tab by hand with a zero scroll offset, then replaces
                        // the grid contents with that channel's children.
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                        // tabChannelAdapter is a field assigned further down in this method, and
                        // it is set by the time any tab can be tapped.
                        tabChannelAdapter.update(channelList.get(index).childrenList);
                    }
                });
                return titleView;
            }
        });

        mMagicIndicator.setNavigator(mCommonNavigator);
        // Marks tab 0 as selected so the indicator matches the grid, which starts with channel 0's
        // children.
        mMagicIndicator.onPageSelected(0);
        mMagicIndicator.onPageScrolled(0, 0, 0);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvList.setLayoutManager(mGridLayoutManager);
        tabChannelAdapter = new BaseRecycleAdapter<Channel, ViewHolderTab>(getContext(), R.layout.item_channel) {
            @Override
            public void onBindViewHolder(ViewHolderTab holder, int position) {
                super.onBindViewHolder(holder, position);
                final Channel section = getItem(position);
                holder.mTitle.setText(section.channelName);
            }

            @Override
            public ViewHolderTab onCreateVH(ViewGroup viewGroup, int type, View itemView) {
                return new ViewHolderTab(itemView);
            }
        };
        tabChannelAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<Channel, ViewHolderTab>() {
            @Override
            public void onClick(ViewHolderTab holder, int position, Channel data) {
                // Opens the tapped child channel using its name, id and parent id.
                RouterUtils.openChannelActivity(ChannelDialogFragment.this.getContext(), data.channelName, data.channelId, data.parentId);
            }
        });
        rvList.setAdapter(tabChannelAdapter);
        List<Channel> channel = channelList.get(0).childrenList;
        tabChannelAdapter.update(channel);
    }

    /**
     * Builds mDatas from AppChannelHelper and wires the grid, span sizes and drag support.
     */
    private void initUserChannel() {
        //添加分组条目数据
        mDatas.add(new Channel(1, "我的频道", "（長按可編輯排序）", "", ""));
        List<Channel> myChannelList = AppChannelHelper.getUserAllChannel();
        selectedDatas = AppChannelHelper.getSelectedChannel();
        // Drops selected channels that are not in the user's full channel list; i is stepped back
        // after each removal so the element that shifts into slot i is still checked.
        for (int i = 0; i < selectedDatas.size(); i++) {
            if (!myChannelList.contains(selectedDatas.get(i))) {
                selectedDatas.remove(selectedDatas.get(i));
                i--;
            }
        }

        List<Channel> unselected = AppChannelHelper.getUnSelectedChannel();
        //已选频道
        setDataType(selectedDatas, 3);
        //未选频道
        setDataType(unselected, 4);
        mDatas.addAll(selectedDatas);
        mDatas.add(new Channel(2, "添加频道", "（點擊新增）", "", ""));
        mDatas.addAll(unselected);
        mAdapter = new ChannelAdapter(mDatas, channelRight);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows take the full four-column width. For example, with 3 selected
                // channels, positions 0 and 4 are headers spanning 4 columns and every other row
                // spans 1.
                int viewType = mAdapter.getItemViewType(position);
                // 只有Item的类型是MyChannel或OtherChannel是才1，其他都是占4列
                return (viewType == 3 ||
                        viewType == 4) ? 1 : 4;
            }
        });
        ItemDragHelperCallBack helperCallBack = new ItemDragHelperCallBack(this);
        mHelper = new ItemTouchHelper(helperCallBack);
        // Attaching the ItemTouchHelper after the drag listener is set lets drags that
        // ChannelAdapter starts reach onStarDrag, which calls mHelper.startDrag.
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnChannelDragListener(this);
        mHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Moves one entry within mDatas and notifies only that move, keeping the adapter's positions
     * in step with the list; any such move marks the channels as changed.
     */
    private void onMove(int starPos, int endPos) {
        Channel temp = mDatas.get(starPos);
        //直接移动数据
        mDatas.remove(starPos);
        mDatas.add(endPos, temp);
        mAdapter.notifyItemMoved(starPos, endPos);
        isChange = true;
    }

    @Override
    @Nullable
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root view is returned detached for BaseDialogFragment
        // to place.
        View contentView = inflater.inflate(R.layout.fragment_channel, null);
        iconCollapse = contentView.findViewById(R.id.icon_collapse);
        channelRight = contentView.findViewById(R.id.icon_channel_right);
        mRecyclerView = contentView.findViewById(R.id.recyclerView);
        mRvAdList = contentView.findViewById(R.id.rv_ad_list);
        rvList = contentView.findViewById(R.id.rv_list);
        mMagicIndicator = contentView.findViewById(R.id.magic_indicator);
        mAdTop = contentView.findViewById(R.id.ll_channel_ad_top);
        mMagicIndicator = contentView.findViewById(R.id.magic_indicator);
        // When AppManager.IS_PAGE_GRAY contains "1", the whole dialog is rendered gray.
        if (AppManager.IS_PAGE_GRAY.contains("1")) {
            AppManager.setViewGray(contentView);
        }
        return contentView;
    }

    /**
     * Reports whether any drag was started or any item was moved while the dialog was open.
     */
    public boolean isChange() {
        return isChange;
    }

    /**
     * Position 0 is the "my channels" header and position 1 is the first selected channel, so a
     * drag from or onto either position is ignored.
     */
    @Override
    public void onItemMove(int starPos, int endPos) {
        //判断移动的是否是“我的频道”或“其他频道”
        if (starPos < 2 || endPos < 2) {
            return;
        }
        if (mOnChannelListener != null) {
            // The listener gets positions without the header row: a move from 3 to 5 is reported
            // as 2 to 4.
            mOnChannelListener.onItemMove(starPos - 1, endPos - 1);
        }
        onMove(starPos, endPos);
    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        // The move is applied first, so getMyChannelSize below is read after the item has already
        // changed place; for start 9, end 4 and a size of 6, the listener gets 2 and 3.
        onMove(starPos, endPos);
        if (mOnChannelListener != null) {
            mOnChannelListener.onMoveToMyChannel(starPos - 1 - mAdapter.getMyChannelSize(), endPos - 1);
        }
    }

    @Override
    public void onMoveToOtherChannel(int starPos, int endPos) {
        // As in onMoveToMyChannel, the data moves before the offsets are computed: for start 3,
        // end 8 and a size of 4, the listener gets 2 and 2.
        onMove(starPos, endPos);
        if (mOnChannelListener != null) {
            mOnChannelListener.onMoveToOtherChannel(starPos - 1, endPos - 2 - mAdapter.getMyChannelSize());
        }
    }

    @Override
    public void onStarDrag(BaseViewHolder baseViewHolder) {
        KLog.i("开始拖动");
        mHelper.startDrag(baseViewHolder);
        // Starting a drag counts as a change even if the item is dropped back in place.
        isChange = true;
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void getAppAdSuccess(AppAdBean data) {
        HomeViewActions.showAppAd(this, data);
    }

    @Override
    public void getAppChannelAdSuccess(List<AppAdBean> data) {
        // The ad header block is shown only when there is at least one ad, but the list, even
        // null, is still passed to the adapter.
        if (data == null || data.isEmpty()) {
            mAdTop.setVisibility(View.GONE);
        } else {
            mAdTop.setVisibility(View.VISIBLE);
        }
        adAdapter.update(data);
    }

    @Override
    public void getAppChannelSuccess(AppChannel data) {
        HomeViewActions.showChannel(this, data);
    }

    @Override
    public void getChannelTagListSuccess(List<Channel> data) {
        // initTabChannel is only called with a non-empty list, which meets its need for an entry
        // 0.
        if (data != null && !data.isEmpty()) {
            initTabChannel(data);
        }

    }

    @Override
    public void getPreloadAdSuccess(List data) {
        HomeViewActions.showRecommendations(this, data);
    }

    @Override
    public void onFail(String errorMsg) {

    }

    @Override
    public void onVersonSuccess(AppVerson appVerson) {
        HomeViewActions.showAppVersion(this, appVerson);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void onHotDataSuccess(List topics) {
        HomeViewActions.showTopics(this, topics);
    }

    /**
     * Holder for the child-channel grid cells; the delete icon from the shared item_channel layout
     * is always hidden here.
     */
    public static class ViewHolderTab extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public View mIvDel;

        public ViewHolderTab(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.tvChannel);
            mIvDel = view.findViewById(R.id.ivDelete);
            mIvDel.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for an ad cell, holding the ad name and a rounded cover image loaded by Glide.
     */
    public static class ViewHolderN extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mCover;

        public ViewHolderN(View view) {
            super(view);
            mTitle = (TextView) view.findViewById(R.id.tv_ad);
            mCover = (ImageView) view.findViewById(R.id.iv_cover);
        }
    }

    /**
     * Receives reorder, add, remove and click events with header-adjusted positions; when it is
     * null, only the local list is changed.
     */
    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.mOnChannelListener = onChannelListener;
    }

    /**
     * Stored separately and called from onDismiss after the base class handles the dismissal.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    private void setDataType(List<Channel> data, int type) {
        // Sets the grid view type on every element; an empty list leaves nothing to change.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setItemType(type);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onChannelItemClick(int position) {
        // The dialog closes on a channel tap only when a listener is registered to receive it.
        if (mOnChannelListener != null) {
            mOnChannelListener.onItemClick(position);
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending presenter requests and detaches the view so that no callback reaches
        // this fragment after it is destroyed; the null check covers a fragment destroyed before
        // onViewCreated ran.
        if (homePresenter != null) {
            homePresenter.onUnsubscribe();
            homePresenter.detachView();
        }
    }

    public void onViewClicked(View view) {
        // Only the collapse icon is wired to this handler, and it closes the dialog.
        switch (view.getId()) {
            case R.id.icon_collapse:
                dismiss();
                break;
        }
    }

}
