/*
 * Logical negation of a wrapped predicate, created by PredicateUtils.negate. Calling negate on an
 * instance wraps it again rather than unwrapping, so a double negation evaluates the inner
 * predicate through two inversions.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class NotPredicate implements Predicate {
    public final Predicate delegate;

    public NotPredicate(Predicate predicate) {
        this.delegate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object input) {
        // Throws NullPointerException if the delegate is null.
        return PredicateUtils.testNegated(this.delegate, input);
    }
}
