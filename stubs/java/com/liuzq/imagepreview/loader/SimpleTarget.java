// Stand-in for the liuzq image preview library: told by the app's loader how loading one image ended.
package com.liuzq.imagepreview.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface SimpleTarget {

    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
