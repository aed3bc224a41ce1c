// Stand-in for FlycoAnimation: shrinks and fades the view out.
package com.flyco.animation.ZoomExit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class ZoomOutExit extends BaseAnimatorSet {

    @Override
    protected Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.5f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.5f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)};
    }
}
