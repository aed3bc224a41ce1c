/*
 * Forwards a status code unchanged to the callback's onStatusChanged, synchronously on the calling
 * thread.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

    public abstract class GnssCallbackStatusDispatcher {

        public static void dispatchGnssStatus(GnssMeasurementsEvent.Callback callback, int status) {
            callback.onStatusChanged(status);
        }

    }
