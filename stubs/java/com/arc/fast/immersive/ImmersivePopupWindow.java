// Stand-in for arc-fast Immersive: a popup window that, per its config, dims the screen behind it while it shows.
package com.arc.fast.immersive;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

/**
 * Dims the screen behind at a fixed 0.5, at once and without animating, only when shown through
 * showAtLocation; showAsDropDown keeps plain PopupWindow behaviour.
 */
public abstract class ImmersivePopupWindow extends PopupWindow {

    private final Context context;

    public ImmersivePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    public abstract ImmersivePopupWindowConfig getImmersivePopupWindowConfig(@NonNull Context context);

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (getImmersivePopupWindowConfig(context).isEnableBackgroundAnimator()) {
            dimBehind();
        }
    }

    private void dimBehind() {
        View container = getContentView() == null ? null : getContentView().getRootView();
        if (container == null || !(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(container, params);
    }
}
