/*
 * Shares ShareInfo content through ShareSDK platforms (WeChat chat or Moments, Facebook, Sina
 * Weibo, WhatsApp) and runs third-party login. Each share method calls shareToPlatform. It builds
 * ShareParams with getShareParams, stores them in the shareParams field and asks the platform
 * asynchronously whether its client app is installed. The callback then hands off to realShare,
 * which adjusts the params for the platform and either shares them or shows a toast. Share
 * outcomes appear as toasts from the one actionListener that realShare sets on each platform,
 * while the static openLogin works apart from the share state.
 */
package com.quarenex.orangenews.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.ShareSDKCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.whatsapp.WhatsApp;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.base.ShareManager;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.ShareInfo;
import com.quarenex.orangenews.constants.Constant;

import java.util.HashMap;

/**
 * 分享处理
 */

public class MobShareManager extends ShareManager {

    /**
     * Holds the params of the share in progress. shareToPlatform overwrites it before the async
     * client check, and each check's callback puts back its own share's params before realShare
     * reads them.
     */
    private static MobShareManager instance;
    /**
     * realShare edits this object in place for each platform, for example clearing title and text
     * for a Facebook web page, so code that reads the field after a share sees the edited values.
     */
    private Platform.ShareParams shareParams;
    /**
     * Holds the logo bitmap, which getDefaultShareBitmap decodes on first need and this singleton
     * then keeps for reuse in later shares.
     */
    private Bitmap defaultShareBitmap;

    private MobShareManager() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static MobShareManager getInstance() {
        if (instance == null) {
            synchronized (MobShareManager.class) {
                if (instance == null) {
                    instance = new MobShareManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void shareWechat(Activity activity, int shareType, @NonNull ShareInfo shareInfo, ActionListener listener) {
        // Sets the shared Constant.WEXIN_TYPE to 0 before every WeChat share, whichever of the two
        // targets is chosen.
        Constant.WEXIN_TYPE = 0;
        // A shareType of 2 uses the Wechat platform; every other value, e.g. 0 or 1, uses
        // WechatMoments.
        if (shareType == 2) {
            shareToPlatform(Wechat.NAME, shareInfo, activity);
        } else {
            shareToPlatform(WechatMoments.NAME, shareInfo, activity);
        }
    }


    @Override
    public void shareToFacebook(Activity activity, @NonNull ShareInfo shareInfo, ActionListener listener) {
        // When a Facebook share is a web page, realShare empties its title and text before
        // sharing.
        shareToPlatform(Facebook.NAME, shareInfo, activity);
    }

    @Override
    public void shareToWeiBo(Activity activity, @NonNull ShareInfo shareInfo, ActionListener listener) {
        // A Weibo share with a title uses that title as its text and may first load a small copy
        // of the image in realShare.
        shareToPlatform(SinaWeibo.NAME, shareInfo, activity);
    }

    @Override
    public void shareToWhatApp(Activity activity, @NonNull ShareInfo shareInfo, ActionListener listener) {
        // WhatsApp web-page and text shares leave ShareSDK and go through shareToWhatAppBySystem
        // in realShare.
        shareToPlatform(WhatsApp.NAME, shareInfo, activity);
    }

    /**
     * 打开第三方登录
     */
    public static void openLogin(String platformName, final LoginManager.LoginListener loginListener) {
        // platformName must be a name ShareSDK knows, because the platform returned here is used
        // straight away.
        Platform platform = ShareSDK.getPlatform(platformName);
        // When a stored authorization is still valid it is removed, so each call starts a new
        // login instead of reusing the earlier account.
        if (platform.isAuthValid()) {
            //清除缓存
            platform.removeAccount(true);
        }

        // Of the login types, Facebook is reported as FACEBOOK and every other platform as WEIXIN.
        final LoginManager.LoginType loginType = Facebook.NAME.equals(platformName) ? LoginManager.LoginType.FACEBOOK : LoginManager.LoginType.WEIXIN;
        // These callbacks write the outcome to the log and pass it on to loginListener; a login
        // hands over the platform's user id, name and icon.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //输出所有授权信息
                Log.d("ShareSDK", "onComplete ---->  登录成功" + platform.getDb().exportData());
                LoginInitBean loginInitBean = new LoginInitBean();
                // The platform's user id goes into userName, and its user name goes into nickName,
                // while the icon becomes the avatar.
                loginInitBean.setUserName(platform.getDb().getUserId());
                loginInitBean.setNickName(platform.getDb().getUserName());
                loginInitBean.setAvatar(platform.getDb().getUserIcon());
                loginListener.onComplete(loginType, LoginManager.ACTION_LOGIN, loginInitBean);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  登录" + throwable.getMessage());
                loginListener.onError(loginType, LoginManager.ACTION_LOGIN, throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  登录取消");
                loginListener.onCancel(loginType, LoginManager.ACTION_LOGIN);
            }
        });
        // showUser runs only when the platform's client app is installed; without it the login
        // ends as an error with no throwable.
        if (platform.isClientValid()) {
            platform.SSOSetting(true);
            //获取用户资料
            platform.showUser(null);
        } else {
            loginListener.onError(loginType, LoginManager.ACTION_LOGIN, null);
        }
    }

    /**
     * A single listener serves every share: realShare sets it on the platform before sharing, and
     * it reports each outcome only as a toast.
     */
    private PlatformActionListener actionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showShareToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            showShareToast("分享失敗");
            // The null check keeps a missing throwable from throwing here, so the failure toast is
            // still the only required effect.
            if (throwable != null) {
                //打印错误信息,print the error msg
                throwable.printStackTrace();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            showShareToast("取消分享");
        }
    };


    /**
     * A platform name ShareSDK doesn't know gives null and nothing happens. Params are built now,
     * while the install check answers later in a callback that puts them back into the field.
     */
    public void shareToPlatform(final String shareType, final ShareInfo shareInfo, final Activity context) {
        final Platform platform = ShareSDK.getPlatform(shareType);
        if (platform != null) {
            platform.SSOSetting(true);
            // The first share without any image may decode the default logo here, on the calling
            // thread, before the async check starts.
            final Platform.ShareParams params = getShareParams(shareInfo, context);
            shareParams = params;
            platform.isClientValid(new ShareSDKCallback<Boolean>() {
                @Override
                public void onCallback(Boolean clientValid) {
                    shareParams = params;
                    realShare(shareType, shareInfo, context, platform, clientValid);
                }
            });

        }
    }

    /**
     * Decides how the params held in the field are shared. If the client is missing it only shows
     * a toast. Otherwise it edits the params and calls platform.share, or it hands off to the
     * system share or to an image load that shares later.
     */
    private void realShare(String shareType, ShareInfo shareInfo, Activity context, Platform platform, Boolean clientValid) {
        // Copies the field into a local so the Glide callbacks below keep these params even if
        // another share replaces the field meanwhile.
        Platform.ShareParams shareParams = this.shareParams;
        if (clientValid) {
            platform.setPlatformActionListener(actionListener);
            // The text is read before any branch edits it, and the Twitter branch builds on this
            // original value.
            String info = shareParams.getText();
            if (WhatsApp.NAME.equals(shareType)) {
                //whatsapp分享网页和文字时调用系统的方法
                if (shareParams.getShareType() == Platform.SHARE_WEBPAGE || shareParams.getShareType() == Platform.SHARE_TEXT) {
                    shareToWhatAppBySystem(context, shareInfo);
                    return;
                }
            } else if (SinaWeibo.NAME.equals(shareType) && !TextUtils.isEmpty(shareInfo.shareTitle)) {
                shareParams.setText(shareInfo.shareTitle);
                if (shareParams.getShareType() == Platform.SHARE_WEBPAGE && !TextUtils.isEmpty(shareParams.getImageUrl())) {
                    //新浪微博先加载缩小的图片再分享
                    Glide.with(context).asBitmap().override(50).placeholder(R.mipmap.ic_default).load(shareParams.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareParams.setImageData(resource);
                            platform.share(shareParams);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // If the load fails, the params are shared anyway and keep whatever
                            // image URL they already carry.
                            platform.share(shareParams);
                        }
                    });
                    return;
                }
            } else if (shareType.equalsIgnoreCase("Twitter")) {
                // Twitter is matched by name ignoring case and is authorized before the share. Its
                // text becomes the title, two spaces, then the original text, e.g. title "News"
                // and text "Today" give "News  Today".
                platform.authorize();
                shareParams.setText(shareParams.getTitle() + "  " + info);  //给twitter分享标题和文字
            } else if (Facebook.NAME.equals(shareType)) {
                if (shareParams.getShareType() == Platform.SHARE_WEBPAGE) {
                    // For a Facebook web page both text and title are emptied, so only the link
                    // and image fields are left to share.
                    shareParams.setText("");
                    shareParams.setTitle("");
                }
            } else {
                shareParams.setText(info);
            }
            platform.share(shareParams);
        } else {
            // Both WeChat targets share one toast, WhatsApp has its own, and every other platform
            // gets the generic message.
            if (Wechat.NAME.equals(shareType) || WechatMoments.NAME.equals(shareType)) {
                showShareToast(R.string.wechat_client_inavailable);
            } else if (WhatsApp.NAME.equals(shareType)) {
                showShareToast(R.string.whats_client_inavailable);
            } else {
                showShareToast(R.string.app_client_inavailable);
            }
        }
    }

    /**
     * Decodes R.mipmap.icon_logo on the first call only; later calls return the same Bitmap
     * whatever context is passed.
     */
    public Bitmap getDefaultShareBitmap(Context context) {
        if (defaultShareBitmap == null) {
            defaultShareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
        }
        return defaultShareBitmap;
    }

    /**
     * Builds a new ShareParams from shareInfo and does not touch the shareParams field.
     */
    public Platform.ShareParams getShareParams(ShareInfo shareInfo, Activity activity) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (!TextUtils.isEmpty(shareInfo.shareTitle)) {
            shareParams.setTitle(shareInfo.shareTitle);
        }
        if (!TextUtils.isEmpty(shareInfo.shareContent)) {
            shareParams.setText(shareInfo.shareContent);
        }
        if (!TextUtils.isEmpty(shareInfo.shareImg)) {
            // An image string starting with "http:" or "https:" (case-sensitive) is sent as a URL;
            // anything else, such as a local file path, is sent as a path.
            if (shareInfo.shareImg.startsWith("http:") || shareInfo.shareImg.startsWith("https:")) {
                shareParams.setImageUrl(shareInfo.shareImg);
            } else {
                shareParams.setImagePath(shareInfo.shareImg);
            }
        } else {
            // 如果没有分享图片
            if (shareInfo.bitmap != null) {
                shareParams.setImageData(shareInfo.bitmap);
            } else {
                // When there is neither an image string nor shareInfo.bitmap, the cached default
                // logo is attached as image data.
                shareParams.setImageData(getDefaultShareBitmap(activity));
            }
        }

        // A poster share always becomes an image share whose image path is shareImg. This is set
        // on top of what the block above set, even when shareImg is a URL or empty.
        if (shareInfo.isPoster) { // 分享截屏的本地图片
            shareParams.setShareType(Platform.SHARE_IMAGE);
            shareParams.setImagePath(shareInfo.shareImg);
        } else { //分享链接
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            // shareUrl is used only when it has an http: or https: prefix, and then it fills the
            // url, title url and site url alike; without the prefix the web-page share carries no
            // link.
            if (shareInfo.shareUrl.startsWith("http:") || shareInfo.shareUrl.startsWith("https:")) {
                shareParams.setUrl(shareInfo.shareUrl);
                shareParams.setTitleUrl(shareInfo.shareUrl);
                shareParams.setSiteUrl(shareInfo.shareUrl);
            }
        }
        return shareParams;
    }

    public void setShareParams(Platform.ShareParams shareParams) {
        // A value set here is replaced by the next shareToPlatform call, and by each pending
        // install-check callback, before realShare reads it.
        this.shareParams = shareParams;
    }


}
