// Stand-in for the Album library: a view-less fragment that starts the camera app and saves what it returns.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for the library's camera screen as a fragment with no view, added to the caller's
 * child fragment manager, that fires the capture intent. A worker thread copies the returned
 * content, or else the thumbnail, to filePath or a timestamped file. finish then removes the
 * fragment and calls result with the path, or cancel.
 */
public class CameraFragment extends Fragment {

    private static final String TAG = "album.camera";
    private static final int REQUEST_CAPTURE = 0x6d;

    private CameraWrapper wrapper;

    static void start(CameraWrapper wrapper) {
        CameraFragment fragment = new CameraFragment();
        fragment.wrapper = wrapper;
        wrapper.fragment.getChildFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.launch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (wrapper == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private void launch() {
        boolean video = wrapper.mediaType == AlbumFile.TYPE_VIDEO;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (video) {
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, wrapper.quality);
            if (wrapper.limitDuration != Long.MAX_VALUE) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (wrapper.limitDuration / 1000));
            }
            if (wrapper.limitBytes != Long.MAX_VALUE) {
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, wrapper.limitBytes);
            }
        }
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            finish(null);
            return;
        }
        final Context context = requireContext().getApplicationContext();
        final Uri uri = data.getData();
        final Bitmap thumbnail = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        final File target = targetFile(context);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = save(context, uri, thumbnail, target);
            main.post(() -> finish(saved ? target.getAbsolutePath() : null));
        }, TAG).start();
    }

    private File targetFile(Context context) {
        if (wrapper.filePath != null) {
            return new File(wrapper.filePath);
        }
        boolean video = wrapper.mediaType == AlbumFile.TYPE_VIDEO;
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
    }

    private static boolean save(Context context, Uri uri, Bitmap thumbnail, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            if (uri != null) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        return false;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                return true;
            }
            // No EXTRA_OUTPUT is passed, so an image capture usually yields only the small "data"
            // thumbnail, saved here as JPEG, where the library has the camera write a full-size
            // file.
            return thumbnail != null && thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private void finish(String path) {
        CameraWrapper done = wrapper;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (path != null) {
            if (done.result != null) {
                done.result.onAction(path);
            }
        } else if (done.cancel != null) {
            done.cancel.onAction("canceled");
        }
    }
}
