/*
 * Casts each input to Uri and returns IntentSanitizer.Builder.d called with the stored key and
 * that Uri; and, negate and or go through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class KeyUriPredicate implements Predicate {
    /**
     * Set once in the constructor and reused by every test call.
     */
    public final String key;
    public KeyUriPredicate(String key) {
        this.key = key;
    }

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
        return IntentSanitizer.Builder.d(this.key, (Uri) obj);
    }
}
