/*
 * Combines two androidx Predicates with logical AND: test delegates to PredicateUtils.testAnd. The
 * and, negate and or methods wrap this instance in further combinators built by PredicateUtils, so
 * chains nest into a tree of predicate objects.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
    /**
     * Evaluated first; when it returns false, second is never called for that input.
     */
    public final Predicate first;

    public final Predicate second;

    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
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
        return PredicateUtils.testAnd(this.first, this.second, input);
    }
}
