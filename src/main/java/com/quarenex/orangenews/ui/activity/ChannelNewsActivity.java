/*
 * Shows one channel's news as swipeable tabs, one tab per sibling sub-channel under a shared
 * parent channel. initView reads the channel ids from the intent, attaches a NewsListPresenter and
 * a HomePresenter, works out the parent id and asks for that parent's child channel list.
 * getChannelTagListSuccess turns the reply into a tab list that begins with a "全部" (all) entry. It
 * then hands that list to initTabChannel, which links a MagicIndicator tab strip to a ViewPager2
 * of ChannelNewsFragment pages so each follows the other, and opens on the tab whose id equals
 * channelId. The other contract callbacks pass their results straight to the static helpers in
 * NewsListViewUpdates or HomeViewActions.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.dao.ChannelAdDao;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseVpAdapter;
import com.quarenex.orangenews.ui.fragment.ChannelNewsFragment;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.light.uikit.TipView;

import java.util.ArrayList;
import java.util.List;

import mobile.yy.com.nestedtouch.StickyNestedLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import per.goweii.swipeback.SwipeBackDirection;

import unnamed.HomeViewActions;
import unnamed.NewsListViewUpdates;

/**
 * desc   : 频道新闻列表界面
 */
public class ChannelNewsActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View, HomeContract.View {
    /**
     * View references looked up in initView; they are null until initView has run.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvChannelName;
    ImageView ivChannelIcon;
    TextView tvChannelDec;
    TipView mTipView;
    MagicIndicator mMagicIndicator;
    View mHeadView;
    StickyNestedLayout stickyNestedLayout;
    ViewPager2 vpContent;

    /**
     * Second presenter for the HomeContract callbacks, next to mPresenter from BaseActivity; it is
     * created in initView and released in onDestroy.
     */
    private HomePresenter homePresenter;
    private String type;
    private String channelTitle;
    /**
     * Channel currently shown. It starts from the intent, is replaced when a tab title is tapped,
     * and is matched against tab ids to pick the opening tab.
     */
    private String channelId;
    /**
     * Parent whose children become the tabs; it is also the id carried by the "全部" tab.
     */
    private String parentId;
    @Override
    public int provideContentViewId() {
        return R.layout.activity_channel_news;
    }

    @NonNull
    @Override
    public SwipeBackDirection swipeBackDirection() {
        return SwipeBackDirection.RIGHT;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvChannelName = (TextView) rootView.findViewById(R.id.tv_channel_name);
        ivChannelIcon = (ImageView) rootView.findViewById(R.id.iv_channel_icon);
        tvChannelDec = (TextView) rootView.findViewById(R.id.tv_channel_dec);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        mMagicIndicator = (MagicIndicator) rootView.findViewById(R.id.stickyNavView);
        mHeadView = rootView.findViewById(R.id.stickyHeadView);
        stickyNestedLayout = (StickyNestedLayout) rootView.findViewById(R.id.snl_channel);
        vpContent = (ViewPager2) rootView.findViewById(R.id.vp_content);
        // getStringExtra returns null for any extra the caller did not put, so each of these
        // fields may be null.
        type = getIntent().getStringExtra("COMMON_TYPE");
        channelTitle = getIntent().getStringExtra("channelTitle");
        channelId = getIntent().getStringExtra("channelId");
        parentId = getIntent().getStringExtra("parentId");
        // The top title starts blank and is filled with the parent channel's name in
        // getChannelTagListSuccess; until then only the channel name line shows the passed title.
        tvTitle.setText("");
        tvChannelName.setText(channelTitle);
        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);

        homePresenter = new HomePresenter(this);
        homePresenter.attachView(this);
        // Parent id fallback: with no parentId extra, the stored parent for channelId is used (for
        // example "12"); if none is stored, channelId itself becomes the parent.
        if (TextUtils.isEmpty(parentId)) {
            String storedParentId = ChannelAdDao.getInstance(this).queryParentId(channelId);
            if (!TextUtils.isEmpty(storedParentId)){
                parentId = storedParentId;
            } else {
                parentId = channelId;
            }
        }
        // The reply arrives in getChannelTagListSuccess, which builds the tabs.
        homePresenter.getChildChannelTagList(parentId);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    /**
     * From here on, most NewsListContract callbacks do no work here and only pass the result to
     * the matching NewsListViewUpdates helper with this activity.
     */
    @Override
    public void getNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListPage(this, newsListBean);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListTop(this, newsListBean);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean fastNewsListBeans) {
        NewsListViewUpdates.showFastNewsList(this, fastNewsListBeans);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsList(this, newsListBean);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean newsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, newsListBean);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse resultResponse) {
        NewsListViewUpdates.showNewsListResult(this, resultResponse);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean authorListBean) {
        NewsListViewUpdates.showAuthorList(this, authorListBean);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean newsListBean) {
        NewsListViewUpdates.showChannelNewsListMore(this, newsListBean);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd newsListBannerAd) {
        NewsListViewUpdates.showBannerAd(this, newsListBannerAd);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes topicTimelineRes) {
        NewsListViewUpdates.showTopicTimeline(this, topicTimelineRes);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage homeMessage) {
        NewsListViewUpdates.showHomeMessage(this, homeMessage);
    }

    @Override
    public void onGetHotTopic(HotTopicBean hotTopicBean) {
        NewsListViewUpdates.showHotTopic(this, hotTopicBean);
    }

    @Override
    public void onGetHotTopicIssue(List newsListBeans) {
        NewsListViewUpdates.showNewsListItems(this, newsListBeans);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListCached(this, newsListBean);
    }

    @Override
    public void onTagNewsListSuccess(List newsListBeans) {
        NewsListViewUpdates.showNewsListExtras(this, newsListBeans);
    }

    /**
     * HomeContract callbacks likewise go to HomeViewActions helpers; only getChannelTagListSuccess
     * builds anything in this class.
     */
    @Override
    public void getAppAdSuccess(AppAdBean appAdBean) {
        HomeViewActions.showAppAd(this, appAdBean);
    }

    @Override
    public void getAppChannelAdSuccess(List homeTopics) {
        HomeViewActions.showBanners(this, homeTopics);
    }

    @Override
    public void getAppChannelSuccess(AppChannel appChannel) {
        HomeViewActions.showChannel(this, appChannel);
    }

    @Override
    public void getPreloadAdSuccess(List preloads) {
        HomeViewActions.showRecommendations(this, preloads);
    }

    @Override
    public void onHotDataSuccess(List hotData) {
        HomeViewActions.showTopics(this, hotData);
    }

    /**
     * Builds the tab list. Example: one parent entry named 科技 with children A (id 5) and B (id 7),
     * and channelId "7": the tabs are [全部, A, B], the title reads 科技, and the header shows B's
     * name and description.
     */
    @Override
    public void getChannelTagListSuccess(List<Channel> channelTagIfs) {
        List<Channel> channelList = new ArrayList<>();
        if (channelTagIfs != null && !channelTagIfs.isEmpty()) {
            for (int i = 0; i < channelTagIfs.size(); i++) {
                Channel channel = channelTagIfs.get(i);
                // Each entry overwrites the title, so with several entries the last one's name
                // remains.
                tvTitle.setText(channel.channelName);
                // The "all" tab uses the parent id and isAll = true, so its page is built for the
                // whole parent rather than one child.
                Channel allChannel = new Channel("全部",parentId);
                allChannel.parentId = parentId;
                allChannel.isAll = true;
                channelList.add(allChannel);
                // An entry with a null or empty childrenList adds only its "全部" tab.
                if (channel.childrenList != null && !channel.childrenList.isEmpty()) {
                    for (int j = 0; j < channel.childrenList.size(); j++) {
                        Channel item = channel.childrenList.get(j);
                        // A match only changes the header text; break ends the search at the first
                        // match, and every child is still added to the tabs below.
                        if (channelId.equals(item.channelId)) {
                            tvChannelName.setText(item.channelName);
                            tvChannelDec.setText(item.description);
                            if (!TextUtils.isEmpty(item.channelAvatar)) {

                            }
                            break;
                        }
                    }
                    channelList.addAll(channel.childrenList);
                }
            }
        } else {
            // With no tag data, one "全部" tab for the parent is still built so the pager has a page
            // to show.
            mMagicIndicator.setVisibility(View.GONE);
            Channel channel = new Channel("全部",parentId);
            channel.isAll = true;
            channel.parentId = parentId;
            channelList.add(channel);
        }
        if (!channelList.isEmpty()) {
            initTabChannel(channelList);
        }
        // Needed because initTabChannel sets the indicator VISIBLE, which undoes the GONE set in
        // the else branch above.
        if (channelTagIfs == null || channelTagIfs.isEmpty()) {
            mMagicIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVersonSuccess(AppVerson appVerson) {
        HomeViewActions.showAppVersion(this, appVerson);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    /**
     * Sets up the tab strip and the pager from one list, so tab index i and page index i refer to
     * the same channel.
     */
    private void initTabChannel(List<Channel> channelTagList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their own text width and the strip scrolls sideways
        // instead of dividing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channelTagList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtils.dip2Px(1));
                // WRAP_CONTENT makes the underline as wide as the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Channel channel = channelTagList.get(index);
                ColorTransitionPagerTitleView customPagerTitleView = new ColorTransitionPagerTitleView(context);
                customPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.titleTextColor));
                customPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_them_orange));
                customPagerTitleView.setText(channel.channelName);
                customPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
                customPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the indicator at once, switches channelId and the header to
                        // the tapped channel, then scrolls the pager smoothly. The pager callback
                        // registered below reports the same page change again.
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0f, 0);
                        // Only taps change channelId and the header; swiping between pages moves
                        // the indicator but leaves both as they were.
                        channelId = channel.channelId;
                        tvChannelName.setText(channel.channelName);
                        tvChannelDec.setText(channel.description);
                        if (!TextUtils.isEmpty(channel.channelAvatar)) {

                        }
                        vpContent.setCurrentItem(index, true);
                    }
                });
                return customPagerTitleView;
            }
        });
        mMagicIndicator.setVisibility(View.VISIBLE);
        // Deferred until the indicator has been laid out. The navigator is attached inside the
        // runnable, and by then initViewPager below has already set the pager adapter.
        mMagicIndicator.post(new Runnable() {
            @Override
            public void run() {
                // Defaults to 0, the first tab; if several tabs share channelId, the last one
                // wins. Example: channelId "7" at index 2 opens tab 2.
                int channelIndex = 0;
                for (int i = 0; i < channelTagList.size(); i++) {
                    Channel channel = channelTagList.get(i);
                    if (channelId.equals(channel.channelId)) {
                        channelIndex = i;
                    }
                }
                mMagicIndicator.setNavigator(commonNavigator);
                mMagicIndicator.onPageSelected(channelIndex);
                mMagicIndicator.onPageScrolled(channelIndex, 0f, 0);
                // false jumps straight to the opening page without a scroll animation.
                vpContent.setCurrentItem(channelIndex, false);
            }
        });
        initViewPager(channelTagList);
        // Passes every pager movement to the indicator so swipes move the underline and highlight
        // the selected title.
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * One fragment per tab in list order; the isAll flag lets the fragment tell the parent-wide
     * "全部" page from a single child channel.
     */
    private void initViewPager(List<Channel> channelTagList) {
        List<ChannelNewsFragment> fragmentsList = new ArrayList<>();
        for (int i = 0; i < channelTagList.size(); i++) {
            Channel channel = channelTagList.get(i);
            ChannelNewsFragment fragment = ChannelNewsFragment.newInstance(channel.channelId, channel.isAll);
            fragmentsList.add(fragment);
        }
        vpContent.setAdapter(new BaseVpAdapter<ChannelNewsFragment>(ChannelNewsActivity.this, fragmentsList));
        // Keeps one page created on each side of the visible one.
        vpContent.setOffscreenPageLimit(1);
    }


    /**
     * homePresenter is created in this class, so it is unsubscribed and detached here after the
     * base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homePresenter != null) {
            homePresenter.onUnsubscribe();
            homePresenter.detachView();
        }
    }

    /**
     * The back arrow closes this screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RouterUtils.openMainActivity(ChannelNewsActivity.this, parentId);
            ChannelNewsActivity.this.finish();
        }
    };

}
