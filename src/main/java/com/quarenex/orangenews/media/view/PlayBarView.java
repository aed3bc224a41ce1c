/*
 * Shows a bottom bar for audio playback, with cover, title, duration, a circular progress ring and
 * play/pause, open and close buttons, and animates it in and out. It works in two modes kept in
 * the inherited playType. updateView sets mode 0 and mirrors what PlayManager is playing now.
 * resumeView sets mode 1 and shows the saved record from CommonPref. isNeedShowPlayBar picks one
 * of these from the preferences and the player state. onClick then either sends play/pause
 * broadcasts or opens the player page for the SongEntity stored as a view tag by those two
 * methods.
 */
package com.quarenex.orangenews.media.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.CommonPref;
import com.quarenex.orangenews.media.MyMusicService;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.utils.ClientUtil;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.NiceUtil;
import com.quarenex.orangenews.utils.RouterUtils;

/**
 * 底部显示的播放条
 */
public class PlayBarView extends BasePlayBar implements View.OnClickListener{

    /**
     * Context passed to init; used for dp conversions, routing and finding the host Activity.
     */
    private Context context;
    private ImageView closeIv;
    private ImageView arbumIv;
    private CircleProgressView circleProgressView;
    private ImageView openIv;
    private RelativeLayout mPlayRly;
    private ImageView playPauseIv;
    private TextView titleTv;
    private TextView artistTv;
    /**
     * The two animator sets are kept so release can cancel whichever is still running.
     */
    private AnimatorSet animSetEnter;
    private AnimatorSet animSetExit;
    /**
     * Separate timestamps debounce hide and show independently, so a show right after a hide still
     * runs.
     */
    private long lastHideTime;
    private long lastShowTime;

    private LinearLayout title_lly;
    private RelativeLayout root_rly;
    /**
     * Re-read from PlayManager on every updateView and resumeView; updateView treats null as no
     * playback and leaves the bar unchanged.
     */
    MyMusicService musicService;

    public PlayBarView(Context context) {
        super(context);
    }

    public PlayBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void init(Context context) {
        this.context = context;
        // The bar's own params are 50dp tall and full width; getViewLayoutParams supplies the ones
        // a FrameLayout host should use.
        this.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 50)));
        // Inflated without a parent, wired to its listeners, then attached with addView below.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_play_bar, null);
        closeIv = rootView.findViewById(R.id.close_iv);
        arbumIv = rootView.findViewById(R.id.arbum_iv);
        title_lly = rootView.findViewById(R.id.title_lly);
        root_rly = rootView.findViewById(R.id.root_rly);
        openIv = rootView.findViewById(R.id.open_iv);
        mPlayRly = rootView.findViewById(R.id.play_rly);
        playPauseIv = rootView.findViewById(R.id.play_pause_iv);
        titleTv = rootView.findViewById(R.id.title_tv);
        artistTv = rootView.findViewById(R.id.artist_tv);
        circleProgressView = rootView.findViewById(R.id.progress_view);
        // Starts hidden until showPlayBarView, isNeedShowPlayBar, updateView or resumeView makes
        // it visible.
        setVisibility(GONE);
        initListener();

        addView(rootView);
        // Same transition name that toDetailPage passes for the shared-element transition.
        ViewCompat.setTransitionName(mPlayRly, "play_bar:");
    }

    /**
     * Routes clicks from these five views to onClick, which tells them apart by identity.
     */
    private void initListener() {
        closeIv.setOnClickListener(this);
        openIv.setOnClickListener(this);
        playPauseIv.setOnClickListener(this);
        mPlayRly.setOnClickListener(this);
        root_rly.setOnClickListener(this);
    }



    @Override
    public ViewGroup.LayoutParams getViewLayoutParams() {
        // Pinned to the bottom of a FrameLayout, 60dp above the edge, with 10dp side insets.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 50));
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = DensityUtil.dip2px(context, 60);
        layoutParams.leftMargin = DensityUtil.dip2px(context, 10);
        layoutParams.rightMargin = DensityUtil.dip2px(context, 10);
        return layoutParams;
    }

    /**
     * 隐藏
     */
    @Override
    public void hidePlayBarView() {
        // A hide within 1500ms of the last accepted hide is ignored: calls at 0ms and 1000ms run
        // once, a third at 1600ms runs again.
        if (System.currentTimeMillis() - lastHideTime > 1500) {
            lastHideTime = System.currentTimeMillis();
            animExit();
        }
    }

    /**
     * 显示
     */
    @Override
    public void showPlayBarView() {
        //对用户判断隐藏
        if (CommonPref.instance().isLoginOutLimit()) {
            // Returns without touching visibility, so the bar keeps its current state.
            return;
        }
        // Visibility is set before the slide starts, so the enter animation is seen.
        if (System.currentTimeMillis() - lastShowTime > 1500) {
            lastShowTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
            animEnter();
        }
    }

    @Override
    public boolean isNeedShowPlayBar() {
        // Returns true only when the bar was made visible, with either live content or the saved
        // record.
        if (CommonPref.instance().isShowPlayBar()) {
            if (PlayManager.getInstance().isPlaying()) {
                setVisibility(VISIBLE);
                updateView(2, PlayManager.getInstance().getCurrentEntity());
            } else {
                // 未在播放时恢复上次的播放记录
                SongEntity recordInfo = CommonPref.instance().getRecordInfo();
                // No playback and no saved record leaves nothing to show.
                if (recordInfo == null) {
                    setVisibility(GONE);
                    return false;
                }
                setVisibility(VISIBLE);
                resumeView(recordInfo);
            }
            return true;
        }
        setVisibility(GONE);
        return false;
    }

    /**
     * 进入动画
     */
    public void animEnter() {
        // Slides up from 50dp below its resting place over 500ms, slowing near the end.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", DensityUtil.dip2px(context, 50), 0);
        animSetEnter = new AnimatorSet();
        animSetEnter.setDuration(500);
        animSetEnter.setInterpolator(new DecelerateInterpolator());
        animSetEnter.play(translationY);
        animSetEnter.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Forces VISIBLE at the end so the bar stays shown even if it was hidden
                // meanwhile.
                PlayBarView.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSetEnter.start();
    }

    /**
     * 退出动画
     */
    public void animExit() {
        // Mirror of animEnter: slides down 50dp, then hides the view.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", 0, DensityUtil.dip2px(context, 50));
        animSetExit = new AnimatorSet();
        animSetExit.setDuration(500);
        animSetExit.setInterpolator(new DecelerateInterpolator());
        animSetExit.play(translationY);
        animSetExit.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android's Animator also calls onAnimationEnd after cancel, so cancelling an exit
                // in release still hides the bar.
                PlayBarView.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSetExit.start();
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        super.release();
        // Cancels only running sets, then drops both so later release calls skip them.
        if (animSetExit != null && animSetExit.isRunning()) {
            animSetExit.cancel();
        }
        if (animSetEnter != null && animSetEnter.isRunning()) {
            animSetEnter.cancel();
        }
        animSetEnter = null;
        animSetExit = null;
    }


    // 刷新播放View
    @Override
    public void updateView(int playAction, SongEntity songEntity) {
        // Mode 0 tells onClick to toggle playback instead of opening the page.
        playType = 0;
        // Read before the null check; applied to the ring only when there is a service and an
        // entity.
        float currentProgress = PlayManager.getInstance().getCurrentProgress();
        musicService = PlayManager.getInstance().getMusicService();
        if (musicService != null && songEntity != null) {
            setVisibility(VISIBLE);
            // isUseJianti false shows title; true shows title_zh.
            if (!CommonPref.instance().isUseJianti()) {
                titleTv.setText(songEntity.title);
            } else {
                titleTv.setText(songEntity.title_zh);
            }
            // The duration is multiplied by 1000 in long arithmetic before formatting.
            artistTv.setText(ClientUtil.time2String(songEntity.duration * 1000L));
            GlideUtils.load(AppManager.getInstance().getAppContext(), songEntity.cover, arbumIv, R.mipmap.ic_default);
            circleProgressView.setProgress(currentProgress);
            if (PlayManager.getInstance().isPlaying()) {
                playPauseIv.setImageResource(R.mipmap.icon_pause_orange);
                closeIv.setVisibility(GONE);
                // While playing, the bar registers itself for media state changes and hides the
                // close button.
                PlayManager.getInstance().addMediaStateChangeListener(this);
            } else {
                // When not playing, the bar removes itself as a progress listener and shows the
                // close button.
                PlayManager.getInstance().removeProgressListener(this);
                playPauseIv.setImageResource(R.mipmap.icon_play_orange);
                closeIv.setVisibility(VISIBLE);
                // A finished track shows a full ring (1.0) instead of its last reported progress.
                if (PlayManager.getInstance().isComplete()) {
                    circleProgressView.setProgress(1.0f);
                }
            }

            // Only these two views get the tag here; mPlayRly and playPauseIv keep any tag an
            // earlier resumeView set.
            openIv.setTag(songEntity);
            root_rly.setTag(songEntity);
        }
    }

    @Override
    public void onMediaStateChange(String state, Intent intent) {

    }

    // 恢复上次播放记录的View
    @Override
    public void resumeView(SongEntity songEntity) {
        // Mode 1 marks the bar as showing a saved record, so play/pause clicks open the player
        // page.
        playType = 1;
        musicService = PlayManager.getInstance().getMusicService();
        if (songEntity != null) {
            setVisibility(VISIBLE);
            titleTv.setText(songEntity.albumName);
            if (!CommonPref.instance().isUseJianti()) {
                titleTv.setText(songEntity.title);
            } else {
                titleTv.setText(songEntity.title_zh);
            }
            artistTv.setText(ClientUtil.time2String(songEntity.duration * 1000L));
            GlideUtils.load(AppManager.getInstance().getAppContext(), songEntity.cover, arbumIv, R.mipmap.ic_default);
            playPauseIv.setImageResource(R.mipmap.icon_play_orange);
            closeIv.setVisibility(VISIBLE);
            // The ring shows the progress stored in the record, not the live player's progress.
            circleProgressView.setProgress(songEntity.progress);

            openIv.setTag(songEntity);
            root_rly.setTag(songEntity);
            mPlayRly.setTag(songEntity);
            // All four clickable views get the record, so any of them can open its page.
            playPauseIv.setTag(songEntity);
        }
    }

    @Override
    public void onProgress(float progress, long currentPosition, long duration) {
        // Progress callback; moves only the ring.
        circleProgressView.setProgress(progress);
    }

    @Override
    public void onClick(View view) {
        // 管理关闭按钮
        if (view == closeIv) {
            // Close handling lives in the base class.
            close();
        } else if (view == playPauseIv || view == mPlayRly) {
            // 播放或暂停控制按钮
            if (playType == 0 || CommonPref.instance().isOpenNowingPage()) {
                if (PlayManager.getInstance().getMusicService() != null) {
                    if (PlayManager.getInstance().isPlaying()) {
                        // Pauses when playing and plays otherwise, through sendMusicOpretionBC
                        // broadcasts.
                        sendMusicOpretionBC("com.voice.book.pause");
                    } else {
                        sendMusicOpretionBC("com.voice.book.play");
                    }
                } else {
                    // With no music service there is nothing to toggle, so the click falls back to
                    // opening the tagged song; with no SongEntity tag it does nothing.
                    Object tag = view.getTag();
                    if (tag instanceof SongEntity) {
                        SongEntity songEntity = (SongEntity) tag;
                        toDetailPage(songEntity.columnId, songEntity.id);
                    }
                }
            } else if (playType == 1){
                // 跳转到详情页
                Object tag = view.getTag();
                // Saved-record mode always opens the player page for the tagged song.
                if (tag instanceof SongEntity) {
                    SongEntity songEntity = (SongEntity) tag;
                    toDetailPage(songEntity.columnId, songEntity.id);
                }
            }
        } else if (view == openIv || view == arbumIv || view == title_lly || view == root_rly) {
            // 跳转到详情页
            if (playType != 0 && !CommonPref.instance().isOpenNowingPage()) {
                // With the page setting off, only mode 1 opens the page; any other non-zero mode
                // ignores the click.
                if (playType == 1) {
                    Object tag = view.getTag();
                    if (tag instanceof SongEntity) {
                        SongEntity songEntity = (SongEntity) tag;
                        toDetailPage(songEntity.columnId, songEntity.id);
                    }
                }
            } else {
                // Mode 0, or any mode with isOpenNowingPage on, opens the tagged song's page.
                Object tag = view.getTag();
                if (tag instanceof SongEntity) {
                    SongEntity songEntity = (SongEntity) tag;
                    toDetailPage(songEntity.columnId, songEntity.id);
                }
            }
        }

    }

    /**
     * Any exception while routing is caught; the user gets a toast, it is logged, and the bar is
     * left as it was.
     */
    private void toDetailPage(String columnId, String songId) {
        try {
            ActivityOptionsCompat.makeSceneTransitionAnimation(NiceUtil.scanForActivity(context),
                    mPlayRly, "play_bar:");
            RouterUtils.openAudioPlayerActivity(context, columnId, songId);
        } catch (Exception e) {
            ToastUtils.showShort("打开播放页失败");
            NewsLog.info("PlayBarView", "toBlankActivity fail : " + e);
        }
    }

}
