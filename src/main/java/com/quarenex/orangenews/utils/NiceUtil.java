package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class NiceUtil {

    /** The activity behind the context, unwrapping context wrappers; null when there is none. */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
