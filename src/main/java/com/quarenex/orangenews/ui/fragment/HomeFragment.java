/*
 * Hosts the home screen: a ViewPager of NewsListFragment pages, one per selected channel from
 * AppChannelHelper, with a MagicIndicator tab strip bound to the pager. initView fetches hot
 * search keywords and builds pages from locally stored channels. It then starts a chain: tag list,
 * then getChannelTagListSuccess saves and requests user channels, then getAppChannelSuccess saves
 * and may rebuild. The channel dialog's callbacks move, add or remove entries in
 * AppChannelHelper's selected list and in mChannelFragments together, because every lookup assumes
 * index i in both lists is the same channel. initData separately fetches the page-gray config.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.AppChannelHelper;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.listener.DoubleClickListener;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.listener.eventBus.UpdateViewEventMessage;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.model.event.TabRefreshEvent;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.ui.adapter.ChannelPagerAdapter;
import com.quarenex.orangenews.ui.widget.NoticeView;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;
import unnamed.InviteGiftViewUpdates;

/**
 * Receives OnChannelListener callbacks from ChannelDialogFragment, which is registered with this
 * fragment in onViewClick.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements OnChannelListener, HomeContract.View, InviteGiftContract.View {
    ViewPager mVpContent;
    XTabLayout mTabChannel;
    private View mLlSearchContainer;
    View mIvLogo;
    /**
     * Kept parallel to AppChannelHelper.getSelectedChannel(): switchTab, getCurrentChannelCode and
     * the move callbacks all index both lists with the same position.
     */
    private List<NewsListFragment> mChannelFragments = new ArrayList<NewsListFragment>();//首页的frament
    private ChannelPagerAdapter mChannelPagerAdapter;
    ChannelDialogFragment dialogFragment;
    private Gson mGson = new Gson();
    MagicIndicator mMagicIndicator;
    View tvHomeAddress;
    NoticeView tvSearch;
    /**
     * The same list object is handed to tvSearch, so tvSearch.getCurrentIndex() indexes straight
     * into it when search is opened.
     */
    private List<SearchHotBean> hotList = new ArrayList<>();
    View ivOperation;
    private InviteGiftPresenter inviteGiftPresenter;
    @Override
    public int provideContentViewId() {
        return R.layout.fragment_home;
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        mIvLogo = view.findViewById(R.id.iv_logo);
        mLlSearchContainer = view.findViewById(R.id.ll_search_container);
        mTabChannel = view.findViewById(R.id.tab_channel);
        tvSearch = view.findViewById(R.id.tv_search);
        tvHomeAddress = view.findViewById(R.id.tv_home_address);
        mVpContent = view.findViewById(R.id.home_vp_content);
        mMagicIndicator = view.findViewById(R.id.stickyNavView);
        ivOperation = view.findViewById(R.id.iv_operation);
        // The presenter is attached before any request is made, so the responses can call back
        // into this view.
        mPresenter = new HomePresenter(getActivity());
        mPresenter.attachView(this);
        ParamsMap pairs = new ParamsMap(HttpType.GET);
        // Only recommended keywords are requested; the result arrives in onHotDataSuccess.
        pairs.add("isRecommend", "1").end();
        mPresenter.getHotData(pairs);
        // Local channel data is set up first so pages can be built right away from stored
        // channels. getChannelTagList then starts the network refresh, which may rebuild the pages
        // later.
        AppChannelHelper.initChannelData();//初始化本地频道数据
        initChannelData();//初始化本地频道个数，初始产生频道的fragment
        mPresenter.getChannelTagList();//频道列表
        tvHomeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        ivOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        mLlSearchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any keyword arrives, search opens with an empty string. Once
                // onHotDataSuccess has run, the list always holds at least the fallback entry.
                if (hotList.isEmpty())
                    RouterUtils.openSearchActivity(requireContext(), "");
                else
                    RouterUtils.openSearchActivity(requireContext(), hotList.get(tvSearch.getCurrentIndex()).getKeywordName());
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Uses the joConfigGetHandler handler with cfgKey app_page_gray; the answer is handled in
        // onInviteGiftSuccess.
        inviteGiftPresenter = new InviteGiftPresenter(getContext());
        inviteGiftPresenter.attachView(this);
        ParamsMap pairs = new ParamsMap(HttpType.GET);
        pairs.setHandlerName("joConfigGetHandler");
        pairs.add("cfgKey", "app_page_gray").end();
        inviteGiftPresenter.getInviteGiftIndex(pairs);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            //释放播放的视频,避免隐藏后继续播放视频
            AliyunVodPlayerHelper.create(getActivity()).onReset();
            // Besides resetting the shared player, this broadcasts ITEM_PLAY_VIDEO_HIDE so
            // subscribed list items can update their playing state.
            EventBus.getDefault().post(UpdateViewEventMessage.create(UpdateViewEventMessage.CODE.ITEM_PLAY_VIDEO_HIDE));
        }
    }
    //初始化频道数据
    private void initChannelData() {
        initChannelFragments();

    }

    /**
     * Rebuilds every page from the current selected channels. The adapter is created only on the
     * first call. Later calls refill the same list object that was passed to it and call
     * notifyDataSetChanged. The offscreen limit is taken once from the page count at that first
     * build and is not changed on later rebuilds.
     */
    private void initChannelFragments() {
        KLog.e("initChannelFragments");
        mChannelFragments.clear();
        List<Channel> channelList = AppChannelHelper.getSelectedChannel();
        for (int i = 0; i < channelList.size(); i++) {
            NewsListFragment fragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("channelCode", channelList.get(i).channelCode);
            bundle.putString("channelType", channelList.get(i).channelType);
            fragment.setArguments(bundle);
            mChannelFragments.add(fragment);
        }
        if (mChannelPagerAdapter == null) {
            mChannelPagerAdapter = new ChannelPagerAdapter(mChannelFragments, channelList, getChildFragmentManager());
            mVpContent.setAdapter(mChannelPagerAdapter);
            mVpContent.setOffscreenPageLimit(mChannelFragments.size());
        }
        // Tabs are set up after the pages exist, so the indicator and the pager agree on the
        // count.
        initTabChannel(channelList);
        mChannelPagerAdapter.notifyDataSetChanged();
    }

    CommonNavigator commonNavigator;

    private void initTabChannel(List<Channel> channelList) {
            // getCount and getTitleView read the channelList captured when the navigator was first
            // built, so later calls only ask the navigator to redraw from that list.
            if (commonNavigator != null) {
                commonNavigator.notifyDataSetChanged();
                return;
            }
        commonNavigator = new CommonNavigator(requireContext());
        // With adjust mode off, tabs keep their natural width and the strip scrolls, instead of
        // being squeezed to fit the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_WRAP_CONTENT, the underline is as wide as the title text rather than
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                Channel channel = channelList.get(index);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.titleTextColor)); //设置第一次没有点击未选中状态下的颜色，这里可以设置渐变颜色
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.titleTextColor)); //设置被选中的颜色，如果把这一行注释掉，就会采用setNormalColor设置的颜色
                colorTransitionPagerTitleView.setText(channel.channelTitle);//设置栏目名字
                colorTransitionPagerTitleView.setTextColor(ContextCompat.getColor(context,R.color.titleTextColor));
                // Both single and double taps switch to this tab; only the double tap asks the
                // visible page to reload.
                colorTransitionPagerTitleView.setOnClickListener(new DoubleClickListener() {
                    @Override
                    public void onDoubleClick(View v) {
                        switchTab(index, true);//双击刷新
                    }

                    @Override
                    public void onSingleClick(View v) {
                        switchTab(index, false);//单击不刷新
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's position and selection in step with pager scrolling and
        // page changes.
        ViewPagerHelper.bind(mMagicIndicator, mVpContent);
    }

    /**
     * Removes the item and then inserts it, so `to` is an index into the shortened list. Example:
     * [A,B,C,D] with form=1 and to=3 becomes [A,C,D] and then [A,C,D,B]. With form=3 and to=0 it
     * becomes [D,A,B,C]. An index out of range throws IndexOutOfBoundsException.
     */
    private void listMove(List mData, int form, int to) {
        // 将数据从 form 位置移到 to 位置
        Object item = mData.get(form);
        mData.remove(form);
        mData.add(to, item);

    }

    private void postTabRefreshEvent(String channelCode) {
        // A null or empty code posts no event, so no page is told to reload.
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        TabRefreshEvent event = new TabRefreshEvent();
        event.setChannelCode(channelCode);
        EventBus.getDefault().post(event);
    }

    private void switchTab(int index, boolean refresh) {
        // The index is checked against the fragment count, so positions outside 0..size-1 are
        // ignored without any effect.
        if (index >= 0 && index < mChannelFragments.size() && mVpContent != null) {
            // Posting defers the switch to the pager's message queue, so it runs after pending
            // layout and adapter updates, such as a rebuild that was just triggered.
            mVpContent.post(new Runnable() {
                @Override
                public void run() {
                    mVpContent.setCurrentItem(index);
                    if (refresh) {
                        // The current item is read back after setCurrentItem, and the refresh is
                        // posted only if that page's fragment is actually visible.
                        NewsListFragment fragment = mChannelFragments.get(mVpContent.getCurrentItem());
                        // The channel is taken from the selected list at the same index as the
                        // fragment, which relies on the two lists staying parallel.
                        Channel channel = AppChannelHelper.getSelectedChannel().get(mVpContent.getCurrentItem());
                        if (fragment.isVisible()) { // 在当前栏目
                            postTabRefreshEvent(channel.channelCode);
                        }
                    }
                }
            });

        }
    }

    @Override
    public void getAppAdSuccess(AppAdBean data) {
        HomeViewActions.showAppAd(this, data);
    }

    @Override
    public void getAppChannelAdSuccess(List banners) {
        HomeViewActions.showBanners(this, banners);
    }

    @Override
    public void getAppChannelSuccess(AppChannel data) {
        // The user's channels are saved first, and initChannelData is rerun on the updated data;
        // the pages are rebuilt only when it returns false.
        AppChannelHelper.saveUserDisplayChannelList(data.getUserHaveJcChannelList());
        boolean init = AppChannelHelper.initChannelData();
        if (!init) {
            initChannelFragments();
        }
    }

    @Override
    public void getChannelTagListSuccess(List<Channel> data) {
        AppChannelHelper.saveSysChannelList(data);//保存本地数据
        // The user channel list is requested only after the system list has been saved, so the two
        // saves happen in that order.
        mPresenter.getAppChannel();
    }

    public String getCurrentChannelCode() {
        String name = null;
        // Returns null when the pager is not set up or no channel is selected. Otherwise it
        // returns the code at the pager's current index in the selected list.
        if (mVpContent != null && !AppChannelHelper.getSelectedChannel().isEmpty()) {
            int index = mVpContent.getCurrentItem();
            Channel channel = AppChannelHelper.getSelectedChannel().get(index);
            name = channel.channelCode;
        }
        return name;
    }

    @Override
    public void getPreloadAdSuccess(List objs) {
        HomeViewActions.showRecommendations(this, objs);
    }

    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onHotDataSuccess(List<SearchHotBean> searchHots) {
        // New keywords are appended to any already held. A null response leaves the list as it is.
        if (searchHots != null)
            hotList.addAll(searchHots);
        // The app name is used as a fallback entry, so the notice view always has something to
        // show and the search click can always index into the list.
        if (hotList.isEmpty()) {
            SearchHotBean optional = new SearchHotBean();
            optional.setKeywordName(getString(R.string.app_name));
            hotList.add(optional);
        }
        tvSearch.setNoticeList(hotList);
        tvSearch.start();
    }

    @Override
    public void onCommandListSuccess(MineIntegralListBean bean) {
        InviteGiftViewUpdates.showIntegralList(this, bean);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onVersonSuccess(AppVerson bean) {
        HomeViewActions.showAppVersion(this, bean);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 is not a channel, so dialog positions are shifted down by one: position 3
        // switches to tab 2 with a refresh.
        if (position > 0) {
            //切换栏目频道
            switchTab(position - 1, true);
        }
    }

    @Override
    public void onItemMove(int moveSelectedPostition, int switchSelectedPostition) {
        //移动数据

        List<Channel> channels = AppChannelHelper.getSelectedChannel();
        List<NewsListFragment> fragments = mChannelFragments;
        listMove(channels, moveSelectedPostition, switchSelectedPostition);
        listMove(fragments, moveSelectedPostition, switchSelectedPostition);
        AppChannelHelper.saveCurrentChannel();
    }

    @Override
    public void onMoveToMyChannel(int starPos, int endPos) {
        // moveToChannel returns the channel that moved into the selected list. Its new page is
        // appended at the end of mChannelFragments and the adapter is notified.
        Channel channel = AppChannelHelper.moveToChannel(starPos, endPos, true);
        AppChannelHelper.saveCurrentChannel();
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channel.channelCode);
        bundle.putString("channelType", channel.channelType);
        fragment.setArguments(bundle);
        mChannelFragments.add(fragment);
        mChannelPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMoveToOtherChannel(int starPos, int endPos) {
        AppChannelHelper.moveToChannel(starPos, endPos, false);
        // The page at starPos is dropped, the same position the channel leaves in the selected
        // list, so both lists shrink together.
        mChannelFragments.remove(starPos);
        mChannelPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInviteGiftSuccess(InviteGiftBean data) {
        // Only the app_page_gray response is handled. Its value is stored on AppManager and
        // applied to the activity. When the value contains "2" or "7" and there is more than one
        // page, the first page's view is also grayed.
        if (data != null && "app_page_gray".equals(data.getCfgKey())) {//查询灰色状态接口信息
            AppManager.IS_PAGE_GRAY = data.getCfgValue();
            AppManager.setPageGray(getActivity());
            if ((AppManager.IS_PAGE_GRAY.contains("2") || AppManager.IS_PAGE_GRAY.contains("7")) && mChannelFragments.size() > 1) {
                AppManager.setViewGray(mChannelFragments.get(0).getView());
            }
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_operation:
                // The dialog is looked up by the tag "CHANNEL" first, so tapping again while it is
                // showing does not add a second one.
                dialogFragment = (ChannelDialogFragment) getChildFragmentManager().findFragmentByTag("CHANNEL");
                if (dialogFragment == null) {
                    dialogFragment = ChannelDialogFragment.newInstance();
                    dialogFragment.setOnChannelListener(this);
                    dialogFragment.show(getChildFragmentManager(), "CHANNEL");//将fragment加到本地管理控制器，对应本页面的viewpager fragment管理器
                    dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Pages are rebuilt only if this fragment is still visible and the
                            // dialog reports a change; the player is reset first so no video keeps
                            // playing in a discarded page.
                            if (isVisible() && dialogFragment.isChange()) {
                                AliyunVodPlayerHelper.create(getContext()).onReset();
                                initChannelFragments();
                            }
                        }
                    });
                }
                break;
            case R.id.tv_home_address:
                // Picking an area requires login. A logged-out user is sent to login and no dialog
                // opens.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                AreaDialogFragment.newInstance().show(getChildFragmentManager(), "LOGIN");
                break;
        }

    }

    public void setCurrentChannelCode(String channelCode) {
        // The index stays -1 when the code is empty or matches no selected channel; in that case
        // no tab is switched.
        int index = -1;
        if (!TextUtils.isEmpty(channelCode)) {
            for (Channel channel : AppChannelHelper.getSelectedChannel()) {
                if (channel.channelCode.equals(channelCode)) {
                    index = AppChannelHelper.getSelectedChannel().indexOf(channel);
                }
            }
        }

        if (mTabChannel != null && index != -1) {
            switchTab(index, true);
        }
        // The channel dialog is closed if it is visible, whether or not a matching channel was
        // found.
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the rotating keyword view stops while the screen is
        // not in the foreground.
        tvSearch.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        tvSearch.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The invite presenter is unsubscribed and detached, so no config response arrives after
        // destruction.
        if (inviteGiftPresenter != null) {
            inviteGiftPresenter.onUnsubscribe();
            inviteGiftPresenter.detachView();
        }
        mChannelFragments.clear();
        // A channel dialog that is still showing is dismissed, and the page list is cleared with
        // the host.
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
            dialogFragment.onDestroy();
        }
    }

    boolean isFirstLoad = true;
}
