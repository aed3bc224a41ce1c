/*
 * Casts each input to ClipData and returns the result of IntentSanitizer.Builder.q. The and,
 * negate and or methods build composites through PredicateUtils.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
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
    public final boolean test(Object obj) {
        // Input of any other type throws ClassCastException; null passes the cast unchanged.
        return IntentSanitizer.Builder.q((ClipData) obj);
    }
}
