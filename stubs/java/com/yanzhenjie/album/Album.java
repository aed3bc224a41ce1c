// Stand-in for the Album library: entry points of the picture/video picker and the camera.
package com.yanzhenjie.album;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.api.AlbumCamera;
import com.yanzhenjie.album.api.Choice;

public final class Album {

    private static AlbumConfig albumConfig;

    private Album() {
    }

    public static void initialize(AlbumConfig config) {
        albumConfig = config;
    }

    public static AlbumConfig getAlbumConfig() {
        // Null until initialize runs; Album itself builds a default config instead.
        return albumConfig;
    }

    public static Choice image(Fragment fragment) {
        return new Choice(fragment, AlbumFile.TYPE_IMAGE);
    }

    public static Choice video(Fragment fragment) {
        return new Choice(fragment, AlbumFile.TYPE_VIDEO);
    }

    public static AlbumCamera camera(Fragment fragment) {
        return new AlbumCamera(fragment);
    }
}
