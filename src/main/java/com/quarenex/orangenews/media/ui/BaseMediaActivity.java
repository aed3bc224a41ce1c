/*
 * Base screen for media pages: it creates and attaches a MediaPresenter in initView and, by
 * default, passes each successful presenter result on to MediaViewActions together with this
 * activity. isResume is set in onResume and cleared in onPause, and it decides whether a buy or
 * region event may open a dialog. Login, logout and purchase events call the overridable
 * updateMediaInfo hook and close an open buy dialog. onDestroy dismisses both dialogs, then
 * unsubscribes and detaches the presenter. Subclasses supply the layout and override the hooks and
 * callbacks they render themselves.
 */
package com.quarenex.orangenews.media.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.WebView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.listener.eventBus.MediaEventMessage;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.mvp.contract.MediaContract;
import com.quarenex.orangenews.mvp.presenter.MediaPresenter;
import com.quarenex.orangenews.pay.view.CommBuyDialog;
import com.quarenex.orangenews.ui.widget.CommNowBookDialog;
import com.quarenex.orangenews.utils.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MediaViewActions;

public abstract class BaseMediaActivity extends BaseActivity<MediaPresenter> implements MediaContract.View {

    /**
     * Position that getMediaById returns when no id is given.
     */
    protected static final  int     FIRST_PLAYING_INDEX = 0;
    protected final         int     LIMIT_ITEM_COUNT    = 10;
    /**
     * Starts at -1, below any valid list position.
     */
    protected               int     lastPlayIndex       = -1;
    protected final         List<MediaInfo.MediaData> mediaList = new ArrayList<>();
    protected CommBuyDialog commBuyDialog;
    protected boolean isResume = false;
    /**
     * Defaults to true, so actions are allowed until loaded data sets it, as BookGuideActivity
     * does from MediaData.accessRegion.
     */
    protected boolean accessRegion = true;
    private CommNowBookDialog commNowBookDialog;

    /**
     * Builds the region prompt only once and then reuses it; callers set its title before each
     * show. Yes dismisses it and No does nothing.
     */
    public  CommNowBookDialog getCommDialog(){
        if ( commNowBookDialog ==null){
            commNowBookDialog = new CommNowBookDialog(this);
            commNowBookDialog.setListener(new CommNowBookDialog.onClickListener() {
                @Override
                public void onYes(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onNo(DialogInterface dialog) {

                }
            });
        }
        return commNowBookDialog;
    }


    String TST_URL_VIDEO = "https://cdn.media-app.example/video/2022/04/08/d3a460e0a42d4c04bdf21c4932d356e4.mp4";
    String IMAGE_URL = "http://www.jammyfm.com/wordpress/wp-content/uploads/images/2017/08/12/1502532259505061.jpg";
    String TST_URL = "https://freetyst.nf.migu.cn/public/product5th/product35/2019/11/1519/2018%E5%B9%B412%E6%9C%8803%E6%97%A509%E7%82%B917%E5%88%86%E5%86%85%E5%AE%B9%E5%87%86%E5%85%A5%E6%AD%A3%E4%B8%9C788%E9%A6%96/%E6%A0%87%E6%B8%85%E9%AB%98%E6%B8%85/MP3_128_16_Stero/6005661S3R7.mp3";
    String AVATAR_URL = "http://d.musicapp.migu.cn/prod/file-service/file-down/8121e8df41a5c12f48b69aea89b71dab/5a911a44d8d4192d6ddf65aaddc94841/233b9b9c71b8a9c1c475a53b01d9c886";

    /**
     * The scan keeps list order and returns the first matching id. With an empty id and three
     * songs, the result is element 0; with an empty id and an empty list, the loop is skipped and
     * null is returned.
     */
    public SongEntity getMediaById(String mediaId, List<SongEntity> list) {
        // Without an id, fall back to the first entry
        if (TextUtils.isEmpty(mediaId) && list.size() > 0) {
            return list.get(FIRST_PLAYING_INDEX);
        }
        for (SongEntity song : list) {
            if (song.id.equals(mediaId)) {
                return song;
            }
        }
        return null;
    }

    /**
     * Wraps the summary in a full HTML page that links media.css from assets, plus the night
     * stylesheet when the dark theme is on. A null or empty summary leaves the WebView as it was.
     */
    public void loadSummaryAndCss(WebView mWvContent, String summary) {
        if (!TextUtils.isEmpty(summary)) {
            String summaryContentHtml = "<html><head>" +
                    "<link rel=\"stylesheet\" href=\"file:///android_asset/media/media.css\" type=\"text/css\">" +
                    (ThemeUtil.INSTANCE.isDarkTheme() ? "<link rel=\"stylesheet\" href=\"file:///android_asset/media/media_background_night.css\" type=\"text/css\">" : "") +
                    "</head><body>" +
                    summary +
                    "</body></html>";
            mWvContent.loadDataWithBaseURL(null, summaryContentHtml, "text/html", "utf-8", null);
        }
    }


    @Override
    public void initView() {
        super.initView();
        // The presenter exists once super.initView of a subclass returns, so subclass code after
        // that call can use mPresenter.
        mPresenter = new MediaPresenter(this);
        mPresenter.attachView(this);
    }

    /**
     * Empty hook that subclasses override to reload their data after login, logout or a purchase.
     */
    public void updateMediaInfo() {

    }

    /**
     * A sticky subscriber on the main thread also receives the last sticky event posted before
     * registration; the event goes to onMediaEventMessageChange, which is empty here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onMediaEventMessage(MediaEventMessage<Object> message) {
        onMediaEventMessageChange(message);
    }
    public void onMediaEventMessageChange(MediaEventMessage<Object> message){

    };


    @Override
    public void onLoginStateChanged(LoginEventMessage evenMessage) {
        // Other login codes are ignored.
        if (evenMessage.code == LoginEventMessage.CODE.LOGIN
                || evenMessage.code == LoginEventMessage.CODE.LOGOUT) {
            updateMediaInfo();
            if (commBuyDialog != null && commBuyDialog.isShowing()) {
                commBuyDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once this is false, DO_BUY and REGION_ACCESS_FAIL events are ignored until the next
        // resume.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    public String getRegionBuyText(){
        return  getString(R.string.region_access_buy);
    }

    /**
     * Matches the type without regard to case: "ebook" gives region_access_read and "column" gives
     * region_access_listen, while VIDEO and any unknown or null type keep region_access_look.
     */
    public String getRegionText(String type){
        String regionText = getString(R.string.region_access_look);
        if (MediaInfo.MediaType.VIDEO.name().equalsIgnoreCase(type)) {
            regionText = getString(R.string.region_access_look);
        } else if (MediaInfo.MediaType.EBOOK.name().equalsIgnoreCase(type)) {
            regionText = getString(R.string.region_access_read);
        } else if (MediaInfo.MediaType.COLUMN.name().equalsIgnoreCase(type)) {
            regionText = getString(R.string.region_access_listen);
        }
        return  regionText;
    }


    /**
     * A null message is ignored. For DO_BUY the payload must be a SongEntity because of the cast,
     * and a subclass must have assigned commBuyDialog.
     */
    public void handleMediaEvent(MediaEventMessage<Object> evenMessage) {
        if (evenMessage != null) {
            if (evenMessage.code == MediaEventMessage.CODE.BUY_SUCCESS) {
                updateMediaInfo();
                if (commBuyDialog != null && commBuyDialog.isShowing()) {
                    commBuyDialog.dismiss();
                }
            } else if (evenMessage.code == MediaEventMessage.CODE.DO_BUY && isResume) {
                SongEntity mSongEntity = (SongEntity) evenMessage.t;
                commBuyDialog.updateMediaData(mSongEntity.columnId, mSongEntity.columnCode);
                commBuyDialog.show();
            }else if (evenMessage.code == MediaEventMessage.CODE.REGION_ACCESS_FAIL && isResume) {
                // A region failure from an event always uses the COLUMN wording.
                getCommDialog().setTitle(getRegionText(MediaInfo.MediaType.COLUMN.name()));
                getCommDialog().show();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed here so that no dialog window outlives the activity.
        if (commBuyDialog != null && commBuyDialog.isShowing()) {
            commBuyDialog.dismiss();
        }
        if (commNowBookDialog != null && commNowBookDialog.isShowing()) {
            commNowBookDialog.dismiss();
        }
        // The presenter stops its subscriptions before it is detached from the view.
        if (mPresenter != null) {
            mPresenter.onUnsubscribe();
            mPresenter.detachView();
        }
    }

    @Override
    public void onFail(String msg) {
        // A failure only hides the loading dialog; no message is shown.
        showNetDialog(false);
    }

    @Override
    public void onMediaInfoSuccess(MediaInfo.MediaData data) {
        MediaViewActions.showMediaDetail(this, data);
    }

    @Override
    public void onMediaColumnSuccess(MediaInfo.MediaData data) {
        MediaViewActions.showMediaData(this, data);
    }

    @Override
    public void onMediaHomeSuccess(MediaHome data) {
        MediaViewActions.showMediaHome(this, data);
    }


    @Override
    public void onPlayUrlSuccess(MediaPlayUrlEntry entries) {
        MediaViewActions.showPlayUrl(this, entries);
    }

    @Override
    public void onBlockInfoSuccess(BlockInfo data) {
        MediaViewActions.showBlockDetail(this, data);
    }

    @Override
    public void onBlockCodeSuccess(BlockInfo data) {
        MediaViewActions.showBlockInfo(this, data);
    }
}
