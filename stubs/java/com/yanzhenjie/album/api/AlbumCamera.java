// Stand-in for the Album library: takes a picture or records a video with the device's camera app.
package com.yanzhenjie.album.api;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.AlbumFile;

public class AlbumCamera {

    private final Fragment fragment;

    public AlbumCamera(Fragment fragment) {
        this.fragment = fragment;
    }

    public CameraWrapper image() {
        return new CameraWrapper(fragment, AlbumFile.TYPE_IMAGE);
    }

    public CameraWrapper video() {
        return new CameraWrapper(fragment, AlbumFile.TYPE_VIDEO);
    }
}
