/*
 * Casts each input to ComponentName and returns the result of IntentSanitizer.Builder.a; the
 * combinator methods defer to PredicateUtils.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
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
    public final boolean test(Object obj) {
        // Input of any other type throws ClassCastException; null goes through the cast and
        // reaches the call unchanged.
        return IntentSanitizer.Builder.a((ComponentName) obj);
    }
}
