/*
 * Hands one measurements event straight to the callback's onGnssMeasurementsReceived on the
 * calling thread, returning after it finishes.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

    public abstract class GnssMeasurementsCallbacks {

        public static void dispatchGnssMeasurements(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent eventArgs) {
            callback.onGnssMeasurementsReceived(eventArgs);
        }

    }
