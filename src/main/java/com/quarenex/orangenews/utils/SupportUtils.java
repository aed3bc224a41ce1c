/*
 * Gathers static helpers for runtime permissions, settings-screen intents, file and content URIs,
 * and camera, gallery and crop launches used to pick images. Storage directories come from the
 * Context stored by init, so init must run before getAppFileDir, getAppCacheFileDir or anything
 * built on them, such as takeCamera. Camera, gallery and crop screens are started with
 * startActivityForResult using CAMERA_REQ_CODE, GALLERY_REQ_CODE and CROP_REQ_CODE, and the
 * calling activity must match those codes in its result handler. Checks on Build.VERSION.SDK_INT
 * choose between file and content URIs and between legacy storage and media permissions.
 */
package com.quarenex.orangenews.utils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SupportUtils {
    /**
     * Request codes given to startActivityForResult by takeCameraO, takeGalleryO and
     * startIconPhotoCrop; the caller's onActivityResult tells the results apart by these values.
     */
    public static final int CAMERA_REQ_CODE = 1;
    public static final int GALLERY_REQ_CODE = 2;
    public static final int CROP_REQ_CODE = 3;
    /**
     * Request codes given to AndPermission: READ_PER_REQ_CODE by reqReadMediaPermission, and
     * CAMERA_PER_REQ_CODE by takeCamera when the camera permission is missing.
     */
    public static final int READ_PER_REQ_CODE = 100;
    public static final int CAMERA_PER_REQ_CODE = 101;

    /**
     * Fixed name in the cache directory, so each capture replaces the previous one; getCameraUri
     * deletes and recreates this file.
     */
    private static final String CAMERA_FILENAME = "camera_out.jpg";

    /**
     * Display name of the crop output: a MediaStore row under Pictures on newer releases,
     * otherwise a file in the public Pictures directory.
     */
    private static final String CROP_FILENAME = "CROP_ORANGE_NEWS_AVATAR.jpg";

    private static List<String> permissions = new ArrayList<>();

    /**
     * On Android 13 and above, asks for POST_NOTIFICATIONS at runtime and shows the notify dialog
     * first when the system says a rationale is due. Below 13 there is no runtime permission, so
     * when notifications are turned off it offers to open the app's settings page instead.
     * Choosing no in either dialog does nothing.
     */
    public static void askNotificationPermission(final AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered on each call, then launched either at once or from the dialog's yes
            // button.
            ActivityResultLauncher<String> requestPermissionLauncher = activity.registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(), isGranted -> {
                        // the result is not acted on
                        isGranted.booleanValue();
                    });
            // Nothing happens when the permission is already granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    getNotifySettingDialog(activity, new CommDialog.onClickListener() {
                        @Override
                        public void onYes(DialogInterface dialog) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        }

                        @Override
                        public void onNo(DialogInterface dialog) {

                        }
                    }).show();
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }

            }
        } else {
            boolean isNotificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            if (!isNotificationEnabled) {
                getNotifySettingDialog(activity, new CommDialog.onClickListener() {
                    @Override
                    public void onYes(DialogInterface dialog) {
                        openSettingActivity(activity);
                    }

                    @Override
                    public void onNo(DialogInterface dialog) {

                    }
                }).show();
            }
        }
    }

    /**
     * Targets the system app-details screen for this package, with the data set to a URI of the
     * form package:<packageName>.
     */
    public static Intent createSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        return intent;
    }


    /**
     * Reads appContext, so it throws NullPointerException if init has not run.
     */
    public static File getAppCacheFileDir(String name) {
        return appContext.getExternalCacheDir();
    }


    public static File getAppCacheFileDir() {
        return getAppCacheFileDir(null);
    }

    public static File getAppFileDir() {
        return getAppFileDir(null);
    }

    /**
     * Joins name onto the app cache directory; the file itself is not created here.
     */
    public static File getCameraPath(String name) {
        return new File(getAppCacheFileDir(Environment.DIRECTORY_PICTURES), name);
    }

    /**
     * Deletes any old file with this name and creates an empty one, then wraps it in a URI that a
     * camera app can write to: a FileProvider content URI on Android 7.0 and above, where passing
     * file URIs to other apps throws FileUriExposedException, and a plain file URI below that. An
     * IOException from createNewFile is only printed, and the URI is still returned.
     */
    public static Uri getCameraUri(Context context, String name) {
        //创建拍照存储的图片文件
        File outputImage = getCameraPath(name);
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //声明一个Uri对象
        Uri imageUri = null;

        //7.0 (这里是24)以上的手机使用内容提供器 ，低于7.0(24)使用原来的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //第二个参数要与manifestx文件里面的provider标签的属性值一样
            imageUri = FileProvider.getUriForFile(context, "com.quarenex.orangenews.ui.provider.FileProvider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        return imageUri;

    }

    /**
     * Same delete-and-create step as getCameraUri, but in the shared public Pictures directory,
     * and it returns a file URI whatever the API level.
     */
    public static Uri getCropImageUri(Context context, String name) {
        //创建拍照存储的图片文件
        File outputImage = new File(getPublicFileDir(Environment.DIRECTORY_PICTURES), name);
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(outputImage);
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID },
                MediaStore.Images.Media.DATA + "=? ",
                new String[] {filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // _ID is the only projected column, so its index is 0.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }


    /**
     * Builds the path only; startIconPhotoCrop uses it for the crop output on Android 11 and
     * below.
     */
    public static File getImagePath(String name) {
        return new File(getPublicFileDir(Environment.DIRECTORY_PICTURES), name);
    }

    /**
     * Returns the dialog without showing it; callers call show() and handle yes and no through the
     * listener.
     */
    public static CommDialog getNotifySettingDialog(Context context,CommDialog.onClickListener listener) {
        CommDialog commDialog = new CommDialog(context);
        commDialog.setTitle(context.getString(R.string.dialog_notify));
        commDialog.setListener(listener);

        return commDialog;
    }

    /**
     * Shared public directory of the given type, such as Pictures, not tied to this app.
     */
    public static File getPublicFileDir(String name) {
        return Environment.getExternalStoragePublicDirectory(name);
    }

    /**
     * Uses appContext from init; name picks a subdirectory such as Pictures, and null gives the
     * root of the app's external files directory.
     */
    public static File getAppFileDir(String name) {
        return appContext.getExternalFilesDir(name);
    }

    /**
     * Permission dialog with title, message and confirm text from resources, returned unshown like
     * getNotifySettingDialog.
     */
    public static CommDialog getSettingDialog(Context context, CommDialog.onClickListener listener) {
        CommDialog commDialog = new CommDialog(context);
        commDialog.setTitle(context.getString(R.string.per_title));
        commDialog.setText(context.getString(R.string.per_msg));
        commDialog.setYesText(context.getString(R.string.per_sure));
        commDialog.setListener(listener);

        return commDialog;
    }


    /**
     * Same file-to-URI choice as getCameraUri but without creating the file; the authority string
     * must equal the provider authority declared in the manifest, or getUriForFile fails.
     */
    public static Uri getUri(Context context, File outputImage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //第二个参数要与manifestx文件里面的provider标签的属性值一样
            return  FileProvider.getUriForFile(context, "com.quarenex.orangenews.ui.provider.FileProvider", outputImage);
        } else {
            return  Uri.fromFile(outputImage);
        }
    }

    /**
     * Adds the read flag, resolves the activities that can handle shareIntent, grants the first of
     * them read and write access to path, and sets that activity as the explicit target so the
     * receiver matches the grant. With no match, the intent keeps its action and only gains the
     * read flag.
     */
    public static void grantPermissionFix(Activity activity, Intent shareIntent, Uri path) {
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // only the first matching activity is granted and targeted
        if (!resInfoList.isEmpty()) {
            ResolveInfo resolveInfo = resInfoList.get(0);
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, path, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            shareIntent.setAction(null);
            shareIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        }

    }

    /**
     * Android 14 and above checks only the user-selected visual media permission; Android 13 needs
     * both the image and video permissions; older releases need both write and read external
     * storage.
     */
    public static boolean hasReadMediaPermission(Context context) {
        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            granted = AndPermission.hasPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = AndPermission.hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            granted = AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return granted;
    }

    /**
     * Application context set by init and read by getAppFileDir and getAppCacheFileDir; null until
     * init runs.
     */
    private static Context appContext;

    /**
     * Must run before any directory helper; passing the application context keeps this static
     * field from holding an activity.
     */
    public static void init(Context appContext) {
        SupportUtils.appContext = appContext;
    }


    /**
     * On Android 8.0 and above opens the app-details settings screen; below that it tries the
     * notification settings screen with package and uid extras. If startActivity throws, for
     * example with ActivityNotFoundException, the same intent is reused with NEW_TASK and pointed
     * at the app-details screen.
     */
    public static void openSettingActivity(AppCompatActivity activity){
        Intent intent = new Intent();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            //其他 跳到该APP的设置页面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", "com.quarenex.orangenews", null);
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }

    /**
     * Android 13 added the export-flag argument, and this helper passes RECEIVER_EXPORTED, which
     * lets other apps deliver broadcasts that match the filter; older releases use the
     * two-argument call.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Asks through AndPermission under READ_PER_REQ_CODE. On Android 14 and above the request also
     * names images and video, while hasReadMediaPermission checks only the user-selected
     * permission.
     */
    public static void reqReadMediaPermission(Activity activity) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        AndPermission.with(activity)
                .requestCode(READ_PER_REQ_CODE)
                .permission(permissions)
                .send();
    }

    /**
     * Result callback for requestMediaPermission and requestPermissions; both pass a map from
     * permission name to granted flag.
     */
    public interface OnRequestPermissionsCall{
        public void resolve(Map<String, Boolean> payload);
        public void reject(Map<String, Boolean> payload);
    }

    /**
     * Calls resolve at once, with every listed permission mapped to true, when access already
     * exists, and otherwise launches a system request. Android 14 and above treats the
     * user-selected permission as enough; Android 13 requests only when both images and video are
     * denied, so either one granted resolves; older releases look only at write external storage.
     */
    public static void requestMediaPermission(AppCompatActivity appCompatActivity, OnRequestPermissionsCall onRequestPermissionsCall) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (ContextCompat.checkSelfPermission(appCompatActivity, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                HashMap<String, Boolean> payload = new HashMap<>();
                payload.put(Manifest.permission.READ_MEDIA_IMAGES, true);
                payload.put(Manifest.permission.READ_MEDIA_VIDEO, true);
                payload.put(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, true);
                onRequestPermissionsCall.resolve(payload);
            } else {
                requestPermissions(appCompatActivity, onRequestPermissionsCall, Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED
                    && ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(appCompatActivity, onRequestPermissionsCall, Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                );
            } else {
                HashMap<String, Boolean> payload = new HashMap<>();
                payload.put(Manifest.permission.READ_MEDIA_IMAGES, true);
                payload.put(Manifest.permission.READ_MEDIA_VIDEO, true);
                onRequestPermissionsCall.resolve(payload);
            }
        } else {
            if (ContextCompat.checkSelfPermission(appCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(appCompatActivity, onRequestPermissionsCall, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                HashMap<String, Boolean> payload = new HashMap<>();
                payload.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                onRequestPermissionsCall.resolve(payload);
            }

        }

    }

    /**
     * Registers a multiple-permission contract on the activity result registry under a fixed key
     * and launches it at once with the given names. The callback receives the raw result map
     * through resolve when every value is true and through reject otherwise; an empty map counts
     * as all granted.
     */
    public static void requestPermissions(AppCompatActivity appCompatActivity, OnRequestPermissionsCall onRequestPermissionsCall, String... strings) {
        appCompatActivity.getActivityResultRegistry().register("requestPermissions", new ActivityResultContracts.RequestMultiplePermissions(), results -> {
            if (onRequestPermissionsCall != null) {
                Collection<Boolean> grantedValues = results.values();
                boolean isGrantAll = true;

                for (Boolean b : grantedValues) {
                    // Stops at the first denial: {CAMERA: true, READ_MEDIA_IMAGES: false} ends in
                    // reject.
                    if (!isGrantAll || !b) {
                        isGrantAll = false;
                        break;
                    }
                }

                if (isGrantAll) {
                    onRequestPermissionsCall.resolve(results);
                } else {
                    onRequestPermissionsCall.reject(results);
                }

            }
        }).launch(strings);
    }

    /**
     * Opens the app-details screen from a fragment, so the result comes back to that fragment's
     * onActivityResult with requestCode.
     */
    public static void startForPermissionSetting(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createSettingIntent(fragment.getContext()), requestCode);
    }

    /**
     * 剪切圖片
     */
    public static Uri startIconPhotoCrop(Activity activity, Uri uri) {
        // Sends the system crop action for uri and asks for a square 256x256 JPEG written to an
        // output URI. The output depends on the release: Android 12 and above inserts a new
        // MediaStore row under Pictures, Android 11 inserts a row whose DATA is the public
        // Pictures file, and older releases use a plain file URI. Returns that URI, which is null
        // if the insert fails or an exception comes before it is set; the crop reports back under
        // CROP_REQ_CODE.
        Uri outUri = null;
        Intent intent = new Intent("com.android.camera.action.CROP");
        // setFlags replaces any earlier flags; the grants cover the data URI and the ClipData set
        // below, through which the crop app gets access to a content output URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Matches the 1:1 aspect, 256 pixels each way.
        intent.putExtra("outputX", 256);  //大小2 的次方
        intent.putExtra("outputY", 256);
        intent.putExtra("scale", true);
        // The cropped image arrives through the output URI rather than as an inline bitmap extra.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());

        intent.setDataAndType(uri, "image/*");

        try {
            String fileName = UUID.randomUUID().toString() + ".jpg";
            File outputImage = SupportUtils.getImagePath(CROP_FILENAME);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContentValues localContentValues = new ContentValues();
                localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, CROP_FILENAME);
                localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                localContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                Uri localUri = MediaStore.Images.Media.getContentUri("external_primary");
                outUri = activity.getContentResolver().insert(localUri, localContentValues);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                ContentValues localContentValues = new ContentValues();
                localContentValues.put(MediaStore.Images.Media.DATA, outputImage.getAbsolutePath());
                localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, CROP_FILENAME);
                localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                outUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
            } else {
                outUri = Uri.fromFile(outputImage);

            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            // File URIs are left out of ClipData; only a content URI needs the grant that ClipData
            // carries.
            if (outUri != null && ContentResolver.SCHEME_CONTENT.equals(outUri.getScheme())) {
                intent.setClipData(ClipData.newRawUri(null, outUri));
            }

            activity.startActivityForResult(intent, SupportUtils.CROP_REQ_CODE);
        } catch (Exception e) {
            //不支持

            e.printStackTrace();
        }
        return outUri;
    }

    /**
     * Delegates to startIconPhotoCrop, so the output is 256x256.
     */
    public static Uri startPhotoZoom(Uri uri, Activity activity, int outputSize) {
        return startIconPhotoCrop(activity, uri);
    }

    /**
     * Starts the camera at once when CAMERA is granted; otherwise it only sends the permission
     * request under CAMERA_PER_REQ_CODE, and the camera must be started again after the grant. The
     * returned URI names the same fixed file the camera writes to, so callers read the photo from
     * it after CAMERA_REQ_CODE returns.
     */
    public static Uri takeCamera(Activity activity) {
        if (AndPermission.hasPermission(activity, Manifest.permission.CAMERA)) {
            takeCameraO(activity);
        } else {
            AndPermission.with(activity).requestCode(SupportUtils.CAMERA_PER_REQ_CODE)
                    .permission(Manifest.permission.CAMERA)
                    .send();
        }

        return SupportUtils.getCameraUri(activity, SupportUtils.CAMERA_FILENAME);
    }

    /**
     * Asks for a full-size photo written to the getCameraUri target through EXTRA_OUTPUT; the read
     * grant is added on Android 7.0 and above, where that target is a FileProvider URI.
     */
    private static void takeCameraO(Activity activity) {
        Uri imageUri = SupportUtils.getCameraUri(activity, SupportUtils.CAMERA_FILENAME);

        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, SupportUtils.CAMERA_REQ_CODE);
    }

    /**
     * Overload for platform fragments, which uses the host activity as the context.
     */
    public static void startForPermissionSetting(android.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createSettingIntent(fragment.getActivity()), requestCode);
    }

    public static void startForPermissionSetting(Activity activity, int requestCode) {
        activity.startActivityForResult(createSettingIntent(activity), requestCode);
    }

    /**
     * Opens the picker only when hasReadMediaPermission passes; otherwise it just sends the
     * request, and the picker must be opened again after a grant.
     */
    public static void takeGallery(AppCompatActivity activity) {
        //申请媒体读写权限
        if (SupportUtils.hasReadMediaPermission(activity)) {
            takeGalleryO(activity);
        } else {
            SupportUtils.reqReadMediaPermission(activity);
        }
    }

    /**
     * Picks from external images; the chosen item's URI comes back in onActivityResult under
     * GALLERY_REQ_CODE.
     */
    private static void takeGalleryO(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); //打开相册
        activity.startActivityForResult(intent, SupportUtils.GALLERY_REQ_CODE);
    }

}
