/*
 * Routes share requests to a concrete manager picked by create, and holds share paths built on
 * system intents that do not depend on a platform SDK. create maps a manager type to a subclass
 * singleton. The abstract methods are the per-platform shares those subclasses implement,
 * reporting back through ActionListener. The static helpers build ACTION_SEND intents or copy to
 * the clipboard, and report to the user only through the shared toast methods. shareJiFen is a
 * separate network call that reads and then rewrites ApiConstant.SHARE_CODE, so the code it sends
 * depends on whether an earlier call succeeded.
 */
package com.quarenex.orangenews.app.base;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.MobShareManager;
import com.quarenex.orangenews.app.UMShareManger;
import com.quarenex.orangenews.bean.AppInteraglBean;
import com.quarenex.orangenews.bean.ShareInfo;
import com.quarenex.orangenews.ui.provider.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 分享管理器
 * ---
 */

public abstract class ShareManager {

    /**
     * 三方分享的回调
     */
    public interface ActionListener {
        /**
         * 分享取消
         * @param whatChatPlatform
         */
        void onCancel(String use, int whatChatPlatform);

        /**
         * 分享完成
         * @param whatChatPlatform
         */
        void onComplete(String use, int whatChatPlatform);

        /**
         * 分享错误
         * @param whatChatPlatform
         * @param throwable
         */
        void onError(String use, int whatChatPlatform, Throwable throwable);
    }

    /**分享到微信的标识*/
    public static final int TYPE_SHARE_WECHAT = 2;

    /**分享到微信朋友圈的表识*/
    public static final int TYPE_SHARE_WECHAT_MOMENTS = 1;

    //分享成功
    public static final String TEXT_SHARE_SUCCESS = "分享成功";

    //分享失败
    public static final String TEXT_SHARE_FAIL = "分享失敗";

    //取消分享
    public static final String TEXT_SHARE_CANCEL = "取消分享";

    /**
     * Manager type codes for create; any other value falls back to the MANAGER_UM manager.
     */
    public static final int MANAGER_UM = 1;//友盟分享
    public static final int MANAGER_SHARE_SDK = 2;//ShareSDK 分享

    /**创建一个分享管理器*/
    public static ShareManager create (int type) {
        // Each branch returns the subclass's getInstance result rather than a new object. For
        // example, create(2) returns MobShareManager.getInstance(), while create(0) or create(3)
        // hits default and returns the same manager as create(1).
        switch (type) {
            case MANAGER_UM:
                return UMShareManger.getInstance();
            case MANAGER_SHARE_SDK:
                return MobShareManager.getInstance();
            default:
                return UMShareManger.getInstance();
        }
    }

    //检查是否有微信客户端
    public static boolean isWXInstall(Context context){
        // Scans every installed package for the exact name com.tencent.mm and returns true on the
        // first match; a null list is treated as no match.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        List<String> allWeChatVisiblePackages = new ArrayList<String>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                String packageName = installedPackages.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        // A negative result also shows the unavailable-client toast, so callers that get false
        // need not show their own.
        showShareToast(R.string.wechat_client_inavailable);
        return false;

    }

    /**分享到微信好友*/
    public abstract void shareWechat (Activity context, int type, @NonNull ShareInfo shareInfo, ActionListener listener);
    /**分享到新浪微博*/
    public abstract  void shareToWeiBo (Activity context, @NonNull ShareInfo shareInfo, ActionListener listener);
    /**分享到whatapps*/
    public abstract  void shareToWhatApp (Activity context,@NonNull ShareInfo shareInfo, ActionListener listener);
    /**分享到whatapps（进行系统appshare）*/
    public  void shareToWhatAppBySystem (Activity context,@NonNull ShareInfo shareInfo) {
        // The check goes through whatsappInstalledOrNot, so a missing package ends in a toast
        // instead of an intent nothing can handle.
        if(whatsappInstalledOrNot(context, "com.whatsapp"))
        {
            //This intent will help you to launch if the package is already installed
            Intent waIntent = new Intent();
            waIntent.setAction(Intent.ACTION_SEND);
            // The message format is 【app name】title # url; with title T and url U this sends 【app
            // name】T # U, the same text the text branch of shareToMore uses.
            String shareMsg = "【" + context.getString(R.string.app_name) + "】" + shareInfo.shareTitle+  " # " + shareInfo.shareUrl;
            waIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
            waIntent.setType("text/plain");
            waIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Naming the package sends the intent straight to that app instead of showing a
            // chooser.
            waIntent.setPackage("com.whatsapp");

            context.startActivity(waIntent);
        }
        else{
            showShareToast("沒有安裝whatsapp");
        }
    }
    /**分享到Facebook*/
    public abstract  void shareToFacebook (Activity context, @NonNull ShareInfo shareInfo, ActionListener listener);
    /**复制链接*/
    public  static void shareToLink(Activity context, @NonNull ShareInfo shareInfo) {
        ClipboardManager clipboard = (ClipboardManager)  context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the URL is copied, not the title.
        clipboard.setText(shareInfo.shareUrl);
        String check = clipboard.getText().toString().trim();
        showShareToast("已複製成功");
    }
    /**发邮件*/
    public  static void shareToEmail(Activity context, @NonNull ShareInfo shareInfo){
        // The chooser is limited to apps that accept the message/rfc822 type; the title becomes
        // the subject and the URL the whole body.
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 设置邮件格式
        intent.setType("message/rfc822");
        // 邮件接收者
        intent.putExtra(Intent.EXTRA_EMAIL, "");
        // 邮件主题
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.shareTitle);
        // 邮件内容
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo.shareUrl);
        // 调用系统的邮件系统
        context.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));

    }


    /**更多分享*/
    public  static  void shareToMore(Activity context, @NonNull ShareInfo shareInfo){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Poster shares send the image file at shareImg as a stream; when that file does not
        // exist, nothing is started and no toast is shown.
        if(shareInfo.isPoster){
            File imgFile = new  File(shareInfo.shareImg);
            if(imgFile.exists()){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(context, imgFile);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // 授予接收方读取contentUri的权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgFile));
                }
                intent.setType("image/*");

                // 弹出窗口
                Intent dialogIntent = Intent.createChooser(intent, context.getString(R.string.app_name));
                // The chooser starts only if some activity can handle the image intent; otherwise
                // the call returns silently.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(dialogIntent);
                }

            }
        }else {
            //分享一段文字
            intent.putExtra(Intent.EXTRA_TEXT,"【" + context.getString(R.string.app_name) + "】" + shareInfo.shareTitle+  " # " + shareInfo.shareUrl);
            // The text branch opens its chooser without the resolve check used for posters.
            intent.setType("text/plain");
            context.startActivity(Intent.createChooser(intent, "分享到"));
        }

    }

    /**
     * 显示分享吐司
     */
    public static void showShareToast (String text) {
        // Both overloads go through ToastUtils.showShort, so string and resource messages show for
        // the same short duration.
        ToastUtils.showShort(text);
    }

    /**
     * 显示分享吐司
     */
    public static void showShareToast (int resIdtex) {
        ToastUtils.showShort(resIdtex);
    }

    /**
     * The uri argument is used as a package name: getPackageInfo throws NameNotFoundException for
     * a package that is not installed, and that exception becomes false.
     */
    public boolean whatsappInstalledOrNot(Activity activity,String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            PackageInfo info = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed;
    }

    public static  void shareJiFen(){
        ParamsMap params = new  ParamsMap();
        // The task code sent is whatever ApiConstant.SHARE_CODE holds at call time.
        params.add("taskCode", ApiConstant.SHARE_CODE).end();
        CompositeSubscription mCompositeSubscription = new CompositeSubscription();
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // onSuccess runs on the UI thread.
        mCompositeSubscription.add(ApiRetrofit.getInstance().getApiService()
                .getInteralData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallBack<AppInteraglBean>() {
                    @Override
                    public  void  onSuccess(AppInteraglBean appInteraglBean){
                        Log.e("share_","---------------------" + appInteraglBean.getIntegralTaskId());
                        // After a success the shared code is overwritten with "SHARE", so later
                        // calls send that value unless something else resets it.
                        ApiConstant.SHARE_CODE = "SHARE";
                    }

                }));
    }
}
