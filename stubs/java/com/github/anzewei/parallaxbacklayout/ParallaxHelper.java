// Stand-in for ParallaxBackLayout: gives each activity its slide-back layout and puts it around the window content once the activity starts.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;

import java.util.WeakHashMap;

/**
 * Only activities that called getParallaxBackLayout with create true get a layout here, since
 * onActivityCreated does nothing, while the library sets one up for activities marked with its
 * ParallaxBack annotation.
 */
public class ParallaxHelper implements Application.ActivityLifecycleCallbacks {
    private static final ParallaxHelper INSTANCE = new ParallaxHelper();

    private final WeakHashMap<Activity, ParallaxBackLayout> mLayouts = new WeakHashMap<>();

    public static ParallaxHelper getInstance() {
        return INSTANCE;
    }

    public static ParallaxBackLayout getParallaxBackLayout(Activity activity, boolean create) {
        ParallaxBackLayout layout = INSTANCE.mLayouts.get(activity);
        if (layout == null && create) {
            layout = new ParallaxBackLayout(activity);
            INSTANCE.mLayouts.put(activity, layout);
        }
        return layout;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ParallaxBackLayout layout = mLayouts.get(activity);
        if (layout != null) {
            layout.attachToActivity();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mLayouts.remove(activity);
    }
}
