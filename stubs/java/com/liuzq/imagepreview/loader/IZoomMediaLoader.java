// Stand-in for the liuzq image preview library: the image loader the app plugs into the preview.
package com.liuzq.imagepreview.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {

    void displayImage(@NonNull Fragment fragment, @NonNull String path, @NonNull ImageView imageView,
                      @NonNull SimpleTarget simpleTarget);

    void displayGifImage(@NonNull Fragment fragment, @NonNull String path, @NonNull ImageView imageView,
                         @NonNull SimpleTarget simpleTarget);

    void onStop(@NonNull Fragment fragment);

    void clearMemory(@NonNull Context context);
}
