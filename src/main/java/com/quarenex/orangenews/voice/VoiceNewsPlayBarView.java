/*
 * A floating audio-news play bar. It has a round cover that spins while playing, and a right-hand
 * panel with rate, play/pause, next and close controls that opens and shuts by animating its
 * width. updateView maps a status code to the icon, the spinner and the spin animation.
 * onMediaStateChange toggles the loading spinner, and showPlayBarView and hidePlayBarView slide
 * the whole bar in or out. PlayManager holds the shared expanded and hidden flags and the speed
 * index, which resumeView and updateView read back. init must run first, because it inflates the
 * layout, binds the views and measures the panel.
 */
package com.quarenex.orangenews.voice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.view.BasePlayBar;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class VoiceNewsPlayBarView extends BasePlayBar implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener {
    private ImageView ivPic;
    private View llBarRight;
    private ImageView ivPlayerState;
    private ImageView ivNext;
    private ImageView ivClose;
    private ProgressBar pbLoading;
    private TextView tvRate;
    private ObjectAnimator mPlayAnimator;
    private ValueAnimator valueExpandAnimator;
    private ValueAnimator valueRetractAnimator;
    /**
     * Spin progress saved by stopPlayAnim and restored by startPlayAnim, so the cover goes on
     * turning from where it stopped. resetPlayAnim sets it back to zero.
     */
    private long currentPlayTime;
    /**
     * The panel's full width, measured once in init. Both width animators scale it by a value
     * between 0 and 1.
     */
    private int llBarRightMeasuredWidth;
    /**
     * Rate steps in the order they cycle. Index 1 (1x) is only the default, since init and
     * updateView overwrite it from PlayManager.
     */
    private final float[] rateSpeeds = {0.7f, 1f, 1.2f, 1.5f};
    private int currentNewsSpeedIndex = 1;

    public VoiceNewsPlayBarView(Context context) {
        super(context);
    }

    public VoiceNewsPlayBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceNewsPlayBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initListener() {
        ivPic.setOnClickListener(this);
        tvRate.setOnClickListener(this);
        ivPlayerState.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * 重置动画
     */
    private void resetPlayAnim() {
        currentPlayTime = 0;
        if (mPlayAnimator != null && mPlayAnimator.isRunning()) {
            // A running spin is rewound to its start rather than cancelled.
            mPlayAnimator.setCurrentPlayTime(0);
        }
        ivPic.setRotation(0);
    }

    private void startExpandAnim() {
        if (valueExpandAnimator == null) {
            valueExpandAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
            valueExpandAnimator.setInterpolator(new AccelerateInterpolator());
        }
        valueExpandAnimator.addUpdateListener(this);
        // The state listener is attached only when the animator has none, so repeated expands
        // don't stack copies of it.
        if (valueExpandAnimator.getListeners() == null) {
            valueExpandAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The expanded flag is set at start, end and cancel alike. A tap on the cover
                    // while the panel is still opening therefore already opens the detail page.
                    PlayManager.getInstance().setVoiceBarExpand(true);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    PlayManager.getInstance().setVoiceBarExpand(true);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    PlayManager.getInstance().setVoiceBarExpand(true);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        // A running expand is not restarted, so repeated taps don't snap the panel back to zero
        // width.
        if (!valueExpandAnimator.isRunning()) {
            valueExpandAnimator.start();
        }
    }

    private void startPlayAnim() {
        if (mPlayAnimator == null) {
            // One full turn every 15 s, repeating forever at a constant speed.
            mPlayAnimator = ObjectAnimator.ofFloat(ivPic, "rotation", 0, 360);
            mPlayAnimator.setDuration(15000);
            mPlayAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            mPlayAnimator.setInterpolator(new LinearInterpolator());
        }
        if (!mPlayAnimator.isRunning()) {
            mPlayAnimator.start();
            // Seeks to the saved time after starting, so the cover goes on from where stopPlayAnim
            // left it.
            mPlayAnimator.setCurrentPlayTime(currentPlayTime);
        }
    }

    private void startRetractAnim() {
        if (valueRetractAnimator == null) {
            valueRetractAnimator = ValueAnimator.ofFloat(1, 0).setDuration(300);
            valueRetractAnimator.setInterpolator(new DecelerateInterpolator());
        }
        valueRetractAnimator.addUpdateListener(this);
        if (valueRetractAnimator.getListeners() == null) {
            valueRetractAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    PlayManager.getInstance().setVoiceBarExpand(false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    PlayManager.getInstance().setVoiceBarExpand(false);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    PlayManager.getInstance().setVoiceBarExpand(false);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        if (!valueRetractAnimator.isRunning()) {
            valueRetractAnimator.start();
        }
    }

    private void stopPlayAnim() {
        if (mPlayAnimator != null && mPlayAnimator.isRunning()) {
            // The position is saved before cancelling. For example, stopped 4000 ms into the 15000
            // ms turn, the cover later resumes at 96 degrees.
            currentPlayTime = mPlayAnimator.getCurrentPlayTime();
            mPlayAnimator.cancel();
        }
    }

    private void toNewsDetailPage() {
        SongEntity entity = PlayManager.getInstance().getCurrentEntity();
        // Opens the detail page only for an entity with a non-empty id that differs from
        // ApiConstant.CURRENT_NEWS_ID.
        if (entity != null && !TextUtils.isEmpty(entity.id) && !entity.id.equals(ApiConstant.CURRENT_NEWS_ID)) {
            RouterUtils.openNewsDetailActivity(context, entity.id);
        }
    }

    private void updateRightBarWidth(int width) {
        ViewGroup.LayoutParams layoutParams = llBarRight.getLayoutParams();
        layoutParams.width = width;
        llBarRight.setLayoutParams(layoutParams);
    }

    @Override
    public ViewGroup.LayoutParams getViewLayoutParams() {
        // A wrap-content bar placed at the bottom of a FrameLayout parent and lifted 100 dp.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        lp.bottomMargin = DensityUtil.dip2px(context, 100);
        return lp;
    }

    @Override
    public void hidePlayBarView() {
        PlayManager.getInstance().removeProgressListener(this);
        // The hidden state is recorded in PlayManager before the slide-out begins.
        PlayManager.getInstance().setVoiceBarHide(true);

        if (mPlayAnimator != null && mPlayAnimator.isRunning()) {
            mPlayAnimator.cancel();
        }
        // The bar slides left by its own width while fading to 30%, and becomes GONE only when the
        // 500 ms animation ends. An already GONE bar is not animated again.
        if (getVisibility() != GONE) {
            animate().translationX(-getWidth())
                    .alpha(0.3f)
                    .setDuration(500)
                    .withEndAction(() -> setVisibility(View.GONE))
                    .start();
        }
    }

    @Override
    public void init(Context context) {
        mediaType = 1;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_play_bar_voice_news, this);
        // The bar starts hidden, and showPlayBarView makes it visible.
        setVisibility(View.GONE);

        ivPic = rootView.findViewById(R.id.iv_pic);
        llBarRight = rootView.findViewById(R.id.ll_bar_right);
        ivPlayerState = rootView.findViewById(R.id.iv_player_state);
        ivNext = rootView.findViewById(R.id.iv_next);
        ivClose = rootView.findViewById(R.id.iv_close);

        pbLoading = rootView.findViewById(R.id.pb_loading);
        tvRate = rootView.findViewById(R.id.tv_rate);

        pbLoading.setVisibility(INVISIBLE);

        initListener();

        // measure(0, 0) uses UNSPECIFIED specs, which gives the panel's natural width before any
        // layout. The width animators need that width as their target.
        llBarRight.measure(0, 0);
        llBarRightMeasuredWidth = llBarRight.getMeasuredWidth();

        currentNewsSpeedIndex = PlayManager.getInstance().getCurrentNewsSpeedIndex();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        // Shared by both width animators. With a measured width of 200, a value of 0.25 sets the
        // panel to 50 px.
        updateRightBarWidth((int) (llBarRightMeasuredWidth * value));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pic) {
            // The first tap on the cover expands the panel. Once PlayManager reports it expanded,
            // taps open the news detail instead.
            if (PlayManager.getInstance().isVoiceBarExpand()) {
                toNewsDetailPage();
            } else {
                startExpandAnim();
            }
        } else if (v.getId() == R.id.iv_close) {
            close();
        } else if (v.getId() == R.id.iv_player_state) {
            // Play or pause is sent through sendMusicOpretionBC only when the music service
            // exists, and the action is chosen by the current playing state.
            if (PlayManager.getInstance().getMusicService() != null) {
                if (PlayManager.getInstance().isPlaying()) {
                    sendMusicOpretionBC("com.voice.book.pause");
                } else {
                    sendMusicOpretionBC("com.voice.book.play");
                }
            }
        } else if (v.getId() == R.id.iv_next) {
            if (PlayManager.getInstance().hasNext()) {
                // The spin is rewound before moving to the next item.
                resetPlayAnim();
                PlayManager.getInstance().next();
            }
        } else if (v.getId() == R.id.tv_rate) {
            currentNewsSpeedIndex++;
            // The index wraps around: from 3 (1.5x) a tap gives 0 (0.7x). Storing it in
            // PlayManager lets init and updateView read it back.
            currentNewsSpeedIndex = currentNewsSpeedIndex % rateSpeeds.length;
            float rate = rateSpeeds[currentNewsSpeedIndex];
            // String.valueOf of a float keeps one decimal, so 1f shows as "x1.0".
            tvRate.setText(String.format("x%s", rate));
            PlayManager.getInstance().setCurrentNewsSpeedIndex(currentNewsSpeedIndex);
            PlayManager.getInstance().playWithRate(rate);
        }
    }

    @Override
    public void onMediaStateChange(String action, Intent intent) {
        super.onMediaStateChange(action, intent);
        // Events are ignored while the bar is not shown.
        if (isShow()) {
            if (action.equals("com.voice.book.status.change")) {
                int status = intent.getIntExtra("EXTRA_PARAM1", 0);
                // Statuses 7 and 8 show the spinner and rewind the spin, matching the codes
                // updateView also treats with the spinner.
                if (status == 8 || status == 7) {
                    resetPlayAnim();
                    pbLoading.setVisibility(VISIBLE);
                } else {
                    pbLoading.setVisibility(View.INVISIBLE);
                }
            } else if (action.equals("com.voice.book.buffer.update")) {
                pbLoading.setVisibility(View.VISIBLE);
            } else {
                pbLoading.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping saves the spin position, which onResume continues from.
        stopPlayAnim();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Spinning resumes only when PlayManager reports playback.
        if (PlayManager.getInstance().isPlaying()) {
            startPlayAnim();
        }
    }

    @Override
    public void onUserFocusChanged(boolean show) {
        super.onUserFocusChanged(show);
        // The panel collapses when focus leaves the bar while it is expanded.
        if (!show && PlayManager.getInstance().isVoiceBarExpand()) {
            startRetractAnim();
        }
    }

    @Override
    public void release() {
        super.release();
        if (mPlayAnimator != null && mPlayAnimator.isRunning()) {
            mPlayAnimator.cancel();
        }
        if (valueExpandAnimator != null) {
            if (valueExpandAnimator.isRunning()) {
                valueExpandAnimator.cancel();
            }
            // Removing the listeners detaches this view from the cached animators.
            valueExpandAnimator.removeAllUpdateListeners();
            valueExpandAnimator.removeAllListeners();
        }
        if (valueRetractAnimator != null) {
            if (valueRetractAnimator.isRunning()) {
                valueRetractAnimator.cancel();
            }
            valueRetractAnimator.removeAllUpdateListeners();
            valueRetractAnimator.removeAllListeners();
        }
    }

    @Override
    public void resumeView(SongEntity entity) {
        // Only 2 or 3 is passed on here. updateView shows the pause icon and spins for 2, and
        // shows the play icon for 3.
        int status = PlayManager.getInstance().isPlaying() ? 2 : 3;
        if (isShow()) {
            // Snaps the panel, without animation, to the width that matches PlayManager's expanded
            // flag.
            if (PlayManager.getInstance().isVoiceBarExpand()) {
                updateRightBarWidth(llBarRightMeasuredWidth);
            } else {
                updateRightBarWidth(0);
            }
            updateView(status, entity);
        }
    }

    @Override
    public void showPlayBarView() {
        PlayManager.getInstance().addMediaStateChangeListener(this);
        PlayManager.getInstance().setVoiceBarHide(false);

        // The spin restarts from zero each time the bar is shown.
        resetPlayAnim();
        // The bar slides in only when it is not already visible. translationX 0 and alpha 1 undo
        // the slide-out from hidePlayBarView.
        if (getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
            animate()
                    .translationX(0)
                    .alpha(1f)
                    .setDuration(500)
                    .start();
        }
    }

    @Override
    public void updateView(int status, SongEntity entity) {
        // Does nothing without an entity or a context.
        if (entity != null && context != null) {
            GlideUtils.loadRound(context, entity.cover, ivPic);
            // The speed index is re-read from PlayManager so the label matches a rate changed from
            // outside this view.
            currentNewsSpeedIndex = PlayManager.getInstance().getCurrentNewsSpeedIndex();
            float rate = rateSpeeds[currentNewsSpeedIndex];
            tvRate.setText(String.format("x%s", rate));

            // Next is enabled and drawn dark only when PlayManager has a following item. Otherwise
            // it is disabled and greyed.
            if (PlayManager.getInstance().hasNext()){
                ivNext.setEnabled(true);
                ivNext.setImageTintList(ContextCompat.getColorStateList(context, R.color.color_39424B));
            }else {
                ivNext.setEnabled(false);
                ivNext.setImageTintList(ContextCompat.getColorStateList(context, R.color.color_BDBDBD));
            }

            // The spinner is hidden by default, and statuses 1, 7 and 8 turn it back on below.
            pbLoading.setVisibility(INVISIBLE);

            // Status 2 shows the pause icon and spins. Statuses 1, 7 and 8 keep the current icon
            // and show the spinner. Anything else shows the play icon. Both non-playing branches
            // save the spin position through stopPlayAnim.
            if (status == 2) {
                ivPlayerState.setImageResource(R.mipmap.icon_news_audio_pause);
                startPlayAnim();
            } else if (status == 1 || status == 8 || status == 7) {
                pbLoading.setVisibility(VISIBLE);
                stopPlayAnim();
            } else {
                ivPlayerState.setImageResource(R.mipmap.icon_news_audio_play);
                stopPlayAnim();
            }
        }
    }
}
