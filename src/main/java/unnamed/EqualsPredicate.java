/*
 * Tests each input for equality with a fixed value through expected.equals. PredicateUtils.equalTo
 * creates it only for non-null values.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class EqualsPredicate implements Predicate {
    /**
     * Must be non-null, because test calls equals on it and a null value would throw
     * NullPointerException.
     */
    public final Object expected;

    public EqualsPredicate(Object expected) {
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

    @Override // androidx.core.util.Predicate
    public final boolean test(Object input) {
        return PredicateUtils.equalsObject(this.expected, input);
    }
}
