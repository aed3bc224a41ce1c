// Stand-in for Skeleton: the shimmer, a fading pulse over a placeholder view.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

/**
 * Loops an alpha fade from 1 to 0.4 where the library sweeps a shimmer.
 */
final class SkeletonPulse {

    private SkeletonPulse() {
    }

    static void apply(View view, boolean shimmer, int duration, int colorRes) {
        if (colorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        if (shimmer) {
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(duration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            view.startAnimation(pulse);
        }
    }
}
