// Stand-in for the Album library: options of one camera capture; the result is the path of the saved file.
package com.yanzhenjie.album.api;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.Action;

public class CameraWrapper {

    final Fragment fragment;
    final int mediaType;
    String filePath;
    int quality = 1;
    long limitDuration = Long.MAX_VALUE;
    long limitBytes = Long.MAX_VALUE;
    Action<String> result;
    Action<String> cancel;

    CameraWrapper(Fragment fragment, int mediaType) {
        this.fragment = fragment;
        this.mediaType = mediaType;
    }

    public CameraWrapper filePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Video quality: 0 low, 1 high. */
    public CameraWrapper quality(int quality) {
        this.quality = quality;
        return this;
    }

    /** Longest recording, in milliseconds. */
    public CameraWrapper limitDuration(long duration) {
        limitDuration = duration;
        return this;
    }

    public CameraWrapper limitBytes(long bytes) {
        limitBytes = bytes;
        return this;
    }

    public CameraWrapper onResult(Action<String> result) {
        this.result = result;
        return this;
    }

    public CameraWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    public void start() {
        CameraFragment.start(this);
    }
}
