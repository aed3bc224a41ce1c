/*
 * Predicate bound to a package name: test casts its argument to ComponentName and returns
 * IntentSanitizer.Builder.c for the stored name and that component, and composition goes through
 * PredicateUtils.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentPackagePredicate implements Predicate {
        public final String packageName;

        public ComponentPackagePredicate(String packageName) {
            this.packageName = packageName;
        }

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
            return IntentSanitizer.Builder.c(packageName, (ComponentName) object);
        }
    }
