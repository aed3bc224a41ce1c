/*
 * Shows the paged comment list for one news item, whose code comes from the "NEWS_ID" intent
 * extra. Users can refresh, load more, like, reply, delete and share, and each comment has a popup
 * listing its replies. initView binds the views and creates the presenter, and initData starts the
 * first request through loadData. Results come back through the NewsDetailContract.View callbacks,
 * which fill commentList or mList and notify their adapters. Liking, replying and deleting all
 * finish in getCommentReplaySuccess, which reloads page 1 with isRefreshAll false. The jindex,
 * page, isReplay and isRefreshAll fields are shared between these request and callback methods and
 * carry state from one to the next.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.app.base.ShareManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppInteraglBean;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.ShareInfo;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.NewsCommentListAdapter;
import com.quarenex.orangenews.ui.adapter.ReplayListAdapter;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.NormalListItemDialog;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsCommentListActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    TipView mTipView;
    TextView tvNewsTitle;
    TextView tvTag;
    TextView tvDate;
    TextView tvCommentCount;
    RecyclerView rvComment;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvComment;
    TextView tvContent;
    ImageView ivCollect;
    ImageView ivShard;
    /**
     * Backing list for the replies popup. Every popup opened by showPopReplay shares this list,
     * and a page-1 reply response clears it.
     */
    private List<CommentReplayListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Backing list for mAdapter. onCommentPageListSuccess clears it when jindex is 1 and appends
     * each page's records.
     */
    private List<CommentListBean.RecordsBean> commentList = new ArrayList<>();
    private NewsCommentListAdapter mAdapter;
    /**
     * Set only by the pull-to-refresh listener so that finishSmartLayout knows to end the refresh
     * animation.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the comment page last requested. loadData increments it before each request, so 0
     * means nothing has been requested yet.
     */
    private int jindex = 0;  // 默认页数
    TextView mCommentTipsView;
    /**
     * Chooses between a reply and a new comment when pubComment's send button builds its request.
     * It is set just before pubComment is called.
     */
    private boolean isReplay;
    private String newsCode;
    /**
     * Page number for the replies popup. showPopReplay resets it to 0, and getReplayList
     * increments it before each request.
     */
    private int page;
    private ReplayListAdapter replayListAdapter;
    /**
     * Holds only the comment-input popup from pubComment, so that getCommentReplaySuccess can
     * dismiss it. The replies popup uses a local variable instead.
     */
    private PopupWindow popupWindow;
    NormalListItemDialog listDialog;
    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    private String shareImg;
    private String shareTime;
    /**
     * Last comment-page response. onLoginStateChanged reads its comment switch to decide whether
     * the tip view may be overwritten.
     */
    private CommentListBean listBean;
    /**
     * True for pull-to-refresh, load-more and first loads; false for reloads after a like, reply
     * or delete. It selects the branch taken in onCommentPageListSuccess.
     */
    private boolean isRefreshAll = true;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_news_comment_lsit;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        tvNewsTitle = (TextView) rootView.findViewById(R.id.tv_news_title);
        tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
        tvDate = (TextView) rootView.findViewById(R.id.tv_date);
        tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
        rvComment = (RecyclerView) rootView.findViewById(R.id.rv_comment);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        ivCollect = (ImageView) rootView.findViewById(R.id.iv_collect);
        ivShard = (ImageView) rootView.findViewById(R.id.iv_shard);
        mCommentTipsView = (TextView) rootView.findViewById(R.id.tv_comment_tips);
        registerEventBus(this);
        newsCode = getIntent().getStringExtra("NEWS_ID");
        tvTitle.setText("評論");
        ivDetail.setVisibility(View.VISIBLE);
        // Wraps the content frame so that the loading, network-error and empty layouts set below
        // can replace it.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter is created and attached here, before any listener or loadData call can
        // reach mPresenter.
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);

        // Pull-to-refresh. With no network it shows the tip and ends the refresh at once.
        // Otherwise jindex is reset to 0 so that loadData's increment requests page 1, which in
        // turn clears commentList.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }

            isRefreshAll = true;
            isRefreshing = true;
            jindex = 0;
            loadData();
        });

        // Load-more leaves jindex alone, so loadData asks for the next page. For example, after
        // page 2 it requests page 3 and the records are appended.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshAll = true;
            isLoadingMore = true;
            loadData();
        });

        ivBack.setOnClickListener(v -> onViewClicked(v));
        ivDetail.setOnClickListener(v -> onViewClicked(v));
        tvComment.setOnClickListener(v -> onViewClicked(v));
        tvContent.setOnClickListener(v -> onViewClicked(v));
        ivCollect.setOnClickListener(v -> onViewClicked(v));
        ivShard.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void initData() {
        super.initData();
        // The request goes out first and the loading view is shown after it.
        // onCommentPageListSuccess later swaps the loading view for the content.
        loadData();
        mStateView.showLoading();
    }

    private void loadData() {
        // Without a network the request is skipped before jindex is incremented, so the same page
        // is asked for again next time.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }
        // Increments before use, so the first call requests page 1.
        jindex++;
        ParamsMap mParamsMap = new ParamsMap(HttpType.GET);
        mParamsMap.setHandlerName("commentPageListHandler");
        mParamsMap.setPage(jindex);
        mParamsMap.add("queryReplay", "2");
        mParamsMap.add("newsCode", newsCode).end();
        mPresenter.getCommentPageList(mParamsMap);
    }

    @Override
    public void initListener() {
        // 重新刷新
        mStateView.setOnRetryClickListener(() -> {
            loadData();
        });


        // Turns off the list's own vertical scrolling. Paging comes from the SmartRefreshLayout
        // load-more callback, not from this list's scroll position.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvComment.setLayoutManager(mLinearLayoutManager);
        mAdapter = new NewsCommentListAdapter(mContext, R.layout.item_comment, commentList);
        rvComment.setAdapter(mAdapter);
        mAdapter.setonSwipeListener(new NewsCommentListAdapter.onSwipeListener() {
            @Override
            public void onZan(int position) {
                // Liking needs a login. Setting isRefreshAll to false makes the reload triggered
                // by getCollectSuccess take the partial-update branch of onCommentPageListSuccess.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(NewsCommentListActivity.this);
                    return;
                }
                //赞
                isRefreshAll = false;
                AbstractMap<String, Object> params = new ParamsMap();
                params.put("targetId", commentList.get(position).getCommentId());
                params.put("optType", "DZ");
                params.put("entityName", "JcComment");
                mPresenter.getNewsDetailCollect(params);
            }

            @Override
            public void onRepaly(int position) {
                // Replying needs, in order, a login, a bound phone or email, and a user not
                // flagged "userIsBlack" in preferences. Only then does pubComment open, with the
                // comment id as its target.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(NewsCommentListActivity.this);
                    return;
                } else if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(NewsCommentListActivity.this);
                    return;
                } else {
                    //是否是黑名单
                    if (PreUtils.getBoolean("userIsBlack", false)) {
                        ToastUtils.show(mContext, getString(R.string.user_black_tips));
                        return;
                    }

                    isReplay = true;
                    pubComment(commentList.get(position).getCommentId());
                }


            }

            @Override
            public void onAllComment(int position) {
                //弹窗回复列表
                showPopReplay(commentList.get(position));
            }

            @Override
            public void onDelComment(int position) {
                //删除回复框
                showDelDialog(commentList.get(position).getCommentId());
            }
        });

        // The tip is hidden once the account is bound. Its text depends on login state, and
        // tapping it opens the bind dialog.
        mCommentTipsView.setVisibility(LoginManager.isBind() ? View.GONE : View.VISIBLE);
        mCommentTipsView.setText(LoginManager.isLogin() ? R.string.comment_tips2 : R.string.comment_tips);
        mCommentTipsView.setOnClickListener(v -> showBindDialog());

    }


    /**
     * Adds the current time in milliseconds to type, or returns only the time when type is null.
     * For example, "img" gives "img" followed by the millisecond count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and the content area both return RESULT_OK with the news code to the caller
            // before closing, as onBackPressed does.
            case R.id.iv_back:
            case R.id.tv_content:
                setResult(RESULT_OK,new Intent().putExtra("newsCode", newsCode));
                finish();
                break;
            // The share popup opens only after a comment-page response has filled shareUrl. Until
            // then this tap does nothing.
            case R.id.iv_detail:
                if (!TextUtils.isEmpty(shareUrl)) {
                    SharePopWindow sharePopWindow = new SharePopWindow(this, new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime));
                    sharePopWindow.show();
                }


                break;
            case R.id.tv_comment:
                //评论
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(this);
                    return;
                } else if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(this);
                    return;
                } else {
                    //是否是黑名单
                    if (PreUtils.getBoolean("userIsBlack", false)) {
                        ToastUtils.show(mContext, getString(R.string.user_black_tips));
                        return;
                    }

                    isReplay = false;
                    pubComment(newsCode);
                }

                break;
            // Passes the share fields loaded from the comment-page response straight to
            // ShareManager, with no callback. This button does not check shareUrl first.
            case R.id.iv_collect:
                //微信分享，纯url
                // 分享微信
                ShareManager.create(ShareManager.MANAGER_SHARE_SDK)
                        .shareToWhatApp(
                                this,
                                new ShareInfo(
                                        shareTitle,
                                        shareUrl,
                                        shareContent,
                                        shareImg,
                                        null,
                                        false
                                ),
                                null
                        );
                break;
            // Same behaviour as the iv_detail button.
            case R.id.iv_shard:
                //自己的分享
                if (!TextUtils.isEmpty(shareUrl)) {
                    SharePopWindow sharePopWindow = new SharePopWindow(this, new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime));
                    sharePopWindow.show();
                }
                break;
        }
    }


    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        LoginEventMessage.CODE code = message.code;
        // Only login and logout events refresh the tip. If the server has turned comments off
        // (switch "0"), the tip keeps the server's text instead.
        if (code == LoginEventMessage.CODE.LOGIN || code == LoginEventMessage.CODE.LOGOUT) {
            if (listBean == null || !"0".equals(listBean.getCommentSwitch())) {
                updateCommentTipsView();
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void pubComment(String id) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view, null);
        // Not focusable at construction. Focus is turned on below, after the touch interceptor is
        // set, so the EditText can take keyboard input.
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);

        // Dismisses on a touch outside the popup. Returning false lets the popup keep its default
        // touch handling.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
            }
            return false;
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Resizes the window for the soft keyboard and asks for it to stay visible, so the input
        // stays above the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 40% while the popup is open. The dismiss listener restores full
        // opacity.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();


        EditText comment_content = contentView.findViewById(R.id.comment_content);

        TextView mInputPushView = contentView.findViewById(R.id.comment_btn);
        mInputPushView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks are repeated on send because login state can change while the popup
                // is open.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(NewsCommentListActivity.this);
                    return;
                } else if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(NewsCommentListActivity.this);
                    return;
                } else {
                    //是否是黑名单
                    if (PreUtils.getBoolean("userIsBlack", false)) {
                        ToastUtils.show(mContext, getString(R.string.user_black_tips));
                        return;
                    }

                    //接口
                    String pushText = comment_content.getText().toString().trim();
                    if (TextUtils.isEmpty(pushText)) {
                        showToast("內容不能為空");
                        return;
                    }
                    ParamsMap mParamsMap = new ParamsMap();
                    mParamsMap.setHandlerName("commentSaveHandler");
                    // A reply sends "targetId" and "reply"; a new comment sends "newsCode" and
                    // "text". Each goes to a different presenter method.
                    if (isReplay) {
                        //回复某一条评论
                        mParamsMap.add("targetId", id);
                        mParamsMap.add("reply", pushText).end();
                    } else {
                        //直接评论文章
                        mParamsMap.add("newsCode", id);
                        mParamsMap.add("text", pushText).end();
                    }
                    if (isReplay) {
                        mPresenter.getNewsDetailCommentReplay(mParamsMap);
                    } else {
                        mPresenter.getNewsDetailComment(mParamsMap);
                    }


                }
            }
        });


        // Restores the window alpha that was lowered when the popup opened, and hides the
        // keyboard.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Writes the bitmap as PNG. Android ignores the quality value of 100 for this lossless
        // format.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe here because compress has already written every byte to output.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as the back arrow, so the caller receives the news code however
        // the screen is left.
        setResult(RESULT_OK,new Intent().putExtra("newsCode", newsCode));
        super.onBackPressed();
    }

    private void showBindDialog() {
        listDialog = CommUtils.createListDialog(this,
                getString(R.string.comment_member),
                getResources().getStringArray(R.array.bind_text_item),
                new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Item 0 closes the dialog and opens login or binding. Item 1 opens the
                        // rules page with webType "1" and leaves the dialog open. Any other item
                        // only closes the dialog.
                        if (position == 0) {
                            listDialog.dismiss();
                            LoginManager.openLoginOrBindActivity(NewsCommentListActivity.this);
                        } else if (position == 1) {
                            startActivity(new Intent(NewsCommentListActivity.this, WebViewRulesActivity.class).putExtra("webType", "1"));
                        } else {
                            listDialog.dismiss();
                        }
                    }
                });

        listDialog.show();
    }

    private void updateCommentTipsView() {
        // Clickability is restored here because onCommentPageListSuccess turns it off when
        // comments are closed.
        mCommentTipsView.setClickable(true);
        mCommentTipsView.setVisibility(LoginManager.isBind() ? View.GONE : View.VISIBLE);
        mCommentTipsView.setText(LoginManager.isLogin() ? R.string.comment_tips2 : R.string.comment_tips);

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void getNewsDetailSuccess(NewsDetails details) {

    }

    private void getReplayList(CommentListBean.RecordsBean recordsBean) {
        // Increments before the request, so the first call after showPopReplay resets page to 0
        // asks for page 1.
        page++;
        ParamsMap mParamsMap = new ParamsMap(HttpType.GET);
        mParamsMap.setPage(page);
        mParamsMap.add("commentId", recordsBean.getCommentId()).end();
        mPresenter.getCommentReplayList(mParamsMap);

    }

    private void shareJifen() {
        ParamsMap mParamsMap = new ParamsMap();
        mParamsMap.add("taskCode", ApiConstant.SHARE_CODE).end();
        // The share-points request runs on the io scheduler, and its result is delivered on the
        // main thread.
        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(
                ApiRetrofit.getInstance()
                        .getApiService().getInteralData(mParamsMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubscriberCallBack<AppInteraglBean>() {
                            @Override
                            public void onSuccess(AppInteraglBean appInteraglBean) {
                                Log.e("share_", "---------------------" + appInteraglBean.getIntegralTaskId());
                                // After a successful points request, the task code used next time
                                // becomes "SHARE".
                                ApiConstant.SHARE_CODE = "SHARE";
                            }

                        }));


    }

    private void showDelDialog(String commentId) {
        // Deleting happens only after the user confirms. The request carries both the comment id
        // and the news code, and success reloads the list through onDeleteCommentSuccess.
        showCommDialog("刪除評論", "是否刪除當前評論？", new CommDialog.onClickListener() {

            @Override
            public void onYes(DialogInterface dialogInterface) {
                AbstractMap<String, Object> params = new ParamsMap();
                params.put("id", commentId);
                params.put("newsCode", newsCode);
                mPresenter.deleteComment(params);
            }

            @Override
            public void onNo(DialogInterface dialogInterface) {

            }
        });
    }

    private void showPopReplay(CommentListBean.RecordsBean recordsBean) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_replay_list_view, null);
        //计算popuWindow 高度，
        int[] widthAndHeight = ScreenUtils.getScreenWidthAndHeight(mContext);
        // Makes the popup three-fifths of the screen height. The division comes first and is
        // integer division, so a height of 1920 gives 384 × 3 = 1152.
        int height = widthAndHeight[1] / 5 * 3;

        // A local popup that shadows the field. getCommentReplaySuccess therefore never dismisses
        // this one.
        PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, height, false);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
            }
            return false;
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();


        ImageView mIvAvator = contentView.findViewById(R.id.iv_avatar);
        TextView mNickName = contentView.findViewById(R.id.tv_name);
        TextView mContent = contentView.findViewById(R.id.tv_content);
        TextView mPublishTime = contentView.findViewById(R.id.tv_date);
        RecyclerView rv_replay = contentView.findViewById(R.id.rv_replay);
        // The header is filled from the comment that was tapped, with ic_default_pic as the avatar
        // fallback.
        GlideUtils.load(mContext, recordsBean.getAvatar(), mIvAvator, R.mipmap.ic_default_pic);
        mNickName.setText(recordsBean.getNickName());
        mContent.setText(recordsBean.getText());
        mPublishTime.setText(recordsBean.getShowDate());

        //发起数据请求
        page = 0;
        getReplayList(recordsBean);
        // Unlike the main comment list, this list scrolls by itself. Its scroll listener drives
        // the loading of further reply pages.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_replay.setLayoutManager(mLinearLayoutManager);
        replayListAdapter = new ReplayListAdapter(mContext, R.layout.item_replay_view, mList);
        rv_replay.setAdapter(replayListAdapter);
        replayListAdapter.notifyDataSetChanged();

        // 实现列表的滑动监听
        rv_replay.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved downward (dy > 0). A list that is merely idle
            // at the bottom will not load again.
            boolean isSlidingToLast = false;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的item position
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        getReplayList(recordsBean);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }

        });

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    //评论相关
    @Override
    public void onCommentPageListSuccess(CommentListBean bean) {
        // Keeps the response and copies the article fields used by the share buttons. These are
        // refreshed from every page, reloads included.
        listBean = bean;
        shareTitle = bean.getContentDetails().getTitle();
        shareContent = bean.getContentDetails().getDescription();
        shareUrl = bean.getContentDetails().getDetailsUrl();
        shareImg = bean.getContentDetails().getContentImg();
        shareTime = bean.getContentDetails().getReleaseDate();
        tvTag.setText(bean.getContentDetails().getChannelName());
        tvDate.setText(bean.getContentDetails().getReleaseDate());

        // Switch "0" means comments are closed. The server tip is shown as plain text and the list
        // is left untouched, with no records added.
        if ("0".equals(bean.getCommentSwitch())) {
            mCommentTipsView.setVisibility(View.VISIBLE);
            mCommentTipsView.setText(bean.getCommentTips());
            mCommentTipsView.setClickable(false);

            finishSmartLayout();
            mStateView.showContent();
            return;
        }

        // Full loads end the refresh or load-more animation and set the article title. Reloads
        // after an action skip both and only replace the list and the count.
        if (isRefreshAll) {
            finishSmartLayout();
            // Only page 1 replaces the list. Later pages are appended, so load-more grows the list
            // page by page.
            if (jindex == 1) {
                commentList.clear();
            }
            if (bean.getRecords() != null) {
                commentList.addAll(bean.getRecords());
            }

            tvNewsTitle.setText(bean.getContentDetails().getTitle());
            // The count label changes only when the server count is not the string "0". Otherwise
            // it keeps its layout text.
            if (!"0".equals(bean.getContentDetails().getCommentNums())) {
                tvCommentCount.setText(getString(R.string.comment_count, bean.getContentDetails().getCommentNums()));
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (jindex == 1) {
                commentList.clear();
            }
            if (bean.getRecords() != null) {
                commentList.addAll(bean.getRecords());
            }
            if (!"0".equals(bean.getContentDetails().getCommentNums())) {
                tvCommentCount.setText(getString(R.string.comment_count, bean.getContentDetails().getCommentNums()));
            }
            mAdapter.notifyDataSetChanged();
        }
        mStateView.showContent();
    }

    @Override
    public void onPushCommentFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getCommentReplaySuccess(Object obj) {
        //刷新整个列表
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showToast("成功");
        // Sets jindex to 1 rather than incrementing it, so the reload clears commentList. A later
        // load-more then requests page 2.
        jindex = 1;
        ParamsMap mParamsMap = new ParamsMap(HttpType.GET);
        mParamsMap.setHandlerName("commentPageListHandler");
        mParamsMap.setPage(jindex);
        mParamsMap.add("queryReplay", "2");
        mParamsMap.add("newsCode", newsCode).end();
        mPresenter.getCommentPageList(mParamsMap);
        // Marks the reload as partial so that onCommentPageListSuccess takes its else branch.
        isRefreshAll = false;
    }

    @Override
    public void getCollectSuccess(Object obj) {
        // A successful like reuses the reply flow: the same toast and a page-1 reload.
        getCommentReplaySuccess(obj);
    }

    @Override
    public void onDeleteCommentSuccess(Object object) {
        // A successful delete also reloads page 1 through the reply-success flow.
        getCommentReplaySuccess(null);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean bean) {
        // Page 1 replaces the shared reply list, and later pages are appended to it.
        if (page == 1) {
            mList.clear();
        }
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }
        replayListAdapter.notifyDataSetChanged();
    }

    private void finishSmartLayout() {
        // Each flag is cleared as its animation ends. A response that arrives without either flag
        // set leaves the layout unchanged.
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView, so that onLoginStateChanged stops receiving
        // events after the activity is destroyed.
        unregisterEventBus(this);
    }


}
