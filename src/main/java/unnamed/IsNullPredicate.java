/*
 * True only for null input, through Objects.isNull. PredicateUtils.equalTo returns this predicate
 * for a null expected value, because EqualsPredicate would call equals on null.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class IsNullPredicate implements Predicate {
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
    public final boolean test(Object input) {
        return PredicateUtils.isNull(input);
    }
}
