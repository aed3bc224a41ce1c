/*
 * Shows the details of one submitted tip, fetched by the id passed in the launching intent under
 * "brokeId". initView binds the views and creates the presenter and the three-column picture grid.
 * initData sends a GET request through the presenter, and onMineBrokeDetail fills the text fields
 * and makes at most one of the picture grid, the video player or the audio row visible, according
 * to the media type. Tapping a picture opens a full-screen preview whose start rectangles are
 * measured from the grid just before it opens. Audio plays through the static MediaManager, which
 * onDestroy releases, and rlStatus and videoPlaying are hidden in landscape and shown in portrait.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.download.DownloadView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.ui.adapter.BrokePicListAdapter;
import com.quarenex.orangenews.ui.widget.audiorecorder.util.MediaManager;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.MineViewUpdates;

/**
 * Only onMineBrokeDetail drives this screen; the other success callbacks pass their data to
 * MineViewUpdates.
 */
public class BrokeNewsDetailActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    /**
     * Raw picture paths of the current detail, refilled only in the picture branch of
     * onMineBrokeDetail, in step with mThumbViewInfoList.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * One ImgViewInfo per picture path, in the same order. This list object is handed to the
     * adapter and to the preview, and it is cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private List<ImgViewInfo> mThumbViewInfoList = new ArrayList<>();
    private BrokePicListAdapter mAdapter;

    /**
     * Returns the activity's own list object rather than a copy, so bounds written by
     * computeBoundsBackward are the ones the preview receives.
     */
    public static List getThumbViewInfoList(BrokeNewsDetailActivity context) {
        return context.mThumbViewInfoList;
    }

    /**
     * Measures each on-screen thumbnail's global rectangle and stores it in the matching
     * ImgViewInfo, starting at the given adapter position. Grid children are counted from the
     * first visible item, so child i - firstCompletelyVisiblePos holds item i; with first visible
     * 3, item 5 is child 2. Items with no laid-out child get an empty Rect.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {
        for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
            View itemView = brokeNewsDetailPic.getChildAt(i - firstCompletelyVisiblePos);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(R.id.iv);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }
    /**
     * View references bound once from rootView in initView; none of them is set before that runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvDetail;
    View rlStatus;
    TextView brokeNewsDetailTitle;
    TextView brokeNewsDetailDesc;
    TextView brokeNewsDetailStatus;
    TextView brokeNewsDetailDate;
    TextView brokeNewsDetailPerson;
    TextView brokeNewsDetailPhone;
    TextView brokeNewsDetailAddress;
    RecyclerView brokeNewsDetailPic;
    /**
     * Video player view. Its visibility is switched per media type, and updatePlayerViewMode does
     * nothing while it is null.
     */
    AliyunVodPlayerView mAliyunVodPlayerView;
    ImageView brokeNewsDetailAudioImg;
    TextView brokeNewsDetailAudioTime;
    LinearLayout brokeNewsDetailAudio;
    LinearLayout videoPlaying;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_broke_detail;
    }

    /**
     * Shared click handler. Only the back arrow has an action, so any other view routed here falls
     * through to the default branch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private String mVideoUrl;
    private AlivcShowMoreDialog showMoreDialog;
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;
    private DownloadView dialogDownloadView;
    private int currentVideoPosition;
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    private long mProgress;
    private List<String> logStrs = new ArrayList<>();

    /**
     * Points the player config at the media URL, wraps the URL and title in a UrlSource, and
     * starts playback through a newly created helper bound to mAliyunVodPlayerView. Each call
     * replaces alivcVideoInfos and aliyunVodPlayerHelper with new objects.
     */
    private void initAliyunPlayerView(String path,String title) {
        alivcVideoInfos = new ArrayList<>();
       
        // mUrlPath is a static field reached through the class, so this overwrites a value shared
        // by every reader of GlobalPlayerConfig.
        GlobalPlayerConfig.mUrlPath = path;//播放地址
        UrlSource source = new UrlSource();
        source.setUri(GlobalPlayerConfig.mUrlPath);
        source.setTitle(title);

        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(this);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);
        aliyunVodPlayerHelper.playUrl(source);
    }

    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    /**
     * Shows rlStatus and videoPlaying in portrait and hides them in landscape; any other
     * orientation value leaves them unchanged. It runs on focus and configuration changes so the
     * layout follows the current orientation.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                rlStatus.setVisibility(View.VISIBLE);
                videoPlaying.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                rlStatus.setVisibility(View.GONE);
                videoPlaying.setVisibility(View.GONE);
            }
        }
    }

    private ErrorInfo currentError = ErrorInfo.Normal;

    @Override
    public void initData() {
        super.initData();
        // With no network, only a toast appears and no request is sent, so the detail views stay
        // unfilled.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("factDetailHandler");
        // The tip id comes from the intent extra "brokeId"; getStringExtra yields null when that
        // extra is absent.
        map.add("factId", getIntent().getStringExtra("brokeId")).end();

        mPresenter.getMineBrokeDetail(map);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Refreshes the rectangles of the visible thumbnails first, so the preview starts
                // from where each image currently sits. The cast holds because initView installs a
                // GridLayoutManager, and position indexes the same list that is passed to setData.
                computeBoundsBackward(((GridLayoutManager) brokeNewsDetailPic.getLayoutManager()).findFirstVisibleItemPosition());
                GPreviewBuilder.from(BrokeNewsDetailActivity.this)
                        .setData(getThumbViewInfoList(BrokeNewsDetailActivity.this))
                        .setCurrentIndex(position)
                        .setDrag(true, 0.6f)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
        rlStatus = rootView.findViewById(R.id.rl_status);
        videoPlaying = (LinearLayout) rootView.findViewById(R.id.video_playing);
        brokeNewsDetailTitle = (TextView) rootView.findViewById(R.id.broke_news_detail_title);
        brokeNewsDetailDesc = (TextView) rootView.findViewById(R.id.broke_news_detail_desc);
        brokeNewsDetailStatus = (TextView) rootView.findViewById(R.id.broke_news_detail_status);
        brokeNewsDetailDate = (TextView) rootView.findViewById(R.id.broke_news_detail_date);
        brokeNewsDetailPerson = (TextView) rootView.findViewById(R.id.broke_news_detail_person);
        brokeNewsDetailPhone = (TextView) rootView.findViewById(R.id.broke_news_detail_phone);
        brokeNewsDetailAddress = (TextView) rootView.findViewById(R.id.broke_news_detail_address);
        brokeNewsDetailPic = (RecyclerView) rootView.findViewById(R.id.broke_news_detail_pic);
        mAliyunVodPlayerView = (AliyunVodPlayerView) rootView.findViewById(R.id.broke_news_detail_video);
        brokeNewsDetailAudioImg = (ImageView) rootView.findViewById(R.id.broke_news_detail_audio_img);
        brokeNewsDetailAudioTime = (TextView) rootView.findViewById(R.id.broke_news_detail_audio_time);
        brokeNewsDetailAudio = (LinearLayout) rootView.findViewById(R.id.broke_news_detail_audio);
        tvTitle.setText(" 爆料詳情");
        mPresenter = new MinePresenter(this);
        mPresenter.attachView(this);
        // Three columns. Vertical scrolling is turned off on the grid itself, so the pictures
        // never scroll inside it.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        brokeNewsDetailPic.setLayoutManager(layoutManager);
        // The adapter is given mThumbViewInfoList, the same list object that the picture branch
        // clears and refills.
        mAdapter = new BrokePicListAdapter(mContext, R.layout.item_broke_pic, mThumbViewInfoList);
        brokeNewsDetailPic.setAdapter(mAdapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokeNewsDetailActivity.this.onViewClicked(v);
            }
        });
        // This listener only reaches the default branch of onViewClicked. The audio branch of
        // onMineBrokeDetail replaces it with a playback listener when a media path exists.
        brokeNewsDetailAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrokeNewsDetailActivity.this.onViewClicked(v);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases MediaManager, which the audio row uses to play its sound.
        MediaManager.release();
    }


    @Override
    public void onFail(String msg) {

    }


    /**
     * This and the following success callbacks pass their argument unchanged to MineViewUpdates,
     * together with this activity.
     */
    @Override
    public void onMineCollectListSuccess(MineCollectListBean mineCollectListBean) {
        MineViewUpdates.showCollectList(this, mineCollectListBean);
    }

    @Override
    public void onNewsUnCollectSuccess(Object o) {
        MineViewUpdates.showMineState(this, o);
    }

    @Override
    public void onMineCouponListSuccess(CouponListBean couponListBean) {
        MineViewUpdates.showCouponList(this, couponListBean);
    }

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean mineIntegralListBean) {
        MineViewUpdates.showMineIntegralList(this, mineIntegralListBean);
    }

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean mineBrokeListBean) {
        MineViewUpdates.showBrokeList(this, mineBrokeListBean);
    }

    @Override
    public void onMineBrokeDeeleteSuccess(String msg) {
        MineViewUpdates.showMineMessage(this, msg);
    }

    @Override
    public void onGetReadNewsListSuccess(List list) {
        MineViewUpdates.showMineList(this, list);
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean earmIntegralBean) {
        MineViewUpdates.showEarmIntegral(this, earmIntegralBean);
    }

    @Override
    public void onMineBrokeDetail(MineBrokeDetail mineBrokeDetail) {
        // A null detail leaves every view as it was.
        if (null != mineBrokeDetail) {
            brokeNewsDetailTitle.setText(mineBrokeDetail.getTitle());
            brokeNewsDetailDesc.setText(mineBrokeDetail.getDescription());
            // Status "1" and "2" each have their own label; any other value gets the third label.
            if (mineBrokeDetail.getStatus().equals("1")) {
                brokeNewsDetailStatus.setText("已採用");
            } else if (mineBrokeDetail.getStatus().equals("2")) {
                brokeNewsDetailStatus.setText("不合用");
            } else {
                brokeNewsDetailStatus.setText("待判");
            }
            brokeNewsDetailDate.setText(mineBrokeDetail.getCreateTime());
            brokeNewsDetailPerson.setText("聯繫人：" + mineBrokeDetail.getUserInfo().getUserName());
            // The contact line falls back to the email when the mobile number is null or empty.
            if (!TextUtils.isEmpty(mineBrokeDetail.getUserInfo().getMobile())) {
                brokeNewsDetailPhone.setText("聯繫電話：" + mineBrokeDetail.getUserInfo().getMobile());
            } else {
                brokeNewsDetailPhone.setText("聯繫電郵：" + mineBrokeDetail.getUserInfo().getEmail());
            }
            // The address row's visibility is set explicitly both ways: hidden when the address is
            // null or empty, shown with the address otherwise.
            if (TextUtils.isEmpty(mineBrokeDetail.getFactAddress())) {
                brokeNewsDetailAddress.setVisibility(View.GONE);
            } else {
                brokeNewsDetailAddress.setText("位置：" + mineBrokeDetail.getFactAddress());
                brokeNewsDetailAddress.setVisibility(View.VISIBLE);
            }
            String mediaType = mineBrokeDetail.getMediaType();
            if (mediaType.equals("picture")) {//图片
                // Clears FLAG_LAYOUT_NO_LIMITS so the window is confined to normal bounds again;
                // the video branch does not clear it.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                brokeNewsDetailPic.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.setVisibility(View.GONE);
                brokeNewsDetailAudio.setVisibility(View.GONE);
                // Both lists are cleared before refilling, so a repeated callback replaces the
                // pictures instead of appending to them.
                mList.clear();
                mThumbViewInfoList.clear();
                mList.addAll(mineBrokeDetail.getPathList());
                for (int j = 0; j < mList.size(); j++) {
                    ImgViewInfo imgViewInfo = new ImgViewInfo(mList.get(j));
                    Rect bounds = new Rect();
                    // Placeholder bounds; computeBoundsBackward overwrites them with measured
                    // rectangles when a thumbnail is tapped.
                    bounds.set(100, 300, 200, 500);
                    imgViewInfo.setBounds(bounds);
                    mThumbViewInfoList.add(imgViewInfo);
                }
                mAdapter.notifyDataSetChanged();
            } else if (mediaType.equals("video")) {//视频
                brokeNewsDetailPic.setVisibility(View.GONE);
                mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                brokeNewsDetailAudio.setVisibility(View.GONE);
                // Video playback starts as soon as the detail arrives, using the media path and
                // the title.
                initAliyunPlayerView(mineBrokeDetail.getMediaPath(), mineBrokeDetail.getTitle());
            } else if (mediaType.equals("audio")) {//音频
                brokeNewsDetailPic.setVisibility(View.GONE);
                mAliyunVodPlayerView.setVisibility(View.GONE);
                brokeNewsDetailAudio.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                String path = mineBrokeDetail.getMediaPath();
                // An empty or null duration is shown as 0 followed by a double quote.
                if (TextUtils.isEmpty(mineBrokeDetail.getMediaTime())) {
                    brokeNewsDetailAudioTime.setText("0\"");
                } else {
                    brokeNewsDetailAudioTime.setText(mineBrokeDetail.getMediaTime());
                }
                // Without a media path the row stays visible but keeps the listener from initView,
                // so tapping it does nothing.
                if (path == null) return;
                brokeNewsDetailAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (brokeNewsDetailAudioImg != null) {
                            brokeNewsDetailAudioImg.setBackgroundResource(R.mipmap.ico_audio_3);
                        }
                        // The cast below needs this resource to inflate as an AnimationDrawable.
                        brokeNewsDetailAudioImg.setBackgroundResource(R.drawable.audio_play_anim_2); //播放动画
                        AnimationDrawable audioPlayAnim = (AnimationDrawable) brokeNewsDetailAudioImg.getBackground();
                        audioPlayAnim.start();
                        // When playback completes, the static icon replaces the running animation
                        // as the background.
                        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                brokeNewsDetailAudioImg.setBackgroundResource(R.mipmap.ico_audio_3);
                            }
                        });
                    }
                });
            } else {//未知
                // An unknown media type hides all three media areas.
                brokeNewsDetailPic.setVisibility(View.GONE);
                mAliyunVodPlayerView.setVisibility(View.GONE);
                brokeNewsDetailAudio.setVisibility(View.GONE);
            }
        }
    }
}
