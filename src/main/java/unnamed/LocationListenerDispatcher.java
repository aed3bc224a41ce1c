/*
 * Static helpers that route location events to a LocationListenerCompat; only dispatchLocations
 * does work, and the provider and status methods have empty bodies.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerDispatcher {

        public static void dispatchProviderStatusCode(LocationListenerCompat listener, int statusCode) {
        }

        public static void dispatchLocations(LocationListenerCompat listener, List locations) {
            // Size is read once; items go out in list order, none for an empty list, and a
            // non-Location element throws ClassCastException when reached.
            int n = locations.size();
            for (int i = 0; i < n; i++) {
                listener.onLocationChanged((Location) locations.get(i));
            }
        }

        public static void dispatchProviderEnabled(LocationListenerCompat listener, String provider) {
        }

        public static void dispatchProviderDisabled(LocationListenerCompat listener, String provider) {
        }

        public static void dispatchStatusChanged(LocationListenerCompat listener, String provider, int status, Bundle extras) {
        }

    }
