/*
 * Casts an object to GnssMeasurementsEvent.Callback; null passes through and other types throw
 * ClassCastException.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

    public abstract class GnssMeasurementsCallbackCast {

        public static GnssMeasurementsEvent.Callback castGnssMeasurementsCallback(Object callback) {
            return (GnssMeasurementsEvent.Callback) callback;
        }

    }
