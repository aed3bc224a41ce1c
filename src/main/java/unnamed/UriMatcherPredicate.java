/*
 * Tests each input Uri by calling UriMatcherCompat.a with the stored UriMatcher; the combinators
 * come from PredicateUtils.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    /**
     * Stored as given and passed along with every input; the constructor does not reject null.
     */
    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher matcher) {
        this.matcher = matcher;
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
    public final boolean test(Object uri) {
        // Input that is not a Uri throws ClassCastException before the call.
        return UriMatcherCompat.a(this.matcher, (Uri) uri);
    }
}
