/*
 * Predicate holding an authority string; test casts its argument to Uri and returns
 * IntentSanitizer.Builder.n for the stored authority and that Uri, and composition goes through
 * PredicateUtils.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAuthorityPredicate implements Predicate {
        public final String authority;

        public UriAuthorityPredicate(String authority) {
            this.authority = authority;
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
            return IntentSanitizer.Builder.n(authority, (Uri) object);
        }
    }
