// Stand-in for arc-fast Immersive: where and how wide an ImmersiveDialog shows, and how much it dims the screen.
package com.arc.fast.immersive;

import android.view.Gravity;
import android.view.ViewGroup;

public class ImmersiveDialogConfig {

    final int gravity;
    final int width;
    final float dimAmount;

    private ImmersiveDialogConfig(int gravity, int width, float dimAmount) {
        this.gravity = gravity;
        this.width = width;
        this.dimAmount = dimAmount;
    }

    /** Full width at the bottom of the screen. */
    public static ImmersiveDialogConfig createBottomDialogConfig() {
        return new ImmersiveDialogConfig(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
    }
}
