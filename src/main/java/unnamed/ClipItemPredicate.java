/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate interface, so
 * it can be combined with other androidx predicates through PredicateUtils.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
    /**
     * Receives each tested input after the cast; if this is null, test throws
     * NullPointerException.
     */
    public final java.util.function.Predicate delegate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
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
        // Input that is not a ClipData.Item fails the cast with ClassCastException before the
        // delegate runs.
        return this.delegate.test((ClipData.Item) input);
    }
}
