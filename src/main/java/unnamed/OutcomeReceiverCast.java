/*
 * Casts an object to OutcomeReceiver; null passes, other types throw ClassCastException.
 */
package unnamed;

import android.os.OutcomeReceiver;

    public abstract class OutcomeReceiverCast {

        public static OutcomeReceiver castOutcomeReceiver(Object callback) {
            return (OutcomeReceiver) callback;
        }

    }
