/*
 * Subclasses the androidx FileProvider and adds a static helper that builds content Uris for files
 * under one fixed authority.
 */
package com.quarenex.orangenews.ui.provider;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

public class FileProvider extends androidx.core.content.FileProvider {
    /**
     * 获取Uri
     */
    public static Uri getUriForFile(@NonNull Context context, @NonNull File file) {
        // The authority string must match a provider declared for the app, or androidx throws for
        // the file.
        return androidx.core.content.FileProvider.getUriForFile(context, "com.quarenex.orangenews.ui.provider.FileProvider", file);
    }
}
