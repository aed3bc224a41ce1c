package com.quarenex.orangenews.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * The unread count on the launcher icon, sent as the badge broadcast that launchers with icon
 * badges listen for; 0 clears it.
 */
public class AppShortCutUtil {
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setCount(int count, Context context) {
        if (context == null) {
            return;
        }
        // The package has two launchers (the news app and the e-reader); the badge goes on the
        // news app's own, the one whose class lies in the app's package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ComponentName launcher = null;
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.startsWith(context.getPackageName() + ".")) {
                launcher = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                break;
            }
        }
        if (launcher == null) {
            return;
        }
        Intent badge = new Intent(ACTION_BADGE_COUNT_UPDATE);
        badge.putExtra("badge_count", Math.max(0, count));
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
