/*
 * Runs the user settings screen: it shows the stored avatar, nickname, chosen font size and app
 * version, and handles the screen's buttons. Changing the avatar is a chain of activity results:
 * the avatar dialog starts the camera or the gallery, onActivityResult sends either picture to a
 * square crop, and setPicToView shows the cropped bitmap and uploads it on a worker thread.
 * mHandler then handles the server reply on the main thread, saving the new profile or putting
 * back the old avatar. tempFile is shared by the camera step and the upload, and mProgressHUD is
 * opened before the upload and closed in mHandler. Other handlers open screens, clear the image
 * cache, log out, or fetch e-reader credentials.
 */
package com.quarenex.orangenews.set;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.User;
import com.quarenex.orangenews.constant.StaticValue;
import com.quarenex.orangenews.favorite.TabFavoriteActivity;
import com.quarenex.orangenews.http.Base64;
import com.quarenex.orangenews.http.DES;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.http.uploadavatar.UploadAvatarDao;
import com.quarenex.orangenews.news.CommentArticleView;
import com.quarenex.orangenews.util.Common;
import com.quarenex.orangenews.util.MySharedPreference;
import com.quarenex.orangenews.util.UIutil;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.CircleImageView;
import com.quarenex.orangenews.widget.ProgressHUD;
import com.priterel.main.util.DialogUtil;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult switches on; they must stay distinct, and
     * PHOTO_REQUEST_CUT is also used by startPhotoZoom so the crop result comes back here.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;
    private static final int PHOTO_REQUEST_CUT = 3;
    private CircleImageView avatarImageView;
    private TextView fontSizeTextView;
    private ImageView iv_fav1;

    /**
     * The name is fixed when the activity is built, so every photo taken on this screen reuses one
     * file; its name is also sent with the upload even when the picture came from the gallery.
     */
    private File tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
    private ProgressHUD mProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_set);
        initView();
        try {
            // If the package lookup fails, the exception is caught and the version text keeps its
            // layout default.
            String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            TextView current_v = (TextView)findViewById(R.id.iv_currentversion);
            current_v.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // When no profile is stored this is null, and the avatar and name views keep their layout
        // defaults.
        User user = UserUtil.getMyUserProfile(this);
        avatarImageView = (CircleImageView) findViewById(R.id.iv_user_head);
        avatarImageView.setOnClickListener(selectAvatarListener);
        TextView nameTextView = (TextView) findViewById(R.id.tv_username);

        if (user != null) {
            imageLoader.displayImage(user.getU_avatar(), avatarImageView, options);
            nameTextView.setText(user.getU_nickname());
        }
        fontSizeTextView = (TextView) findViewById(R.id.tv_font_size);
        // Stored values 1, 2 and 3 mean 大, 中 and 小, matching the dialog's index plus one; any
        // other value, such as an unset key, leaves the 中 set just below.
        int fontSizeWhich = (new MySharedPreference(this)).getKeyInt("share_prefrence_font_size");
        fontSizeTextView.setText("中");
        if (fontSizeWhich == 1)
            fontSizeTextView.setText("大");
        else if (fontSizeWhich == 2)
            fontSizeTextView.setText("中");
        else if (fontSizeWhich == 3)
            fontSizeTextView.setText("小");
        View view2 = findViewById(R.id.rl_change_font);
        view2.setOnClickListener(changeFontSizeListner);

        Button quitButton = (Button) findViewById(R.id.btn_quit);
        // The log-out button is shown only while a user is logged in.
        if (UserUtil.isLogin(this))
            quitButton.setVisibility(View.VISIBLE);
        else
            quitButton.setVisibility(View.GONE);
        iv_fav1 = (ImageView) findViewById(R.id.iv_fav1);
        Glide.with(this).load("http://www.newsapp.example/app/images/free_ebook_banner.jpg").into(iv_fav1);
    }

    /**
     * Reads "info" and data.av_upgrade_url from the reply and offers an update; accepting queues
     * the file with DownloadManager over mobile or Wi-Fi, hidden from the downloads UI. A failed
     * request shows a "you are already on the latest version" toast.
     */
    private NetReceiveDelegate updateDelegate = new NetReceiveDelegate() {

        public void receiveSuccess(NetReceiveDelegate netUtilInstance, String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String info = jsonObject.getString("info");
                final String urlString = jsonObject.getJSONObject("data").getString("av_upgrade_url");
                new AlertDialog.Builder(UserInfoActivity.this).setTitle("有更新").setMessage(info)
                        .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloadManager downloadManager;
                                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                                Uri uri = Uri.parse(urlString);
                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                                request.setVisibleInDownloadsUi(false);
                                downloadManager.enqueue(request);
                            }
                        }).setNegativeButton("不更新", null).create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached even when parsing failed, because the catch above only logs, so the busy
            // flag is reset on every success callback.
            isUpdateing = false;
        }

        public void receiveFail(NetReceiveDelegate netUtilInstance, String response) {
            isUpdateing = false;
            Common.showToast(UserInfoActivity.this, "您的已经是最新版本");

        }
    };

    private boolean isUpdateing = false;

    private View.OnClickListener changeFontSizeListner = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            System.out.println("changeFontSizeListner");
            // The order must match the mapping in initView, because the chosen index plus one is
            // what gets stored.
            final String[] mItems = new String[]{"大", "中", "小"};

            AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this);
            builder.setTitle("列表选择框");
            builder.setItems(mItems, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MySharedPreference sPreference = new MySharedPreference(UserInfoActivity.this);
                    // For example, tapping 小 gives which = 2, so 3 is stored and initView shows 小
                    // the next time the screen opens.
                    sPreference.setKeyInt("share_prefrence_font_size", which + 1);
                    fontSizeTextView.setText(mItems[which]);
                }
            });
            builder.create().show();
        }
    };

    private View.OnClickListener selectAvatarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(UserInfoActivity.this).setTitle("设置头像")
                    .setItems(new String[]{"现在拍照", "从相册选择"},
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Index 0 is the camera and index 1 is the gallery, in the
                                    // order of the items array above.
                                    if (which == 0) {
                                        dialog.dismiss();
                                        // The camera writes its picture to tempFile, so its result
                                        // may carry no data; this is why the camera case in
                                        // onActivityResult reads tempFile and not the returned
                                        // intent.
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // 指定调用相机拍照后照片的储存路径
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                Uri.fromFile(tempFile));
                                        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
                                    } else if (which == 1) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                                        intent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                                    }
                                }
                            }).show();
        }
    };

    public void quitAction(View view) {
        // Asks for confirmation first; only the positive button logs out and closes this screen.
        new AlertDialog.Builder(this).setTitle("確定退出？").setMessage("您確定退出登入的帳號？")
                .setPositiveButton("是，立即退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UserUtil.longinOut(UserInfoActivity.this);
                        finish();
                    }
                }).setNegativeButton("暫時不", null).create().show();
    }

    public void closeAction(View view) {
        finish();
    }

    public void weatherAction(View view) {
        Intent intent = new Intent(this, WeatherActivity.class);
        startActivity(intent);
    }

    public void lotteryAction(View view) {
        Intent intent = new Intent(this, LotteryActivity.class);
        startActivity(intent);
    }

    /**
     * Clears both the disk and memory caches of the image loader before showing the toast.
     */
    public void clearCache(View view) {
        imageLoader.clearDiscCache();
        imageLoader.clearMemoryCache();
        Common.showToast(UserInfoActivity.this, "緩存已經清理成功");
    }

    public void favorite(View view) {
        startActivity(new Intent(this, TabFavoriteActivity.class));
    }

    public void user_info_complete(View view) {
        Intent intent = new Intent(this, CommentArticleView.class);
        String session = UserUtil.getMySession(this);

        // The session is encoded twice: once on its own and again after the suffix is added. For
        // example, a space becomes "+" in the first pass and then "%2B" in the second, so the
        // receiver must decode twice.
        String enc_session = URLEncoder.encode(session);
        String enc_lysession = enc_session + "SESSION_KEY_PLACEHOLDER";
        String url = "OrangePass" + "?devicetype=android" + "&lysession=" + URLEncoder.encode(enc_lysession);
        // The URL is handed to CommentArticleView as the "url" extra.
        intent.putExtra("url", url);

        startActivity(intent);
    }

    public void bind(View view) {
        startActivity(new Intent(this, BindActivity.class));
    }

    public void resetPwd(View view) {
        startActivity(new Intent(this, ModifyPasswordActivity.class));
    }

    public void feedBack(View view) {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    public void update(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results both go to startPhotoZoom, and the crop result then goes to
        // setPicToView.
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                // A cancelled camera returns a result code other than RESULT_OK, so nothing is
                // cropped; the gallery and crop cases check only that data is present.
                if (tempFile == null)
                    System.out.println("SAM TEST : tempFile is null");
                else if (resultCode == RESULT_OK)
                    startPhotoZoom(Uri.fromFile(tempFile), 150);
                break;
            case PHOTO_REQUEST_GALLERY:
                if (data != null)
                    startPhotoZoom(data.getData(), 150);
                break;
            case PHOTO_REQUEST_CUT:
                if (data != null)
                    setPicToView(data);
                break;
            // As the last case this needs no break; it only logs.
            case 710:
                System.out.println("complete user info");
        }
        // The base class is called after local handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startPhotoZoom(Uri uri, int size) {
        // Asks for a 1:1 crop scaled to size by size, 150 by 150 here. With return-data set to
        // true, the bitmap comes back in the "data" extra that setPicToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {

            try {
                System.out.println("setpictoview");
                // The new bitmap is shown right away; mHandler restores the stored avatar if the
                // upload fails.
                final Bitmap photo = (Bitmap) bundle.getParcelable("data");
                avatarImageView.setImageBitmap(photo);

                // The HUD is created before the thread starts, so it already exists when mHandler
                // dismisses it.
                mProgressHUD = ProgressHUD.show(this, "正在上传头像...", true, true, null);

                (new Thread() {
                    @Override
                    public void run() {
                        // The upload runs off the main thread, and its reply string is posted to
                        // mHandler so the views are only touched on the main thread.
                        String returnAvatarString = UploadAvatarDao.uploadHead(
                                photo, UserInfoActivity.this, tempFile.getName());

                        Message message = new Message();
                        // If the upload returns null, msg.obj.toString() throws in the handler,
                        // and that is caught and reported as a failed avatar change.
                        message.obj = returnAvatarString;

                        mHandler.sendMessage(message);
                    }
                }).start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Made with the no-argument Handler constructor while the activity is being built, so it is
     * bound to that thread's Looper and runs handleMessage there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                String res = msg.obj.toString();
                // The reply is DES-decrypted only when NOCRYPT is 0; otherwise it is parsed as
                // plain JSON.
                if (StaticValue.NOCRYPT == 0) {
                    DES des = new DES();
                    res = des.decrypt(res);
                }
                System.out.println(res);
                JSONObject jsonObject = new JSONObject(res);
                int status = jsonObject.getInt("status");
                String info = jsonObject.getString("info");
                // Status 1 saves the "data" field as the new profile. Any other status shows the
                // server's info text and reloads the stored avatar over the temporary bitmap.
                if (status == 1) {
                    showToast("頭像修改成功！");
                    System.out.println("user");
                    UserUtil.setMyUserProfile(UserInfoActivity.this, jsonObject.getString("data"));
                } else {
                    showToast(info);
                    imageLoader.displayImage(UserUtil.getMyUserProfile(UserInfoActivity.this).getU_avatar(), avatarImageView, options);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("頭像修改失敗");
                imageLoader.displayImage(UserUtil.getMyUserProfile(UserInfoActivity.this).getU_avatar(), avatarImageView, options);
            }
            // Runs after both the success path and the handled failure, closing the HUD opened in
            // setPicToView.
            mProgressHUD.dismiss();
        }
    };

    /**
     * The quoted IMG is literal, so the name is IMG_, then year, month and day, an underscore,
     * hour, minute and second, then .jpg. Two calls in the same second give the same name.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    public void about(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * 登录电子书库
     *
     * @param v
     */
    public void readerBook(View v) {
        // This loading dialog is closed in both the success and failure callbacks below.
        final Dialog dialog = DialogUtil.getLoading(UserInfoActivity.this);
        dialog.show();
        NetUtil netUtil = new NetUtil(this);
        Map<String, String> params = new HashMap<String, String>();

        // The same double encoding as in user_info_complete, sent as the "enc_session" parameter.
        String enc_session = URLEncoder.encode(UserUtil.getMySession(this));
        String enc_lysession = enc_session
                + "SESSION_KEY_PLACEHOLDER";
        params.put("enc_session", URLEncoder.encode(enc_lysession));
        netUtil.setDelegate(new NetReceiveDelegate() {
            @Override
            public void receiveSuccess(NetReceiveDelegate netUtilInstance, String response) {
                if (dialog.isShowing())
                    dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Status "1" opens the reader and "0" shows a toast; any other value does
                    // nothing. A missing authResult or DRMAccount object throws, which the catch
                    // below only logs.
                    String status = jsonObject.optJSONObject("authResult").optString("status");
                    if ("1".equals(status)) {
                        JSONObject DRMAccount = jsonObject.optJSONObject("DRMAccount");
                        String id = DRMAccount.optString("id");
                        String back = DRMAccount.optString("pw");
                        // The stored password is URL-decoded, then Base64-decoded, and the bytes
                        // are turned into a string with the platform default charset.
                        String pw = new String(Base64.decode(URLDecoder.decode(back).getBytes(), 0));
                        String oid = DRMAccount.optString("oid");
                        // A second loading dialog, which hides the outer one in this block, is
                        // shown and handed to ActivityToEReader along with the credentials.
                        Dialog dialog = DialogUtil.getLoading(UserInfoActivity.this);
                        dialog.show();
                        UIutil.ActivityToEReader(UserInfoActivity.this, id, pw, oid, dialog);
                    } else if ("0".equals(status)) {
                        Toast.makeText(UserInfoActivity.this, "請到OrangePass兌換閱讀資格", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void receiveFail(NetReceiveDelegate netUtilInstance, String response) {
                // A failed request only closes the loading dialog and shows no message.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
        // The delegate is set before the request is sent so that both callbacks are in place when
        // the reply arrives.
        netUtil.getLoginReaderBook(params);
    }
}
