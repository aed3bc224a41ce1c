/*
 * Loads images for the image-preview library with Glide; MyApp registers it through
 * ZoomMediaLoader. Both display methods load a path or URL string into an ImageView. They pass
 * each result to the library's SimpleTarget, success as onResourceReady and failure as
 * onLoadFailed with a null drawable. clearMemory and onStop pass straight through to Glide's
 * memory cache and request manager.
 */
package com.quarenex.orangenews.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarenex.orangenews.R;
import com.liuzq.imagepreview.loader.IZoomMediaLoader;
import com.liuzq.imagepreview.loader.SimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {
    public TestImageLoader() {
    }

    /**
     * Shows R.mipmap.ic_default while loading; this request sets no separate error image.
     */
    @Override
    public void displayImage(@NonNull Fragment fragment,@NonNull String thumb, @NonNull ImageView thumbView, @NonNull final SimpleTarget simpleTarget) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_default);
        Glide.with(fragment.getContext())
                .load(thumb)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                              @Override
                              public boolean onLoadFailed(@Nullable GlideException e,
                                                          Object model,
                                                          Target<Drawable> target,
                                                          boolean isFirstResource) {
                                  // The GlideException is dropped and the target receives null;
                                  // returning false lets Glide carry on with its normal failure
                                  // handling on thumbView.
                                  simpleTarget.onLoadFailed(null);
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Drawable resource,
                                                             Object model,
                                                             Target<Drawable> target,
                                                             DataSource dataSource,
                                                             boolean isFirstResource) {
                                  // Returning false lets Glide still put the drawable into
                                  // thumbView after the target has been told.
                                  simpleTarget.onResourceReady();
                                  return false;
                              }
                          }
                )
                .into(thumbView);
    }

    /**
     * Uses centre crop, shows the default image only on error, and loads at high priority with
     * Glide's automatic disk-cache choice. Loading as a Drawable lets Glide return an animated
     * drawable for a GIF.
     */
    @Override
    public void displayGifImage(@NonNull Fragment fragment,@NonNull String path, @NonNull ImageView imageView, @NonNull final SimpleTarget simpleTarget) {
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        requestOptions
                .error(R.mipmap.ic_default)
                .priority(Priority.HIGH)//优先加载
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The options are applied after the listener is attached, but both sit on the same request
        // builder, so they still take effect for this load.
        Glide.with(fragment.getContext())
                .load(path)
                .listener(new RequestListener<Drawable>() {
                              @Override
                              public boolean onLoadFailed(@Nullable GlideException e,
                                                          Object model,
                                                          Target<Drawable> target,
                                                          boolean isFirstResource) {
                                  simpleTarget.onLoadFailed(null);
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Drawable resource,
                                                             Object model,
                                                             Target<Drawable> target,
                                                             DataSource dataSource,
                                                             boolean isFirstResource) {
                                  // Forwards success to the target in the same way as
                                  // displayImage, again leaving the drawable for Glide to place in
                                  // imageView.
                                  simpleTarget.onResourceReady();
                                  return false;
                              }
                          }
                )
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Clears Glide's in-memory cache for the whole app, not only for one fragment, and Glide
        // requires this call on the main thread.
        Glide.get(c).clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the requests of the RequestManager that Glide holds for the fragment's context.
        Glide.with(fragment.getContext()).onStop();
    }
}
