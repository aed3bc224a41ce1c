/*
 * Shows one FAQ entry (its author, time, like state, text and an official reply) above a paged
 * list of replies. It also lets the user like the entry or a reply, and post a new reply through a
 * bottom popup. Requests go through FAQsDetailPresenter, and results come back through the
 * FAQsDetailContract.View callbacks on this activity. The page counter jindex is shared by
 * initData, the reply-success reload and onFail: initData raises it before each request, page 1
 * replaces mList and later pages append to it. isRefreshing and isLoadingMore record which pull
 * gesture is pending, so finishSmartLayout can stop exactly that one.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.mvp.contract.FAQsDetailContract;
import com.quarenex.orangenews.mvp.presenter.FAQsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.FAQsCommentListAdapter;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import unnamed.FaqDetailViewActions;

public class FAQsGambitActivity extends BaseActivity<FAQsDetailPresenter> implements FAQsDetailContract.View {
    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    ObservableScrollView newsDetailSv;
    FrameLayout mFlContent;
    TextView tvComment;
    TextView tvCommentCount;
    FrameLayout flCommentIcon;
    ImageView bottomIvLike;
    TextView bottomTvLikeCount;
    LinearLayout bottomLlLikeCount;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvTime;
    TextView tvLikeCount;
    ImageView ivLike;
    LinearLayout llLikeCount;
    TextView tvContent;
    TextView replayText;
    RecyclerView rvNewsRecommend;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the popup built by the latest pubComment call, so getCommentReplaySuccess can dismiss
     * it after a reply is saved; it stays null until pubComment first runs.
     */
    private PopupWindow popupWindow;

    private FAQsCommentListAdapter mAdapter;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * Last page number requested, with 0 meaning nothing requested yet. initData increments it
     * before sending, so after a refresh sets it to 0 the request goes out for page 1.
     */
    private int jindex = 0;
    private boolean isRefreshAll = true;
    /**
     * Reply rows shown by mAdapter. The adapter is built over this same list, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<FAQsCommentListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_gaqs_gambit;
    }

    /**
     * Stops only the gesture whose flag is set and clears that flag, so it is harmless to call on
     * every success, failure or offline path. Refresh is also re-enabled after a finished refresh.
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
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
        tvName = (TextView) rootView.findViewById(R.id.tv_name);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        ivLike = (ImageView) rootView.findViewById(R.id.iv_like);
        tvLikeCount = (TextView) rootView.findViewById(R.id.tv_like_count);
        llLikeCount = (LinearLayout) rootView.findViewById(R.id.ll_like_count);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        replayText = (TextView) rootView.findViewById(R.id.replay_text);
        rvNewsRecommend = (RecyclerView) rootView.findViewById(R.id.rv_news_recommend);
        newsDetailSv = (ObservableScrollView) rootView.findViewById(R.id.news_detail_sv);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
        tvCommentCount = (TextView) rootView.findViewById(R.id.tv_comment_count);
        flCommentIcon = (FrameLayout) rootView.findViewById(R.id.fl_comment_icon);
        bottomIvLike = (ImageView) rootView.findViewById(R.id.bottom_iv_like);
        bottomTvLikeCount = (TextView) rootView.findViewById(R.id.bottom_tv_like_count);
        bottomLlLikeCount = (LinearLayout) rootView.findViewById(R.id.bottom_ll_like_count);
        tvTitle.setText("進入原話題");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new FAQsDetailPresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(() -> {
            isRefreshAll = true;
            initData();
        });
        // Offline, this only shows the tip and closes the spinner, without touching jindex or
        // setting isRefreshing. Online, jindex is reset to 0 so initData asks for page 1, and
        // onCommentPageListSuccess then clears mList before adding that page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshAll = true;
            isRefreshing = true;
            jindex = 0;
            initData();
        });
        // Load-more sets its flag and lets initData request jindex + 1. For example, with pages 1
        // and 2 shown, page 3 is requested and appended.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });
        ivBack.setOnClickListener(this::onViewClicked);
        llLikeCount.setOnClickListener(this::onViewClicked);
        tvComment.setOnClickListener(this::onViewClicked);
        bottomLlLikeCount.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initData() {
        super.initData();
        // Offline, nothing is requested and jindex is left as it is; finishSmartLayout ends any
        // pending refresh or load-more spinner.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }

        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        // The reply list is keyed by the targetId extra from the launching intent; goZan and the
        // comment button use the same extra.
        paramsMap.add("commentId", getIntent().getStringExtra("targetId")).end();
        mPresenter.getFAQsCommentList(paramsMap);
        // The loading page covers the content only when there is nothing to show yet, so refresh
        // and load-more keep the current rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Sets the retry handler again, now to initData alone, without setting isRefreshAll to
        // true as the handler in initView does.
        mStateView.setOnRetryClickListener(this::initData);
        // Reports that the list cannot scroll vertically, so the RecyclerView does not scroll its
        // rows on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvNewsRecommend.setLayoutManager(linearLayoutManager);
        mAdapter = new FAQsCommentListAdapter(mContext, R.layout.item_faqs_replay_comment, mList);
        rvNewsRecommend.setAdapter(mAdapter);
        mAdapter.setonSwipeListener(new FAQsCommentListAdapter.onSwipeListener() {

            @Override
            public void onZan(int position) {
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(FAQsGambitActivity.this);
                } else {
                    isRefreshAll = false;
                    // 收藏 點讚
                    AbstractMap<String, Object> map = new ParamsMap();
                    map.put("targetId", ((FAQsCommentListBean.RecordsBean) getList(FAQsGambitActivity.this).get(position)).getCommentId());
                    map.put("optType", "DZ");
                    map.put("entityName", "JcComment");
                    mPresenter.getNewsDetailCollect(map);
                }
            }
        });
    }

    /**
     * Returns the activity's live mList itself, not a copy, so positions match the adapter's rows.
     */
    public static List getList(FAQsGambitActivity activity) {
        return activity.mList;
    }

    public static void setRefreshAll(FAQsGambitActivity activity, boolean refreshAll) {
        activity.isRefreshAll = refreshAll;
    }

    @SuppressLint("WrongConstant")
    private void pubComment(String commendId) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view, null);
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, false);
        // 設置可觸擺
        popupWindow.setTouchable(true);
        // Dismisses on a touch outside the popup but returns false, so the event is still handled
        // normally afterwards.
        popupWindow.setTouchInterceptor((v, event) -> {
            // 這裡如果返回true的話，touch事件將被攔截
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
            }
            return false;
        });
        // 設置彈出窗體可點擊
        popupWindow.setFocusable(true);
        // 點擊外部消失
        popupWindow.setOutsideTouchable(true);
        // 模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Dimming is done by lowering the alpha of the whole activity window to 0.4; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.4f;
        this.getWindow().setAttributes(lp);
        // The animation style is set after showAtLocation, so update() is called to apply it to
        // the popup already on screen.
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();
        EditText viewContent = contentView.findViewById(R.id.comment_content);
        TextView viewBtn = contentView.findViewById(R.id.comment_btn);
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: login, the stored userIsBlack flag, then non-empty trimmed
                // text. Any failure returns before a request is made and leaves the popup open.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(FAQsGambitActivity.this);
                    return;
                }

                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }

                String contentTxt = viewContent.getText().toString().trim();
                if (TextUtils.isEmpty(contentTxt)) {
                    showToast("內容不能為空");
                    return;
                }

                ParamsMap paramsMap = new ParamsMap();
                paramsMap.setHandlerName("commentSaveHandler");
                // parentId links the new reply to commendId, which the comment button passes as
                // the intent's targetId.
                paramsMap.add("parentId", commendId);
                paramsMap.add("reply", contentTxt).end();
                mPresenter.getFAQsDetailCommentReplay(paramsMap);
            }
        });
        // On close, restores full window opacity and switches the popup's soft-input mode to
        // always hidden.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

    /**
     * Dispatches by view id, and the two like containers share goZan. The comment button repeats
     * the login and userIsBlack checks before opening the popup, so a blocked user never sees it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment:
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(this);
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }
                pubComment(getIntent().getStringExtra("targetId"));
                break;
            case R.id.bottom_ll_like_count:
                goZan();
                break;
            case R.id.ll_like_count:
                goZan();
                break;
        }
    }

    /**
     * Likes the entry itself, using the intent's targetId, and sets isRefreshAll to false before
     * the request. Without login it opens the login screen instead.
     */
    private void goZan() {
        if (!LoginManager.isLogin()) {
            LoginManager.openLoginActivity(this);
        } else {
            isRefreshAll = false;
            // 收藏 點讚
            AbstractMap<String, Object> map = new ParamsMap();
            map.put("targetId", getIntent().getStringExtra("targetId"));
            map.put("optType", "DZ");
            map.put("entityName", "JcComment");
            mPresenter.getNewsDetailCollect(map);
        }
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean commentReplayListBean) {
        FaqDetailViewActions.showCommentReplies(this, commentReplayListBean);
    }

    @Override
    public void onCommentPageListSuccess(FAQsCommentListBean faQsCommentListBean) {
        finishSmartLayout();
        tvName.setText(faQsCommentListBean.getProblemDetails().getNickName());
        tvTime.setText(faQsCommentListBean.getProblemDetails().getShowDate());
        tvLikeCount.setText(faQsCommentListBean.getProblemDetails().getUpNums());
        bottomTvLikeCount.setText(faQsCommentListBean.getProblemDetails().getUpNums());

        if (faQsCommentListBean.getProblemDetails().isHaveUp()) {
            ivLike.setImageResource(R.mipmap.comment_like_icon);
            bottomIvLike.setImageResource(R.mipmap.comment_like_icon);
        } else {
            ivLike.setImageResource(R.mipmap.comment_unlike_icon);
            bottomIvLike.setImageResource(R.mipmap.comment_unlike_icon);
        }

        tvContent.setText(faQsCommentListBean.getProblemDetails().getText());

        // The official reply is rendered as HTML, with the sysNickName prefix and colon coloured
        // #F08300. The whole line is hidden when the reply text is empty, even though the prefix
        // alone would not be empty.
        String txt = "<font color='#F08300'>"+faQsCommentListBean.getProblemDetails().getSysNickName()+":</font>"+faQsCommentListBean.getProblemDetails().getReply();
        replayText.setText(Html.fromHtml(txt));

        if (TextUtils.isEmpty(faQsCommentListBean.getProblemDetails().getReply())) {
            replayText.setVisibility(View.GONE);
        } else {
            replayText.setVisibility(View.VISIBLE);
        }
        tvCommentCount.setText(faQsCommentListBean.getProblemDetails().getReplyCount());

        GlideUtils.load(mContext, faQsCommentListBean.getProblemDetails().getAvatar(), ivAvatar, R.mipmap.ic_default_pic);

        mStateView.showContent();
        // Page 1 replaces the rows and later pages append. After a refresh jindex is 1 and mList
        // is cleared; a following load-more has jindex 2 and adds to the list.
        if (jindex == 1) mList.clear();
        mList.addAll(faQsCommentListBean.getRecords());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFAQsDetailSuccess(FAQsDetailBean faQsDetailBean) {
        FaqDetailViewActions.showFaqDetail(this, faQsDetailBean);
    }

    @Override
    public void getCommentReplaySuccess(Object object) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showToast("成功");

        jindex = 1;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.add("commentId", getIntent().getStringExtra("targetId")).end();
        mPresenter.getFAQsCommentList(paramsMap);
    }

    @Override
    public void onFail(String message) {
        if (mList.isEmpty()) {
            jindex = 0;
        } else if (isRefreshing || isLoadingMore) {
            jindex--;
        }
        finishSmartLayout();
        mStateView.showRetry();
    }
}
