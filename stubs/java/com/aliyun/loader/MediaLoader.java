// Stand-in for the Aliyun player SDK: the URL preloader; the stand-in preloads nothing, only its listener type exists.
package com.aliyun.loader;

import com.aliyun.player.bean.ErrorInfo;

public class MediaLoader {

    public interface OnLoadStatusListener {
        void onError(String url, ErrorInfo errorInfo);

        void onCompleted(String url);
    }
}
