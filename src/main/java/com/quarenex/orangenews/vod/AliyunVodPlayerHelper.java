package com.quarenex.orangenews.vod;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.quarenex.orangenews.utils.NiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared video player per page (an activity, or a dialog with its own key): which player view
 * is the current one, its source and definitions, full screen, mute and volume of list players,
 * and the page's lifecycle passed on to the player.
 */
public class AliyunVodPlayerHelper {

    /** The page hosting the player's full-screen and reset events. */
    public interface ScreenModeListener {
        void enterFullScreen(AliyunScreenMode currentMode);

        void exitFullScreen(AliyunScreenMode currentMode);

        /** Another player (its hash code, or 0 for none) became the current one. */
        void onReset(int hashcode);

        void onPlayerResume();

        void onBackPressed(AliyunScreenMode currentMode);
    }

    private static final Map<String, AliyunVodPlayerHelper> HELPERS = new HashMap<>();

    private AliyunVodPlayerView playerView;
    private ScreenModeListener screenModeListener;
    private boolean autoPlay = true;
    private boolean liveOnMine;
    private boolean listMute;
    private float audioVolume = 1f;
    private final List<AlivcVideoInfo.DataBean.VideoListBean> videoList = new ArrayList<>();
    private final List<TrackInfo> definitions = new ArrayList<>();
    private TrackInfo currentTrack;
    private String currentTitle;

    /** The helper of the activity behind this context. */
    public static AliyunVodPlayerHelper create(Context context) {
        Activity activity = NiceUtil.scanForActivity(context);
        return create(getHelperKey(activity), activity);
    }

    /** The helper kept under this key, created for the activity on first use. */
    public static AliyunVodPlayerHelper create(String key, Activity activity) {
        AliyunVodPlayerHelper helper = HELPERS.get(key);
        if (helper == null) {
            helper = new AliyunVodPlayerHelper();
            HELPERS.put(key, helper);
        }
        return helper;
    }

    /** The key of a page: its class and identity, so two pages of one class keep apart. */
    public static String getHelperKey(Object target) {
        return target == null ? "none" : target.getClass().getName() + "@" + System.identityHashCode(target);
    }

    /** Releases the player of the page with this key and forgets the helper. */
    public static void onTargetDestroy(String key) {
        AliyunVodPlayerHelper helper = HELPERS.remove(key);
        if (helper != null) {
            helper.onDestroy();
        }
    }

    public static void onActivityDestroy(Activity activity) {
        onTargetDestroy(getHelperKey(activity));
    }

    /** Makes the view this page's player; a definition picked on it switches the stream. */
    public void init(AliyunVodPlayerView view) {
        updateItemPlayerView(view);
        view.setOnTrackInfoClickListener(this::switchDefinition);
    }

    /**
     * Makes the view the current player. The previous one stops, and the listener learns which
     * player is current so other list items hide theirs.
     */
    public void updateItemPlayerView(AliyunVodPlayerView view) {
        if (playerView != null && playerView != view) {
            playerView.stop();
        }
        playerView = view;
        if (view != null) {
            view.setAutoPlay(autoPlay);
        }
        if (screenModeListener != null) {
            screenModeListener.onReset(view == null ? 0 : view.hashCode());
        }
    }

    public AliyunVodPlayerView getCurrentPlayerView() {
        return playerView;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (playerView != null) {
            playerView.setAutoPlay(autoPlay);
        }
    }

    /** A live stream playing in this page: leaving stops it, coming back joins it live again. */
    public void setLiveOnMine(boolean liveOnMine) {
        this.liveOnMine = liveOnMine;
    }

    /** The page's videos; with auto-play the first one with an address starts. */
    public void setVideoList(List<AlivcVideoInfo.DataBean.VideoListBean> list) {
        videoList.clear();
        if (list != null) {
            videoList.addAll(list);
        }
        if (autoPlay && playerView != null) {
            for (AlivcVideoInfo.DataBean.VideoListBean video : videoList) {
                if (!TextUtils.isEmpty(video.getUrl())) {
                    UrlSource source = new UrlSource();
                    source.setUri(video.getUrl());
                    source.setTitle(video.getTitle());
                    source.setCoverPath(video.getCoverUrl());
                    playUrl(source);
                    break;
                }
            }
        }
    }

    public void playUrl(UrlSource source) {
        if (playerView == null || source == null) {
            return;
        }
        currentTitle = source.getTitle();
        playerView.setLocalSource(source);
        playerView.start();
    }

    public void playVidSts(VidSts vidSts) {
        if (playerView == null || vidSts == null) {
            return;
        }
        playerView.setVidSts(vidSts);
        playerView.start();
    }

    public void setCurrentTrackInfo(TrackInfo trackInfo) {
        currentTrack = trackInfo;
    }

    public void setDefinitionTrackInfoList(List<TrackInfo> list) {
        definitions.clear();
        if (list != null) {
            definitions.addAll(list);
        }
    }

    private void switchDefinition(TrackInfo track) {
        if (track == null || track == currentTrack || !definitions.contains(track)
                || TextUtils.isEmpty(track.getVodPlayUrl())) {
            return;
        }
        currentTrack = track;
        UrlSource source = new UrlSource();
        source.setUri(track.getVodPlayUrl());
        source.setTitle(currentTitle);
        playUrl(source);
    }

    /** The player is ready: list players take the shared mute and volume. */
    public void onPrepared() {
        if (playerView != null) {
            playerView.setMute(listMute);
            playerView.setCurrentVolume(audioVolume);
        }
    }

    /** Full screen follows the player: the page enters or leaves it. */
    public void onOrientationChange(boolean fromPort, AliyunScreenMode currentMode) {
        if (screenModeListener == null) {
            return;
        }
        if (currentMode == AliyunScreenMode.Full) {
            screenModeListener.enterFullScreen(currentMode);
        } else {
            screenModeListener.exitFullScreen(currentMode);
        }
    }

    /** Leaving full screen stops watching the device's rotation until the next full screen. */
    public void hideOrientationDialog(boolean isVertical, AliyunScreenMode currentMode) {
        if (playerView != null && currentMode != AliyunScreenMode.Full) {
            playerView.stopOrientationWatchDog();
        }
    }

    public void changedToPortrait() {
        if (playerView != null) {
            playerView.changedToPortrait(true);
        }
    }

    public void setScreenModeListener(ScreenModeListener listener) {
        screenModeListener = listener;
    }

    public void setListMute(boolean mute) {
        listMute = mute;
    }

    public boolean isListMute() {
        return listMute;
    }

    public void setAudioVolume(float volume) {
        audioVolume = volume;
    }

    public float getAudioVolume() {
        return audioVolume;
    }

    /** Back in full screen returns to portrait and is consumed; otherwise the page handles it. */
    public boolean onBackPressed() {
        if (playerView != null && playerView.getScreenMode() == AliyunScreenMode.Full) {
            if (screenModeListener != null) {
                screenModeListener.onBackPressed(playerView.getScreenMode());
            }
            playerView.changedToPortrait(true);
            return true;
        }
        return false;
    }

    public void onResume() {
        if (playerView == null) {
            return;
        }
        if (liveOnMine) {
            playerView.rePlay();
        } else {
            playerView.onResume();
        }
        if (screenModeListener != null) {
            screenModeListener.onPlayerResume();
        }
    }

    public void onPause() {
        if (playerView == null) {
            return;
        }
        if (liveOnMine) {
            playerView.stop();
        } else {
            playerView.onStop();
        }
    }

    public void onStop() {
        if (playerView != null) {
            playerView.onStop();
        }
    }

    /** Stops the current player and hides every list player; the page stays. */
    public void onReset() {
        if (playerView != null) {
            playerView.stop();
        }
        if (screenModeListener != null) {
            screenModeListener.onReset(0);
        }
    }

    public boolean isPlay() {
        return playerView != null && playerView.isPlaying();
    }

    public void onDestroy() {
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
        screenModeListener = null;
    }

    /** Coming back to the window resumes a player that was showing. */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && playerView != null && playerView.isResume) {
            playerView.onResume();
        }
    }

    /** Turning the device to portrait while in full screen leaves full screen. */
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (playerView != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                && playerView.getScreenMode() == AliyunScreenMode.Full) {
            playerView.changedToPortrait(false);
        }
    }
}
