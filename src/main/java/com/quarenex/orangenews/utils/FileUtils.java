/*
 * Helpers for files on disk: a background download of a URL to a path, file and stream copies,
 * creating and emptying folders, video thumbnails, saving a bitmap to the cache folder and reading
 * a file as Base64. The download and the file copy both create the target's parent folder first
 * and share one 8 KB copy loop. Failures in the download, the bitmap save and the Base64 read are
 * logged through NewsLog instead of being thrown.
 */
package com.quarenex.orangenews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Base64;

import com.quarenex.orangenews.app.base.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtils {

    /** Whether the image of this URL was already downloaded (see GlideUtils.downloadImage). */
    public static boolean isLocalImageExists(Context context, String url) {
        return url != null && GlideUtils.getLocalImage(context, url) != null;
    }

    /**
     * Downloads the URL to the path in the background. The file appears only once complete, so a
     * file that exists is always whole.
     */
    public static void downloadFile(final String url, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File target = new File(path);
                // Sibling of the target in the same folder, e.g. a/b.jpg gets a/b.jpg.part;
                // keeping both on one file system lets the rename below move it in one step.
                File part = new File(path + ".part");
                HttpURLConnection connection = null;
                try {
                    createOrExistsDir(target.getParentFile());
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // Both limits are 15 seconds; a timeout surfaces as an IOException and lands
                    // in the catch below.
                    connection.setConnectTimeout(15_000);
                    connection.setReadTimeout(15_000);
                    // Any status other than 200 ends the thread without creating either file; the
                    // finally block still disconnects.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(part)) {
                        copy(in, out);
                    }
                    // When the rename fails, the partial copy is deleted so no .part file is left
                    // behind.
                    if (!part.renameTo(target)) {
                        part.delete();
                    }
                } catch (IOException e) {
                    NewsLog.e(e);
                    // Try-with-resources has already closed the output stream by this point, so
                    // the partial file can be deleted.
                    part.delete();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "download").start();
    }

    /**
     * The parent folder is made first, then the destination is overwritten; a missing source
     * throws FileNotFoundException before the destination is opened, because the streams open in
     * order.
     */
    public static void copy(File from, File to) throws IOException {
        createOrExistsDir(to.getParentFile());
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
    }

    /**
     * Reads until read returns -1 and writes only the n bytes just read; neither stream is closed
     * here, the callers own them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * True only when a folder is there afterwards: an existing path counts only if it is a
     * directory, so a plain file of that name gives false; otherwise mkdirs creates it with any
     * missing parents; null gives false.
     */
    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /** Deletes everything inside the folder, keeping the folder itself. */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        // listFiles gives null on an I/O error, and that case falls through to return true.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Subfolders are emptied first because File.delete cannot remove a non-empty
                    // directory; the first entry that fails to delete stops the loop with false,
                    // leaving later entries in place.
                    deleteAllInDir(file);
                }
                if (!file.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A frame of the video of the given thumbnail kind, scaled to width x height. */
    public static Bitmap getVideoThumbnail(String videoPath, int kind, int width, int height) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        // OPTIONS_RECYCLE_INPUT recycles the full-size frame once the scaled copy is made, so only
        // the returned bitmap should be used.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /** Saves the bitmap as a JPEG in the app's cache folder and returns the file. */
    public static File saveBitmapFile(Bitmap bitmap) {
        // The name is thumb_ followed by the current time in milliseconds; JPEG quality is 90 of
        // 100.
        File file = new File(BaseApp.getContext().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            NewsLog.e(e);
            // A failed write deletes the partial file and returns null, so callers must check for
            // null.
            file.delete();
            return null;
        }
        return file;
    }

    /** The file's bytes in Base64, or null when it cannot be read. */
    public static String imageToBase64(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, and the loop keeps reading because one
            // read may return fewer bytes; at end of stream it stops early and only the bytes read
            // are encoded, with NO_WRAP giving one line without newlines.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            NewsLog.e(e);
            return null;
        }
    }
}
