/*
 * Drives the audio player screen for one column of media items. It loads the column through
 * mPresenter, turns each item into a SongEntity and hands that list to the shared PlayManager.
 * PlayManager's progress and state callbacks are then mirrored onto the seek bar, time labels,
 * play button and a rotating cover image. The column and media ids come from saved state, the
 * launching intent, a later PLAY_CONTROL intent, or the entity PlayManager already holds.
 * Region-blocked items show a notice dialog, and locked items open a buy dialog. Trial items are
 * checked against PlayManager before seeking or continuing playback.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.listener.eventBus.MediaEventMessage;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.ui.adapter.MediaCatalogAdapter;
import com.quarenex.orangenews.media.utils.ClientUtil;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.pay.view.CommBuyDialog;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

//音频播放
@SuppressLint("NonConstantResourceId")
public class AudioPlayActivity extends BaseMediaActivity implements PlayManager.MediaStateChangeListener {

    /**
     * Column whose detail is loaded. It is copied into each SongEntity's columnId and compared
     * with the playing entity to decide whether this screen owns it.
     */
    private String columnId;

    private String columnTitle;

    /**
     * Id of the item to select. It is replaced by the current entity's id whenever the selection
     * is refreshed from PlayManager, and it is kept in onSaveInstanceState.
     */
    private String mediaId;

    private String nMediaId;

    /**
     * One SongEntity per column item, in the order of data.items, so an index here matches the
     * catalog adapter position. It is rebuilt on each column load and given to PlayManager as the
     * play list.
     */
    private final List<SongEntity> songEntityList = new ArrayList<>();

    /**
     * When true, a column load starts playback of the selected entity; when false, the entity is
     * only set without playing.
     */
    private boolean isRePlay = true;

    /**
     * Set when a PLAY_CONTROL intent names the item already loaded. With a prepared player, the
     * reload then only sets the entity instead of restarting it.
     */
    private boolean isSomeMediaPlay = false;

    private BaseRecycleAdapter<MediaInfo.MediaData, MediaCatalogAdapter.ViewHolder> catalogAdapter;

    /**
     * Seek bar progress at the start of a drag, restored when the drag is rejected.
     */
    private int lastSeekPos;

    NestedScrollView nsvContent;
    CommonTitleHeader commonHeader;
    ImageView circleView;
    TextView tvTitle;
    TextView tvStartTime;
    SeekBar audioSeekbar;
    TextView tvEndTime;
    ImageView ivSub15;
    ImageView ivPrev;
    ImageView ivControl;
    ImageView ivNext;
    ImageView ivAdd15;
    TextView tvMediaNum;
    RecyclerView rvMedia;
    WebView wvMediaDetail;
    TextView tvMore;

    /**
     * Elapsed time of the cover rotation, kept across stop and start so the spin resumes at the
     * same angle.
     */
    private long currentPlayTime;

    private ObjectAnimator mPlayAnimator;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_audio_play;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        nsvContent = (NestedScrollView) rootView.findViewById(R.id.nsv_content);
        commonHeader = (CommonTitleHeader) rootView.findViewById(R.id.common_header);
        circleView = (ImageView) rootView.findViewById(R.id.circle_view);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
        audioSeekbar = (SeekBar) rootView.findViewById(R.id.audio_seekbar);
        tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
        ivSub15 = (ImageView) rootView.findViewById(R.id.iv_sub_15);
        ivPrev = (ImageView) rootView.findViewById(R.id.iv_prev);
        ivControl = (ImageView) rootView.findViewById(R.id.iv_control);
        ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
        ivAdd15 = (ImageView) rootView.findViewById(R.id.iv_add_15);
        tvMediaNum = (TextView) rootView.findViewById(R.id.tv_media_num);
        rvMedia = (RecyclerView) rootView.findViewById(R.id.rv_media);
        wvMediaDetail = (WebView) rootView.findViewById(R.id.wv_media_detail);
        tvMore = (TextView) rootView.findViewById(R.id.tv_more);
        registerEventBus(this);
        commonHeader.setTitleText(getString(R.string.show_detail));
        commonHeader.setBackListener(view -> onActivityBack());
        tvMore.setVisibility(View.GONE);
        initCatalog();
        WebViewSettingHelp webViewSettingHelp = new WebViewSettingHelp(wvMediaDetail);
        webViewSettingHelp.doWebViewSetting();
        wvMediaDetail.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // Returning false leaves touch handling to the WebView itself.
        wvMediaDetail.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Subscribes to PlayManager callbacks, which are handled in onMediaStateChange and
        // onPlayerStateChange below.
        PlayManager.getInstance().addMediaStateChangeListener(this);
        audioSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastSeekPos = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                // Fraction of the bar from 0 to 1; for example, progress 25 of max 100 gives 0.25.
                float progress = (float) sb.getProgress() * 1.0f / sb.getMax();
                // The local holds the track duration. With a duration of 200000 ms and 0.25, the
                // target time is 50000 ms.
                int currentPosition = PlayManager.getInstance().getDuration();
                // The seek is applied only when the duration is known and the target passes the
                // trial check. Otherwise, including when checkCanPlay pauses and opens the buy
                // dialog, the thumb returns to where the drag began.
                if (currentPosition > 0 && checkCanPlay((int) (currentPosition * progress))) {
                    int mMax = Math.round((float) currentPosition * progress);
                    tvStartTime.setText(ClientUtil.time2String(mMax));
                    PlayManager.getInstance().playWithProgress(progress);
                } else {
                    sb.setProgress(lastSeekPos);
                }
            }
        });
        requestFocus();
        initShareElement();
        // Created here so showBuyDialog, which skips a null dialog, can show it on any later click
        // or progress tick.
        commBuyDialog = new CommBuyDialog(this);
        ivSub15.setOnClickListener(view -> onViewClick(view));
        ivPrev.setOnClickListener(view -> onViewClick(view));
        ivControl.setOnClickListener(view -> onViewClick(view));
        ivNext.setOnClickListener(view -> onViewClick(view));
        ivAdd15.setOnClickListener(view -> onViewClick(view));
        tvMore.setOnClickListener(view -> onViewClick(view));
    }

    @Override
    public void initData() {
        super.initData();
        // Saved state is read before the intent, so a recreated activity reloads the same column
        // and item.
        if (savedInstanceState != null) {
            columnId = savedInstanceState.getString("columnId");
            mediaId = savedInstanceState.getString("mediaId");
        } else {
            columnId = getIntent().getStringExtra("columnId");
            mediaId = getIntent().getStringExtra("mediaId");
        }
        if (!TextUtils.isEmpty(columnId)) {
            isRePlay = true;
            updateMediaInfo();
        } else {
            //没有传专栏id，则从播放中获取
            resumePlay();
        }
    }


    private void initShareElement() {
        // Names the play button for shared-element transitions and sets fade transitions for the
        // window's enter and exit.
        ViewCompat.setTransitionName(ivControl, "play_bar:");
        getWindow().setEnterTransition(new Fade(Fade.IN));
        getWindow().setExitTransition(new Fade(Fade.OUT));
    }

    /**
     * Moves focus to the header. It is called on creation and again on each PLAY_CONTROL intent
     * together with a scroll to the top.
     */
    private void requestFocus() {
        commonHeader.setFocusable(true);
        commonHeader.setFocusableInTouchMode(true);
        commonHeader.requestFocus();
    }

    private void initCatalog() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Nested scrolling is off so the list scrolls as part of the outer NestedScrollView.
        rvMedia.setNestedScrollingEnabled(false);
        rvMedia.setLayoutManager(manager);
        rvMedia.setItemAnimator(new DefaultItemAnimator());
        rvMedia.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        catalogAdapter = new MediaCatalogAdapter(this);
        // Row click handling. Region-blocked rows show the region dialog, and locked rows open the
        // buy dialog with the row's objId, which onMediaColumnSuccess sets to the column id. Any
        // other row starts playing unless it is already the current entity.
        catalogAdapter.setOnItemClick((holder, position, entity) -> {
            if (!entity.accessRegion) {
                getCommDialog().setTitle(getRegionText(MediaInfo.MediaType.COLUMN.name()));
                getCommDialog().show();
            } else if (entity.isLock) {
                showBuyDialog(entity.objId, entity.columnCode);
            } else {
                SongEntity currentEntity = PlayManager.getInstance().getCurrentEntity();
                // Clicking the item that is already loaded does nothing, so playback is not
                // restarted.
                if (currentEntity == null || !currentEntity.id.equals(entity.id)) {
                    SongEntity songEntity = updateSongEntry(entity);
                    checkOtherItemPlay(songEntity);
                    updatePlayIndex(position);
                }
            }
        });
        rvMedia.setAdapter(catalogAdapter);
    }

    @Override
    public void onMediaEventMessageChange(MediaEventMessage<Object> event) {
        handleMediaEvent(event);
    }

    /**
     * Shared click handler for the transport buttons and the more link. movePosition takes seconds
     * (±15), while checkCanPlay takes milliseconds.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sub_15:
                PlayManager.getInstance().movePosition(-15);
                break;
            case R.id.iv_prev:
                // The entity returned by prev() decides the outcome: the region dialog, the buy
                // dialog keyed by its column id, or cleared time labels plus its title and
                // duration. A null result changes nothing on screen.
                SongEntity prevEntity = PlayManager.getInstance().prev();
                if (prevEntity != null && !prevEntity.accessRegion) {
                    getCommDialog().setTitle(getRegionText(MediaInfo.MediaType.COLUMN.name()));
                    getCommDialog().show();
                } else if (prevEntity != null && (prevEntity.isLock)) {
                    showBuyDialog(prevEntity.columnId, prevEntity.columnCode);
                } else {
                    if (prevEntity != null) {
                        resetPlayView();
                        updateShowView(prevEntity);
                    }
                }
                break;
            case R.id.iv_control:
                if (PlayManager.getInstance().isPlaying()) {
                    PlayManager.getInstance().pause();
                } else {
                    PlayManager.getInstance().play();
                }
                break;
            case R.id.iv_next:
                SongEntity nextEntity = PlayManager.getInstance().next();
                if (nextEntity != null && !nextEntity.accessRegion) {
                    getCommDialog().setTitle(getRegionText(MediaInfo.MediaType.COLUMN.name()));
                    getCommDialog().show();
                } else if (nextEntity != null && (nextEntity.isLock)) {
                    showBuyDialog(nextEntity.columnId, nextEntity.columnCode);
                } else {
                    if (nextEntity != null) {
                        resetPlayView();
                        updateShowView(nextEntity);
                    }
                }
                break;
            case R.id.iv_add_15:
                // A forward skip is checked against the trial limit 15000 ms ahead; for example,
                // at 50000 ms the check uses 65000. Rewinding has no such check.
                if (checkCanPlay(PlayManager.getInstance().getCurrentPosition() + 15000)) {
                    PlayManager.getInstance().movePosition(15);
                }
                break;
            case R.id.tv_more:
                updateMoreList();
                break;
        }
    }

    /**
     * Replaces mediaList with the full list but shows only the first ten rows, with the more link
     * visible only when there are more than ten. For example, 23 items shows rows 0 to 9 plus the
     * link. A null list clears mediaList and leaves the adapter as it is.
     */
    private void updateItemView(List<MediaInfo.MediaData> mediaList) {
        this.mediaList.clear();
        if (mediaList != null) {
            this.mediaList.addAll(mediaList);
            if (mediaList.size() > 10) {
                tvMore.setVisibility(View.VISIBLE);
                catalogAdapter.update(this.mediaList.subList(0, 10));
            } else {
                tvMore.setVisibility(View.GONE);
                catalogAdapter.update(mediaList);
            }
            updatePlayIndex();
        }
    }

    /**
     * Appends the next page of up to ten rows after those already shown. With 23 items, the first
     * call adds rows 10 to 19 and the second adds 20 to 22 and hides the link. It returns early
     * once every row is shown.
     */
    private void updateMoreList() {
        if (mediaList.size() <= catalogAdapter.getItemCount()) {
            return;
        }
        List<MediaInfo.MediaData> newMoreList;
        if (mediaList.size() - catalogAdapter.getItemCount() > 10) {
            newMoreList = mediaList.subList(catalogAdapter.getItemCount(), catalogAdapter.getItemCount() + 10);
        } else {
            newMoreList = mediaList.subList(catalogAdapter.getItemCount(), mediaList.size());
            tvMore.setVisibility(View.GONE);
        }
        catalogAdapter.addMoreData(newMoreList);
        updatePlayIndex();
    }

    //当前播放的音频属于本专栏时，刷新选中项
    private void updatePlayIndex() {
        SongEntity currentEntity = PlayManager.getInstance().getCurrentEntity();
        // The highlight moves only when the current entity belongs to this column. Its index in
        // songEntityList serves as the adapter position, and a negative index is ignored below.
        if (currentEntity != null && songEntityList != null && currentEntity.columnId.equals(columnId)) {
            mediaId = currentEntity.id;
            SongEntity mediaEntity = getMediaById(mediaId, songEntityList);
            updatePlayIndex(songEntityList.indexOf(mediaEntity));
        }
    }

    //根据下标刷新选中播放项
    private void updatePlayIndex(int index) {
        // Sets isSelectPlay only on the row whose position equals index. It then redraws the old
        // and new rows with payload 1, and lastPlayIndex remembers the highlighted row between
        // calls.
        if (index >= 0) {
            List<MediaInfo.MediaData> list = catalogAdapter.getData();
            for (MediaInfo.MediaData mediaData : list) {
                mediaData.isSelectPlay = index == list.indexOf(mediaData);
            }
            if (lastPlayIndex >= 0) {
                // The previously highlighted row is redrawn to drop its highlight. When it equals
                // index, this single redraw also covers the new row.
                catalogAdapter.notifyItemChanged(lastPlayIndex, 1);
            }
            if (lastPlayIndex != index) {
                catalogAdapter.notifyItemChanged(index, 1);
                lastPlayIndex = index;
            }
        }
    }

    /**
     * Fallback when no column id was given. It adopts the column and media ids of the entity
     * PlayManager holds, if its music service exists, and reloads that column. It does nothing
     * when columnId is already set or there is no current entity.
     */
    private void resumePlay() {
        isRePlay = true;
        SongEntity entity = PlayManager.getInstance().getCurrentEntity();
        if (TextUtils.isEmpty(columnId) && entity != null && PlayManager.getInstance().getMusicService() != null) {
            columnId = entity.columnId;
            mediaId = entity.id;
            resetPlayView();
            updateMediaInfo();
        }
    }

    /**
     * Switches playback to the given entity. It clears the time labels and seek bar, shows the
     * entity's title and duration, and plays it; a null entity is ignored.
     */
    private void checkOtherItemPlay(SongEntity songEntity) {
        if (songEntity == null) {
            return;
        }
        resetPlayView();
        updateShowView(songEntity);
        PlayManager.getInstance().setMusicMessageAndPlay(songEntity);
    }

    /**
     * Trial gate for an entity with probation > 0. If PlayManager rejects playTime (in ms),
     * playback pauses, the buy dialog opens and the method returns false. Entities without
     * probation, or no current entity, always pass.
     */
    private boolean checkCanPlay(int playTime) {
        SongEntity entity = PlayManager.getInstance().getCurrentEntity();
        if (entity != null && entity.probation > 0 && !PlayManager.getInstance().checkCanPlay(playTime)) {
            PlayManager.getInstance().pause();
            showBuyDialog(columnId, entity.columnCode);
            return false;
        }
        return true;
    }

    /**
     * Locked entities leave the title and end time unchanged. The duration is in seconds, so 180
     * becomes 180000 ms before formatting.
     */
    private void updateShowView(SongEntity entity) {
        if (entity != null && !entity.isLock) {
            tvTitle.setText(entity.title);
            tvEndTime.setText(ClientUtil.time2String(entity.duration * 1000L));
        }
    }

    private void resetPlayView() {
        tvStartTime.setText(ClientUtil.time2String(0));
        tvEndTime.setText(ClientUtil.time2String(0));
        audioSeekbar.setProgress(0);
    }

    /**
     * Builds a SongEntity from a catalog item, taking the column id and album name from this
     * screen's current column. Probation is zeroed when the item is free or already bought, so
     * checkCanPlay never limits it. A null item gives null.
     */
    private SongEntity updateSongEntry(MediaInfo.MediaData entity) {
        if (entity == null) {
            return null;
        }
        SongEntity result = new SongEntity();
        result.id = entity.id;
        result.columnId = columnId;
        result.url = entity.mediaValue;
        result.title = entity.title;
        result.artistName = entity.author;
        result.albumName = columnTitle;
        result.cover = entity.coverUrl;
        result.duration = entity.duration;
        result.isLock = entity.isLock;
        result.columnCode = entity.columnCode;
        result.accessRegion = entity.accessRegion;
        result.probation = entity.probation;
        if (entity.salePrice == 0 || entity.isBuy == MediaInfo.MediaBuyState.BUY.state) {
            result.probation = 0;
        }
        return result;
    }

    private void showBuyDialog(String objId, String columnCode) {
        // Does nothing while the dialog is already visible, so repeated progress ticks do not
        // rebind or reopen it.
        if (commBuyDialog != null && !commBuyDialog.isShowing()) {
            commBuyDialog.updateMediaData(objId, columnCode);
            commBuyDialog.show();
        }
    }

    @Override
    public void updateMediaInfo() {
        // The loading dialog is hidden again in onMediaColumnSuccess.
        showNetDialog(true);
        if (!TextUtils.isEmpty(columnId)) {
            mPresenter.getMediaColumn(columnId);
        }
    }

    @Override
    public void onMediaColumnSuccess(MediaInfo.MediaData data) {
        showNetDialog(false);
        if (data != null) {
            accessRegion = data.accessRegion;
            // The id from the response replaces columnId and becomes objId for the column and,
            // below, for every item.
            data.objId = columnId = data.id;
            columnTitle = data.title;
            GlideUtils.loadRoundNotPlaceholder(this, data.coverUrl, circleView);
            loadSummaryAndCss(wvMediaDetail, data.summary);
            commonHeader.setTitleText(data.title);
            tvMediaNum.setText(getString(R.string.media_num, data.items == null ? 0 : data.items.size()));
            // The adapter briefly receives every item; updateItemView at the end trims it to the
            // first page.
            catalogAdapter.update(data.items);
            songEntityList.clear();
            if (data.items != null && data.items.size() > 0) {
                for (int i = 0; i < data.items.size(); i++) {
                    MediaInfo.MediaData item = data.items.get(i);
                    item.price = data.price;
                    item.salePrice = data.salePrice;
                    item.isBuy = data.isBuy;
                    item.objId = data.objId;
                    item.columnCode = data.columnCode;
                    // Lock rule: a free or bought column unlocks every item. Otherwise only items
                    // flagged CAN_TRY are playable, and those keep their probation as a trial
                    // limit.
                    if (data.salePrice == 0 || data.isBuy == MediaInfo.MediaBuyState.BUY.state) {
                        item.isLock = false;
                    } else {
                        item.isLock = (item.canTry != MediaInfo.MediaBuyState.CAN_TRY.state);
                    }
                    SongEntity songEntity = updateSongEntry(item);
                    songEntityList.add(songEntity);
                }
                //选中要播放的音频
                SongEntity songEntity = !TextUtils.isEmpty(mediaId) ? getMediaById(mediaId, songEntityList) : songEntityList.get(0);
                updateShowView(songEntity);
                if (isRePlay) {
                    // When the same item is reopened and the player is prepared, the entity is
                    // only set so current playback continues; otherwise the entity is loaded and
                    // played.
                    if (isSomeMediaPlay && PlayManager.getInstance().isPrepared()) {
                        PlayManager.getInstance().setMusicMessage(songEntity);
                    } else {
                        PlayManager.getInstance().setMusicMessageAndPlay(songEntity);
                    }
                } else {
                    //不自动播放
                    PlayManager.getInstance().setMusicMessage(songEntity);
                }
            }
            // The play list is replaced on every load, including with an empty list when the
            // column has no items.
            PlayManager.getInstance().setMusicList(songEntityList);
            updateItemView(data.items);
        }
    }

    @Override
    public boolean onActivityBack() {
        // Back removes this activity from AppManager and moves the whole task to the background
        // instead of finishing the activity.
        AppManager.remove(this);
        moveTaskToBack(true);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayAnim();
        unregisterEventBus(this);
        PlayManager.getInstance().removeProgressListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the header's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onActivityBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onProgress(float percent, long currentPosition, long total) {
        // Posts the view updates to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //检测试听是否到了最后状态
                boolean isCanPlay = checkCanPlay((int) currentPosition);
                tvStartTime.setText(ClientUtil.time2String(currentPosition));
                // percent is multiplied by 100, so 0.37 becomes 37.
                audioSeekbar.setProgress((int) (percent * 100));
                // When the check passes and the player is prepared but not playing, playback is
                // started again.
                if (isCanPlay && PlayManager.getInstance().isPrepared() && !PlayManager.getInstance().isPlaying()) {
                    PlayManager.getInstance().play();
                }
            }
        });
    }

    @Override
    public void setPageGrey() {
        // The grey filter is applied at most once; isPageGray guards against repeats.
        if (!isPageGray) {
            if (AppManager.setPageGray(this)) {
                AppManager.setViewGray(nsvContent);
            }
            isPageGray = true;
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Both ids are stored so initData can reload the same column and item after recreation.
        outState.putString("columnId", columnId);
        outState.putString("mediaId", mediaId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the rotation while the screen is hidden, saving its elapsed time for the restart.
        stopPlayAnim();
    }

    //刷新播放状态
    private void updateAudioView(boolean isPlaying) {
        // Swaps the play/pause icon and starts or stops the cover rotation to match.
        if (isPlaying) {
            ivControl.setImageResource(R.mipmap.icon_pause_audio);
            startPlayAnim();
        } else {
            ivControl.setImageResource(R.mipmap.icon_play_audio);
            stopPlayAnim();
        }
    }


    @Override
    public void onMediaStateChange(String action, Intent intent) {
        if (action.equals("com.voice.book.status.change")) {
            int state = intent.getIntExtra("EXTRA_PARAM1", 0);
            // State 0 refreshes the highlighted row, the title and the end time from the current
            // entity. State 6 resets the start label and seek bar to zero.
            if (state == 0) {
                SongEntity currentEntity = PlayManager.getInstance().getCurrentEntity();
                if (currentEntity != null) {
                    mediaId = currentEntity.id;
                    SongEntity mediaEntity = getMediaById(mediaId, songEntityList);
                    updatePlayIndex(songEntityList.indexOf(mediaEntity));
                    updateShowView(currentEntity);
                }
            } else if (state == 6) {
                //进度条恢复原位
                tvStartTime.setText(ClientUtil.time2String(0));
                audioSeekbar.setProgress(0);
            }
        } else if (action.equals("com.voice.book.stop")) {
            updateAudioView(false);
        } else if (action.equals("com.voice.book.NOTIFYCANCEL_BC")) {
            // A notification cancel while this screen is not resumed clears the ids, the seek
            // memory and the rotation time, and empties PlayManager's current entity.
            if (!isResume) {
                currentPlayTime = 0;
                columnId = null;
                mediaId = null;
                lastSeekPos = 0;
                PlayManager.getInstance().setMusicMessage(null);
            }
        }
    }

    @Override
    public void onPlayerStateChange(int playerState) {
        // Player state 2 counts as playing; any other value shows the play icon and stops the
        // spin.
        updateAudioView(playerState == 2);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPause stopped the spin, so the icon and rotation are resynced with the player here.
        updateAudioView(PlayManager.getInstance().isPlaying());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only PLAY_CONTROL intents are handled. The same column either switches to the new item
        // at once or marks a same-item play, then reloads. A different column resets the view,
        // adopts the new ids and loads. A missing column falls back to the current entity.
        if ("com.voice.book.PLAY_CONTROL".equals(intent.getAction())) {
            isSomeMediaPlay = false;
            requestFocus();
            nsvContent.scrollTo(0, 0);
            //专栏id
            String nColumnId = intent.getStringExtra("columnId");
            //音频id
            nMediaId = intent.getStringExtra("mediaId");
            if (!TextUtils.isEmpty(columnId) && columnId.equals(nColumnId)) {
                if (!mediaId.equals(nMediaId)) {
                    //切换了其它音频
                    isRePlay = true;
                    mediaId = nMediaId;
                    SongEntity songEntity = getMediaById(mediaId, songEntityList);
                    checkOtherItemPlay(songEntity);
                    if (commBuyDialog != null) {
                        commBuyDialog.dismiss();
                    }
                } else {
                    isSomeMediaPlay = true;
                    // Reopening the same item keeps the present play or pause state: it replays
                    // only if it was already playing.
                    isRePlay = PlayManager.getInstance().isPlaying();
                }
                mPresenter.getMediaColumn(columnId);
            } else {
                if (!TextUtils.isEmpty(nColumnId)) {
                    isRePlay = true;
                    resetPlayView();
                    mediaId = nMediaId;
                    columnId = nColumnId;
                    if (commBuyDialog != null) {
                        commBuyDialog.dismiss();
                    }
                    updateMediaInfo();
                } else {
                    //没有传专栏id，则从播放中获取
                    resumePlay();
                }
            }
            initShareElement();
        }
    }

    private void startPlayAnim() {
        if (mPlayAnimator == null) {
            // One full turn every 20 seconds, repeated indefinitely at constant speed.
            mPlayAnimator = ObjectAnimator.ofFloat(circleView, "rotation", 0F, 360F);
            mPlayAnimator.setDuration(20000);
            mPlayAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mPlayAnimator.setInterpolator(new LinearInterpolator());
        }
        if (!mPlayAnimator.isRunning()) {
            mPlayAnimator.start();
            // Seeks to the saved elapsed time after starting, so the cover continues from the
            // angle where it stopped.
            mPlayAnimator.setCurrentPlayTime(currentPlayTime);
        }
    }

    private void stopPlayAnim() {
        if (mPlayAnimator != null && mPlayAnimator.isRunning()) {
            // The elapsed time is read before cancel, so the next start can resume from it.
            currentPlayTime = mPlayAnimator.getCurrentPlayTime();
            mPlayAnimator.cancel();
        }

    }

}
