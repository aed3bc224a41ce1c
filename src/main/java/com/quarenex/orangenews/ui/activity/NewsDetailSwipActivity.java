/*
 * Shows news details in a ViewPager, one NewsDetailFragment per news item, starting from the
 * newsCode or newsId passed in the Intent. When online, initData asks the presenter for
 * neighbouring items by code, or by id if there is no code. The success callback then builds the
 * pager with the fragments keyed the same way. When offline, the pager is built with only the
 * requested code, and only if a cached HTML copy exists. Selecting the last page asks for more
 * items, and activity results are passed on to every fragment.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NewsSwipBean;
import com.quarenex.orangenews.dao.CacheNewsDao;
import com.quarenex.orangenews.mvp.contract.NewsSwipContract;
import com.quarenex.orangenews.mvp.presenter.NewsSwipPresenter;
import com.quarenex.orangenews.ui.adapter.NewsDetailPagerAdapter;
import com.quarenex.orangenews.ui.fragment.NewsDetailFragment;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.swipeback.SwipeBackDirection;

/**
 * 新闻详情
 *
 */
public class NewsDetailSwipActivity extends BaseActivity<NewsSwipPresenter> implements NewsSwipContract.View {

    /**
     * Keys of all pages in pager order: the starting key at index 0, then the previous keys, then
     * the next keys.
     */
    private final List<String> mList = new ArrayList<>();
    /**
     * Kept in step with mList, one fragment per key at the same index, and also used to pass on
     * activity results.
     */
    private final List<NewsDetailFragment> fragments = new ArrayList<>();
    ViewPager newsDetailPager;
    private FragmentPagerAdapter mAdapter;
    private int showPosition;
    private boolean isNext;

    private static final int TYPE_NEWS_CODE = 0;
    private static final int TYPE_NEWS_ID = 1;

    private float downX;

    View mFlContent;
    private String newsId;

    private String newsCode;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_news_detail_swip;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // Either extra may be missing; online, a non-empty newsCode takes precedence, and if both
        // are empty no request is made and the loading view stays up.
        newsId = getIntent().getStringExtra("newsId");
        newsCode = getIntent().getStringExtra("newsCode");

        boolean netWorkAvailable = NetWorkUtils.isNetworkAvailable(mContext);
        if (!netWorkAvailable) {
            // Offline, the page is shown only when a cached copy of this news code has HTML text;
            // otherwise the loading view is left showing.
            NewsListBean.RecordsListBean bean = CacheNewsDao.getInstance(this).queryExists(newsCode);
            if (bean != null && !TextUtils.isEmpty(bean.getCacheHtmlText())) {
                initViewPager(null, TYPE_NEWS_CODE);
            } else {
                mStateView.showLoading();
            }
        } else {
            mStateView.showLoading();
            // searchWay is sent empty for the first request, unlike the "2" sent by initOtherData.
            ParamsMap params = new ParamsMap(HttpType.GET);
            params.add("searchWay", "");
            if (!TextUtils.isEmpty(newsCode)) {
                params.add("newsCode", newsCode).end();
                mPresenter.getNewsSwip(params);
            } else if (!TextUtils.isEmpty(newsId)) {
                params.add("contentId", newsId).end();
                mPresenter.getNewsSwipById(params);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        newsDetailPager = rootView.findViewById(R.id.news_detail_pager);
        mFlContent = rootView.findViewById(R.id.fl_content);
        mPresenter = new NewsSwipPresenter(this);
        mPresenter.attachView(this);
        injectStateView(mFlContent);
        // The cast expects the state view to sit in a FrameLayout; the top margin of
        // common_head_height keeps it below the header area.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mStateView.getLayoutParams();
        params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.common_head_height), 0, 0);

    }

    /**
     * Removes the loading view so the screen is not left in that state, then shows the message as
     * a toast.
     */
    @Override
    public void onFail(String msg) {
        mStateView.showContent();
        showToast(msg);
    }

    /**
     * Results fetched by id build fragments keyed by id, and results fetched by code build
     * fragments keyed by code.
     */
    @Override
    public void onNewsSwipIdsSuccess(NewsSwipBean newsSwipBean) {
        initViewPager(newsSwipBean, TYPE_NEWS_ID);
        mStateView.showContent();
    }

    @Override
    public void onNewsSwipSuccess(NewsSwipBean newsSwipBean) {
        initViewPager(newsSwipBean, TYPE_NEWS_CODE);
        mStateView.showContent();
    }

    @Override
    public void onOtherNewsSwipSuccess(NewsSwipBean newsSwipBean) {

    }

    /**
     * Puts the starting key first so the pager opens on it at position 0, then appends the
     * previous and next keys. For example, code A with previous [P1] and next [N1, N2] gives pages
     * [A, P1, N1, N2]. A null bean, as in the offline path, gives a single page.
     */
    private void initViewPager(NewsSwipBean newsSwipBean, int type) {
        if (type == TYPE_NEWS_CODE) {
            mList.add(newsCode);
        } else {
            mList.add(newsId);
        }
        showPosition = 0;
        if (newsSwipBean != null) {
            mList.addAll(newsSwipBean.getPreviousIds());
            mList.addAll(newsSwipBean.getNextIds());
        }
        if (!mList.isEmpty()) {
            for (int i = 0; i < mList.size(); i++) {
                // The type decides which constructor argument carries the key: codes go first with
                // an empty id, ids go second with an empty code.
                if (type == TYPE_NEWS_CODE){
                    fragments.add(new NewsDetailFragment(mList.get(i),""));
                }else {
                    fragments.add(new NewsDetailFragment("", mList.get(i)));
                }
            }

            mAdapter = new NewsDetailPagerAdapter(getSupportFragmentManager(), fragments);
            newsDetailPager.setAdapter(mAdapter);
            // Keeps up to three pages on each side of the current one alive.
            newsDetailPager.setOffscreenPageLimit(3);
            newsDetailPager.setCurrentItem(showPosition);
            newsDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    showPosition = position;
                    // Reaching the last page asks for more items using that page's key. With four
                    // pages, selecting index 3 requests more after N2. A single-page pager never
                    // triggers this because its only position is 0.
                    if (position == mList.size() - 1 && showPosition != 0) {
                        initOtherData(mList.get(mList.size() - 1));
                        isNext = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets the result, since the activity does not track which one started the
        // request.
        for (NewsDetailFragment fragment : fragments) {
            //将结果回传给Fragment
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Sends the given key as both oldNewsCode and newsCode, with searchWay "2".
     */
    private void initOtherData(String newsId) {
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.add("searchWay", "2");
        params.add("oldNewsCode", newsId);
        params.add("newsCode", newsId).end();
        mPresenter.getOtherNewsSwip(params);
    }

    @Override
    public boolean isResumePlayer() {
        return false;
    }

    private void showNewSet() {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("網絡提示")
                .content("本地無可用網絡，請檢查網絡設置")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnText("取消", "去設置")
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())
                .dismissAnim(new ZoomOutExit())
                .show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The player helper obtained for this activity is told to destroy itself after the
        // activity's own teardown.
        super.onDestroy();
        AliyunVodPlayerHelper.create(this).onDestroy();
    }

    @Override
    @NonNull
    public SwipeBackDirection swipeBackDirection() {
        return SwipeBackDirection.RIGHT;
    }
}
