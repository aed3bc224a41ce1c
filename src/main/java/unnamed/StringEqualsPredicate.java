/*
 * Predicate true only for a String equal to the one stored at construction; and, negate and or go
 * through PredicateUtils.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
        public final String expected;

        public StringEqualsPredicate(String expected) {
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
            return this.expected.equals((String) object);
        }
    }
