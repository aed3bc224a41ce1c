/*
 * Shows the signed-in user's profile (avatar, nickname, account, real name, birthday, sex) and
 * lets each item be edited. initView binds the views, creates the presenter, builds the birthday
 * picker and the permission-settings dialog, then routes every tap through onViewClicked. initData
 * asks the presenter for the profile, and onSuccess fills the views and copies several values into
 * LoginManager. Edits are sent as ParamsMap requests to the presenter, and onUpdateSuccess reloads
 * the profile. A new avatar takes the longest path: action sheet, then camera or gallery, then
 * crop in onActivityResult, then a multipart upload, then onUpdatePicSuccess saving the returned
 * URL.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.UriUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;
import com.quarenex.orangenews.mvp.presenter.PersonInfoPresenter;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.SupportUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.PersonInfoViewUpdates;

@SuppressLint("NonConstantResourceId")
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    ImageView ivBack;
    TextView tvTitle;
    CircleImageView personInfoPic;
    TextView personInfoName;
    TextView personRealName;
    TextView personAccountNum;
    TextView personInfoBirthday;
    TextView personInfoSex;

    /**
     * Target of the crop step, set when the crop is started and read back when CROP_REQ_CODE
     * returns, so it must live across the two activity results.
     */
    private Uri cropUri;
    /**
     * Output location of the camera shot, kept until CAMERA_REQ_CODE returns and the shot is
     * handed to the crop step.
     */
    private Uri cameraUri;
    private CommDialog settingDialog;
    private TimePickerView pvTime;
    /**
     * Selects which field the shared edit popup changes: true for the nickname, false for the
     * account name; onViewClicked sets it before upDateName, and checkContent reads it.
     */
    private boolean isUserName;
    private View personInfoAccount;

    @Nullable
    private boolean checkContent(EditText editText) {
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("內容不能為空");
            return false;
        }
        if (!isUserName) {
            if (content.length() < 6 || content.length() > 20) {
                showToast("賬號名稱長度不符");
                return false;
            }
            String reg="^([a-z]+)([_]?)\\d*$";
            if (!content.matches(reg)) {
                showToast("賬號名稱只能包含小寫字母、數字、下劃線，且以小寫字母開頭");
                return false;
            }
            String ruls="^(user)([_]?)\\d*$";
            if (content.matches(ruls)){
                showToast("賬號名稱不支援user+數字組合的賬號");
                return false;
            }
        }
        return true;
    }

    /**
     * Formats a picked date as year-month-day with zero padding, for example the fifth of March
     * becomes "-03-05" after the year; this string is both shown and sent as the birthday.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The sheet anchors on the avatar view; item 0 opens the camera and keeps the returned Uri for
     * the crop step, any other item opens the gallery, whose pick arrives through
     * onActivityResult.
     */
    private void goUpdatePic() {
        String[] items = new String[]{"拍照", "從相冊選擇"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, items, personInfoPic);
        dialog.itemTextColor(getResources().getColor(R.color.subtitleTextColor));
        dialog.cancelText(getResources().getColor(R.color.color_them));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 0) {
                    cameraUri = SupportUtils.takeCamera(PersonInfoActivity.this);
                } else {
                    SupportUtils.takeGallery(PersonInfoActivity.this);
                }
            }
        });
    }

    /**
     * Builds the birthday picker once so a birthday tap only needs to show it. The range runs from
     * the current year minus 100 up to today; Calendar months are zero-based, so month 1 in the
     * start date is February.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar nowDate=Calendar.getInstance();
        startDate.set(nowDate.get(Calendar.YEAR) -100, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowDate.get(Calendar.YEAR),nowDate.get(Calendar.MONTH),nowDate.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//選中事件回調
                String time = getTime(date);
                personInfoBirthday.setText(time);
                ParamsMap params = new ParamsMap();
                params.setHandlerName("userInfoUpdateHandler");
                params.setId(LoginManager.getUserId());
                params.add("birthday", time)
                        .end();
                mPresenter.updataPersonInfo(params);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setTitleText("生日")//標題文字
                .setTitleSize(14)
                .setTitleBgColor(getResources().getColor(R.color.page_bg_white))
                .setTitleColor(getResources().getColor(R.color.titleTextColor))
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_them))
                .setContentSize(14)
                .setSubmitText("完成")//確認按鈕文字
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .setSubCalSize(12)
                .setSubmitColor(getResources().getColor(R.color.color_them))//確定按鈕文字顏色
                .setTextColorCenter(getResources().getColor(R.color.color_them))//设置选中项文字颜色
                .setLineSpacingMultiplier(2.6f)
                .isCenterLabel(false) //是否显示为对齐样式
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Receives AndPermission results forwarded by onRequestPermissionsResult and, on success,
     * resumes whichever capture the request code stands for.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == SupportUtils.CAMERA_PER_REQ_CODE) {
                cameraUri = SupportUtils.takeCamera(PersonInfoActivity.this);
            } else if (requestCode == SupportUtils.READ_PER_REQ_CODE) {
                SupportUtils.takeGallery(PersonInfoActivity.this);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (SupportUtils.hasReadMediaPermission(PersonInfoActivity.this)) {
                SupportUtils.takeGallery(PersonInfoActivity.this);
            } else if (AndPermission.hasAlwaysDeniedPermission(PersonInfoActivity.this, deniedPermissions)) {
                settingDialog.showDialog();

            }
        }
    };

    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    private void upDateName() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.update_name_view, null);
        PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopWindow.setTouchable(true);

        // ACTION_OUTSIDE closes the popup; returning false still lets the popup handle every touch
        // normally.
        mPopWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                mPopWindow.dismiss();
            }
            return false;
        });
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A background drawable is set so the outside-touch and dismiss handling of the popup take
        // effect.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        //设置透明度
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        // The activity window is dimmed to 40% opacity here; the dismiss listener below puts it
        // back to 1.
        wlp.alpha = 0.4f;
        getWindow().setAttributes(wlp);

        mPopWindow.setAnimationStyle(R.style.dialogSlideAnim);
        mPopWindow.update();
        EditText editText = contentView.findViewById(R.id.couple_back_content);
        TextView textView = contentView.findViewById(R.id.update_btn);
        TextView reminderText = contentView.findViewById(R.id.tv_update_tips);
        if (isUserName) {
            reminderText.setText(R.string.user_account_tips2);
            editText.setHint("请输入暱稱");
        } else {
            reminderText.setText(R.string.user_account_tips1);
            editText.setHint("请输入賬號");
            // The 20-character input cap matches the upper length limit that checkContent enforces
            // for account names; nicknames have no cap here.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//設置輸入長度20
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                // Invalid input returns before any request and leaves the popup open so the user
                // can correct it.
                if (!checkContent(editText)) {
                    return;
                }
                ParamsMap params = new ParamsMap();
                // Nicknames go through the generic userInfoUpdateHandler request, while account
                // names use a separate presenter call with plain userId and userName entries.
                if (isUserName) {
                    params.setId(LoginManager.getUserId());
                    params.setHandlerName("userInfoUpdateHandler");
                    params.add("nickName", content)
                            .end();
                    mPresenter.updataPersonInfo(params);
                } else {
                    params.put("userId", LoginManager.getUserId());
                    params.put("userName", content);
                    mPresenter.updateUserAccount(params);
                }
                mPopWindow.dismiss();
            }
        });
        //pop消失后恢复背景透明度
        mPopWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
    }

    /**
     * The sheet lists 男 first, so position 0 sends "2" and position 1 sends "1"; onSuccess reads
     * back the same codes, "1" as 女 and "2" as 男.
     */
    private void upDateSex() {
        String[] items = new String[]{"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, items, personInfoPic);
        dialog.itemTextColor(getResources().getColor(R.color.subtitleTextColor));
        dialog.cancelText(getResources().getColor(R.color.color_them));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                String sex = position == 0 ? "2" : "1";
                ParamsMap params = new ParamsMap();
                params.setId(LoginManager.getUserId());
                params.setHandlerName("userInfoUpdateHandler");
                params.add("sex", sex)
                        .end();
                mPresenter.updataPersonInfo(params);
            }
        });
    }

    @Override
    public void initData() {
        showNetDialog(true);
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setHandlerName("userInfoQueryHandler");
        mPresenter.getPersonInfo(params);
    }

    @Override
    public void initView() {
        // settingDialog and pvTime are created here, before any tap or permission result can need
        // them.
        super.initView();
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivBack = rootView.findViewById(R.id.iv_back);
        personInfoPic = rootView.findViewById(R.id.person_info_pic);
        personInfoName = rootView.findViewById(R.id.person_info_name);
        personRealName = rootView.findViewById(R.id.person_info_real_name);
        personAccountNum = rootView.findViewById(R.id.person_info_account);
        personInfoBirthday = rootView.findViewById(R.id.person_info_birthday);
        personInfoSex = rootView.findViewById(R.id.person_info_sex);
        personInfoAccount = rootView.findViewById(R.id.person_info_account);
        registerEventBus(this);
        tvTitle.setText("我的資料");
        // The presenter is created and attached here, so initData and all edit calls depend on
        // initView having run first.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
        initTimePicker();
        settingDialog = SupportUtils.getSettingDialog(this, new CommDialog.onClickListener() {
            @Override
            public void onYes(DialogInterface dialog) {
                // Opens the system permission settings with request code 1011; that result passes
                // through onActivityResult but matches none of its cases.
                SupportUtils.startForPermissionSetting(PersonInfoActivity.this, 1011);
            }

            @Override
            public void onNo(DialogInterface dialog) {
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        personInfoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        personInfoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        personInfoAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        personInfoBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        personInfoSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case SupportUtils.CAMERA_REQ_CODE://如果是直接從相機獲取
                        // The camera returns no usable data, so the crop uses the cameraUri saved
                        // when the camera was opened.
                        cropUri = SupportUtils.startPhotoZoom(cameraUri, this, requestCode);
                        break;
                    case SupportUtils.GALLERY_REQ_CODE:
                        if (data != null)
                            cropUri = SupportUtils.startPhotoZoom(data.getData(), this, requestCode);
                        break;
                    case SupportUtils.CROP_REQ_CODE:
                        if (data != null) {
                            // The cropped file is found through cropUri, not through the returned
                            // intent; if the file is missing, nothing is uploaded.
                            File file = UriUtils.uri2File(cropUri);
                            if (!file.exists()) { //文件路径不存在
                                return;
                            }
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            // The local file is shown as the avatar right away, before the upload
                            // completes; onUpdatePicSuccess then saves the server URL.
                            GlideUtils.load(this, file.getAbsolutePath(), personInfoPic);
                            mPresenter.getUpdatePic(part);
                            return;
                        } else {
                            return;
                        }
                }
            } catch (Exception e) {
                // Any failure in these steps is only logged, so the avatar stays unchanged and the
                // user gets no message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Every clickable view sends its tap here, and the view id picks the action; the name and
     * account rows share upDateName, so isUserName is set first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.person_info_pic:
                goUpdatePic();
                break;
            case R.id.person_info_name:
                isUserName = true;
                upDateName();
                break;
            case R.id.person_info_account:
                isUserName = false;
                upDateName();
                break;
            case R.id.person_info_birthday:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.person_info_sex:
                upDateSex();
                break;
            default:
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The settings dialog is closed together with the activity.
        settingDialog.dismiss();
        unregisterEventBus(this);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        LoginEventMessage.CODE code = message.code;
        if (code == LoginEventMessage.CODE.UPDATE) {
            initData();
        } else if (code == LoginEventMessage.CODE.BIND_WEIXIN) {
            onThirdBindSuccess(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to AndPermission, which calls onSucceed or onFailed on listener
        // with the same request code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    @Override
    public void onRestart() {
        // Reloads the profile each time the activity comes back, so changes made on other screens
        // are shown.
        super.onRestart();
        initData();
    }

    @Override
    public void onSuccess(PersonInfoBean info) {
        showNetDialog(false);
        GlideUtils.load(mContext, info.getAvatar(), personInfoPic);
        personInfoName.setText(info.getNickName());
        personAccountNum.setText(info.getUserAccount());
        personRealName.setText(info.getUserName());
        personInfoBirthday.setText(info.getBirthDay());
        LoginManager.updateUserInfo(info);
        LoginManager.setUserIsBlack(info.isBlack());
        if ("1".equals(info.getSex())) {
            personInfoSex.setText("女");
        } else if ("2".equals(info.getSex())) {
            personInfoSex.setText("男");
        } else
            personInfoSex.setText("保密");
        LoginManager.setRecordReadNews(info.getReadRecordSwitch()==1);
    }

    @Override
    public void onThirdBindSuccess(Object bean) {
        PersonInfoViewUpdates.showPersonInfoSaved(this, bean);
    }

    @Override
    public void onUpdatePicSuccess(FileLoadBean bean) {
        ParamsMap params = new ParamsMap();
        params.setId(LoginManager.getUserId());
        params.setHandlerName("userInfoUpdateHandler");
        params.add("avatar", bean.getFileUrls())
                .end();
        mPresenter.updataPersonInfo(params);
    }

    @Override
    public void onUpdateSuccess(String message) {
        showToast(message);
        // isUserName is reset to its account-editing default before the profile is reloaded to
        // show the saved values.
        isUserName = false;
        initData();
    }

    @Override
    public void onVersonSuccess(AppVerson bean) {
        PersonInfoViewUpdates.showAppVersion(this, bean);
    }
}
