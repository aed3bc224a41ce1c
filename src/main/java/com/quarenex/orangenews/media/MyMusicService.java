/*
 * Runs audio playback for the app as an Android service that owns one CustomMediaPlayer and plays
 * the SongEntity that PlayManager hands it, reporting each state change through ordered broadcasts
 * that carry numeric status codes. Commands arrive through bound calls on MyBinder, through
 * broadcast receivers and through SERVICECMD start intents, and most of them are routed back
 * through PlayManager. onStartCommand creates the player and a background HandlerThread running
 * MusicPlayerHandler, so it must run before any playback call. On that thread a once-per-second
 * message loop reports progress and enforces the playable limit, and STATUS_MUSIC messages rebuild
 * the ongoing notification. The flags isPrepared, seekComplete, isUpDateBuffer, mProgress and
 * lastPlayMediaId are shared by the player callbacks, the playback methods and the handler thread.
 */
package com.quarenex.orangenews.media;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.ui.AudioPlayActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.ui.activity.SplashActivity;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.SupportUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationChannelFactory;

/**
 * The service registers itself as every listener of the player in onStartCommand, so preparation,
 * buffering, seek, completion and error callbacks all land in this class.
 */
public class MyMusicService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {

    public static final String TAG = "MyMusicService";
    /**
     * The song being played or about to be played, set through setMusicMessage; the notification,
     * the progress broadcasts and the reload paths all read it, and several of them dereference it
     * without a null check.
     */
    public SongEntity currentEntity;
    /**
     * Null until the first onStartCommand. CustomMediaPlayer adds the isRelease flag and
     * getDataSource, which isPlaying and play rely on.
     */
    public CustomMediaPlayer mediaPlayer;

    /**
     * Command names carried in the CMDNAME extra of a SERVICECMD intent; handleCommandIntent turns
     * each one into a broadcast action.
     */
    public static final String CMDNAME = "command";
    public static final String CMDTOGGLEPAUSE = "togglepause";
    public static final String CMDSTOP = "stop";
    public static final String CMDPAUSE = "pause";
    public static final String CMDRESUME = "resume";
    public static final String CMDPREVIOUS = "previous";
    public static final String CMDNEXT = "next";
    public static final String CMDPLAY = "play";
    public static final String TOGGLEPAUSE_ACTION = "com.naman14.timber.togglepause";
    public static final String PAUSE_ACTION = "com.naman14.timber.pause";
    public static final String STOP_ACTION = "com.naman14.timber.stop";
    public static final String PREVIOUS_ACTION = "com.naman14.timber.previous";
    public static final String PREVIOUS_FORCE_ACTION = "com.naman14.timber.previous.force";
    public static final String REPEAT_ACTION = "com.naman14.timber.repeat";
    public static final String SHUFFLE_ACTION = "com.naman14.timber.shuffle";
    /**
     * Boolean extra that marks an intent delivered by a wakeful receiver; onStartCommand then
     * releases that receiver's wake lock.
     */
    public static final String FROM_MEDIA_BUTTON = "frommediabutton";
    public static final String REFRESH = "com.naman14.timber.refresh";
    public static final String UPDATE_LOCKSCREEN = "com.naman14.timber.updatelockscreen";
    public static final String NEXT_ACTION = "fcom.naman14.timber.next";
    public static final String QUEUE_CHANGED = "com.naman14.timber.queuechanged";
    public static final String TRACK_ERROR = "com.naman14.timber.trackerror";
    private static final String SHUTDOWN = "com.naman14.timber.shutdown";
    /**
     * The only start action whose CMDNAME extra handleCommandIntent reads; any other action gives
     * a null command and does nothing.
     */
    public static final String SERVICECMD = "com.naman14.timber.musicservicecommand";
    public static final String NOISY = "NOISY";
    public static final String META_CHANGED = "com.naman14.timber.metachanged";
    public static final String PLAYSTATE_CHANGED = "com.naman14.timber.playstatechanged";
    public static final String POSITION_CHANGED = "com.naman14.timber.positionchanged";
    public static final String PLAYLIST_CHANGED = "com.naman14.timber.playlistchanged";
    public static final String REPEATMODE_CHANGED = "com.naman14.timber.repeatmodechanged";
    public static final String SHUFFLEMODE_CHANGED = "com.naman14.timber.shufflemodechanged";
    public static final String CMDNOTIF = "buttonId";
    public static final String UPDATE_PREFERENCES = "updatepreferences";
    public static final String MUSIC_PACKAGE_NAME = "com.android.music";
    public static final String TIMBER_PACKAGE_NAME = "com.naman14.timber";
    private static final int FROM_PLAY = 0;
    private static final int FROM_SEEK = 1;

    /**
     * True from onPrepared, or from a buffering update after a completed seek, until reset,
     * completion or error clears it; seekTo, playWithProgress, the progress timer and the resume
     * path in play all require it.
     */
    private boolean isPrepared = false;
    String lastLogo;
    /**
     * Set by onSeekComplete; the next buffering update while not prepared consumes it, marks the
     * player prepared and sends status 2.
     */
    private boolean seekComplete = false;
    private NotificationManager manager;
    Bitmap artwork;
    private int nextPosition;

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Runs on the HandlerThread looper created in onStartCommand. It holds the service through a
     * WeakReference so a queued message does not keep a destroyed service reachable.
     */
    public static final class MusicPlayerHandler extends Handler {
        private final WeakReference<MyMusicService> mService;
        private float mCurrentVolume = 1.0f;

        public MusicPlayerHandler(final MyMusicService service, final Looper looper) {
            super(looper);
            mService = new WeakReference<MyMusicService>(service);
        }

        @Override
        public void handleMessage(final Message msg) {
            // Once the service has been collected, queued messages are dropped.
            final MyMusicService service = mService.get();
            if (service == null) {
                return;
            }

            switch (msg.what) {
                // Rebuilds and reposts the notification for the entity passed in msg.obj; this
                // work runs on the background thread, not the main thread.
                case STATUS_MUSIC:
                    createServiceNotification(service, (SongEntity) msg.obj);
                    break;
                // A single progress report, queued by the seek loop below while the player is
                // playing.
                case STATUS_CHANGE: {
                    if (service.getMediaPlayer() == null || service.getPlayerHandler() == null) {
                        return;
                    }
                    SongEntity currentEntity = PlayManager.getInstance().getCurrentEntity();
                    long currentPosition = service.getMediaPlayer().getCurrentPosition();
                    long totalDuration = service.getMediaPlayer().getDuration();
                    if (currentEntity != null && service.isPrepared()) {
                        // probation is in seconds. For example, probation 30 gives endTime 30000
                        // ms, so a position of 31000 stops further reports for this tick; a value
                        // of zero or less disables the limit.
                        long endTime = currentEntity.probation * 1000L;
                        if (endTime > 0 && currentPosition > endTime) {
                            removeMessages(STATUS_CHANGE);
                            return;
                        }
                        // Kept so stop() can report position zero against the last known duration.
                        service.setLastDuration(totalDuration);
                        service.sendSeekChangeBC(currentPosition, totalDuration, PlayManager.getInstance().getCurrentProgress());
                    }
                    break;
                }
                // Self-rescheduling one-second loop started by startTimer and ended by stopTimer,
                // the limit check below, or removeCallbacksAndMessages at shutdown.
                case STATUS_SEEK_CHANGE:
                    MyMusicService musicService = service;
                    if (musicService != null && musicService.getMediaPlayer() != null && musicService.getPlayerHandler() != null) {
                        SongEntity currentEntity = PlayManager.getInstance().getCurrentEntity();
                        if (currentEntity != null && musicService.isPrepared()) {
                            long currentPosition = PlayManager.getInstance().getCurrentPosition();
                            // checkCanPlay returns false once the position is past the part that
                            // may be played. Playback is then paused, both message kinds are
                            // cleared and the loop ends until startTimer runs again.
                            boolean isFull = !PlayManager.getInstance().checkCanPlay((int) currentPosition);
                            if (isFull) {
                                removeMessages(STATUS_CHANGE);
                                removeMessages(STATUS_SEEK_CHANGE);
                                PlayManager.getInstance().pause();
                                PlayManager.getInstance().onProgressChange();
                                return;
                            }
                        }

                        // Progress is only reported while the player is playing, but the loop
                        // keeps ticking while paused until stopTimer removes it.
                        if (musicService.getMediaPlayer().isPlaying()) {
                            musicService.getPlayerHandler().sendEmptyMessage(STATUS_CHANGE);
                        }

                        // Removing before re-sending leaves exactly one pending tick, even when
                        // startTimer has also queued one.
                        musicService.getPlayerHandler().removeMessages(STATUS_SEEK_CHANGE);
                        musicService.getPlayerHandler().sendEmptyMessageDelayed(STATUS_SEEK_CHANGE, 1000);
                    }
                    break;
                default:
                    break;
            }
        }

    }


    NotificationChannel mNotificationChannel = null;
    private NotificationManagerCompat mNotificationManager;
    /**
     * Shared by startForeground and manager.notify, so each rebuilt notification replaces the
     * foreground one instead of adding a second.
     */
    private static final int NOTIFY_ID = 1999;
    public static final String DEFAULT_CHANNEL_ID = "com.priterel.nowbook.music";

    /**
     * Rebuilds the notification through createNotify, which also replaces remoteViews, then wires
     * click targets onto that fresh view set, posts it, and starts an asynchronous cover load into
     * it.
     */
    @SuppressLint("WrongConstant")
    private Notification createNotification(SongEntity songBean) {
        Notification noti = createNotify(songBean, DEFAULT_CHANNEL_ID);
        Intent buttonIntent;
        // A status of -1 from AppManager opens the splash screen. Otherwise audioType 0 opens
        // AudioPlayActivity, any other type opens the news detail screen with the song id, and a
        // null song falls back to the splash screen.
        if (AppManager.getInstance().getAppStatus() == -1) {
            buttonIntent = new Intent(MyMusicService.this, SplashActivity.class);
        } else {
            if (songBean != null) {
                if (songBean.audioType == 0) {
                    buttonIntent = new Intent(MyMusicService.this, AudioPlayActivity.class);
                } else {
                    buttonIntent = new Intent(MyMusicService.this, NewsDetailSwipActivity.class);
                    buttonIntent.putExtra("newsCode", songBean.id);
                }
            } else {
                buttonIntent = new Intent(MyMusicService.this, SplashActivity.class);
            }
        }


        PendingIntent intent = null;
        // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is combined with
        // FLAG_UPDATE_CURRENT; earlier versions get only the update flag.
        if (Build.VERSION.SDK_INT >= 31) {
            intent = PendingIntent.getActivity(MyMusicService.this, 0, buttonIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            intent = PendingIntent.getActivity(MyMusicService.this, 0, buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // remoteViews is the instance createNotify just made, so click intents must be set after
        // that call or they would be attached to a discarded view set.
        remoteViews.setOnClickPendingIntent(R.id.notice, intent);

        /*点击关闭按钮*/
        PendingIntent pendClose = null;
        // This broadcast reaches notifyCancelReceiver, which sends status 4 and stops the service.
        Intent closeIntent = new Intent();
        closeIntent.setAction("com.voice.book.NOTIFYCANCEL_BC");
        if (Build.VERSION.SDK_INT >= 31) {
            pendClose = PendingIntent.getBroadcast(MyMusicService.this, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Before API 31 the close intent cancels and recreates any matching PendingIntent
            // instead of updating its extras.
            pendClose = PendingIntent.getBroadcast(MyMusicService.this, 0, closeIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.widget_close, pendClose);

        // The button's target follows the current state: while playing it sends the pause action,
        // otherwise the play action. Request codes 2 and 6 keep the two PendingIntents apart;
        // close and next share code 0 but differ by action, so they stay distinct as well.
        if (isPlaying()) {
            PendingIntent pendPlayPause = null;
            Intent pauseIntent = new Intent();
            pauseIntent.setAction("com.voice.book.pause");
            if (Build.VERSION.SDK_INT >= 31) {
                pendPlayPause = PendingIntent.getBroadcast(MyMusicService.this, 2, pauseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendPlayPause = PendingIntent.getBroadcast(MyMusicService.this, 2, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.play_pause_iv, pendPlayPause);
        } else {
            PendingIntent pendPlayPause = null;
            Intent playIntent = new Intent();
            playIntent.setAction("com.voice.book.play");
            if (Build.VERSION.SDK_INT >= 31) {
                pendPlayPause = PendingIntent.getBroadcast(MyMusicService.this, 6, playIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendPlayPause = PendingIntent.getBroadcast(MyMusicService.this, 6, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(R.id.play_pause_iv, pendPlayPause);
        }

        PendingIntent pendNext = null;
        Intent nextIntent = new Intent();
        nextIntent.putExtra("type", "notify");
        nextIntent.setAction("com.voice.book.next");
        if (Build.VERSION.SDK_INT >= 31) {
            pendNext = PendingIntent.getBroadcast(MyMusicService.this, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendNext = PendingIntent.getBroadcast(MyMusicService.this, 0, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(R.id.widget_next, pendNext);
        // Posted before the cover loads so the title and buttons show at once; Glide's
        // NotificationTarget reposts under the same id when the bitmap arrives.
        manager.notify(NOTIFY_ID, noti);

        if (songBean != null && !TextUtils.isEmpty(songBean.cover)) {
            // Loads into the widget_album view of this notification, with the cover scaled to 100
            // pixels and a placeholder shown until it loads.
            notificationTarget = new NotificationTarget(MyMusicService.this, R.id.widget_album, remoteViews, noti, NOTIFY_ID);
            Glide
                    .with(MyMusicService.this)
                    .asBitmap()
                    .placeholder(R.mipmap.ic_default_2)
                    .override(100)
                    .load(songBean.cover)
                    .into(notificationTarget);
        }

        return noti;
    }

    private NotificationTarget notificationTarget;
    private RemoteViews remoteViews;
    Notification notification;

    /**
     * Rebuilds remoteViews for the song, builds a silent, ongoing, high-priority notification on
     * channelId, and on Android O and later ensures the channel exists before any caller posts the
     * notification.
     */
    private Notification createNotify(SongEntity songBean, String channelId) {

        setRemoteViews(songBean);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyMusicService.this, channelId)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setSmallIcon(R.mipmap.icon_logo_wt)//设置通知小ICON
                .setSound(Uri.EMPTY)
                .setLargeIcon(icon)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                //设置ongoing 属性为 TRUE 表示它为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setOngoing(true)
                .setAutoCancel(false)
                .setWhen(System.currentTimeMillis())
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setDefaults(Notification.FLAG_FOREGROUND_SERVICE)
                .setShowWhen(false)
                .setCategory(NotificationCompat.CATEGORY_SERVICE);
        notification = builder.build();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The old channel is removed only when a channel id other than DEFAULT_CHANNEL_ID is
            // passed.
            if (!DEFAULT_CHANNEL_ID.equals(channelId)) {
                manager.deleteNotificationChannel("musicLock");
            }

            // createNotificationChannel with an existing id only updates the channel, so calling
            // this on every rebuild is harmless. Lights, vibration and sound are switched off so
            // repeated updates stay silent.
            mNotificationChannel = NotificationChannelFactory.createNotificationChannel(channelId, "音频播放", NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.enableLights(false);
            mNotificationChannel.enableVibration(false);
            mNotificationChannel.setSound(Uri.EMPTY, null);
            manager.createNotificationChannel(mNotificationChannel);
        }

        return notification;
    }


    /**
     * Always creates a new RemoteViews from the layout. The title is the album name and " - "
     * followed by the song title, for example album "A" and title "B" give "A - B". When
     * isUseJianti is set, the _zh fields are used instead. With a null song the layout keeps its
     * default text and button image.
     */
    public void setRemoteViews(SongEntity songBean) {
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
        if (songBean != null) {

            if (!CommonPref.instance().isUseJianti()) {
                String albumPrefix = "";
                if (!TextUtils.isEmpty(songBean.albumName)) {
                    albumPrefix = songBean.albumName + " - ";
                }

                remoteViews.setTextViewText(R.id.widget_title, albumPrefix + songBean.title);
            } else {

                String albumPrefix = "";
                if (!TextUtils.isEmpty(songBean.albumName_zh)) {
                    albumPrefix = songBean.albumName_zh + " - ";
                }

                remoteViews.setTextViewText(R.id.widget_title, albumPrefix + songBean.title_zh);
            }

            // Shows the pause icon while the player is playing and the play icon otherwise,
            // matching the action wired in createNotification.
            if (isPlaying()) {
                remoteViews.setImageViewResource(R.id.play_pause_iv, R.mipmap.pause_circle_black);
            } else {
                remoteViews.setImageViewResource(R.id.play_pause_iv, R.mipmap.play_circle_black);
            }
        }
    }


    /**
     * Static bridge so the nested handler can reach the private createNotification.
     */
    public static Notification createServiceNotification(MyMusicService service, SongEntity songBean) {
        return service.createNotification(songBean);
    }


    /**
     * On Android O and later the service enters the foreground at once with a song-less
     * notification, then asks PlayManager to bind to it.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate() {
        super.onCreate();
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //创建通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFY_ID, createNotify(null, DEFAULT_CHANNEL_ID));
        }
        mNotificationManager = NotificationManagerCompat.from(this);
        PlayManager.getInstance().bindServiceConnection();
    }

    /**
     * Set when a focus loss interrupts playback. The next focus gain sends resume only if this
     * flag is set, then clears it.
     */
    private boolean isChangeToPause = false;
    private static final int FOCUSCHANGE = 5;

    /**
     * Gate for onBufferingUpdate: set when a source is loaded, seeked, reset or completes; cleared
     * by stop and by Resume until the reload runnable sets it again.
     */
    private boolean isUpDateBuffer = false;

    /**
     * Set by onCompletion and cleared by play and startFromProgress; while set, buffering updates
     * send no loading status.
     */
    private boolean isComplete;
    private long mLastDuration;

    public void setLastDuration(long currentDuration) {
        this.mLastDuration = currentDuration;
    }

    public long getLastDuration() {
        return mLastDuration;
    }


    /**
     * Any focus change other than a gain, while playing, sends the interruption broadcast and
     * remembers it. A later gain resumes only in that case. For example, a transient loss during a
     * call gives interruption, and regaining focus gives resume.
     */
    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            NewsLog.info(TAG, "onAudioFocusChange focusChange " + focusChange);
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (isChangeToPause) {
                    sendMusicOpretionBC("com.voice.book.resume");
                    isChangeToPause = false;
                }
            } else if (isPlaying()) {
                // any other focus change interrupts playback
                isChangeToPause = true;
                sendMusicOpretionBC("com.voice.book.interruption");
            }
        }
    };


    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    private AudioManager mAudioManager;

    /**
     * Requests music-stream focus with the shared listener. It is called on every start, prepare
     * and reload, so repeated requests are expected.
     */
    public void initAudio() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Returned from onBind so bound clients get direct access to this service instance.
     */
    public class MyBinder extends Binder {
        public MyMusicService getService() {
            return MyMusicService.this;
        }
    }

    /**
     * Stored by setMusicMessage; the load paths read currentEntity.url directly rather than this
     * field.
     */
    private String currentPlayUrl;
    public MyBinder binder = new MyBinder();

    private MusicPlayerHandler mPlayerHandler;
    private HandlerThread mHandlerThread;

    public SongEntity getCurrentEntity() {
        return currentEntity;
    }


    /**
     * Saves the progress under the current entity's id in PlayManager, then broadcasts the
     * position and duration in milliseconds plus the progress value. currentEntity must not be
     * null.
     */
    public void sendSeekChangeBC(long currentDuration, long totalDuration, float progress) {
        PlayManager.getInstance().setMusicLastProgress(currentEntity.id, progress);
        Intent intent = new Intent();
        intent.setAction("com.voice.book.seek.change");
        intent.putExtra("EXTRA_PARAM1", currentDuration);
        intent.putExtra("EXTRA_PARAM2", totalDuration);
        intent.putExtra("EXTRA_PARAM3", progress);
        sendOrderedBroadcast(intent, null);
    }

    public void sendBufferUpdateBC(int progress) {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.buffer.update");
        intent.putExtra("EXTRA_PARAM1", progress);
        sendOrderedBroadcast(intent, null);
    }

    /**
     * Status values sent from this class: 8 before a new source loads, 0 when playback starts, 1
     * while buffering or seeking, 2 once playing, 3 on pause, 4 from the close button, 6 on
     * completion and 7 on error.
     */
    public void sendMusicStatusBC(int status) {
        NewsLog.info(TAG, "sendMusicStatusBC--->" + status);
        Intent intent = new Intent();
        intent.setAction("com.voice.book.status.change");
        intent.putExtra("EXTRA_PARAM1", status);
        sendOrderedBroadcast(intent, null);
    }


    /**
     * Sends an action-only broadcast. Actions listed in mIntentReceiver's filter loop back into
     * PlayManager; for example, the play command from handleCommandIntent becomes the play action,
     * reaches mIntentReceiver and calls PlayManager.play().
     */
    public void sendMusicOpretionBC(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendOrderedBroadcast(intent, null);
    }


    /**
     * Queues STATUS_MUSIC so the notification is rebuilt on the handler thread; mPlayerHandler
     * exists only after onStartCommand.
     */
    public void sendMusicMessage(SongEntity entity) {
        Message message = new Message();
        message.obj = entity;
        message.what = STATUS_MUSIC;
        mPlayerHandler.sendMessage(message);
    }


    public void sendTotalBC(long totalDuration) {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.duration");
        intent.putExtra("EXTRA_PARAM1", totalDuration);
        sendOrderedBroadcast(intent, null);
    }

    /**
     * The entity travels as a Serializable in the extras bundle under EXTRA_PARAM1.
     */
    public void sendMusicInfoBC(SongEntity entity) {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.LOCK_SCREEN_BC");
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_PARAM1", entity);
        intent.putExtras(bundle);
        sendOrderedBroadcast(intent, null);
    }

    /**
     * Carries the same codes used for the status broadcast, under the EXTRA_BEAN key.
     */
    public void sendPlayBarBC(int operation) {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.PLAYBARVIEW_BC");
        intent.putExtra("EXTRA_BEAN", operation);
        sendOrderedBroadcast(intent, null);
    }

    public void sendPlayBarHideBC() {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.PLAYBARVIEW_HIDE_BC");
        sendOrderedBroadcast(intent, null);
    }


    private boolean fromCancel;

    public boolean tag = false;

    private int currentPosition = 0;
    private Handler mHandler = new Handler();
    public List<SongEntity> playList = new ArrayList<>();

    private long mNotificationPostTime = 0;
    private ComponentName mMediaButtonReceiverComponent;
    private MediaSessionCompat mSession;
    private static final int IDLE_DELAY = 300000;// 5 min
    private AlarmManager mAlarmManager;
    private int mServiceStartId;
    private boolean mShutdownScheduled;
    private PendingIntent mShutdownIntent;
    private boolean mPausedByTransientLossOfFocus = false;


    /**
     * onError allows one address refresh per media id before reporting a failure.
     */
    int retryCount = 0;
    int MAX_RETRY_COUNT = 1;
    /**
     * Handler on the looper of the thread that constructs the service. play and startFromProgress
     * post their reload runnables through it with zero delay, so each reload runs after the
     * current call returns.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            SongEntity currentSong = (SongEntity) msg.obj;
        }
    };

    private void handelHeadSetConnected() {
        sendMusicOpretionBC("com.voice.book.head.set_connected");
    }

    /**
     * For Bluetooth it queries the adapter's headset profile state after any connection change;
     * for a wired plug it reacts only when the state extra is 1. Both cases send the
     * head-set-connected broadcast.
     */
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // Bluetooth headset is now connected
                if (BluetoothProfile.STATE_CONNECTED == BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    handelHeadSetConnected();
                }

            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                if (intent.hasExtra("state")) {
                    NewsLog.info(TAG, "HEADSET_PLUG : " + intent.getIntExtra("state", 0));
                    if (intent.getIntExtra("state", 0) == 1) {
                        handelHeadSetConnected();
                    }
                }

            }
        }
    };

    /**
     * Only logs the screen-off event together with the current play state.
     */
    private BroadcastReceiver lockScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                NewsLog.info(TAG, "lockScreenReceiver ACTION_SCREEN_OFF -->, isMusicPlaying : " + isPlaying());
            }
        }
    };


    /**
     * Triggered by the notification's close button; stopSelf leads to onDestroy, which runs
     * stopMusicService.
     */
    private BroadcastReceiver notifyCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.voice.book.NOTIFYCANCEL_BC".equals(intent.getAction())) {
                sendMusicStatusBC(4);
                stopSelf();
            }
        }
    };

    /**
     * Pauses audio when video playback announces itself, but only while audio is actually playing.
     */
    private BroadcastReceiver videoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.voice.book.LOCK_VIDEO_PLAY".equals(intent.getAction()) && isPlaying()) {
                Pause();
            }
        }
    };


    /**
     * Notification buttons and loop-back broadcasts from this service end up here; each action is
     * routed through PlayManager rather than calling this service's methods directly.
     */
    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @SuppressLint("Assert")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.voice.book.pause".equals(action)) {
                PlayManager.getInstance().pause();
            } else if ("com.voice.book.play".equals(action)) {
                PlayManager.getInstance().play();
            } else if ("com.voice.book.stop".equals(action)) {
                PlayManager.getInstance().stop();
            } else if ("com.voice.book.resume".equals(action)) {
                PlayManager.getInstance().Resume();
            } else if ("com.voice.book.next".equals(action)) {
                PlayManager.getInstance().next();
            }
        }
    };

    private int startFrom;

    /**
     * Loads an address directly without changing currentEntity. lastPlayMediaId is set to the
     * address, so play() can match it against getDataSource. A setDataSource failure goes through
     * onPlayError.
     */
    public void playWithUrl(String url) {
        NewsLog.info(TAG, "playWithUrl--->" + url);
        try {
            sendMusicStatusBC(8);
            sendPlayBarBC(8);
            isUpDateBuffer = true;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            lastPlayMediaId = url;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            onPlayError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    /**
     * Fraction of the duration, from 0 to 1, to jump to once the player is prepared. reallyStart
     * uses it and resets it to 0.
     */
    private float mProgress;

    /**
     * Converts a fraction into milliseconds; for example 0.25 of a 200000 ms track seeks to 50000.
     */
    public void playWithProgress(float progress) {
        if (mediaPlayer != null && isPrepared) {
            seekTo(Math.round(progress * mediaPlayer.getDuration()));
        }
    }

    /**
     * Any exception from the player's playback parameters is logged and ignored.
     */
    public void playWithRate(float rate) {
        if (mediaPlayer != null) {
            try {
                setPlaySpeed(rate);
            } catch (Exception e) {
                NewsLog.error(TAG, "playWithRate Exception e: " + e);
            }
        }
    }

    /**
     * Reloads the current source from scratch and lets reallyStart seek to progress after
     * preparation. Calls less than 1021 ms apart are ignored; for example, a call at t=1000
     * followed by one at t=1500 drops the second one. The timestamp is stored before the null
     * check, so a call without an entity still blocks the next second.
     */
    public void startFromProgress(final float progress) {
        if (mediaPlayer != null) {
            NewsLog.info(TAG, "startFromProgress--->" + progress);
            if (System.currentTimeMillis() - mLastClickPlayTime > 1020) {
                setComplete(false);
                mLastClickPlayTime = System.currentTimeMillis();
                if (currentEntity == null) {
                    return;
                }
                sendMusicStatusBC(0);
                sendMusicMessage(currentEntity);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isUpDateBuffer = true;
                            isPrepared = false;
                            seekComplete = false;
                            isSeek = true;
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(currentEntity.url);
                            lastPlayMediaId = currentEntity.id;
                            mProgress = progress;
                            mediaPlayer.prepareAsync();
                            initAudio();
                        } catch (Exception e) {
                            e.printStackTrace();
                            onPlayError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
                        }
                    }
                }, 0);

            } else {
                NewsLog.info(TAG, "startFromProgress click toFast--->");
            }
        }
    }

    /**
     * An empty string is stored as the address when entity is null.
     */
    public void setMusicMessage(SongEntity entity) {
        currentEntity = entity;
        setCurrentPlayUrl(entity == null ? "" : entity.url);
        NewsLog.info(TAG, "setMusicMessage-->");
    }

    public String getCurrentPlayUrl() {
        return currentPlayUrl;
    }

    public void setCurrentPlayUrl(String currentPlayUrl) {
        this.currentPlayUrl = currentPlayUrl;
    }

    private boolean isSeek = false;
    /**
     * Id or address of the last loaded source; null after completion or error, which forces the
     * next play to reload.
     */
    private String lastPlayMediaId;
    private long mLastClickPlayTime;

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }


    /**
     * Shares the 1020 ms debounce with startFromProgress. When the prepared source matches the
     * current entity by id or address, it resumes without reloading. Otherwise it reloads
     * currentEntity.url and starts from the entity's saved progress.
     */
    public void play() {
        NewsLog.info(TAG, "play--->" + currentEntity);
        setComplete(false);
        CommonPref.instance().setIsShowPlayBar(true);
        if (System.currentTimeMillis() - mLastClickPlayTime > 1020) {
            mLastClickPlayTime = System.currentTimeMillis();
            if (currentEntity == null) {
                return;
            }
            String url = mediaPlayer.getDataSource();
            if (!TextUtils.isEmpty(lastPlayMediaId) && (lastPlayMediaId.equals(currentEntity.id) || lastPlayMediaId.equals(url) || lastPlayMediaId.equals(currentEntity.url)) && isPrepared) {
                int currentPosition = PlayManager.getInstance().getCurrentPosition();
                // A position beyond the allowed part only refreshes the progress and does not
                // start playback.
                boolean isFull = !PlayManager.getInstance().checkCanPlay(currentPosition);
                if (isFull) {
                    PlayManager.getInstance().onProgressChange();
                    return;
                }

                if (!mediaPlayer.isPlaying()) {
                    // Re-running onPrepared restarts the timer and broadcasts; reallyStart seeks
                    // only when mProgress is above zero, and otherwise start continues from the
                    // paused position.
                    onPrepared(mediaPlayer);
                }
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendMusicStatusBC(8);
                        sendPlayBarBC(8);
                        isUpDateBuffer = true;
                        // Cleared before reset so the timer and seekTo ignore the player until
                        // onPrepared runs for the new source.
                        isPrepared = false;
                        seekComplete = false;
                        mProgress = currentEntity.progress;
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(currentEntity.url);
                        lastPlayMediaId = currentEntity.id;
                        mediaPlayer.prepareAsync();
                        initAudio();
                    } catch (Exception e) {
                        e.printStackTrace();
                        onPlayError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
                    }
                }
            }, 0);

            startFrom = 0;
        } else {
            NewsLog.info(TAG, "play click toFast--->");
        }
    }

    /**
     * The same receiver listens for wired-plug and Bluetooth-headset changes through two separate
     * registrations.
     */
    private void registerHeadsetPlugReceiver() {
        IntentFilter headsetPlugFilter = new IntentFilter();
        headsetPlugFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        SupportUtils.registerReceiver(this, headsetPlugReceiver, headsetPlugFilter);
        IntentFilter BTHeadsetFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        SupportUtils.registerReceiver(this, headsetPlugReceiver, BTHeadsetFilter);
    }

    private void registerLockScreenReceiver() {
        IntentFilter lockScreenFilter = new IntentFilter();
        lockScreenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        SupportUtils.registerReceiver(this, lockScreenReceiver, lockScreenFilter);
    }

    private void registerCancelReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.voice.book.NOTIFYCANCEL_BC");
        SupportUtils.registerReceiver(this, notifyCancelReceiver, intentFilter);
    }

    private void registerVideoPlayReceiver() {
        IntentFilter videoIntentFilter = new IntentFilter();
        videoIntentFilter.addAction("com.voice.book.LOCK_VIDEO_PLAY");
        SupportUtils.registerReceiver(this, videoReceiver, videoIntentFilter);
    }


    public void registerButtonReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.voice.book.pause");
        filter.addAction("com.voice.book.play");
        filter.addAction("com.voice.book.next");
        filter.addAction("com.voice.book.stop");
        filter.addAction("com.voice.book.resume");
        // Priority 500 orders this receiver among the ordered broadcasts this service sends.
        filter.setPriority(500);
        SupportUtils.registerReceiver(this, mIntentReceiver, filter);
    }


    //设置播放速度
    private boolean setPlaySpeed(float speed) {
        PlaybackParams params = mediaPlayer.getPlaybackParams();
        params.setSpeed(speed);
        mediaPlayer.setPlaybackParams(params);
        return true;
    }


    private static final int STATUS_MUSIC = 1001;
    private static final int STATUS_CHANGE = 1002;

    private static final int STATUS_SEEK_CHANGE = 1003;

    /**
     * Clearing the queue first ensures only one seek loop runs; the first tick happens
     * immediately.
     */
    private void startTimer() {
        mPlayerHandler.removeMessages(STATUS_SEEK_CHANGE);
        mPlayerHandler.sendEmptyMessage(STATUS_SEEK_CHANGE);
    }


    private void stopTimer() {
        mPlayerHandler.removeMessages(STATUS_SEEK_CHANGE);
    }


    /**
     * Pauses, stops the timer, broadcasts 3 and refreshes the notification, then saves the
     * position as a fraction; for example 30000 of 120000 ms stores 0.25.
     */
    public void Pause() {
        NewsLog.info(TAG, "Pause--->");
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        stopTimer();
        if (currentEntity != null) {
            sendPlayBarBC(3);
            sendMusicStatusBC(3);
            sendMusicMessage(currentEntity);
        }

        if (currentEntity == null || mediaPlayer == null) {
            return;
        }
        long currentDuration = mediaPlayer.getCurrentPosition();
        long totalDuration = mediaPlayer.getDuration();
        float progress = currentDuration * 1.0f / totalDuration;
        PlayManager.getInstance().setMusicLastProgress(currentEntity.id, progress);
    }

    /**
     * Does not simply restart the paused player: it reloads through startFromProgress with the
     * saved fraction and restarts the timer, so it is also subject to that method's debounce.
     */
    public void Resume() {
        NewsLog.info(TAG, "Resume--->");
        isUpDateBuffer = false;
        if (currentEntity != null) {
            CommonPref.instance().setIsShowPlayBar(true);
            CommonPref.instance().setLoginOutLimit(false);
            sendMusicMessage(currentEntity);
            startFromProgress(PlayManager.getInstance().getMusicLastProgress(currentEntity.id));
            startTimer();
        }
    }


    public static void triggerHeadSetConnected(MyMusicService service) {
        service.handelHeadSetConnected();
    }

    private void changeMusic(int position) {
    }

    public static boolean isChangeToPause(MyMusicService service) {
        return service.isChangeToPause;
    }

    public static void setChangeToPause(MyMusicService service, boolean isChangeToPause) {
        service.isChangeToPause = isChangeToPause;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public void setPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    public void setPlayerHandler(MusicPlayerHandler playerHandler) {
        mPlayerHandler = playerHandler;
    }

    /**
     * Acts only while playing. It reports position zero against the last known duration,
     * broadcasts 4 and refreshes the notification.
     */
    public void stop() {
        NewsLog.info(TAG, "stop--->" + currentEntity);
        if (mediaPlayer.isPlaying()) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                try {
                    isUpDateBuffer = false;
                    seekComplete = false;
                    stopTimer();
                    sendSeekChangeBC(0, getLastDuration(), 0);
                    sendPlayBarBC(4);
                    sendMusicMessage(currentEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    NewsLog.info(TAG, "stop exception : " + e);
                }
            }
        }


    }

    /**
     * The isRelease check comes first because calling isPlaying on a released MediaPlayer throws
     * IllegalStateException.
     */
    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        if (mediaPlayer.isRelease) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    public MusicPlayerHandler getPlayerHandler() {
        return mPlayerHandler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The notification manager is also fetched here, so notifications can be posted when the
        // service has only been bound.
        manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * While the gate is open and the player is neither prepared nor complete, each update sends
     * status 1, unless a seek has just completed; in that case the seek flag is consumed, the
     * player is marked prepared and status 2 is sent. Buffer percent is broadcast whenever the
     * gate is open.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (isUpDateBuffer) {
            if (!isPrepared && !isComplete()) {
                if (!seekComplete) {
                    sendMusicStatusBC(1);
                    sendPlayBarBC(1);
                } else {
                    seekComplete = false;
                    isPrepared = true;
                    sendMusicStatusBC(2);
                }
            }
            sendBufferUpdateBC(percent);
        }
    }

    /**
     * Reports the end position, broadcasts 6 and saves progress 0 so the next play starts from the
     * beginning, then follows PlayManager's playback mode: ORDER asks for next, SINGLE_LOOP
     * restarts at 0, and ORDER_LOOP plays the following list entry, wrapping around. For example,
     * in a list of 3 at index 2 it plays index 0; an entity not in the list plays nothing.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        NewsLog.info(TAG, "onCompletion-->");
        sendSeekChangeBC(mLastDuration, mLastDuration, 100.0f);
        sendMusicStatusBC(6);
        sendPlayBarBC(6);
        sendMusicMessage(currentEntity);
        setComplete(true);
        isPrepared = false;
        isUpDateBuffer = true;
        mProgress = 0;
        lastPlayMediaId = null;
        PlayManager.getInstance().setMusicLastProgress(currentEntity.id, mProgress);
        if (PlayManager.getInstance().getPlaybackMode() == PlayManager.PlaybackMode.ORDER) {
            PlayManager.getInstance().next();
        } else if (PlayManager.getInstance().getPlaybackMode() == PlayManager.PlaybackMode.SINGLE_LOOP) {
            PlayManager.getInstance().startFromProgress(mProgress);
        } else if (PlayManager.getInstance().getPlaybackMode() == PlayManager.PlaybackMode.ORDER_LOOP) {
            List<SongEntity> playLists = PlayManager.getInstance().getMusicList();
            int index = playLists.indexOf(currentEntity);
            if (index != -1 && !playLists.isEmpty()) {
                if (index == playLists.size() - 1) {
                    SongEntity entity = playLists.get(0);
                    PlayManager.getInstance().setMusicMessageAndPlay(entity);
                } else {
                    SongEntity entity = playLists.get(index + 1);
                    PlayManager.getInstance().setMusicMessageAndPlay(entity);
                }
            }
        }


    }


    /**
     * Static bridge used by the anonymous address callback in onError.
     */
    public static void reportPlayError(MyMusicService service, int what) {
        service.onPlayError(what);
    }


    /**
     * Broadcasts 7 and resets the player and flags so the next play loads the source again.
     */
    private void onPlayError(int what) {
        NewsLog.info(TAG, "onError-->" + what);
        sendMusicStatusBC(7);
        sendPlayBarBC(7);
        isPrepared = false;
        isUpDateBuffer = true;
        seekComplete = false;
        lastPlayMediaId = null;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Returning true tells MediaPlayer the error is handled, so onCompletion is not called. The
     * first error for an id stores that id, increments retryCount and asks PlayManager for a fresh
     * address. A second error hits the retry limit, reports the failure and sets the counter back
     * to 0. The stored id stays, so later errors for the same id fail at once.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (retryCount >= MAX_RETRY_COUNT) {
            onPlayError(what);
            retryCount = 0;
            return true;
        }
        if (getCurrentEntity() == null || TextUtils.isEmpty(getCurrentEntity().id) || getCurrentEntity().id.equals(isUpdateMediaId)) {
            onPlayError(what);
            return true;
        }
        isUpdateMediaId = getCurrentEntity().id;
        retryCount++;

        PlayManager.getPlayUrl(getCurrentEntity().id, getCurrentEntity().audioType, new PlayManager.BaseUrlListener<MediaPlayUrlEntry>() {
            @Override
            public void onSuccess(MediaPlayUrlEntry bean) {
                if (getCurrentEntity() != null) {
                    NewsLog.info(TAG, "onError and Update url --> " + bean.url);
                    if (!TextUtils.isEmpty(bean.url)) {
                        if (bean.url.contains("http:")) {
                            bean.url = bean.url.replace("http:", "https:");
                        }
                        getCurrentEntity().url = bean.url;
                        setMusicMessage(getCurrentEntity());
                        // Both are cleared so play() reloads the new address instead of resuming
                        // the failed source.
                        isPrepared = false;
                        lastPlayMediaId = null;
                        play();
                    }
                } else {
                    reportPlayError(MyMusicService.this, what);
                }
            }

            @Override
            public void onFail() {
                reportPlayError(MyMusicService.this, what);
            }

        });
        return true;
    }

    /**
     * Also called directly by play() to resume a source that is already prepared.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        int totalDuration = mediaPlayer.getDuration();
        if (currentEntity != null) {
            currentEntity.totalDuration = totalDuration;
        }
        reallyStart();
        startTimer();
        sendTotalBC(totalDuration);
        initAudio();
    }

    /**
     * Applies the saved speed, then starts. With a saved fraction it seeks after start; for
     * example 0.5 of 300000 ms goes to 150000, and status 2 then comes from onSeekComplete.
     * Without one it sends 2 directly. It ends by showing the play bar and sending the
     * notification, info and play-bar updates.
     */
    private void reallyStart() {
        NewsLog.debug(TAG, "mProgress : " + mProgress);
        sendMusicStatusBC(0);
        float playSpeed = PlayManager.getInstance().getRateSpeed();
        if (playSpeed > 0f) {
            setPlaySpeed(playSpeed);
        }

        if (mProgress > 0) {
            mediaPlayer.start();
            int pos = Math.round(mProgress * mediaPlayer.getDuration());
            mediaPlayer.seekTo(pos);
            mProgress = 0;
        } else {
            mediaPlayer.start();
            sendMusicStatusBC(2);
        }
        CommonPref.instance().setIsShowPlayBar(true);
        CommonPref.instance().setLoginOutLimit(false);
        sendMusicMessage(currentEntity);
        sendMusicInfoBC(currentEntity);
        sendPlayBarBC(2);
    }


    /**
     * Takes milliseconds. Status 1 stays in effect until onSeekComplete reports 2.
     */
    public void seekTo(int mesc) {
        if (mediaPlayer != null && isPrepared) {
            isUpDateBuffer = true;
            seekComplete = false;
            mediaPlayer.seekTo(mesc);
            NewsLog.info(TAG, "setPlayerProgress : " + mProgress * mediaPlayer.getDuration());
            sendMusicStatusBC(1);
            sendPlayBarBC(1);
        }
    }


    /**
     * The progress broadcast uses PlayManager's value rather than one computed from these
     * positions.
     */
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        NewsLog.info(TAG, "onSeekComplete-->");
        seekComplete = true;
        int duration = mp.getDuration();
        int currentDuration = mp.getCurrentPosition();
        sendTotalBC(duration);
        sendMusicStatusBC(2);
        sendSeekChangeBC(currentDuration, duration, PlayManager.getInstance().getCurrentProgress());
    }

    /**
     * Runs on every start request, so command handling, receiver registration and audio focus
     * repeat each time, while the handler thread and player are created only once.
     * START_NOT_STICKY means the system does not restart the service after a kill unless an intent
     * is pending.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NewsLog.info(TAG, "Got new intent " + intent + ", startId = " + startId);

        mServiceStartId = startId;

        if (intent != null) {
            handleCommandIntent(intent);
        }
        if (intent != null && intent.getBooleanExtra(FROM_MEDIA_BUTTON, false)) {
            // Releases the wake lock the wakeful receiver took when it started the service.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }

        registerHeadsetPlugReceiver();
        registerLockScreenReceiver();
        registerCancelReceiver();
        registerVideoPlayReceiver();
        registerButtonReceiver();

        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("MusicPlayerHandler",
                    Process.THREAD_PRIORITY_BACKGROUND);
            mHandlerThread.start();
            mPlayerHandler = new MusicPlayerHandler(this, mHandlerThread.getLooper());
        }
        if (mediaPlayer == null) {
            mediaPlayer = new CustomMediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
        }
        initAudio();
        return START_NOT_STICKY;

    }

    /**
     * Media id whose address has already been refreshed once by onError.
     */
    String isUpdateMediaId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusicService();
    }

    /**
     * Shuts down in this order: queued work is dropped and the handler thread quits, focus is
     * released, progress is saved while the player still reports valid positions, receivers are
     * unregistered, the foreground notification is removed, and the player is released last.
     */
    private void stopMusicService() {
        fromCancel = true;
        lastLogo = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mPlayerHandler != null) {
            mPlayerHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            // quitSafely still delivers messages that are already due, then stops the looper.
            mHandlerThread.quitSafely();
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
        // Position and duration are read only while prepared, since before preparation they are
        // not valid.
        if (currentEntity != null && mediaPlayer != null && isPrepared) {
            long currentDuration = mediaPlayer.getCurrentPosition();
            long totalDuration = mediaPlayer.getDuration();
            float progress = currentDuration * 1.0f / totalDuration;
            PlayManager.getInstance().setMusicLastProgress(currentEntity.id, progress);

        }
        sendMusicOpretionBC("com.voice.book.stop");
        sendPlayBarHideBC();
        unregisterReceiver(headsetPlugReceiver);
        unregisterReceiver(lockScreenReceiver);
        unregisterReceiver(notifyCancelReceiver);
        unregisterReceiver(videoReceiver);
        unregisterReceiver(mIntentReceiver);
        stopForeground(true);
        if (mediaPlayer != null) {
            // stop is called only on a prepared player; release runs in every case.
            if (isPrepared) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Reads a command only from SERVICECMD intents and turns it into a broadcast action rather
     * than acting directly. Toggle picks pause or resume from the current state, and pause with
     * the NOISY extra sends the noisy action instead of interruption.
     */
    private void handleCommandIntent(Intent intent) {
        final String action = intent.getAction();
        final String command = SERVICECMD.equals(action) ? intent
                .getStringExtra(CMDNAME) : null;
        final boolean isNoisy = SERVICECMD.equals(action) && intent.getBooleanExtra("NOISY", false);
        NewsLog.info(TAG, "handleCommandIntent: action = " + action
                + ", command = " + command);

        if (CMDNEXT.equals(command)) {
            sendMusicOpretionBC("com.voice.book.next");
        } else if (CMDPREVIOUS.equals(command)) {
            sendMusicOpretionBC("com.voice.book.previous");
        } else if (CMDTOGGLEPAUSE.equals(command)) {
            if (isPlaying()) {
                sendMusicOpretionBC("com.voice.book.pause");
            } else {
                sendMusicOpretionBC("com.voice.book.resume");
            }
        } else if (CMDRESUME.equals(command)) {
            sendMusicOpretionBC("com.voice.book.resume");
        } else if (CMDPAUSE.equals(command)) {
            if (isNoisy) {
                sendMusicOpretionBC("com.voice.book.noisy");
            } else {
                sendMusicOpretionBC("com.voice.book.interruption");
            }
        } else if (CMDPLAY.equals(command)) {
            sendMusicOpretionBC("com.voice.book.play");
        } else if (CMDSTOP.equals(command)) {
            sendMusicOpretionBC("com.voice.book.stop");
        }
    }

}
