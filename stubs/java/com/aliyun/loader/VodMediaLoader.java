// Stand-in for the Aliyun player SDK: the cloud-video preloader; the stand-in preloads nothing, only its listener type exists.
package com.aliyun.loader;

public class VodMediaLoader {

    /** Never told: the stand-in preloads nothing. */
    public interface OnLoadStatusListener {
    }
}
