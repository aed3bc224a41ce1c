/*
 * Gives the androidx FileProvider a local subclass whose static helper turns a file into a content
 * Uri under one fixed authority string.
 */
package com.quarenex.orangenews.ui.provider;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

public class FacebookFileProvider extends androidx.core.content.FileProvider {

    /**
     * 获取Uri
     */
    public static Uri getUriForFile(@NonNull Context context, @NonNull File file) {
        // Uses the same authority string as FileProvider.getUriForFile in this package.
        return androidx.core.content.FileProvider.getUriForFile(context, "com.quarenex.orangenews.ui.provider.FileProvider", file);
    }
}
