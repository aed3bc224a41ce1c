/*
 * Runs the launch screen, which either shows a four-page welcome pager on first launch or a splash
 * ad with a skip countdown on later launches, then moves on to the rule page or the main screen. A
 * flag saved under "isFirst" decides the branch, and it is read again each time the screen leaves.
 * The countdown is a chain of TIME_DEC messages on the handler, sharing the `time` field with the
 * ad callbacks. `getAppAdSuccess` and `onFail` restart that chain, while clicks and `onDestroy`
 * cancel it. `initData` also fetches the "oss_type_switch" config and stores it in preferences and
 * Constant.OSS_TYPE.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.AdManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.ui.widget.indicator.CirclePageIndicator;
import com.quarenex.orangenews.utils.EdgeToEdgeUtils;
import com.quarenex.orangenews.utils.FileUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.HomeViewActions;
import unnamed.InviteGiftViewUpdates;

public class SplashActivity extends BaseActivity<HomePresenter>
        implements HomeContract.View, InviteGiftContract.View {
    ImageView ivBg;
    ImageView spBtn;
    TextView tvIntoMain;
    RelativeLayout rl;
    View rlRoot;
    ViewPager welcomePager;
    CirclePageIndicator indicator;


    /**
     * Welcome pages shown by MyPagerAdapter, which uses its position as an index into this list,
     * so the pages must be added before the adapter is set.
     */
    private List<View> list = new ArrayList<>();

    private InviteGiftPresenter inviteGiftPresenter;

    /**
     * The only message code the countdown handler reacts to, and every schedule and cancel call
     * uses it.
     */
    private final int TIME_DEC = 0;

    /**
     * Seconds left on the countdown, lowered by one per tick, and `getAppAdSuccess` replaces it
     * with the ad's own duration.
     */
    private int time = 3; //启动页广告3秒

    private ImageView red_Iv;

    /**
     * 将Handler关联到主线程的消息队列中；
     * 主要用于延时处理时间
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_DEC:
                    // Each tick shows the current value and then lowers it, so with time = 3 the
                    // label reads 3s, 2s and then 1s, and navigation happens on that third tick,
                    // about two seconds after the first.
                    tvIntoMain.setText("跳過" + " | " + time + "s");
                    time--;
                    if (time <= 0) {
                        this.removeMessages(TIME_DEC);
                        // A stored value of 1, or no value, means the rules have not been accepted
                        // yet, so the rule page comes before the main screen.
                        if (PreUtils.getInt("isFirst", 1) == 1) {
                            Intent intent = new Intent(mContext, SplashRuleActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            openMainActivity(new Intent());
                        }
                    } else {
                        // One message is queued at a time, so cancelling TIME_DEC stops the whole
                        // chain.
                        this.sendEmptyMessageDelayed(TIME_DEC, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /** 加载广告 */
    private boolean loadLocalImage(AppAdBean ad) {
        final String imageUrl = ad.getImage_url();
        // No cached copy means nothing is shown here; the caller only calls this after a local
        // file has been found.
        final File localImageFile = GlideUtils.getLocalImage(this, imageUrl);
        if (localImageFile == null) {
            return false;
        }
        tvIntoMain.setVisibility(View.VISIBLE);
        final RequestOptions requestOptions = GlideUtils.getRequestOptionsNotPlaceholder()
                .centerCrop()
                .placeholder(R.mipmap.ico_sp)
                .error(R.mipmap.ico_sp)
                .priority(Priority.HIGH);
        // The GIF path is picked by the file's extension, not by its content; anything else goes
        // to the generic loader.
        String mimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(localImageFile).getPath());
        if ("gif".equalsIgnoreCase(mimeType)) {
            Glide.with(this)
                    .asGif()
                    .load(localImageFile)
                    .apply(requestOptions)
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                            // This first GIF load is used only to read its size; the image
                            // actually shown is loaded a second time below.
                            final int itemWidth = resource.getIntrinsicWidth();
                            final int screenWidth = ScreenUtils.getScreenWidth();
                            ivBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // The GIF is sized to the screen width with its aspect ratio kept,
                            // multiplying before dividing; for example a 540x960 GIF on a
                            // 1080-wide screen gives 960*1080/540 = 1920 px height.
                            RequestOptions requestOptions = GlideUtils.getRequestOptionsNotPlaceholder()
                                    .centerCrop()
                                    .placeholder(R.mipmap.ico_sp)
                                    .error(R.mipmap.ico_sp)
                                    .override(screenWidth, resource.getIntrinsicHeight() * screenWidth / itemWidth)
                                    .priority(Priority.HIGH);
                            Glide.with(SplashActivity.this)
                                    .asGif()
                                    .load(localImageFile)
                                    .apply(requestOptions)
                                    .into(ivBg);
                            // The ad is marked as shown both here and on load failure, so a broken
                            // file still counts as shown.
                            AdManager.setSplashAdShowSuccess(imageUrl);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AdManager.setSplashAdShowSuccess(imageUrl);
                        }
                    });
        } else {
            Glide.with(this)
                    .load(localImageFile)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AdManager.setSplashAdShowSuccess(imageUrl);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // A file without a .gif extension can still decode as a GIF; it is
                            // then shown and animated as it is, with no scaling.
                            if (resource instanceof GifDrawable) {
                                ivBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                ivBg.setImageDrawable(resource);
                                ((GifDrawable) resource).start();
                                AdManager.setSplashAdShowSuccess(imageUrl);
                                return;
                            }
                            final int itemWidth = resource.getIntrinsicWidth();
                            final int screenWidth = ScreenUtils.getScreenWidth();
                            final Bitmap bitmap = ImageUtils.scale(((BitmapDrawable) resource).getBitmap(),
                                    screenWidth, resource.getIntrinsicHeight() * screenWidth / itemWidth); //根据屏幕宽度，来设置图片等比例压缩
                            ivBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivBg.setImageBitmap(bitmap);
                            AdManager.setSplashAdShowSuccess(imageUrl);
                        }
                    });
        }
        // The result is true only when the ad has a link; `getAppAdSuccess` does not read it.
        return !TextUtils.isEmpty(ad.getImage_link());
    }

    //进入主页
    private void openMainActivity(Intent intent) {
        // Marks the app status as 1 before the main screen starts.
        AppManager.getInstance().setAppStatus(1);
        // The caller's intent is reused, so the ad extras set on an ad click reach MainActivity;
        // `finish()` keeps the splash out of the back stack.
        intent.setClass(mContext,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void initView() {
        EdgeToEdgeUtils.hideSystemBars(this);
        ivBg = rootView.findViewById(R.id.iv_bg);
        spBtn = rootView.findViewById(R.id.sp_btn);
        tvIntoMain = rootView.findViewById(R.id.tv_into_main);
        welcomePager = rootView.findViewById(R.id.welcome_pager);
        rl = rootView.findViewById(R.id.rl);
        indicator = rootView.findViewById(R.id.indicator);
        rlRoot = rootView.findViewById(R.id.rl_root);
        tvIntoMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){onViewClicked(view);}
        });
        spBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){onViewClicked(view);}
        });
        // First launch shows the welcome pager with the skip label visible and starts no
        // countdown, so only a click leaves this screen.
        if (PreUtils.getInt("isFirst", 1) == 1) {
            initViewPager();
            ivBg.setVisibility(View.GONE);
            spBtn.setVisibility(View.GONE);
            tvIntoMain.setVisibility(View.VISIBLE);
            welcomePager.setVisibility(View.VISIBLE);
        } else { //开屏广告
            rl.setVisibility(View.VISIBLE);
            ivBg.setVisibility(View.VISIBLE);
            ivBg.setImageResource(R.mipmap.ico_sp);
            tvIntoMain.setVisibility(View.GONE);
            spBtn.setVisibility(View.GONE);
            welcomePager.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            //判断网络状态
            if (NetWorkUtils.isNetworkAvailable(this)) {
                // The home presenter is created only on this branch, so `mPresenter` stays unset
                // on first launch and when offline.
                mPresenter = new HomePresenter(mContext);
                mPresenter.attachView(this);
                mPresenter.getAppSplashAd();
                // This 3 s delay is a fallback; an ad reply or a failure reschedules the first
                // tick to 20 ms.
                handler.sendEmptyMessageDelayed(TIME_DEC, 3000);
            } else {
                // Offline, the countdown starts almost at once using the default 3 seconds over
                // the fallback image.
                handler.sendEmptyMessageDelayed(TIME_DEC, 20);
            }
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_splash;
    }

    /**
     * Builds four full-screen image pages and links the page indicator to the pager.
     */
    public void initViewPager() {
        ImageView view1 = new ImageView(this);
        view1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view1.setImageResource(R.mipmap.ico_sp_1);
        ImageView view2 = new ImageView(this);
        view2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view2.setImageResource(R.mipmap.ico_sp_2);
        ImageView view3 = new ImageView(this);
        view3.setScaleType(ImageView.ScaleType.FIT_XY);
        view3.setImageResource(R.mipmap.ico_sp_3);
        ImageView view4 = new ImageView(this);
        view4.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view4.setImageResource(R.mipmap.ico_sp_4);


        list.add(view1);
        list.add(view2);
        list.add(view3);
        list.add(view4);
        //设置adapter
        welcomePager.setAdapter(new MyPagerAdapter());
        indicator.setViewPager(welcomePager);
        //设置pager的滑动事件
        welcomePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The start button shows only on the last page (index 3 with four pages) and hides
                // again when the user swipes back.
                if (position == list.size() - 1) {
                    spBtn.setVisibility(View.VISIBLE);
                } else {
                    spBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    public void initData() {
        // Attached to this activity, and detached again in `onDestroy`.
        inviteGiftPresenter = new InviteGiftPresenter(this);
        inviteGiftPresenter.attachView(this);
        //查询oss上传方式
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        // Asks the server for the "oss_type_switch" config entry; the reply arrives in
        // `onInviteGiftSuccess`.
        paramsMap.setHandlerName("joConfigGetHandler");
        paramsMap.add("cfgKey", "oss_type_switch").end();
        inviteGiftPresenter.getInviteGiftIndex(paramsMap);
    }

    //启动页图片
    public class MyPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page views live in `list` for the whole activity, so pages are only detached
            // here, never recreated.
            container.removeView(list.get(position));
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, so identity is the match rule.
            return view == object;
        }
    }

    /**
     * The home contract callbacks below are handed to HomeViewActions, with this activity passed
     * along.
     */
    @Override
    public void onHotDataSuccess(List topicList) {
        HomeViewActions.showTopics(this, topicList);
    }

    @Override
    public void getAppChannelSuccess(AppChannel channelBean) {
        HomeViewActions.showChannel(this, channelBean);
    }

    @Override
    public void getChannelTagListSuccess(List tagList) {
        HomeViewActions.showHomeItems(this, tagList);
    }

    @Override
    public void getPreloadAdSuccess(List preloadAdList) {
        HomeViewActions.showRecommendations(this, preloadAdList);
    }

    @Override
    public void getAppChannelAdSuccess(List channelAdList) {
        HomeViewActions.showBanners(this, channelAdList);
    }

    @Override
    public void getAppAdSuccess(final AppAdBean appAdBean) {
        // A null ad or an unbound view skips ad display, but the countdown below is still
        // restarted.
        if (appAdBean != null && ivBg != null) {
            time = AdManager.getSplashAdDuration(appAdBean);
            // The ad to show may differ from the one received, as AdManager chooses it; its URL is
            // then checked in local storage.
            final AppAdBean showAd = AdManager.checkSplashAdListShow(appAdBean);
            final boolean isCanShow = FileUtils.isLocalImageExists(this, showAd.getImage_url());
            if (isCanShow) {
                loadLocalImage(showAd);
            } else {
                // An image not yet cached is only downloaded here, so this launch keeps the
                // default splash image.
                GlideUtils.downloadImage(this, showAd.getImage_url());
            }
            ivBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks only act on an ad whose image was found locally, and the check uses
                    // the value captured when the ad arrived.
                    if (!isCanShow) {
                        return;
                    }
                    // The pending tick is cancelled first so the countdown cannot open a second
                    // screen after this click.
                    handler.removeMessages(TIME_DEC);
                    Intent intent = new Intent();
                    intent.putExtra("adId", showAd.getAdvId()); //广告id
                    intent.putExtra("url", showAd.getImage_link()); //跳转链接地址
                    intent.putExtra("title", showAd.getAdName()); //广告标题
                    openMainActivity(intent);
                }
            });
        }
        // Removing before sending ensures one tick chain runs, which then counts down the new
        // `time`.
        if (handler != null) {
            handler.removeMessages(TIME_DEC);
            handler.sendEmptyMessageDelayed(TIME_DEC, 20);
        }
    }

    @Override
    public void onFail(String msg) {
        // On failure the countdown starts at once with whatever `time` holds, which is 3 unless an
        // ad reply set it.
        if (handler != null) {
            handler.removeMessages(TIME_DEC);
            handler.sendEmptyMessageDelayed(TIME_DEC, 20);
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

    //启动进入
    public void onViewClicked(View view) {
        // Cancels the countdown so the handler does not navigate again after this click; both the
        // skip label and the start button call this.
        handler.removeMessages(TIME_DEC);
        if (PreUtils.getInt("isFirst", 1) == 1) {
            Intent intent = new Intent(mContext, SplashRuleActivity.class);
            startActivity(intent);
            finish();
        } else {
            openMainActivity(new Intent());
        }
    }

    //邀请信息详情
    @Override
    public void onInviteGiftSuccess(InviteGiftBean giftBean) {
        if (giftBean != null) {
            // Only a reply for the requested key is stored, both in shared preferences and in the
            // in-memory constant.
            if ("oss_type_switch".equals(giftBean.getCfgKey())) {
                //存入配置信息--key
                SPUtils.getInstance().put("oss_type_switch", giftBean.getCfgValue());
                Constant.OSS_TYPE = giftBean.getCfgValue();
            }
        }
    }

    //积分明细
    @Override
    public void onCommandListSuccess(MineIntegralListBean listBean) {
        InviteGiftViewUpdates.showIntegralList(this, listBean);
    }

    /**
     * The splash screen turns off slide-to-close and the status bar and navigation bar margins
     * from BaseActivity.
     */
    @Override
    public boolean enableSlideClose() {
        return false;
    }


    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }

    @Override
    public boolean keepNavigationBarMargin() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued ticks would otherwise still fire after the screen is gone and start another
        // activity.
        handler.removeMessages(TIME_DEC);
        if (inviteGiftPresenter != null){
            inviteGiftPresenter.onUnsubscribe();
            inviteGiftPresenter.detachView();
        }
    }
}
