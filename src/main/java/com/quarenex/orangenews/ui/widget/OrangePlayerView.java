/*
 * Wraps an Aliyun VOD player view with a cover image, mask, round play button and progress bar,
 * all inflated from one layout, and switches which of them are visible as playback moves on.
 * Tapping play shows the loading state and then calls the OnPlayerClick callback. Once
 * initPlayerListener has been called, prepared, first-frame and started events reveal the player,
 * and completion brings back the cover and play button. Orientation changes go to an outside
 * listener first; then the player view is moved onto the activity's decor view for full screen, or
 * back into this frame as its first child for small screen.
 */
package com.quarenex.orangenews.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NiceUtil;

public class OrangePlayerView extends FrameLayout implements IPlayer.OnPreparedListener, IPlayer.OnRenderingStartListener, IPlayer.OnStateChangedListener, IPlayer.OnCompletionListener, AliyunVodPlayerView.OnOrientationChangeListener {
    AliyunVodPlayerView mAliyunVodPlayerView;
    ImageView ivVideoCover;
    ImageView ivMask;
    ImageView ivPlay;
    ProgressBar ivPlayerProgress;

    /**
     * Set through setOnPlayerClick; while it is null, a tap on play still switches to the loading
     * state.
     */
    private OnPlayerClick onPlayerClick = null;
    /**
     * Receives every orientation change before this view moves the player.
     */
    private AliyunVodPlayerView.OnOrientationChangeListener orientationChangeListener;

    public OrangePlayerView(@NonNull Context context) {
        super(context, null);
        initView(context);
    }

    public OrangePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's views to this frame, so the
        // lookups below search its content.
        View view = LayoutInflater.from(context).inflate(R.layout.view_comm_video_player, this);
        mAliyunVodPlayerView = view.findViewById(R.id.video_view);
        ivVideoCover = view.findViewById(R.id.iv_video_cover);
        ivMask = view.findViewById(R.id.iv_mask);
        ivPlay = view.findViewById(R.id.iv_play);
        ivPlayerProgress = view.findViewById(R.id.iv_player_progress);
        // Clips the play button to an oval that fills its current bounds, so a square button is
        // drawn as a circle.
        ivPlay.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                //圆形，此处top left right bottom为边距，如果不为0，可以起到缩小圆形的作用
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        ivPlay.setClipToOutline(true);
        ivPlay.setOnClickListener(v -> {
            showLoading();
            if (onPlayerClick != null) {
                onPlayerClick.onClick();
            }
        });
        // An empty listener still makes the cover clickable, so taps on it are consumed here
        // instead of reaching views beneath it.
        ivVideoCover.setOnClickListener(v -> {
        });
        updateVideoSize();

    }

    public void enterFullScreen(AliyunScreenMode requestScreenMode) {
        Activity activity = NiceUtil.scanForActivity(this.getContext());
        if (activity != null && mAliyunVodPlayerView != null) {
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // The player is removed from both the decor view and this frame, because a view that
            // still has a parent cannot be added again; whichever of the two holds it, the add
            // below then succeeds.
            viewGroup.removeView(mAliyunVodPlayerView);
            removeView(mAliyunVodPlayerView);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            viewGroup.addView(mAliyunVodPlayerView, params);

        }
    }

    public void exitFullScreen(AliyunScreenMode requestScreenMode) {
        Activity activity = NiceUtil.scanForActivity(this.getContext());
        if (activity != null && mAliyunVodPlayerView != null) {
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            viewGroup.removeView(mAliyunVodPlayerView);
            removeView(mAliyunVodPlayerView);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Index 0 makes the player the first child again, so any other child of this frame is
            // drawn on top of it.
            addView(mAliyunVodPlayerView, 0, params);
        }
    }

    public AliyunVodPlayerView getPlayerView() {
        return mAliyunVodPlayerView;
    }


    /**
     * The overlay only reacts to playback and orientation after this is called; until then, taps
     * on play leave the progress bar showing.
     */
    public void initPlayerListener() {
        //设置播放器prepared准备完成监听事件
        mAliyunVodPlayerView.setAdvVideoPreparedListener(this);

        //设置播放器first frame start首帧渲染显示事件监听
        mAliyunVodPlayerView.setOnFirstFrameStartListener(this);

        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(this);

        //设置播放器completion播放完成事件监听
        mAliyunVodPlayerView.setOnCompletionListener(this);
        mAliyunVodPlayerView.setOrientationChangeListener(this);
    }

    @Override
    public void onCompletion() {
        showInit();
    }

    @Override
    public void onPrepared() {
        showPlayer();
    }

    @Override
    public void onRenderingStart() {
        showPlayer();
    }

    /**
     * Only the started state changes the overlay; other states are just logged, with the player's
     * hash code to tell instances apart.
     */
    @Override
    public void onStateChanged(int state) {
        Log.i("iplayer", mAliyunVodPlayerView.hashCode() + " onStateChanged:" + state);
        if (state == IPlayer.started) {
            showPlayer();
        }
    }

    @Override
    public void orientationChange(boolean from, AliyunScreenMode currentMode) {
        // The outside listener runs before the player is moved, so it sees the player still in its
        // old parent.
        if (orientationChangeListener != null)
            orientationChangeListener.orientationChange(from, currentMode);
        if (mAliyunVodPlayerView != null) {
            // Only Small counts as small screen; any other mode shows the title bar and moves the
            // player to full screen.
            if (currentMode == AliyunScreenMode.Small) {
                // 小屏
                mAliyunVodPlayerView.setTitleBarCanShow(false);
                exitFullScreen(currentMode);
            } else {
                // 全屏
                mAliyunVodPlayerView.setTitleBarCanShow(true);
                enterFullScreen(currentMode);
            }
        }
    }


    public static interface OnPlayerClick {
        void onClick();

    }

    /**
     * Hides the cover, play button, progress bar and mask. No method here makes the mask visible
     * again, so once hidden it stays hidden.
     */
    public void reShowPlayer() {
        ivVideoCover.setVisibility(GONE);
        ivPlay.setVisibility(GONE);
        ivPlayerProgress.setVisibility(GONE);
        ivMask.setVisibility(GONE);
    }

    /**
     * 播放点击
     *
     * @param onPlayerClick
     */
    public void setOnPlayerClick(OnPlayerClick onPlayerClick) {
        this.onPlayerClick = onPlayerClick;
    }

    public void setOrientationChangeListener(AliyunVodPlayerView.OnOrientationChangeListener onOrientationChangeListener) {
        orientationChangeListener = onOrientationChangeListener;
    }

    /**
     * 设置封面
     *
     * @param url url
     */
    public void setVideoCover(String url) {
        setVideoCover(url, R.mipmap.ic_default);
    }

    /**
     * Idle state after completion: the cover and play button are shown and the progress bar
     * hidden, while the player view's own visibility is left as it was.
     */
    public void showInit() {
        ivVideoCover.setVisibility(VISIBLE);
        ivPlay.setVisibility(VISIBLE);
        ivPlayerProgress.setVisibility(GONE);
    }

    /**
     * Makes this frame visible, keeps the cover, and swaps the play button for the progress bar
     * until showPlayer hides both.
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        ivVideoCover.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        ivPlayerProgress.setVisibility(VISIBLE);
    }


    /**
     * Several player callbacks call this for the same playback; it only sets visibility, so
     * repeated calls change nothing further.
     */
    public void showPlayer() {
        setVisibility(VISIBLE);
        mAliyunVodPlayerView.setVisibility(VISIBLE);
        reShowPlayer();
    }

    /**
     * 更新视频封面大小
     */
    public void updateVideoSize() {
        // Posting runs the sizing later on the UI thread instead of inside the constructor, where
        // this view has no parent or layout params yet. The height keeps 16:9 of the parent's
        // width with integer division, e.g. a width of 1080 gives 1080 * 9 / 16 = 607.
        post(() -> {
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            ViewGroup group = (ViewGroup) this.getParent();
            layoutParams.width = group.getWidth();
            layoutParams.height = (group.getWidth() * 9) / 16;
            this.setLayoutParams(layoutParams);
        });
    }

    /**
     * 设置封面
     *
     * @param url url
     */
    public void setVideoCover(String url, @DrawableRes int placeId) {
        String urlResize;
        // An empty or null url only shows the placeholder resource. Otherwise the resized URL is
        // given both to the Glide-loaded cover and to the player's own cover.
        if (!TextUtils.isEmpty(url)) {
            urlResize = CommUtils.getAliyunOssResizeImage(url, Constant.ALI_PIC_W_480);
            GlideUtils.loadCenter(this.getContext(), urlResize, ivVideoCover, placeId);
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setCoverUri(urlResize);
            }
        } else {
            ivVideoCover.setImageResource(placeId);
        }


    }
}
