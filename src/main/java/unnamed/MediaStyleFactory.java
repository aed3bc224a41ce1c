/*
 * Creates an empty Notification.DecoratedMediaCustomViewStyle for use with a notification builder.
 */
package unnamed;

import android.app.Notification;

public abstract class MediaStyleFactory {
    public static Notification.DecoratedMediaCustomViewStyle create() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
