/*
 * Builds a screen for submitting a news tip: a signed-in user enters a title and a description,
 * attaches one kind of media (photos, a single video or a voice recording), accepts the terms and
 * submits. The integer showContentType is the shared state for this. Every picker, recorder and
 * delete path sets it before calling showUi, and showUi reads it to decide which panels are
 * visible. Submitting takes two steps. goBrokeNews uploads the attachments as multipart parts
 * through the presenter, then onUploadFileSuccess sends the text fields with the returned file
 * URLs, and onBrokeNewsSuccess clears the form. Location permission is requested when the screen
 * loads and again when the address line is tapped. The address text is converted to traditional
 * Chinese on a background thread before it is shown.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.BrokeNewsContract;
import com.quarenex.orangenews.mvp.presenter.BrokeNewsPresenter;
import com.quarenex.orangenews.ui.activity.WebViewRulesActivity;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.CustomProgress;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.quarenex.orangenews.ui.widget.audiorecorder.AudioRecorderButton;
import com.quarenex.orangenews.ui.widget.audiorecorder.listener.AudioListener;
import com.quarenex.orangenews.ui.widget.audiorecorder.util.MediaManager;
import com.quarenex.orangenews.ui.widget.audiorecorder.util.Recorder;
import com.quarenex.orangenews.utils.FileUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.SupportUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.liuzq.imagepreview.GPVideoPlayerActivity;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.socks.library.KLog;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import unnamed.BaseViewBinder;

/**
 * Serves as the view half of the tip-submission contract. It creates and attaches its own
 * BrokeNewsPresenter in initView, and receives the upload and save results through
 * onUploadFileSuccess, onBrokeNewsSuccess and onFail.
 */
public class BrokeNewsFragment extends BaseFragment<BrokeNewsPresenter> implements BrokeNewsContract.View {

    /**
     * Every view reference below is looked up in initView, so none of them may be touched before
     * initView has run.
     */
    ImageView ivDetail;
    TextView brokeNewsRule0;
    TextView brokeNewsRule1;
    TextView brokeNewsRule21;
    TextView brokeNewsRule2;
    TextView brokeNewsUnloginBtn;
    LinearLayout brokeNewsUnloginLl;
    EditTextClearView brokeNewsTitle;
    EditText brokeNewsDesc;
    TextView brokeNewsType1;
    TextView brokeNewsType2;
    TextView brokeNewsType3;
    TextView brokeNewsType4;
    LinearLayout brokeNewsTypeLl;
    TextView brokeNewsLoginBtn;
    LinearLayout brokeNewsLoginLl;
    RecyclerView brokeNewsPicRecy;
    ImageView brokeNewsVideoImg;
    ImageView brokeNewsVideoDelete;
    RelativeLayout brokeNewsVideo;
    ImageView brokeNewsAudioImg;
    TextView brokeNewsAudioTime;
    ImageView brokeNewsAudioDelete;
    RelativeLayout brokeNewsAudio;
    RelativeLayout brokeNewsContent;
    LinearLayout brokeNewsBottomView;
    AudioRecorderButton audioBtnRecord;
    ImageView ivAudioBtnColse;
    TextView brokeNewsAddress;
    CheckBox brokeNewsCb;
    RelativeLayout audioRecordLl;
    /**
     * Adapter over mPics. The same list object is handed to it, so changing mPics and then calling
     * notifyDataSetChanged is how the photo row is redrawn.
     */
    private ImageGridAdapter picAdapter;
    /**
     * Files returned by the album picker. They are passed back to the picker as its checked list
     * so earlier picks show as ticked, and entries are pruned when a photo is deleted from the
     * row.
     */
    private ArrayList<AlbumFile> mPicFiles = new ArrayList<>();
    /**
     * Photo paths in display and upload order. An empty-string entry is the add tile. Each path
     * that adds or removes photos first removes that entry and then appends it again after the
     * photos.
     */
    private ArrayList<String> mPics = new ArrayList<>();
    private ArrayList<AlbumFile> mVideoFiles = new ArrayList<>();
    /**
     * Video paths. Only the first entry is previewed, played and uploaded.
     */
    private ArrayList<String> mVideos = new ArrayList<>();
    /**
     * Attachment mode, read by showUi, goBrokeNews and onUploadFileSuccess. The values are: 0
     * nothing chosen (type picker shown), 1 photos, 2 video, 3 finished recording, 4 recording
     * panel open.
     */
    private int showContentType = 0;
    private CommDialog settingDialog;
    /**
     * Kept so that onDestroy can unsubscribe a pending address conversion started by showAddress.
     */
    private Subscription subscribe;
    /**
     * The last finished recording, holding its duration and file path. It is null when there is
     * none, which the play handler checks before playing.
     */
    private Recorder recorder;
    /**
     * Formatted recording length. It is shown next to the audio icon and sent as mediaTime. For
     * example, 75.4 seconds gives minute 1 and second 15, which becomes "1′15″".
     */
    private String strSecond;
    /**
     * Rebuilt on every photo tap from the non-empty mPics entries, and handed to the full-screen
     * previewer.
     */
    private ArrayList<ImgViewInfo> mThumbViewInfoList = new ArrayList<>();
    //定义一个在其他线程中被更新的变量，加 volatile
    volatile boolean isUpdateAddress = false;
    private CustomProgress dialog;

    /**
     * Receives the AndPermission results that onRequestPermissionsResult forwards. The request
     * code is ignored, so the address-tap request (100) and the load-time request (109) are
     * handled the same way.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // Successfully.
            for (String grantPermission : grantPermissions) {
                // Only a fine-location grant leads to initLocation. A coarse-only grant does
                // nothing here.
                if ("android.permission.ACCESS_FINE_LOCATION".equals(grantPermission)) {
                    initLocation();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Failure.
            // 是否有不再提示并拒绝的权限。
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                // The settings dialog appears only when some permission was permanently denied and
                // coarse location is not among the denied ones. Otherwise the user sees only the
                // prompt text below.
                if (!deniedPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                    settingDialog.showDialog();
                }
            }

            // A fine-location denial turns the address line into a tappable prompt in the theme
            // color. Tapping it goes back through onViewClicked, which asks again.
            for (String grantPermission : deniedPermissions) {
                if ("android.permission.ACCESS_FINE_LOCATION".equals(grantPermission)) {
                    //显示 未能獲取到定位，請點擊此處授權
                    brokeNewsAddress.setClickable(true);
                    brokeNewsAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.color_them));
                    brokeNewsAddress.setText("未能獲取到定位，請點擊此處授權");
                }
            }
        }
    };


    /**
     * Asks for confirmation before dropping the current attachment. A deleteType of 1 removes the
     * video; any other value drops the recording. Only the second button acts, and in both cases
     * the state returns to 0 so the type picker comes back.
     */
    private void deleteVideoOrAudio(final int deleteType) {
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false)//
                .bgColor(Color.parseColor("#efefef"))//
                .cornerRadius(5)//
                .content("確認刪除?")//
                .contentGravity(Gravity.CENTER)//
                .contentTextColor(Color.parseColor("#222222"))//
                .dividerColor(Color.parseColor("#F0F0F0"))//
                .btnText("取消", "確定")//
                .btnTextSize(15.5f, 15.5f)//
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
                .btnPressColor(Color.parseColor("#F0F0F0"))//
                .widthScale(0.85f)//
                .showAnim(new ZoomInEnter())//
                .dismissAnim(new ZoomOutExit())//
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (deleteType == 1) {
                            showContentType = 0;
                            mVideoFiles.clear();
                            mVideos.clear();
                            showUi();
                        } else {
                            showContentType = 0;
                            // Clearing the reference is all that is needed. The play handler and
                            // the audio upload both take the file path from recorder.
                            recorder = null;
                            showUi();
                        }
                    }
                });

    }


    /**
     * Styles the album picker with the theme color on the status, tool and navigation bars.
     * selectPic and selectVideo both use it, each with its own title.
     */
    private Widget getWidget(String title) {
        return Widget.newDarkBuilder(mActivity)
                .title(title)
                .statusBarColor(mActivity.getResources().getColor(R.color.color_them))
                .toolBarColor(mActivity.getResources().getColor(R.color.color_them))
                .navigationBarColor(mActivity.getResources().getColor(R.color.color_them))
                .mediaItemCheckSelector(Color.BLUE, Color.GREEN)
                .bucketItemCheckSelector(Color.RED, Color.YELLOW)
                .buttonStyle(
                        Widget.ButtonStyle.newLightBuilder(mActivity)
                                .setButtonSelector(Color.WHITE, Color.WHITE)
                                .build()
                )
                .build();
    }

    /**
     * Second half of the submit flow, reached from onViewClicked only after the title,
     * description, attachment type and terms checkbox have passed. Without a network it stops with
     * a toast. After confirmation it builds multipart parts for the current mode and asks the
     * presenter to upload them. The text fields are sent later, from onUploadFileSuccess.
     */
    private void goBrokeNews() {
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getActivity(), "本地無可用網絡，請檢查網絡設置");
            return;
        }
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false)//
                .bgColor(Color.parseColor("#efefef"))//
                .cornerRadius(5)//
                .title("您確認提交這條爆料？")
                .content("提交之後將不得撤回，提交後可在個人中心看到具體的爆料進度，是否繼續提交信息？")//
                .contentGravity(Gravity.CENTER)//
                .contentTextColor(Color.parseColor("#222222"))//
                .dividerColor(Color.parseColor("#F0F0F0"))//
                .btnText("取消", "確定")//
                .btnTextSize(15.5f, 15.5f)//
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
                .btnPressColor(Color.parseColor("#F0F0F0"))//
                .widthScale(0.85f)//
                .showAnim(new ZoomInEnter())//
                .dismissAnim(new ZoomOutExit())//
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The add tile is removed first so the array length matches the number of
                        // real photos. For example, [a, b, ""] becomes two parts.
                        if (showContentType == 1) {
                            if (mPics.contains("")) {
                                mPics.remove("");
                            }
                            MultipartBody.Part[] parts = new MultipartBody.Part[mPics.size()];
                            if (mPics.size() > 0) {
                                for (int i = 0; i < mPics.size(); i++) {
                                    if (!mPics.get(i).equals("")) {
                                        File file = new File(mPics.get(i));
                                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        // Every part uses the field name "file", so the server
                                        // receives the photos as one list in row order.
                                        parts[i] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                    }
                                }
                            }

                            mPresenter.getBrokeNewsUploadFile(parts);
                            // Once the upload has been dispatched, the add tile is restored when
                            // fewer than nine photos remain, so the row looks the same as before.
                            if (mPics.size() < 9) {
                                mPics.add("");
                            }
                            picAdapter.notifyDataSetChanged();
                        } else if (showContentType == 2) {
                            // Two parts under the same field name: the video file first, then a
                            // thumbnail image that FileUtils makes from it, when it can save one.
                            MultipartBody.Part[] parts = new MultipartBody.Part[2];
                            if (!mVideos.isEmpty()) {
                                File file = new File(mVideos.get(0));
                                // If the chosen video file no longer exists, the handler returns
                                // before dismissing the dialog or showing progress. Nothing is
                                // sent.
                                if (file.exists()) {
                                    File videoFile = UriUtils.uri2File(Uri.fromFile(file));
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                                    parts[0] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                                    File fileImg = FileUtils.saveBitmapFile(FileUtils.getVideoThumbnail(mVideos.get(0), 3, 268, 156));
                                    if (fileImg != null) {
                                        RequestBody requestFileImg = RequestBody.create(MediaType.parse("multipart/form-data"), fileImg);
                                        parts[1] = MultipartBody.Part.createFormData("file", fileImg.getName(), requestFileImg);
                                    }
                                } else {
                                    return;
                                }
                            }

                            mPresenter.getBrokeNewsUploadFile(parts);
                        } else if (showContentType == 3) {
                            // MediaManager is the player the audio-time tap uses. It is released
                            // before the recording file is sent.
                            MediaManager.release();
                            MultipartBody.Part[] parts = new MultipartBody.Part[1];
                            if (audioBtnRecord != null) {
                                // The file path comes from the Recorder that the last onFinish
                                // stored. That file is the only part sent.
                                File file = new File(recorder.getFilePath());
                                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                parts[0] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            }
                            mPresenter.getBrokeNewsUploadFile(parts);
                        }
                        // In all three modes the dialog closes and the progress view appears after
                        // dispatch. onFail and onUploadFileSuccess hide it again.
                        dialog.dismiss();
                        showNetDialog(true);
                    }
                });
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_broke_news;
    }

    @Override
    public void initData() {
        KLog.i("initData");

        initListener();

        // This dialog is shown by the permission listener after a permanent denial. Its yes button
        // opens the app's permission settings with request code 1011, and its no button does
        // nothing.
        settingDialog = SupportUtils.getSettingDialog(getContext(), new CommDialog.onClickListener() {
            @Override
            public void onYes(DialogInterface dialog) {
                SupportUtils.startForPermissionSetting(BrokeNewsFragment.this, 1011);
            }

            @Override
            public void onNo(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void initListener() {
        KLog.i("initListener");
    }

    /**
     * Binds the views, then creates and attaches the presenter, which the submit flow needs. It
     * underlines the four rule links, draws the first panel state and wires up the photo row, the
     * recorder and the click handlers. Every click handler forwards to onViewClicked, which
     * switches on the view id.
     */
    @Override
    public void initView(View view) {
        ivDetail = (ImageView) view.findViewById(R.id.iv_detail);
        brokeNewsRule0 = (TextView) view.findViewById(R.id.broke_news_rule_0);
        brokeNewsRule1 = (TextView) view.findViewById(R.id.broke_news_rule_1);
        brokeNewsRule21 = (TextView) view.findViewById(R.id.broke_news_rule_21);
        brokeNewsRule2 = (TextView) view.findViewById(R.id.broke_news_rule_2);
        brokeNewsUnloginBtn = (TextView) view.findViewById(R.id.broke_news_unlogin_btn);
        brokeNewsUnloginLl = (LinearLayout) view.findViewById(R.id.broke_news_unlogin_ll);
        brokeNewsTitle = (EditTextClearView) view.findViewById(R.id.broke_news_title);
        brokeNewsDesc = (EditText) view.findViewById(R.id.broke_news_desc);
        brokeNewsType1 = (TextView) view.findViewById(R.id.broke_news_type_1);
        brokeNewsType2 = (TextView) view.findViewById(R.id.broke_news_type_2);
        brokeNewsType3 = (TextView) view.findViewById(R.id.broke_news_type_3);
        brokeNewsType4 = (TextView) view.findViewById(R.id.broke_news_type_4);
        brokeNewsTypeLl = (LinearLayout) view.findViewById(R.id.broke_news_type_ll);
        brokeNewsLoginBtn = (TextView) view.findViewById(R.id.broke_news_login_btn);
        brokeNewsLoginLl = (LinearLayout) view.findViewById(R.id.broke_news_login_ll);
        brokeNewsPicRecy = (RecyclerView) view.findViewById(R.id.broke_news_pic_recy);
        brokeNewsVideoImg = (ImageView) view.findViewById(R.id.broke_news_video_img);
        brokeNewsVideoDelete = (ImageView) view.findViewById(R.id.broke_news_video_delete);
        brokeNewsVideo = (RelativeLayout) view.findViewById(R.id.broke_news_video);
        brokeNewsAudioImg = (ImageView) view.findViewById(R.id.broke_news_audio_img);
        brokeNewsAudioTime = (TextView) view.findViewById(R.id.broke_news_audio_time);
        brokeNewsAudioDelete = (ImageView) view.findViewById(R.id.broke_news_audio_delete);
        brokeNewsAudio = (RelativeLayout) view.findViewById(R.id.broke_news_audio);
        brokeNewsContent = (RelativeLayout) view.findViewById(R.id.broke_news_content);
        brokeNewsBottomView = (LinearLayout) view.findViewById(R.id.broke_news_bottom_view);
        audioBtnRecord = (AudioRecorderButton) view.findViewById(R.id.audio_btn_record);
        ivAudioBtnColse = (ImageView) view.findViewById(R.id.iv_audio_btn_colse);
        brokeNewsAddress = (TextView) view.findViewById(R.id.broke_news_address);
        brokeNewsCb = (CheckBox) view.findViewById(R.id.broke_news_cb);
        audioRecordLl = (RelativeLayout) view.findViewById(R.id.audio_record_ll);
        KLog.i("initView");
        mPresenter = new BrokeNewsPresenter(mActivity);
        mPresenter.attachView(this);
        // UNDERLINE_TEXT_FLAG is set on each rule link's paint so they read as links.
        // Anti-aliasing is turned on again for the same paint.
        brokeNewsRule0.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        brokeNewsRule0.getPaint().setAntiAlias(true);
        brokeNewsRule1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        brokeNewsRule1.getPaint().setAntiAlias(true);
        brokeNewsRule2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        brokeNewsRule2.getPaint().setAntiAlias(true);
        brokeNewsRule21.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        brokeNewsRule21.getPaint().setAntiAlias(true);
        // Draws the panels for the current login state and showContentType, before the photo row
        // is wired up.
        showUi();

        LinearLayoutManager linearlLayoutManager = new LinearLayoutManager(mActivity);
        // The photo thumbnails scroll in a single horizontal row.
        linearlLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        brokeNewsPicRecy.setLayoutManager(linearlLayoutManager);
        picAdapter = new ImageGridAdapter(mActivity, R.layout.layout_pic_grid, mPics);
        brokeNewsPicRecy.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the add tile opens the album. Tapping a photo opens the previewer at
                // that photo.
                if ("".equals(mPics.get(position))) {
                    selectPic();
                } else {
                    mThumbViewInfoList.clear();
                    // Only real paths go into the preview list. The add tile always sits after the
                    // photos, so the tapped position is also the index in the filtered list. For
                    // example, position 1 of [a, b, ""] opens b.
                    for (int i = 0; i < mPics.size(); i++) {
                        if (!"".equals(mPics.get(i))) {
                            ImgViewInfo info = new ImgViewInfo(mPics.get(i));
                            Rect bounds = new Rect();
                            // Every preview entry gets the same fixed rectangle as its start
                            // bounds.
                            bounds.set(100, 300, 200, 500);
                            info.setBounds(bounds);
                            mThumbViewInfoList.add(info);
                        }
                    }
                    GPreviewBuilder.from(getActivity())
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position)
                            .setDrag(true, 0.6f)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Called when the recorder button finishes. It stores the recording, formats its length
        // and switches to state 3, so the audio bubble replaces the recording panel. For example,
        // 42.7 seconds gives minute 0 and second 42, shown as "42″".
        audioBtnRecord.setAudioListener(new AudioListener() {
            @Override
            public void wellPrepared() {

            }

            @Override
            public void onFinish(float seconds, String filePath) {
                recorder = new Recorder(seconds, filePath);
                //设置长度
                int minute = (int) (seconds / 60);
                int second = (int) (seconds % 60);
                strSecond = "";
                if (minute == 0) {
                    strSecond = second + "″";
                } else {
                    strSecond = minute + "′" + second + "″";
                }
                brokeNewsAudioTime.setText(strSecond);
                showContentType = 3;
                showUi();
            }
        });

        // This listener and the ones below all forward to onViewClicked, so click behavior lives
        // in a single switch.
        brokeNewsAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsRule0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsRule21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsRule1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsRule2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsUnloginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsVideoDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsAudioTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsAudioDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        audioBtnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ivAudioBtnColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        brokeNewsLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Dispatches every click on this screen by view id. The submit button runs validation and then
     * goBrokeNews. Other ids handle location, media playback, deletion, attachment type choice and
     * the rule pages.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.broke_news_login_btn:
                // A stored blacklist flag stops submission before any field is checked.
                if (PreUtils.getBoolean("userIsBlack", false)) {
                    ToastUtils.show(getActivity(), getString(R.string.user_black_tips));
                    return;
                }
                // The checks run in order and only the first failure is toasted: title, then
                // trimmed description, then chosen attachment type, then the terms checkbox.
                if (TextUtils.isEmpty(brokeNewsTitle.getValue())) {
                    ToastUtils.show(mActivity, "請輸入爆料標題");
                } else if (TextUtils.isEmpty(brokeNewsDesc.getText().toString().trim())) {
                    ToastUtils.show(mActivity, "請輸入爆料描述");

                } else if (showContentType == 0) {
                    ToastUtils.show(mActivity, "請選擇插入附件類型");
                } else if (!brokeNewsCb.isChecked()) {
                    ToastUtils.show(mActivity, "請同意爆料條款");
                } else {
                    goBrokeNews();
                }
                break;
            case R.id.broke_news_address:
                // The address line is disabled and shows a loading text while permission is asked.
                // The listener makes it tappable again if fine location is denied.
                brokeNewsAddress.setText("獲取定位中...");
                brokeNewsAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
                brokeNewsAddress.setClickable(false);

                // The request is skipped only when both coarse and fine location are already held.
                if (AndPermission.hasPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                    initLocation();
                } else {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_FINE_LOCATION")
                            .send();
                }
                break;
            // Both the delete icon on the audio bubble and the close icon on the recording panel
            // lead to the same recording-delete confirmation.
            case R.id.broke_news_audio_delete:
                deleteVideoOrAudio(2);
                break;
            case R.id.iv_audio_btn_colse:
                deleteVideoOrAudio(2);
                break;
            case R.id.broke_news_audio_time:
                // With no finished recording, or a recording without a path, there is nothing to
                // play.
                if (recorder == null || recorder.getFilePath() == null) {
                    return;
                }
                if (brokeNewsAudioImg != null) {
                    brokeNewsAudioImg.setBackgroundResource(R.mipmap.ico_audio_3);
                }
                // The animation drawable has to be set as the background before it can be fetched
                // and cast to AnimationDrawable.
                brokeNewsAudioImg.setBackgroundResource(R.drawable.audio_play_anim_2);
                AnimationDrawable anim = (AnimationDrawable) brokeNewsAudioImg.getBackground();
                anim.start();
                MediaManager.playSound(recorder.getFilePath(),
                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // When playback ends, the static icon replaces the animation.
                                brokeNewsAudioImg.setBackgroundResource(R.mipmap.ico_audio_3);
                            }
                        });
                break;
            case R.id.broke_news_video_delete:
                deleteVideoOrAudio(1);
                break;
            case R.id.broke_news_video:
                Intent videoIntent = new Intent(getActivity(), GPVideoPlayerActivity.class);
                // The first video path goes to the player activity as the "url" extra.
                videoIntent.putExtra("url", mVideos.get(0));
                startActivity(videoIntent);
                break;
            case R.id.broke_news_unlogin_btn:
                // Users who are not logged in are sent to the login screen. The panels then
                // refresh through onLoginStateChanged.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(getActivity());
                    return;
                }
                showUi();
                break;
            case R.id.broke_news_type_1:
                // Opens a sheet to choose between taking a photo and recording a video.
                takeCamera();
                break;
            case R.id.broke_news_type_2:
                selectPic();
                break;
            case R.id.broke_news_type_3:
                selectVideo();
                break;
            case R.id.broke_news_type_4:
                // With microphone permission, state 4 opens the recording panel and sets the
                // finish handler. Without it, the permission is requested through the activity
                // with code 123 and the state does not change, so the user has to tap again after
                // granting.
                if (AndPermission.hasPermission(mActivity, "android.permission.RECORD_AUDIO")) {
                    showContentType = 4;
                    showUi();

                    audioBtnRecord.setAudioListener(new AudioListener() {
                        @Override
                        public void wellPrepared() {

                        }

                        @Override
                        public void onFinish(float seconds, String filePath) {
                            // Same finish handling as the listener set in initView: store the
                            // recording, format the length and switch to state 3.
                            recorder = new Recorder(seconds, filePath);
                            //设置长度
                            int minute = (int) (seconds / 60);
                            int second = (int) (seconds % 60);
                            strSecond = "";
                            if (minute == 0) {
                                strSecond = second + "″";
                            } else {
                                strSecond = minute + "′" + second + "″";
                            }
                            brokeNewsAudioTime.setText(strSecond);
                            showContentType = 3;
                            showUi();
                        }
                    });
                } else {
                    String[] perms = {"android.permission.RECORD_AUDIO"};
                    ActivityCompat.requestPermissions(mActivity, perms, 123);
                }
                break;
            case R.id.broke_news_rule_0:
            case R.id.broke_news_rule_21:
                // The two rule link pairs open the same rules page. The webType extra, "31" or
                // "3", selects the content.
                startActivity(new Intent(getActivity(), WebViewRulesActivity.class).putExtra("webType", "31"));
                break;
            case R.id.broke_news_rule_1:
            case R.id.broke_news_rule_2:
                startActivity(new Intent(getActivity(), WebViewRulesActivity.class).putExtra("webType", "3"));
                break;
            default:
                break;
        }
    }


    /**
     * Refreshes the address line from Constant.MY_LOCATION. When it holds the fixed region string,
     * the line becomes the tap-to-authorize prompt. Otherwise conversion starts only if none is
     * already running and the value differs from MY_LOCATION_LAST, so repeated visibility changes
     * do no work while the location is unchanged.
     */
    private void showAddress() {
        KLog.e("showAddress ------ " + Constant.MY_LOCATION);
        if (("中國香港").equals(Constant.MY_LOCATION)) {
            //显示 未能獲取到定位，請點擊此處授權
            brokeNewsAddress.setClickable(true);
            brokeNewsAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.color_them));
            brokeNewsAddress.setText("未能獲取到定位，請點擊此處授權");
        } else if (!isUpdateAddress && !Constant.MY_LOCATION.equals(Constant.MY_LOCATION_LAST)) {
            brokeNewsAddress.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
            brokeNewsAddress.setClickable(false);
            brokeNewsAddress.setText("獲取定位中...");
            //耗时操作
            subscribe = Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // The flag is raised on the new thread just before the conversion runs.
                    isUpdateAddress = true;
                    subscriber.onNext(ZhConverterUtil.convertToTraditional(Constant.MY_LOCATION));
                    subscriber.onCompleted();
                }
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String address) {
                            // The view may already be gone. MY_LOCATION_LAST is recorded only when
                            // the text was actually set, so a later call tries again. The flag is
                            // cleared either way.
                            if (brokeNewsAddress != null) {
                                brokeNewsAddress.setText(address);
                                Constant.MY_LOCATION_LAST = Constant.MY_LOCATION;
                            }
                            isUpdateAddress = false;
                        }
                    });
        }

    }

    /**
     * First chooses the logged-out or logged-in panel, based on whether the "isLogin" preference
     * equals "1". Then it sets the attachment panels for showContentType. States 1 to 4 each set
     * all six attachment views, so switching between them never leaves the previous panel on
     * screen. State 0 hides the content container and shows the type picker.
     */
    private void showUi() {
        Log.e("location_", Constant.MY_LOCATION);
        if (!"1".equals(PreUtils.getString("isLogin", ""))) {
            brokeNewsUnloginLl.setVisibility(View.VISIBLE);
            brokeNewsLoginLl.setVisibility(View.GONE);
            brokeNewsLoginBtn.setVisibility(View.GONE);
        } else {
            brokeNewsUnloginLl.setVisibility(View.GONE);
            brokeNewsLoginLl.setVisibility(View.VISIBLE);
            brokeNewsLoginBtn.setVisibility(View.VISIBLE);
        }

        if (showContentType == 1) {
            brokeNewsBottomView.setVisibility(View.VISIBLE);
            brokeNewsTypeLl.setVisibility(View.GONE);
            brokeNewsContent.setVisibility(View.VISIBLE);
            brokeNewsPicRecy.setVisibility(View.VISIBLE);
            brokeNewsVideo.setVisibility(View.GONE);
            brokeNewsAudio.setVisibility(View.GONE);
            audioRecordLl.setVisibility(View.GONE);
        } else if (showContentType == 2) {
            brokeNewsBottomView.setVisibility(View.VISIBLE);
            brokeNewsTypeLl.setVisibility(View.GONE);
            brokeNewsContent.setVisibility(View.VISIBLE);
            brokeNewsPicRecy.setVisibility(View.GONE);
            brokeNewsVideo.setVisibility(View.VISIBLE);
            brokeNewsAudio.setVisibility(View.GONE);
            audioRecordLl.setVisibility(View.GONE);
        } else if (showContentType == 3) {
            brokeNewsBottomView.setVisibility(View.VISIBLE);
            brokeNewsTypeLl.setVisibility(View.GONE);
            brokeNewsContent.setVisibility(View.VISIBLE);
            brokeNewsPicRecy.setVisibility(View.GONE);
            brokeNewsVideo.setVisibility(View.GONE);
            brokeNewsAudio.setVisibility(View.VISIBLE);
            audioRecordLl.setVisibility(View.GONE);
        } else if (showContentType == 4) {
            // While the recording panel is open, the bottom view is hidden and only the recorder
            // is shown inside the content area.
            brokeNewsTypeLl.setVisibility(View.GONE);
            brokeNewsContent.setVisibility(View.VISIBLE);
            brokeNewsBottomView.setVisibility(View.GONE);
            brokeNewsPicRecy.setVisibility(View.GONE);
            brokeNewsVideo.setVisibility(View.GONE);
            brokeNewsAudio.setVisibility(View.GONE);
            audioRecordLl.setVisibility(View.VISIBLE);
        } else {
            brokeNewsBottomView.setVisibility(View.VISIBLE);
            brokeNewsTypeLl.setVisibility(View.VISIBLE);
            brokeNewsContent.setVisibility(View.GONE);
            audioRecordLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Skips work when the fragment is hidden. Each time it becomes visible, the panels and the
        // address line are refreshed.
        if (!isVisible) {
            return;
        }
        showUi();
        showAddress();
    }

    @Override
    public void loadData() {
        KLog.i("loadData");

        // On first load, location is requested with code 109 unless both location permissions are
        // already held.
        if (AndPermission.hasPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            initLocation();
        } else {
            AndPermission.with(this)
                    .requestCode(109)
                    .permission(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION")
                    .send();
        }
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onFail(String msg) {
        // Hides the progress view and shows the message from the failed upload or save.
        showNetDialog(false);
        ToastUtils.show(mActivity, msg);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBrokeNewsSuccess(String resultBean) {
        // Runs after the save step succeeds. It clears the text fields and every attachment list
        // and returns to state 0. mPics is left empty, and the add tile comes back when photos are
        // next added.
        ToastUtils.show(mActivity, resultBean);
        brokeNewsTitle.setText("");
        brokeNewsDesc.setText("");
        mPicFiles.clear();
        mPics.clear();
        mVideoFiles.clear();
        mVideos.clear();
        recorder = null;
        showContentType = 0;
        showUi();
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean resultBean) {
        showNetDialog(false);
        if (dialog != null) {
            dialog.dismiss();
        }
        //上传成功
        ParamsMap map = new ParamsMap();
        map.setHandlerName("factSaveHandler");
        if (showContentType == 1) {
            map.add("mediaType", "picture");
        } else if (showContentType == 2) {
            map.add("mediaType", "video");
        } else if (showContentType == 3) {
            map.add("mediaType", "audio");
            // mediaTime carries the formatted string such as "1′15″", not a number of seconds.
            map.add("mediaTime", strSecond);
        }
        map.add("title", brokeNewsTitle.getValue());
        // The raw MY_LOCATION value is sent, not the converted text shown on screen.
        map.add("factAddress", Constant.MY_LOCATION);
        map.add("description", brokeNewsDesc.getText().toString().trim());
        map.add("mediaPath", resultBean.getFileUrls()).end();
        mPresenter.getBrokeNews(map);
    }

    /**
     * An inner class, so its bindings and delete handler can change the fragment's mPics,
     * mPicFiles, picAdapter and showContentType directly.
     */
    public class ImageGridAdapter extends CommonAdapter<String> {
        private Context mContext;

        public ImageGridAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
            this.mContext = context;
        }

        @Override
        public void convert(ViewHolder holder, final String dataBean, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv);
            ImageView deleteView = (ImageView) holder.getView(R.id.iv_delete);
            // An empty entry is drawn as the add tile and gets no delete button.
            if (dataBean.equals("")) {
                imageView.setImageResource(R.mipmap.ico_img_add);
                deleteView.setVisibility(View.GONE);
            } else {
                if (dataBean.contains("http")) {
                    GlideUtils.load(mContext, dataBean, imageView);
                } else {
                    GlideUtils.load(mContext, "file://" + dataBean, imageView);
                }
                deleteView.setVisibility(View.VISIBLE);
            }

            // Deleting a photo first takes out the add tile, then removes the matching path and
            // any picker entry with that path. It then appends the tile again and sets the mode.
            // For example, deleting a from [a, b, ""] gives [b, ""], size 2, so the state stays 1.
            // Deleting b from [b, ""] gives [""], so the state goes back to 0.
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).equals("")) {
                            mPics.remove(i);
                        }
                    }

                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).equals(dataBean)) {
                            mPics.remove(i);
                            // This loop runs backwards so that removing an entry does not shift
                            // indices that have not been visited yet.
                            for (int j = mPicFiles.size() - 1; j >= 0; j--) {
                                if (dataBean.equals(mPicFiles.get(j).getPath())) {
                                    mPicFiles.remove(j);
                                }
                            }
                        }
                    }

                    mPics.add("");
                    // A size above one means at least one real photo remains besides the add tile.
                    if (mPics.size() > 1) {
                        showContentType = 1;
                    } else {
                        showContentType = 0;
                    }
                    picAdapter.notifyDataSetChanged();
                    showUi();
                }
            });
        }
    }

    /**
     * Opens the multi-select image album with its camera button. The selection limit is ten minus
     * the current list size, so [a, b, ""] allows seven. The result replaces mPicFiles. New paths
     * are appended without duplicates, and adding stops at nine photos with a toast.
     */
    private void selectPic() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .widget(getWidget("圖片選擇"))
                .columnCount(3)
                .selectCount(10 - mPics.size())
                .checkedList(mPicFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        mPicFiles.clear();
                        mPicFiles.addAll(result);
                        for (int i = 0; i < mPicFiles.size(); i++) {
                            if (mPics.contains("")) {
                                mPics.remove("");
                            }
                            // For example, with eight photos and the tile, picking three new
                            // photos removes the tile, adds the first one to reach nine, then
                            // shows the toast and stops.
                            if (mPics.size() >= 9) {
                                ToastUtils.show(mActivity, "圖片最多上傳9張");
                                break;
                            } else if (!mPics.contains(mPicFiles.get(i).getPath())) {
                                mPics.add(mPicFiles.get(i).getPath());
                            }
                        }

                        // The add tile goes back only while fewer than nine photos are held, so a
                        // full row shows no tile.
                        if (!mPics.contains("") && mPics.size() < 9) {
                            mPics.add("");
                        }
                        picAdapter.notifyDataSetChanged();
                        // The mode becomes photos even if every returned path was already in the
                        // list.
                        showContentType = 1;
                        showUi();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }


    /**
     * 拍照
     */
    private void takePicture() {
        // Takes one photo with the camera and saves it under the app's DCIM folder, named with the
        // current time in milliseconds. The add tile is removed, the new path is appended, and the
        // tile is added again when the list holds fewer than ten entries.
        Album.camera(this)
                .image()
                .filePath(SupportUtils.getAppFileDir(Environment.DIRECTORY_DCIM).getAbsolutePath()+ File.separator + System.currentTimeMillis() + ".jpg")
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        if (mPics.contains("")) {
                            mPics.remove("");
                        }
                        if (mPics.size() < 10) {
                            mPics.add(result);
                        } else {
                            ToastUtils.show(mActivity, "圖片最多上傳9張");
                        }

                        if (!mPics.contains("") && mPics.size() < 10) {
                            mPics.add("");
                        }
                        picAdapter.notifyDataSetChanged();
                        showContentType = 1;
                        showUi();
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }


    /**
     * 拍视频
     */
    private void recordVideo() {
        // Records a video with the camera, under the duration and size limits set here. The result
        // replaces any earlier video. Its thumbnail is drawn through the album loader, and the
        // mode switches to video.
        Album.camera(this)
                .video()
                .quality(1)
                .limitDuration(900000)//15分钟
                .limitBytes(52428800)//50MB
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        mVideos.clear();
                        mVideos.add(result);
                        if (!mVideos.isEmpty()) {
                            Album.getAlbumConfig().getAlbumLoader().load(brokeNewsVideoImg, result);
                            showContentType = 2;
                            showUi();
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    private void selectVideo() {
        // Opens the video album for a single pick, with the same duration and size limits as
        // recording. The previous pick is passed as the checked list. The result replaces both
        // video lists, and the first path is previewed and becomes the upload source.
        Album.video(this)
                .multipleChoice()
                .camera(true)
                .widget(getWidget("視頻選擇"))
                .columnCount(2)
                .selectCount(1)
                .limitDuration(900000)//15分钟
                .limitBytes(52428800)//50MB
                .checkedList(mVideoFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        mVideoFiles.clear();
                        mVideos.clear();
                        mVideoFiles.addAll(result);
                        for (int i = 0; i < mVideoFiles.size(); i++) {
                            mVideos.add(mVideoFiles.get(i).getPath());
                            if (mVideos.size() > 1) {
                                break;
                            }
                        }
                        if (!mVideos.isEmpty()) {
                            Album.getAlbumConfig().getAlbumLoader().load(brokeNewsVideoImg, mVideos.get(0));
                            showContentType = 2;
                            showUi();
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    /**
     * 選擇拍照片或拍視頻
     */
    private void takeCamera() {
        final String[] stringItems = {"拍照片", "拍視頻"};
        // Both sheet items are plain text. The cancel text uses the theme color.
        final ActionSheetDialog actionSheet = new ActionSheetDialog(mActivity, stringItems, null);
        actionSheet.itemTextColor(getResources().getColor(R.color.subtitleTextColor));
        actionSheet.cancelText(getResources().getColor(R.color.color_them));
        actionSheet.isTitleShow(false)
                .show();

        actionSheet.setOnOperItemClickL(
                new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        actionSheet.dismiss();
                        // Position 0 takes a photo. Any other position records a video.
                        if (position == 0) {
                            takePicture();
                        } else {
                            recordVideo();
                        }
                    }
                });
    }


    private void initLocation() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to AndPermission, which calls the success or failure method
        // of listener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so login events can refresh the panels
        // for the whole lifetime of the fragment.
        registerEventBus(this);
    }

    @Override
    public void onLoginStateChanged(LoginEventMessage loginEventMessage) {
        // Only login and logout events redraw the panels. Any other code is ignored.
        if (loginEventMessage.code == LoginEventMessage.CODE.LOGIN || loginEventMessage.code == LoginEventMessage.CODE.LOGOUT) {
            showUi();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A conversion still pending is unsubscribed, so its callback does not run after the
        // fragment is destroyed. The settings dialog is then dismissed and the event bus
        // registration is removed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        settingDialog.dismiss();
        unregisterEventBus(this);
    }

}
