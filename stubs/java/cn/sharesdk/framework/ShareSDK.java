// Stand-in for ShareSDK: hands out the platforms by name and records every share made, for tests to read.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.whatsapp.WhatsApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareSDK {

    /** One share that went out: what it carried. */
    public static final class Shared {
        public final Platform.ShareParams params;

        Shared(Platform.ShareParams params) {
            this.params = params;
        }
    }

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final List<Shared> SHARED = Collections.synchronizedList(new ArrayList<>());

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }

    /** Turns off the SDK's Google Play services use; the stand-in makes none. */
    public static void setCloseGppService(boolean close) {
    }

    /** The platform of that name, or null for a name this SDK does not know. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) {
                PLATFORMS.put(name, platform);
            }
        }
        return platform;
    }

    private static Platform create(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (Facebook.NAME.equals(name)) {
            return new Facebook();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        } else if (WhatsApp.NAME.equals(name)) {
            return new WhatsApp();
        }
        return null;
    }

    static void record(Platform.ShareParams params) {
        SHARED.add(new Shared(params));
    }

    /** Every share made so far, oldest first. */
    public static List<Shared> getShared() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }

    public static void clearShared() {
        SHARED.clear();
    }
}
