/*
 * Shows the user's purchase records as four tabs, one each for ebooks, audio, courses and talk
 * books. initView fills the tab list, then builds the ViewPager2 pages, then builds the tab strip,
 * because both later steps read that list. Each page is a PurchaseFragment created from its tab.
 * The optional "columnCode" intent extra picks the tab that opens first. Swiping between pages is
 * turned off, so only a tab click changes the page, and the click handler moves the indicator and
 * the pager together. The PayContract.View callbacks pass their results straight to
 * PayViewUpdates.
 */
package com.quarenex.orangenews.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.presenter.PayPresenter;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PurchaseTab;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;
import com.quarenex.orangenews.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.PayViewUpdates;

/**
 * 购买记录界面
 */
public class PurchaseActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    /**
     * Looked up from rootView in initView, so these are null until initView has run.
     */
    CommonTitleHeader commonHeader;
    MagicIndicator mMagicIndicator;
    ViewPager2 vpContent;

    /**
     * Filled once in initView; the adapter count, the tab titles and the starting-tab lookup all
     * read it.
     */
    private final List<PurchaseTab> mTabs = new ArrayList<>();
    /**
     * Read from the intent extra "columnCode"; when it is null or empty, the first tab is shown.
     */
    private String columnCode;


    /**
     * Builds the title strip from mTabs and selects the starting page, so it must run after the
     * tabs are added and the pager adapter is set.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip has one title per entry in mTabs, which always matches the pager's
                // page count.
                return mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtils.dip2Px(1));
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PurchaseTab purchaseTab = mTabs.get(index);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.titleTextColor));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_them_orange));
                colorTransitionPagerTitleView.setText(purchaseTab.title);
                colorTransitionPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
                // Nothing in this class forwards pager changes to the indicator, so the click
                // handler updates the indicator by hand and then moves the pager with smooth
                // scrolling.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMagicIndicator.onPageSelected(index);
                        mMagicIndicator.onPageScrolled(index, 0, 0);
                        vpContent.setCurrentItem(index, true);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Starts at 0 and keeps the index of the tab whose columnCode matches, so "course" gives 2
        // and an unknown code stays on tab 0.
        int position = 0;
        if (!TextUtils.isEmpty(columnCode)) {
            for (int i = 0; i < mTabs.size(); i++) {
                if (mTabs.get(i).columnCode.equals(columnCode)) {
                    position = i;
                }
            }
        }

        // Selects the page without animation and sets the indicator to the same index, so both
        // start in sync.
        vpContent.setCurrentItem(position);
        mMagicIndicator.onPageSelected(position);
        mMagicIndicator.onPageScrolled(position, 0, 0);
        // Swipes are turned off, so a page changes only through a title click.
        vpContent.setUserInputEnabled(false);
    }

    /**
     * Creates one PurchaseFragment per tab, in tab order, so page i shows mTabs[i].
     */
    private void initViewPager() {
        List<PurchaseFragment> purchaseFragmentList = new ArrayList<>();
        for (int i = 0; i < mTabs.size(); i++) {
            PurchaseFragment fragment = PurchaseFragment.newInstance(mTabs.get(i));
            purchaseFragmentList.add(fragment);
        }
        PurchaseAdapter purchaseAdapter = new PurchaseAdapter(this, purchaseFragmentList);
        vpContent.setAdapter(purchaseAdapter);
        // A limit of 3 keeps every other page of the four within reach of any page, so switching
        // tabs does not rebuild fragments.
        vpContent.setOffscreenPageLimit(3);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void initView() {
        super.initView();
        commonHeader = rootView.findViewById(R.id.common_header);
        mMagicIndicator = rootView.findViewById(R.id.magic_indicator);
        vpContent = rootView.findViewById(R.id.vp_content);

        // Read before initTab runs, since the starting-tab search uses it.
        columnCode = getIntent().getStringExtra("columnCode");
        commonHeader.setTitleText(getString(R.string.buy_mine));
        commonHeader.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tab order is ebook, audio, course, talk book. Ebooks use objType media, and the other
        // three use medialist, which the fragment passes to its list request.
        mTabs.add(new PurchaseTab(getString(R.string.media_text1), MediaInfo.ColumnCode.ebook.name(), MediaInfo.ObjType.media.name()));
        mTabs.add(new PurchaseTab(getString(R.string.media_text3), MediaInfo.ColumnCode.audio.name(), MediaInfo.ObjType.medialist.name()));
        mTabs.add(new PurchaseTab(getString(R.string.media_text2), MediaInfo.ColumnCode.course.name(), MediaInfo.ObjType.medialist.name()));
        mTabs.add(new PurchaseTab(getString(R.string.media_text4), MediaInfo.ColumnCode.talk_book.name(), MediaInfo.ObjType.medialist.name()));
        // The pager adapter is set first, so the setCurrentItem call in initTab has pages to
        // select.
        initViewPager();
        initTab();
    }

    @Override
    public void onFail(String reason) {

    }

    /**
     * These PayContract.View callbacks do no work here; each passes its result to the matching
     * PayViewUpdates method with this activity.
     */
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
    public void onPayResultSuccess(CoinBuyResult resultJson) {
        PayViewUpdates.showCoinBuyFinished(this, resultJson);
    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean records) {
        PayViewUpdates.showRechargeHistory(this, records);
    }

    @Override
    public void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail buyOrderDetail) {
        PayViewUpdates.showBuyOrderDetail(this, buyOrderDetail);
    }

    @Override
    public void onGetBuyMediaListSuccess(BuyMediaList result) {
        PayViewUpdates.showBuyMediaList(this, result);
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
     * Serves fragments that were created ahead of time instead of creating them on demand. A null
     * list becomes an empty one, so getItemCount returns 0.
     */
    public static class PurchaseAdapter extends FragmentStateAdapter {

        private final List<PurchaseFragment> mFragments;

        public PurchaseAdapter(FragmentActivity fragmentActivity, List<PurchaseFragment> fragmentList) {
            super(fragmentActivity);
            this.mFragments = fragmentList == null ? new ArrayList<>() : fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for this position, so page i is always the fragment
            // made for mTabs[i].
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }
}
