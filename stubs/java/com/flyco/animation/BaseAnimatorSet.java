// Stand-in for FlycoAnimation: an animation a dialog plays on its content when it shows or goes away.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

    private static final long DURATION = 200;

    /** The animators to play together on the view. */
    protected abstract Animator[] createAnimators(View view);

    public void playOn(View view, final Runnable onEnd) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(createAnimators(view));
        set.setDuration(DURATION);
        if (onEnd != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        set.start();
    }
}
