// Stand-in for arc-fast Immersive: how an ImmersivePopupWindow treats the screen behind it.
package com.arc.fast.immersive;

import android.content.Context;

import androidx.annotation.Nullable;

public class ImmersivePopupWindowConfig {

    private boolean enableBackgroundAnimator = true;

    /** A popup at the bottom that dims the screen behind it. */
    public static ImmersivePopupWindowConfig createBottomPopupWindow(Context context) {
        return new ImmersivePopupWindowConfig();
    }

    /** Status bar icon colour while the popup shows; this stand-in leaves the status bar as it is. */
    public void setLightStatusBarForegroundColor(@Nullable Integer color) {
    }

    /** Whether the screen behind the popup is dimmed. */
    public void setEnableBackgroundAnimator(boolean enable) {
        enableBackgroundAnimator = enable;
    }

    public boolean isEnableBackgroundAnimator() {
        return enableBackgroundAnimator;
    }
}
