/*
 * Predicate that holds a Class and a delegate predicate. On test it passes both, with the tested
 * object, to IntentSanitizer.Builder.e and returns that result unchanged. and, negate and or are
 * handed to PredicateUtils with this instance as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassFilterPredicate implements Predicate {
        public final Class base;
        public final Predicate delegate;

        public ClassFilterPredicate(Class base, Predicate delegate) {
            this.base = base;
            this.delegate = delegate;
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
            return IntentSanitizer.Builder.e(base, delegate, object);
        }
    }
