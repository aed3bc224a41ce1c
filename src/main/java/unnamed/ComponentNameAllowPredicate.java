/*
 * Stateless predicate over component names: test casts the object to ComponentName and returns
 * IntentSanitizer.Builder.j for it, while and, negate and or are built by PredicateUtils.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNameAllowPredicate implements Predicate {
        @Override
        public Predicate and(Predicate predicate) {
            return PredicateUtils.and(this, predicate);
        }

        @Override
        public Predicate negate() {
            return PredicateUtils.negate(this);
        }

        @Override
        public Predicate or(Predicate predicate) {
            return PredicateUtils.or(this, predicate);
        }

        @Override
        public final boolean test(Object object) {
            return IntentSanitizer.Builder.j((ComponentName) object);
        }
    }
