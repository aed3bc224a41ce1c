// Stand-in for ShareSDK: a share target; shares succeed on the device, are recorded in ShareSDK, and reach the listener on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final PlatformDb db;
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;
    private boolean sso = true;

    protected Platform(String name) {
        this.db = new PlatformDb(name);
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** disable true turns the client app's single sign-on off. */
    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    /** Client apps count as installed. */
    public boolean isClientValid() {
        return true;
    }

    public void isClientValid(final ShareSDKCallback<Boolean> callback) {
        final boolean valid = isClientValid();
        main.post(() -> callback.onCallback(valid));
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    /**
     * removeCookie is ignored in this stub; in ShareSDK, passing true also clears the platform's
     * stored web cookies.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /**
     * Signs in at once with no prompt and always reports success, while ShareSDK's authorize opens
     * the platform's sign-in flow and can end in onError or onCancel.
     */
    public void authorize() {
        db.authorize(sso);
        complete(ACTION_AUTHORIZING, new HashMap<>());
    }

    /** Reports the signed-in user's stored data; a user not yet signed in is signed in first. */
    public void showUser(String account) {
        if (!db.isValid()) {
            db.authorize(sso);
        }
        complete(ACTION_USER_INFOR, db.toMap());
    }

    public void share(ShareParams params) {
        if (!MobSDK.isPolicyGranted()) {
            fail(ACTION_SHARE, new Throwable("privacy policy not granted"));
        } else {
            ShareSDK.record(params);
            complete(ACTION_SHARE, new HashMap<>());
        }
    }

    private void complete(final int action, final HashMap<String, Object> result) {
        main.post(() -> {
            if (listener != null) {
                listener.onComplete(Platform.this, action, result);
            }
        });
    }

    private void fail(final int action, final Throwable error) {
        main.post(() -> {
            if (listener != null) {
                listener.onError(Platform.this, action, error);
            }
        });
    }

    /** What a share carries: text, title, links and one image given as URL, path or bitmap. */
    public static class ShareParams {
        private int shareType = SHARE_TEXT;
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String siteUrl;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
