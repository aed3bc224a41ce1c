/*
 * Shows one video news item, looked up by the "newsCode" intent extra, and the controls around it.
 * Details come from NewsDetailPresenter; getNewsDetailSuccess uses them to build either a URL
 * source or a VID+STS source for the Aliyun player, then asks for a video ad, and the ad callbacks
 * start playback. The same response fills the title, description, tags, like and collect state and
 * the share data, and triggers the recommendation list, the comment count and the first comment
 * page. Comments, replies and the comment editor live in three PopupWindows that share
 * commentList, mList and the page counters jindex and page. The flags isRefreshAll,
 * isOnlyRefreshVideo and isUpdateZan decide how much of the page is rebuilt when details arrive
 * again, such as after a 403 playback error.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnAutoPlayListener;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.download.DownloadView;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.AdManager;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.NewsCommentListAdapter;
import com.quarenex.orangenews.ui.adapter.NewsRecomendListAdapter;
import com.quarenex.orangenews.ui.adapter.ReplayListAdapter;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import unnamed.NewsDetailViewUpdates;

/**
 * Implements the NewsDetailContract view, so all loaded data arrives through the presenter
 * callbacks below. The live-room, face and some collect or like callbacks are passed straight to
 * NewsDetailViewUpdates with this activity.
 */
public class VideoDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * Chooses what the send button in the comment editor posts: true sends a reply to a comment,
     * false sends a top-level comment on the news item.
     */
    private boolean isReplay;
    AliyunVodPlayerView mAliyunVodPlayerView;
    private NewsRecomendListAdapter mAdapter;
    private LinearLayout llCommentData;


    /**
     * Not read anywhere in this class.
     */
    private long mProgress;

    /**
     * Playback position in milliseconds taken from the "VIDEO_POSITION" extra. It is set to -1
     * once the seek has been done and reset to 0 when the video completes, so the seek happens at
     * most once per load.
     */
    private long mCurrentPosition;
    private float mCurrentVolume;
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    private final List<String> logStrs = new ArrayList<>();
    private ErrorInfo currentError = ErrorInfo.Normal;
    /**
     * Like state as the user last toggled it on screen. It is changed only locally and is sent to
     * the server from onDestroy.
     */
    private boolean giveLike;
    /**
     * Like state the server reported when the details loaded. onDestroy compares it with giveLike
     * to decide whether a like request is needed.
     */
    private boolean giveLikeSrc;
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;
    private String mVideoUrl;
    /**
     * True while details are being applied to the whole page. It is cleared by the 403 retry, by a
     * comment like and by any reload after a reply or delete, so a later details response updates
     * only part of the page.
     */
    private boolean isRefreshAll = true;
    /**
     * Makes sure a 403 error is retried only once. After the first retry, errors just set
     * isShowErrorView.
     */
    private boolean isFirstLoad = true;
    /**
     * Set only by the 403 retry, so the next getNewsDetailSuccess rebuilds and restarts the video
     * and skips everything else.
     */
    private boolean isOnlyRefreshVideo = false;
    /**
     * Lets loadPageOtherData apply the server's like state only the first time it runs.
     */
    private boolean isUpdateZan = true;

    //AliyunVodPlayerHelper
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    /**
     * Playlist handed to aliyunVodPlayerHelper. It is created empty in initAliyunPlayerView and
     * filled only by parseUrl.
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;
    private PopupWindow popupWindow;
    private String shareTime;
    private String shareTitle;
    private View ivReplay;
    /**
     * Source used when the details carry a videoId. Neither source field is ever cleared, so if
     * mLocalSource has once been set it is used ahead of this one.
     */
    private VidSts aliyunVidSts;
    /**
     * Source used when the details carry no videoId; it is built from the media path.
     */
    private UrlSource mLocalSource;
    private PopupWindow popupWindowComment;
    private PopupWindow popReplay;
    private NewsCommentListAdapter commentAdapter;
    private List<NewsDetails.InterestedListBean> mRecommendList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page number of the comment list. loadComment increments it before each request, so 0 means
     * "next request is page 1", and a page 1 result replaces commentList instead of appending.
     */
    private int jindex = 0;
    private ReplayListAdapter replayListAdapter;
    /**
     * Page number of the reply list, used the same way as jindex: getReplayList increments it
     * first, and a page 1 result clears mList.
     */
    private int page = 0;
    /**
     * Replies to the comment currently open in popReplay. A new ReplayListAdapter wraps this same
     * list each time the popup opens.
     */
    private List<CommentReplayListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Top-level comments shown by commentAdapter. It survives across popup openings and is
     * refilled by onCommentPageListSuccess.
     */
    private List<CommentListBean.RecordsBean> commentList = new ArrayList<>();
    /**
     * Like count used by the like button. It is re-read from the counter text on each tap.
     */
    private int curLikeNum = 0;
    private String curPostType = "";
    LinearLayout videoEmpty;
    TagFlowLayout tagFlowLayout;
    TextView textExpandControl;
    TextView videoDetailTitle;
    TextView videoDetailTime;
    TextView videoDetailCheck;
    ExpandableTextView videoDetailDes;
    TextView videoDetailOrgin;
    TextView videoDetailReply;
    LinearLayout videoDetailZan;
    ImageView videoDetailZanIv;
    TextView videoDetailZanCount;
    ImageView videoDetailCollect;
    ImageView videoDetailShard;
    RelativeLayout videoDetailEmply;
    RecyclerView rvNewsRecommend;
    LinearLayout flContent;
    View rlVipLogin;
    TextView tvLogin;
    /**
     * Tracks whether the description is expanded. It must stay in step with the arrow icon and the
     * label text that lLExpandControl flips.
     */
    StatusType curStatus = StatusType.STATUS_CONTRACT;
    View lLExpandControl;
    ImageView ivBack;
    OrangePlayerView mOrangePlayerView;
    /**
     * Becomes true in the first onResume. Until then an auto-play start is stopped at once.
     */
    boolean isResume = false;
    ImageView mIvArrow;
    private String newsCode;
    private String newsId;

    NewsDetails newsDetail;
    private String shareContent;
    private String shareImg;
    private SkeletonScreen skeletonScreen;
    TextView tvError;
    private String shareUrl;
    private AlivcShowMoreDialog showMoreDialog;
    private DownloadView dialogDownloadView;

    /**
     * Layout inflated by BaseActivity into rootView. initView looks up all views through it.
     */
    @Override
    public int provideContentViewId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        // super.initView runs first, so rootView exists before the lookups below.
        super.initView();
        mOrangePlayerView = rootView.findViewById(R.id.orange_player_view);
        ivBack = rootView.findViewById(R.id.iv_back);
        videoDetailTitle = rootView.findViewById(R.id.video_detail_title);
        videoDetailTime = rootView.findViewById(R.id.video_detail_time);
        videoDetailCheck = rootView.findViewById(R.id.video_detail_check);
        videoDetailDes = rootView.findViewById(R.id.video_detail_des);
        textExpandControl = rootView.findViewById(R.id.text_expand_control);
        tagFlowLayout=rootView.findViewById(R.id.news_tag);
        lLExpandControl = rootView.findViewById(R.id.ll_expand);
        mIvArrow = rootView.findViewById(R.id.iv_arrow);
        videoDetailOrgin = rootView.findViewById(R.id.video_detail_orgin);
        videoDetailReply = rootView.findViewById(R.id.video_detail_reply);
        videoDetailZan = rootView.findViewById(R.id.video_detail_zan);
        videoDetailZanIv = rootView.findViewById(R.id.video_detail_zan_iv);
        videoDetailZanCount = rootView.findViewById(R.id.video_detail_zan_count);
        videoDetailCollect = rootView.findViewById(R.id.video_detail_collect);
        videoDetailShard = rootView.findViewById(R.id.video_detail_shard);
        videoEmpty = rootView.findViewById(R.id.video_empty);
        tvError = rootView.findViewById(R.id.tv_error);
        videoDetailEmply = rootView.findViewById(R.id.video_detail_emply);
        rvNewsRecommend = rootView.findViewById(R.id.recy);
        flContent = rootView.findViewById(R.id.fl_content);
        tvLogin = rootView.findViewById(R.id.tv_login);
        rlVipLogin = rootView.findViewById(R.id.rl_vip_login);
        ivReplay = rootView.findViewById(R.id.iv_replay);
        // The presenter is created and attached before initData runs, because every request below
        // goes through mPresenter.
        registerEventBus(this);
        mPresenter = new NewsDetailPresenter();
        mPresenter.attachView(this);
        newsCode = getIntent().getStringExtra("newsCode");
        mCurrentPosition = getIntent().getLongExtra("VIDEO_POSITION", 0);
        // Read from the intent but not used elsewhere in this class.
        mCurrentVolume = getIntent().getFloatExtra("VIDEO_VOLUME", -1);


        // The trial and login banner stays hidden until setTrial has details to decide with.
        rlVipLogin.setVisibility(View.GONE);
        // The player is set up before any details arrive, so updateVideoUri and the ad callbacks
        // can use mAliyunVodPlayerView without a null check.
        initAliyunPlayerView();
        // With empty inline labels, the separate lLExpandControl row and its arrow do the expand
        // and collapse.
        videoDetailDes.setContractString("");
        videoDetailDes.setExpandString("");
        lLExpandControl.setVisibility(View.GONE);
        tagFlowLayout.setVisibility(View.GONE);
        // Shows the expand row only when the description runs past the view's line limit. Short
        // descriptions never get the control.
        videoDetailDes.setOnGetLineCountListener(new ExpandableTextView.OnGetLineCountListener() {
            @Override
            public void onGetLineCount(int lineCount, boolean isSourceTextBeyondMaxLines) {
                lLExpandControl.setVisibility(isSourceTextBeyondMaxLines ? View.VISIBLE : View.GONE);
            }
        });
        // Each tap flips curStatus, the text view state, the arrow icon and the label together. If
        // one of them were left out, the arrow would point the wrong way.
        lLExpandControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curStatus == StatusType.STATUS_CONTRACT) {
                    videoDetailDes.setCurrStatus(StatusType.STATUS_EXPAND);
                    curStatus = StatusType.STATUS_EXPAND;
                    mIvArrow.setImageResource(R.mipmap.icon_arrow_up);
                    textExpandControl.setText(R.string.expand_up);
                } else {
                    videoDetailDes.setCurrStatus(StatusType.STATUS_CONTRACT);
                    curStatus = StatusType.STATUS_CONTRACT;
                    mIvArrow.setImageResource(R.mipmap.icon_arrow_down);
                    textExpandControl.setText(R.string.expand_down);
                }
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.openLoginOrBindActivity(VideoDetailActivity.this);
            }
        });
        // An empty listener still makes the overlay clickable, so taps on it do not reach the
        // views underneath.
        videoEmpty.setOnClickListener((v -> {
        }));
        initSkeleton();
        initShareElement();

        initPop();

        // Back, comments, like, collect and share all go to onViewClicked, which tells them apart
        // by view id.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        ivReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        videoDetailZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        videoDetailCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        videoDetailShard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

    }

    /**
     * Creates the three popups once; each show method reuses them. Both list popups are 3/5 of the
     * screen height, worked out in integers, so a 1920 px screen gives 1920 / 5 * 3 = 1152 px. All
     * start not focusable; focus is set when each one is shown.
     */
    private void initPop() {
        //评论
        View commentView = LayoutInflater.from(mContext).inflate(R.layout.pop_video_comment_view, null);
        int[] screenWithAndHeight = ScreenUtils.getScreenWidthAndHeight(mContext);
        popupWindow = new PopupWindow(commentView, LinearLayout.LayoutParams.MATCH_PARENT, screenWithAndHeight[1] / 5 * 3, false);

        // Popup with the comment input box and send button, used by pubComment for both new
        // comments and replies.
        View tippingView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view, null);
        popupWindowComment = new PopupWindow(tippingView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        //回复
        View replayView = LayoutInflater.from(mContext).inflate(R.layout.pop_replay_list_view, null);
        popReplay = new PopupWindow(replayView, LinearLayout.LayoutParams.MATCH_PARENT, screenWithAndHeight[1] / 5 * 3, false);

    }


    /**
     * The skeleton covers flContent until getNewsDetailSuccess or getNewsDetailFail hides it.
     */
    private void initSkeleton() {
        skeletonScreen = setSkeleton(flContent, R.layout.activity_video_detail_skeleton);
    }


    /**
     * With no network, a toast is shown and the details are never requested, so the skeleton stays
     * up.
     */
    @Override
    public void initData() {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(this.mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        getNewsDetail();
    }

    /**
     * Sets up the recommendation list. mAdapter wraps mRecommendList, which getNewsPickSuccess
     * refills in place.
     */
    @Override
    public void initListener() {
        //推荐列表
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewsRecommend.setLayoutManager(linearLayoutManager);
        mAdapter = new NewsRecomendListAdapter(this, R.layout.item_pic_news_normal, mRecommendList);
        rvNewsRecommend.setAdapter(mAdapter);
        // Opens another VideoDetailActivity for the tapped item, passing code, title, cover and
        // media path. No "VIDEO_POSITION" is passed, so the new page starts at 0. The tapped title
        // is then recolored as read.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("newsCode", mRecommendList.get(position).getNewsCode());
                intent.putExtra("VIDEO_TITLE", mRecommendList.get(position).getTitle());
                intent.putExtra("VIDEO_COVER", mRecommendList.get(position).getContentImg());
                intent.putExtra("VIDEO_URL", mRecommendList.get(position).getMediaPath());
                startActivity(intent);
                TextView tvtitle = view.findViewById(R.id.tv_title);
                tvtitle.setTextColor(ContextCompat.getColor(VideoDetailActivity.this, R.color.color_read));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * A null or empty tag list hides the tag row. Otherwise each tag is drawn as "#" plus its
     * name.
     */
    private void initTagList(List<NewsDetails.Tag> tags) {
        if(tags==null||tags.isEmpty()){
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        tagFlowLayout.setVisibility(View.VISIBLE);
        final  LayoutInflater mInflater = LayoutInflater.from(this);
        //适配器
        tagFlowLayout.setAdapter(new TagAdapter<NewsDetails.Tag>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, NewsDetails.Tag tag) {
                ViewGroup tagLayout = (ViewGroup) mInflater.inflate(R.layout.news_tag, parent, false);
                TextView tvTag = tagLayout.findViewById(R.id.tv_tag);
                tvTag.setText("#" + tag.tagName);
                return tagLayout;
            }
        });
        // Returning true marks the tag click as handled after it opens the tag's news list with
        // the tag's name and id.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                NewsDetails.Tag tag=tags.get(position);
                RouterUtils.openTagNewsListActivity(VideoDetailActivity.this,tag.tagName,tag.tagId);
                return true;
            }
        });

    }

    /**
     * 拆分逗号分隔的多个视频地址
     */
    private void parseUrl(String urlPath) {
        // Only "," is used as the separator. For "a,b" both parts become playlist entries with the
        // intent's cover and title, and mUrlPath becomes "a". A single URL sets mUrlPath to the
        // whole string and adds nothing to the playlist.
        if (!TextUtils.isEmpty(urlPath)) {
            String[] urls = urlPath.split(",");
            if (urls.length > 1) {
                for (String url : urls) {
                    AlivcVideoInfo.DataBean.VideoListBean videoListBean = new AlivcVideoInfo.DataBean.VideoListBean();
                    videoListBean.setCoverUrl(getIntent().getStringExtra("VIDEO_COVER"));
                    videoListBean.setTitle(getIntent().getStringExtra("VIDEO_TITLE"));
                    videoListBean.setUrl(url);
                    alivcVideoInfos.add(videoListBean);
                }
                GlobalPlayerConfig.mUrlPath = urls[0];
            } else {
                GlobalPlayerConfig.mUrlPath = urlPath;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Marks the activity as resumed, which lets auto-play continue, and brings the back button
        // in line with the current orientation.
        updatePlayerViewMode();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // updateZan runs before mPresenter is set to null, because it sends its request through
        // the presenter.
        updateZan();
        mPresenter = null;
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * 更新点赞
     */

    private void updateZan() {
        // Nothing is sent if details never loaded or if the like ended where it began. Example:
        // loaded liked, tapped twice, so giveLike is true again and matches giveLikeSrc, and no
        // request goes out. Tapped once, they differ and one "DZ" operation is sent for newsId.
        if (newsDetail != null) {
            if (giveLike != giveLikeSrc) {
                //更新点赞
                AbstractMap<String, Object> params = new ParamsMap();
                params.put("targetId", newsId);
                params.put("optType", "DZ");
                params.put("entityName", "JcContent");
                mPresenter.getNewsDetailCollectNoCallback(params);
            }
        }
    }
    /**
     * 当外部设备配置（如横竖屏幕切换）发生改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called here and on focus change so the back button follows rotations that the player's
        // own listener may not report.
        updatePlayerViewMode();
    }

    /**
     * 当前界面有无焦点
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * 设置播放器显示模式
     * 主要用来处理横竖屏切换的ui显示变化
     */
    private void updatePlayerViewMode() {
        // Portrait shows the back button and landscape hides it. Any other orientation value
        // leaves it as it is.
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ivBack.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ivBack.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The response arrives in getNewsDetailSuccess or getNewsDetailFail. The flags set before this
     * call decide how much of the page is rebuilt.
     */
    private void getNewsDetail() {
        mPresenter.getNewsDetail(newsCode);
    }
    @Override
    public void getNewsDetailFail(int code, String errorMsg) {
        // On failure the skeleton is replaced by the empty view. Its text is replaced only for
        // CODE_VERSION_LOWER with a non-empty message; every other failure keeps the layout's
        // default text.
        showNetDialog(false);
        skeletonScreen.hide();
        videoEmpty.setVisibility(View.VISIBLE);
        if(code==Constant.CODE_VERSION_LOWER&&!TextUtils.isEmpty(errorMsg)){
            tvError.setText(errorMsg);
        }
    }
    @Override
    public void getNewsZanSuccess(Object o) {
        NewsDetailViewUpdates.showDetailVideo(this, o);
    }

    @Override
    public void onOptFace(Face face) {
        NewsDetailViewUpdates.showSelectedFace(this, face);
    }


    /**
     * Result of the collect request sent from onViewClicked. Results that are not Boolean are
     * ignored and the icon stays unchanged.
     */
    @Override
    public void getCollectSuccess(Object o) {
        //收藏成功设置按钮
        if (o instanceof Boolean) {
            Boolean isCollected = (Boolean) o;
            if (isCollected) {
                videoDetailCollect.setImageResource(R.mipmap.icon_colloct_r);
            } else {
                videoDetailCollect.setImageResource(R.mipmap.icon_collect);
            }
        }
    }


    @Override
    public void onCollectSuccess(Object o) {
        NewsDetailViewUpdates.showDetailAd(this, o);
    }


    @Override
    public void getNewsDetailSuccess(NewsDetails data) {
        // The share fields are filled on every response, including the 403 retry, so sharing uses
        // the latest data.
        newsDetail = data;
        newsId = data.getContentId();
        shareTitle = data.getTitle();
        shareContent = data.getDescription();
        shareUrl = data.getDetailsUrl();
        shareImg = data.getContentImg();
        shareTime = data.getShowDate();
        mOrangePlayerView.setVideoCover(data.getContentImg());

        // First full load: comment page 1, the comment count, recommendations, then the video
        // source, and then the ad request. Playback does not start here; onGetCommonAdv or
        // onGetCommonAdvFail starts it once the ad answer comes back.
        if (isRefreshAll) {
            loadComment();

            getNewsCommentList();

            getNewsPick();
            //广告 成功之后再播放视频
            updateVideoUri(data);
            getAdVideo(getParentId());
            skeletonScreen.hide();
        } else {
            skeletonScreen.hide();
            // This is the 403 retry path. It stops current playback, rebuilds the source from the
            // new response and plays it, then returns before the page text, tags and read record
            // are touched again.
            if (isOnlyRefreshVideo) {
                isOnlyRefreshVideo = false;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.onStop();
                }
                updateVideoUri(data);
                if (mLocalSource != null) {
                    // A local URL source wins over VID+STS when both exist. Either way the player
                    // restarts right away and does not wait for an ad.
                    mAliyunVodPlayerView.setLocalSource(mLocalSource);
                } else if (aliyunVidSts != null) {
                    mAliyunVodPlayerView.setVidSts(aliyunVidSts);
                }
                mAliyunVodPlayerView.start();
                return;
            }
        }
        // Reached on the first load and on any later non-retry response. The read record is
        // inserted again each time.
        loadPageOtherData(data);
        initTagList(data.getTagList());
        createOrUpdateReadNews(data);
    }
    /**
     * Converts the details with ReadNewsDao.switchData and inserts the result as this item's read
     * record.
     */
    private void createOrUpdateReadNews(NewsDetails data){
        ReadNewsDao.getInstance(this).insert(ReadNewsDao.switchData(data));
    }

    /**
     * Like state is applied once, and status "2" hides the videoEmpty overlay while any other
     * status shows it. When isRefreshAll is false, only the title, channel and collect icon are
     * refreshed.
     */
    private void loadPageOtherData(NewsDetails data) {
        if (isUpdateZan) {
            giveLike = data.isGiveLike();
            giveLikeSrc = data.isGiveLike();
            String giveLikeNum = data.getGiveLikeNum();
            giveLike = data.isGiveLike();
            videoDetailZanCount.setText(giveLikeNum);
            if (data.isGiveLike()) {
                videoDetailZanIv.setImageResource(R.mipmap.icon_zan_r);
            } else {
                videoDetailZanIv.setImageResource(R.mipmap.icon_zan);
            }
            // From here on, later responses leave the like icon and counter to the user's local
            // toggles.
            isUpdateZan=false;
        }
        if (isRefreshAll) {
            if("2".equals(data.getStatus())){
                videoEmpty.setVisibility(View.GONE);
            }else{
                videoEmpty.setVisibility(View.VISIBLE);
            }
            videoDetailTitle.setText(data.getTitle());
            videoDetailTime.setText(data.getShowDate());
            videoDetailCheck.setText(getString(R.string.news_check, data.getUserName(), data.getCheckUserName()));
            // An empty description leaves the previous text in place and hides the expand row,
            // because the line-count listener will not fire for empty content.
            if (TextUtils.isEmpty(data.getDescription())) {
                lLExpandControl.setVisibility(View.GONE);
            } else {
                videoDetailDes.setContent(data.getDescription());
            }
            videoDetailOrgin.setText(data.getChannelName());
            if (data.isIsCollection()) {
                videoDetailCollect.setImageResource(R.mipmap.icon_colloct_r);
            } else {
                videoDetailCollect.setImageResource(R.mipmap.icon_collect);
            }
        } else {
            videoDetailTitle.setText(data.getTitle());
            videoDetailOrgin.setText(data.getChannelName());
            if (data.isIsCollection()) {
                videoDetailCollect.setImageResource(R.mipmap.icon_colloct_r);
            } else {
                videoDetailCollect.setImageResource(R.mipmap.icon_collect);
            }
        }
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, data);
    }

    @Override
    public void getNewsPickSuccess(List<NewsDetails.InterestedListBean> data) {
        // A null list counts as empty and shows the empty recommendation view. The list is cleared
        // in place because mAdapter holds this same instance.
        mRecommendList.clear();
        if (data != null) {
            mRecommendList.addAll(data);
        }
        if (mRecommendList.isEmpty()) {
            videoDetailEmply.setVisibility(View.VISIBLE);
        } else {
            videoDetailEmply.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails data) {
        // 更新评论数
        videoDetailReply.setText(data.getCommentCount());
    }

    /**
     * Both this request and getNewsCommentList use the "contentDetailsHandler" with the same
     * newsCode. The presenter routes the results to getNewsPickSuccess and
     * getNewsCommentListSuccess.
     */
    private void getNewsPick() {
        //推荐列表
        ParamsMap params = new ParamsMap();
        params.setHandlerName("contentDetailsHandler");
        params.add("newsCode", newsCode).end();
        mPresenter.getNewsPick(params);
    }

    private void getNewsCommentList() {
        ParamsMap params = new ParamsMap();
        params.setHandlerName("contentDetailsHandler");
        params.add("newsCode", newsCode).end();

        mPresenter.getNewsCommentList(params);
    }


    /**
     * Asks for a video ad with advType "1" and spaceType "9" for the given channel id. If no
     * details loaded, getParentId passes an empty id.
     */
    private void getAdVideo(String parentChannelId) {
        ParamsMap params = new ParamsMap();
        //1视频广告
        params.add("advType", "1")
                .add("spaceType", "9")
                .add("targetId", parentChannelId)
                .end();
        mPresenter.getCommonAdv(params);
    }

    @Override
    public void onGetCommonAdvFail(String errorMsg) {
        // If the ad request fails, the main video starts directly. If neither source has been
        // built, nothing plays.
        if (mLocalSource != null) {
            mAliyunVodPlayerView.setLocalSource(mLocalSource);
            mAliyunVodPlayerView.start();
        } else if (aliyunVidSts != null) {
            // 设置视频源为vid+sts模式
            mAliyunVodPlayerView.setVidSts(aliyunVidSts);
            mAliyunVodPlayerView.start();
        }

    }

    @Override
    public void onGetCommonAdv(List<AdPlayerBean> adPlayerBeans) {
        // The main source is set before any ads, so the player has it ready for when the ads
        // finish.
        if (mLocalSource != null) {
            mAliyunVodPlayerView.setLocalSource(mLocalSource);
        } else if (aliyunVidSts != null) {
            // 设置视频源为vid+sts模式
            mAliyunVodPlayerView.setVidSts(aliyunVidSts);
        }
        if (adPlayerBeans != null && !adPlayerBeans.isEmpty()) {
            // AdManager.checkVideoAdList picks the ads to play from the returned list, using the
            // parent channel id. A null or empty list starts the main video instead.
            List<AdPlayerBean> playList = AdManager.checkVideoAdList(getParentId(), adPlayerBeans);
            mAliyunVodPlayerView.setAdVideoList(playList);
            mAliyunVodPlayerView.playAd();
        } else {
            mAliyunVodPlayerView.start();
        }
    }

    @Override
    public void onPushCommentFail(String msg) {
        showToast(msg);
    }


    @Override
    public void onFail(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Prefers the parent channel id and falls back to the channel id. Example: parent "" and
     * channel "12" gives "12". If no details have loaded yet, it returns "".
     */
    private String getParentId() {
        if (newsDetail == null) {
            return "";
        }
        if (!TextUtils.isEmpty(newsDetail.getParentChannelId())) {
            return newsDetail.getParentChannelId();
        }
        return newsDetail.getChannelId();
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews news) {
        NewsDetailViewUpdates.showLiveNews(this, news);
    }

    @Override
    public void getLiveRoomSuccess(LiveRoom data) {
        NewsDetailViewUpdates.showLiveRoom(this, data);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom data) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, data);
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
    public void getLiveRoomOptSuccess(List data) {
        NewsDetailViewUpdates.showDetailListItems(this, data);
    }

    @Override
    public void onGetFaceDetail(Face face) {

        NewsDetailViewUpdates.showFace(this, face);
    }

    @Override
    public void setContentView(View rootView) {
        // Android only accepts window features requested before the content view is set, so both
        // window changes come before super.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setContentView(rootView);
    }

    /**
     * 处理登录状态变化
     */
    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        // Only LOGIN and LOGOUT events re-run setTrial; every other code is ignored.
        if (message.code == LoginEventMessage.CODE.LOGIN || message.code == LoginEventMessage.CODE.LOGOUT) {
            setTrial();
        }
    }

    /**
     * The first line uses binding alone. Once details exist, it is overridden: the banner shows
     * only for a trial video (videoId present and isTrial 1) when the user is not bound. Example:
     * a trial video, logged in but not bound, shows the banner with trailer mode off. The same
     * video logged out shows the banner with trailer mode on.
     */
    public void setTrial() {
        rlVipLogin.setVisibility(LoginManager.isBind() ? View.GONE : View.VISIBLE);
        if (newsDetail != null) {
            // TRAILER is a static field of AliyunVodPlayerView, so the trial length applies to
            // every player view, not just this one.
            AliyunVodPlayerView.TRAILER = newsDetail.getTrialTime();
            boolean hasTrailer = !TextUtils.isEmpty(newsDetail.getVideoId()) && newsDetail.getIsTrial() == 1;
            rlVipLogin.setVisibility(hasTrailer && !LoginManager.isBind() ? View.VISIBLE : View.GONE);
            mAliyunVodPlayerView.setTrailerResetPrepare(true);
            mAliyunVodPlayerView.setHasTrailer(hasTrailer);
            mAliyunVodPlayerView.setTrailer(hasTrailer && !LoginManager.isLogin());
        }
    }

    /**
     * setTrial runs first so trailer mode is set before the source. The STS region and credentials
     * are also copied into GlobalPlayerConfig, where the player library reads them.
     */
    private void updateVideoUri(NewsDetails data) {
        setTrial();
        GlobalPlayerConfig.mRegion = data.getRegionId();
        GlobalPlayerConfig.mStsAccessKeyId = data.getAccessKeyId();
        GlobalPlayerConfig.mStsSecurityToken = data.getSecurityToken();
        GlobalPlayerConfig.mStsAccessKeySecret = data.getAccessKeySecret();
        mAliyunVodPlayerView.setCoverUri(data.getContentImg());
        // With no videoId, the media path is played as a URL and titled with the "VIDEO_TITLE"
        // extra. With a videoId, a VidSts source is built from the response's id, region and
        // credentials.
        if (TextUtils.isEmpty(data.getVideoId())) {
            mLocalSource = new UrlSource();
            mLocalSource.setUri(data.getMediaPath());
            GlobalPlayerConfig.mUrlPath = data.getMediaPath();
            mLocalSource.setTitle(getIntent().getStringExtra("VIDEO_TITLE"));
        } else {
            aliyunVidSts = new VidSts();
            aliyunVidSts.setVid(data.getVideoId());
            aliyunVidSts.setRegion(data.getRegionId());
            //设置参数
            aliyunVidSts.setAccessKeyId(data.getAccessKeyId());
            //设置参数
            aliyunVidSts.setAccessKeySecret(data.getAccessKeySecret());
            //设置参数
            aliyunVidSts.setSecurityToken(data.getSecurityToken());
        }
    }


    /**
     * The player view comes from OrangePlayerView. Every player listener is registered here,
     * before any source is set, so the first prepare and error events are caught.
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = mOrangePlayerView.getPlayerView();
        alivcVideoInfos = new ArrayList<>();
        mAliyunVodPlayerView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);
        mAliyunVodPlayerView.setOnAutoPlayListener(new OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                // Stops a start that happens before the first onResume. After that, isResume stays
                // true.
                if (!isResume) {
                    mAliyunVodPlayerView.onStop();
                }
            }
        });

        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(this);
        // Auto-play is turned off in the helper because the ad callbacks start playback
        // themselves.
        aliyunVodPlayerHelper.setAutoPlay(false);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);
        aliyunVodPlayerHelper.setVideoList(alivcVideoInfos);

        //去除试看页面的按钮
        mAliyunVodPlayerView.mTrailersView.hideLogin();

        //改为自定义的监听器
        mOrangePlayerView.initPlayerListener();

        //切换横竖屏监听
        mOrangePlayerView.setOrientationChangeListener((orientation, screenMode) -> {
            //切换横竖屏更新状态栏样式
            aliyunVodPlayerHelper.onOrientationChange(orientation, screenMode);
            // Small screen mode shows the activity's back button; full screen hides it, because
            // the player's own title bar back button is hidden above.
            if (screenMode == AliyunScreenMode.Small) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        });

        //准备成功监听
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                aliyunVodPlayerHelper.onPrepared();
            }
        });


        //播放状态监听
        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                Log.i("iplayer", mAliyunVodPlayerView.hashCode() + " onStateChanged:" + newState);
                //定位到保存的进度
                if (newState == IPlayer.started && !mAliyunVodPlayerView.isTrailer()) {
                    if (mCurrentPosition > 0) {
                        mAliyunVodPlayerView.seekToOnly((int) mCurrentPosition);
                        mCurrentPosition = -1;
                    }
                }
            }
        });
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Clears the saved position so a replay starts from the beginning, then shows
                // OrangePlayerView's initial state.
                mCurrentPosition = 0;
                mOrangePlayerView.showInit();
            }
        });
        mAliyunVodPlayerView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {
                // The trailer's open-VIP button opens the login screen.
                LoginManager.openLoginActivity(VideoDetailActivity.this);
            }

            @Override
            public void onTrailerPlayAgainClick() {

            }
        });


        mAliyunVodPlayerView.setAdClickListener(new AliyunVodPlayerView.OnAdClickListener() {
            @Override
            public void onClick(AdPlayerBean adPlayerBean) {
                // Ads without an image link do nothing when tapped. Otherwise the link opens in a
                // web view with the ad's name and id.
                if (!TextUtils.isEmpty(adPlayerBean.getImage_link())) {
                    RouterUtils.startNewWebViewActivityByAd(VideoDetailActivity.this, adPlayerBean.getImage_link(), adPlayerBean.getAdvName(), adPlayerBean.getAdvId());
                }
            }
        });
        mOrangePlayerView.showLoading();
        mOrangePlayerView.setOnPlayerClick(new OrangePlayerView.OnPlayerClick() {
            @Override
            public void onClick() {
                // A tap on OrangePlayerView's own click area replays the current video.
                mAliyunVodPlayerView.rePlay();
            }
        });

        mAliyunVodPlayerView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {
            @Override
            public void onShowError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                // The first 403 error fetches the details again. Only the video is refreshed on
                // that response, and isShowErrorView is cleared so the retry can finish first. Any
                // first-load error other than 403 sets no flag. Once isFirstLoad is false, every
                // error sets isShowErrorView.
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

    /**
     * Like changes only the screen until onDestroy; collect sends a request right away; share
     * needs loaded details. Both like and collect send a logged-out user to login first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_replay:
                showCommentPop();
                break;
            case R.id.video_detail_zan:
                //点赞
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(VideoDetailActivity.this);
                    return;
                }
                // The count is re-read from the counter text on every tap. Example: text "10" and
                // liked gives 9 with the plain icon; not liked gives 11 with the red icon. A liked
                // count of 0 stays at 0.
                String curZan=videoDetailZanCount.getText().toString();
                if(!TextUtils.isEmpty(curZan)){
                    curLikeNum=Integer.parseInt(curZan);
                }
                if (giveLike) {
                    if (curLikeNum <= 0) {
                        curLikeNum = 0;
                    } else {
                        curLikeNum--;
                    }
                    videoDetailZanIv.setImageResource(R.mipmap.icon_zan);
                } else {
                    curLikeNum++;
                    videoDetailZanIv.setImageResource(R.mipmap.icon_zan_r);
                }
                giveLike = !giveLike;
                videoDetailZanCount.setText(""+curLikeNum);
                break;

            case R.id.video_detail_collect:
                //收藏
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(VideoDetailActivity.this);
                    return;
                }
                AbstractMap<String, Object> params = new ParamsMap();
                params.put("newsCode", newsCode);
                params.put("optType", "SC");
                params.put("entityName", "JcContent");

                // The icon is not changed here; getCollectSuccess sets it from the Boolean the
                // server returns.
                mPresenter.getNewsDetailCollect(params);
                break;
            case R.id.video_detail_shard:
                //分享
                if(!TextUtils.isEmpty(shareUrl)){
                    new SharePopWindow(this, new ShareParamsBean(shareUrl, shareTitle, shareContent, shareImg, shareTime)).show();
                }
                break;
        }
    }

    /**
     * The window is dimmed to 0.4 and its alpha is restored in the dismiss listener. A new adapter
     * is made over the shared commentList on each opening, so comments loaded earlier show at
     * once.
     */
    private void showCommentPop() {
        View view=popupWindow.getContentView();
        popupWindow.setTouchable(true);
        // Returns false so the touch still reaches the popup after an outside touch has dismissed
        // it.
        popupWindow.setTouchInterceptor((v, event) -> {
            if(event.getAction()==MotionEvent.ACTION_OUTSIDE){
                popupWindow.dismiss();
            }
            return false;
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 点击其他地方消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //获取当前activity的布局 设置显示的透明度
        //将显示的界面变暗
        //window 窗口
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //1.0 完全不透明 处于变暗状态
        lp.alpha = 0.4f;
        //重新赋值
        getWindow().setAttributes(lp);
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        //显示所有评论列表
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        ImageView back = view.findViewById(R.id.pop_back);
        RecyclerView rvComment = view.findViewById(R.id.rv_comment);
        // llCommentData is kept in a field so onCommentPageListSuccess can switch the no-data view
        // even while the popup is closed.
        llCommentData=view.findViewById(R.id.ll_no_data);
        if(llCommentData!=null){
            if(commentList.isEmpty()){
                llCommentData.setVisibility(View.VISIBLE);
            }else{
                llCommentData.setVisibility(View.GONE);
            }
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Resetting jindex to 0 makes loadComment ask for page 1, whose result clears
            // commentList. The refresh indicator stops right away and does not wait for the
            // response.
            @Override
            public void onRefresh(RefreshLayout layout) {
                jindex=0;
                loadComment();
                refreshLayout.finishRefresh();
            }
        });
        // Asks for the next page; its result is added to the end of commentList.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadComment();
                refreshLayout.finishLoadMore();
            }
        });
        // canScrollVertically returns false, so the comment list never scrolls on its own.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(linearLayoutManager);
        commentAdapter = new NewsCommentListAdapter(mContext, R.layout.item_comment, commentList);
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setonSwipeListener(new NewsCommentListAdapter.onSwipeListener() {
            @Override
            public void onAllComment(int pos) {
                ///回复列表
                popupWindow.setFocusable(false);
                showPopReplay(commentList.get(pos));
            }

            @Override
            public void onDelComment(int pos) {
                //删除回复
                showDelDialog(commentList.get(pos).getCommentId());
            }

            @Override
            public void onZan(int pos) {
                if(!LoginManager.isLogin()){
                    LoginManager.openLoginActivity(VideoDetailActivity.this);
                    return;
                }
                // Clearing isRefreshAll keeps the whole page from being rebuilt; the like result
                // reloads only comment page 1 and the count, through getCommentReplaySuccess.
                isRefreshAll=false;
                //点赞
                AbstractMap<String, Object> params = new ParamsMap();
                params.put("targetId", commentList.get(pos).getCommentId());
                params.put("optType", "DZ");
                params.put("entityName", "JcComment");
                mPresenter.takeNewsCommentZan(params);
            }

            @Override
            public void onRepaly(int pos) {
                //回复
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(VideoDetailActivity.this);
                    return;
                }
                // Replying needs a logged-in user, a bound account and no "userIsBlack"
                // preference, checked in that order. Each failed check stops with its own screen
                // or toast.
                if(!LoginManager.isBind()){
                    LoginManager.openBindPhoneAndEmailActivity(VideoDetailActivity.this);
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }
                isReplay=true;
                //操作回复view
                popupWindow.setFocusable(false);
                pubComment(commentList.get(pos).getCommentId());

            }
        });

        //评论框
        TextView tvContent = view.findViewById(R.id.comment_content);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(VideoDetailActivity.this);
                    return;
                }

                if (!LoginManager.isBind()) {
                    LoginManager.openBindPhoneAndEmailActivity(VideoDetailActivity.this);
                    return;
                }

                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }
                //操作回复view
                isReplay=false;
                popupWindow.setFocusable(false);
                // A top-level comment is posted with the news id as its target; a reply uses the
                // comment id.
                pubComment(newsId);
            }
        });
        //监听回大小显示
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            //1.0 完全不透明 处于变暗状态
            lp1.alpha = 1.0f;
            //重新赋值
            getWindow().setAttributes(lp1);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        });
    }

    /**
     * On confirm, the comment id and newsCode are sent to deleteComment. Success goes to
     * onDeleteCommentSuccess, which reloads page 1.
     */
    private void showDelDialog(final String optId){
        showCommDialog("刪除評論", "是否刪除當前評論？", new CommDialog.onClickListener() {
            @Override
            public void onYes(DialogInterface dialog) {
                AbstractMap<String, Object> params = new ParamsMap();
                params.put("id", optId);
                params.put("newsCode", newsCode);
                mPresenter.deleteComment(params);
            }
            @Override
            public void onNo(DialogInterface dialog) {

            }
        });
    }


    @Override
    public void onCommentPageListSuccess(CommentListBean data) {
            // Only a page 1 result replaces the list. Example: a refresh sets jindex from 0 to 1,
            // so the old comments are cleared; a later load more sets it to 2 and adds to the end.
            // A null record list adds nothing but still updates the no-data view.
            if (jindex == 1) {
                commentList.clear();
            }
            if (data.getRecords() != null)   {
                commentList.addAll(data.getRecords());
            }
            if (llCommentData != null) {
                if (commentList.isEmpty()) {
                    llCommentData.setVisibility(View.VISIBLE);
                } else {
                    llCommentData.setVisibility(View.GONE);
                }
            }
            // commentAdapter is null until the popup first opens. The data is kept and shown the
            // first time the popup is created.
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
    }

    @Override
    public void onDeleteCommentSuccess(Object bean) {
        // A delete reloads the same way as a reply; the argument is not read there.
        getCommentReplaySuccess(null);
    }

    @Override
    public void onCommentCollectSuccess(Object bean) {
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean bean) {
        // Uses the same page 1 rule as the comment list. Null records add nothing.
        if (page == 1) {
            mList.clear();
        }
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }

        if (replayListAdapter != null) {
            replayListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the header with the chosen comment, resets page and asks for page 1 of its replies.
     * The new adapter wraps mList, which the page 1 result will clear.
     */
    private void showPopReplay(final CommentListBean.RecordsBean bean) {
        View view = popReplay.getContentView();
        popReplay.setTouchable(true);
        popReplay.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popReplay.dismiss();
            }
            return false;
        });
        page=0;
        popReplay.setFocusable(true);
        popReplay.setOutsideTouchable(true);
        // 点击其他地方消失
        popReplay.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popReplay.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //获取当前activity的布局 设置显示的透明度
        //将显示的界面变暗
        //window 窗口
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //1.0 完全不透明 处于变暗状态
        lp.alpha = 0.4f;
        //重新赋值
        getWindow().setAttributes(lp);
        popReplay.setAnimationStyle(R.style.dialogSlideAnim);
        popReplay.update();
        //reload show commentInfo
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvDate = view.findViewById(R.id.tv_date);
        RecyclerView rvReplay = view.findViewById(R.id.rv_replay);
        GlideUtils.load(mContext,bean.getAvatar(),ivAvatar,R.mipmap.ic_default_pic);
        tvName.setText(bean.getNickName());
        tvContent.setText(bean.getText());
        tvDate.setText(bean.getShowDate());
        // page is set back to 0 again right before the first request, so that request is always
        // for page 1.
        page=0;
        getReplayList(bean);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReplay.setLayoutManager(linearLayoutManager);

        // The adapter is created after getReplayList returns. The presenter delivers the result
        // later, and the refresh in onReplayListSuccess then reaches this new adapter.
        replayListAdapter = new ReplayListAdapter(mContext, R.layout.item_replay_view, mList);
        rvReplay.setAdapter(replayListAdapter);
        replayListAdapter.notifyDataSetChanged();
        rvReplay.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }

            // Direction of the latest scroll, stored in the anonymous listener so
            // onScrollStateChanged can tell a downward scroll that reached the end from a bounce.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearlayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个完全显示的item position
                int lastVisibleItemPosition = linearlayoutManager.findLastCompletelyVisibleItemPosition();
                // More replies are requested only when scrolling stops with the last item fully
                // visible and the latest onScrolled reported dy > 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (linearlayoutManager.getItemCount() - 1)) {
                    if (isSlidingToLast) {
                        //加载更多
                        getReplayList(bean);
                    }
                }
            }
        });

        //监听回大小显示
        popReplay.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            //1.0 完全不透明 处于变暗状态
            lp1.alpha = 1.0f;
            //重新赋值
            getWindow().setAttributes(lp1);
            popupWindow.setFocusable(true);
        });
    }



    /**
     * jindex is raised before the request, so each call asks for the next page. Callers reset it
     * to 0 to start again from page 1. "queryReplay" is sent as "2" with the news code.
     */
    private void loadComment() {
        jindex++;
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setHandlerName("commentPageListHandler");
        params.setPage(jindex);
        params.add("queryReplay","2");
        params.add("newsCode",newsCode).end();

        mPresenter.getCommentPageList(params);
    }

    /**
     * commendId is the comment id for a reply or newsId for a top-level comment. The editor opens
     * with the keyboard shown, and the window resizes so the input stays above the keyboard.
     */
    @SuppressLint("WrongConstant")
    private void pubComment(final String commendId) {
        View  view = popupWindowComment.getContentView();
        popupWindowComment.setTouchable(true);
        popupWindowComment.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindowComment.dismiss();
            }
            return false;
        });
        popupWindowComment.setFocusable(true);
        popupWindowComment.setOutsideTouchable(true);
        popupWindowComment.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 点击其他地方消失
        popupWindowComment.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindowComment.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //获取当前activity的布局 设置显示的透明度
        //将显示的界面变暗
        //window 窗口
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //1.0 完全不透明 处于变暗状态
        lp.alpha = 0.4f;
        //重新赋值
        getWindow().setAttributes(lp);
        popupWindowComment.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindowComment.update();
        //编辑框
        EditText viewContent = view.findViewById(R.id.comment_content);
        //发送按钮
        TextView viewBtn = view.findViewById(R.id.comment_btn);
        // Repeats the login, bind and "userIsBlack" checks at send time. Trimmed empty text is
        // refused with a toast, and the keyboard is hidden before the request.
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否登录
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(VideoDetailActivity.this);
                    return;
                }
                if(!LoginManager.isBind()){
                    LoginManager.openBindPhoneAndEmailActivity(VideoDetailActivity.this);
                    return;
                }
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(mContext, getString(R.string.user_black_tips));
                    return;
                }
                String commend=viewContent.getText().toString().trim();
                if(TextUtils.isEmpty(commend)){
                    showToast("內容不能為空");
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewBtn.getWindowToken(), 0);
                // A reply sends its text under "reply" through getNewsDetailCommentReplay; a
                // top-level comment sends "text" through getNewsDetailComment. Both use
                // "commentSaveHandler".
                if(isReplay){
                    ParamsMap params = new ParamsMap();
                    params.setHandlerName("commentSaveHandler");
                    params.add("targetId", commendId);
                    params.add("reply", commend).end();
                    mPresenter.getNewsDetailCommentReplay(params);
                }else{
                    ParamsMap params = new ParamsMap();
                    params.setHandlerName("commentSaveHandler");
                    params.add("targetId", commendId);
                    params.add("text", commend).end();
                    mPresenter.getNewsDetailComment(params);
                }
                // The input is cleared and the popup closed before the server answers, so a failed
                // post loses the typed text. onPushCommentFail shows only the message.
                viewContent.setText("");
                popupWindowComment.dismiss();
            }

        });
        //监听回大小显示
        popupWindowComment.setOnDismissListener(() -> popupWindow.setFocusable(true));
    }

    /**
     * Increments page before the request, so the first call after a reset asks for page 1 and each
     * scroll to the end asks for the next one.
     */
    private void getReplayList(CommentListBean.RecordsBean bean) {
        page++;
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setPage(page);
        params.add("commentId",bean.getCommentId()).end();
        mPresenter.getCommentReplayList(params);
    }

    /**
     * Used after a reply, a comment like or a delete. It reloads comment page 1 and the comment
     * count, and leaves the video and the rest of the page as they are.
     */
    @Override
    public void getCommentReplaySuccess(Object data) {
        //对评论的评论结果
        isRefreshAll=false;
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        jindex = 0;
        loadComment();
        getNewsCommentList();
    }

    /**
     * A comment like refreshes the list the same way, so the new like count shows on page 1.
     */
    @Override
    public void getCommentZanSuccess(Object data) {
        //对评论的赞 result
        getCommentReplaySuccess(data);
    }


    private void initShareElement() {
    }

}
