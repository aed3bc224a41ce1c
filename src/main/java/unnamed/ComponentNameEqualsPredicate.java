/*
 * Predicate that is true only for a ComponentName equal to the one given at construction; and,
 * negate and or go through PredicateUtils.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNameEqualsPredicate implements Predicate {
        public final ComponentName expected;

        public ComponentNameEqualsPredicate(ComponentName expected) {
            this.expected = expected;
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
            return this.expected.equals((ComponentName) object);
        }
    }
