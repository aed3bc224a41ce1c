/*
 * Plays a news item's video or live stream in the Aliyun player wrapper, using data fetched by the
 * news detail presenter. initView binds the views, attaches the presenter and requests the detail
 * for the intent's "newsId", then prepares the player helper with the cover and title from the
 * intent. When getNewsDetailSuccess arrives, it picks a source from the detail: recorded URLs, an
 * STS video id, or per-definition live pull URLs. The player's layout is recomputed on resume, on
 * configuration change and on window focus change. The remaining presenter callbacks are forwarded
 * to NewsDetailViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.blankj.utilcode.util.AppUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.NewsDetailViewUpdates;

/**
 * The player helper and the playlist list are created in initAliyunPlayerView, and
 * getNewsDetailSuccess relies on both already existing.
 */
@Deprecated
public class VideoLive2Activity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {
    /**
     * These views are looked up from rootView in initView and are null before it runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    View rlStatus;
    AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Filled only when a recorded URL field holds several comma-separated addresses, then handed
     * to the helper as its playlist.
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    /**
     * Read from the "VIDEO_TITLE" extra and set as the title of every UrlSource and playlist entry
     * built here.
     */
    private String videoTitle;

    /**
     * Holds the activity through a WeakReference so the player's listener does not keep the
     * activity reachable on its own.
     */
    public static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<VideoLive2Activity> weakReference;
        public MyStoppedListener(VideoLive2Activity activity) {
            weakReference=new WeakReference<>(activity);
        }
        @Override
        public void onStop() {
            VideoLive2Activity.notifyStopped(weakReference.get());
        }
    }

     /**
      * Lets the static listener reach the activity's private onStopped.
      */
     public static void notifyStopped( VideoLive2Activity activity){
        activity.onStopped();
    }

    /**
     * Sets the cover from the "VIDEO_COVER" extra, builds the helper for this activity and player
     * view, and sets its live-on-mine flag to true.
     */
    private void initAliyunPlayerView(){
        alivcVideoInfos=new ArrayList<>();
        mAliyunVodPlayerView.setCoverUri(getIntent().getStringExtra("VIDEO_COVER"));
        videoTitle=getIntent().getStringExtra("VIDEO_TITLE");
        aliyunVodPlayerHelper=AliyunVodPlayerHelper.create(this);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);
        aliyunVodPlayerHelper.setLiveOnMine(true);

    }

    private void onStopped() {

    }

    /**
     * Only portrait is adjusted: the status row is hidden and the player gets full width and the
     * screen height less 30, so a 2340 screen height gives 2310. In landscape the layout params
     * are left as they are. The title bar is allowed to show in both orientations.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mAliyunVodPlayerView.getLayoutParams();
                rlStatus.setVisibility(View.GONE);
                lp.height = ScreenUtils.getHeight(this)-30;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

            }
            mAliyunVodPlayerView.setTitleBarCanShow(true);
        }
    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_video_live2;
    }

    @Override
    public void initView() {

        // rootView is supplied by BaseActivity.
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        rlStatus =  rootView.findViewById(R.id.rl_status);
        mAliyunVodPlayerView = (AliyunVodPlayerView) rootView.findViewById(R.id.video_view);


        //获取直播播放信息，播放视频
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);


        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);

        // The reply to this request comes back through getNewsDetailSuccess or getNewsDetailFail.
        String newsDetailsId = getIntent().getStringExtra("newsId");
        mPresenter.getNewsDetail(newsDetailsId);

        // The player setup runs after the request is sent, and the playback callback uses the
        // helper it creates.
        initAliyunPlayerView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any click on the back icon ends the activity through onViewClicked.
                VideoLive2Activity.this.onViewClicked(view);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        isResume = true;
        updatePlayerViewMode();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }



    /**
     * 屏幕发生变化的时候回调，更新播放器布局
     *
     * @param newConfig 屏幕
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();

    }




    @Override
    public void onDestroy() {
        // The presenter reference is dropped before the base class tears down.
        mPresenter = null;

        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }



    boolean isResume=false;

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void getNewsDetailSuccess(NewsDetails newsDetails) {

        // A live status of "2" plays recorded content. Any other status plays the live pull
        // streams.
        if(newsDetails.getLiveStatus().equals("2")) {
            //播放视频直播源

            if (TextUtils.isEmpty(newsDetails.getVideoId())) {
                // With no video id, the recorded URL field is split on commas. For example,
                // "a.m3u8,b.m3u8" gives two playlist entries, and the first one is played. A value
                // with no comma is played as it is.
                StringBuilder sb = new StringBuilder(newsDetails.getRecordedUrl());
                String[] list = sb.toString().split(",");

                UrlSource urlSource = new UrlSource();
                urlSource.setTitle(videoTitle);
                if (list.length > 1) {
                    for (int i = 0; i < list.length; i++) {
                        AlivcVideoInfo.DataBean.VideoListBean videoListBean =
                                new AlivcVideoInfo.DataBean.VideoListBean();
                        videoListBean.setCoverUrl(getIntent().getStringExtra("VIDEO_COVER"));
                        videoListBean.setTitle(videoTitle);
                        videoListBean.setUrl(list[i]);
                        alivcVideoInfos.add(videoListBean);
                    }
                    // The first URL is also stored in the shared static player config before the
                    // helper gets the playlist and starts playback.
                    GlobalPlayerConfig.mUrlPath = list[0];
                    aliyunVodPlayerHelper.setVideoList(alivcVideoInfos);
                    urlSource.setUri(GlobalPlayerConfig.mUrlPath);
                    aliyunVodPlayerHelper.playUrl(urlSource);
                } else {

                    urlSource.setUri(newsDetails.getRecordedUrl());
                    aliyunVodPlayerHelper.playUrl(urlSource);

                }
            } else {
                //动态赋值
                GlobalPlayerConfig.mRegion = newsDetails.getRegionId();
                // With a video id, the region and the STS key id, secret and token are copied into
                // the shared static config and into a VidSts. Playback then goes through
                // playVidSts.
                GlobalPlayerConfig.mStsAccessKeyId = newsDetails.getAccessKeyId();
                GlobalPlayerConfig.mStsSecurityToken = newsDetails.getSecurityToken();
                GlobalPlayerConfig.mStsAccessKeySecret = newsDetails.getAccessKeySecret();
                VidSts vidSts = new VidSts();
                vidSts.setVid(newsDetails.getVideoId());
                vidSts.setRegion(newsDetails.getRegionId());
                vidSts.setAccessKeyId(newsDetails.getAccessKeyId());
                vidSts.setAccessKeySecret(newsDetails.getAccessKeySecret());
                vidSts.setSecurityToken(newsDetails.getSecurityToken());

                aliyunVodPlayerHelper.playVidSts(vidSts);
            }
        }else {

            List<TrackInfo> trackInfoList=new ArrayList<>();

            // The default format chooses which URL map to use: "0" picks the m3u8 map, "1" the UDP
            // map and "2" the FLV map. Any other value leaves the map null, so no tracks are built
            // and nothing plays.
            String defaultFormat = newsDetails.getDefaultFormat();
            Map<String, String> pullFlvUrlList;
            if ("0".equals(defaultFormat)) {
                pullFlvUrlList = newsDetails.getPullM3u8UrlList();
            } else if ("1".equals(defaultFormat)) {
                pullFlvUrlList = newsDetails.getPullUdpUrlList();
            } else if ("2".equals(defaultFormat)) {
                pullFlvUrlList = newsDetails.getPullFlvUrlList();
            } else {
                pullFlvUrlList = null;
            }

            //创建TrackInfo列表，供播放器使用
            TrackInfo defaultTrackInfo = null;
            List<String> pullSort = newsDetails.getDefinitionSort();
            Map<String,String> pullList = newsDetails.getDefinitionList();
            if (pullFlvUrlList != null) {
                // Tracks follow the order of definitionSort, and definitions missing from
                // definitionList are skipped. For example, a sort of ["ld","hd"] with only "hd"
                // listed gives one track whose index is 1, taken from its position in the sort
                // list.
                for (String definition : pullSort) {
                    if (!pullList.containsKey(definition)) {
                        continue;
                    }

                    // The quality label comes from definitionList, and the play URL comes from the
                    // chosen format map under the same definition key.
                    String quality = pullList.get(definition);
                    TrackInfo trackInfo=new TrackInfo();
                    trackInfo.vodDefinition=quality;
                    trackInfo.vodPlayUrl = pullFlvUrlList.get(definition);
                    trackInfo.mType = TrackInfo.Type.TYPE_VOD;
                    trackInfo.index = pullSort.indexOf(definition);
                    // The description field is filled with the app's name.
                    trackInfo.description = AppUtils.getAppName();
                    trackInfoList.add(trackInfo);
                    // The default track is the one whose key equals the detail's definition. If
                    // that key appears more than once in the sort list, the last match wins.
                    if (definition.equals(newsDetails.getDefinition())) {
                        defaultTrackInfo = trackInfo;
                    }
                }

            }

            //如果默认清晰度的拉流地址存在，播放该拉流地址
            if (defaultTrackInfo != null) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(defaultTrackInfo.getVodPlayUrl());
                urlSource.setTitle(videoTitle);
                aliyunVodPlayerHelper.setCurrentTrackInfo(defaultTrackInfo);
                aliyunVodPlayerHelper.setDefinitionTrackInfoList(trackInfoList);
                aliyunVodPlayerHelper.playUrl(urlSource);
            }
        }

    }

    @Override
    public void getNewsPickSuccess(List newsList) {
        // This callback and the ones below pass their payload, together with this activity, to the
        // matching NewsDetailViewUpdates method and do no other work here.
        NewsDetailViewUpdates.showDetailComments(this,newsList);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails newsDetails) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this,newsDetails);
    }

    @Override
    public void getNewsDetailFail(int code,String message) {
        NewsDetailViewUpdates.showDetailError(this,code,message);
    }

    @Override
    public void getCommentReplaySuccess(Object object) {
        NewsDetailViewUpdates.showDetailBody(this,object);
    }

    @Override
    public void getCommentZanSuccess(Object object) {
        NewsDetailViewUpdates.showDetailFooter(this,object);
    }

    @Override
    public void getNewsZanSuccess(Object object) {
        NewsDetailViewUpdates.showDetailVideo(this,object);
    }

    @Override
    public void getCollectSuccess(Object object) {
        NewsDetailViewUpdates.showDetailHeader(this,object);
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails newsDetails) {
        NewsDetailViewUpdates.showNewsDetails(this,newsDetails);
    }

    @Override
    public void getLiveRoomSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoom(this,liveRoom);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoomStatus(this,liveRoom);
    }

    @Override
    public void getLiveRoomVideoListFail(String message) {
        NewsDetailViewUpdates.showDetailMessage(this,message);
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews liveNews) {
        NewsDetailViewUpdates.showLiveNews(this,liveNews);
    }

    @Override
    public void getLiveRoomOptSuccess(List liveRoomOpts) {
        NewsDetailViewUpdates.showDetailListItems(this,liveRoomOpts);
    }

    @Override
    public void optLiveRoomSuccess(Object object) {
        NewsDetailViewUpdates.showDetailExtra(this,object);
    }

    @Override
    public void onCollectSuccess(Object object) {
        NewsDetailViewUpdates.showDetailAd(this,object);
    }

    @Override
    public void onCommentCollectSuccess(Object object) {
        NewsDetailViewUpdates.showDetailRelated(this,object);
    }

    @Override
    public void onOptFace(Face face) {
        NewsDetailViewUpdates.showSelectedFace(this,face);
    }

    @Override
    public void onGetFaceDetail(Face face) {
        NewsDetailViewUpdates.showFace(this,face);
    }

    @Override
    public void onGetCommonAdv(List advertises) {
        NewsDetailViewUpdates.showDetailTags(this,advertises);
    }

    @Override
    public void onGetCommonAdvFail(String message) {
        NewsDetailViewUpdates.showDetailTitle(this,message);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean bean) {
        NewsDetailViewUpdates.showCommentList(this,bean);
    }

    @Override
    public void onPushCommentFail(String message) {
        NewsDetailViewUpdates.showDetailNotice(this,message);
    }

    @Override
    public void onDeleteCommentSuccess(Object object) {
        NewsDetailViewUpdates.showDetailCommentCount(this,object);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean commentReplayListBean) {
        NewsDetailViewUpdates.showCommentReplies(this,commentReplayListBean);
    }




    /**
     * The clicked view is ignored, and the activity is finished.
     */
    public void onViewClicked(View view) {
        finish();
    }

}
