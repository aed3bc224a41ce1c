/*
 * Builds a NotificationChannel object; it is not registered until passed to
 * NotificationManager.createNotificationChannel.
 */
package unnamed;

import android.app.NotificationChannel;

    public abstract class NotificationChannelFactory {

        public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
            return new NotificationChannel(id, name, importance);
        }

    }
