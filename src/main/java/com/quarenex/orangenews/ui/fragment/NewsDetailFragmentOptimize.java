/*
 * Shows one news item: a header view with the HTML body in a WebView, an optional video player or
 * cover image, credits, emoji reactions, comments and an ad banner, placed as the header of a list
 * of recommended items. initView creates the presenter and inflates the header. initData then sets
 * up the WebView and list and either shows cached HTML when offline or sends five presenter
 * requests keyed by contentId. The presenter answers through the NewsDetailView callbacks, which
 * fill shared fields such as newsDetails, face, commentList and adList. The refreshDetail flag
 * tells onNewsDetailLoaded whether a reply is a full load or a partial refresh after a user
 * action.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.CommonUtils;
import utils.DateUtils;
import utils.ImageLoader;
import utils.NetworkUtils;
import utils.Router;
import utils.ScreenUtils;
import utils.SpUtils;
import utils.Tips;
import utils.ToastHelper;
import utils.WebViewHelper;

import browser.ExternalBrowser;

import butterknife.BindView;
import butterknife.OnClick;

import cache.HtmlCache;
import cache.ReadHistory;

import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.media.utils.WebSettingsHelper;
import com.quarenex.orangenews.ui.activity.NewsCommentListActivity;
import com.quarenex.orangenews.ui.activity.UserGzzListActivity;
import com.quarenex.orangenews.ui.activity.WebViewRulesActivity;
import com.quarenex.orangenews.ui.adapter.RecyclerBaseAdapter;
import com.quarenex.orangenews.ui.widget.ConfirmDialog;
import com.quarenex.orangenews.ui.widget.EmojiImageView;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.ui.widget.OptionListDialog;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.ui.widget.VerticalScrollView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.NewsDetailView;

import player.PlayerManager;

import presenter.NewsDetailPresenter;

import adapter.HeaderRecyclerAdapter;
import adapter.ReplyListAdapter;

/**
 * @descript 新闻详情
 */
@SuppressLint("ValidFragment")
public class NewsDetailFragmentOptimize extends BaseFragment<NewsDetailPresenter> implements NewsDetailView {
    @BindView(com.aliyun.vodplayer.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    public ImageView ivBack;
    /**
     * Scroll container of the page; its width sizes the header cover image, and its scroll
     * position decides when newDetailListBtn2 appears.
     */
    @BindView(2131297308)
    public ObservableScrollView newsDtailSv;
    /**
     * View fields without a binding annotation live in the header view that bindViews inflates,
     * and are assigned there by findViewById, so they stay null until initView has run.
     */
    public TagFlowLayout tagFlowLayout;
    //内容的webview
    public WebView contentWebView;

    /**
     * Wraps the video player; setupPlayer takes vodPlayerView from it, and it also shows the video
     * cover until the player is prepared.
     */
    public OrangePlayerView playerView;
    public ImageView headImage;
    public TextView originView, captureView,
            designView, checkUserView, userNameView, montageView;
    /**
     * Text and visibility depend on login state, except when comments are switched off, where
     * renderCommentList shows the server's tip text and makes it non-clickable.
     */
    public TextView commentTipView;

    /**
     * Show the reaction counts from the last Face response; submitEmojiReaction bumps one of them
     * locally before the server confirms.
     */
    public TextView winkCount, heartCount, neutralCount, smailCount;

    public View commentDivider;

    public TextView commentCountLabel;

    public LinearLayout commentContainer;

    public TextView moreCommentsBtn;

    /**
     * Shown only when the loaded details have status "2"; otherwise kept INVISIBLE behind the
     * empty or loading placeholder.
     */
    @BindView(2131297101)
    public View mLlContent;

    @BindView(2131297776)
    public TipView mTipView;

    /**
     * Returned by getStateTargetView, so the state view from the base class (retry or content) is
     * placed over this container.
     */
    @BindView(2131296828)
    public View mFlContent;
    /**
     * Each emoji view carries a tag that submitEmojiReaction uses as the reaction key once its
     * animation completes; setEmojiAnimEnabled decides whether the animation may run at all.
     */
    public EmojiImageView winkEmoji;
    public EmojiImageView smailEmoji;
    public EmojiImageView neutralEmoji;
    public EmojiImageView heartEmoji;
    @BindView(2131297866)
    public TextView tvCommentCount;
    @BindView(2131297865)
    public TextView tvComment;
    @BindView(2131296827)
    public FrameLayout flCommentIcon;
    @BindView(2131296967)
    public ImageView ivCollect;
    @BindView(2131296973)
    public ImageView ivDetail;
    @BindView(2131296981)
    public ImageView ivFontSize;
    @BindView(2131297026)
    public ImageView ivShard;
    //详情分类不可用
    @BindView(2131297305)
    public View newsDetailEmpty;
    @BindView(2131298100)
    public View loadingDetailEmpty;
    @BindView(2131297886)
    public View tvDetailEmpty;

    public TextView newDetailListBtn;
    /**
     * Copy of newDetailListBtn that appears once the header button has scrolled out of view; both
     * buttons finish the activity.
     */
    @BindView(2131297299)
    public TextView newDetailListBtn2;

    /**
     * Holds the header rootView plus the interestedList rows; view type 0 is a content row and
     * type 1 gets a RecommendAdViewHolder.
     */
    public HeaderRecyclerAdapter<NewsDetails.InterestedListBean, RecyclerBaseAdapter.ViewHolder> interestedAdapter;
    public List<NewsDetails.InterestedListBean> interestedList = new ArrayList<>();
    @BindView(2131297589)
    public RecyclerView rvNewsRecommend;
    public TextView recommendTitle;
    public XBanner adBanner;
    @BindView(2131297493)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * 新闻id
     */
    public String newsId;
    /**
     * Latest comment input popup; kept so onCommentSubmitSuccess can dismiss it after a successful
     * save.
     */
    public PopupWindow commentPopup;
    /**
     * Read when Send is pressed to pick between saving a reply and saving a comment; onReplyClick
     * sets it true and the comment button sets it false.
     */
    public boolean replyMode;
    /**
     * Page number of the reply list in the reply popup; showReplyPopup resets it to 0 and
     * loadCommentReplies increments it before each request, so the first request asks for page 1.
     */
    public int pageIndex;
    public ReplyListAdapter repliesAdapter;
    public View rootView;
    public OptionListDialog rulesDialog;
    public AliyunVodPlayerView vodPlayerView;
    /**
     * Once created, localSource and vidSts are reused with their fields overwritten, and
     * startPlayback uses localSource whenever it is non-null, even if vidSts was filled later.
     */
    public UrlSource localSource;
    public VidSts vidSts;
    public PlayerManager playerManager;
    //评论的回复列表
    public List<CommentReplayListBean.RecordsBean> replyRecords = new ArrayList<>();
    /**
     * Last reaction state; a user value of "-1" is the only one under which submitEmojiReaction
     * sends a new reaction.
     */
    public Face face;
    //评论列表
    public List<NewsDetails.CommentListBean> commentList = new ArrayList<>();
    public boolean refreshing = false;
    public boolean loadingMore = false;

    /**
     * Allows one automatic reload of playback details after an HTTP 403 player error; it is
     * cleared on that first retry and nothing in this class sets it back to true.
     */
    public boolean canRetryPlay = true;

    /**
     * Set by the player error listener so the next detail response rebuilds the video source and
     * restarts playback instead of rendering the page again.
     */
    public boolean needReloadPlayer = false;

    public int page = 0;

    //记录是否刷新信息，by这个来刷新视频
    public boolean refreshDetail = true;
    //是否需要重新加载详情
    public boolean detailReloadPending = false;


    public NewsDetails newsDetails = null;
    public String shareUrl;

    public String contentImg;
    public String newsTitle;
    public String newsShortDesc;
    public String contentId;
    /**
     * contentImgUrls and contentImgInfos are filled together in renderNewsDetails, so an index
     * found in the URL list selects the same image in the preview list.
     */
    public List<String> contentImgUrls = new ArrayList<>();
    public List<ImgViewInfo> contentImgInfos = new ArrayList<>();
    public boolean webLoaded = false;
    public String showDate;
    /**
     * Kept so a new SSL error can dismiss the previous dialog and onDestroy can close the last
     * one.
     */
    public AlertDialog sslErrorDialog;
    /**
     * Pre-roll player ads, already filtered to this item's channel by onAdsLoaded; startPlayback
     * plays them before the video when non-empty.
     */
    public List<AdPlayerBean> adList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131493118;
    }

    @Override
    public void initData() {
        // Both setup calls use views from the header, and setupRecommendList adds rootView as the
        // list header, so bindViews must already have inflated it.
        setupWebView();
        setupRecommendList();
        //无网络时加载缓存内容
        if (!NetworkUtils.isConnected(requireContext())) {
            String htmlContent = null;
            NewsListBean.RecordsListBean listBean = HtmlCache.getInstance(requireContext()).find(newsId);
            if (listBean != null) {
                htmlContent = listBean.getCacheHtmlText();
                if (!TextUtils.isEmpty(htmlContent)) {
                    htmlContent = WebViewHelper.wrapHtml(htmlContent);
                    WebViewHelper.loadHtml(contentWebView, htmlContent);
                    return;
                }
            }
        }

        // The loading placeholder also disables pull-to-refresh until updateContentVisibility
        // enables it again.
        showLoadingState();
        // Every request builder reads contentId, so it must be set before reloadDetailData runs.
        contentId = newsId;
        reloadDetailData();
    }


    /**
     * Hidden for formal users and shown otherwise; the text resource depends on whether anyone is
     * logged in. Clickability is restored here because renderCommentList turns it off when
     * comments are switched off.
     */
    public final void updateCommentTipView() {

        commentTipView.setClickable(true);
        commentTipView.setVisibility(LoginManager.isFormalUser() ? View.GONE : View.VISIBLE);
        commentTipView.setText(LoginManager.isLoggedIn() ? 2131820976 : 2131820975);
    }


    @Override
    public void onSaveSuccess(Object data) {
        onCommentSubmitSuccess(null);
    }

    @Override
    public void onLoginEvent(LoginEventMessage message) {
        LoginEventMessage.CODE messageCode = message.code;
        if (messageCode == LoginEventMessage.CODE.LOGIN || messageCode == LoginEventMessage.CODE.UPDATE
                || messageCode == LoginEventMessage.CODE.LOGOUT) {

            //控制是否需要更新评论

            if (newsDetails == null || !"0".equals(newsDetails.getCommentSwitch())) {

                updateCommentTipView();
            }

            loadNewsDetail();
        }
    }

    /**
     * Records the item in read history, which colors read titles in the recommendation list, and
     * stores its HTML under the content id that initData looks up by newsId when offline.
     */
    public final void cacheNewsDetails(NewsDetails data) {
        ReadHistory.getInstance(getActivity()).add(ReadHistory.fromDetails(data));

        HtmlCache.getInstance(getContext()).save(data.getContentId(), data.getHtmlText());
    }

    /**
     * faceId "1" to "4" highlights wink, heart, neutral and smail in that order; any other value,
     * including null, highlights none. isUser is passed on to gate the emoji animations.
     */
    public final void updateEmojiState(boolean isUser, String faceId) {
        setEmojiAnimEnabled(isUser);

        if ("1".equals(faceId)) {
            winkEmoji.showSelected();

        } else if ("2".equals(faceId)) {
            heartEmoji.showSelected();
        } else if ("3".equals(faceId)) {
            neutralEmoji.showSelected();

        } else if ("4".equals(faceId)) {
            smailEmoji.showSelected();
        }
    }

    /**
     * Ends whichever of pull-to-refresh or load-more is in progress and clears its flag, so both
     * success and failure callbacks may call it without checking.
     */
    public final void finishRefreshLoad() {
        if (refreshing) {
            refreshing = false;

            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);

        }


        if (loadingMore) {
            loadingMore = false;

            smartRefreshLayout.finishLoadMore();
        }

    }


    /**
     * Without a video id, a URL source is built from the media path. With one, a VidSts source is
     * filled with region and STS credentials, which are also written to static GlobalPlayerConfig
     * fields that any player reading that config will see.
     */
    public final void setupVideo(NewsDetails newsDetails) {
        if (TextUtils.isEmpty(newsDetails.getVideoId())) {
            if (localSource == null) {
                localSource = new UrlSource();
            }

            GlobalPlayerConfig.mUrlPath = newsDetails.getMediaPath();

            localSource.setUri(GlobalPlayerConfig.mUrlPath);

            localSource.setTitle(newsDetails.getTitle());

        } else {

            GlobalPlayerConfig.mRegion = newsDetails.getRegionId();
            GlobalPlayerConfig.mStsAccessKeyId = newsDetails.getAccessKeyId();
            GlobalPlayerConfig.mStsSecurityToken = newsDetails.getSecurityToken();
            GlobalPlayerConfig.mStsAccessKeySecret = newsDetails.getAccessKeySecret();

            if (vidSts == null) {
                vidSts = new VidSts();
            }
            vidSts.setVid(newsDetails.getVideoId());
            vidSts.setRegion(newsDetails.getRegionId());
            vidSts.setAccessKeyId(newsDetails.getAccessKeyId());
            vidSts.setAccessKeySecret(newsDetails.getAccessKeySecret());
            vidSts.setSecurityToken(newsDetails.getSecurityToken());
        }
    }


    /**
     * Requests player ads for this item's channel; it runs from onNewsDetailLoaded after
     * newsDetails is assigned, so getChannelIdForAds has a channel to return.
     */
    public final void loadAdvList() {
        ParamsMap map = new ParamsMap();
        map.add("advType", "1")
                .add("spaceType", "9")
                .add("targetId", getChannelIdForAds())
                .end();

        presenter.loadPlayerAds(map);
    }


    /**
     * pauseVideo, resumeVideo and stopVideo each turn autoplay off before acting, and each does
     * nothing while no player has been set up.
     */
    public final void pauseVideo() {
        if (vodPlayerView != null) {
            vodPlayerView.setAutoPlay(false);

            vodPlayerView.pause();
        }
    }

    public final void resumeVideo() {
        if (vodPlayerView != null) {
            vodPlayerView.setAutoPlay(false);
            vodPlayerView.onResume();

        }
    }

    public final void stopVideo() {
        if (vodPlayerView != null) {
            vodPlayerView.setAutoPlay(false);

            vodPlayerView.stop();
        }
    }

    /**
     * Asks the presenter for the comment data of contentId; comment saves, comment-list returns
     * and pull-to-refresh call it without reloading the whole page.
     */
    public final void loadNewsDetailExtra() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("contentId", contentId)
                .end();

        presenter.loadComments(map);
    }

    /**
     * Detail request with getLike "0"; used by the initial load, pull-to-refresh, like and collect
     * follow-ups, and the 403 playback retry, which relies on it for fresh credentials.
     */
    public final void loadLikeAndDetail() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("contentId", contentId)
                .add("getLike", "0")
                .end();

        presenter.loadDetail(map);
    }

    /**
     * Despite the general name, this sends the reaction (face) request, which is why login events
     * call it.
     */
    public final void loadNewsDetail() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("contentId", contentId)
                .end();

        presenter.loadFace(map);
    }

    /**
     * Sends the request whose answer carries the advert list for the banner.
     */
    public final void loadRelatedInfo() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("contentId", contentId)
                .end();

        presenter.loadAdverts(map);
    }

    public final void loadInterestedList() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("contentId", contentId)
                .end();


        presenter.loadInterested(map);
    }

    /**
     * Prefers the parent channel and falls back to the item's own channel; for example parent ""
     * and channel "12" gives "12". Returns "" before any details are loaded.
     */
    public final String getChannelIdForAds() {
        if (newsDetails == null) {
            return "";
        }

        String channelId;

        if (TextUtils.isEmpty(newsDetails.getParentChannelId())) {
            channelId = newsDetails.getChannelId();
        } else {
            channelId = newsDetails.getParentChannelId();
        }

        return channelId;
    }

    /**
     * Increments pageIndex before building the request, so after showReplyPopup resets it to 0 the
     * first call asks for page 1 and each scroll-triggered call asks for the next page.
     */
    public final void loadCommentReplies(NewsDetails.CommentListBean data) {
        pageIndex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(pageIndex);
        map.add("commentId", data.getCommentId())
                .end();

        presenter.loadReplies(map);
    }

    /**
     * Full reload: details, adverts, comments, recommendations and reactions, each as a separate
     * presenter request.
     */
    public final void reloadDetailData() {
        loadLikeAndDetail();
        loadRelatedInfo();
        loadNewsDetailExtra();
        loadInterestedList();
        loadNewsDetail();
    }

    @Override
    public void onAdvLoaded(NewsDetails result) {
        boolean hasAd = result.getAdvList() != null && !result.getAdvList().isEmpty();
        adBanner.setVisibility(hasAd ? View.VISIBLE : View.GONE);

        if (hasAd) {
            loadCoverImage(result);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onNewsDetailLoaded(NewsDetails result) {
        // Stops any refresh indicator first, because a pull-to-refresh reply also arrives here.
        finishRefreshLoad();
        newsDetails = result;
        newsTitle = result.getTitle();
        newsShortDesc = result.getViewNewsShortDesc();
        shareUrl = result.getDetailsUrl();
        contentImg = result.getContentImg();
        showDate = result.getShowDate();
        // The body is reloaded on every response, full or partial; onPageFinished then calls
        // renderNewsDetails again with newsDetails.
        String htmlContent = WebViewHelper.wrapHtml(result.getHtmlText());
        WebViewHelper.loadHtml(contentWebView, htmlContent);
        // Full load: clear any pending reload, rebuild the video or cover for this item and
        // request player ads.
        if (refreshDetail) {
            detailReloadPending = false;
            setupVideoOrCover(result);
            loadAdvList();
        } else {
            // Partial refresh keeps the current player and only updates visibility of the content
            // area.
            updateContentVisibility();
            //播放出错后重新获取播放信息
            if (needReloadPlayer) {
                needReloadPlayer = false;
                if (vodPlayerView != null) {
                    vodPlayerView.onStop();
                }
                setupVideo(result);
                startPlayback();
                return;
            }
        }
        // Credit lines are made visible only when their value is non-empty; they are not hidden
        // again when a later response has an empty value.
        renderNewsDetails(result);
        if (!TextUtils.isEmpty(result.getOrigin())) {
            originView.setVisibility(View.VISIBLE);
            originView.setText(String.format(getString(2131821619), result.getOrigin()));
        }
        if (!TextUtils.isEmpty(result.getCapture())) {
            captureView.setVisibility(View.VISIBLE);
            captureView.setText(String.format(getString(2131821621), result.getCapture()));
        }
        if (!TextUtils.isEmpty(result.getMontage())) {
            montageView.setVisibility(View.VISIBLE);
            montageView.setText(String.format(getString(2131821616), result.getMontage()));
        }
        if (!TextUtils.isEmpty(result.getDesign())) {
            designView.setVisibility(View.VISIBLE);
            designView.setText(String.format(getString(2131821617), result.getDesign()));
        }
        if (!TextUtils.isEmpty(result.getCheckUserName())) {
            checkUserView.setVisibility(View.VISIBLE);
            checkUserView.setText(String.format(getString(2131821615), result.getCheckUserName()));
        }
        if (!TextUtils.isEmpty(result.getUserName())) {
            userNameView.setVisibility(View.VISIBLE);
            userNameView.setText(String.format(getString(2131821618), result.getUserName()));
        }
        // Runs for both full and partial loads, so history and the cached HTML follow the latest
        // response.
        cacheNewsDetails(result);
    }

    /**
     * Runs from startPlayback on each playback start, so the player is attached to PlayerManager
     * and every listener below is registered again each time.
     */
    public final void setupPlayer() {
        vodPlayerView = playerView.getPlayerView();

        vodPlayerView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);

        playerManager = PlayerManager.getInstance(getContext());

        playerManager.setActive(false);

        playerManager.attachPlayer(vodPlayerView);

        vodPlayerView.setTrailerResetPrepare(true);

        vodPlayerView.setHasTrailer(false);

        vodPlayerView.setTrailer(false);

        vodPlayerView.mTrailersView.hideLogin();

        playerView.initPlayer();

        playerView.setOrientationChangeListener((screenMode, screenModeType) -> onScreenModeChanged(screenMode, screenModeType));


        // Once prepared, PlayerManager is told and the cover is hidden so the video shows through.
        vodPlayerView.setOnPreparedListener(() -> onPlayerPrepared());

        vodPlayerView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {

                LoginManager.startLogin(getContext());
            }

            @Override
            public void onTrailerPlayAgainClick() {

            }
        });
        vodPlayerView.setOnPlayStateBtnClickListener(playState -> {

            onPlayStateClick(playState);
        });

        vodPlayerView.setAdClickListener(adPlayer -> {
            onAdClick(adPlayer);

        });

        // A 403 while a retry is still allowed hides the error view and reloads the details in
        // partial mode with needReloadPlayer set, so onNewsDetailLoaded rebuilds the source and
        // restarts playback. Other errors while a retry is allowed leave isShowErrorView
        // unchanged; after the retry is used up the error view is shown.
        vodPlayerView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {
            @Override
            public void onShowError(ErrorInfo errorInfo) {
                //尝试重试
                if (canRetryPlay) {
                    if (errorInfo.getCode() == ErrorCode.ERROR_NETWORK_HTTP_403) {
                        //重新加载
                        canRetryPlay = false;
                        refreshDetail = false;

                        needReloadPlayer = true;
                        isShowErrorView = false;

                        loadLikeAndDetail();
                    }
                } else {
                    isShowErrorView = true;
                }
            }
        });
    }

    private void onPlayerPrepared() {
        playerManager.onPrepared();
        playerView.hideCover();
    }

    /**
     * For play states 3 and 4, any media inside the article WebView is paused.
     */
    private void onPlayStateClick(int playState) {
        if (playState == 3 || playState == 4) {
            WebViewHelper.pauseMedia(contentWebView);

        }
    }

    /**
     * Ads without a link do nothing when tapped.
     */
    private void onAdClick(AdPlayerBean adPlayer) {
        if (!TextUtils.isEmpty(adPlayer.getImage_link())) {
            Router.openAdLink(requireContext(), adPlayer.getImage_link(), adPlayer.getAdvName(), adPlayer.getAdvId());
        }
    }

    /**
     * The header is inflated with a null parent because setupRecommendList later adds it to the
     * list as a header view.
     */
    public final void bindViews() {
        //绑定头布局控件
        rootView = getLayoutInflater().inflate(2131493385, null, false);

        headImage = rootView.findViewById(2131297011);

        playerView = rootView.findViewById(2131297348);

        contentWebView = rootView.findViewById(2131297309);

        originView = rootView.findViewById(2131297913);
        captureView = rootView.findViewById(2131297984);
        montageView = rootView.findViewById(2131297874);
        designView = rootView.findViewById(2131297883);
        checkUserView = rootView.findViewById(2131297853);
        userNameView = rootView.findViewById(2131298030);

        commentTipView = rootView.findViewById(2131297867);

        winkEmoji = rootView.findViewById(2131296749);
        winkCount = rootView.findViewById(2131298041);

        heartEmoji = rootView.findViewById(2131296747);
        heartCount = rootView.findViewById(2131297920);

        neutralEmoji = rootView.findViewById(2131296746);
        smailCount = rootView.findViewById(2131297919);

        smailEmoji = rootView.findViewById(2131296748);
        neutralCount = rootView.findViewById(2131297986);

        commentDivider = rootView.findViewById(2131297100);
        commentCountLabel = rootView.findViewById(2131297302);
        commentContainer = rootView.findViewById(2131297304);
        moreCommentsBtn = rootView.findViewById(2131297303);

        newDetailListBtn = rootView.findViewById(2131297298);
        tagFlowLayout = rootView.findViewById(2131297318);


        adBanner = rootView.findViewById(2131298169);

        recommendTitle = rootView.findViewById(2131297307);

        // Header buttons are not covered by the OnClick binding, so they are routed to
        // onViewClicked by hand.
        newDetailListBtn.setOnClickListener(this::onViewClicked);
        moreCommentsBtn.setOnClickListener(this::onViewClicked);
    }

    /**
     * Stops the current player first, then shows either the video player with its cover or, when
     * there is no video id and no media path, a cover image or nothing.
     */
    public final void setupVideoOrCover(NewsDetails newsDetails) {
        if (vodPlayerView != null) {
            vodPlayerView.onStop();
        }

        //无视频信息
        if (TextUtils.isEmpty(newsDetails.getVideoId()) && TextUtils.isEmpty(newsDetails.getMediaPath())) {
            playerView.setVisibility(View.GONE);

            String coverImage;

            // Outside channel "264" only the head image is used; inside it, the type image is the
            // fallback when the head image is empty.
            if (!"264".equals(newsDetails.getParentChannelId()) && !"264".equals(newsDetails.getChannelId())) {
                coverImage = newsDetails.getContentHeadImg();
            } else {
                if (TextUtils.isEmpty(newsDetails.getContentHeadImg())) {
                    coverImage = newsDetails.getTypeImg();
                } else {
                    coverImage = newsDetails.getContentHeadImg();

                }
            }

            if (!TextUtils.isEmpty(coverImage)) {
                headImage.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = headImage.getLayoutParams();

                layoutParams.width = newsDtailSv.getWidth();

                // 16:9 height from the scroll view width with integer division, for example width
                // 1080 gives 1080 * 9 / 16 = 607. Before layout the width is 0, which gives a 0 by
                // 0 image.
                layoutParams.height = layoutParams.width * 9 / 16;

                headImage.setLayoutParams(layoutParams);

                ImageLoader.loadImage(getContext(), CommonUtils.buildImageUrl(coverImage, AppConfig.headImageSize),
                        headImage, 2131623975);


            } else {
                headImage.setVisibility(View.GONE);
            }

        } else {
            playerView.setVisibility(View.VISIBLE);

            playerView.setVideoCover(newsDetails.getContentImg());

            playerView.showCover();

            setupVideo(newsDetails);
        }
    }

    /**
     * Restores full window opacity and asks for the keyboard to stay hidden once the comment popup
     * closes.
     */
    private void restoreWindowAfterCommentPopup() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);

        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Outside touches close the popup; returning false in both cases leaves the event unconsumed.
     */
    private boolean dismissCommentPopupOnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            commentPopup.dismiss();
            return false;
        }
        return false;
    }

    /**
     * Same gate as the comment button: log in first, then bind a formal account, then reject
     * blacklisted users; only then does the popup open in reply mode for this comment id.
     */
    private void onReplyClick(NewsDetails.CommentListBean commentListBean, View view) {
        if (!LoginManager.isLoggedIn()) {
            LoginManager.startLogin(getActivity());

            return;
        }

        if (!LoginManager.isFormalUser()) {

            LoginManager.startBindAccount(getActivity());
            return;
        }

        boolean isBlack = SpUtils.getBoolean("userIsBlack", false);
        if (isBlack) {
            Tips.showMessage(getActivity(), getString(2131821614));
            return;
        }

        replyMode = true;

        showCommentPopup(commentListBean.getCommentId());
    }

    /**
     * Only login is required for liking a comment. refreshDetail is set false first so the detail
     * reload after a successful operation keeps the player and images.
     */
    private void onLikeCommentClick(NewsDetails.CommentListBean commentListBean, View view) {
        if (!LoginManager.isLoggedIn()) {

            LoginManager.startLogin(getActivity());

            return;
        }

        refreshDetail = false;

        HashMap<String, Object> map = new ParamsMap();
        map.put("targetId", commentListBean.getCommentId());
        map.put("optType", "DZ");
        map.put("entityName", "JcComment");
        presenter.operate(map);
    }

    private void onMoreRepliesClick(NewsDetails.CommentListBean commentListBean, View view) {
        showReplyPopup(commentListBean);
    }

    private void onDeleteCommentClick(NewsDetails.CommentListBean commentListBean, View view) {
        confirmDeleteComment(commentListBean.getCommentId());
    }

    /**
     * Copies the server comments into commentList, which renderCommentList reads. Integer.parseInt
     * on the count throws NumberFormatException for non-numeric text.
     */
    public final void renderCommentSection(NewsDetails newsDetails) {
        if (newsDetails == null) {
            return;
        }

        commentList.clear();
        if (newsDetails.getCommentList() != null) {
            commentList.addAll(newsDetails.getCommentList());
        }
        if (!"0".equals(newsDetails.getCommentCount())) {
            commentCountLabel.setText(getString(2131820972, newsDetails.getCommentCount()));
        }
        if (!TextUtils.isEmpty(newsDetails.getCommentCount()) && Integer.parseInt(newsDetails.getCommentCount()) > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);

            commentDivider.setVisibility(View.VISIBLE);
        } else {
            tvCommentCount.setVisibility(View.GONE);

            commentDivider.setVisibility(View.GONE);

        }

        tvCommentCount.setText(newsDetails.getCommentCount() + "");

        renderCommentList(newsDetails);
    }

    /**
     * Also called from onPageFinished, possibly before any details exist or after the fragment is
     * detached, hence the guard.
     */
    public final void renderNewsDetails(NewsDetails result) {
        if (result == null || !isAdded()) {
            return;
        }

        // Channel "111" gets one recommendation heading; every other channel gets the other.
        if ("111".equals(result.getChannelId())) {
            recommendTitle.setText("您可能感興趣");
        } else {

            recommendTitle.setText("編輯推薦");
        }


        // The preview image list and tags are rebuilt only on full loads; the collect icon is
        // updated on both full and partial loads so like or collect follow-ups show the new state.
        if (refreshDetail) {

            contentImgInfos.clear();
            contentImgUrls.clear();
            contentImgUrls.addAll(result.getContentImgList());

            for (int i = 0; i < contentImgUrls.size(); i++) {
                String imgUrl = contentImgUrls.get(i);
                ImgViewInfo imgViewInfo = new ImgViewInfo(imgUrl);

                // Each ImgViewInfo gets the same fixed bounds rectangle for the preview
                // transition.
                Rect mBounds = new Rect();
                int left = 200;
                int top = 500;
                int width = 100;
                int height = 300;
                mBounds.set(left, top, width, height);

                imgViewInfo.setBounds(mBounds);

                contentImgInfos.add(imgViewInfo);
            }


            if (result.isIsCollection()) {
                ivCollect.setImageResource(2131624036);
            } else {
                ivCollect.setImageResource(2131624035);
            }

            setupTags(result.getTagList());


        } else {

            if (result.isIsCollection()) {
                ivCollect.setImageResource(2131624036);
            } else {
                ivCollect.setImageResource(2131624035);
            }

        }
    }

    public final void setupRecommendList() {
        // Vertical scrolling is turned off in the layout manager itself, so the list lays out all
        // rows at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvNewsRecommend.setLayoutManager(layoutManager);

        interestedAdapter = new HeaderRecyclerAdapter<NewsDetails.InterestedListBean, RecyclerBaseAdapter.ViewHolder>(getActivity(), 2131493206, interestedList) {
            @Override
            public void onBindViewHolder(RecyclerBaseAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // Only view type 0 is bound as a content row; other types keep whatever the base
                // adapter binds.
                if (getItemViewType(position) == 0) {
                    NewsDetails.InterestedListBean item = getItem(position);


                    View view = holder.getView(2131298133);
                    // The last row hides its divider line.
                    if (isLastItem(position)) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }

                    ImageView ivCover = (ImageView) holder.getView(2131296989);

                    LinearLayout llAdTag = (LinearLayout) holder.getView(2131297139);

                    llAdTag.setVisibility(View.GONE);
                    holder.setText(com.aliyun.vodplayer.R.id.tv_title, item.getTitle());
                    holder.setText(2131297829, item.getChannelName());
                    holder.setText(2131297875, DateUtils.formatTime(item.getReleaseDate()));

                    ImageLoader.loadImage(requireContext(), CommonUtils.buildImageUrl(item.getContentImg(), AppConfig.listImageSize), ivCover,
                            2131623975);

                    //已读过的新闻标题变色
                    if (ReadHistory.getInstance(requireContext()).find(item.getContentId()) != null) {
                        holder.setTextColor(com.aliyun.vodplayer.R.id.tv_title, ContextCompat.getColor(requireContext(), 2131099833));
                    } else {
                        holder.setTextColor(com.aliyun.vodplayer.R.id.tv_title, ContextCompat.getColor(requireContext(), 2131100066));
                    }
                }
            }

            @Override
            public RecyclerBaseAdapter.ViewHolder onCreateHolder(ViewGroup parent, int type, View view) {
                // Type 1 gets its own holder class; every other type uses the plain holder.
                if (type == 1) {
                    return new RecommendAdViewHolder(view);
                }

                return new RecyclerBaseAdapter.ViewHolder(view);
            }
        };

        interestedAdapter.setOnItemClickListener((holder, position, item) -> onRecommendItemClick(holder, position, item));

        // The header must be added before the adapter is attached so it appears as the first list
        // item.
        interestedAdapter.addHeaderView(rootView);
        rvNewsRecommend.setAdapter(interestedAdapter);
    }

    public final void setEmojiAnimEnabled(boolean enable) {
        // Animation needs both a logged-in user and the caller's consent, so logged-out users
        // cannot start a reaction animation.
        boolean canAnim = LoginManager.isLoggedIn() && enable;


        winkEmoji.setCanAnim(canAnim);
        heartEmoji.setCanAnim(canAnim);
        smailEmoji.setCanAnim(canAnim);
        neutralEmoji.setCanAnim(canAnim);
    }

    public final void setupTags(List<NewsDetails.Tag> tags) {
        // Hidden for a null or empty tag list, or when the fragment has no context to inflate
        // with.
        if (tags == null || tags.isEmpty() || getContext() == null) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }

        tagFlowLayout.setVisibility(View.VISIBLE);


        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        tagFlowLayout.setAdapter(new TagAdapter<NewsDetails.Tag>(tags) {


            @Override
            public View getView(FlowLayout parent, int position, NewsDetails.Tag s) {
                //设置布局
                ViewGroup tv = (ViewGroup) layoutInflater.inflate(2131493302, parent, false);

                //绑定数据

                ((TextView) tv.findViewById(2131298003)).setText("#" + s.tagName);

                return tv;
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The click position indexes the same tags list the adapter was built from;
                // returning true marks the click as handled.
                NewsDetails.Tag tag = tags.get(position);

                Router.openTagNews(getContext(), tag.tagName, tag.tagId);

                return true;
            }
        });
    }

    /**
     * The back button is shown only in small-screen mode and hidden in fullscreen.
     */
    private void onScreenModeChanged(boolean isFullScreen, AliyunScreenMode screenModeType) {
        playerManager.onOrientationChanged(isFullScreen, screenModeType);

        if (screenModeType == AliyunScreenMode.Small) {
            ivBack.setVisibility(View.VISIBLE);

        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        contentWebView.setBackgroundResource(com.light.uikit.R.color.page_bg_white);

        //禁止水平滚动条显示
        contentWebView.setHorizontalScrollBarEnabled(false);

        WebSettings webSetting = contentWebView.getSettings();

        WebSettingsHelper.applyDefaults(webSetting);

        // Level 1 is smaller, 2 larger, 3 largest, and anything else normal text;
        // showFontSizePopup applies the same mapping when the level changes.
        if (AppConfig.fontSizeLevel == 1) {
            webSetting.setTextSize(WebSettings.TextSize.SMALLER);
        } else if (AppConfig.fontSizeLevel == 2) {
            webSetting.setTextSize(WebSettings.TextSize.LARGER);
        } else if (AppConfig.fontSizeLevel == 3) {
            webSetting.setTextSize(WebSettings.TextSize.LARGEST);
        } else {
            webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        }
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            @Nullable
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // Both overloads pass only the URL to WebViewHelper, so older and newer platform
                // levels share one interception path.
                return WebViewHelper.getInstance().interceptRequest(view, request.getUrl().toString());
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebViewHelper.getInstance().interceptRequest(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.i("onReceivedError1 "
                            + error.getErrorCode(), error.getDescription(), request.getUrl());
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);


                LogUtils.i("onReceivedError2 " + errorCode, failingUrl, description);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Skipped when the activity is gone or finishing, since a dialog cannot be shown
                // then; the previous dialog is closed before a new one replaces it.
                if (getActivity() == null || getActivity().isFinishing()) return;
                // 结束前，dismiss掉前面弹的的dialog
                if (sslErrorDialog != null) {
                    sslErrorDialog.dismiss();
                }
                sslErrorDialog = WebViewHelper.getInstance().showSslErrorDialog(getActivity(), webView, handler, error);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://")) {
                    ExternalBrowser.open(getContext(), url);
                } else {

                    Router.openUrl(getContext(), url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);

                // Cleared at the start of each load and set again by onWebPageLoaded.
                webLoaded = false;

                WebViewHelper.beforePageStarted(webView);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                // Hooks are bound again and details re-rendered after each finished load, because
                // loading new HTML replaces the page that held the earlier hooks.
                onWebPageLoaded(webView);

                renderNewsDetails(newsDetails);

                WebViewHelper.afterPageFinished(webView);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                // onWebPageLoaded can also run here, before onPageFinished, so a single load may
                // call it twice.
                onWebPageLoaded(view);

            }
        });


        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });

        // Methods of this object are reachable from page JavaScript under the name "inviteshare".
        // The WebView calls them on a background thread, so UI work is posted to the WebView.
        contentWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openImage(String img) {
                contentWebView.post(() -> {
                // The preview opens only when the image lists are filled, which happens only on
                // full loads.
                if (!contentImgUrls.isEmpty() && !contentImgInfos.isEmpty()) {

                    int currentIndex = 0;

                    for (String url :
                            contentImgUrls) {
                        // Picks the image whose URL is contained in the clicked src; if several
                        // match, the last match wins, and if none match the preview starts at 0.
                        // For URLs a.jpg and b.jpg, a src ending in b.jpg?w=1 gives index 1.
                        if (!TextUtils.isEmpty(img) && img.contains(url)) {

                            currentIndex = contentImgUrls.indexOf(url);
                        }
                    }

                    GPreviewBuilder.from(getActivity())
                            .setData(contentImgInfos)
                            .setCurrentIndex(currentIndex)
                            .setDrag(false, 0.6f)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
                });
            }


            @JavascriptInterface
            public void ShowImg(final int imgSrc) {
            }

            @JavascriptInterface
            public void JumpToAuthorDetail(String id) {
                //p里面点击用户名字，跳转到指定页面
                Log.e("gzz", id + "_____________");

                // Opens the author list for this id and finishes the current activity, so Back
                // does not return to this article.
                Intent intent = new Intent(getActivity(), UserGzzListActivity.class);

                intent.putExtra("gzzId", id);
                intent.putExtra("gzzTitle", "");
                startActivity(intent);
                getActivity().finish();
            }

            @JavascriptInterface
            public void JumpToTopicDetail(String topicid, String title) {
                Log.e("topicId", topicid + "_____________");
                Router.openTopicDetail(requireActivity(), topicid, title);
            }

            // Lets page media stop the app's video player so only one plays at a time.
            @JavascriptInterface
            public void stopNativePlayer() {
                //停止使用app的播放器
                contentWebView.post(() -> {
                    if (vodPlayerView != null) {
                        vodPlayerView.onStop();
                    }
                });

            }
        }, "inviteshare");


    }

    /**
     * 网页加载成功时调用
     */
    public final void onWebPageLoaded(WebView webView) {
        // Binds the page-side hooks for the JavaScript interface and image clicks, then turns
        // automatic image loading on if the settings had it off.
        WebViewHelper.bindJsInterface(webView, "inviteshare");

        WebViewHelper.bindImageClick(webView);

        updateContentVisibility();

        webLoaded = true;

        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    private void onRecommendItemClick(RecyclerBaseAdapter.ViewHolder holder, int position, NewsDetails.InterestedListBean item) {
        // Only content rows open a news detail; other row types ignore clicks.
        if (interestedAdapter.getItemViewType(position) == 0) {
            Router.openNewsDetail(getContext(), interestedList.get(position).getContentId());
            ((TextView) holder.itemView.findViewById(com.aliyun.vodplayer.R.id.tv_title)).setTextColor(ContextCompat.getColor(requireContext(), 2131099833));

        }
    }

    @Override
    public void initListener() {
        super.initListener();

        newsDtailSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(VerticalScrollView scrollView, int x, int y,
                          int oldx, int oldy) {
                // Scrolling down past the bottom of newDetailListBtn shows the floating copy;
                // scrolling back up above it hides the copy again.
                if (y > oldy) {
                    if (newDetailListBtn.getBottom() <= y) {
                        newDetailListBtn2.setVisibility(View.VISIBLE);
                    }
                    //判断滑动距离
                } else {
                    if (newDetailListBtn.getBottom() > y) {
                        newDetailListBtn2.setVisibility(View.GONE);
                    }

                }


            }
        });


        // Retry is always a full reload, since the failed state may have left the page empty.
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                refreshDetail = true;

                reloadDetailData();
            }
        });
        // Load-more is disabled, so onLoadMore is not triggered by the layout's own gesture.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(true);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        smartRefreshLayout.setOnLoadMoreListener(loadMore -> onLoadMore(loadMore));
        updateCommentTipView();

        commentTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showOptionsDialog();

            }
        });

        // Starts with no reaction highlighted and animations off until onFaceLoaded reports
        // whether this user has reacted.
        updateEmojiState(false, null);
        // The four emoji listeners behave the same: a finished animation submits the view's tag as
        // the reaction key, and a rejected one sends logged-out users to login and shows a message
        // to logged-in users.
        winkEmoji.setOnAnimComplete(new EmojiImageView.OnAnimCompleteListener() {
            @Override
            public void onAnimComplete(EmojiImageView view) {
                submitEmojiReaction((String) view.getTag());

            }

            @Override
            public void onAnimRejected(EmojiImageView view) {
                if (!LoginManager.isLoggedIn()) {
                    LoginManager.startLogin(getActivity());

                    return;
                }

                Tips.showMessageRes(getContext(), 2131821033);
            }
        });

        heartEmoji.setOnAnimComplete(new EmojiImageView.OnAnimCompleteListener() {
            @Override
            public void onAnimComplete(EmojiImageView view) {

                submitEmojiReaction((String) view.getTag());
            }

            @Override
            public void onAnimRejected(EmojiImageView view) {
                if (!LoginManager.isLoggedIn()) {

                    LoginManager.startLogin(getActivity());
                    return;
                }

                Tips.showMessageRes(getContext(), 2131821033);

            }
        });
        smailEmoji.setOnAnimComplete(new EmojiImageView.OnAnimCompleteListener() {
            @Override
            public void onAnimComplete(EmojiImageView view) {

                submitEmojiReaction((String) view.getTag());
            }

            @Override
            public void onAnimRejected(EmojiImageView view) {
                if (!LoginManager.isLoggedIn()) {

                    LoginManager.startLogin(getActivity());
                    return;
                }

                Tips.showMessageRes(getContext(), 2131821033);

            }
        });
        neutralEmoji.setOnAnimComplete(new EmojiImageView.OnAnimCompleteListener() {
            @Override
            public void onAnimComplete(EmojiImageView view) {

                submitEmojiReaction((String) view.getTag());
            }

            @Override
            public void onAnimRejected(EmojiImageView view) {
                if (!LoginManager.isLoggedIn()) {

                    LoginManager.startLogin(getActivity());
                    return;
                }

                Tips.showMessageRes(getContext(), 2131821033);

            }
        });

        // Tapping the player cover pauses page media and starts playback, which builds the player
        // on first use.
        playerView.setOnPlayerClick(new OrangePlayerView.OnPlayerClickListener() {
            @Override
            public void onClick() {
                WebViewHelper.pauseMedia(contentWebView);

                startPlayback();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Without a network connection only a tip is shown and the refresh flags stay unchanged.
        if (!NetworkUtils.isConnected(getActivity())) {
            mTipView.show();
            return;
        }

        // Partial refresh: details, comments and recommendations are reloaded, while the player,
        // ads and reactions are kept.
        refreshDetail = false;

        refreshing = true;

        page = 0;

        loadLikeAndDetail();
        loadNewsDetailExtra();
        loadInterestedList();
    }

    private void onLoadMore(RefreshLayout loadMore) {
        loadingMore = true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The presenter is attached before bindViews and before any request, since every load
        // method calls it.
        presenter = new NewsDetailPresenter(getActivity());
        presenter.attachView(this);

        registerEventBus(this);

        bindViews();

    }

    @Override
    public void onToastMessage(String msg) {
        ToastHelper.showToast(msg);

    }

    public final void setupAdBanner(NewsDetails newsDetails) {
        // Each banner page shows its ad image and, when present, the ad text over it; a tap routes
        // the ad link with its title, text, image and id.
        adBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                AppAdBean appAdBean = (AppAdBean) model;

                ImageView imageView = view.findViewById(2131296945);

                TextView tvCover = view.findViewById(2131297816);

                ImageLoader.loadImageNoPlaceholder(getContext(), CommonUtils.buildScaledImageUrl(appAdBean.getImage_url(), null, "100"), imageView
                );

                if (!TextUtils.isEmpty(appAdBean.getAdvText())) {
                    tvCover.setVisibility(View.VISIBLE);

                    tvCover.setText(appAdBean.getAdvText());
                }

            }
        });

        adBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AppAdBean appAdBean = (AppAdBean) model;

                Router.openBannerAd(getContext(), appAdBean.getImage_link(),
                        appAdBean.getXBannerTitle(), appAdBean.getAdvText(), appAdBean.getImage_url(), appAdBean.getAdvId());
            }
        });

        // Banner data is set only after loadCoverImage has sized the banner from the first image.
        adBanner.setBannerData(2131493197, newsDetails.getAdvList());
    }

    public final void loadCoverImage(NewsDetails newsDetails) {
        if (newsDetails.getAdvList() != null && newsDetails.getAdvList().size() >
                0) {
            ImageLoader.loadDrawable(getContext(),
                    newsDetails.getAdvList().get(0).getImage_url(), 2131623975, new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            int width = resource.getIntrinsicWidth();

                            int height = resource.getIntrinsicHeight();

                            // Scales the first image's height to the banner width; for example a
                            // 750x300 image in a 1080-wide banner gives 1080 * 300 / 750 = 432.
                            // Math.max keeps any larger height already set.
                            height = adBanner.getWidth() * height / width;

                            ViewGroup.LayoutParams params = adBanner.getLayoutParams();
                            params.height = Math.max(params.height, height);

                            setupAdBanner(newsDetails);
                        }
                    });
        }
    }

    @Override
    public void onLoadFailed(int type, String message) {

        finishRefreshLoad();

        refreshDetail = true;

        detailReloadPending = true;

        showRetryState();


    }

    @Override
    public void onCommentsLoaded(NewsDetails result) {
        renderCommentSection(result);
    }

    /**
     * Status "2" shows the content area, the details button and the state view's content; any
     * other status, or no details yet, shows the empty text. Pull-to-refresh is enabled again in
     * both cases.
     */
    public final void updateContentVisibility() {
        if (newsDetails != null && "2".equals(newsDetails.getStatus())) {
            mLlContent.setVisibility(View.VISIBLE);
            newsDetailEmpty.setVisibility(View.GONE);
            stateView.showContent();
            ivDetail.setVisibility(View.VISIBLE);

        } else {
            mLlContent.setVisibility(View.INVISIBLE);
            newsDetailEmpty.setVisibility(View.VISIBLE);
            tvDetailEmpty.setVisibility(View.VISIBLE);
            loadingDetailEmpty.setVisibility(View.GONE);

            ivDetail.setVisibility(View.GONE);
        }

        smartRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Hides content behind the loading placeholder and disables pull-to-refresh so no refresh
     * starts before the first response.
     */
    public final void showLoadingState() {
        mLlContent.setVisibility(View.INVISIBLE);
        newsDetailEmpty.setVisibility(View.VISIBLE);
        tvDetailEmpty.setVisibility(View.GONE);
        loadingDetailEmpty.setVisibility(View.VISIBLE);

        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public View getStateTargetView() {
        return mFlContent;
    }

    /**
     * Hides content and the placeholder area and lets the state view show its retry screen.
     */
    public final void showRetryState() {
        mLlContent.setVisibility(View.INVISIBLE);

        stateView.showRetry();

        newsDetailEmpty.setVisibility(View.GONE);
    }


    @Override
    public void onSubmitFailed(String msg) {
        super.onSubmitFailed(msg);
    }

    @Override
    public void onCommentSubmitSuccess(Object result) {
        // Closes the input popup if still open, then reloads only the comments in partial mode.
        if (commentPopup != null && commentPopup.isShowing()) {
            commentPopup.dismiss();
        }

        Tips.showMessage(getActivity(), "成功");

        refreshDetail = false;

        loadNewsDetailExtra();
    }

    @Override
    public void onLikeSuccess(Object result) {
        // Reloads details in partial mode so the collect icon and like state follow the operation.
        Tips.showMessage(getActivity(), "成功");

        refreshDetail = false;

        loadLikeAndDetail();
    }

    @Override
    public void onAdsLoaded(List<AdPlayerBean> data) {
        // The list is cleared first, so an empty or null answer leaves no ads from an earlier
        // load.
        adList.clear();

        if (data == null || data.isEmpty()) {

            return;
        }

        List<AdPlayerBean> adPlayerBeanList = CommonUtils.filterAdsByChannel(getChannelIdForAds(), data);

        adList.addAll(adPlayerBeanList);
    }


    @Override
    public void onFaceLoaded(Face result) {
        face = result;

        if (face != null) {
            // Animations are enabled only when the user value is "-1"; any other value is passed
            // on as the reaction to highlight.
            updateEmojiState("-1".equals(result.user), result.user);

            winkCount.setText(String.valueOf(result.wink));
            heartCount.setText(String.valueOf(result.heart));
            neutralCount.setText(String.valueOf(result.neutral));
            smailCount.setText(String.valueOf(result.smail));
        }
    }

    @Override
    public void onInterestedLoaded(List<NewsDetails.InterestedListBean> data) {
        // Replaces the recommendations; a null answer leaves an empty list.
        interestedList.clear();
        if (data != null) {
            interestedList.addAll(data);
        }

        interestedAdapter.notifyDataSetChanged();

    }

    @Override
    public void onReplyListLoaded(CommentReplayListBean result) {
        // Page 1 replaces the reply list; later pages append to it.
        if (pageIndex == 1) {
            replyRecords.clear();
        }

        if (result.getRecords() != null) {
            replyRecords.addAll(result.getRecords());
        }

        repliesAdapter.notifyDataSetChanged();
    }

    @SuppressLint("WrongConstant")
    public final void showCommentPopup(String commentId) {
        View contentView = LayoutInflater.from(getActivity()).inflate(2131493329, null);
        commentPopup = new PopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, false);
        commentPopup.setTouchable(true);

        commentPopup.setTouchInterceptor((v, event) -> dismissCommentPopupOnTouch(v, event));
        contentView.findViewById(2131298099).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopup.dismiss();
            }
        });
        // 如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部区域还是Back键都无法dismiss弹框
        commentPopup.setFocusable(true);
        commentPopup.setOutsideTouchable(true);
        // 设置SoftInputMode，保证跟输入法的交互
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // 设置背景显示

        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        commentPopup.setBackgroundDrawable(drawable);

        commentPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        commentPopup.setAnimationStyle(2131886974);
        commentPopup.update();

        EditText input = contentView.findViewById(2131296655);
        TextView send = contentView.findViewById(2131296654);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginManager.isLoggedIn()) {
                    LoginManager.startLogin(getActivity());
                    return;
                }

                if (!LoginManager.isFormalUser()) {

                    LoginManager.startBindAccount(getActivity());
                    return;
                }

                boolean isBlack = SpUtils.getBoolean("userIsBlack", false);
                if (isBlack) {
                    Tips.showMessage(getActivity(), getString(2131821614));
                    return;
                }

                // Whitespace-only input is rejected after trimming.
                String commentContent = input.getText().toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    Tips.showMessage(getActivity(), "內容不能為空");
                    return;
                }

                ParamsMap map = new ParamsMap();
                map.setHandlerName("commentSaveHandler");
                // Both modes send targetId; a reply carries its text under "reply" and a comment
                // under "text", and replyMode is read when Send is pressed, not when the popup
                // opened.
                if (replyMode) {
                    map.add("targetId", commentId);
                    map.add("reply", commentContent).end();
                } else {
                    map.add("targetId", commentId);
                    map.add("text", commentContent).end();

                }

                if (replyMode) {
                    presenter.saveReply(map);

                } else {
                    presenter.saveComment(map);

                }
            }
        });

        commentPopup.setOnDismissListener(() -> restoreWindowAfterCommentPopup());
    }

    /**
     * The tapped count is raised by one on screen before the request, for example heart 12 shows
     * 13. A user who has already reacted is stopped with a message. When no Face has loaded yet,
     * the check is skipped and the request is sent anyway. Animations are turned off afterwards.
     */
    public final void submitEmojiReaction(String key) {
        if (!LoginManager.isLoggedIn()) {
            LoginManager.startLogin(getActivity());
            return;
        }

        //设置UI

        if (face != null) {

            if (!"-1".equals(face.user)) {
                Tips.showMessageRes(getContext(), 2131821033);
                return;
            }

            if ("wink".equals(key)) {
                winkCount.setText(String.valueOf(face.wink + 1));
            } else if ("heart".equals(key)) {
                heartCount.setText(String.valueOf(face.heart + 1));
            } else if ("neutral".equals(key)) {
                neutralCount.setText(String.valueOf(face.neutral + 1));
            } else if ("smail".equals(key)) {
                smailCount.setText(String.valueOf(face.smail + 1));
            }
        }

        updateEmojiState(false, null);

        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("optType", key);
        map.add("contentId", contentId).end();

        presenter.submitFace(map);
    }


    /**
     * Holder for view type 1 rows in the recommendation list; it adds nothing to the base holder.
     */
    public static class RecommendAdViewHolder extends RecyclerBaseAdapter.ViewHolder {


        public RecommendAdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && isUserVisible() && data != null) {
            if (newsId.equals(data.getStringExtra("newsId"))) {
                refreshDetail = false;

                LogUtils.i("刷新评论----");

                loadNewsDetailExtra();
            }


        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            newsId = savedInstanceState.getString("newsId");
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        dismissDialogSafely(sslErrorDialog);
        dismissDialogSafely(rulesDialog);

        if (getActivity() != null && playerManager != null) {
            playerManager.release();
        }

        unregisterEventBus(this);

        if (getActivity() != null) {
            WebViewHelper.destroy(contentWebView);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (isUserVisible()) {

                pauseVideo();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getActivity() != null) {
            WebViewHelper.pauseMedia(contentWebView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            contentWebView.onResume();

            if (isUserVisible()) {
                resumeVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("newsId", newsId);
    }

    @OnClick({2131296955, 2131296973, 2131297299, 2131297865, 2131296827, 2131296967, 2131297026, 2131296981})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.aliyun.player.alivcplayerexpand.R.id.iv_back:
                getActivity().finish();
                break;
            //评论
            case 2131296827:
            case 2131297303:
                Intent intent = new Intent(getActivity(), NewsCommentListActivity.class);

                // Request code 666 pairs with onActivityResult, which reloads comments when the
                // list screen returns.
                intent.putExtra("NEWS_ID", contentId);

                startActivityForResult(intent, 666);


                break;
            //收藏
            case 2131296967:
                if (!LoginManager.isLoggedIn()) {

                    LoginManager.startLogin(getActivity());
                    return;
                }

                // Partial mode, so the detail reload after a successful collect only updates the
                // icon.
                refreshDetail = false;
                HashMap<String, Object> map = new ParamsMap();
                map.put("targetId", contentId);
                map.put("optType", "SC");
                map.put("entityName", "JcContent");
                presenter.operate(map);

                break;

            case 2131296973:
            case 2131297026:
                // Sharing needs the details URL, so it does nothing before the first detail
                // response.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareParamsBean shareParamsBean = new ShareParamsBean(shareUrl,
                            newsTitle,
                            newsShortDesc, contentImg, showDate);

                    SharePopWindow sharePopWindow = new SharePopWindow(getActivity(), shareParamsBean);

                    sharePopWindow.setShowExtraItems(true);

                    sharePopWindow.showPopup();
                }
                break;
            case 2131296981:
                showFontSizePopup();

                break;
            case 2131297298:
            case 2131297299:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case 2131297865:
                if (!LoginManager.isLoggedIn()) {
                    LoginManager.startLogin(getActivity());

                    return;
                }

                if (!LoginManager.isFormalUser()) {

                    LoginManager.startBindAccount(getActivity());
                    return;
                }


                // Same gate as replying: log in, bind a formal account, and not be blacklisted;
                // then the popup opens in comment mode for the content id.
                boolean isBlack = SpUtils.getBoolean("userIsBlack", false);
                if (isBlack) {
                    Tips.showMessage(getActivity(), getString(2131821614));
                    return;
                }
                replyMode = false;
                //评论数据


               showCommentPopup(contentId);
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setUserVisible(boolean isUserVisible) {
        super.setUserVisible(isUserVisible);

        try {
            if (getActivity() != null) {
                if (!isUserVisible) {
                    playerView.onHidden();

                    View viewTmp = getActivity().getCurrentFocus();

                    if (viewTmp != null) {
                        viewTmp.clearFocus();
                    }
                } else {
                    if(detailReloadPending){
                        detailReloadPending = false;
                        reloadDetailData();
                    }
                }

                stopVideo();

                PlayerManager.getInstance(requireActivity()).stopAll();

                WebViewHelper.pauseMedia(contentWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the parent comment and loads its replies page by page; pageIndex is reset and the
     * first page requested before the adapter is created over replyRecords.
     */
    public final void showReplyPopup(NewsDetails.CommentListBean parentComment) {

        View contentView = LayoutInflater.from(getActivity()).inflate(2131493330, null);
        ScreenUtils.getScreenHeight(getActivity());
        PopupWindow replyListPopup = new PopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, false);
        replyListPopup.setTouchable(true);

        replyListPopup.setTouchInterceptor((v, event) -> dismissReplyPopupOnTouch(replyListPopup, v, event));
        contentView.findViewById(2131298099).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyListPopup.dismiss();
            }
        });
        // 如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部区域还是Back键都无法dismiss弹框
        replyListPopup.setFocusable(true);
        replyListPopup.setOutsideTouchable(true);
        // 设置背景显示

        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        replyListPopup.setBackgroundDrawable(drawable);

        replyListPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        replyListPopup.setAnimationStyle(2131886974);
        replyListPopup.update();

        replyListPopup.setOnDismissListener(() -> restoreWindowAfterReplyPopup(replyListPopup));

        ImageView avatar = contentView.findViewById(2131296954);
        TextView userName = contentView.findViewById(2131297936);
        TextView commentContent = contentView.findViewById(com.aliyun.vodplayer.R.id.tv_content);
        TextView commentTime = contentView.findViewById(2131297875);
        RecyclerView replyList = contentView.findViewById(2131297592);

        ImageLoader.loadImage(getActivity(), CommonUtils.buildImageUrl(parentComment.getAvatar(), "100"), avatar, 2131623978);

        userName.setText(parentComment.getNickName());
        commentContent.setText(parentComment.getText());

        commentTime.setText(parentComment.getShowDate());

        pageIndex = 0;
        loadCommentReplies(parentComment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        replyList.setLayoutManager(layoutManager);


        repliesAdapter = new ReplyListAdapter(getActivity(), 2131493213, replyRecords);
        replyList.setAdapter(repliesAdapter);

        repliesAdapter.notifyDataSetChanged();
        replyList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /*在RecyclerView 滑动到底部时触发加载更多*/
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int lastVisibleItem = manager.findLastVisibleItemPosition();

                    int totalItemCount = manager.getChildCount();

                    // Loads the next page when scrolling stops with the last item visible and more
                    // items exist than are laid out; for example 20 items, 8 children and last
                    // visible 19 gives 19 > 18, so it loads.
                    if (totalItemCount > 0)

                        if (lastVisibleItem > (manager.getItemCount() - 2))

                            if (manager.getItemCount() > manager.getChildCount()) {
                                loadCommentReplies(parentComment);
                            }
                }
            }
        });
    }

    /**
     * Restores full window opacity and hides the keyboard once the reply popup closes.
     */
    private void restoreWindowAfterReplyPopup(PopupWindow replyListPopup) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);

        replyListPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Outside touches close the reply popup; the event is left unconsumed.
     */
    private boolean dismissReplyPopupOnTouch(PopupWindow replyListPopup, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            replyListPopup.dismiss();
            return false;
        }
        return false;
    }

    /**
     * The dialog is created once and reused. Option 0 closes it and opens registration, option 1
     * opens the rules page with the dialog left open, and any other option closes it.
     */
    public final void showOptionsDialog() {
        if (rulesDialog != null) {
            rulesDialog.show();

            return;
        }

        rulesDialog = CommonUtils.createOptionDialog(requireActivity(),
                getString(2131820973),
                getResources()
                        .getStringArray(2130903041), new OnOperItemClickL() {


                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            rulesDialog.dismiss();
                            LoginManager.startRegister(requireActivity());
                        } else if (position == 1) {

                            startActivity(new Intent(requireActivity(), WebViewRulesActivity.class).putExtra("webType", "1"));
                        } else {

                            rulesDialog.dismiss();
                        }
                    }
                });

        rulesDialog.show();
    }

    /**
     * Builds the player on every start, then uses the URL source when present, else the VidSts
     * source; with ads loaded the ads play first.
     */
    public final void startPlayback() {
        setupPlayer();

        if (localSource != null) {
            vodPlayerView.setLocalSource(localSource);
        } else if (vidSts != null) {
            vodPlayerView.setVidSts(vidSts);
        }

        if (!adList.isEmpty()) {
            vodPlayerView.setAdVideoList(adList);
            vodPlayerView.playAd();
        } else {
            vodPlayerView.start();
        }
    }

    public final void renderCommentList(NewsDetails newsDetails) {

        // With comments switched off ("0"), the list, divider and more button are hidden and the
        // server's tip text is shown as a non-clickable label.
        if (newsDetails != null && "0".equals(newsDetails.getCommentSwitch())) {
            commentContainer.setVisibility(View.GONE);

            commentDivider.setVisibility(View.GONE);

            moreCommentsBtn.setVisibility(View.GONE);

            commentTipView.setVisibility(View.VISIBLE);

            commentTipView.setText(newsDetails.getCommentTips());

            commentTipView.setClickable(false);

            return;
        }

        updateCommentTipView();

        // Nothing to list without an activity to inflate with or without comments.
        if (getActivity() == null || commentList.isEmpty()) {
            commentContainer.setVisibility(View.GONE);
            moreCommentsBtn.setVisibility(View.GONE);
            commentDivider.setVisibility(View.GONE);

            return;
        }

        String total = newsDetails.getCommentCount();

        commentContainer.setVisibility(View.VISIBLE);
        // The divider needs a positive count, and the more button a count above 2.
        if (!TextUtils.isEmpty(total) && Integer.parseInt(total) > 0) {
            commentDivider.setVisibility(View.VISIBLE);
        } else {
            commentDivider.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(total) && Integer.parseInt(total) > 2) {
            moreCommentsBtn.setVisibility(View.VISIBLE);
        } else {
            moreCommentsBtn.setVisibility(View.GONE);
        }

        // Item views are rebuilt from scratch on each call, so listeners below capture the current
        // model objects.
        commentContainer.removeAllViews();
        for (int i = 0; i < commentList.size(); i++) {
            int posIndex = i;
            NewsDetails.CommentListBean model = commentList.get(posIndex);
            View item = View.inflate(getActivity(), 2131493158, null);

            ImageView userAvatar = item.findViewById(2131296954);
            TextView userName = item.findViewById(2131297936);
            TextView replyCount = item.findViewById(2131297968);
            LinearLayout supportContainer = item.findViewById(2131297120);
            ImageView supportEmoji = item.findViewById(2131296997);
            TextView supportCount = item.findViewById(2131297921);
            TextView commentContent = item.findViewById(com.aliyun.vodplayer.R.id.tv_content);
            TextView commentTime = item.findViewById(2131298009);
            LinearLayout repliesContainer = item.findViewById(2131297515);
            TextView reply = item.findViewById(2131297513);
            TextView moreReplies = item.findViewById(2131297514);
            TextView deleteComment = item.findViewById(2131297880);


            userName.setText(model.getNickName());
            commentContent.setText(model.getText());
            replyCount.setText("回復 " + model.getReplyCount());
            supportCount.setText(model.getUpNums());

            if (model.isHaveUp()) {
                supportEmoji.setImageResource(2131623965);
            } else {
                supportEmoji.setImageResource(2131623966);
            }

            supportCount.setText(model.getUpNums());
            commentTime.setText(DateUtils.formatTime(model.getCreateTime()));

            ImageLoader.loadImage(getActivity(), CommonUtils.buildImageUrl(model.getAvatar(), "100"), userAvatar, 2131623978);
            // Only the first reply is previewed; the see-all link appears when the reply count is
            // above 1.
            if (model.getReplayList() != null) {
                if (!model.getReplayList().isEmpty()) {

                    repliesContainer.setVisibility(View.VISIBLE);
                    reply.setText(model.getReplayList().get(0).getNickName() + ":" + model.getReplayList().get(0).getReply());
                    moreReplies.setText("查看全部" + model.getReplyCount() + "條回復");

                    if (!TextUtils.isEmpty(model.getReplyCount()) && Integer.parseInt(model.getReplyCount()) > 1) {
                        moreReplies.setVisibility(View.VISIBLE);
                    } else {
                        moreReplies.setVisibility(View.GONE);
                    }
                } else {
                    repliesContainer.setVisibility(View.GONE);
                }


            } else {
                repliesContainer.setVisibility(View.GONE);
            }

            commentContainer.addView(item);

            //添加事件点赞、更多回复
            supportContainer.setOnClickListener((v) -> onLikeCommentClick(model, v));

            moreReplies.setOnClickListener((v) -> onMoreRepliesClick(model, v));

            // The delete button is shown only on comments written by the logged-in user.
            if (LoginManager.isLoggedIn() && LoginManager.getUserId().equals(model.getCommentUserId())) {
                deleteComment.setVisibility(View.VISIBLE);
            } else {
                deleteComment.setVisibility(View.GONE);
            }

            deleteComment.setOnClickListener((v) -> onDeleteCommentClick(model, v));

            replyCount.setOnClickListener((v) -> onReplyClick(model, v));
        }
    }

    /**
     * Deletes only after confirmation, sending the comment id with the news id as target.
     */
    public final void confirmDeleteComment(String commentId) {
        showConfirmDialog("刪除評論", "是否刪除當前評論？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {

                HashMap<String, Object> map = new ParamsMap();
                map.put("id", commentId);

                map.put("targetId", newsId);
                presenter.deleteComment(map);
            }

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }


    /**
     * 显示字体大小设置弹窗
     */
    public final void showFontSizePopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(2131493331, null);
        PopupWindow popupWindow = new PopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> dismissFontPopupOnTouch(popupWindow, v, event));
        contentView.findViewById(2131298099).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置背景显示

        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(drawable);

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(2131886974);
        popupWindow.update();
        TextView small = contentView.findViewById(2131296846);

        TextView normal = contentView.findViewById(2131296847);

        TextView large = contentView.findViewById(2131296848);

        TextView larger = contentView.findViewById(2131296849);

        SeekBar seekBar = contentView.findViewById(2131296845);

        TextView confirmTv = contentView.findViewById(2131297386);

        if (AppConfig.fontSizeLevel == 1) {
            seekBar.setProgress(0);
            small.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
            normal.setTextColor(getResources().getColor(2131099812));
            large.setTextColor(getResources().getColor(2131099812));
            larger.setTextColor(getResources().getColor(2131099812));
        } else if (AppConfig.fontSizeLevel == 2) {
            seekBar.setProgress(67);
            small.setTextColor(getResources().getColor(2131099812));
            normal.setTextColor(getResources().getColor(2131099812));
            large.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
            larger.setTextColor(getResources().getColor(2131099812));
        } else if (AppConfig.fontSizeLevel == 3) {
            seekBar.setProgress(100);
            small.setTextColor(getResources().getColor(2131099812));
            normal.setTextColor(getResources().getColor(2131099812));
            large.setTextColor(getResources().getColor(2131099812));
            larger.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
        } else {
            seekBar.setProgress(33);
            small.setTextColor(getResources().getColor(2131099812));
            normal.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
            large.setTextColor(getResources().getColor(2131099812));
            larger.setTextColor(getResources().getColor(2131099812));

        }


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override

            public void onStopTrackingTouch(SeekBar seekBar) {

                int progress = seekBar.getProgress();

                // The bucket tests below use strict bounds, so the boundary values 17, 50 and 83
                // are moved to 15, 45 and 60 first; 17 then becomes level 1, 50 level 0 and 83
                // level 2.
                if (progress == 17) {

                    progress = 15;

                } else if (progress == 50) {

                    progress = 45;

                } else if (progress == 83) {

                    progress = 60;

                }

                // Snaps the slider to the nearest step and stores the level in
                // AppConfig.fontSizeLevel; for example 40 falls between 17 and 50, snaps to 33 and
                // becomes level 0.
                if (progress < 17) {

                    small.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
                    normal.setTextColor(getResources().getColor(2131099812));
                    large.setTextColor(getResources().getColor(2131099812));
                    larger.setTextColor(getResources().getColor(2131099812));
                    seekBar.setProgress(0);

                    AppConfig.fontSizeLevel = 1;

                } else if (progress > 17 && progress < 50) {
                    small.setTextColor(getResources().getColor(2131099812));
                    normal.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
                    large.setTextColor(getResources().getColor(2131099812));
                    larger.setTextColor(getResources().getColor(2131099812));
                    seekBar.setProgress(33);

                    AppConfig.fontSizeLevel = 0;

                } else if (progress > 50 && progress < 83) {
                    small.setTextColor(getResources().getColor(2131099812));
                    normal.setTextColor(getResources().getColor(2131099812));
                    large.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
                    larger.setTextColor(getResources().getColor(2131099812));
                    seekBar.setProgress(67);

                    AppConfig.fontSizeLevel = 2;

                } else {
                    small.setTextColor(getResources().getColor(2131099812));
                    normal.setTextColor(getResources().getColor(2131099812));
                    large.setTextColor(getResources().getColor(2131099812));
                    larger.setTextColor(getResources().getColor(com.light.uikit.R.color.color_them));
                    seekBar.setProgress(100);

                    AppConfig.fontSizeLevel = 3;

                }
                // Applies the chosen level to the WebView right away, using the same mapping as
                // setupWebView.
                if (AppConfig.fontSizeLevel == 1) {
                    contentWebView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                } else if (AppConfig.fontSizeLevel == 2) {
                    contentWebView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                } else if (AppConfig.fontSizeLevel == 3) {
                    contentWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                } else {
                    contentWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                }
            }

        });


        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(() -> restoreWindowAfterFontPopup(popupWindow));

    }

    /**
     * Outside touches close the font popup; the event is left unconsumed.
     */
    private boolean dismissFontPopupOnTouch(PopupWindow popupWindow, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss();
            return false;
        }
        return false;
    }

    /**
     * Restores full window opacity and hides the keyboard once the font popup closes.
     */
    private void restoreWindowAfterFontPopup(PopupWindow popupWindow) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
