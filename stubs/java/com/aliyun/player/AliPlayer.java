// Stand-in for the Aliyun player SDK: the player engine, playing a direct URL through android.media.MediaPlayer.
package com.aliyun.player;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;

import java.io.IOException;

/**
 * Plays one URL given as a string to setUrl through android.media.MediaPlayer, moving through the
 * IPlayer state numbers and telling the listeners set on it. In the Aliyun SDK, AliPlayer is an
 * interface: you get one from AliPlayerFactory.createAliPlayer and give it a UrlSource or VidSts
 * through setDataSource.
 */
public class AliPlayer implements IPlayer {
    private static final String TAG = "AliPlayer";

    private MediaPlayer mediaPlayer;
    private int state = idle;
    private String url;
    private boolean firstFrameSent;
    private boolean mute;
    private float volume = 1f;
    private int bufferedPercent;
    private SurfaceHolder display;

    private OnPreparedListener onPreparedListener;
    private OnStateChangedListener onStateChangedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private VideoSizeListener videoSizeListener;

    /** Told the video's size once the media is prepared. */
    public interface VideoSizeListener {
        void onVideoSize(int width, int height);
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setVideoSizeListener(VideoSizeListener l) {
        videoSizeListener = l;
    }

    public int getPlayerState() {
        return state;
    }

    /** Resets the engine and loads the URL; playback needs prepare() then start(). */
    public void setUrl(String url) {
        reset();
        this.url = url;
        try {
            player().setDataSource(url);
            setState(initialized);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "setDataSource " + url, e);
            fail(new ErrorInfo(e instanceof IOException ? ErrorCode.ERROR_GENERAL_EIO : ErrorCode.ERROR_DATASOURCE_INVALID,
                    "Cannot open " + url + ": " + e.getMessage()));
        }
    }

    /** Prepares asynchronously; the prepared listener is told when the media is ready. */
    public void prepare() {
        if (state != initialized && state != stopped) {
            return;
        }
        firstFrameSent = false;
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.onLoadingBegin();
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            fail(new ErrorInfo(ErrorCode.ERROR_GENERAL_UNKNOWN, "prepare failed: " + e.getMessage()));
        }
    }

    public void start() {
        if (state == prepared || state == paused || state == completion || state == started) {
            if (state != started) {
                mediaPlayer.start();
                setState(started);
            }
            // The rendering-start listener fires on the first start() after prepare() here, before
            // any frame is drawn. In the SDK it fires when the first video frame has been
            // rendered.
            if (!firstFrameSent) {
                firstFrameSent = true;
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            }
        }
    }

    public void pause() {
        if (state == started) {
            mediaPlayer.pause();
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (state == prepared || state == started || state == paused || state == completion) {
            mediaPlayer.stop();
            setState(stopped);
        }
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        url = null;
        bufferedPercent = 0;
        if (state != idle) {
            setState(idle);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        url = null;
        state = idle;
    }

    public void seekTo(int ms) {
        if (state == prepared || state == started || state == paused || state == completion) {
            mediaPlayer.seekTo(ms);
        }
    }

    /** Position in ms, 0 when nothing is prepared. */
    public int getCurrentPosition() {
        return isReady() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms, 0 when nothing is prepared or the stream is live. */
    public int getDuration() {
        return isReady() ? Math.max(0, mediaPlayer.getDuration()) : 0;
    }

    public int getBufferedPosition() {
        return (int) ((long) getDuration() * bufferedPercent / 100);
    }

    public int getVideoWidth() {
        return isReady() ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return isReady() ? mediaPlayer.getVideoHeight() : 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    public boolean isMute() {
        return mute;
    }

    /** Volume from 0 to 1. */
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        applyVolume();
    }

    public float getVolume() {
        return volume;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    private boolean isReady() {
        return mediaPlayer != null && (state == prepared || state == started || state == paused || state == completion);
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float v = mute ? 0f : volume;
            mediaPlayer.setVolume(v, v);
        }
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> onPrepared());
            mediaPlayer.setOnCompletionListener(mp -> {
                setState(completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                fail(new ErrorInfo(errorCode(what, extra), "Playback error " + what + "/" + extra + " for " + url));
                return true;
            });
            // MediaPlayer info here only drives the loading begin and end calls, and no
            // OnInfoListener is ever told. The SDK reports events such as the current position to
            // an OnInfoListener as InfoBean values.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (onLoadingStatusListener != null) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        onLoadingStatusListener.onLoadingBegin();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        onLoadingStatusListener.onLoadingEnd();
                    }
                }
                return false;
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                bufferedPercent = percent;
                if (onLoadingStatusListener != null && percent < 100) {
                    // The network speed is always 0 here, unlike the SDK, which passes the
                    // measured download speed with the progress.
                    onLoadingStatusListener.onLoadingProgress(percent, 0f);
                }
            });
            mediaPlayer.setOnSeekCompleteListener(mp -> {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> {
                if (videoSizeListener != null) {
                    videoSizeListener.onVideoSize(w, h);
                }
            });
            if (display != null) {
                mediaPlayer.setDisplay(display);
            }
            applyVolume();
        }
        return mediaPlayer;
    }

    private void onPrepared() {
        setState(prepared);
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.onLoadingEnd();
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
    }

    private static ErrorCode errorCode(int what, int extra) {
        if (extra == MediaPlayer.MEDIA_ERROR_IO) {
            return ErrorCode.ERROR_GENERAL_EIO;
        }
        if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            return ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT;
        }
        if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            return ErrorCode.ERROR_DATASOURCE_INVALID;
        }
        return ErrorCode.ERROR_GENERAL_UNKNOWN;
    }

    /** Puts the engine in the error state and tells the error listener. */
    public void fail(ErrorInfo info) {
        setState(error);
        if (onErrorListener != null) {
            onErrorListener.onError(info);
        }
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}
