/*
 * Wraps a package name, process id and user id in a new MediaSessionManager.RemoteUserInfo,
 * passing them in that order.
 */
package unnamed;

import android.media.session.MediaSessionManager;

    public abstract class RemoteUserInfoFactory {

        public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
            return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
        }

    }
