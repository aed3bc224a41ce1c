/*
 * Shows one FAQ problem and its answers. initData sends a GET request carrying the intent's
 * "problemId" through FAQsDetailPresenter, and the presenter answers through the contract
 * callbacks, mainly getFAQsDetailSuccess or onFail. The shared flag isRefreshAll decides what a
 * detail response rebuilds. When it is true, the WebView page, its image preview list and the
 * answer list are all rebuilt; when it is false, only the answer list is replaced. Likes, replies
 * and new answers first require a logged-in user, and replies and new answers are also refused for
 * users flagged in the "userIsBlack" preference.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseJavaScriptInterfaceImp;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.FAQsDetailContract;
import com.quarenex.orangenews.mvp.presenter.FAQsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.ProblemListAdapter;
import com.quarenex.orangenews.ui.fragment.PubFAQsDialogFragment;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.WebHelper;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FaqDetailViewActions;

/**
 * <p>文件描述：FAQ标签详情，问题列表界面<p>
 */

public class FAQsDetailActivity extends BaseActivity<FAQsDetailPresenter> implements FAQsDetailContract.View {
    /**
     * These views are bound in initView, so they must not be touched before it runs.
     */
    ImageView ivBack;
    ImageView ivDetail;
    TextView tvTitle;
    TipView mTipView;
    FrameLayout mFlContent;
    WebView problemDetailWeb;
    TextView problemDetailComment;
    RecyclerView rvProblem;
    ObservableScrollView problemDetailSv;
    ImageView problemDetailIv;

    SmartRefreshLayout smartRefreshLayout;

    /**
     * Filled by each detail response; until the first one arrives, shareUrl is null and the share
     * button does nothing.
     */
    private String shareContent;
    private String shareImg;
    private String shareTime;
    private String shareTitle;
    private String shareUrl;

    /**
     * These flags record which SmartRefreshLayout gesture is pending, so finishSmartLayout ends
     * only that one.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private int jindex = 0;
    /**
     * Read by getFAQsDetailSuccess. Pull-to-refresh and retry set it to true, while the like and
     * reply paths set it to false.
     */
    private boolean isRefreshAll = true;//true: 操作后需要全部刷新

    private ProblemListAdapter mAdapter;
    /**
     * The adapter receives this list, and the row callbacks index into it by position, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<FAQsDetailBean.JcProblemListBean> mList = new ArrayList<>();
    /**
     * Image URLs of the problem page, kept in the same order as urlImages so that a page index
     * maps to the same image in the preview.
     */
    private List<String> webViewImages= new ArrayList<>();
    private List<ImgViewInfo> urlImages= new ArrayList<>();
    /**
     * Holds the most recent reply popup, or null before the first one. onFail and
     * getCommentReplaySuccess dismiss it if it is showing.
     */
    private PopupWindow popupWindow;

    /**
     * Called on both success and failure. When neither flag is set it does nothing, so it also
     * fits requests started from retry or from a reply.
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
    public int provideContentViewId() {
        return R.layout.activity_faqs_detail;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivDetail = rootView.findViewById(R.id.iv_detail);
        mTipView = rootView.findViewById(R.id.tip_view);
        problemDetailWeb = rootView.findViewById(R.id.problem_detail_web);
        problemDetailComment = rootView.findViewById(R.id.problem_detail_comment);
        rvProblem = rootView.findViewById(R.id.rv_problem);
        problemDetailSv = rootView.findViewById(R.id.problem_detail_sv);
        mFlContent = rootView.findViewById(R.id.fl_content);
        problemDetailIv = rootView.findViewById(R.id.problem_detail_iv);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        ivDetail.setVisibility(View.VISIBLE);
        // StateView overlays mFlContent. initData shows loading, WebView progress shows content,
        // and onFail shows retry.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        // The presenter is created and attached here, before any listener that can call initData.
        mPresenter = new FAQsDetailPresenter(this);
        mPresenter.attachView(this);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // When offline, the refresh is finished at once because no request will reach
            // finishSmartLayout; isRefreshing stays false.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            // Setting these before initData lets the response rebuild the whole page and stop the
            // pull spinner.
            isRefreshAll = true;
            isRefreshing = true;
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });

        ivBack.setOnClickListener(this::onViewClicked);
        ivDetail.setOnClickListener(this::onViewClicked);
        problemDetailIv.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // A retry reloads everything, including the WebView, because the failed load may
                // have left it empty.
                isRefreshAll = true;
                initData();
            }
        });

        // This RecyclerView never scrolls on its own; vertical scrolling is left to its container.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvProblem.setLayoutManager(linearLayoutManager);
        mAdapter = new ProblemListAdapter(this,R.layout.item_faqs_comment,mList);
        rvProblem.setAdapter(mAdapter);
        mAdapter.setonSwipeListener(new ProblemListAdapter.onSwipeListener() {
            @Override
            public void onFAQsGambit(int pos) {
                // Opens the answer's discussion screen, passing the comment id of the tapped row
                // as "targetId".
                startActivity(new Intent(mContext,FAQsGambitActivity.class).putExtra("targetId",mList.get(pos).getCommentId()));
            }

            @Override
            public void onZan(int pos) {
                // Likes need a login; otherwise the login screen opens and no request is sent.
                if(!LoginManager.isLogin()){
                    LoginManager.openLoginActivity(FAQsDetailActivity.this);
                    return;
                }
                // The flag is cleared before the like request, so a detail response handled after
                // it replaces only the answer list.
                isRefreshAll = false;
                ParamsMap mMap = new ParamsMap();
                mMap.put("targetId",mList.get(pos).getCommentId());
                mMap.put("optType","DZ");
                mMap.put("entityName","JcComment");
                mPresenter.getNewsDetailCollect(mMap);
            }

            @Override
            public void onComment(int pos) {
                if(!LoginManager.isLogin()){
                    LoginManager.openLoginActivity(FAQsDetailActivity.this);
                    return;
                }
                // The blacklist flag is checked here and again on the popup's send button.
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }
                pubComment(mList.get(pos).getCommentId());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // When offline, this only shows a toast; it neither shows loading nor touches the refresh
        // state.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext,"本地無可用網絡，請檢查網絡設置");
            return;
        }
        ParamsMap mMap = new ParamsMap(HttpType.GET);
        mMap.setHandlerName("problemDetailHandler");
        mMap.add("problemId",getIntent().getStringExtra("problemId"))
                .end();

        mPresenter.getFAQsDetail(mMap);
        // Loading is shown after the request is sent. Content reappears through WebView progress,
        // not through the success callback.
        mStateView.showLoading();
    }

    @Override
    public void getFAQsDetailSuccess(FAQsDetailBean data) {
        // The pull spinner is stopped before any view work.
        finishSmartLayout();

        shareTitle = data.getProblemName();//分享标题
        shareContent = data.getProblemName();//分享内容
        shareUrl = data.getProblemDetailsUrl();//分享为链接
        shareImg = data.getProblemImg();
        shareTime = data.getCreateTime();
        // With a problemNum of 5, the header reads "全部5個回答".
        problemDetailComment.setText("全部" + data.getProblemNum() + "個回答");
        if (isRefreshAll) {
            webViewImages.clear();
            urlImages.clear();
            webViewImages.addAll(data.getProblemImgList());
            // Each URL becomes an ImgViewInfo at the same index, and all of them get the same
            // fixed bounds, so ShowImg(i) opens image i.
            for (int i = 0;i < webViewImages.size();i++){
                ImgViewInfo imgViewInfo = new ImgViewInfo(webViewImages.get(i));
                Rect bounds = new Rect();
                bounds.set(100, 300, 200, 500);
                imgViewInfo.setBounds(bounds);
                urlImages.add(imgViewInfo);
            }

            problemDetailWeb.getSettings().setJavaScriptEnabled(true);
            problemDetailWeb.getSettings().setSupportZoom(true);

            // The size is read from Constant on every full refresh: 1 gives smaller, 2 larger, 3
            // largest, and any other value normal.
            int newsDetailTextSize = Constant.NEWS_DETAIL_TEXT_SIZE;
            if (newsDetailTextSize == 1) {
                problemDetailWeb.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            } else if (newsDetailTextSize == 2) {//大号
                problemDetailWeb.getSettings().setTextSize(WebSettings.TextSize.LARGER);
            } else if (newsDetailTextSize == 3) {//最大号
                problemDetailWeb.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
            } else {//正常
                problemDetailWeb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            }
            problemDetailWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            problemDetailWeb.getSettings().setBlockNetworkImage(false);
            problemDetailWeb.loadUrl(data.getProblemDetailsUrl());
            this.problemDetailWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    WebHelper.get().onReceivedSslError(FAQsDetailActivity.this, webView, sslErrorHandler, sslError);

                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links clicked in the page load inside this same WebView; returning true
                    // tells WebView the load is already handled.
                    view.loadUrl(url);
                    return true;
                }
            });
            problemDetailWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Content is revealed once progress passes 30 (for example at 31), without
                    // waiting for 100. Later progress calls show it again, which has no further
                    // effect.
                    if (newProgress > 30) {
                        mStateView.showContent();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });

            // The page reaches this object as "inviteshare" and calls ShowImg with an index into
            // urlImages. The bridge is added again on each full refresh.
            problemDetailWeb.addJavascriptInterface(new BaseJavaScriptInterfaceImp() {
                @JavascriptInterface
                public void ShowImg(int position) {
                    GPreviewBuilder.from(FAQsDetailActivity.this)
                            .setData(urlImages)
                            .setCurrentIndex(position)
                            .setDrag(false,0.6f)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }, "inviteshare");

            // A null answer list from the server leaves the list empty.
            mList.clear();
            if (data.getJcProblemList() != null) {
                mList.addAll(data.getJcProblemList());
            }

            mAdapter.notifyDataSetChanged();
        } else {
            // On a partial refresh the WebView and images stay as they are, and only the answers
            // are swapped.
            mList.clear();
            if (data.getJcProblemList() != null) {
                mList.addAll(data.getJcProblemList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommentPageListSuccess(FAQsCommentListBean data) {
        // Comment pages and reply lists are handed to FaqDetailViewActions.
        FaqDetailViewActions.showFaqComments(this, data);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean data) {
        FaqDetailViewActions.showCommentReplies(this, data);
    }

    @Override
    public void onFail(String errStr) {
        // Any failure closes an open reply popup, shows the retry page and ends whichever gesture
        // is pending.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        mStateView.showRetry();
        finishSmartLayout();
    }

    @Override
    public void getCommentReplaySuccess(Object data) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // After a reply succeeds, the detail is fetched again with the same parameters as
        // initData, but with no network check or loading page. isRefreshAll is left false, so that
        // response replaces only the answers.
        showToast("成功");
        ParamsMap mMap = new ParamsMap(HttpType.GET);
        mMap.setHandlerName("problemDetailHandler");
        mMap.add("problemId", getIntent().getStringExtra("problemId"))
                .end();

        mPresenter.getFAQsDetail(mMap);
        isRefreshAll = false;
    }

    //弹窗风格，从底部弹出
    @SuppressLint("WrongConstant")
    private void pubComment(String pId) {
        // Each call builds a new popup and overwrites popupWindow. It is inflated with no parent
        // and sized to full width with content height.
        View pubCommentView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view,null);
        popupWindow = new PopupWindow(pubCommentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        popupWindow.setTouchable(true);
        // A tap outside dismisses the popup; returning false lets the event continue to normal
        // handling.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
            }
            return false;
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The keyboard is forced visible and resizes the layout while the popup is open; the
        // dismiss listener switches it to hidden.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);

        popupWindow.showAtLocation(pubCommentView, Gravity.BOTTOM,0,0);
        // The activity window is dimmed to alpha 0.4 while the popup shows, and the dismiss
        // listener restores it to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);

        // The animation style is set after showing, so update() is called to apply it.
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        EditText viewContent = pubCommentView.findViewById(R.id.comment_content);
        TextView viewBtn = pubCommentView.findViewById(R.id.comment_btn);

        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On send, the blacklist flag is checked and the text is trimmed, with empty text
                // rejected. The reply is then posted under the tapped comment's id, and the result
                // arrives in getCommentReplaySuccess or onFail.
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }

                String mContent = viewContent.getText().toString().trim();
                if (TextUtils.isEmpty(mContent)) {
                    showToast("內容不能為空");
                    return;
                }
                ParamsMap mMap = new ParamsMap();
                mMap.setHandlerName("commentSaveHandler");
                mMap.add("parentId",pId);
                mMap.add("reply", mContent)
                        .end();
                mPresenter.getFAQsDetailCommentReplay(mMap);
            }
        });

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_detail:
                // Sharing needs a loaded page URL; before the first detail response the tap is
                // ignored.
                if (!TextUtils.isEmpty(shareUrl)) {
                    SharePopWindow popWindow = new SharePopWindow(this, new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime));
                    popWindow.show();
                }
                break;
            case R.id.problem_detail_iv:
                // Posting a new answer requires a login and a non-blacklisted user. It then opens
                // PubFAQsDialogFragment for this problem under the tag "PUB".
                if(!LoginManager.isLogin()){
                    LoginManager.openLoginActivity(this);
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }
                PubFAQsDialogFragment mDialog = PubFAQsDialogFragment.newInstance(getIntent().getStringExtra("problemId"));
                mDialog.show(getSupportFragmentManager(), "PUB");
                mDialog.setOnDismissListener(di -> {

                });
                break;
        }
    }

}
