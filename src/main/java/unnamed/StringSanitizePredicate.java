/*
 * Casts each input to String and returns what IntentSanitizer.Builder.p gives for it. A non-String
 * throws ClassCastException; the combinators are built by PredicateUtils.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringSanitizePredicate implements Predicate {
    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.p((String) obj);
    }
}
