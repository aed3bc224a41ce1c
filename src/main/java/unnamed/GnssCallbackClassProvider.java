/*
 * Returns the Class object for GnssMeasurementsEvent.Callback, the same one on every call.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

    public abstract class GnssCallbackClassProvider {

        public static Class getCallbackClass() {
            return GnssMeasurementsEvent.Callback.class;
        }

    }
