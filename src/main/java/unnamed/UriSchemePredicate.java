/*
 * Predicate holding a scheme string; test casts its argument to Uri and returns
 * IntentSanitizer.Builder.g for the stored scheme and that Uri, and composition goes through
 * PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSchemePredicate implements Predicate {
        public final String scheme;

        public UriSchemePredicate(String scheme) {
            this.scheme = scheme;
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

        @Override
        public final boolean test(Object object) {
            return IntentSanitizer.Builder.g(scheme, (Uri) object);
        }
    }
