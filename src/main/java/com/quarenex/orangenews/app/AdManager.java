package com.quarenex.orangenews.app;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.utils.PreUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which ad shows when: the splash ads take turns from launch to launch, a pop-up ad waits for its
 * interval, and downloaded ad files live in the app's folders.
 */
public class AdManager {
    /** Seconds a splash ad stays when the ad names no time of its own. */
    public static final int SPLASH_AD_DEFAULT_SECONDS = 3;

    private static final String KEY_SPLASH_LAST_SHOWN = "splashAdvLastShown";
    private static final String KEY_DIALOG_LAST_SHOWN = "dialogAdvLastShown";
    private static final String KEY_DIALOG_PRE_SHOW_TIME = "popAdvPreShowTime";

    /** The splash countdown in seconds: the ad's lastTime when it is a positive number, else 3. */
    public static int getSplashAdDuration(AppAdBean ad) {
        String lastTime = ad.getLastTime();
        if (!TextUtils.isEmpty(lastTime) && TextUtils.isDigitsOnly(lastTime)) {
            try {
                int seconds = Integer.parseInt(lastTime);
                if (seconds > 0) {
                    return seconds;
                }
            } catch (NumberFormatException ignored) {
                // too long to be a duration
            }
        }
        return SPLASH_AD_DEFAULT_SECONDS;
    }

    /**
     * The splash ad for this launch. An ad with a list takes its entries in turn: the one after
     * the entry shown last; a single ad is itself.
     */
    public static AppAdBean checkSplashAdListShow(AppAdBean ad) {
        List<AppAdBean> list = ad.getAdvList();
        if (list == null || list.isEmpty()) {
            return ad;
        }
        return next(list, PreUtils.getString(KEY_SPLASH_LAST_SHOWN, ""));
    }

    /** Records the splash ad of this image as shown, so the next launch takes the next one. */
    public static void setSplashAdShowSuccess(String imageUrl) {
        PreUtils.putString(KEY_SPLASH_LAST_SHOWN, imageUrl == null ? "" : imageUrl);
    }

    private static AppAdBean next(List<AppAdBean> list, String lastImageUrl) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getImage_url(), lastImageUrl)) {
                return list.get((i + 1) % list.size());
            }
        }
        return list.get(0);
    }

    /**
     * Whether the pop-up ad may show now: its intervalTime (seconds) has passed since the last
     * pop-up, or it has none. A yes counts as showing it now.
     */
    public static boolean isDialogAdvCanShowTime(AppAdBean ad) {
        long interval = ad.getIntervalTime() * 1000;
        long now = System.currentTimeMillis();
        long last = PreUtils.getLong(KEY_DIALOG_PRE_SHOW_TIME, 0L);
        if (interval <= 0 || last == 0 || now - last >= interval) {
            PreUtils.putLong(KEY_DIALOG_PRE_SHOW_TIME, now);
            return true;
        }
        return false;
    }

    /** The pop-up ad to show from the list, in turn like the splash ads; null for an empty list. */
    public static AppAdBean checkDialogAdListShow(Activity activity, List<AppAdBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        AppAdBean ad = next(list, PreUtils.getString(KEY_DIALOG_LAST_SHOWN, ""));
        PreUtils.putString(KEY_DIALOG_LAST_SHOWN, ad.getImage_url() == null ? "" : ad.getImage_url());
        return ad;
    }

    /** Where the video ad of this URL is kept: the app's movies folder, under the URL's file name. */
    public static File getVideoAdFileDownload(Context context, String url) {
        File moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        return new File(moviesDir, String.valueOf(Uri.parse(url).getLastPathSegment()));
    }

    /**
     * The video ads that run in the channel: those naming no channels, and those whose channel ids
     * include parentId.
     */
    public static List<AdPlayerBean> checkVideoAdList(String parentId, List<AdPlayerBean> ads) {
        List<AdPlayerBean> result = new ArrayList<>();
        if (ads == null) {
            return result;
        }
        for (AdPlayerBean ad : ads) {
            String channels = ad.getChannelIds();
            if (TextUtils.isEmpty(channels)
                    || (!TextUtils.isEmpty(parentId) && Arrays.asList(channels.split("\\s*,\\s*")).contains(parentId))) {
                result.add(ad);
            }
        }
        return result;
    }
}
