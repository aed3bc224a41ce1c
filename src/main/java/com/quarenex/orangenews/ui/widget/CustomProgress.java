/*
 * Shows a modal loading dialog from progress_custom, with a spinning image and an optional message
 * line.
 */
package com.quarenex.orangenews.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarenex.orangenews.R;

public class CustomProgress extends Dialog {
    private TextView tvMessage;

    public CustomProgress(Activity context) {
        this(context, R.style.Custom_Progress);
    }

    public CustomProgress(Activity context, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_custom, null);
        tvMessage = view.findViewById(R.id.message);
        // The message line stays hidden until setMessage receives non-empty text.
        tvMessage.setVisibility(View.GONE);

        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost. Each run loads a fresh
        // spinner animation, gives it a linear interpolator for constant speed and restarts it on
        // spinnerImageView.
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.spinner);
        animation.setInterpolator(new LinearInterpolator());
        imageView.setAnimation(animation);
        imageView.startAnimation(animation);
    }

    public void setMessage(String msg) {
        // Empty or null text hides the line, and the text is assigned either way.
        tvMessage.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        tvMessage.setText(msg);
    }
}
