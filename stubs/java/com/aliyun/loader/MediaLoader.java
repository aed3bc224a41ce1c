// Stand-in for the Aliyun player SDK: the URL preloader; the stand-in preloads nothing, only its listener type exists.
package com.aliyun.loader;

public class MediaLoader {

    /** Never told: the stand-in preloads nothing. */
    public interface OnLoadStatusListener {
    }
}
