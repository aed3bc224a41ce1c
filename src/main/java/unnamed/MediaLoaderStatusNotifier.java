/*
 * Static hooks pairing a MediaLoader load-status listener with a URL and status or error details;
 * both bodies are empty, so the listener is never called.
 */
package unnamed;

import com.aliyun.loader.MediaLoader;
import com.aliyun.player.bean.ErrorInfo;

public abstract class MediaLoaderStatusNotifier {

        public static void notifyLoadStatusInfo(MediaLoader.OnLoadStatusListener listener, String url, int reason, String detail) {
        }

        public static void notifyLoadError(MediaLoader.OnLoadStatusListener listener, String url, ErrorInfo errorInfo) {
        }

    }
