/*
 * Holds a String key, casts each input to Uri and returns IntentSanitizer.Builder.h(key, uri); the
 * combinators come from PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class KeyUriCheckPredicate implements Predicate {
    /**
     * Fixed at construction and passed as the first argument on every test.
     */
    public final String key;
    public KeyUriCheckPredicate(String key) {
        this.key = key;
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
    public final boolean test(Object obj) {
        // Input that is not a Uri throws ClassCastException here.
        return IntentSanitizer.Builder.h(this.key, (Uri) obj);
    }
}
