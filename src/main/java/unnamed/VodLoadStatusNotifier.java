/*
 * Static hook taking a VodMediaLoader load-status listener and status details; its empty body
 * never calls the listener.
 */
package unnamed;

import com.aliyun.loader.VodMediaLoader;

public abstract class VodLoadStatusNotifier {

        public static void notifyLoadStatus(VodMediaLoader.OnLoadStatusListener listener, String key, int reason, int previousPriority, String newPriority) {
        }

    }
