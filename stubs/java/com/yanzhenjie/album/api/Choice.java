// Stand-in for the Album library: picks pictures or videos from the device's media.
package com.yanzhenjie.album.api;

import androidx.fragment.app.Fragment;

public class Choice {

    private final Fragment fragment;
    private final int mediaType;

    public Choice(Fragment fragment, int mediaType) {
        this.fragment = fragment;
        this.mediaType = mediaType;
    }

    public MultipleWrapper multipleChoice() {
        return new MultipleWrapper(fragment, mediaType);
    }
}
