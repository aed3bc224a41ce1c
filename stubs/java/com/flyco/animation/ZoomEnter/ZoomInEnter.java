// Stand-in for FlycoAnimation: grows and fades the view in.
package com.flyco.animation.ZoomEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class ZoomInEnter extends BaseAnimatorSet {

    @Override
    protected Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)};
    }
}
