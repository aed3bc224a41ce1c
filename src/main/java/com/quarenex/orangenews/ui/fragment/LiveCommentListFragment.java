/*
 * Shows a news item's comments as a paged list and lets the user post a comment, reply to one,
 * like one, delete one, or open a bottom sheet with one comment's reply thread. loadData asks the
 * presenter for the next page. onCommentPageListSuccess commits that page, clearing the list on
 * page 1 and appending otherwise, so jindex and pendingPage together separate what is shown from
 * what is in flight. Posting, liking and deleting each end in getCommentReplaySuccess, which
 * reloads page 1. The reply sheet keeps its own page counter and list, apart from the main comment
 * list.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.NewsCommentListAdapter;
import com.quarenex.orangenews.ui.adapter.ReplayListAdapter;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.NewsDetailViewUpdates;

@SuppressLint("ValidFragment")
public class LiveCommentListFragment extends BaseFragment<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * Looked up in initView, which must have run before initListener, since that method sets this
     * view's layout manager and adapter.
     */
    RecyclerView rvComment;
    private NewsCommentListAdapter mAdapter;
    /**
     * Holds every committed page in request order; only a page-1 response clears it, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<CommentListBean.RecordsBean> commentList = new ArrayList<>();
    /**
     * Number of the last page committed to commentList; 0 means nothing is committed yet or a
     * pull-to-refresh has just reset it, and load-more asks for jindex + 1.
     */
    private int jindex = 0;
    /**
     * Page number of the request in flight, copied into jindex only when the response succeeds. A
     * failed load therefore leaves jindex unchanged, and the next load asks for the same page
     * again. Example: jindex 2, load-more sets this to 3, success sets jindex to 3.
     */
    private int pendingPage = 0;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * The compose popup from pubComment, kept so getCommentReplaySuccess can close it; the
     * reply-thread popup in showPopReplay is a local and is not stored here.
     */
    private PopupWindow popupWindow;
    SmartRefreshLayout smartRefreshLayout;
    FrameLayout mFlContent;
    TextView liveCommentContent;
    TextView liveCommentBtn;
    /**
     * Set through the one-argument constructor or setNewsCode. It is sent on every list, comment and
     * delete request.
     */
    private String newsCode = "";
    /**
     * True while the compose popup is for a reply to a comment, false for a new top-level comment.
     * It is read when submit is pressed, and it picks both the request key and the presenter call.
     */
    private boolean isReplay = false;
    private boolean isRefreshAll = true;

    public LiveCommentListFragment() {
    }

    @SuppressLint("ValidFragment")
    public LiveCommentListFragment(String newsCode) {
        this.newsCode = newsCode;
    }

    /**
     * Changes only which news item later requests use; comments already listed stay until the next
     * page-1 response.
     */
    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    @Override
    public int provideContentViewId() {
        return  R.layout.fragment_live_comment;
    }


    @Override
    public void initView(View rootView) {
        rvComment = rootView.findViewById(R.id.rv_news);
        mFlContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        liveCommentContent = rootView.findViewById(R.id.live_comment_content);
        liveCommentBtn = rootView.findViewById(R.id.live_comment_btn);
        // Resetting jindex to 0 makes loadData request page 1, whose response clears the list.
        // finishRefresh runs as soon as the request is sent, so the spinner stops before the
        // response arrives.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefreshing = true;
            jindex = 0;
            loadData();
            smartRefreshLayout.finishRefresh();
        });
        // jindex is left as is, so loadData asks for the page after the last committed one.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isLoadingMore = true;
            loadData();
            smartRefreshLayout.finishLoadMore();
        });
        // The button and the text field share onViewClicked, which opens the compose popup for a
        // new top-level comment.
        liveCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        liveCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void initData() {
    }


    @Override
    public View getStateViewRoot() {
        // Loading, empty and content states are drawn over fl_content.
        return rootView.findViewById(R.id.fl_content);
    }

    @Override
    public void loadData() {
        // With no network, only a toast is shown; the refresh callbacks still stop their spinners.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getActivity(), "本地無可用網絡，請檢查網絡設置");
            return;
        }

        // The presenter is created once, on the first load, and reused by later loads.
        if (mPresenter == null) mPresenter = new NewsDetailPresenter(getActivity());
        mPresenter.attachView(this);

        // The loading state appears only when nothing is listed yet, so a refresh or load-more
        // keeps the existing comments visible.
        if (commentList.isEmpty()) {
            mStateView.showLoading();
        }

        // Example: after page 2 is committed, jindex is 2 and this requests page 3; after a
        // pull-to-refresh jindex is 0, giving page 1.
        pendingPage = jindex + 1;
        final ParamsMap paramsMapComment = new ParamsMap(HttpType.GET);

        paramsMapComment.setHandlerName("commentPageListHandler");
        paramsMapComment.setPage(pendingPage);
        paramsMapComment.add("queryReplay", "2");
        paramsMapComment.add("newsCode", newsCode).end();
        // The response arrives in onCommentPageListSuccess, or in onFail.
        mPresenter.getCommentPageList(paramsMapComment);
    }

    /**
     * This callback and the similar ones below pass their results to NewsDetailViewUpdates
     * unchanged, and the fragment keeps no state from them.
     */
    @Override
    public void getNewsDetailFail(int code, String msg) {

        NewsDetailViewUpdates.showDetailError(this, code, msg);
    }

    @Override
    public void getNewsPickSuccess(List objects) {

        NewsDetailViewUpdates.showDetailComments(this, objects);
    }

    @Override
    public void optLiveRoomSuccess(Object o) {

        NewsDetailViewUpdates.showDetailExtra(this, o);
    }

    /**
     * The detail result is ignored here.
     */
    @Override
    public void getNewsDetailSuccess(NewsDetails newsDetails) {

    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails newsDetails) {
        NewsDetailViewUpdates.showNewsDetails(this, newsDetails);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails newsDetails) {

        NewsDetailViewUpdates.showNewsDetailsExtra(this, newsDetails);
    }

    /**
     * Reached after a comment or reply is posted, and also from getCollectSuccess and
     * onDeleteCommentSuccess; the argument is never read.
     */
    @Override
    public void getCommentReplaySuccess(Object o) {

        // Closes only the compose popup; an open reply-thread popup stays on screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Setting both counters to 1 makes the response clear and rebuild the list. Unlike
        // loadData, this path skips the network check and the loading state. It relies on
        // mPresenter already existing, which holds once loadData has run.
        jindex = 1;
        pendingPage = jindex;
        final ParamsMap paramsMapComment = new ParamsMap(HttpType.GET);
        paramsMapComment.setHandlerName("commentPageListHandler");
        paramsMapComment.setPage(jindex);
        paramsMapComment.add("queryReplay", "2");
        paramsMapComment.add("newsCode", newsCode).end();
        mPresenter.getCommentPageList(paramsMapComment);
    }

    @Override
    public void getNewsZanSuccess(Object o) {

        NewsDetailViewUpdates.showDetailVideo(this, o);
    }

    @Override
    public void getCollectSuccess(Object o) {

        // A like therefore also reloads the whole comment list from page 1.
        getCommentReplaySuccess(o);
    }

    @Override
    public void getCommentZanSuccess(Object o) {

        NewsDetailViewUpdates.showDetailFooter(this, o);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean commentListBean) {
        // Page 1 replaces the list and later pages append to it. Any path that requests page 1
        // therefore rebuilds the list from scratch.
        jindex = pendingPage;
        if (jindex == 1) {
            commentList.clear();
        }
        // Null records add nothing; on page 1 the list has still been cleared, which leaves it
        // empty.
        if (commentListBean.getRecords() != null) {
            commentList.addAll(commentListBean.getRecords());
        }

        mAdapter.notifyDataSetChanged();

        // Checks the whole list after merging, so an empty page 3 still shows content when earlier
        // pages had comments.
        if (commentList.isEmpty()) {

            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }


    }

    @Override
    public void getLiveRoomSuccess(LiveRoom liveRoom) {

        NewsDetailViewUpdates.showLiveRoom(this, liveRoom);
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews liveNews) {

        NewsDetailViewUpdates.showLiveNews(this, liveNews);
    }
    @Override
    public void getLiveRoomOptSuccess(List objects) {

        NewsDetailViewUpdates.showDetailListItems(this, objects);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom liveRoom) {

        NewsDetailViewUpdates.showLiveRoomStatus(this, liveRoom);
    }

    @Override
    public void getLiveRoomVideoListFail(String msg) {

        NewsDetailViewUpdates.showDetailMessage(this, msg);
    }


    @Override
    public void initListener() {
        // Retry calls loadData with jindex unchanged, so it repeats the page that failed, or page
        // 1 if nothing is loaded yet.
        mStateView.setOnRetryClickListener(() -> loadData());

        // Vertical scrolling is switched off for the comment list itself; paging is driven by the
        // refresh layout's load-more instead.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(linearLayoutManager);
        mAdapter = new NewsCommentListAdapter(getActivity(), R.layout.item_comment, commentList);
        rvComment.setAdapter(mAdapter);

        // Adapter positions index commentList directly, so they refer to its current contents.
        mAdapter.setonSwipeListener(new NewsCommentListAdapter.onSwipeListener() {
            @Override
            public void onDelComment(int pos) {
                // The dialog receives the comment's id, not its position.
                showDelDialog(commentList.get(pos).getCommentId());
            }

            @Override
            public void onRepaly(int pos) {
                // Replying needs, in order, a logged-in user, a bound phone or email, and no
                // blocked flag in preferences (missing means not blocked); the first failed check
                // stops here.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(getActivity());
                    return;
                }
                //只有判断是否是被拉黑用户
                boolean isUserIsBlack = PreUtils.getBoolean("userIsBlack", false);
                if (isUserIsBlack) {
                    ToastUtils.show(getActivity(),getString(R.string.user_black_tips));
                    return;
                }
                isReplay = true;
                // The reply targets this comment's id rather than newsCode.
                pubComment(commentList.get(pos).getCommentId());
            }

            @Override
            public void onZan(int pos) {
                // Liking needs only login; the bind and blocked checks are not applied.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                isRefreshAll = false;
                final ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("targetId", commentList.get(pos).getCommentId());
                paramsMap.put("optType", "DZ");
                paramsMap.put("entityName", "JcComment");
                // The request targets the comment at pos.
                mPresenter.getNewsDetailCollect(paramsMap);

            }

            @Override
            public void onAllComment(int pos) {
                showPopReplay(commentList.get(pos));
            }
        });
    }

    /**
     * Static accessors that take the fragment explicitly. The submit handler in pubComment reads
     * the flag through isReplay, so it sees the value at submit time rather than when the popup
     * opened.
     */
    public static boolean isReplay(LiveCommentListFragment liveCommentListFragment) {
        return liveCommentListFragment.isReplay;
    }

    public static void setReplay(LiveCommentListFragment liveCommentListFragment, boolean replay) {
        liveCommentListFragment.isReplay = replay;
    }

    public static void setRefreshAll(LiveCommentListFragment liveCommentListFragment, boolean refreshAll) {
        liveCommentListFragment.isRefreshAll = refreshAll;
    }
    @Override
    public void showVerifyCodeAppUpgradeDialog() {

        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both views run the same three checks as a reply, then open a compose popup whose target is
     * newsCode instead of a comment id. Any other id falls through to the empty default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_comment_btn:
            case R.id.live_comment_content:
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(getActivity());
                    return;
                }
                //只有判断是否是被拉黑用户
                boolean isUserIsBlack = PreUtils.getBoolean("userIsBlack", false);
                if (isUserIsBlack) {
                    ToastUtils.show(getActivity(),getString(R.string.user_black_tips));
                    return;
                }
                isReplay = false;
                pubComment(newsCode);
                break;
            default:
        }
    }

    @SuppressLint("WrongConstant")
    private void pubComment(String commendId) {
        //弹出窗体
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_comment_view, null);
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setFocusable(true);
        // Outside-touchable lets ACTION_OUTSIDE events reach the interceptor above, which
        // dismisses the popup.
        popupWindow.setOutsideTouchable(true);
        // Resizes the window for the keyboard and asks for it to show when the popup takes focus;
        // the dismiss listener switches it to always hidden.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //设置背景透明
        ColorDrawable dwb = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dwb);

        // 设置显示位置 设置在底部
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 40% while the popup shows. The dismiss listener sets
        // it back to 1.0, so every way of closing the popup restores it.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        EditText viewContent = popView.findViewById(R.id.comment_content);

        TextView btnSubmit = popView.findViewById(R.id.comment_btn);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The same three checks run again at submit time, independently of those done
               // before the popup opened.
               if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(getActivity());
                    return;
                }
                //只有判断是否是被拉黑用户
                boolean isUserIsBlack = PreUtils.getBoolean("userIsBlack", false);
                if (isUserIsBlack) {
                    ToastUtils.show(getActivity(),getString(R.string.user_black_tips));
                    return;
                }
                // Trimmed first, so a message of only spaces counts as empty and nothing is sent.
                String content = viewContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    UIUtils.showToast("內容不能為空");
                    return;
                }
                final ParamsMap paramsMapComment = new ParamsMap();
                paramsMapComment.setHandlerName("commentSaveHandler");
                // A reply sends the text under "reply" through getNewsDetailCommentReplay; a
                // top-level comment sends it under "text" through getNewsDetailComment. Both send
                // the target as targetId. The popup stays open here.
                if (isReplay(LiveCommentListFragment.this)) {
                    paramsMapComment.add("targetId", commendId);
                    paramsMapComment.add("reply", content)
                        .end();
                } else {

                    paramsMapComment.add("targetId", commendId);
                    paramsMapComment.add("text", content)
                            .end();
                }
                if (isReplay(LiveCommentListFragment.this)) {
                    mPresenter.getNewsDetailCommentReplay(paramsMapComment);
                } else {
                    mPresenter.getNewsDetailComment(paramsMapComment);
                }


            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the compose popup closes, however it was
                // closed.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);

                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });


    }

    /**
     * The argument is the comment id passed from onDelComment.
     */
    private void showDelDialog(String pos){
        showCommDialog("刪除評論","是否刪除當前評論？", new CommDialog.onClickListener() {
            @Override
            public void onYes(DialogInterface dialog) {

                // Sends the comment id as "id" together with newsCode; choosing No does nothing.
                AbstractMap<String, Object> map = new ParamsMap();
                map.put("id",pos);
                map.put("newsCode",newsCode);
                mPresenter.deleteComment(map);


            }

            @Override
            public void onNo(DialogInterface dialog) {

            }
        });
    }

    /**
     * Rows of the reply thread currently open. The list is shared by every reply popup and is
     * cleared when page 1 of a thread arrives.
     */
    private List<CommentReplayListBean.RecordsBean> mList = new ArrayList<>();
    private ReplayListAdapter replayListAdapter;
    /**
     * Last reply page requested; showPopReplay resets it to 0 each time a thread is opened.
     */
    private int page;

    private void getReplayList(CommentListBean.RecordsBean replayListBean){
        // The counter advances when a request is sent, not when a response arrives; right after
        // showPopReplay's reset, this asks for page 1.
        page++;
        final ParamsMap paramsMapComment = new ParamsMap(HttpType.GET);
        paramsMapComment.setPage(page);
        paramsMapComment.add("commentId", replayListBean.getCommentId())
                .end();
        mPresenter.getCommentReplayList(paramsMapComment);
    }

    /**
     * 展示更多回複列表的彈框
     */
    private void showPopReplay(CommentListBean.RecordsBean commentListBean){
        //弹出窗体
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_replay_list_view, null);
        int screenHW[] = ScreenUtils.getScreenWidthAndHeight(getActivity());
        // Height is three fifths of the screen height, divided first in integers: for 1920 pixels,
        // 1920/5 is 384, and times 3 gives 1152. This local popup shadows the popupWindow field,
        // so getCommentReplaySuccess never closes it.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,screenHW[1]/5*3, false);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });

        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //设置背景透明
        ColorDrawable dwb = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dwb);

        // 设置显示位置 设置在底部
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        ImageView iv_avatar = popView.findViewById(R.id.iv_avatar);
        TextView tv_name = popView.findViewById(R.id.tv_name);
        TextView tv_content = popView.findViewById(R.id.tv_content);
        TextView tv_date = popView.findViewById(R.id.tv_date);
        RecyclerView recy_replay = popView.findViewById(R.id.rv_replay);

        // The avatar is loaded at the "200" resize through CommUtils, with ic_default_pic passed
        // as the default image.
        GlideUtils.load(getActivity(), CommUtils.getAliyunOssResizeImage(commentListBean.getAvatar(), "200"), iv_avatar, R.mipmap.ic_default_pic);
        tv_name.setText(commentListBean.getNickName());
        tv_content.setText(commentListBean.getText());
        tv_date.setText(commentListBean.getShowDate());
        // The reset makes getReplayList request page 1, and that response clears any replies left
        // from a previously opened thread.
        page = 0;
        getReplayList(commentListBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // Unlike the main list, this one scrolls, which the load-more listener below
                // depends on.
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_replay.setLayoutManager(linearLayoutManager);
        replayListAdapter = new ReplayListAdapter(getActivity(), R.layout.item_replay_view, mList);
        recy_replay.setAdapter(replayListAdapter);
        replayListAdapter.notifyDataSetChanged();
        // The next reply page loads when scrolling stops with the last row fully visible and the
        // last movement downward. Example: with 10 rows, the last fully visible index 9 equals 10
        // - 1, so the next page is requested.
        recy_replay.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的itemPosition
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        getReplayList(commentListBean);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示,向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }

            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the reply-thread popup closes.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);

                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });


    }

    @Override
    public void onCollectSuccess(Object o) {

        NewsDetailViewUpdates.showDetailAd(this, o);
    }

    @Override
    public void onCommentCollectSuccess(Object o) {

        NewsDetailViewUpdates.showDetailRelated(this, o);
    }

    @Override
    public void onDeleteCommentSuccess(Object o) {

        // Reloads page 1 after a delete; the null argument is never read there.
        getCommentReplaySuccess(null);
    }

    @Override
    public void onOptFace(Face face) {

        NewsDetailViewUpdates.showSelectedFace(this, face);
    }

    @Override
    public void onGetFaceDetail(Face face) {

        NewsDetailViewUpdates.showFace(this, face);
    }

    @Override
    public void onGetCommonAdv(List objects) {

        NewsDetailViewUpdates.showDetailTags(this, objects);
    }

    @Override
    public void onGetCommonAdvFail(String msg) {

        NewsDetailViewUpdates.showDetailTitle(this, msg);
    }

    @Override
    public void onFail(String msg) {
        // Switches to the empty state even when comments are already listed, and shows the
        // message.
        mStateView.showEmpty();
        UIUtils.showToast(msg);
    }

    @Override
    public void onPushCommentFail(String msg) {

        // Posting failures only show the message, so the compose popup and its typed text remain.
        UIUtils.showToast(msg);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean commentReplayListBean) {
        // page was already advanced when the request was sent, so page 1 here means the first page
        // of the current thread; it replaces mList, and later pages append to it.
        if (page == 1){
            mList.clear();
        }
        // Null records add nothing; on page 1 the replies have still been cleared.
        if (commentReplayListBean.getRecords() != null){
            mList.addAll(commentReplayListBean.getRecords());
        }
        replayListAdapter.notifyDataSetChanged();
    }

}
