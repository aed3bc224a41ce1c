/*
 * Shows the detail page for one media item or a whole column, picked by the "mediaType" intent
 * extra. initData reads the id and type, switches between the video container and the cover-image
 * layout, then asks the presenter for column or item data. The success callbacks fill the header,
 * the summary WebView, the buy bar and, for columns, a catalog revealed ten rows at a time. For
 * video items the fetched play url is kept as a UrlSource, and play() hands it to the player
 * helper when the play button is tapped. PlayManager state events mark the catalog row of the
 * entry now playing, and orientation changes move the player view between its container and the
 * content view.
 */
package com.quarenex.orangenews.media.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnAutoPlayListener;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.source.UrlSource;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.listener.eventBus.MediaEventMessage;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.ui.adapter.MediaCatalogAdapter;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.pay.view.BuyBar;
import com.quarenex.orangenews.pay.view.CommBuyDialog;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MediaDetailActivity extends BaseMediaActivity implements PlayManager.MediaStateChangeListener {
    NestedScrollView mContentView;
    ImageView ivMedia;
    ImageView ivMediaBg;
    FrameLayout mediaHeader;
    TextView tvTitle;
    TextView tvSubTitle;
    View view2;
    WebView wvMediaDetail;
    TextView tvCatalog;
    TextView tvMediaNum;
    RecyclerView rvMedia;
    AliyunVodPlayerView mAliyunVodPlayerView;
    BuyBar buyBar;
    ImageView ivVideoCover;
    ImageView ivMask;
    ImageView ivPlay;
    FrameLayout flVideo;
    FrameLayout flImage;
    TextView tvMore;

    private BaseRecycleAdapter<MediaInfo.MediaData, MediaCatalogAdapter.ViewHolder> catalogAdapter;
    private String mediaId;
    /**
     * Overwritten in initData by the intent extra; if the extra is missing it becomes null, every
     * equalsIgnoreCase check against it fails, and the page is treated as a single non-video item.
     */
    private String mediaType = MediaInfo.MediaType.EBOOK.name();
    /**
     * Set only by onMediaColumnSuccess, so it stays null on item pages; catalog clicks and the
     * playing-row match both depend on it.
     */
    private String columnId;
    private boolean isVideo;
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    /**
     * Start offset for the player, seeded from the "VIDEO_POSITION" extra, used as the seek target
     * on prepare and reset to 0 when playback completes.
     */
    private long mCurrentPosition;
    /**
     * Null until a play-url callback arrives; until then play() only hides the overlays.
     */
    private UrlSource mLocalSource;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_media_detail;
    }

    @Override
    public void initData() {
        super.initData();
        registerEventBus(this);
        // updateView below touches views bound in initView, so this relies on initView having run
        // first.
        mediaId = getIntent().getStringExtra("mediaId");
        mediaType = getIntent().getStringExtra("mediaType");
        isVideo = MediaInfo.MediaType.VIDEO.name().equalsIgnoreCase(mediaType);

        // Layout is switched before the request is sent, so the success callbacks find the right
        // containers already visible or gone.
        updateView();
        updateMediaInfo();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();

        mContentView = (NestedScrollView) rootView.findViewById(R.id.nsv_content);
        buyBar = (BuyBar) rootView.findViewById(R.id.buy_bar);
        mAliyunVodPlayerView = (AliyunVodPlayerView) rootView.findViewById(R.id.video_view);
        ivMediaBg = (ImageView) rootView.findViewById(R.id.iv_media_bg);
        ivMedia = (ImageView) rootView.findViewById(R.id.iv_media);
        mediaHeader = (FrameLayout) rootView.findViewById(R.id.media_header);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) rootView.findViewById(R.id.tv_subTitle);
        tvMediaNum = (TextView) rootView.findViewById(R.id.tv_media_num);
        tvCatalog = (TextView) rootView.findViewById(R.id.textView2);
        view2 = rootView.findViewById(R.id.view2);
        rvMedia = (RecyclerView) rootView.findViewById(R.id.rv_media);
        wvMediaDetail = (WebView) rootView.findViewById(R.id.wv_media_detail);
        ivVideoCover = (ImageView) rootView.findViewById(R.id.iv_video_cover);
        ivMask = (ImageView) rootView.findViewById(R.id.iv_mask);
        ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
        flVideo = (FrameLayout) rootView.findViewById(R.id.fl_video);
        flImage = (FrameLayout) rootView.findViewById(R.id.fl_image);
        tvMore = (TextView) rootView.findViewById(R.id.tv_more);

        setHeader();
        initCatalog();
        // The shared WebView setup runs first; the text size set next is applied on top of it.
        new WebViewSettingHelp(wvMediaDetail).doWebViewSetting();
        wvMediaDetail.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        wvMediaDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the WebView still handles the
                // touch itself.
                return false;
            }
        });

        // Created once here; catalog clicks on locked rows load the row into this dialog before
        // showing it.
        commBuyDialog = new CommBuyDialog(this);
        // Buying is blocked with a notice when the media is not available in this region
        buyBar.setOnRegionAccessListener(access -> {
            if (!accessRegion) {
                getCommDialog().setTitle(getRegionBuyText());
                getCommDialog().show();
            }
        });

        // Registers for onMediaStateChange, which keeps the playing row in the catalog marked.
        PlayManager.getInstance().addMediaStateChangeListener(this);

        ivPlay.setOnClickListener(this::onViewClick);
        tvMore.setOnClickListener(this::onViewClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback or rotation may have changed while the page was hidden, so the back button and
        // the playing row are both refreshed.
        updatePlayerViewMode();
        updatePlayIndex();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        PlayManager.getInstance().removeProgressListener(this);
    }

    @Override
    public void onMediaEventMessageChange(MediaEventMessage<Object> event) {
        handleMediaEvent(event);
    }

    @Override
    public void onMediaInfoSuccess(MediaInfo.MediaData data) {
        if (data != null) {
            accessRegion = data.accessRegion;
            // For a single item the buy bar gets the item's own id as objId, while column items
            // get the column id instead.
            data.objId = data.id;
            buyBar.setMediaData(data, mediaId, columnId);
            titleHeader.setTitleText(data.title);
            tvTitle.setText(data.title);
            tvSubTitle.setText(data.subTitle);

            loadSummaryAndCss(wvMediaDetail, data.summary);

            if (isVideo) {
                GlideUtils.loadCenter(this, data.coverUrl, ivVideoCover);

                // Falls back to the media's own value when no play url can be fetched
                PlayManager.getPlayUrl(data.id, 0, new PlayManager.BaseUrlListener<MediaPlayUrlEntry>() {

                    @Override
                    public void onFail() {
                        updateVideoSource(MediaDetailActivity.this, data.title, data.coverUrl, data.mediaValue);
                        showNetDialog(false);
                    }

                    @Override
                    public void onSuccess(MediaPlayUrlEntry urlEntry) {
                        updateVideoSource(MediaDetailActivity.this, data.title, data.coverUrl, urlEntry.url);
                        showNetDialog(false);
                    }
                });
            } else {
                // The same resized cover feeds both images: blurred as the background and centered
                // in front.
                String coverUrl = CommUtils.getAliyunOssResizeImage(data.coverUrl, "360");
                GlideUtils.loadBlur(this, coverUrl, ivMediaBg);
                GlideUtils.loadCenter(this, coverUrl, ivMedia);
                showNetDialog(false);
            }

        } else {
            showNetDialog(false);
        }
    }

    private void updatePlayIndex() {
        SongEntity songEntity = PlayManager.getInstance().getCurrentEntity();
        List<SongEntity> mediaDatas = PlayManager.getInstance().getMusicList();
        // Only acts when the current entry belongs to this page's column; for example, an entry
        // from column "A" leaves a page showing column "B" unchanged, and an item page never
        // matches because columnId is null.
        if (songEntity != null && mediaDatas != null && !TextUtils.isEmpty(songEntity.columnId) &&
                songEntity.columnId.equals(columnId)) {
            // indexOf gives -1 when no match is found, which the overload below ignores.
            int lastPlayIndex = mediaDatas.indexOf(getMediaById(songEntity.id, mediaDatas));
            updatePlayIndex(lastPlayIndex);
        }
    }

    /**
     * Moves the play marker to the given catalog row. Every loaded row's isSelectPlay is
     * rewritten, then the old and new rows are rebound with payload 1. For example, going from 2
     * to 5 rebinds row 2 and row 5 and stores 5; repeating 3 rebinds row 3 once and stores
     * nothing.
     */
    private void updatePlayIndex(int lastPlayIndex) {
        if (lastPlayIndex >= 0) {
            // Only rows already revealed in the adapter are updated, not the whole mediaList.
            List<MediaInfo.MediaData> mediaDatas = catalogAdapter.getData();

            for (MediaInfo.MediaData mediaData : mediaDatas) {
                mediaData.isSelectPlay = lastPlayIndex == mediaDatas.indexOf(mediaData);
            }

            if (this.lastPlayIndex >= 0) {
                catalogAdapter.notifyItemChanged(this.lastPlayIndex, 1);
            }
            if (this.lastPlayIndex != lastPlayIndex) {
                catalogAdapter.notifyItemChanged(lastPlayIndex, 1);
                this.lastPlayIndex = lastPlayIndex;
            }
        }
    }

    @Override
    public void onMediaColumnSuccess(MediaInfo.MediaData data) {
        // The loading dialog is closed first, so it is dismissed even when data is null.
        showNetDialog(false);

        if (data != null) {
            accessRegion = data.accessRegion;
            columnId = data.id;
            // objId is the column id here, and every item copies it below, so buying from any row
            // targets the column.
            data.objId = columnId;

            buyBar.setMediaData(data, mediaId, data.id);

            String coverUrl = CommUtils.getAliyunOssResizeImage(data.coverUrl, "360");
            GlideUtils.loadBlur(this, coverUrl, ivMediaBg);
            GlideUtils.loadCenter(this, coverUrl, ivMedia);

            loadSummaryAndCss(wvMediaDetail, data.summary);
            titleHeader.setTitleText(data.title);
            tvTitle.setText(data.title);
            tvSubTitle.setText(data.subTitle);

            // Assumes items is non-null, since its size is read directly.
            tvMediaNum.setText(getString(R.string.media_num, data.items.size()));
            for (MediaInfo.MediaData mediaData : data.items) {
                // Items take over the column's price and purchase state
                mediaData.price = data.price;
                mediaData.salePrice = data.salePrice;
                mediaData.isBuy = data.isBuy;
                mediaData.objId = data.objId;
                mediaData.columnCode = data.columnCode;
                // Free or bought columns are unlocked; otherwise only trial items are
                if (data.salePrice == 0 || data.isBuy == MediaInfo.MediaBuyState.BUY.state) {
                    mediaData.isLock = false;
                } else {
                    mediaData.isLock = mediaData.canTry != MediaInfo.MediaBuyState.CAN_TRY.state;
                }
            }
            // Replaces the catalog contents and shows the first page.
            updateItemView(data.items);
        }
    }

    @Override
    public void onMediaStateChange(String what, Intent intent) {
        // Only the status-change action with EXTRA_PARAM1 equal to 0 is handled. While the page is
        // paused the event is dropped, and onResume catches up instead.
        switch (what) {
            case "com.voice.book.status.change":
                int status = intent.getIntExtra("EXTRA_PARAM1", 0);
                switch (status) {
                    case 0:
                        if (isResume) {
                            updatePlayIndex();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onProgress(float progress, long duration, long totalDuration) {

    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // The play button is blocked by the region check, with a dialog text chosen from
                // the page's media type.
                if (!accessRegion) {
                    getCommDialog().setTitle(getRegionText(mediaType));
                    getCommDialog().show();
                } else {
                    play();
                }
                break;

            case R.id.tv_more:
                // Appends the next page of up to ten catalog rows.
                updateMoreList();
                break;
        }
    }

    private void play() {
        // The overlays are hidden even when no source has arrived yet, in which case nothing
        // starts playing.
        ivMask.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        ivVideoCover.setVisibility(View.GONE);
        if (mLocalSource != null) {
            // Auto-play is off, so this call is what starts playback.
            aliyunVodPlayerHelper.playUrl(mLocalSource);
        }
    }

    private void initAliyunPlayerView() {
        // The starting position and the VIDEO_* extras come from the launching intent, not from
        // the fetched media data.
        mCurrentPosition = getIntent().getLongExtra("VIDEO_POSITION", 0);
        mAliyunVodPlayerView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("VIDEO_URL");
        String coverUrl = getIntent().getStringExtra("VIDEO_COVER");
        String title = getIntent().getStringExtra("VIDEO_TITLE");
        GlobalPlayerConfig.mUrlPath = url;

        mAliyunVodPlayerView.setOnAutoPlayListener(new OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                // Do not keep playing when the page is no longer in front
                if (!isResume) {
                    // Stops an automatic start that fires after the page has left the foreground.
                    mAliyunVodPlayerView.onStop();
                }
            }
        });

        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(this);
        // With auto-play off, preparing a source does not start it; playback waits for play().
        aliyunVodPlayerHelper.setAutoPlay(false);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);

        // The trailer mode is switched off and its login prompt hidden, so the full video plays
        // without that gate.
        mAliyunVodPlayerView.setTrailerResetPrepare(true);

        mAliyunVodPlayerView.setHasTrailer(false);
        mAliyunVodPlayerView.setTrailer(false);
        mAliyunVodPlayerView.mTrailersView.hideLogin();
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener());

        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The helper handles prepare first, then the player seeks to the stored position;
                // the long value is cast to int milliseconds for seekTo.
                getVodPlayerHelper(MediaDetailActivity.this).onPrepared();
                // Resume from the position passed in with the intent
                if (!mAliyunVodPlayerView.isTrailer()) {
                    mAliyunVodPlayerView.seekTo((int) getCurrentPosition(MediaDetailActivity.this));
                }
            }
        });

        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Resetting to 0 means the next prepare starts from the beginning instead of the
                // old offset.
                setCurrentPosition(MediaDetailActivity.this, 0);
            }
        });

        mAliyunVodPlayerView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onTrailerPlayAgainClick() {
            }

            @Override
            public void onOpenVipClick() {
                LoginManager.openLoginActivity(MediaDetailActivity.this);
            }
        });
    }

    private void setHeader() {
        addHeader();
        mContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header's appearance follows the vertical scroll offset.
                updateHeaderView(scrollY);
            }
        });
    }

    private void updateView() {
        if (isVideo) {
            // Only the video branch builds the player; on non-video pages the player view is never
            // set up by this method.
            flVideo.setVisibility(View.VISIBLE);
            flImage.setVisibility(View.GONE);
            initAliyunPlayerView();
        } else {
            flVideo.setVisibility(View.GONE);
            flImage.setVisibility(View.VISIBLE);
            // The buy bar is made visible here only for non-video items.
            buyBar.setVisibility(View.VISIBLE);
        }

        // The catalog is only shown for columns
        if (!MediaInfo.MediaType.COLUMN.name().equalsIgnoreCase(mediaType)) {
            tvCatalog.setVisibility(View.GONE);
            tvMediaNum.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            rvMedia.setVisibility(View.GONE);
        }

        // Kept hidden until updateItemView finds more than ten rows.
        tvMore.setVisibility(View.GONE);
    }

    public class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            // The helper reacts to the new mode first; the page then adjusts its own chrome.
            getVodPlayerHelper(MediaDetailActivity.this).onOrientationChange(from, currentMode);
            if (currentMode == AliyunScreenMode.Small) {
                titleHeader.setBackBtnVisible(true);
                mAliyunVodPlayerView.setTitleBarCanShow(false);
                // Returning to small mode puts the player back in flVideo and reapplies the header
                // for the current scroll, since full screen had taken over the screen.
                exitFullScreen(currentMode);
                updateHeaderView(mContentView.getScrollY());
            } else {
                titleHeader.setBackBtnVisible(false);
                mAliyunVodPlayerView.setTitleBarCanShow(true);

                enterFullScreen(currentMode);
            }
        }
    }

    /**
     * Moves the player view into the activity's content view.
     */
    public void enterFullScreen(AliyunScreenMode mode) {
        ViewGroup decorView = findViewById(android.R.id.content);
        // A View can have only one parent, so it is detached from both possible parents before
        // being added; removeView on a parent that does not hold it has no effect.
        decorView.removeView(mAliyunVodPlayerView);
        flVideo.removeView(mAliyunVodPlayerView);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(mAliyunVodPlayerView, lp);
    }

    /**
     * Moves the player view back into its video container.
     */
    public void exitFullScreen(AliyunScreenMode mode) {
        ViewGroup decorView = findViewById(android.R.id.content);
        decorView.removeView(mAliyunVodPlayerView);
        flVideo.removeView(mAliyunVodPlayerView);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        // Index 0 puts the player at the bottom of flVideo's drawing order, beneath any later
        // children.
        flVideo.addView(mAliyunVodPlayerView, 0, lp);
    }

    private void updatePlayerViewMode() {
        // Called from onResume, window focus and configuration changes; the null check guards
        // against a call before the player view is bound.
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            // Portrait shows the back button and gives the header focus; landscape hides it; any
            // other orientation value leaves it as it is.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                titleHeader.setBackBtnVisible(true);
                titleHeader.setFocusable(true);
                titleHeader.setFocusableInTouchMode(true);
                titleHeader.requestFocus();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                titleHeader.setBackBtnVisible(false);
            }
        }
    }

    /**
     * Static accessors that read or write the given activity's private fields; the anonymous
     * listeners in this class go through them.
     */
    public static AliyunVodPlayerHelper getVodPlayerHelper(MediaDetailActivity activity) {
        return activity.aliyunVodPlayerHelper;
    }

    public static String getColumnId(MediaDetailActivity activity) {
        return activity.columnId;
    }

    public static long getCurrentPosition(MediaDetailActivity activity) {
        return activity.mCurrentPosition;
    }

    public static String getMediaType(MediaDetailActivity activity) {
        return activity.mediaType;
    }

    public static void setCurrentPosition(MediaDetailActivity activity, long position) {
        activity.mCurrentPosition = position;
    }

    public static void updateVideoSource(MediaDetailActivity activity, String title, String coverPath, String uri) {
        activity.updateVideoUrl(title, coverPath, uri);
    }

    /**
     * Each call replaces the whole source, so the last play-url callback decides what play() uses.
     */
    private void updateVideoUrl(String title, String coverPath, String uri) {
        mLocalSource = new UrlSource();
        mLocalSource.setTitle(title);
        mLocalSource.setCoverPath(coverPath);
        mLocalSource.setUri(uri);
    }

    private void initCatalog() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is disabled so the list scrolls with the surrounding NestedScrollView
        // rather than on its own.
        rvMedia.setNestedScrollingEnabled(false);
        rvMedia.setLayoutManager(layoutManager);
        rvMedia.setItemAnimator(new DefaultItemAnimator());

        rvMedia.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        catalogAdapter = new MediaCatalogAdapter(this);
        catalogAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<MediaInfo.MediaData, MediaCatalogAdapter.ViewHolder>() {
            @Override
            public void onClick(MediaCatalogAdapter.ViewHolder holder, int position, MediaInfo.MediaData data) {
                // Each row's own accessRegion is checked, not the page-level flag.
                if (!data.accessRegion) {
                    getCommDialog().setTitle(getRegionText(MediaDetailActivity.getMediaType(MediaDetailActivity.this)));
                    getCommDialog().show();
                } else {
                    // Clicks do nothing until a column has loaded and set columnId.
                    if (!TextUtils.isEmpty(getColumnId(MediaDetailActivity.this))) {
                        // Locked rows open the buy dialog for that row; unlocked ones open the
                        // audio player with the column id and the row id.
                        if (data.isLock) {
                            commBuyDialog.updateMediaData(data);
                            commBuyDialog.show();
                        } else {
                            RouterUtils.openAudioPlayerActivity(MediaDetailActivity.this,
                                    getColumnId(MediaDetailActivity.this), data.id);
                        }

                    }
                }
            }
        });
        rvMedia.setAdapter(catalogAdapter);
    }

    private void updateItemView(List<MediaInfo.MediaData> data) {
        // mediaList holds the full item list, while the adapter holds only the revealed rows.
        mediaList.clear();
        if (data != null) {
            mediaList.addAll(data);
            // Show the first 10 items, the rest are loaded with "more"
            if (data.size() > 10) {
                tvMore.setVisibility(View.VISIBLE);
                catalogAdapter.update(mediaList.subList(0, 10));
            } else {
                tvMore.setVisibility(View.GONE);
                catalogAdapter.update(data);
            }
            // Rerun after the data changes so the marker lands on the right row.
            updatePlayIndex();
        }
    }

    private void updateMoreList() {
        // Reveals the next page. With 25 items and 10 shown, 15 remain, so rows 10–19 are added;
        // the next tap finds 5 left, adds rows 20–24 and hides the button. Exactly 10 left takes
        // the else branch, so everything is added and the button hides.
        if (mediaList.size() > catalogAdapter.getItemCount()) {
            List<MediaInfo.MediaData> newData;
            if (mediaList.size() - catalogAdapter.getItemCount() > 10) {
                newData = mediaList.subList(catalogAdapter.getItemCount(),
                        catalogAdapter.getItemCount() + 10);
            } else {
                newData = mediaList.subList(catalogAdapter.getItemCount(), mediaList.size());
                tvMore.setVisibility(View.GONE);
            }
            catalogAdapter.addMoreData(newData);
            // The newly added rows may include the playing one, so the marker is recomputed.
            updatePlayIndex();
        }
    }

    @Override
    public void updateMediaInfo() {
        // Each success callback in this class closes this loading dialog.
        showNetDialog(true);

        // COLUMN pages request column data; every other type requests single-item info.
        if (MediaInfo.MediaType.COLUMN.name().equalsIgnoreCase(mediaType)) {
            mPresenter.getMediaColumn(mediaId);
        } else {
            mPresenter.getMediaInfo(mediaId);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the orientation-dependent header state whenever the window gains or loses
        // focus.
        updatePlayerViewMode();
    }
}
