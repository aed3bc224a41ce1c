/*
 * Shows one news article: it fetches the article detail through NewsDetailPresenter, renders its
 * HTML in a WebView, and fills the native views around it: video player, image credits, tags, ad
 * banner, comments, reaction emojis, recommendations and audio playback. Control runs from
 * loadData to getNewsDetail. getNewsDetailSuccess then either sends every side request (ads,
 * comments, picks, faces, video ads) when isRefreshAll is set, or takes a shorter partial path,
 * and each presenter callback updates its own section. Flags such as isRefreshAll,
 * isOnlyRefreshVideo, isFirstLoad and optCode are shared between a request and the callback that
 * reads its result, so each must be set before the request is sent. Page JavaScript calls back
 * through an interface registered as "inviteshare", and the page-load callbacks reveal the content
 * and inject the AI summary blocks. Lifecycle and visibility hooks pause or stop the video player,
 * in-page media and the audio-state listener.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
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
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.AdManager;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.CacheNewsDao;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.activity.NewsCommentListActivity;
import com.quarenex.orangenews.ui.activity.UserGzzListActivity;
import com.quarenex.orangenews.ui.activity.WebViewRulesActivity;
import com.quarenex.orangenews.ui.adapter.NewsRecomendListAdapter;
import com.quarenex.orangenews.ui.adapter.ReplayListAdapter;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.EmojiImageView;
import com.quarenex.orangenews.ui.widget.NormalListItemDialog;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.ui.widget.VerticalScrollView;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.GsonUtil;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.quarenex.orangenews.utils.WebHelper;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.NewsDetailViewUpdates;

/**
 * The article key pair is kept in fields, written to the saved state in onSaveInstanceState and
 * read back in onCreate, so an instance rebuilt through the empty constructor still knows which
 * article to load.
 */
@SuppressLint("ValidFragment")
public class NewsDetailFragment extends BaseFragment<NewsDetailPresenter> implements NewsDetailContract.View, PlayManager.MediaStateChangeListener {

    ImageView ivBack;
    com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    public static String DETAIL_URL = "detailUrl";
    ImageView ivNewsCover;
    ImageView ivRightVoice;
    ImageView ivRightVoiceWave;
    TextView newsDetailComment;
    LinearLayout newsDetailCommentLl;
    TextView newsDetailCommentBtn;
    TextView newsDetailRecommend;
    RecyclerView rvNewsRecommend;
    TextView newDetailListBtn;
    TextView newDetailListBtn2;
    ImageView ivDetail;
    LinearLayout llTopRight;
    ObservableScrollView newsDtailSv;
    WebView newsDetailWeb;
    TextView tvTitle;
    TextView tvComment;
    TextView tvCommentCount;
    FrameLayout flCommentIcon;
    ImageView ivCollect;
    ImageView ivShard;
    ImageView ivFontSize;
    TipView mTipView;
    View flVoice;
    View newsDetailEmpty;
    View tvDetailEmpty;
    View loadingDetailEmpty;
    View mFlContent;
    View mLlContent;
    TagFlowLayout tagFlowLayout;
    TextView mTvCheckUser;
    TextView mTvUser;
    TextView mTvOrigin;
    TextView mTvShoot;
    TextView mTvCut;
    TextView mTvDesign;
    /**
     * Stays null until initAliyunPlayerView runs on the first play request, which is why every
     * stop, pause and resume helper checks it before use.
     */
    AliyunVodPlayerView mAliyunVodPlayerView;
    XBanner mXBanner;
    OrangePlayerView mOrangePlayerView;
    View mLlCommentLayout;
    TextView mCommentTipsView;
    EmojiImageView eivWink;
    EmojiImageView eivHeart;
    EmojiImageView eivNeutral;
    EmojiImageView eivSmile;
    EmojiImageView eivPray;

    TextView tvWink;
    TextView tvHeart;
    TextView tvNeutral;
    TextView tvSmile;
    TextView tvPray;

    /**
     * Created lazily by showBindDialog and reused on later taps; onDestroy hands it to
     * releaseDialog.
     */
    NormalListItemDialog listDialog;

    /**
     * A new helper is created each time initAliyunPlayerView runs; onDestroy calls onDestroy on
     * the most recent one.
     */
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;

    /**
     * updateVideoUri fills the URL source when the article has no video id and the STS source when
     * it has one; each is created on first need and then updated in place. setVideoUrlAndAdv
     * prefers the URL source whenever it is non-null.
     */
    private UrlSource mLocalSource;
    private VidSts aliyunVidSts;

    /**
     * Backs mAdapter, and is also read by listenVoiceNews to queue the audio of recommended
     * articles after the current one.
     */
    private List<NewsDetails.InterestedListBean> mRecommendList = new ArrayList<>();
    private NewsRecomendListAdapter mAdapter;

    /**
     * Set just before pubComment is called. It decides whether the send button posts a reply
     * (targetId plus reply) or a top-level comment (newsCode plus text).
     */
    private boolean isReplay;
    /**
     * Rows of the reply popup. Cleared when a page-1 result arrives and appended to for every
     * later page.
     */
    private List<CommentReplayListBean.RecordsBean> mList = new ArrayList<>();
    private ReplayListAdapter replayListAdapter;

    /**
     * Replaced as a whole by loadCommentData and then rendered row by row by showComment.
     */
    private List<NewsDetails.CommentListBean> commentList = new ArrayList<>();

    /**
     * 是否正在刷新
     */
    private boolean isRefreshing = false;
    /**
     * 是否正在加载
     */
    private boolean isLoadingMore = false;
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;

    /**
     * Set only by the player error handler after a 403 on the first load. getNewsDetailSuccess
     * reads it, clears it, and takes the video-only branch.
     */
    private boolean isOnlyRefreshVideo = false;

    private int jindex = 0;

    /**
     * 是否全量加载
     */
    private boolean isRefreshAll = true;
    /**
     * Set when the detail request fails, so the next time the fragment becomes visible it retries
     * once. Cleared by that retry and by a successful full load.
     */
    private boolean isNewsLoadFail = false;

    /**
     * webViewImages and urlImages are parallel lists: entry i of one describes the same picture as
     * entry i of the other. Both are rebuilt together in loadPageOtherData, and openImage finds an
     * index in the first and uses it to open the preview on the second.
     */
    private List<String> webViewImages = new ArrayList<>();
    private List<ImgViewInfo> urlImages = new ArrayList<>();
    /**
     * Last reaction counts received from the server. optFace reads its user field and counts, but
     * never changes them.
     */
    private Face face;
    /**
     * False from the moment a page starts loading, true once showContentAndUpdate has revealed it.
     */
    private boolean showContentAndUpdate = false;

    /**
     * Pre-roll video ads for the article's channel. Filled by onGetCommonAdv and emptied on
     * failure; when non-empty, setVideoUrlAndAdv plays these before the video.
     */
    List<AdPlayerBean> advList = new ArrayList<>();
    /**
     * Records what the shared getNewsDetailCollect request was for: 0 is a comment like, 1 is
     * collecting the article. getCollectSuccess branches on it, so it must be set before every
     * such request.
     */
    private int optCode = 0;

    /**
     * Starts from the server flag in the detail and is flipped locally each time a collect request
     * succeeds.
     */
    private boolean isCollectNews = false;

    /**
     * Null until the first detail success, and stays null when offline cached HTML is shown. Many
     * helpers return early or fall back to defaults while it is null.
     */
    private NewsDetails newsDetail = null;

    /**
     * Copied from the detail on success. The share buttons do nothing while shareUrl is still
     * empty.
     */
    private String shareUrl, shareTitle, shareContent, shareImg, shareTime;

    /**
     * newsCode is the preferred lookup key and newsId the fallback when the code is empty. Both
     * are overwritten by the server's values on every detail success.
     */
    private String newsCode;
    private String newsId;

    /**
     * The SSL-error dialog. Any previous one is dismissed before a new one is stored, and
     * onDestroy releases it.
     */
    private AlertDialog dialog;
    /**
     * Only the comment-input popup is kept in this field, so getCommentReplaySuccess can close it
     * after a post; the reply and font-size popups use local variables.
     */
    private PopupWindow popupWindow;
    /**
     * Reply page counter. showPopReplay resets it to 0 and getReplayList increments it before each
     * request, so the first request asks for page 1.
     */
    private int page;
    /**
     * Request code for the comment list screen, checked in onActivityResult.
     */
    public static final int REFRESH_COMMENT = 666;

    public NewsDetailFragment(){}

    @SuppressLint("ValidFragment")
    public NewsDetailFragment(String id, String newsId) {
        // The values are held directly in fields; the Bundle branch only copies them when
        // arguments were attached before this constructor body runs.
        this.newsCode = id;
        this.newsId = newsId;

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("newsCode", newsCode);
            bundle.putString("newsId", newsId);
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values from the saved state replace whatever the constructor stored, because a
        // system-recreated instance comes through the empty constructor with no keys of its own.
        if (savedInstanceState != null) {
            newsCode = savedInstanceState.getString("newsCode");
            newsId = savedInstanceState.getString("newsId");
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ivBack = rootView.findViewById(R.id.iv_back);
        ivRightVoice = rootView.findViewById(R.id.iv_voice);
        ivRightVoiceWave = rootView.findViewById(R.id.iv_wave);
        flVoice = rootView.findViewById(R.id.fl_voice);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        llTopRight = rootView.findViewById(R.id.ll_top_right);
        newsDtailSv = rootView.findViewById(R.id.news_detail_sv);
        newsDetailWeb = rootView.findViewById(R.id.news_detail_web);
        newDetailListBtn = rootView.findViewById(R.id.new_detail_list_btn);
        newDetailListBtn2 = rootView.findViewById(R.id.new_detail_list_btn_2);
        newsDetailComment = rootView.findViewById(R.id.news_detail_comment);
        newsDetailCommentLl = rootView.findViewById(R.id.news_detail_comment_ll);
        newsDetailCommentBtn = rootView.findViewById(R.id.news_detail_comment_btn);
        newsDetailRecommend = rootView.findViewById(R.id.news_detail_recommend);
        rvNewsRecommend = rootView.findViewById(R.id.rv_news_recommend);
        tvComment = rootView.findViewById(R.id.tv_comment);
        tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
        flCommentIcon = rootView.findViewById(R.id.fl_comment_icon);
        ivCollect = rootView.findViewById(R.id.iv_collect);
        ivShard = rootView.findViewById(R.id.iv_shard);
        ivFontSize = rootView.findViewById(R.id.iv_fontsize);
        mTipView = rootView.findViewById(R.id.tip_view);

        newsDetailEmpty = rootView.findViewById(R.id.news_detail_empty);
        tvDetailEmpty = rootView.findViewById(R.id.tv_detail_empty);
        loadingDetailEmpty = rootView.findViewById(R.id.v_news_loading);
        mFlContent = rootView.findViewById(R.id.fl_content);
        mLlContent = rootView.findViewById(R.id.ll_content);

        tagFlowLayout = rootView.findViewById(R.id.news_tag);

        mTvCheckUser = rootView.findViewById(R.id.tv_check_user);
        mTvUser = rootView.findViewById(R.id.tv_user);
        mTvOrigin = rootView.findViewById(R.id.tv_image_src);
        mTvShoot = rootView.findViewById(R.id.tv_shoot);
        mTvCut = rootView.findViewById(R.id.tv_cut);
        mTvDesign = rootView.findViewById(R.id.tv_design);

        mXBanner = rootView.findViewById(R.id.xbanner);

        mOrangePlayerView = rootView.findViewById(R.id.orange_player_view);
        ivNewsCover = rootView.findViewById(R.id.iv_news_cover);

        mLlCommentLayout = rootView.findViewById(R.id.ll_comment_layout);
        mCommentTipsView = rootView.findViewById(R.id.tv_comment_tips);
        eivWink = rootView.findViewById(R.id.emo_zan);
        eivHeart = rootView.findViewById(R.id.emo_like);
        eivNeutral = rootView.findViewById(R.id.emo_smile);
        eivSmile = rootView.findViewById(R.id.emo_laugh);
        eivPray = rootView.findViewById(R.id.emo_pray);

        tvWink = rootView.findViewById(R.id.tv_zan);
        tvHeart = rootView.findViewById(R.id.tv_like);
        tvNeutral = rootView.findViewById(R.id.tv_smile);
        tvSmile = rootView.findViewById(R.id.tv_laugh);
        tvPray = rootView.findViewById(R.id.tv_pray);

        // The presenter must exist before loadData calls getNewsDetail, and it reports back to
        // this fragment through the NewsDetailContract.View methods below.
        mPresenter = new NewsDetailPresenter(getActivity());
        mPresenter.attachView(this);

        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this);

        // Every tappable header and footer control goes through onViewClicked, which dispatches on
        // the view id.
        ivBack.setOnClickListener(v -> onViewClicked(v));
        ivDetail.setOnClickListener(v -> onViewClicked(v));
        newDetailListBtn.setOnClickListener(v -> onViewClicked(v));
        newDetailListBtn2.setOnClickListener(v -> onViewClicked(v));
        newsDetailCommentBtn.setOnClickListener(v -> onViewClicked(v));
        tvComment.setOnClickListener(v -> onViewClicked(v));
        flCommentIcon.setOnClickListener(v -> onViewClicked(v));
        ivCollect.setOnClickListener(v -> onViewClicked(v));
        ivShard.setOnClickListener(v -> onViewClicked(v));
        ivFontSize.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void initListener() {
        super.initListener();
        // Shows the floating copy of the back-to-list button once the inline button has scrolled
        // past the top while moving down, and hides it again when scrolling up brings the inline
        // button back. Example: inline button bottom at 800 px; scrolling down to y = 820 shows
        // the copy (800 <= 820); scrolling up to y = 790 hides it (800 > 790).
        newsDtailSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(VerticalScrollView scrollView, int x, int y, int oldx, int oldy) {

                if (y > oldy){
                    if (newDetailListBtn.getBottom() <= y){
                        newDetailListBtn2.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (newDetailListBtn.getBottom() > y){
                        newDetailListBtn2.setVisibility(View.GONE);
                    }
                }
            }
        });

        // A retry always asks for a full reload, so all side sections are fetched again on
        // success.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                isRefreshAll = true;
                getNewsInitData();
            }
        });

        // Vertical scrolling is turned off, so the recommendation list lays out all its rows and
        // scrolling is left to the enclosing ObservableScrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewsRecommend.setLayoutManager(layoutManager);

        mAdapter = new NewsRecomendListAdapter(getActivity(),R.layout.item_pic_news_normal,mRecommendList);
        rvNewsRecommend.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the chosen article, then tints its title in the read colour at once,
                // without waiting for the list to be refreshed.
                RouterUtils.openNewsDetailActivity(getContext(), mRecommendList.get(position).getNewsCode());
                TextView title = view.findViewById(R.id.tv_title);
                title.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_read));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Sets the comment tip to match the current login and bind state before any detail has
        // arrived.
        updateCommentTipsView();
        mCommentTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBindDialog();
            }
        });
        // Turns animation off on all five emojis until onGetFaceDetail says whether this user may
        // still react.
        updateFaceView(false, null);
        // Each emoji's completed animation triggers optFace with that view's tag as the reaction
        // type.
        setOnAnimComplete(eivWink);
        setOnAnimComplete(eivHeart);
        setOnAnimComplete(eivNeutral);
        setOnAnimComplete(eivSmile);
        setOnAnimComplete(eivPray);
        // Pauses any media inside the page before starting the native player, so the two do not
        // play together. Then the player is built and the ad or the video starts.
        mOrangePlayerView.setOnPlayerClick(new OrangePlayerView.OnPlayerClick() {
            @Override
            public void onClick() {
                WebHelper.pauseAllMedia(newsDetailWeb);

                setVideoUrlAndAdv();
            }

        });
        flVoice.setOnClickListener(v -> {
            playVoice();
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Configured before anything is loaded; loadData calls this first.
        newsDetailWeb.setBackgroundResource(R.color.page_bg_white);
        newsDetailWeb.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条

        WebSettings settings = newsDetailWeb.getSettings();
        WebViewSettingHelp.setWebSetting(settings);
        // The text size comes from the global Constant.NEWS_DETAIL_TEXT_SIZE: 1 is smaller, 2
        // larger, 3 largest, and any other value normal. showFonfSize writes the same value with
        // the same mapping.
        if (Constant.NEWS_DETAIL_TEXT_SIZE == 1) {
            //小号
            settings.setTextSize(WebSettings.TextSize.SMALLER);
        } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 2) {
            //大号
            settings.setTextSize(WebSettings.TextSize.LARGER);
        } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 3) {
            //特大号
            settings.setTextSize(WebSettings.TextSize.LARGEST);
        } else {
            //普通号
            settings.setTextSize(WebSettings.TextSize.NORMAL);
        }
        // Both onPageCommitVisible and onPageFinished call showContentAndUpdate, so the article
        // shows as soon as its first frame is committed. The finish callback also swaps failed
        // iframes for an image.
        newsDetailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                showContentAndUpdate(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                showContentAndUpdate(view);

                WebHelper.replaceIframeErrorWithImage(view);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The flag is reset at every new page start, and style adjustments are applied
                // before the page renders.
                showContentAndUpdate = false;

                WebHelper.webViewStyleCompatible(view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://")) {
                    //http 链接交给外部打开
                    AppManager.openUrl(getContext(), url);
                    return true;
                } else {
                    RouterUtils.startNewWebViewActivity(getContext(), url);
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.i("onReceivedError1 " + error.getErrorCode(), error.getDescription(), request.getUrl());
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Nothing is shown when the host activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Keeps at most one SSL dialog on screen and stores the new one, so onDestroy can
                // release it.
                if (dialog != null) {
                    dialog.dismiss();
                }

                dialog = WebHelper.get().onReceivedSslError(getActivity(), view, handler, error);
            }

            // Both intercept overloads delegate to the same WebHelper method with the URL as a
            // string, so interception behaves the same whether the platform calls the API-21
            // request form or the older string form.
            @RequiresApi(api = 21)
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return WebHelper.get().shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return WebHelper.get().shouldInterceptRequest(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtils.i("onReceivedError2 " + errorCode, description, failingUrl);
            }
        });

        // Neither override does more than the default, so load progress and page titles are not
        // shown anywhere.
        newsDetailWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });


        // The bridge object is exposed to page scripts as "inviteshare", the same name passed to
        // WebHelper.addJsListener in showContentAndUpdate. JavascriptInterface methods run on a
        // WebView background thread, which is why the UI work below is posted with runOnUiThread.
        newsDetailWeb.addJavascriptInterface(new BaseJavaScriptInterfaceImp() {
            @JavascriptInterface
            public void JumpToTopicDetail(String topicId, String topicName) {
                Log.e("topicId", topicId + "_____________");
                RouterUtils.openTopicListActivity(requireActivity(), topicId, topicName);
            }

            @JavascriptInterface
            public void JumpToAuthorDetail(String authorId) {
                Log.e("gzz", authorId + "_____________");
                // Opens the author's list screen and then finishes the host activity, so going
                // back does not return to this article.
                Intent intent = new Intent(getActivity(), UserGzzListActivity.class);
                intent.putExtra("gzzId", authorId);
                intent.putExtra("gzzTitle", "");
                startActivity(intent);
                getActivity().finish();
            }

            @JavascriptInterface
            public void openImage(String imgURl) {
                // The preview start index is found by testing which known image URL is a substring
                // of the clicked one. The last match wins, and no match gives 0. Example: known
                // images "a.jpg" and "b.jpg", and a clicked URL ending in "b.jpg?w=680", gives
                // index 1. Nothing opens until both image lists have been filled.
                requireActivity().runOnUiThread(() -> {
                if(!webViewImages.isEmpty() && !urlImages.isEmpty()){
                    int index = 0;
                    for (String url : webViewImages) {
                        if(!TextUtils.isEmpty(imgURl) && imgURl.contains(url)){
                            index = webViewImages.indexOf(url);
                        }
                    }
                    GPreviewBuilder.from(getActivity())
                            .setData(urlImages)
                            .setCurrentIndex(index)
                            .setDrag(false, 0.6f)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
                });
            }

            @JavascriptInterface
            public void playNewsAudio() {
                requireActivity().runOnUiThread(() -> {
                    playVoice();
                });
            }

            @JavascriptInterface
            public void stopNativePlayer() {
                requireActivity().runOnUiThread(() -> {
                    // The native player is stopped only when it exists and is not showing an ad.
                    if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.isAdvPlaying()) {
                        mAliyunVodPlayerView.onStop();
                    }
                });
            }

            @JavascriptInterface
            public void ShowImg(int position) {
            }
        }, "inviteshare");
    }

    @Override
    public void loadData() {
        // Order matters: the WebView must be configured before either the cached HTML or the
        // fetched HTML is loaded into it.
        initWebView();
        // Offline, the WebView prefers its cache. If createOrUpdateReadNews stored this article's
        // HTML earlier, that HTML is rendered directly and no request is sent. newsDetail then
        // stays null, so the AI blocks and the voice button return early. With no cached HTML, it
        // falls through to the normal request.
        if (!NetWorkUtils.isNetworkAvailable(requireActivity())) {
            newsDetailWeb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            NewsListBean.RecordsListBean record = CacheNewsDao.getInstance(requireContext()).queryExists(newsCode);
            if (record != null && !TextUtils.isEmpty(record.getCacheHtmlText())) {
                String html = WebHelper.hideVideo(record.getCacheHtmlText());
                WebHelper.loadHtmlByTheme(newsDetailWeb, html);
                return;
            }
        } else {
            // Online, the WebView always fetches fresh resources.
            newsDetailWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // The loading placeholder stays until a page callback calls showContent or a failure calls
        // showRetry.
        showLoading();
        // Records the article being viewed, using the code if present and the id otherwise.
        // onDestroy clears it only if it still equals this fragment's code.
        ApiConstant.CURRENT_NEWS_ID = TextUtils.isEmpty(newsCode) ? newsId : newsCode;
        getNewsInitData();
    }


    /**
     * 获取新闻详情
     */
    private void getNewsDetail() {
        // The code-based request is used whenever a code is known; the id-based one is only the
        // fallback.
        if (!TextUtils.isEmpty(newsCode)) {
            mPresenter.getNewsDetail(newsCode);
        } else {
            mPresenter.getNewsDetailById(newsId);
        }
    }

    private void getNewsInitData() {
        // Single entry point used by loadData, the retry button and the visible-again retry.
        getNewsDetail();
    }

    /**
     * 获取新闻详情广告
     */
    private void getNewsDetailAd() {
        // This request and the three below all send handler "contentDetailsHandler" with newsCode.
        // In a full load they are sent from getNewsDetailSuccess after newsCode has been replaced
        // by the server's value, so they never go out with only an id.
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("newsCode", newsCode).end();

        mPresenter.getNewsDetailAd(map);

    }

    /**
     * 获取新闻评论列表
     */
    private void getNewsCommentList() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("newsCode", newsCode).end();

        mPresenter.getNewsCommentList(map);
    }

    /**
     * 获取回复新闻评论列表
     */
    private void getReplayList(NewsDetails.CommentListBean commentListBean) {
        // The page number is increased before the request, so the counter always holds the page
        // most recently asked for. onReplayListSuccess compares it with 1 to decide whether to
        // clear.
        page++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(page);
        map.add("commentId", commentListBean.getCommentId()).end();
        mPresenter.getCommentReplayList(map);
    }

    /**
     * 获取推荐新闻
     */
    private void getNewsPick() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("newsCode", newsCode).end();

        mPresenter.getNewsPick(map);
    }

    /**
     * 获取新闻的表情数据
     */
    private void getFaceDetail() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("newsCode", newsCode).end();

        mPresenter.getFaceDetail(map);
    }

    private void optFace(String optType){
        // Reacting requires login; without it, the login screen opens and nothing is sent.
        if (!LoginManager.isLogin()) {
            LoginManager.openLoginActivity(getActivity());
            return;
        }

        // Only a face.user of "-1" lets a reaction through. Any other value shows face_t1 and
        // sends nothing. When face is still null, the labels are left alone but the request is
        // still sent.
        if (face != null) {
            if (!"-1".equals(face.user)) {
                ToastUtils.show(getContext(), R.string.face_t1);
                return;
            }
            // The label is raised by one before the server answers, while the Face object is not
            // changed. Example: wink count 4 shows 5 at once, and a later onGetFaceDetail
            // overwrites the label with the server's number.
            if ("wink".equals(optType)) {
                tvWink.setText(String.valueOf(face.wink + 1));
            } else if ("heart".equals(optType)) {
                tvHeart.setText(String.valueOf(face.heart + 1));
            } else if ("neutral".equals(optType)) {
                tvNeutral.setText(String.valueOf(face.neutral + 1));
            } else if ("smail".equals(optType)) {
                tvSmile.setText(String.valueOf(face.smail + 1));
            } else if ("pray".equals(optType)) {
                tvPray.setText(String.valueOf(face.pray + 1));
            }
        }
        // Turns animation off on all five emojis, so a second reaction cannot start while this one
        // is pending.
        updateFaceView(false, null);

        ParamsMap map = new ParamsMap();
        map.setHandlerName("contentDetailsHandler");
        map.add("optType", optType);
        map.add("newsCode", newsCode).end();

        mPresenter.optFace(map);
    }


    /**
     * 创建或者修改浏览新闻
     * @param newsDetail
     */
    private void createOrUpdateReadNews(NewsDetails newsDetail){
        //创建或者修改浏览记录
        ReadNewsDao.getInstance(getActivity()).insert(ReadNewsDao.switchData(newsDetail));
        //保存缓存内容
        CacheNewsDao.getInstance(getContext()).updateHtmlText(newsDetail.getNewsCode(), newsDetail.getHtmlText());
    }

    /**
     * Only resets the two flags; no refresh widget is touched here.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
        }
        if (isLoadingMore) {
            isLoadingMore = false;
        }
    }

    /**
     * 获取视频播放广告
     */
    private void getAdVideo() {
        // Asks for video ads targeted at the channel returned by getParentId. The answer arrives
        // in onGetCommonAdv or onGetCommonAdvFail, and only matters if the user starts the video
        // afterwards.
        ParamsMap map = new ParamsMap();
        map.add("advType", "1").add("spaceType", "9").add("targetId", getParentId()).end();

        mPresenter.getCommonAdv(map);
    }

    private String getParentId() {
        // Returns the empty string before any detail has arrived. Otherwise the parent channel
        // wins when set. Example: parent "" and channel "12" gives "12".
        if (newsDetail == null) {
            return "";
        }
        return TextUtils.isEmpty(newsDetail.getParentChannelId()) ? newsDetail.getChannelId() : newsDetail.getParentChannelId();
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);

    }

    @Override
    public void getNewsDetailFail(int code, String msg) {
        // Clearing isRefreshAll back to true means the next success performs a full load.
        finishSmartLayout();

        isRefreshAll = true;
        // Lets onFragmentVisibleChange retry automatically once the fragment is shown again.
        isNewsLoadFail = true;
        View errorView = showRetry();
        // When the server reports CODE_VERSION_LOWER with a message, that message replaces the
        // error text, and the retry listener is removed so tapping retry does nothing. For every
        // other failure, retry stays active.
        if (errorView != null && !TextUtils.isEmpty(msg) && code == Constant.CODE_VERSION_LOWER) {
            ((TextView)errorView.findViewById(R.id.tv_error)).setText(msg);
            //清除事件
            mStateView.setOnRetryClickListener(null);
        }
    }



    @Override
    public View getStateViewRoot() {
        // Loading, retry and content states from mStateView are drawn inside fl_content.
        return rootView.findViewById(R.id.fl_content);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        // Delegates entirely to BaseViewBinder.bindBaseView with this fragment.
        BaseViewBinder.bindBaseView(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void getNewsDetailSuccess(NewsDetails newsDetailBean) {
        finishSmartLayout();

        // The server's id and code replace the ones the fragment was opened with, so every later
        // request uses them.
        this.newsId = newsDetailBean.getContentId();
        this.newsCode = newsDetailBean.getNewsCode();
        this.newsDetail = newsDetailBean;
        this.shareTitle = newsDetailBean.getTitle();
        this.shareContent = newsDetailBean.getViewNewsShortDesc();
        this.shareUrl = newsDetailBean.getDetailsUrl();
        this.shareImg = newsDetailBean.getContentImg();
        this.shareTime = newsDetailBean.getShowDate();

        // The HTML passes through WebHelper.hideVideo before loading, just as the cached copy does
        // in loadData.
        String html = WebHelper.hideVideo(newsDetailBean.getHtmlText());

        WebHelper.loadHtmlByTheme(newsDetailWeb, html);

        // Full path, used on first load, on retry and after a failure. The content is revealed
        // later by the page callbacks, not here.
        if (isRefreshAll) {
            //全量加载
            getNewsDetailAd();
            getNewsCommentList();
            getNewsPick();
            getFaceDetail();
            isNewsLoadFail = false;
            loadVideoView(newsDetailBean);
            getAdVideo();
        } else {
            // Partial path, reached after getCollectSuccess or the 403 handler cleared
            // isRefreshAll. The content is shown at once.
            showContent();

            // Video-only refresh: the playing video is stopped, the source is rebuilt from the
            // fresh detail credentials, and the player restarts. It returns before the credits and
            // read record are touched.
            if (isOnlyRefreshVideo) {
                //只刷新视频地址
                isOnlyRefreshVideo = false;

                if (mAliyunVodPlayerView != null) {
                    //先停止播放
                    mAliyunVodPlayerView.onStop();
                }
                updateVideoUri(newsDetailBean);
                setVideoUrlAndAdv();

                return;
            }
        }


        // Runs for the full path and for partial reloads that are not video-only.
        loadPageOtherData(newsDetailBean);

        // Each credit line is shown only when its value is non-empty, and nothing here hides a
        // line again once it has been shown.
        if (!TextUtils.isEmpty(newsDetailBean.getOrigin())) {
            mTvOrigin.setVisibility(View.VISIBLE);
            mTvOrigin.setText(String.format(getString(R.string.user_image_src), newsDetailBean.getOrigin()));
        }

        if (!TextUtils.isEmpty(newsDetailBean.getCapture())) {
            mTvShoot.setVisibility(View.VISIBLE);
            mTvShoot.setText(String.format(getString(R.string.user_shoot), newsDetailBean.getCapture()));
        }
        if (!TextUtils.isEmpty(newsDetailBean.getMontage())) {
            mTvCut.setVisibility(View.VISIBLE);
            mTvCut.setText(String.format(getString(R.string.user_cut), newsDetailBean.getMontage()));
        }

        if (!TextUtils.isEmpty(newsDetailBean.getDesign())) {
            mTvDesign.setVisibility(View.VISIBLE);
            mTvDesign.setText(String.format(getString(R.string.user_design), newsDetailBean.getDesign()));
        }

        if (!TextUtils.isEmpty(newsDetailBean.getCheckUserName())) {
            mTvCheckUser.setVisibility(View.VISIBLE);
            mTvCheckUser.setText(String.format(getString(R.string.user_check), newsDetailBean.getCheckUserName()));
        }

        if (!TextUtils.isEmpty(newsDetailBean.getUserName())) {
            mTvUser.setVisibility(View.VISIBLE);
            mTvUser.setText(String.format(getString(R.string.user_edit), newsDetailBean.getUserName()));
        }

        //创建或者修改浏览记录
        createOrUpdateReadNews(newsDetailBean);
    }

    private void insertAiNode() {
        // Nothing is inserted while newsDetail is null, as happens when offline cached HTML is
        // being shown.
        if (newsDetail == null) {
            return;
        }

        // aiDescription holds a JSON array of strings, and each entry becomes one list item.
        // Example: ["a","b"] becomes "<li>a</li><li>b</li>", which is inserted into the element
        // "ai-desc-body" before "ai-desc" is shown.
        if (!TextUtils.isEmpty(newsDetail.getAiDescription())) {
            List<String> aiTitles = GsonUtil.gsonToList(newsDetail.getAiDescription(), String.class);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < aiTitles.size(); i++) {
                builder.append("<li>");
                builder.append(aiTitles.get(i));
                builder.append("</li>");
            }

            WebHelper.insertRichText(newsDetailWeb, "ai-desc-body", builder.toString());
            WebHelper.hideOrShowEle(newsDetailWeb, "ai-desc", true);

        }

        // Further reading is inserted only when txt1 is non-empty and the flag is exactly "1".
        if (!TextUtils.isEmpty(newsDetail.getTxt1()) && "1".equals(newsDetail.getIsShowFurtherReading())) {
            WebHelper.insertRichText(newsDetailWeb, "ai-extend-body", newsDetail.getTxt1());
            WebHelper.hideOrShowEle(newsDetailWeb, "ai-extend", true);
        }
    }

    private void showContentAndUpdate(WebView webView) {
        // Runs from both onPageCommitVisible and onPageFinished, so these steps run more than once
        // for each page load.
        WebHelper.addJsListener(webView, "inviteshare");
        WebHelper.hideAliPlayerVideo(webView);


        showContent();
        showContentAndUpdate = true;
        //加载完成后 恢复图片加载
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        // AI blocks are inserted last, once the page elements they target exist.
        insertAiNode();
    }

    /**
     * 加载详情的其他数据
     *
     * @param newDetailsBean
     */
    private void loadPageOtherData(NewsDetails newDetailsBean) {

        // Skipped when the fragment is no longer attached or the detail is missing.
        if (newDetailsBean == null || !isAdded()) {
            return;
        }

        // Channel "111" gets one heading for the recommendation list, and every other channel gets
        // the other.
        if("111".equals(newDetailsBean.getChannelId())){
            newsDetailRecommend.setText("您可能感興趣");
        }else{
            newsDetailRecommend.setText("編輯推薦");
        }

        isCollectNews = newDetailsBean.isIsCollection();
        if (isRefreshAll) {
            // Image and tag data are rebuilt only on a full load, and in the same order for both
            // image lists. Each preview entry gets the same fixed rectangle, (100,300) to
            // (200,500), as its source bounds.
            urlImages.clear();
            webViewImages.clear();

            webViewImages.addAll(newDetailsBean.getContentImgList());

            for (int i = 0; i < webViewImages.size(); i++) {
                ImgViewInfo imgViewInfo = new ImgViewInfo(webViewImages.get(i));

                Rect srcRect = new Rect();
                srcRect.set(100, 300, 200, 500);
                imgViewInfo.setBounds(srcRect);
                urlImages.add(imgViewInfo);
            }



            // The collect icon is updated on both paths, because isCollectNews was just reset from
            // the server flag.
            if (isCollectNews) {
                ivCollect.setImageResource(R.mipmap.ico_collect_r);
            } else {
                ivCollect.setImageResource(R.mipmap.ico_collect);
            }

            initTagList(newDetailsBean.getTagList());
        } else {
            if (isCollectNews) {
                ivCollect.setImageResource(R.mipmap.ico_collect_r);
            } else {
                ivCollect.setImageResource(R.mipmap.ico_collect);
            }
        }
    }

    /**
     * 显示新闻标签
     */
    private void initTagList(List<NewsDetails.Tag> tagList) {
        // The tag strip is hidden for a null or empty list, or when no context is available.
        if (tagList == null || tagList.isEmpty() || getContext() == null) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        tagFlowLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        tagFlowLayout.setAdapter(new TagAdapter<NewsDetails.Tag>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, NewsDetails.Tag tag) {
                View tagView = inflater.inflate(R.layout.news_tag, parent, false);
                TextView tvTag = tagView.findViewById(R.id.tv_tag);
                // Each tag is shown with a leading "#". Example: tagName "sport" becomes "#sport".
                tvTag.setText("#" + tag.tagName);
                return tagView;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap opens the tag's article list using both its name and its id, and returns
                // true so the tap is consumed.
                NewsDetails.Tag tag = tagList.get(position);
                RouterUtils.openTagNewsListActivity(getContext(), tag.tagName, tag.tagId);
                return true;
            }
        });
    }

    /**
     * 加载评论数据
     *
     * @param newDetails
     */
    private void loadCommentData(NewsDetails newDetails) {
        // A null detail leaves the current comment section unchanged.
        if (newDetails == null) {
            return;
        }
        commentList.clear();
        if (newDetails.getCommentList() != null) {
            commentList.addAll(newDetails.getCommentList());
        }
        // The header label is only rewritten when the count is not "0".
        if (!"0".equals(newDetails.getCommentCount())) {
            newsDetailComment.setText(getString(R.string.comment_count, newDetails.getCommentCount()));
        }

        // A missing or empty comment count counts as 0.
        int count = TextUtils.isEmpty(newDetails.getCommentCount()) ? 0 : Integer.parseInt(newDetails.getCommentCount());

        if (count > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            mLlCommentLayout.setVisibility(View.VISIBLE);
        } else {
            tvCommentCount.setVisibility(View.GONE);
            mLlCommentLayout.setVisibility(View.GONE);
        }

        // The badge shows the raw count string, while visibility was decided from the parsed
        // number.
        tvCommentCount.setText("" + newDetails.getCommentCount());

        showComment(newDetails);
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails newsDetails) {
        loadCommentData(newsDetails);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails newsDetails) {
        // With no ads, the banner is hidden and nothing is loaded.
        boolean hasAd = newsDetails.getAdvList() != null && !newsDetails.getAdvList().isEmpty();
        mXBanner.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        if (hasAd) {
            loadBannerByMeasure(newsDetails);
        }
    }

    /**
     * 按第一张广告图的比例调整广告栏高度后再加载
     */
    private void loadBannerByMeasure(NewsDetails newsBean) {
        if (newsBean.getAdvList() == null || newsBean.getAdvList().isEmpty()) {
            return;
        }
        // The banner is sized from its first ad image before any ad is bound. Banner height =
        // image height × banner width / image width. Example: a 600×200 image in a 1080 px wide
        // banner gives 200 × 1080 / 600 = 360 px. The layout height is then raised to that value
        // if it was smaller.
        GlideUtils.load(getContext(), newsBean.getAdvList().get(0).getImage_url(), R.mipmap.ic_default, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int imageWidth = resource.getIntrinsicWidth();
                int bannerHeight = resource.getIntrinsicHeight() * mXBanner.getWidth() / imageWidth;
                ViewGroup.LayoutParams layoutParams = mXBanner.getLayoutParams();
                layoutParams.height = Math.max(layoutParams.height, bannerHeight);
                loadBanner(newsBean);
            }
        });
    }

    private void loadBanner(NewsDetails newsBean) {
        List<AppAdBean> adList = newsBean.getAdvList();
        // Auto-play only turns on with more than one ad.
        mXBanner.setAutoPlayAble(adList.size() > 1);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AppAdBean adBean = (AppAdBean) model;
                ImageView ivAd = view.findViewById(R.id.iv_ad);
                TextView tvAdText = view.findViewById(R.id.tv_ad_text);
                // Each image is requested through getAliyunOssResizeImage with "100". Ad text is
                // shown only when present.
                GlideUtils.load(getContext(), CommUtils.getAliyunOssResizeImage(adBean.getImage_url(), null, "100"), ivAd);
                if (!TextUtils.isEmpty(adBean.getAdvText())) {
                    tvAdText.setVisibility(View.VISIBLE);
                    tvAdText.setText(adBean.getAdvText());
                }
            }
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AppAdBean adBean = (AppAdBean) model;
                // A tap hands the ad's link, titles, image and id to RouterUtils.openChannelOrTag.
                RouterUtils.openChannelOrTag(getContext(), adBean.getImage_link(), adBean.getXBannerTitle(), adBean.getAdvText(), adBean.getImage_url(), adBean.getAdvId());
            }
        });
        mXBanner.setBannerData(R.layout.item_news_detail_ad, adList);
    }

    @Override
    public void getNewsPickSuccess(List<NewsDetails.InterestedListBean> interestedList) {
        mRecommendList.clear();
        // A null list leaves recommendations empty.
        if (interestedList != null) {
            mRecommendList.addAll(interestedList);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void loadVideoView(NewsDetails newsDetailBean) {
        // Any playing video is stopped first, so a reload does not leave the old one running.
        if (mAliyunVodPlayerView != null) {
            //先停止播放
            mAliyunVodPlayerView.onStop();
        }

        //判断有没有视频，或者指定文章显示视频封面
        if (!TextUtils.isEmpty(newsDetailBean.getVideoId()) || !TextUtils.isEmpty(newsDetailBean.getMediaPath())) {
            mOrangePlayerView.setVisibility(View.VISIBLE);

            mOrangePlayerView.setVideoCover(newsDetailBean.getContentImg());
            mOrangePlayerView.updateVideoSize();
            updateVideoUri(newsDetailBean);
        } else {
            mOrangePlayerView.setVisibility(View.GONE);
            String pic = "";
            // Without video, a header image is shown. For channel "264", either as the parent or
            // the channel itself, an empty head image falls back to typeImg; other channels use
            // only the head image.
            if ("264".equals(newsDetailBean.getParentChannelId()) || "264".equals(newsDetailBean.getChannelId())) {
                if (TextUtils.isEmpty(newsDetailBean.getContentHeadImg())) {
                    pic = newsDetailBean.getTypeImg();
                } else {
                    pic = newsDetailBean.getContentHeadImg();
                }
            } else {
                pic = newsDetailBean.getContentHeadImg();
            }
            if (!TextUtils.isEmpty(pic)) {
                ivNewsCover.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = ivNewsCover.getLayoutParams();
                layoutParams.width = mLlContent.getWidth();
                // The cover takes the full content width at 16:9. Example: width 1080 gives 1080 ×
                // 9 / 16 = 607 after integer division.
                layoutParams.height = mLlContent.getWidth() * 9 / 16;
                ivNewsCover.setLayoutParams(layoutParams);

                GlideUtils.load(getContext(), CommUtils.getAliyunOssResizeImage(pic, Constant.ALI_PIC_W_680), ivNewsCover, R.mipmap.ic_default);
            } else {
                ivNewsCover.setVisibility(View.GONE);
            }
        }
    }

    private void updateVideoUri(NewsDetails newsDetailBean) {
        // No video id means plain URL playback from the media path, which is also copied into
        // GlobalPlayerConfig.mUrlPath.
        if (TextUtils.isEmpty(newsDetailBean.getVideoId())) {
            if (mLocalSource == null) {
                mLocalSource = new UrlSource();
            }
            GlobalPlayerConfig.mUrlPath = newsDetailBean.getMediaPath();
            mLocalSource.setUri(GlobalPlayerConfig.mUrlPath);
            mLocalSource.setTitle(newsDetailBean.getTitle());
        } else {
            // With a video id, the region and STS credentials are written both to the global
            // player config and to the VidSts source.
            GlobalPlayerConfig.mRegion = newsDetailBean.getRegionId();

            GlobalPlayerConfig.mStsAccessKeyId = newsDetailBean.getAccessKeyId();//设置ACCESS KEY
            GlobalPlayerConfig.mStsSecurityToken = newsDetailBean.getSecurityToken();
            GlobalPlayerConfig.mStsAccessKeySecret = newsDetailBean.getAccessKeySecret();

            if (aliyunVidSts == null) {
                aliyunVidSts = new VidSts();
            }
            aliyunVidSts.setVid(newsDetailBean.getVideoId());
            aliyunVidSts.setRegion(newsDetailBean.getRegionId());
            aliyunVidSts.setAccessKeyId(newsDetailBean.getAccessKeyId());
            aliyunVidSts.setAccessKeySecret(newsDetailBean.getAccessKeySecret());
            aliyunVidSts.setSecurityToken(newsDetailBean.getSecurityToken());
        }
    }

    private void initAliyunPlayerView() {
        // Runs on every play request, so listeners are attached again and a new helper is created
        // each time.
        mAliyunVodPlayerView = mOrangePlayerView.getPlayerView();
        mAliyunVodPlayerView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);

        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(getContext());
        // Auto-play is off, so playback begins only through the explicit start or playAd call in
        // setVideoUrlAndAdv.
        aliyunVodPlayerHelper.setAutoPlay(false);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);

        mAliyunVodPlayerView.setTrailerResetPrepare(true);

        // Trailer mode is off and its login prompt hidden, so the whole video plays.
        mAliyunVodPlayerView.setHasTrailer(false);
        mAliyunVodPlayerView.setTrailer(false);
        mAliyunVodPlayerView.mTrailersView.hideLogin();

        mOrangePlayerView.initPlayerListener();

        mOrangePlayerView.setOrientationChangeListener((isFullscreen, mode) -> {
            aliyunVodPlayerHelper.onOrientationChange(isFullscreen, mode);
            // The fragment's own back button is visible only while the player is in small-screen
            // mode.
            if(mode == AliyunScreenMode.Small) {// 切换到小屏模式时控制返回按钮的显示
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }

        });

        mAliyunVodPlayerView.setOnPreparedListener(() -> {
            // The player surface is shown only once the source is prepared.
            aliyunVodPlayerHelper.onPrepared();
            mOrangePlayerView.showPlayer();
        });

        mAliyunVodPlayerView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {

            @Override
            public void onTrailerPlayAgainClick() {

            }

            @Override
            public void onOpenVipClick() {
                LoginManager.openLoginActivity(getContext());
            }
        });

        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(playerState -> {
            //开始播放时暂停网页中的媒体
            if (playerState == 3) {
                // Pauses in-page media when the native player reports state 3, so only one source
                // plays at a time.
                WebHelper.pauseAllMedia(newsDetailWeb);
            }
        });
        mAliyunVodPlayerView.setAdClickListener(adBean -> {
            if (!TextUtils.isEmpty(adBean.getImage_link())) {
                RouterUtils.startNewWebViewActivityByAd(requireContext(), adBean.getImage_link(), adBean.getAdvName(), adBean.getAdvId());
            }
        });
        mAliyunVodPlayerView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {

            @Override
            public void onShowError(ErrorInfo errorInfo) {
                // Only the first error after opening is handled. A 403 then triggers one detail
                // re-fetch with isOnlyRefreshVideo set, which brings fresh credentials and
                // restarts the video. Any other first error leaves isFirstLoad true, and errors
                // after the refresh set isShowErrorView back to true.
                if (isFirstLoad) {
                    if (errorInfo.getCode() == ErrorCode.ERROR_NETWORK_HTTP_403) {
                        isFirstLoad = false;
                        isRefreshAll = false;
                        isOnlyRefreshVideo = true;
                        isShowErrorView = false;
                        getNewsDetail();
                    }
                } else {
                    isShowErrorView = true;
                }

            }
        });
    }

    private void setVideoUrlAndAdv() {
        // The player view must be built before a source can be set on it.
        initAliyunPlayerView();
        // The URL source wins whenever it exists; otherwise the STS source is used, and with
        // neither, only start or playAd is called.
        if (mLocalSource != null) {
            mAliyunVodPlayerView.setLocalSource(mLocalSource);
        } else if (aliyunVidSts != null) {
            mAliyunVodPlayerView.setVidSts(aliyunVidSts);
        }

        // Ads from onGetCommonAdv play before the video. If they have not arrived yet, the video
        // starts directly.
        if (!advList.isEmpty()) {
            mAliyunVodPlayerView.setAdVideoList(advList);
            mAliyunVodPlayerView.playAd();
        } else {
            mAliyunVodPlayerView.start();
        }
    }

    private void videoPlayerStop() {
        if (mAliyunVodPlayerView != null) {
            // Auto-play is turned off before each stop, resume or pause, so the player only
            // restarts through an explicit call.
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.stop();
        }
    }

    private void videoPlayerResume() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onResume();
        }
    }

    private void videoPlayerPause() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.pause();
        }
    }

    /**
     * 显示评论/回复输入弹窗
     *
     */
    @SuppressLint("WrongConstant")
    private void pubComment(String commentId) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View popupView = mLayoutInflater.inflate(R.layout.pop_detail_comment_view, null);
        // The popup fills the window, so the dimmed mask catches taps outside the input panel.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setTouchable(true);
        //点击弹窗外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // An outside touch dismisses the popup. The listener returns false so the touch is
                // still handled normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        View vMask = popupView.findViewById(R.id.v_mask);
        vMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable so the text box can take input. The window resizes for the keyboard, which is
        // requested as soon as the popup opens.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // A transparent background is set on the popup.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();
        final EditText tv_content = popupView.findViewById(R.id.comment_content);
        TextView tv_release = popupView.findViewById(R.id.comment_btn);
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting requires login, a bound phone or email, and a user not flagged by the
                // "userIsBlack" preference. Each failed check stops without sending.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                if(!LoginManager.isBind()){
                    LoginManager.openBindPhoneAndEmailActivity(getActivity());
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(getActivity(), getString(R.string.user_black_tips));
                    return;
                }

                String commentContent = tv_content.getText().toString().trim();
                // Content is trimmed first, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtils.show(getActivity(), "內容不能為空");
                    return;
                }
                ParamsMap map = new ParamsMap();
                map.setHandlerName("commentSaveHandler");
                // A reply targets the comment id with field "reply"; a top-level comment targets
                // newsCode with field "text". A success on either path goes to
                // getCommentReplaySuccess, which closes this popup.
                if (isReplay) {
                    map.add("targetId", commentId);
                    map.add("reply", commentContent).end();
                } else {
                    map.add("newsCode", newsCode);
                    map.add("text", commentContent).end();
                }

                if (isReplay) {
                    //发表回复
                    mPresenter.getNewsDetailCommentReplay(map);
                } else {
                    //发表评论
                    mPresenter.getNewsDetailComment(map);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕背景透明度
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
    }

    /**
     * 显示评论和回复
     *
     * @param newDetailsBean 详情数据
     */
    private void showComment(NewsDetails newDetailsBean) {
        String count = newDetailsBean.getCommentSwitch();
        // A comment switch of "0" hides every comment view; the tip is refreshed on both paths.
        if ("0".equals(count)) {
            newsDetailCommentLl.setVisibility(View.GONE);
            mLlCommentLayout.setVisibility(View.GONE);
            newsDetailCommentBtn.setVisibility(View.GONE);
            updateCommentTipsView();
            return;
        }
        updateCommentTipsView();

        // Rows are drawn only while attached and with at least one comment; otherwise every
        // comment view is hidden.
        if (getActivity() != null && !commentList.isEmpty()) {
            String commentCount = newDetailsBean.getCommentCount();
            newsDetailCommentLl.setVisibility(View.VISIBLE);

            // The comment block needs a count above 0, and the "more" button a count above 2.
            // Example: "2" shows the block but not the button; "3" shows both.
            if (!TextUtils.isEmpty(commentCount) && Integer.parseInt(commentCount) > 0) {
                mLlCommentLayout.setVisibility(View.VISIBLE);
            } else {
                mLlCommentLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(commentCount) && Integer.parseInt(commentCount) > 2) {
                newsDetailCommentBtn.setVisibility(View.VISIBLE);
            } else {
                newsDetailCommentBtn.setVisibility(View.GONE);
            }

            // All rows are rebuilt from scratch on every call.
            newsDetailCommentLl.removeAllViews();

            for (int i = 0; i < commentList.size(); i++) {
                View commentview = null;
                commentview = View.inflate(getActivity(), R.layout.item_comment, null);
                final NewsDetails.CommentListBean commentListBean = commentList.get(i);
                ImageView iv_avatar = commentview.findViewById(R.id.iv_avatar);
                TextView tv_name = commentview.findViewById(R.id.tv_name);
                TextView tvReplyCount = commentview.findViewById(R.id.tv_reply_count);
                LinearLayout layoutLike = commentview.findViewById(R.id.ll_like_count);
                ImageView ivLike = commentview.findViewById(R.id.iv_like);
                TextView tvLikeCount = commentview.findViewById(R.id.tv_like_count);
                TextView tv_content = commentview.findViewById(R.id.tv_content);
                TextView tv_time = commentview.findViewById(R.id.tv_time);
                LinearLayout replayLinearLayout = commentview.findViewById(R.id.replay_text_ll);
                TextView replayText = commentview.findViewById(R.id.replay_text);
                TextView replayTextCount = commentview.findViewById(R.id.replay_text_count);

                TextView tvDel = commentview.findViewById(R.id.tv_delete);

                tv_name.setText(commentListBean.getNickName());
                tv_content.setText(commentListBean.getText());
                tvReplyCount.setText("回復 " + commentListBean.getReplyCount());
                tvLikeCount.setText(commentListBean.getUpNums());
                //判断是否点赞
                if (commentListBean.isHaveUp()) {
                    ivLike.setImageResource(R.mipmap.comment_like_icon);
                } else {
                    ivLike.setImageResource(R.mipmap.comment_unlike_icon);
                }

                tvLikeCount.setText(commentListBean.getUpNums());
                tv_time.setText(DateUtils.getShortTime(commentListBean.getCreateTime()));

                GlideUtils.load(getActivity(), CommUtils.getAliyunOssResizeImage(commentListBean.getAvatar(), "100"), iv_avatar, R.mipmap.ic_default_pic);

                if (commentListBean.getReplayList() != null) {
                    if (!commentListBean.getReplayList().isEmpty()) {
                        replayLinearLayout.setVisibility(View.VISIBLE);
                        // Only the first reply is previewed, as "nickname:reply".
                        replayText.setText(commentListBean.getReplayList().get(0).getNickName() + ":" + commentListBean.getReplayList().get(0).getReply());
                        replayTextCount.setText("查看全部" + commentListBean.getReplyCount() + "條回復");
                        // The "view all N replies" link is shown only when the reply count is
                        // above 1. Example: "3" shows the link; "1" hides it.
                        if (!TextUtils.isEmpty(commentListBean.getReplyCount()) && Integer.parseInt(commentListBean.getReplyCount()) > 1) {
                            replayTextCount.setVisibility(View.VISIBLE);
                        } else {
                            replayTextCount.setVisibility(View.GONE);
                        }
                    } else {
                        replayLinearLayout.setVisibility(View.GONE);
                    }
                } else {
                    replayLinearLayout.setVisibility(View.GONE);
                }

                newsDetailCommentLl.addView(commentview);


                // Liking requires login; a success reloads the comment list through
                // getCollectSuccess.
                layoutLike.setOnClickListener(v -> {
                    if (!LoginManager.isLogin()) {
                        LoginManager.openLoginActivity(getActivity());
                        return;
                    }

                    zanComment(commentListBean.getCommentId());
                });

                replayTextCount.setOnClickListener(v -> showPopReplay(commentListBean));
                //是否评论者显示删除按钮
                if (LoginManager.isLogin() && LoginManager.getUserId().equals(commentListBean.getCommentUserId())) {
                    tvDel.setVisibility(View.VISIBLE);
                } else {
                    tvDel.setVisibility(View.GONE);
                }

                tvDel.setOnClickListener(v -> {
                    showDelDialog(commentListBean.getCommentId());
                });

                //点击回复item时处理
                tvReplyCount.setOnClickListener(v -> {
                    if (!LoginManager.isLogin()) {
                        LoginManager.openLoginActivity(getActivity());
                        return;
                    }

                    if(!LoginManager.isBind()){
                        LoginManager.openBindPhoneAndEmailActivity(getActivity());
                        return;
                    }

                    if (PreUtils.getBoolean("userIsBlack", false)) {
                        ToastUtils.show(getActivity(), getString(R.string.user_black_tips));
                        return;
                    }
                    isReplay = true;

                    pubComment(commentListBean.getCommentId());
                });

            }
        } else {
            newsDetailCommentLl.setVisibility(View.GONE);
            newsDetailCommentBtn.setVisibility(View.GONE);
            mLlCommentLayout.setVisibility(View.GONE);
        }

    }

    private void showDelDialog(String commentId) {
        // A confirmed deletion sends the comment id and the article code; a success reloads the
        // comments through onDeleteCommentSuccess.
        showCommDialog("刪除評論", "是否刪除當前評論？", new CommDialog.onClickListener() {
            @Override
            public void onYes(DialogInterface dialog) {
                AbstractMap<String, Object> mParams = new ParamsMap();
                //评论id
                mParams.put("id", commentId);
                //文章code
                mParams.put("newsCode", newsCode);
                mPresenter.deleteComment(mParams);
            }

            @Override
            public void onNo(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The comment list is reloaded only when the result came from the comment list screen, the
        // fragment is visible, and the returned code matches this article.
        if (requestCode == REFRESH_COMMENT && isFragmentVisible() && data != null && newsCode.equals(data.getStringExtra("newsCode"))) {
            LogUtils.i("刷新评论----");
            getNewsCommentList();
        }
    }

    /**
     * 显示回复
     *
     */
    private void showPopReplay(NewsDetails.CommentListBean commentListBean) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View popupView = mLayoutInflater.inflate(R.layout.pop_detail_replay_list_view, null);
        ScreenUtils.getScreenWidthAndHeight(getActivity());
        // This popup is a local variable, so getCommentReplaySuccess cannot close it.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setTouchable(true);
        //点击弹窗外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        View vMask = popupView.findViewById(R.id.v_mask);
        vMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        ImageView ivAvatar = popupView.findViewById(R.id.iv_avatar);
        TextView tvName = popupView.findViewById(R.id.tv_name);
        TextView tvContent = popupView.findViewById(R.id.tv_content);
        TextView tvDate = popupView.findViewById(R.id.tv_date);
        RecyclerView replayRecyclerView = popupView.findViewById(R.id.rv_replay);

        GlideUtils.load(getActivity(), CommUtils.getAliyunOssResizeImage(commentListBean.getAvatar(), "100"), ivAvatar, R.mipmap.ic_default_pic);
        tvName.setText(commentListBean.getNickName());
        tvContent.setText(commentListBean.getText());
        tvDate.setText(commentListBean.getShowDate());
        // Resetting to 0 makes the first getReplayList ask for page 1, which also clears the rows
        // left from a previously opened comment.
        page = 0;
        getReplayList(commentListBean);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replayRecyclerView.setLayoutManager(layoutManager);

        // The adapter is created after the first page was requested, and onReplayListSuccess
        // relies on it having been set by then.
        replayListAdapter = new ReplayListAdapter(getActivity(), R.layout.item_replay_view, mList);
        replayRecyclerView.setAdapter(replayListAdapter);
        replayListAdapter.notifyDataSetChanged();

        replayRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops with the last row visible and more items than laid-out
                // children, the next page is requested. Example: 10 items, 6 children, last
                // visible 9: 9 > 8 and 10 > 6, so another page is fetched.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (linearLayoutManager.getChildCount() > 0
                            && lastVisibleItemPosition > linearLayoutManager.getItemCount() - 2
                            && linearLayoutManager.getItemCount() > linearLayoutManager.getChildCount()) {
                        getReplayList(commentListBean);

                    }
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕背景透明度
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
    }

    /**
     * These presenter callbacks do no work of their own; each passes its payload and this fragment
     * to a static NewsDetailViewUpdates method.
     */
    @Override
    public void onCollectSuccess(Object result) {
        NewsDetailViewUpdates.showDetailAd(this, result);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean commentListBean) {
        NewsDetailViewUpdates.showCommentList(this, commentListBean);
    }

    @Override
    public void onCommentCollectSuccess(Object result) {
        NewsDetailViewUpdates.showDetailRelated(this, result);
    }

    @Override
    public void getCommentZanSuccess(Object result) {
        NewsDetailViewUpdates.showDetailFooter(this, result);
    }

    @Override
    public void getLiveRoomSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoom(this, liveRoom);
    }


    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews liveRoom) {
        NewsDetailViewUpdates.showLiveNews(this, liveRoom);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom liveRoomVideoList) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, liveRoomVideoList);
    }

    @Override
    public void getLiveRoomVideoListFail(String msg) {
        NewsDetailViewUpdates.showDetailMessage(this, msg);
    }

    @Override
    public void optLiveRoomSuccess(Object o) {
        NewsDetailViewUpdates.showDetailExtra(this, o);
    }

    @Override
    public void getLiveRoomOptSuccess(List list) {
        NewsDetailViewUpdates.showDetailListItems(this, list);
    }

    @Override
    public void getNewsZanSuccess(Object result) {
        NewsDetailViewUpdates.showDetailVideo(this, result);
    }

    @Override
    public void onOptFace(Face face) {
        NewsDetailViewUpdates.showSelectedFace(this, face);
    }

    private void zanComment(String targetId) {
        // Marks the shared request as a comment like, so getCollectSuccess reloads the comments.
        optCode = 0;
        AbstractMap<String, Object> mParams = new ParamsMap();
        mParams.put("targetId", targetId);
        mParams.put("optType", "DZ");
        mParams.put("entityName", "JcComment");

        mPresenter.getNewsDetailCollect(mParams);
    }

    private void collect() {
        // Marks the shared request as an article collect, so getCollectSuccess flips the collect
        // icon.
        optCode = 1;
        AbstractMap<String, Object> mParams = new ParamsMap();
        mParams.put("newsCode", newsCode);
        mParams.put("optType", "SC");
        mParams.put("entityName", "JcContent");

        mPresenter.getNewsDetailCollect(mParams);
    }

    @Override
    public void getCollectSuccess(Object result) {
        // Any later detail success now takes the partial path instead of a full reload.
        isRefreshAll = false;
        if (optCode == 1) {
            // The icon flips on every success, since the server reply is not read.
            isCollectNews = !isCollectNews;
            if (isCollectNews) {
                ivCollect.setImageResource(R.mipmap.ico_collect_r);
            } else {
                ivCollect.setImageResource(R.mipmap.ico_collect);
            }
            ToastUtils.show(getActivity(), "收藏成功");
        } else if (optCode == 0) {
            getNewsCommentList();
        }
    }

    @Override
    public void onDeleteCommentSuccess(Object result) {
        // Deletion shares the same follow-up as posting: close the input popup if open, then
        // reload the comments.
        getCommentReplaySuccess(null);
    }

    @Override
    public void onPushCommentFail(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void getCommentReplaySuccess(Object result) {
        // Only the comment-input popup stored in the field is closed here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        getNewsCommentList();
    }

    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_detail:
            case R.id.iv_shard:
                // 分享
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareParamsBean shareParamsBean = new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime);

                    SharePopWindow sharePopWindow = new SharePopWindow(getActivity(), shareParamsBean);
                    sharePopWindow.setMask(true);
                    sharePopWindow.show();
                }
                break;
            case R.id.new_detail_list_btn:
            case R.id.new_detail_list_btn_2:
                //列表
                if (getActivity() != null) {
                    getActivity().finish();
                }

                break;
            case R.id.iv_collect://收藏
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                collect();

                break;
            case R.id.news_detail_comment_btn:
                //新闻详情评论 更多按钮
            case R.id.fl_comment_icon://点击评论按钮
                // The full comment list opens for a result, so onActivityResult can reload the
                // comments when it returns.
                Intent intent = new Intent(getActivity(), NewsCommentListActivity.class);
                intent.putExtra("NEWS_ID", newsCode);
                startActivityForResult(intent, REFRESH_COMMENT);
                break;
            case R.id.tv_comment://评论
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                if(!LoginManager.isBind()){
                    LoginManager.openBindPhoneAndEmailActivity(getActivity());
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(getActivity(), getString(R.string.user_black_tips));
                    return;
                }
                // With comments switched off, the server-provided tip is shown instead of the
                // input popup.
                if (newsDetail != null && "0".equals(newsDetail.getCommentSwitch())) {
                    //评论功能禁用
                    ToastUtils.show(getActivity(), newsDetail.getCommentTips());
                    return;
                }

                isReplay = false;
                //发表评论
                pubComment(newsId);

                break;
            case R.id.iv_fontsize:
                //字体大小调整
                showFonfSize();
                break;

        }
    }

    /**
     * 字體大小調節彈窗
     */
    private void showFonfSize() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View popupView = mLayoutInflater.inflate(R.layout.pop_fontsize_view, null);
        //设置弹窗大小
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT both ways makes the popup fill the window, so its mask catches taps
        // outside the panel.
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, false);
        popupWindow.setTouchable(true);
        //点击弹窗外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        View vMask = popupView.findViewById(R.id.v_mask);
        vMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        final TextView tvFontSizeText1 = popupView.findViewById(R.id.font_size_text_1);
        final TextView tvFontSizeText2 = popupView.findViewById(R.id.font_size_text_2);
        final TextView tvFontSizeText3 = popupView.findViewById(R.id.font_size_text_3);
        final TextView tvFontSizeText4 = popupView.findViewById(R.id.font_size_text_4);
        final SeekBar fontSizeSeekbar = popupView.findViewById(R.id.font_size_seekbar);
        TextView pop_font_size = popupView.findViewById(R.id.pop_font_size);

        // Seek positions match the four sizes: 0 small, 33 normal, 67 large, 100 extra large. The
        // active size's label is shown in the theme colour.
        if (Constant.NEWS_DETAIL_TEXT_SIZE == 1) {
            //小号
            fontSizeSeekbar.setProgress(0);
            tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_them));
            tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 2) {
            //大号
            fontSizeSeekbar.setProgress(67);
            tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_them));
            tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 3) {
            //特大号
            fontSizeSeekbar.setProgress(100);
            tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_them));
        } else {
            //普通号
            fontSizeSeekbar.setProgress(33);
            tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_them));
            tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
            tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));
        }

        fontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drop exactly on a boundary is first moved into a band: 17 becomes 15 (small),
                // 50 becomes 45 (normal), 83 becomes 60 (large). The bands are then below 17, 18
                // to 49, 51 to 82, and everything else. Example: a drop at 40 snaps to 33 and sets
                // size 0.
                int progress = seekBar.getProgress();
                if (progress == 17) {
                    progress = 15;
                } else if (progress == 50) {
                    progress = 45;
                } else if (progress == 83) {
                    progress = 60;
                }

                if (progress < 17) {
                    //小号
                    tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_them));
                    tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));

                    fontSizeSeekbar.setProgress(0);
                    Constant.NEWS_DETAIL_TEXT_SIZE = 1;
                } else if (progress > 17 && progress < 50) {
                    //普通号
                    tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_them));
                    tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));

                    fontSizeSeekbar.setProgress(33);
                    Constant.NEWS_DETAIL_TEXT_SIZE = 0;
                } else if (progress > 50 && progress < 83) {
                    //大号
                    tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_them));
                    tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_666666));

                    fontSizeSeekbar.setProgress(67);
                    Constant.NEWS_DETAIL_TEXT_SIZE = 2;
                } else {
                    //特大号
                    tvFontSizeText1.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText2.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText3.setTextColor(getResources().getColor(R.color.color_666666));
                    tvFontSizeText4.setTextColor(getResources().getColor(R.color.color_them));

                    fontSizeSeekbar.setProgress(100);
                    Constant.NEWS_DETAIL_TEXT_SIZE = 3;
                }
                // Applies the new size to the WebView at once. The value is stored in the global
                // constant, so articles opened later start at this size in initWebView.
                if (Constant.NEWS_DETAIL_TEXT_SIZE == 1) {
                    //小号
                    newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 2) {
                    //大号
                    newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 3) {
                    //特大号
                    newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                } else {
                    //普通号
                    newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                }

            }
        });

        pop_font_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close label only dismisses the popup; the size was already applied when the
                // slider was released.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕背景透明度
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

    }

    /**
     * 显示全屏加载
     */
    private void showLoading() {
        // The content stays INVISIBLE rather than GONE, so its layout keeps its space while the
        // placeholder shows the loading view.
        mLlContent.setVisibility(View.INVISIBLE);
        newsDetailEmpty.setVisibility(View.VISIBLE);
        tvDetailEmpty.setVisibility(View.GONE);
        loadingDetailEmpty.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        boolean ns = NetWorkUtils.isNetworkAvailable(requireActivity());
        // The condition groups as (detail present and status "2") or offline. Offline content is
        // always shown; online, any other status replaces the article with the empty-text
        // placeholder and hides the share icon.
        if (newsDetail != null && "2".equals(newsDetail.getStatus()) || !ns) {
            mLlContent.setVisibility(View.VISIBLE);
            newsDetailEmpty.setVisibility(View.GONE);
            mStateView.showContent();
            ivDetail.setVisibility(View.VISIBLE);
        } else {
            mLlContent.setVisibility(View.INVISIBLE);
            newsDetailEmpty.setVisibility(View.VISIBLE);
            tvDetailEmpty.setVisibility(View.VISIBLE);
            loadingDetailEmpty.setVisibility(View.GONE);
            ivDetail.setVisibility(View.GONE);
        }
        // The voice button is refreshed on both outcomes.
        updateVoiceButton();
    }

    /**
     * 显示重试布局
     */
    private View showRetry() {

        mLlContent.setVisibility(View.INVISIBLE);
        newsDetailEmpty.setVisibility(View.GONE);

        // Hides both the content and the placeholder, and returns the retry view so the failure
        // handler can change its text.
        return mStateView.showRetry();
    }


    @Override
    public void onGetFaceDetail(Face face) {
        this.face = face;

        // A null result leaves the emoji views as they were.
        if (face != null) {
            // Animation is enabled only for a user value of "-1" while logged in; other values
            // mark the emoji already chosen.
            updateFaceView("-1".equals(face.user), face.user);
            tvWink.setText(String.valueOf(face.wink));
            tvHeart.setText(String.valueOf(face.heart));
            tvNeutral.setText(String.valueOf(face.neutral));
            tvSmile.setText(String.valueOf(face.smail));
            tvPray.setText(String.valueOf(face.pray));
        }
    }

    private void updateFaceView(boolean isPay, String userStatus) {
        setFaceViewCanClick(isPay);

        // User values "1" to "5" mark wink, heart, smile, neutral and pray in that order; any
        // other value marks none.
        if ("1".equals(userStatus)) {
            eivWink.setScaleEnd();
        } else if ("2".equals(userStatus)) {
            eivHeart.setScaleEnd();
        } else if ("3".equals(userStatus)) {
            eivSmile.setScaleEnd();
        } else if ("4".equals(userStatus)) {
            eivNeutral.setScaleEnd();
        } else if ("5".equals(userStatus)) {
            eivPray.setScaleEnd();
        }
    }

    private void setFaceViewCanClick(boolean isPay) {
        // An emoji can animate only when the user is logged in and allowed to react.
        boolean canAnim = LoginManager.isLogin() && isPay;

        eivWink.setCanAnim(canAnim);
        eivHeart.setCanAnim(canAnim);
        eivNeutral.setCanAnim(canAnim);
        eivSmile.setCanAnim(canAnim);
        eivPray.setCanAnim(canAnim);
    }

    private void setOnAnimComplete(EmojiImageView emojiImageView) {
        emojiImageView.setOnAnimComplete(new EmojiImageView.OnAnimComplete() {
            @Override
            public void onComplete(EmojiImageView emojiImageView) {
                optFace((String) emojiImageView.getTag());
            }

            @Override
            public void onNotAnim(EmojiImageView emojiImageView) {
                // A tap that cannot animate opens login for a guest; for a logged-in user it shows
                // face_t1.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }

                ToastUtils.show(getContext(), R.string.face_t1);
                return;
            }
        });


    }

    @Override
    public void onGetCommonAdvFail(String msg) {
        // After a failure, playback starts without ads.
        advList.clear();
    }

    @Override
    public void onGetCommonAdv(List<AdPlayerBean> list) {
        advList.clear();
        if (list != null && !list.isEmpty()) {
            // The server list is filtered by AdManager.checkVideoAdList for the article's channel
            // before being stored.
            advList.addAll(AdManager.checkVideoAdList(getParentId(), list));
        }
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean commentListBean) {
        //刷新回复列表
        if (page == 1) {
            mList.clear();
        }

        if (commentListBean.getRecords() != null) {
            mList.addAll(commentListBean.getRecords());
        }
        replayListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The media-state listener is registered on every resume. The video resumes only when this
        // fragment is the visible one, and any exception is printed rather than thrown.
        try {
            PlayManager.getInstance().addMediaStateChangeListener(this);
            newsDetailWeb.onResume();
            if (isFragmentVisible()) {
                videoPlayerResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // The listener is removed on every pause, in step with the registration in onResume.
            PlayManager.getInstance().removeProgressListener(this);
            if (isFragmentVisible()) {
                videoPlayerPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getActivity() != null) {
            // In-page media is paused whenever the host activity is still present.
            WebHelper.pauseAllMedia(newsDetailWeb);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onCreate reads back.
        outState.putString("newsCode", newsCode);
        outState.putString("newsId", newsId);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared current-article marker is cleared only if no other detail has replaced it
        // since.
        if (ApiConstant.CURRENT_NEWS_ID != null && ApiConstant.CURRENT_NEWS_ID.equals(newsCode)) {
            ApiConstant.CURRENT_NEWS_ID = "";
        }

        releaseDialog(dialog);
        releaseDialog(listDialog);

        // The player helper exists only if the video was started at least once.
        if (getActivity() != null && aliyunVodPlayerHelper != null) {
            aliyunVodPlayerHelper.onDestroy();
        }

        unregisterEventBus(this);
        if (getActivity() != null) {

            // The WebView is released last, after the dialogs, the player and the event
            // subscription.
            WebHelper.releaseWebView(newsDetailWeb);
        }
    }

    /**
     * 登录状态变化监听
     *
     * @param message 登录事件
     */
    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        LoginEventMessage.CODE code = message.code;
        // Handles login, profile update and logout events.
        if (code == LoginEventMessage.CODE.LOGIN
                || code == LoginEventMessage.CODE.UPDATE
                || code == LoginEventMessage.CODE.LOGOUT
        ) {
            // The tip is refreshed only when comments are switched off or no detail has arrived
            // yet. Face data is always fetched again, since the user's own reaction may change
            // with the account.
            if (newsDetail != null && !"0".equals(newsDetail.getCommentSwitch())) {
                //评论功能启用
            } else {
                updateCommentTipsView();
            }

            getFaceDetail();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        try {
            if (getActivity() != null) {
                // When hidden, the player returns to its initial view and any focused view, such
                // as a comment box, loses focus.
                if (!isVisible) {
                    mOrangePlayerView.showInit();
                    View currentFocus = getActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                } else {
                    // When shown again after a failed load, the detail is requested once more.
                    if (isNewsLoadFail) {
                        //加载失败了
                        isNewsLoadFail = false;
                        getNewsInitData();
                    }

                    if (newsDetailWeb != null && newsDetail != null && PlayManager.getInstance().getCurrentEntity() != null) {
                        updateVoiceButton();
                    }

                }
                // Video and in-page media are stopped on every visibility change, shown or hidden.
                videoPlayerStop();
                AliyunVodPlayerHelper.create(requireActivity()).onStop();
                WebHelper.pauseAllMedia(newsDetailWeb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCommentTipsView() {
        mCommentTipsView.setClickable(true);
        // The tip is visible until the account is bound, and its text differs for guests and
        // logged-in users.
        mCommentTipsView.setVisibility(LoginManager.isBind() ? View.GONE : View.VISIBLE);
        mCommentTipsView.setText(LoginManager.isLogin() ? R.string.comment_tips2 : R.string.comment_tips);
    }

    private void showBindDialog() {
        // The dialog is built once and shown again on later taps.
        if (listDialog != null) {
            listDialog.show();
            return;
        }
        listDialog = CommUtils.createListDialog(requireActivity(), getString(R.string.comment_member),
                getResources().getStringArray(R.array.bind_text_item), new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item 0 opens login or binding, item 1 opens the rules page while leaving the
                // dialog open, and any other item just closes it.
                if (position == 0) {
                    listDialog.dismiss();
                    LoginManager.openLoginOrBindActivity(requireActivity());
                } else if (position == 1) {
                    startActivity(new Intent(requireActivity(), WebViewRulesActivity.class).putExtra("webType", "1"));
                } else {
                    listDialog.dismiss();
                }
            }
        });
        listDialog.show();
    }

    private void updateVoiceButton() {
        if(newsDetail == null){
            return;
        }
        // The voice button shows only when there is a voice path and isShowAudio is exactly 1.
        if (TextUtils.isEmpty(newsDetail.getVoicePath()) || newsDetail.getIsShowAudio() != 1) {
            flVoice.setVisibility(View.GONE);
        } else {
            flVoice.setVisibility(View.VISIBLE);
        }

        // The wave animation appears only while this article's own audio is playing.
        if (isCurrentNewsPlayVoice()) {
            ivRightVoiceWave.setVisibility(View.VISIBLE);
            GlideUtils.load(requireActivity(), R.mipmap.icon_news_voice_wave, ivRightVoiceWave);
        } else {
            ivRightVoiceWave.setVisibility(View.GONE);
        }
    }

    private void playVoice() {
        SongEntity entity = PlayManager.getInstance().getCurrentEntity();

        // A tap on the article already loaded in the player toggles pause and play; any other case
        // starts this article from the beginning.
        if (entity != null && newsCode.equals(entity.id)) {
            if (PlayManager.getInstance().isPlaying()) {
                PlayManager.getInstance().pause();
            } else {
                PlayManager.getInstance().play();
            }
        } else {
            listenVoiceNews();
        }
    }

    /**
     * 收听当前新闻语音，并把推荐新闻中的语音加入播放列表
     */
    private void listenVoiceNews() {
        // Nothing happens without a voice path.
        if (newsDetail == null || TextUtils.isEmpty(newsDetail.getVoicePath())) {
            return;
        }
        SongEntity songEntity = new SongEntity();
        songEntity.id = newsDetail.getNewsCode();
        songEntity.url = newsDetail.getVoicePath();
        songEntity.audioType = 1;
        songEntity.title = newsDetail.getTitle();
        songEntity.cover = CommUtils.getAliyunOssResizeImage(newsDetail.getContentImg(), Constant.ALI_PIC_W_200);

        // The play bar is expanded and, if the host is a BaseActivity, brought back before
        // playback starts.
        PlayManager.getInstance().setVoiceBarExpand(true);
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).resumePlayBar();
        }
        PlayManager.getInstance().setMusicMessageAndPlay(songEntity);

        // The queue is the current article followed by every recommended article with audio, in
        // list order. Example: recommendations A (audio), B (no audio), C (audio) give the queue
        // current, A, C.
        if (!mRecommendList.isEmpty()) {
            List<SongEntity> playList = new ArrayList<>();
            playList.add(songEntity);
            for (NewsDetails.InterestedListBean bean : mRecommendList) {
                if (bean.getIsShowAudio() == 1 && !TextUtils.isEmpty(bean.getVoicePath())) {
                    SongEntity recommendEntity = new SongEntity();
                    recommendEntity.id = bean.getNewsCode();
                    recommendEntity.url = bean.getVoicePath();
                    recommendEntity.audioType = 1;
                    recommendEntity.title = bean.getTitle();
                    recommendEntity.cover = CommUtils.getAliyunOssResizeImage(bean.getContentImg(), Constant.ALI_PIC_W_320);
                    playList.add(recommendEntity);
                }
            }
            PlayManager.getInstance().setMusicList(playList);
        }
    }


    private boolean isCurrentNewsPlayVoice() {
        SongEntity entity = PlayManager.getInstance().getCurrentEntity();
        // True only when the player's current entity is this article and it is actually playing.
        return entity != null && newsCode.equals(entity.id) && PlayManager.getInstance().isPlaying();
    }

    @Override
    public void onMediaStateChange(String intentAction, Intent intent) {
        SongEntity entity = PlayManager.getInstance().getCurrentEntity();
        // Only the status-change broadcast is handled, and only after the WebView and the detail
        // exist.
        if (intentAction.equals("com.voice.book.status.change")) {
            if (newsDetailWeb == null || newsDetail == null) {
                return;
            }
            if (entity != null && newsCode.equals(entity.id)) {

                // Status 2 shows the wave for this article; any other status, or audio from
                // another article, hides it.
                int status = intent.getIntExtra("EXTRA_PARAM1", 0);
                //状态 2 时显示播放波形
                if (status == 2) {
                    ivRightVoiceWave.setVisibility(View.VISIBLE);
                    GlideUtils.load(requireActivity(), R.mipmap.icon_news_voice_wave, ivRightVoiceWave);
                } else {
                    ivRightVoiceWave.setVisibility(View.GONE);
                }

            } else {
                ivRightVoiceWave.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onProgress(float ratio, long duration, long totalDuration) {
    }

}
