/*
 * Central singleton between the app's screens and the bound MyMusicService. Each command records
 * itself in currentPlayState and keeps its argument. If the service is bound, the command is
 * forwarded at once; several commands otherwise start the service, and onServiceConnected replays
 * the last recorded command. A broadcast receiver passes control and status actions to registered
 * MediaStateChangeListeners. Play URLs are resolved over the network, and a playlist drives next
 * and prev. setApp must run before any method that uses context.
 */
package com.quarenex.orangenews.media;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.listener.eventBus.MediaEventMessage;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.view.BasePlayBar;
import com.quarenex.orangenews.media.view.PlayBarView;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.SupportUtils;
import com.quarenex.orangenews.voice.VoiceNewsPlayBarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayManager {

    /**
     * Created lazily by getInstance.
     */
    private static PlayManager mInstance;

    private static final String TAG = "PlayManager";

    /**
     * Codes 1 to 11 are stored in currentPlayState so that onServiceConnected knows which command
     * was last requested and can replay it.
     */
    public final static int PLAY_TYPE_ENTITY = 1;

    public final static int PLAY_TYPE_URL = 2;

    public final static int PLAY_WITH_PROGRESS = 3;

    public final static int PLAY_FROM_PROGRESS = 4;

    public final static int PLAY_TYPE_SET_URL = 5;

    public final static int PLAY_TYPE_SET_ENTRY = 6;

    public final static int PLAY_TYPE_STOP = 7;

    public final static int PLAY_TYPE_PAUSE = 8;

    public final static int PLAY_TYPE_RESUME = 9;

    public final static int PLAY_TYPE_RATE = 10;

    public final static int REGISTER_SERVICE = 11;

    public static final int UPDATE_VIEW_PLAYING = 1;

    public static final String PLAY_BAR_TAG = "play_bar:";

    private PlaybackMode playbackMode = PlaybackMode.ORDER;

    /**
     * 语音新闻倍速
     */
    private int currentNewsSpeedIndex = 1;

    /**
     * 音频列表
     */
    private List<SongEntity> songEntityList = new ArrayList<>();

    /**
     * Set by setApp and null until then; sendCancelBC, receiver registration, startMusicService,
     * bindServiceConnection and unbindService all use it.
     */
    private Context context;

    /**
     * Last entity that passed the region and lock checks. The URL callbacks compare it by
     * reference to drop results for an entity that has since been replaced.
     */
    private SongEntity songEntity;

    private String musicUrl;

    /**
     * -1 means no rate has been requested; restoreMediaData and the replay in onServiceConnected
     * skip it at that value.
     */
    private float rateSpeed = -1;

    /**
     * -1 means no progress has been requested, so the progress commands are not replayed on
     * connect.
     */
    private float musicProgress = -1;

    /**
     * Starts as PLAY_TYPE_ENTITY, so a connect before any command replays setMusicMessageAndPlay
     * only if songEntity has been set.
     */
    private int currentPlayState = PLAY_TYPE_ENTITY;

    /**
     * Non-null only between onServiceConnected and unbindService or onServiceDisconnected; every
     * forwarding method checks it first.
     */
    public MyMusicService musicService;

    /**
     * Holds a single key and value, so saving progress for one media replaces the progress saved
     * for any other.
     */
    private Entry<String, Float> lastProgressEntry = new Entry<>();

    private boolean isVoiceBarExpand = true;

    /**
     * Starts true, so getCurrentPlayBar shows no bar until setVoiceBarHide(false) is called.
     */
    private boolean isVoiceBarHide = true;

    private PlayManager() {
    }

    /**
     * Maps a screen key from getBarActivityKey to that screen's bars; initPlayBar adds entries and
     * removePlayBar drops them.
     */
    private static Map<String, List<BasePlayBar>> barMaps = new HashMap<>();

    /**
     * Adds the instance's hashCode to the class name, so two instances of one screen class get
     * separate entries as long as their hash codes differ.
     */
    private String getBarActivityKey(Context context) {
        return context.getClass().getName() + "#" + context.hashCode();
    }

    /**
     * Builds the music bar (index 0) and the voice news bar (index 1) for this context. An earlier
     * list stored under the same key is replaced without being released.
     */
    public List<BasePlayBar> initPlayBar(Context context) {

        PlayBarView musicPlayBar = new PlayBarView(context);
        VoiceNewsPlayBarView voiceNewsPlayBar = new VoiceNewsPlayBarView(context);

        List<BasePlayBar> barList = new ArrayList<>();
        barList.add(musicPlayBar);
        barList.add(voiceNewsPlayBar);

        barMaps.put(getBarActivityKey(context), barList);
        return barList;
    }

    /**
     * Releases every non-null bar and then drops the entry; does nothing for a context that was
     * never passed to initPlayBar.
     */
    public void removePlayBar(Context context) {

        if (barMaps.containsKey(getBarActivityKey(context))) {
            List<BasePlayBar> barList = barMaps.get(getBarActivityKey(context));
            if (barList != null && !barList.isEmpty()) {
                for (BasePlayBar playBar : barList) {
                    if (playBar != null) {
                        playBar.release();
                    }
                }
            }
            //page release
            barMaps.remove(getBarActivityKey(context));
        }
    }

    /**
     * Chooses the bar whose mediaType equals the current entity's audioType and hides every other
     * bar. The match is shown only when isShow is true and the voice bar is not hidden. Returns
     * null when there is no entity, no bars or no match; if several bars match, the last one is
     * returned.
     */
    public BasePlayBar getCurrentPlayBar(Context context, boolean isShow) {
        BasePlayBar basePlayBar = null;
        if (barMaps.containsKey(getBarActivityKey(context))) {
            List<BasePlayBar> barList = barMaps.get(getBarActivityKey(context));

            if (songEntity != null) {
                if (barList != null && !barList.isEmpty()) {

                    for (BasePlayBar bar : barList) {
                        boolean isSameType = songEntity.audioType == bar.mediaType;
                        if (isSameType) {
                            if (isShow && !isVoiceBarHide) {
                                bar.showPlayBarView();
                            }
                            basePlayBar = bar;
                        } else {
                            bar.hidePlayBarView();
                        }
                    }
                }
            }
        }
        return basePlayBar;
    }


    /**
     * Plain mutable pair; lastProgressEntry is its only user here.
     */
    public static class Entry<K, V> {
        K key;
        V value;
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized PlayManager getInstance() {
        if (mInstance == null) {
            mInstance = new PlayManager();
        }
        return mInstance;
    }

    /**
     * This class's own receiver also listens for this action and answers it by unbinding the
     * service.
     */
    public void sendCancelBC() {
        Intent intent = new Intent();
        intent.setAction("com.voice.book.NOTIFYCANCEL_BC");
        context.sendOrderedBroadcast(intent, null);
    }

    /**
     * Called from setApp. It listens for transport controls, audio interruptions, playback status
     * updates and the cancel action.
     */
    public void initPlayControlReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.voice.book.PLAY_CONTROL");
        filter.addAction("com.voice.book.NOTIFYCANCEL_BC");

        filter.addAction("com.voice.book.pause");
        filter.addAction("com.voice.book.play");
        filter.addAction("com.voice.book.previous");
        filter.addAction("com.voice.book.next");
        filter.addAction("com.voice.book.stop");
        filter.addAction("com.voice.book.resume");
        //noisy
        filter.addAction("com.voice.book.noisy");
        //media interruption
        filter.addAction("com.voice.book.interruption");
        //head set connected
        filter.addAction("com.voice.book.head.set_connected");
        //tryseeForward progress
        filter.addAction("com.voice.book.seek.change");
        //try see buffer update
        filter.addAction("com.voice.book.buffer.update");
        //try see play status
        filter.addAction("com.voice.book.status.change");
        //try see duration
        filter.addAction("com.voice.book.duration");
        //获取视频播放进度
        filter.addAction("com.voice.book.video.progress");
        //audition end
        filter.addAction("com.voice.book.TRYSEE_END");
        // In ordered broadcasts, receivers with higher priority receive the intent first.
        filter.setPriority(1000);
        SupportUtils.registerReceiver(context, notifyCancelReceiver, filter);
    }

    /**
     * Every action goes to the listeners first; only cancel and seek change get extra handling
     * here.
     */
    private BroadcastReceiver notifyCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Listeners are notified before the branch, so they also see actions that have no
            // handling of their own here.
            onMediaStateChange(action, intent);

            if (action.equals("com.voice.book.previous")) {
                //上一首
            } else if (action.equals("com.voice.book.next")) {
                //下一首

            } else if (action.equals("com.voice.book.play")) {
            } else if (action.equals("com.voice.book.pause")) {

            } else if (action.equals("com.voice.book.stop")) {

            } else if (action.equals("com.voice.book.resume")) {

            } else if (action.equals("com.voice.book.interruption") || action.equals("com.voice.book.head.set_connected") || action.equals("com.voice.book.noisy")) {
            } else if (action.equals("com.voice.book.NOTIFYCANCEL_BC")) {
                // The cancel broadcast from sendCancelBC ends the binding and clears musicService.
                unbindService();
            } else if (action.equals("com.voice.book.seek.change")) {
                // The extras are position, total and progress, each defaulting to 0 when absent,
                // and are passed to every listener's onProgress.
                long currentPosition = intent.getLongExtra("EXTRA_PARAM1", 0);
                long totalSecond = intent.getLongExtra("EXTRA_PARAM2", 0);
                float progress = intent.getFloatExtra("EXTRA_PARAM3", 0);
                PlayManager.getInstance().onProgressChange(progress, currentPosition, totalSecond);
            } else if (action.equals("com.voice.book.buffer.update")) {
                float buffer = intent.getIntExtra("EXTRA_PARAM1", 0);
            } else if (action.equals("com.voice.book.duration")) {
                float duration = intent.getLongExtra("EXTRA_PARAM1", 0);
            } else if (action.equals("com.voice.book.status.change")) {
                int status = intent.getIntExtra("EXTRA_PARAM1", 0);
            } else if (action.equals("com.voice.book.video.progress")) {
                float progress = intent.getFloatExtra("EXTRA_PARAM1", 0);
            } else if (action.equals("com.voice.book.TRYSEE_END")) {
            }
        }
    };

    /**
     * With a bound service the callback runs at once. Otherwise the service is started, and
     * onServiceConnected calls the callback only if REGISTER_SERVICE is still the last recorded
     * command; a later command overwrites it.
     */
    public void registerMusicService(MusicServiceCallback musicServiceCallback) {
        currentPlayState = REGISTER_SERVICE;
        this.musicServiceCallback = musicServiceCallback;
        if (musicService != null) {
            musicServiceCallback.onRegister(musicService);
        } else {
            startMusicService();
        }
    }

    /**
     * With no bound service, the service is started and the play request waits in currentPlayState
     * for the replay on connect.
     */
    public void play() {
        currentPlayState = PLAY_TYPE_ENTITY;
        if (musicService != null) {
            musicService.play();
        } else {
            startMusicService();
        }
    }

    /**
     * The URL is kept for replay and for restoreMediaData, which pushes it to every newly
     * connected service.
     */
    public void playWithUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        currentPlayState = PLAY_TYPE_URL;
        if (musicService != null) {
            musicService.playWithUrl(musicUrl);
        } else {
            startMusicService();
        }
    }

    /**
     * Does not start the service; the progress is kept and replayed on connect only while this is
     * still the last command.
     */
    public void playWithProgress(float progress) {
        musicProgress = progress;
        currentPlayState = PLAY_WITH_PROGRESS;
        if (musicService != null) {
            musicService.playWithProgress(progress);
        }
    }

    public void startFromProgress(float progress) {
        musicProgress = progress;
        currentPlayState = PLAY_FROM_PROGRESS;
        if (musicService != null) {
            musicService.startFromProgress(progress);
        } else {
            startMusicService();
        }
    }

    /**
     * The rate stays remembered, so restoreMediaData applies it again on every later connect, not
     * just on this command's replay.
     */
    public void playWithRate(float rateSpeed) {
        this.rateSpeed = rateSpeed;
        currentPlayState = PLAY_TYPE_RATE;
        if (musicService != null) {
            musicService.playWithRate(rateSpeed);
        }

    }

    public float getRateSpeed() {
        return rateSpeed;
    }

    /**
     * Reads position, duration and progress from the player; all three are 0 while it is not
     * prepared.
     */
    public void onProgressChange() {
        long currentPosition = PlayManager.getInstance().getCurrentPosition();
        int totalSecond = getInstance().getDuration();
        onProgressChange(getInstance().getCurrentProgress(), currentPosition, totalSecond);
    }

    /**
     * Silently ignored while no prepared service is bound.
     */
    public void seekTo(int mesc) {
        if (musicService != null && musicService.isPrepared()) {
            musicService.seekTo(mesc);
        }
    }

    /**
     * Records the URL without playing it; it is replayed on connect if it is non-empty.
     */
    public void setCurrentPlayUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        currentPlayState = PLAY_TYPE_SET_URL;
        if (musicService != null) {
            musicService.setCurrentPlayUrl(musicUrl);
        }
    }

    /**
     * probation is compared in seconds against a position in milliseconds. For example, probation
     * 30 with position 31000 gives 31000 > 30000, so playback is refused. A probation of 0 or
     * less, or no current entity, allows playback. The entity comes from the service, not from the
     * songEntity field.
     */
    public boolean checkCanPlay(int currentPosition) {
        boolean is = true;
        SongEntity songEntity = getCurrentEntity();
        if (songEntity != null) {
            if (songEntity.probation > 0 && currentPosition > songEntity.probation * 1000) {
                is = false;
            }
        }
        return is;
    }

    /**
     * Entities outside the allowed region post REGION_ACCESS_FAIL, and locked entities post
     * DO_BUY; both return without changing any state. Otherwise the entity is stored. For
     * audioType 0 its URL is fetched asynchronously and only set, not played. Other types use
     * entity.url directly and also call play(). A null entity clears the URL.
     */
    public void setMusicMessage(SongEntity songEntity) {

        if (songEntity != null && !songEntity.accessRegion)
        {
            MediaEventMessage regionFailEvent = MediaEventMessage.create(MediaEventMessage.CODE.REGION_ACCESS_FAIL);
            regionFailEvent.t = songEntity;
            EventBus.getDefault().post(regionFailEvent);
            return;
        }

        if (songEntity != null && songEntity.isLock) {
            MediaEventMessage buyEvent = MediaEventMessage.create(MediaEventMessage.CODE.DO_BUY);
            buyEvent.t = songEntity;
            EventBus.getDefault().post(buyEvent);
            return;
        }

        this.songEntity = songEntity;
        currentPlayState = PLAY_TYPE_SET_ENTRY;

        if (songEntity != null) {
            if (songEntity.audioType == 0) {
                getPlayUrl(songEntity.id, songEntity.audioType, new BaseUrlListener<MediaPlayUrlEntry>() {
                    @Override
                    public void onSuccess(MediaPlayUrlEntry entity) {

                        // An empty URL in the reply is ignored, so the entity keeps its previous
                        // url.
                        if (!TextUtils.isEmpty(entity.url)) {
                            if (entity.url.contains("http:")) {
                                entity.url = entity.url.replace("http:", "https:");
                            }
                            // Drops the reply if another entity was set while the request was
                            // running.
                            if (PlayManager.this.songEntity != songEntity) {
                                return;
                            }
                            // The URL is written into the current entity only while it is still
                            // the one requested.
                            String url = PlayManager.this.songEntity.url = entity.url;
                            PlayManager.this.setCurrentPlayUrl(url);
                            if (musicService != null) {
                                musicService.setMusicMessage(PlayManager.this.songEntity);
                            }
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            } else {
                String url = songEntity.url;
                setCurrentPlayUrl(url);
                if (musicService != null) {
                    musicService.setMusicMessage(this.songEntity);
                }
                // Unlike the audioType 0 path, this path starts playback at once.
                play();
            }
        } else {
            // A null entity clears the remembered URL and the service's entity.
            setCurrentPlayUrl("");
            if (musicService != null) {
                musicService.setMusicMessage(null);
            }
        }
        // Runs right away, before any URL request returns, so for audioType 0 the entity may still
        // carry its old url when recorded.
        CommonPref.instance().setRecordInfo(songEntity);
    }

    /**
     * set data direct play
     */

    public void setMusicMessageAndPlay(SongEntity songEntity) {
        // Runs the same region and lock checks as setMusicMessage. It also marks the service
        // unprepared, and it calls play() once the URL is known, including after the audioType 0
        // fetch. A null entity is only stored and recorded; the URL is not cleared.
        if (songEntity != null && !songEntity.accessRegion)
        {
            MediaEventMessage regionFailEvent = MediaEventMessage.create(MediaEventMessage.CODE.REGION_ACCESS_FAIL);
            regionFailEvent.t = songEntity;
            EventBus.getDefault().post(regionFailEvent);
            return;
        }

        if (songEntity != null && songEntity.isLock) {
            MediaEventMessage buyEvent = MediaEventMessage.create(MediaEventMessage.CODE.DO_BUY);
            buyEvent.t = songEntity;
            EventBus.getDefault().post(buyEvent);
            return;
        }
        this.songEntity = songEntity;
        currentPlayState = PLAY_TYPE_SET_ENTRY;

        // While unprepared, the position and duration getters here return 0 and seekTo is ignored
        // until the service reports prepared again.
        if (musicService != null) {
            musicService.setPrepared(false);
        }

        if (songEntity != null) {
            if (songEntity.audioType == 0) {
                getPlayUrl(this.songEntity.id, this.songEntity.audioType, new BaseUrlListener<MediaPlayUrlEntry>() {
                    @Override
                    public void onSuccess(MediaPlayUrlEntry entry) {

                        if (!TextUtils.isEmpty(entry.url)) {
                            if (entry.url.contains("http:")) {
                                entry.url = entry.url.replace("http:", "https:");
                            }
                            // Same stale-reply check as in setMusicMessage; play() is skipped as
                            // well.
                            if (PlayManager.this.songEntity != songEntity) {
                                return;
                            }
                            String url = PlayManager.this.songEntity.url = entry.url;
                            PlayManager.this.setCurrentPlayUrl(url);
                            if (musicService != null) {
                                musicService.setMusicMessage(PlayManager.this.songEntity);
                            }
                            play();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            } else {
                String url = songEntity.url;
                setCurrentPlayUrl(url);
                if (musicService != null) {
                    musicService.setMusicMessage(this.songEntity);
                }
                play();
            }
        }
        CommonPref.instance().setRecordInfo(songEntity);
    }

    /**
     * With no bound service, the service is started and the resume waits in currentPlayState for
     * the replay.
     */
    public void Resume() {
        currentPlayState = PLAY_TYPE_RESUME;
        if (musicService != null) {
            musicService.Resume();
        } else {
            startMusicService();
        }
    }

    /**
     * Does not start the service; if it binds later, the pause is replayed while it is still the
     * last command.
     */
    public void pause() {
        currentPlayState = PLAY_TYPE_PAUSE;
        if (musicService != null) {
            musicService.Pause();
        }
    }

    public void stop() {
        currentPlayState = PLAY_TYPE_STOP;
        if (musicService != null) {
            musicService.stop();
        }
    }

    /**
     * Returns 0 whenever the service is missing or not prepared.
     */
    public int getDuration() {
        if (musicService != null && musicService.isPrepared()) {
            return musicService.getMediaPlayer().getDuration();
        }
        return 0;
    }

    /**
     * Converts milliseconds to whole seconds by rounding: 90499 gives 90, and 90500 gives 91.
     */
    public int getDurationBySec() {
        if (musicService != null && musicService.isPrepared()) {
            return Math.round(musicService.getMediaPlayer().getDuration() / 1000f);
        }
        return 0;
    }

    public int getCurrentPosition() {
        if (musicService != null && musicService.isPrepared()) {
            return musicService.getMediaPlayer().getCurrentPosition();
        }
        return 0;
    }

    /**
     * Ratio of position to duration; for example, 30000 / 120000 gives 0.25.
     */
    public float getCurrentProgress() {
        if (musicService != null && musicService.isPrepared()) {
            return getCurrentPosition() * 1.0f / getDuration();
        }
        return 0f;
    }

    /**
     * Only starts the service; musicService stays null and nothing is replayed until
     * bindServiceConnection leads to onServiceConnected.
     */
    public void startMusicService() {
        Intent intent = new Intent(context, MyMusicService.class);
        context.startService(intent);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; serviceConnection receives the
     * binder later.
     */
    public void bindServiceConnection() {

        Intent intent = new Intent(context, MyMusicService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds only while connected, and clears the field so later commands are no longer
     * forwarded.
     */
    public void unbindService() {
        Log.e(TAG, "unbindService " + musicService);
        if (musicService != null) {
            context.unbindService(serviceConnection);
            musicService = null;
        }
    }

    /**
     * Must run before any method that uses context; it also registers the control receiver.
     */
    public void setApp(Context context) {
        this.context = context;
        initPlayControlReceiver();
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Other binder types are ignored, which leaves musicService null.
            if (service instanceof MyMusicService.MyBinder) {
                musicService = ((MyMusicService.MyBinder) service).getService();
                // Restores first, so the replayed command finds the rate, URL and entity already
                // in the new service.
                restoreMediaData();
                PlayManager.getInstance().setMusicService(musicService);
                Log.i("musicService", currentPlayState + "");
                // Only the single command in currentPlayState is replayed, and only if its
                // argument is set. For example, with PLAY_TYPE_URL and an empty musicUrl, nothing
                // runs. PLAY_TYPE_ENTITY goes through setMusicMessageAndPlay, which fetches the
                // URL again for audioType 0.
                if (currentPlayState == PLAY_TYPE_ENTITY && PlayManager.this.songEntity != null) {
                    setMusicMessageAndPlay(songEntity);
                } else if (currentPlayState == PLAY_TYPE_URL && !TextUtils.isEmpty(musicUrl)) {
                    playWithUrl(musicUrl);
                } else if (currentPlayState == PLAY_WITH_PROGRESS && musicProgress != -1) {
                    playWithProgress(musicProgress);
                } else if (currentPlayState == PLAY_FROM_PROGRESS && musicProgress != -1) {
                    startFromProgress(musicProgress);
                } else if (currentPlayState == PLAY_TYPE_SET_URL && !TextUtils.isEmpty(musicUrl)) {
                    setCurrentPlayUrl(musicUrl);
                } else if (currentPlayState == PLAY_TYPE_SET_ENTRY && PlayManager.this.songEntity != null) {
                    setMusicMessage(songEntity);
                } else if (currentPlayState == PLAY_TYPE_PAUSE) {
                    pause();
                } else if (currentPlayState == PLAY_TYPE_RESUME) {
                    Resume();
                } else if (currentPlayState == PLAY_TYPE_STOP) {
                    stop();
                } else if (currentPlayState == PLAY_TYPE_RATE && rateSpeed != -1) {
                    playWithRate(rateSpeed);
                } else if (currentPlayState == REGISTER_SERVICE && musicServiceCallback != null) {
                    musicServiceCallback.onRegister(musicService);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(TAG, "onServiceDisconnected ");
            // Clears the reference so forwarding stops and the getters fall back to their
            // defaults.
            musicService = null;
            PlayManager.getInstance().setMusicService(musicService);
        }
    };

    /**
     * Observers
     */
    private final List<MediaStateChangeListener> observerMediaStateChangeList = new ArrayList<>();

    /**
     * Applies the rate, then musicUrl, then the entity and its url; when both are set, the
     * entity's url is applied last.
     */
    private void restoreMediaData() {
        if (musicService != null) {
            if (rateSpeed != -1) {
                musicService.playWithRate(rateSpeed);
            }
            if (!TextUtils.isEmpty(musicUrl)) {
                musicService.setCurrentPlayUrl(musicUrl);
            }
            if (songEntity != null) {
                musicService.setMusicMessage(songEntity);
                musicService.setCurrentPlayUrl(songEntity.url);
            }
        }
    }

    /**
     * Null listeners and listeners already in the list are ignored.
     */
    public void addMediaStateChangeListener(MediaStateChangeListener listener) {
        if (null != listener) {
            if (!observerMediaStateChangeList.contains(listener)) {
                observerMediaStateChangeList.add(listener);
            }
        }
    }

    /**
     * Removes the listener only if it is registered; null is ignored.
     */
    public void removeProgressListener(MediaStateChangeListener listener) {
        if (null != listener && isMediaStateChangeListener(listener)) {
            observerMediaStateChangeList.remove(listener);
        }
    }

    /**
     * False for an empty list or for objects that are not listeners.
     */
    public boolean isMediaStateChangeListener(Object obj) {
        if (!observerMediaStateChangeList.isEmpty()) {
            if (obj instanceof MediaStateChangeListener) {
                return observerMediaStateChangeList.contains(obj);
            }
        }
        return false;
    }

    /**
     * Calls each registered listener in the order it was added.
     */
    public void onProgressChange(float progress, long currentSecond, long totalSecond) {
        if (!observerMediaStateChangeList.isEmpty()) {
            for (MediaStateChangeListener listener : observerMediaStateChangeList) {
                listener.onProgress(progress, currentSecond, totalSecond);
            }
        }
    }

    public void onMediaStateChange(String action, Intent intent) {
        if (!observerMediaStateChangeList.isEmpty()) {
            for (MediaStateChangeListener listener : observerMediaStateChangeList) {
                listener.onMediaStateChange(action, intent);
            }
        }
    }

    /**
     * Clears only the listeners; bars, the receiver and the service binding are left as they are.
     */
    public void release() {
        observerMediaStateChangeList.clear();
    }

    public interface MediaStateChangeListener {
        /**
         * @param progress      progress float
         * @param currentSecond current second
         * @param totalSecond   total second
         */
        void onProgress(float progress, long currentSecond, long totalSecond);

        /**
         * @param st     action
         * @param intent extra
         */
        void onMediaStateChange(String st, Intent intent);
    }


    public enum PlaybackMode implements Serializable {
        SINGLE, ORDER, ORDER_LOOP, SINGLE_LOOP
    }

    public PlaybackMode getPlaybackMode() {
        return playbackMode;
    }

    public void setPlaybackMode(PlaybackMode playbackMode) {
        this.playbackMode = playbackMode;
    }

    /**
     * Returns the internal list itself, so callers' changes affect hasNext, next and prev.
     */
    public List<SongEntity> getMusicList() {
        return songEntityList;
    }

    /**
     * Copies the given items into the existing list instead of keeping the caller's list.
     */
    public void setMusicList(List<SongEntity> songEntityList) {
        this.songEntityList.clear();
        this.songEntityList.addAll(songEntityList);
    }

    /**
     * Null while no service is bound.
     */
    public String getCurrentPlayUrl() {
        if (musicService != null) {
            return musicService.getCurrentPlayUrl();
        }
        return null;
    }

    public MyMusicService getMusicService() {
        return musicService;
    }

    public void setMusicService(MyMusicService musicService) {
        this.musicService = musicService;
    }

    /**
     * Comes from the service, so it can differ from the songEntity field, which is set before the
     * URL resolves.
     */
    public SongEntity getCurrentEntity() {
        if (musicService != null) {
            return musicService.getCurrentEntity();
        }
        return null;
    }

    public boolean isPlaying() {
        return musicService != null && musicService.isPlaying();
    }

    public boolean isPrepared() {
        return musicService != null && musicService.isPrepared();
    }

    public boolean isComplete() {
        return musicService != null && musicService.isComplete();
    }

    public boolean isVoiceBarExpand() {
        return isVoiceBarExpand;
    }

    public void setVoiceBarExpand(boolean isVoiceBarExpand) {
        this.isVoiceBarExpand = isVoiceBarExpand;
    }

    public boolean isVoiceBarHide() {
        return isVoiceBarHide;
    }

    public void setVoiceBarHide(boolean isVoiceBarHide) {
        this.isVoiceBarHide = isVoiceBarHide;
    }

    /**
     * Shifts by a number of seconds and clamps to the range 0 to the duration. With position 5000
     * and seconds -10, the target -5000 becomes 0. With duration 60000 and position 55000, +10
     * gives 65000, which becomes 60000.
     */
    public void movePosition(int seconds) {
        if (musicService != null && musicService.isPrepared()) {
            int position = getCurrentPosition() + seconds * 1000;
            if (position < 0) {
                position = 0;
            } else if (position > getDuration()) {
                position = getDuration();
            }
            musicService.seekTo(position);
        }
    }

    private MusicServiceCallback musicServiceCallback;

    public interface MusicServiceCallback {
        void onRegister(MyMusicService musicService);
    }

    /**
     * Stored and returned here without being interpreted.
     */
    public int getCurrentNewsSpeedIndex() {
        return currentNewsSpeedIndex;
    }

    public void setCurrentNewsSpeedIndex( int index) {
        this.currentNewsSpeedIndex = index;
    }

    /**
     * Finds the current entity in the playlist by id, and returns -1 when the list has fewer than
     * two items, no entity is set or nothing matches.
     */
    public int getCurrentListIndex() {
        if (songEntityList.size() > 1 && songEntity != null) {
            int index = -1;
            for (SongEntity entity : songEntityList) {
                if (entity.id.equals(songEntity.id)) {
                    index = songEntityList.indexOf(entity);
                    break;
                }
            }
            return index;
        }
        return -1;
    }

    /**
     * With three items, index 1 gives true, while index 2 and -1 give false.
     */
    public boolean hasNext() {
        int currentIndex = getCurrentListIndex();
        return !(currentIndex == songEntityList.size() - 1) && currentIndex != -1;
    }

    /**
     * Plays the following item through setMusicMessageAndPlay. The item is returned even if the
     * region or lock check posts an event instead of playing it.
     */
    public SongEntity next() {
        if (hasNext()) {
            int currentIndex = getCurrentListIndex();
            SongEntity entity = songEntityList.get(currentIndex + 1);
            setMusicMessageAndPlay(entity);
            return entity;
        }
        return null;
    }

    /**
     * Index 0 and -1 both return null without playing.
     */
    public SongEntity prev() {
        int currentIndex = getCurrentListIndex();
        if (currentIndex > 0) {
            SongEntity entity = songEntityList.get(currentIndex - 1);
            setMusicMessageAndPlay(entity);
            return entity;
        }
        return null;
    }

    /**
     * save last progress for the media
     */
    public void setMusicLastProgress(String key, float progress) {
        lastProgressEntry.key = key;
        lastProgressEntry.value = progress;
    }

    /**
     * Returns 0 for any key other than the last one saved, including null.
     */
    public float getMusicLastProgress(String key) {
        if (key != null && key.equals(lastProgressEntry.key)) {
            return lastProgressEntry.value;
        }
        return 0f;
    }

    public interface BaseUrlListener<T> {
        void onSuccess(T entity);

        void onFail();
    }

    /**
     * Empty ids return without calling the listener. audioType 0 requests a play URL, audioType 1
     * takes the voice path from the news details, and any other type does nothing. Requests run on
     * the io scheduler, and results arrive on the Android main thread.
     */
    public static void getPlayUrl(String id, int audioType, BaseUrlListener<MediaPlayUrlEntry> listener) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (audioType == 0) {
            ApiRetrofit.getInstance().getApiService().getPlayUrl(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberCallBack<MediaPlayUrlEntry>() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    NewsLog.info(TAG, "更新阿里云token地址 onError : " + ex);
                    if (listener != null) {
                        listener.onFail();
                    }
                }

                @Override
                public void onSuccess(MediaPlayUrlEntry media) {
                    if (listener != null) {
                        listener.onSuccess(media);
                    }
                }
            });
        } else if (audioType == 1) {
            // Requests details for the content without like data.
            ParamsMap map = new ParamsMap();
            map.setHandlerName("contentDetailsHandler");
            map.add("contentId", id).add("getLike", "0").end();
            ApiRetrofit.getInstance().getApiService().getNewsDetail(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberCallBack<NewsDetails>() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    NewsLog.info(TAG, "更新阿里云token地址 onError : " + ex);
                    if (listener != null) {
                        listener.onFail();
                    }
                }

                @Override
                public void onSuccess(NewsDetails news) {
                    // A null reply or an empty voice path calls neither onSuccess nor onFail.
                    if (listener != null && news != null) {
                        if (!TextUtils.isEmpty(news.getVoicePath())) {
                            MediaPlayUrlEntry entry = new MediaPlayUrlEntry();
                            entry.url = news.getVoicePath();
                            listener.onSuccess(entry);
                        }
                    }
                }
            });
        }
    }
}
