/*
 * Casts each input to Uri and returns what IntentSanitizer.Builder.l gives for it. Any other type
 * throws ClassCastException; and, negate and or go through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizePredicate implements Predicate {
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
        return IntentSanitizer.Builder.l((Uri) obj);
    }
}
