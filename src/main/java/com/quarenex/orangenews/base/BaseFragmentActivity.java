/*
 * Gives the older screens one shared image loader, per-screen image display options, a single
 * progress box, short toasts and a one-button alert. onCreate sets up the process-wide image
 * loader before any subclass loads an image. A subclass must call imageLoaderOption before it uses
 * options, because options stays null until then. The progress box lives in one field, so showing
 * a new box first dismisses the old one, and onDestroy dismisses any box still showing.
 */
package com.quarenex.orangenews.base;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quarenex.orangenews.widget.ProgressHUD;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base of the older screens: the shared image loader and its display options, a progress box
 * while a request runs, toasts and a one-button alert.
 */
public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Process-wide singleton that every screen shares, which is why onCreate sets it up only when
     * it is not yet set up.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Null until imageLoaderOption runs; subclasses pass it when they display an image.
     */
    protected DisplayImageOptions options;
    /**
     * The one box this screen tracks; null whenever no box is showing.
     */
    private ProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second screen opened skips init and reuses the setup from the first. The application
        // context keeps the loader from holding on to this activity.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
    }

    /** Sets options: the image shown while loading and on failure (-1: none), cached in memory and on disc. */
    protected void imageLoaderOption(int loadingImage, int failImage) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true);
        // -1 means no image. For example, imageLoaderOption(-1, someDrawable) shows nothing while
        // loading or for an empty URI, but shows someDrawable on failure.
        if (loadingImage != -1) {
            builder.showStubImage(loadingImage).showImageForEmptyUri(loadingImage);
        }
        if (failImage != -1) {
            builder.showImageOnFail(failImage);
        }
        // Each call builds new options and replaces the field; option objects built earlier are
        // not changed.
        options = builder.build();
    }

    public void showPrgressDialog(Context context, String message) {
        // Closing the old box first keeps at most one box tracked. Without this step the field
        // would be overwritten and the old box would stay on screen with nothing left to dismiss
        // it.
        dismissDialog();
        progressHUD = ProgressHUD.show(context, message);
    }

    public void dismissDialog() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // Cleared even when the box was already hidden, so the next check sees no box.
        progressHUD = null;
    }

    public void showProgressHUD() {
        showProgressHUD("");
    }

    public void showProgressHUD(String message) {
        showPrgressDialog(this, message);
    }

    public void dismissProgressHUD() {
        dismissDialog();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void commonAlert(String title, String message) {
        commonAlert(this, title, message);
    }

    /**
     * The OK button has a null listener, so a tap only closes the dialog.
     */
    public void commonAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that a showing box does not outlive the screen.
        dismissDialog();
        super.onDestroy();
    }
}
