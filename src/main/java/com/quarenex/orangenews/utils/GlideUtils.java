/*
 * Wraps Glide so callers can load an image into a view or target with one call, and saves
 * downloaded images into the app's external Pictures folder. Most overloads only pick a
 * RequestManager from a Context, View or Fragment and choose options. They then hand off to the
 * load, loadCenter or loadTarget variants that take a RequestManager, and those use
 * getRequestOptions when options is null. A defaultImg of -1 keeps the default placeholder, and
 * any other value replaces it. getLocalImage finds files by the same last-path-segment name that
 * downloadImage writes, so the two must keep the same naming.
 */
package com.quarenex.orangenews.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.utils.blur.BlurTransformation;
import com.quarenex.orangenews.utils.blur.BlurUtils;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Glide图片加载工具类
 */
public class GlideUtils {

/**
 * Fetches url into Glide's download-only disk cache on an io thread. It then copies the cached
 * file into the app's external Pictures folder on a new thread and asks the media scanner to index
 * the copy. The method returns at once, and failures are only logged.
 */
public static void downloadImage(final Context context, final String url) {

      Observable.create(new Observable.OnSubscribe<File>() {

            @Override
            public void call(Subscriber<? super File> subscriber) {
                  // If the download fails or is interrupted, the error is logged and nothing is
                  // emitted, so the copy step below never runs.
                  try {

                        // Uses the application context so the request is not bound to an
                        // Activity's lifecycle; get() blocks the io thread until the file is in
                        // Glide's disk cache.
                        File file = Glide
                                .with(context.getApplicationContext())
                                .downloadOnly()
                                .load(url)
                                .submit()
                                .get();
                        KLog.e("开始下载图片--- " + file.getPath());
                        subscriber.onNext(file);
                        subscriber.onCompleted();
                  } catch (ExecutionException | InterruptedException e) {
                        NewsLog.e(e);
                  }
            }
      }).subscribeOn(Schedulers.io())
              .observeOn(Schedulers.newThread())
              .subscribe(new Action1<File>() {

                  @Override
                  public void call(File file) {
                        try {
                              File dest = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                              // The target name is the URL's last path segment; for example, a URL
                              // ending in /a/b/pic.jpg gives pic.jpg, and the query string is not
                              // part of it.
                              String filename = Uri.parse(url).getLastPathSegment();
                              // Rejects names that are missing, contain a separator, or are "." or
                              // "..", so the copy lands directly inside dest; such URLs are
                              // skipped without any log entry.
                              if (null == filename || filename.indexOf(File.separatorChar) >= 0
                                      || "..".equals(filename) || ".".equals(filename)) {
                                    return;
                              }
                              File to = new File(dest, filename);
                              FileUtils.copy(file, to);

                              // 最后通知图库更新
                              context.sendBroadcast(new Intent(
                                      Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                      Uri.fromFile(new File(to.getPath()))));
                              KLog.e("下载图片成功--- " + file.getPath());
                        } catch (IOException e) {
                              // Copy failures are logged with the cached source path, not the
                              // destination.
                              NewsLog.e(e);
                              KLog.e("下载图片失败--- " + file.getPath());
                        }
                  }
            });
}

/**
 * Returns the copy that downloadImage saved for url, found by the same last-path-segment name.
 * Returns null when the URL has no such segment or no file of that name exists yet.
 */
@Nullable
      public static File getLocalImage(Context context, String url) {
            String filename = Uri.parse(url).getLastPathSegment();
            if (null == filename) {
                  return null;
            }
            File dest = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dest, filename);
            if (file.exists()) {
                  return file;
            }
            return null;
      }
      
      /**
       * 加载本地图片
       * 
       * @param context
       * @param id
       * @param imageView
       */
      public static void load(Context context, int id, ImageView imageView) {
            Glide.with(context).load(id).into(imageView);
      }

      /**
       * 加载本地图片
       * 
       * @param view
       * @param id
       * @param imageView
       */
      public static void load(View view, int id, ImageView imageView) {
            Glide.with(view).load(id).into(imageView);
      }

      /**
       * 加载本地图片
       * 
       * @param fragment
       * @param id
       * @param imageView
       */
      public static void load(Fragment fragment, int id, ImageView imageView) {
            Glide.with(fragment).load(id).into(imageView);
      }

      /**
       * 加载网络图片
       *
       * @param context
       * @param url
       * @param imageView
       */
      public static void load(Context context, String url, ImageView imageView) {
            // Passing null options makes the shared load use getRequestOptions, so the default
            // ic_default placeholder still shows.
            load(Glide.with(context), null, url, imageView);
      }

      /**
       * 加载网络图片
       *
       * @param url
       * @param imageView
       */
      public static void load(String url, ImageView imageView) {
            // Glide.with(imageView) ties the request to whatever hosts the view, so it is
            // cancelled with that host.
            load(Glide.with(imageView), null, url, imageView);
      }

      /**
       * 加载网络图片，带缓存
       *
       * @param context
       * @param url
       * @param imageView
       * @param defaultImg
       */
      public static void load(Context context, String url, ImageView imageView, int defaultImg) {
            // -1 is the sentinel for "no custom placeholder". For example, defaultImg = -1 still
            // shows ic_default through getRequestOptions, while a real resource id replaces it
            // through placeholder(defaultImg).
            if (defaultImg == -1) {
                  load(Glide.with(context), null, url, imageView);
            } else {
                  load(Glide.with(context), getRequestOptions().placeholder(defaultImg), url, imageView);
            }
      }

      /**
       * 加载网络图片，带缓存
       *
       * @param fragment
       * @param url
       * @param imageView
       * @param defaultImg
       */
      public static void load(Fragment fragment, String url, ImageView imageView, int defaultImg) {
            if (defaultImg == -1) {
                  load(Glide.with(fragment), null, url, imageView);
            } else {
                  load(Glide.with(fragment), getRequestOptions().placeholder(defaultImg), url, imageView);
            }
      }

      /**
       * 加载网络图片，带缓存
       *
       * @param url
       * @param imageView
       * @param defaultImg
       */
      public static void load(String url, ImageView imageView, int defaultImg) {
            if (defaultImg == -1) {
                  load(Glide.with(imageView), null, url, imageView);
            } else {
                  load(Glide.with(imageView), getRequestOptions().placeholder(defaultImg), url, imageView);
            }
      }

      /**
       * 加载网络图片，带缓存
       *
       * @param context
       * @param url
       * @param defaultImg
       * @param target
       */
      public static void load(Context context, String url, int defaultImg, Target<Drawable> target) {
            if (defaultImg == -1) {
                  // Delivers the Drawable to a caller-supplied Target instead of an ImageView,
                  // following the same -1 placeholder rule.
                  loadTarget(Glide.with(context), null, url, target);
            } else {
                  loadTarget(Glide.with(context),
                          getRequestOptions().placeholder(defaultImg),
                          url,
                          target);
            }
      }

      /**
       * 加载网络图片，带缓存
       *
       * @param view
       * @param url
       * @param defaultImg
       * @param target
       */
      public static void load(View view,
              String url,
              int defaultImg,
              Target<Drawable> target) {
            if (defaultImg == -1) {
                  loadTarget(Glide.with(view), null, url, target);
            } else {
                  loadTarget(Glide.with(view),
                          getRequestOptions().placeholder(defaultImg),
                          url,
                          target);
            }
      }

      /**
       * 显示圆形图
       * 
       * @param context
       * @param url
       * @param imageView
       */
      public static void loadRound(Context context, String url, ImageView imageView) {
            // Crops to fill the view and masks the image to a circle; ic_default_2 shows while
            // loading.
            RequestOptions options = getRequestOptions().placeholder(R.mipmap.ic_default_2)
                    .centerCrop()
                    .circleCrop();
            load(Glide.with(context), options, url, imageView);
      }

      /**
       * 显示圆形图，带淡入效果
       *
       * @param context
       * @param url
       * @param imageView
       * @param ctlyRound
       */
      public static void loadRound(Context context, String url, ImageView imageView, boolean ctlyRound) {
            RequestOptions options = getRequestOptions().placeholder(R.mipmap.ic_default_2)
                    .centerCrop()
                    .circleCrop();
            // Goes through the load overload with isCrossFade set to true, so the circular image
            // fades in over the placeholder.
            load(Glide.with(context), options, url, imageView, true);
      }

      /**
       * 显示圆形图
       * 
       * @param context
       * @param url
       * @param imageView
       * @param defaultImg
       */
      public static void loadRound(Context context,
              String url,
              ImageView imageView,
              int defaultImg) {
            RequestOptions options = getRequestOptions().placeholder(defaultImg)
                    .centerCrop()
                    .circleCrop();

            load(Glide.with(context), options, url, imageView);
      }

      /**
       * 显示圆形图, 无默认加载图，慎用
       *
       * @param context
       * @param url
       * @param imageView
       */
      public static void loadRoundNotPlaceholder(Context context, String url, ImageView imageView) {
            // Same circle crop with no placeholder, so the view is empty until the image arrives.
            RequestOptions options = getRequestOptionsNotPlaceholder().centerCrop().circleCrop();
            load(Glide.with(context), options, url, imageView);
      }


      /**
       * Loads url with a center crop and the default options. The listener returns false from both
       * callbacks, which leaves Glide to put the resource, or the failure drawable, on the view as
       * usual.
       */
      public static void loadGif(Context context, String url, ImageView imageView) {
            RequestOptions options = getRequestOptions();
            Glide.with(context).load(url).centerCrop().listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
                              return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource) {
                              return false;
                        }
                  })
                  .apply(options)
                  .into(imageView);
      }

      /**
       * 显示圆角
       *
       * @param url
       * @param imageView
       * @param roundRadius
       */
      @SuppressLint("CheckResult")
      public static void loadRoundRadius(String url, ImageView imageView, int roundRadius) {
            // Starts from the default options, including the ic_default placeholder, and sets a
            // center crop followed by RoundedCorners with a radius of roundRadius pixels.
            // dontAnimate removes the fade, so the rounded image appears at once.
            BaseRequestOptions options = getRequestOptions();
            options.transform(new CenterCrop(), new RoundedCorners(roundRadius));
            ((RequestBuilder) Glide.with(imageView.getContext())
                    .load(url)
                    .apply((RequestOptions) options)
                    .dontAnimate()).into(imageView);
      }

      /**
       * 加载目标
       *
       * @param target
       * @param options
       * @param url
       * @param imageTarget
       */
      public static void loadTarget(RequestManager target,
              RequestOptions options,
              String url,
              Target<Drawable> imageTarget) {
            // 若传不定义requestOptions也行，没有的话，new 创建
            options = null == options ? getRequestOptions() : options;
            // The null check lets callers pass null to get the defaults; apply then adds
            // placeholder, cache settings and any transformations before into starts the request.
            target.load(url).apply(options).into(imageTarget);
      }

      /**
       * 加载目标
       *
       * @param target
       * @param options
       * @param url
       * @param imageView
       */
      public static void load(RequestManager target,
              RequestOptions options,
              String url,
              ImageView imageView) {
            // 参请@loadTarget,该方法为了不是重复写
            options = null == options ? getRequestOptions() : options;
            // Same flow as loadTarget, but the result goes straight into an ImageView.
            target.load(url).apply(options).into(imageView);
      }

      /**
       * 加载目标
       *
       * @param target
       * @param options
       * @param url
       * @param imageView
       */
      public static void loadCenter(RequestManager target,
              RequestOptions options,
              String url,
              ImageView imageView) {
            options = null == options ? getRequestOptions() : options;
            // Like load, but also asks the builder for a center crop before the options are
            // applied.
            target.load(url).centerCrop().apply(options).into(imageView);
      }

      /**
       * 加载目标
       *
       * @param context
       * @param url
       * @param imageView
       */
      public static void loadCenter(Context context,
              String url,
              ImageView imageView) {
            // Null options again fall back to getRequestOptions inside the RequestManager
            // overload.
            loadCenter(Glide.with(context), null, url, imageView);
      }

      /**
       * 加载目标
       *
       * @param url
       * @param imageView
       * @param defaultImg
       */
      public static void loadCenter(String url,
              ImageView imageView,
              int defaultImg) {
            // Takes the Context from the view itself, then follows the -1 placeholder rule of the
            // Context overload.
            loadCenter(imageView.getContext(),url,imageView,defaultImg);
      }

      /**
       * 加载目标
       *
       * @param context
       * @param url
       * @param imageView
       * @param defaultImg
       */
      public static void loadCenter(Context context,
              String url,
              ImageView imageView,
              int defaultImg) {
            if (defaultImg == -1) {
                  loadCenter(Glide.with(context), null, url, imageView);
            } else {
                  loadCenter(Glide.with(context), getRequestOptions().placeholder(defaultImg), url, imageView);
            }

      }

      /**
       * 显示圆形图
       * 
       * @param context
       * @param resId
       * @param imageView
       */
      public static void loadRound(Context context,
              int resId,
              ImageView imageView) {
            RequestOptions options = getRequestOptions().placeholder(resId)
                    .centerCrop()
                    .circleCrop();
            // The same resource id serves as both placeholder and image, so the uncropped resource
            // shows until the circle-cropped version is ready.
            Glide.with(context).load(resId).apply(options).into(imageView);
      }

      /**
       * 模糊加载
       * 
       * @param context
       * @param url
       * @param imageView
       */
      @SuppressLint("CheckResult")
      public static void loadBlur(Context context,
              String url,
              ImageView imageView) {
            // Delegates with a blur radius of 90.
            loadBlur(context,url,imageView,90);

      }

      /**
       * 模糊加载
       * @param context
       * @param resId
       * @param imageView
       */
      @SuppressLint("CheckResult")
      public static void loadBlur(Context context,
              int resId,
              ImageView imageView) {
            // Starts from a fresh RequestOptions rather than getRequestOptions, so none of the
            // helper's cache settings are set here.
            BaseRequestOptions options = new RequestOptions();

            List<Transformation<Bitmap>> transformations = new ArrayList<>();
            // MultiTransformation runs its list in order, so the BlurTransformation built with 25
            // and 10 is applied before CenterCrop.
            transformations.add(new BlurTransformation(25,10));
            transformations.add(new CenterCrop());

            options.transform(new MultiTransformation<Bitmap>(transformations));
            options.placeholder(R.mipmap.ic_default);
            Glide.with(context)
                    .load(resId)
                    .apply(options)
                    .into(imageView);
      }
      /**
       * 模糊加载
       * @param context
       * @param url
       * @param imageView
       * @param radius
       */
      @SuppressLint("CheckResult")
      public static void loadBlur(Context context,
              String url,
              ImageView imageView,
              int radius) {
            // No placeholder is set. The blur happens after the bitmap arrives, not as a Glide
            // transformation, so the cached result is the unblurred image.
            BaseRequestOptions options = getRequestOptionsNotPlaceholder();
            options.centerCrop();
            // asBitmap is needed because BitmapImageViewTarget and BlurUtils.applyBlur both work
            // on a Bitmap, not a Drawable.
            Glide.with(context).asBitmap().load(url).apply(options).into(new BitmapImageViewTarget(imageView) {
                  @Override
                  public void onResourceReady(@NonNull Bitmap resource,
                          @Nullable Transition<? super Bitmap> transition) {
                        // super puts the unblurred bitmap on the view first; BlurUtils.applyBlur
                        // then receives that same bitmap, the radius and the view.
                        super.onResourceReady(resource, transition);
                        BlurUtils.applyBlur(resource, radius, imageView);
                  }
            });
      }

      /**
       * 加载目标
       *
       * @param url
       * @param imageView
       * @param values
       */
      @SuppressLint("CheckResult")
      public static void loadTransform(String url,
              ImageView imageView,
              Transformation<Bitmap>... values) {
             // Applies the caller's transformations in the given order on top of the default
             // options and placeholder, without animation.
             BaseRequestOptions options = getRequestOptions();
             options.transform(values);
             ((RequestBuilder)Glide.with(imageView.getContext())
                     .load(url)
                     .apply((RequestOptions)options)
                     .dontAnimate()).into(imageView);
      }

      /**
       * 加载目标
       *
       * @param target
       * @param options
       * @param url
       * @param imageView
       * @param isCrossFade
       */
      public static void load(RequestManager target,
              RequestOptions options,
              String url,
              ImageView imageView,
              boolean isCrossFade) {
            // 参请@loadTarget,该方法为了不是重复写
            options = null == options ? getRequestOptions() : options;
            // A cross-fade is added only when isCrossFade is true; otherwise no transition is set
            // here.
            RequestBuilder<Drawable> loadBuilder = target.load(url).apply(options);
            if (isCrossFade) {
                  loadBuilder = loadBuilder.transition(DrawableTransitionOptions.withCrossFade());
            }
            loadBuilder.into(imageView);
      }

      /**
       * Builds a new options object on each call, so one caller's placeholder or transform changes
       * do not reach another. It caches both source data and transformed results on disk and keeps
       * memory caching on.
       */
      public static RequestOptions getRequestOptions() {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            return options;
      }

      /**
       * Same caching as getRequestOptions, but without the ic_default placeholder.
       */
      public static RequestOptions getRequestOptionsNotPlaceholder() {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            return options;
      }
}
