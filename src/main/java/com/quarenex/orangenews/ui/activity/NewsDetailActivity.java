/*
 * Shows one news item. It asks NewsDetailPresenter for the item named by the DETAIL_URL extra,
 * then shows the returned page in a WebView with tappable images, an inline comment section, a
 * recommended-news list, collect and share buttons, and popups for writing comments and paging
 * through replies. getNewsDetailSuccess is the hub. With isRefreshAll true it rebuilds everything;
 * with it false it refreshes only the comment section and collect icon, which is how collect, like
 * and reply requests update the screen without reloading the page. Many other presenter callbacks
 * hand their result straight to NewsDetailViewUpdates, and shared fields carry the share values,
 * parallel image lists, comment list, reply page counter and the refresh and reply flags between
 * callbacks.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.NewsRecomendListAdapter;
import com.quarenex.orangenews.ui.adapter.ReplayListAdapter;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.WebHelper;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsDetailViewUpdates;

/**
 * Acts as the view side of NewsDetailContract. Every network request goes through mPresenter,
 * which initView creates, and results come back through the overridden callbacks below.
 */
@Deprecated
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * View references are bound by findViewById in initView and are unusable before it runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    ObservableScrollView newsDtailSv;
    WebView newsDetailWeb;
    TextView newsDetailComment;
    LinearLayout newsDetailCommentLl;
    TextView newsDetailCommentBtn;
    TextView newsDetailRecommend;
    RecyclerView rvNewsRecommend;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvComment;
    TextView tvCommentCount;
    FrameLayout flCommentIcon;
    ImageView ivCollect;
    ImageView ivShard;
    TipView mTipView;
    FrameLayout mFlContent;

    /**
     * Intent extra key for the item to show. Recommended items pass their content id under it, so
     * the value may be a content id rather than a URL.
     */
    public static String DETAIL_URL = "detailUrl";

    /**
     * Read from the intent on each initData. It is sent to getNewsDetail and reused as the target
     * id for collecting and commenting and as NEWS_ID for the comment list screen.
     */
    private String detailUrl;
    /**
     * Backs mAdapter. It is cleared and refilled in place, never reassigned, so the adapter keeps
     * seeing the same list.
     */
    private List<NewsDetails.InterestedListBean> mRecommendList = new ArrayList<>();
    private NewsRecomendListAdapter mAdapter;
    /**
     * Holds the most recent popup from pubComment, kept so getCommentReplaySuccess can dismiss it.
     */
    private PopupWindow popupWindow;
    private ReplayListAdapter replayListAdapter;
    /**
     * Reply rows for the open reply popup, shared with each ReplayListAdapter created in
     * showPopReplay. Later pages append to it and page 1 clears it.
     */
    private List<CommentReplayListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Comments shown inline by showComment, replaced from each detail response on both paths.
     */
    private List<NewsDetails.CommentListBean> commentList = new ArrayList<>();
    /**
     * Set by pull-to-refresh and cleared by finishSmartLayout once a full detail response or
     * onFail arrives.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private int jindex = 0;
    /**
     * When true, the next detail response rebuilds the whole page; when false, only the comment
     * section and collect icon. Pull-to-refresh and retry set it true; collect, like and a
     * successful reply set it false.
     */
    private boolean isRefreshAll = true;
    /**
     * Reply page counter: showPopReplay resets it to 0 and getReplayList increments it before each
     * request, so the first request asks for page 1.
     */
    private int page;
    /**
     * Filled from each detail response and used by both share buttons. shareUrl stays null until a
     * detail has loaded, so the share taps do nothing before that.
     */
    private String shareTitle, shareContent, shareUrl, shareImg, shareTime;

    /**
     * Stops only the spinner whose flag is set and clears that flag, so a call with neither
     * running, or a second call, does nothing. Refresh is re-enabled after it ends.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getCollectSuccess(Object object) {
        // The result is passed unchanged to NewsDetailViewUpdates; this activity stores none of
        // it, as with the other delegating callbacks below.
        NewsDetailViewUpdates.showDetailHeader(this, object);
    }

    private void getNewsDetail() {
        // The response is handled in getNewsDetailSuccess, where the value of isRefreshAll at that
        // moment decides how much of the screen is rebuilt.
        mPresenter.getNewsDetail(detailUrl);
    }

    private void getReplayList(NewsDetails.CommentListBean commentListBean) {
        // Incrementing first means each call asks for the page after the last one requested: after
        // showPopReplay sets page to 0, the first call sends 1, and scroll-triggered calls then
        // send 2, 3 and so on.
        page++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(page);
        paramsMap.add("commentId", commentListBean.getCommentId());
        paramsMap.end();
        mPresenter.getCommentReplayList(paramsMap);
    }

    @Override
    public void getCommentReplaySuccess(Object object) {

        // Closes the comment popup if it is still open; its dismiss listener then restores the
        // window opacity and hides the keyboard.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showToast("成功");
        // Reloads the detail to pick up the new comment. isRefreshAll is set false on the next
        // line, so a detail response handled after that refreshes only comments, counts and the
        // collect icon.
        getNewsDetail();
        isRefreshAll = false;
    }

    @Override
    public void getCommentZanSuccess(Object object) {
        NewsDetailViewUpdates.showDetailFooter(this, object);
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews liveNews) {
        NewsDetailViewUpdates.showLiveNews(this, liveNews);
    }

    @Override
    public void getLiveRoomOptSuccess(List data) {
        NewsDetailViewUpdates.showDetailListItems(this, data);
    }

    @Override
    public void getLiveRoomSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoom(this, liveRoom);
    }

    @Override
    public void getLiveRoomVideoListFail(String msg) {
        NewsDetailViewUpdates.showDetailMessage(this, msg);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, liveRoom);
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetails(this, data);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, data);
    }

    @Override
    public void getNewsDetailFail(int code, String msg) {
        // Unlike onFail, this neither closes the refresh spinner nor shows the retry page here;
        // the handling is left entirely to NewsDetailViewUpdates.
        NewsDetailViewUpdates.showDetailError(this, code, msg);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void getNewsDetailSuccess(NewsDetails newsDetailsBean) {

        // Share values are saved before the branch, so the share buttons work after either a full
        // or a partial response.
        shareTitle = newsDetailsBean.getTitle();
        shareContent = newsDetailsBean.getDescription();
        shareUrl = newsDetailsBean.getDetailsUrl();
        shareImg = newsDetailsBean.getContentImg();
        shareTime = newsDetailsBean.getReleaseDate();

        if (isRefreshAll) {
            //关闭刷新
            finishSmartLayout();
            // Both image lists are rebuilt together and stay index-aligned: entry i of urlImages
            // wraps URL i of webViewImages, which showBigImg relies on when it turns a URL into a
            // preview index.
            webViewImages.clear();
            urlImages.clear();
            webViewImages.addAll(newsDetailsBean.getContentImgList());

            for (int i = 0; i < webViewImages.size(); i++) {
                ImgViewInfo info = new ImgViewInfo(webViewImages.get(i));
                Rect rect = new Rect();
                // Every preview entry gets the same fixed bounds (left 100, top 300, right 200,
                // bottom 500), as no per-image position is read from the page.
                rect.set(100, 300, 200, 500);
                info.setBounds(rect);
                urlImages.add(info);
            }
            // JavaScript must be on for the click script injected by setWebImageClick and for its
            // calls into jsCallJavaObj.
            newsDetailWeb.getSettings().setJavaScriptEnabled(true);
            newsDetailWeb.getSettings().setSupportZoom(true);
            // Text size follows the global Constant.NEWS_DETAIL_TEXT_SIZE: 1 is smaller, 2 larger
            // and 3 largest; any other value, such as 0, gives normal.
            if (Constant.NEWS_DETAIL_TEXT_SIZE == 1) {
                newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 2) {
                newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.LARGER);
            } else if (Constant.NEWS_DETAIL_TEXT_SIZE == 3) {
                newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
            } else {
                newsDetailWeb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            }
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, that the strictest mode would block.
            newsDetailWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // The detail URL's host is captured for openDetailLink, which keeps links to that host
            // inside the WebView. A URL without a host gives null, which sends every link to an
            // external app.
            final String pageHost = Uri.parse(newsDetailsBean.getDetailsUrl()).getHost();
            newsDetailWeb.loadUrl(newsDetailsBean.getDetailsUrl());
            // Returning true from shouldOverrideUrlLoading stops the WebView from loading the link
            // itself, leaving the choice to openDetailLink.
            newsDetailWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    WebHelper.get().onReceivedSslError(NewsDetailActivity.this, view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
                    //则返回true,不接管则返回false
                    openDetailLink(webView, url, pageHost);//同站点在当前的webview中跳转，其他站点用外部浏览器打开
                    return true;
                }
            });

            // The loading view that initData shows is swapped for content once page progress
            // reaches 100.
            newsDetailWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // 网页加载进度 ,当页面加载完成的时候，显示内容
                    if (newProgress == 100) {
                        mStateView.showContent();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            // This client replaces the one set just above, so it is the one in effect. Besides the
            // same SSL and link handling, it re-runs the image click script each time a page
            // finishes.
            newsDetailWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    WebHelper.get().onReceivedSslError(NewsDetailActivity.this, view, handler, error);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    setWebImageClick(view);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
                    //则返回true,不接管则返回false
                    openDetailLink(webView, url, pageHost);//同站点在当前的webview中跳转，其他站点用外部浏览器打开
                    return true;
                }
            });

            // Exposed to page scripts as window.jsCallJavaObj; only methods marked
            // @JavascriptInterface can be called from the page.
            newsDetailWeb.addJavascriptInterface(new BaseJavaScriptInterfaceImp() {
                @JavascriptInterface
                public void showBigImg(String url) {
                    // The loop does not stop at a match, so the last equal URL wins, and a src not
                    // in webViewImages leaves index 0 and opens the first image. Example: with
                    // list [a, b, a] and url a, index ends as 2.
                    int index = 0;
                    for (int i = 0; i < webViewImages.size(); i++) {
                        if (webViewImages.get(i).equals(url)) {
                            index = i;
                        }
                    }
                    // Opens the full-screen preview over urlImages at the found index, with
                    // dragging turned off and a numeric position indicator.
                    GPreviewBuilder.from(NewsDetailActivity.this)
                            .setData(urlImages)
                            .setCurrentIndex(index)
                            .setDrag(false, 0.6f)

                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            }, "jsCallJavaObj");

            // Comments are replaced, not appended; a null list from the response leaves
            // commentList empty, and showComment then hides the section.
            commentList.clear();
            if (newsDetailsBean.getCommentList() != null) {
                commentList.addAll(newsDetailsBean.getCommentList());
            }
            // The heading keeps its previous text when the count is the string "0"; any other
            // value is formatted into the comment_count string.
            if (!"0".equals(newsDetailsBean.getCommentCount())) {
                newsDetailComment.setText(getString(R.string.comment_count, newsDetailsBean.getCommentCount()));
            }
            // The count must be null, empty or a decimal integer, because Integer.parseInt throws
            // on anything else. For example, "3" shows the badge, while "0" or empty hides it.
            if (!TextUtils.isEmpty(newsDetailsBean.getCommentCount()) && Integer.parseInt(newsDetailsBean.getCommentCount()) > 0) {
                tvCommentCount.setVisibility(View.VISIBLE);
            } else {
                tvCommentCount.setVisibility(View.GONE);
            }
            tvCommentCount.setText("" + newsDetailsBean.getCommentCount());

            // The red collect icon marks an item the response reports as collected.
            if (newsDetailsBean.isIsCollection()) {
                ivCollect.setImageResource(R.mipmap.ico_collect_r);
            } else {
                ivCollect.setImageResource(R.mipmap.ico_collect);
            }
            showComment(newsDetailsBean.getCommentCount());

            // Recommendations are refreshed only on the full path, and in place so the adapter's
            // list reference stays valid.
            mRecommendList.clear();
            if (newsDetailsBean.getInterestedList() != null) {
                mRecommendList.addAll(newsDetailsBean.getInterestedList());
            }
            mAdapter.notifyDataSetChanged();

        } else {
            // On the partial path the WebView, images and recommendations are left as they are;
            // only comments, counts and the collect icon are updated, by the same rules as the
            // full path.
            commentList.clear();
            if (newsDetailsBean.getCommentList() != null) {
                commentList.addAll(newsDetailsBean.getCommentList());
            }
            if (!"0".equals(newsDetailsBean.getCommentCount())) {
                newsDetailComment.setText(getString(R.string.comment_count, newsDetailsBean.getCommentCount()));
            }
            if (!TextUtils.isEmpty(newsDetailsBean.getCommentCount()) && Integer.parseInt(newsDetailsBean.getCommentCount()) > 0) {
                tvCommentCount.setVisibility(View.VISIBLE);
            } else {
                tvCommentCount.setVisibility(View.GONE);
            }
            tvCommentCount.setText("" + newsDetailsBean.getCommentCount());

            if (newsDetailsBean.isIsCollection()) {
                ivCollect.setImageResource(R.mipmap.ico_collect_r);
            } else {
                ivCollect.setImageResource(R.mipmap.ico_collect);
            }
            showComment(newsDetailsBean.getCommentCount());
        }

    }

    @Override
    public void getNewsPickSuccess(List dataList) {
        NewsDetailViewUpdates.showDetailComments(this, dataList);
    }

    @Override
    public void getNewsZanSuccess(Object object) {
        NewsDetailViewUpdates.showDetailVideo(this, object);
    }

    private boolean isReplay = false;

    private List<String> webViewImages = new ArrayList<>();

    private List<ImgViewInfo> urlImages = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // With no network this only shows a toast and returns before reading the intent. The
        // StateView stays as it was, so pressing retry without a network leaves the retry page up.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        // The extra is re-read on every call, so retry and refresh reload the same item.
        detailUrl = getIntent().getStringExtra(DETAIL_URL);
        getNewsDetail();

        // Loading is shown after the request is issued. It gives way to content at page progress
        // 100, or to the retry page in onFail.
        mStateView.showLoading();
    }

    @Override
    public void initListener() {

        mStateView.setOnRetryClickListener(() -> {
            initData();
        });
        // Vertical scrolling is turned off so the recommendations list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewsRecommend.setLayoutManager(layoutManager);
        mAdapter = new NewsRecomendListAdapter(this, R.layout.item_pic_news_normal, mRecommendList);
        rvNewsRecommend.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a recommendation opens a new instance of this screen, with the item's
                // content id under DETAIL_URL.
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra(NewsDetailActivity.DETAIL_URL, mRecommendList.get(position).getContentId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        newsDtailSv = (ObservableScrollView) rootView.findViewById(R.id.news_detail_sv);
        newsDetailWeb = (WebView) rootView.findViewById(R.id.news_detail_web);
        newsDetailComment = (TextView) rootView.findViewById(R.id.news_detail_comment);
        newsDetailCommentLl = (LinearLayout) rootView.findViewById(R.id.news_detail_comment_ll);
        newsDetailCommentBtn = (TextView) rootView.findViewById(R.id.news_detail_comment_btn);
        newsDetailRecommend = (TextView) rootView.findViewById(R.id.news_detail_recommend);
        rvNewsRecommend = (RecyclerView) rootView.findViewById(R.id.rv_news_recommend);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
        tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
        flCommentIcon = (FrameLayout) rootView.findViewById(R.id.fl_comment_icon);
        ivCollect = (ImageView) rootView.findViewById(R.id.iv_collect);
        ivShard = (ImageView) rootView.findViewById(R.id.iv_shard);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        // Makes the top detail icon visible; onViewClicked treats it as a share button.
        ivDetail.setVisibility(View.VISIBLE);

        //初始化StateView
        mStateView = StateView.inject(mFlContent);
        // StateView overlays mFlContent with the loading, network-error and empty layouts.
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter is created here, so initData and every handler that calls mPresenter
        // depend on initView having run first.
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry asks for a full rebuild, so a first load that failed fills the WebView and
                // lists once it succeeds.
                isRefreshAll = true;
                initData();
            }
        });

        // Load-more is switched off, so the load-more listener below runs only if load-more is
        // enabled again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {

            // Without a network the refresh closes at once and the tip appears, leaving the page
            // untouched.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            // The flags are set before initData so the response takes the full path and
            // finishSmartLayout closes this refresh.
            isRefreshAll = true;
            isRefreshing = true;
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });

        // Each button forwards to onViewClicked, which picks the action by view id.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        newsDetailCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        flCommentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ivShard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void onCollectSuccess(Object object) {
        NewsDetailViewUpdates.showDetailAd(this, object);
    }

    @Override
    public void onCommentCollectSuccess(Object object) {
        NewsDetailViewUpdates.showDetailRelated(this, object);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean commentListBean) {
        NewsDetailViewUpdates.showCommentList(this, commentListBean);
    }

    @Override
    public void onDeleteCommentSuccess(Object object) {
        NewsDetailViewUpdates.showDetailCommentCount(this, object);
    }

    /**
     * Any failure reported here closes an open refresh or load-more and switches to the retry
     * page, whose button reruns initData.
     */
    @Override
    public void onFail(String msg) {
        finishSmartLayout();
        mStateView.showRetry();
    }

    @Override
    public void onGetCommonAdv(List list) {
        NewsDetailViewUpdates.showDetailTags(this, list);
    }

    @Override
    public void onGetCommonAdvFail(String msg) {
        NewsDetailViewUpdates.showDetailTitle(this, msg);
    }

    @Override
    public void onGetFaceDetail(Face face) {
        NewsDetailViewUpdates.showFace(this, face);
    }

    @Override
    public void onOptFace(Face face) {
        NewsDetailViewUpdates.showSelectedFace(this, face);
    }

    @Override
    public void onPushCommentFail(String msg) {
        NewsDetailViewUpdates.showDetailNotice(this, msg);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean commentReplayListBean) {

        // Page 1 starts a fresh list, dropping replies left from a previously opened comment,
        // while later pages append. A null records list adds nothing but still notifies the
        // adapter.
        if (page == 1) {
            mList.clear();
        }
        if (commentReplayListBean.getRecords() != null) {
            mList.addAll(commentReplayListBean.getRecords());
        }
        replayListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When this screen comes back after being stopped, for example on returning from a
        // recommended item, the page scrolls back to the top.
        newsDtailSv.smoothScrollTo(0, 0);
    }

    /**
     * Cases that open another screen only set intent, which is started after the switch. The other
     * cases act directly and either break or return early.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.iv_detail:
                //分享
                if (!TextUtils.isEmpty(shareUrl)) {
                    // Sharing works only after a detail response has set shareUrl; before that the
                    // tap does nothing.
                    SharePopWindow sharePopWindow = new SharePopWindow(this, new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime));
                    sharePopWindow.show();
                }
                break;
            case R.id.news_detail_comment_btn:
                // Both the comment button and the comment icon open the full comment list for this
                // item.
                intent = new Intent(mContext, NewsCommentListActivity.class);
                intent.putExtra("NEWS_ID", detailUrl);
                break;
            case R.id.tv_comment:
                // Commenting needs a logged-in user who is not flagged under "userIsBlack" in
                // preferences. Otherwise it opens login or shows a tip and returns without a
                // popup.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(this);
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }

                //不是回復
                isReplay = false;
                pubComment(detailUrl);
                break;
            case R.id.fl_comment_icon:
                intent = new Intent(mContext, NewsCommentListActivity.class);
                intent.putExtra("NEWS_ID", detailUrl);
                break;
            case R.id.iv_collect:
                //收藏
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(this);
                    return;
                }
                // Set false before the request so that a detail response handled afterwards
                // refreshes only the comment section and collect icon.
                isRefreshAll = false;
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("targetId", detailUrl);
                // The same presenter call serves collecting this item and liking a comment;
                // optType and entityName tell the two apart.
                paramsMap.put("optType", "SC");
                paramsMap.put("entityName", "JcContent");
                mPresenter.getNewsDetailCollect(paramsMap);
                break;
            case R.id.iv_shard:
                //分享
                if (!TextUtils.isEmpty(shareUrl)) {
                    SharePopWindow popWindow = new SharePopWindow(this, new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime));
                    popWindow.show();
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void optLiveRoomSuccess(Object object) {
        NewsDetailViewUpdates.showDetailExtra(this, object);
    }

    /**
     * Shows a bottom input popup for id, which is the news id for a new comment or a comment id
     * for a reply. The isReplay field, read when send is pressed, decides which request goes out.
     */
    @SuppressLint("WrongConstant")
    private void pubComment(String id) {
        View mPopView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view, null);
        popupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        // A touch outside the popup dismisses it; returning false lets the event continue to other
        // handlers.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return false;
                }
                return false;
            }
        });
        // 设置弹窗外可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Resize mode with the keyboard forced visible keeps the input field above the keyboard
        // while the popup is open.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置好参数之后再show
        popupWindow.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to 40% opacity while the popup shows; the dismiss listener
        // below restores full opacity.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        EditText viewContent = mPopView.findViewById(R.id.comment_content);
        TextView viewCommentBtn = mPopView.findViewById(R.id.comment_btn);
        viewCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login and the blacklist flag are checked again at send time, since either can
                // change while the popup is open.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(NewsDetailActivity.this);
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }

                // The text is trimmed first, so input made only of spaces counts as empty and
                // nothing is sent.
                String content = viewContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("內容不能為空");
                    return;
                }
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.setHandlerName("commentSaveHandler");
                // A reply sends the text under "reply" and goes to getNewsDetailCommentReplay; a
                // new comment sends it under "text" and goes to getNewsDetailComment. Both use
                // commentSaveHandler and targetId.
                if (isReplay) {
                    //回復
                    paramsMap.add("targetId", id);
                    paramsMap.add("reply", content);
                    paramsMap.end();
                } else {
                    paramsMap.add("targetId", id);
                    paramsMap.add("text", content);
                    paramsMap.end();
                }
                if (isReplay) {
                    mPresenter.getNewsDetailCommentReplay(paramsMap);
                } else {
                    mPresenter.getNewsDetailComment(paramsMap);
                }
            }
        });

        // Any dismissal, whether by outside touch, back press or getCommentReplaySuccess, restores
        // window opacity and hides the keyboard.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

    }

    /**
     * Rebuilds the inline comment rows from commentList; data is the total comment count as a
     * string.
     */
    private void showComment(String data) {
        if (!commentList.isEmpty()) {
            newsDetailCommentLl.setVisibility(View.VISIBLE);
            // The see-all button shows only when the total is above 2: "5" shows it, while "2" or
            // empty hides it. data must be empty or numeric for parseInt.
            if (TextUtils.isEmpty(data) || Integer.parseInt(data) <= 2) {
                newsDetailCommentBtn.setVisibility(View.GONE);
            } else {
                newsDetailCommentBtn.setVisibility(View.VISIBLE);
            }
            // Old rows are removed first, so each detail response replaces the rows instead of
            // stacking new ones under the old.
            newsDetailCommentLl.removeAllViews();
            for (int i = 0; i < commentList.size(); i++) {
                View rootView = View.inflate(NewsDetailActivity.this, R.layout.item_comment, null);
                ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
                TextView tvName = rootView.findViewById(R.id.tv_name);
                TextView tvReplyCount = rootView.findViewById(R.id.tv_reply_count);
                LinearLayout llLikeCount = rootView.findViewById(R.id.ll_like_count);
                ImageView ivLike = rootView.findViewById(R.id.iv_like);
                TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
                TextView tvContent = rootView.findViewById(R.id.tv_content);
                TextView tvTime = rootView.findViewById(R.id.tv_time);
                LinearLayout llReplayText = rootView.findViewById(R.id.replay_text_ll);
                TextView tvReplayText = rootView.findViewById(R.id.replay_text);
                TextView tvReplayTextCount = rootView.findViewById(R.id.replay_text_count);
                tvName.setText(commentList.get(i).getNickName());
                tvContent.setText(commentList.get(i).getText());
                tvReplyCount.setText("回復 " + commentList.get(i).getReplyCount());
                tvLikeCount.setText(commentList.get(i).getUpNums());
                if (commentList.get(i).isHaveUp()) {
                    ivLike.setImageResource(R.mipmap.comment_like_icon);
                } else {
                    ivLike.setImageResource(R.mipmap.comment_unlike_icon);
                }
                tvLikeCount.setText(commentList.get(i).getUpNums());
                tvTime.setText(commentList.get(i).getShowDate());
                GlideUtils.load(mContext, commentList.get(i).getAvatar(), ivAvatar, R.mipmap.ic_default_pic);
                // A row previews its first reply as "name:reply". The view-all link appears only
                // when replyCount is above 1: "3" shows it, while "1" or empty hides it.
                if (commentList.get(i).getReplayList() != null) {
                    if (!commentList.get(i).getReplayList().isEmpty()) {
                        llReplayText.setVisibility(View.VISIBLE);
                        tvReplayText.setText(commentList.get(i).getReplayList().get(0).getNickName() + ":" + commentList.get(i).getReplayList().get(0).getReply());
                        tvReplayTextCount.setText("查看全部" + commentList.get(i).getReplyCount() + "條回復");
                        if (TextUtils.isEmpty(commentList.get(i).getReplyCount()) || Integer.parseInt(commentList.get(i).getReplyCount()) <= 1) {
                            tvReplayTextCount.setVisibility(View.GONE);
                        } else {
                            tvReplayTextCount.setVisibility(View.VISIBLE);
                        }

                    } else {
                        llReplayText.setVisibility(View.GONE);
                    }

                } else {
                    llReplayText.setVisibility(View.GONE);
                }

                newsDetailCommentLl.addView(rootView);

                //点赞
                int finalI = i;
                llLikeCount.setOnClickListener(v -> {
                    if (!LoginManager.isLogin()) {
                        LoginManager.openLoginActivity(this);
                        return;
                    }
                    // Set false so a detail response handled after the like updates only the
                    // comment section.
                    isRefreshAll = false;
                    ParamsMap paramsMap = new ParamsMap();
                    paramsMap.put("targetId", commentList.get(finalI).getCommentId());
                    paramsMap.put("optType", "DZ");
                    paramsMap.put("entityName", "JcComment");
                    mPresenter.getNewsDetailCollect(paramsMap);
                });

                //查看全部回复
                tvReplayTextCount.setOnClickListener(v -> {

                    // Opens this comment's reply thread in a popup, loading from page 1.
                    showPopReplay(commentList.get(finalI));

                });

                //回復
                tvReplyCount.setOnClickListener(v -> {

                    if (!LoginManager.isLogin()) {
                        LoginManager.openLoginActivity(this);
                        return;
                    }
                    if (PreUtils.getBoolean("userIsBlack", false)) {
                        ToastUtils.show(mContext, getString(R.string.user_black_tips));
                        return;
                    }

                    //是回復
                    isReplay = true;
                    // The reply popup targets this comment's id instead of the news id.
                    pubComment(commentList.get(finalI).getCommentId());
                });
            }

        } else {
            // With no comments, both the section and the see-all button are hidden.
            newsDetailCommentLl.setVisibility(View.GONE);
            newsDetailCommentBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Shows one comment's full reply thread in a bottom popup and loads further pages as the list
     * is scrolled to its end.
     */
    private void showPopReplay(NewsDetails.CommentListBean comment) {
        View mPopView = LayoutInflater.from(mContext).inflate(R.layout.pop_replay_list_view, null);
        int[] wAndH = ScreenUtils.getScreenWidthAndHeight(mContext);
        // The height divides before multiplying, in integers: a value of 2340 gives 2340 / 5 =
        // 468, then 468 × 3 = 1404 pixels.
        PopupWindow mPopAttr = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, wAndH[1] / 5 * 3, false);
        mPopAttr.setTouchable(true);
        mPopAttr.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mPopAttr.dismiss();
                    return false;
                }
                return false;
            }
        });
        // 设置弹窗外可点击
        mPopAttr.setFocusable(true);
        mPopAttr.setOutsideTouchable(true);

        // 设置好参数之后再show
        mPopAttr.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopAttr.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        mPopAttr.setAnimationStyle(R.style.dialogSlideAnim);
        mPopAttr.update();

        ImageView ivAvatar = mPopView.findViewById(R.id.iv_avatar);
        TextView tvName = mPopView.findViewById(R.id.tv_name);
        TextView tvContent = mPopView.findViewById(R.id.tv_content);
        TextView tvDate = mPopView.findViewById(R.id.tv_date);
        RecyclerView rvReplay = mPopView.findViewById(R.id.rv_replay);

        //头像
        GlideUtils.load(mContext, comment.getAvatar(), ivAvatar, R.mipmap.ic_default_pic);
        tvName.setText(comment.getNickName());
        tvContent.setText(comment.getText());
        tvDate.setText(comment.getShowDate());
        // Resetting page makes the first reply request page 1, and onReplayListSuccess then clears
        // rows left from a previous comment.
        page = 0;
        getReplayList(comment);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReplay.setLayoutManager(layoutManager);
        // Each popup creates a new adapter over the shared mList and stores it, so
        // onReplayListSuccess always notifies the latest one.
        replayListAdapter = new ReplayListAdapter(this, R.layout.item_replay_view, mList);
        rvReplay.setAdapter(replayListAdapter);
        replayListAdapter.notifyDataSetChanged();

        rvReplay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads when scrolling stops with the last item in view and more
                // items than laid-out rows. Example: with 10 items and 6 rows, last visible
                // position 9 is above 8, so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    if (manager.getChildCount() > 0
                            && lastVisibleItem > manager.getItemCount() - 2
                            && manager.getItemCount() > manager.getChildCount()) {

                        getReplayList(comment);
                    }

                }
            }
        });

        // Dismissal restores the window opacity that was dimmed to 0.4 above.
        mPopAttr.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                mPopAttr.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });

    }

    /**
     * A link tapped in the page stays in the WebView if its host matches the detail page's,
     * compared without case; anything else goes to an external app via ACTION_VIEW.
     */
    private void openDetailLink(WebView webView, String url, String pageHost) {
        Uri uri = Uri.parse(url);
        if (pageHost != null && pageHost.equalsIgnoreCase(uri.getHost())) {
            webView.loadUrl(url);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives every preview entry the same bounds, the global visible rect of view, replacing the
     * fixed rect set in getNewsDetailSuccess.
     */
    private void setRect(View view) {
        for (ImgViewInfo info : urlImages) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            info.setBounds(rect);
        }
    }

    // Makes every image in the loaded page open the full-screen preview via jsCallJavaObj
    private void setWebImageClick(WebView view) {
        // It runs from onPageFinished, so each loaded page gets the handlers. The script passes
        // the image's resolved src, which showBigImg matches against webViewImages.
        newsDetailWeb.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.jsCallJavaObj.showBigImg(this.src);}}})()");
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_news_detail;
    }
}
