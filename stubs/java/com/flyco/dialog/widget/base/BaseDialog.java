// Stand-in for FlycoDialog: a dialog with chained setters, a width share of the screen and show/dismiss animations.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private float widthScale;
    private View content;
    private boolean dismissing;

    protected BaseDialog(Context context, float widthScale) {
        super(context);
        this.widthScale = widthScale;
    }

    protected abstract View onCreateView();

    /** Window gravity, from android.view.Gravity. */
    protected abstract int windowGravity();

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T showAnim(BaseAnimatorSet animation) {
        showAnim = animation;
        return self();
    }

    public T dismissAnim(BaseAnimatorSet animation) {
        dismissAnim = animation;
        return self();
    }

    /** Width as a share of the screen width, 0 to 1. */
    public T widthScale(float scale) {
        widthScale = scale;
        return self();
    }

    protected int dp(float value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        content = onCreateView();
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(windowGravity());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int width = Math.round(getContext().getResources().getDisplayMetrics().widthPixels * widthScale);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        dismissing = false;
        super.show();
        if (showAnim != null && content != null) {
            showAnim.playOn(content, null);
        }
    }

    @Override
    public void dismiss() {
        if (dismissAnim == null || content == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        dismissAnim.playOn(content, () -> {
            BaseDialog.super.dismiss();
            content.setScaleX(1f);
            content.setScaleY(1f);
            content.setAlpha(1f);
        });
    }
}
