/*
 * Collects a feedback message, a name, a phone number and up to six gallery images, then submits
 * them in one or two network steps. On submit the three inputs are validated and a progress dialog
 * is shown. When images are selected, BrokeNewsPresenter uploads them first, and
 * onUploadFileSuccess passes the returned URL string on to feedback(). Without images, feedback()
 * runs at once with an empty URL. The single selectList is shared by the grid adapter, the preview
 * screen and the upload, so the gallery result replacing its contents updates all three.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AdPhoneBean;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.ImgViewInfo;
import com.quarenex.orangenews.mvp.contract.BrokeNewsContract;
import com.quarenex.orangenews.mvp.contract.CoupleBackContract;
import com.quarenex.orangenews.mvp.presenter.BrokeNewsPresenter;
import com.quarenex.orangenews.mvp.presenter.CoupleBackPresenter;
import com.quarenex.orangenews.ui.adapter.FullyGridLayoutManager;
import com.quarenex.orangenews.ui.adapter.GridImageAdapter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BrokeNewsViewActions;
import unnamed.CoupleBackViewActions;

public class CoupleBackActivity extends BaseActivity<CoupleBackPresenter> implements CoupleBackContract.View, BrokeNewsContract.View {

    ImageView ivBack;

    TextView tvTitle;

    TextView coupleBackBtn;

    EditText coupleBackContent;

    TextView coupleBackFontCount;

    EditTextClearView coupleBackName;

    EditTextClearView coupleBackPhone;

    RecyclerView mRecyclerView;

    /**
     * Caps both the grid adapter's selectable count and how many items are kept from a gallery
     * result.
     */
    private final int MAX_IMAGE = 6;
    private GridImageAdapter adapter;
    /**
     * The adapter receives this same list object, so clearing and refilling it in showAlbum
     * changes what the grid shows once it is notified.
     */
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    private BrokeNewsPresenter brokeNewsPresenter;
    /**
     * Rebuilt from selectList on every item tap, so it always matches the current selection.
     */
    List<ImgViewInfo> previewList = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_couple_back;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        coupleBackBtn = rootView.findViewById(R.id.couple_back_btn);
        coupleBackContent = rootView.findViewById(R.id.couple_back_content);
        coupleBackFontCount = rootView.findViewById(R.id.couple_back_font_count);
        coupleBackName = rootView.findViewById(R.id.couple_back_name);
        coupleBackPhone = rootView.findViewById(R.id.couple_back_phone);
        mRecyclerView = rootView.findViewById(R.id.rv_feedback);
        tvTitle.setText("反饋");
        // Two presenters are attached: CoupleBackPresenter sends the feedback form and
        // BrokeNewsPresenter uploads the image files; the second one is detached in onDestroy.
        mPresenter = new CoupleBackPresenter(this);
        mPresenter.attachView(this);
        brokeNewsPresenter = new BrokeNewsPresenter(this);
        brokeNewsPresenter.attachView(this);
        coupleBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining count is 500 minus the trimmed length, so leading and trailing spaces
                // are not counted; for example "  hi  " trims to 2 characters and shows 498.
                coupleBackFontCount.setText(500-coupleBackContent.getText().toString().trim().length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initImageList();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        coupleBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * 初始化相册
     */
    private void initImageList() {
        // Three columns per row, vertical orientation, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                openAlbum(CoupleBackActivity.this);
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(MAX_IMAGE);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // With nothing selected there is nothing to preview, so the tap is ignored.
                if (selectList.isEmpty()) {
                    return;
                }
                previewList.clear();
                for (LocalMedia localMedia : selectList) {
                    ImgViewInfo imgViewInfo = new ImgViewInfo(localMedia.getRealPath());
                    Rect rect = new Rect();
                    // Every preview entry gets the same fixed rectangle as its bounds, whichever
                    // grid cell was tapped.
                    rect.set(100, 300, 200, 500);
                    imgViewInfo.setBounds(rect);
                    previewList.add(imgViewInfo);
                }
                // Opens the preview at the tapped index, with a numeric page indicator.
                GPreviewBuilder.from(CoupleBackActivity.this)
                        .setData(previewList)
                        .setCurrentIndex(position)
                        .setDrag(false, 0.6f)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    private void showAlbum() {
        PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A new gallery result replaces the whole previous selection instead of
                        // appending to it.
                        selectList.clear();
                        // Example: picking 8 images shows the toast and keeps only the first 6,
                        // via subList(0, 6).
                        if (result.size()>MAX_IMAGE){
                            ToastUtils.show(CoupleBackActivity.this, "最多選擇 6 張圖片");
                            selectList.addAll(result.subList(0, MAX_IMAGE));
                        }else {
                            selectList.addAll(result);
                        }
                        getAdapter(CoupleBackActivity.this).setList(selectList);
                        getAdapter(CoupleBackActivity.this).notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.couple_back_btn:
                // A false result from the base-class validation stops the submit before the dialog
                // is shown.
                if (!super.inputValidate(coupleBackContent, coupleBackName, coupleBackPhone)) return;
                // The dialog stays open until onFail or onCoupleBackSuccess hides it, including
                // across the upload step.
                showNetDialog(true);
                if (!selectList.isEmpty()) {
                    // One part per selected image, all under the form field "file" and named after
                    // the file on disk; parts keep the order of selectList.
                    MultipartBody.Part[] part = new MultipartBody.Part[selectList.size()];
                    for (int i = 0;i<selectList.size();i++) {
                        LocalMedia media = selectList.get(i);
                        String path = media.getRealPath();
                        File file = new File(path);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        part[i] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    }
                    // The upload result arrives in onUploadFileSuccess, which continues with
                    // feedback(); a failure goes to onFail.
                    brokeNewsPresenter.uploadFiles(part);
                } else {
                    // An empty URL makes feedback() leave out the image field.
                    feedback("");
                }
                break;
        }
    }

    /**
     * Static helpers let the anonymous listeners reach the private album and adapter members.
     */
    public static void openAlbum(CoupleBackActivity activity) {
        activity.showAlbum();
    }

    public static GridImageAdapter getAdapter(CoupleBackActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onBrokeNewsSuccess(String msg) {
        BrokeNewsViewActions.showBrokeNewsMessage(this, msg);
    }

    @Override
    public void onFail(String message) {
        // Shared failure path for both presenters, so an upload error and a submit error both
        // close the dialog.
        showNetDialog(false);
        showToast(message);
    }

    @Override
    public void onBrokeAdSuccess(String info) {
        CoupleBackViewActions.showCoupleMessage(this, info);
    }

    @Override
    public void onCoupleBackSuccess(String msg) {
        showNetDialog(false);
        showToast(msg);
        // The screen closes only after the server reports success; the dialog and toast are
        // handled first.
        finish();
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean bean) {
        // The URL string from the upload is passed on unchanged as the image parameter.
        String picUrl = bean.getFileUrls();
        feedback(picUrl);
    }

    @Override
    public void onBrokePhoneSuccess(AdPhoneBean bean) {
        CoupleBackViewActions.showAdPhone(this, bean);
    }

    private void feedback(String url){
        ParamsMap map = new ParamsMap();
        map.add("nickName", coupleBackName.getValue());
        map.add("content", coupleBackContent.getText().toString().trim());
        // The image field is sent only for a non-empty URL, so a text-only submit has no image key
        // at all.
        if (!TextUtils.isEmpty(url)) map.add("image", url);
        // end() is called once after the last field, before the map is handed to the presenter.
        map.add("mobile", coupleBackPhone.getValue()).end();
        mPresenter.getCoupleBack(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (brokeNewsPresenter != null)
            brokeNewsPresenter.detachView();
    }
}
