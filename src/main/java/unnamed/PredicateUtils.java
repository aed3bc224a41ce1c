/*
 * Holds the shared logic behind the predicate classes in this package. Factories build And, Or,
 * Not, IsNull and Equals predicates, and each combinator calls back into the matching test helper
 * here. Changing a helper therefore changes every instance of that combinator.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {
    public static Predicate and(Predicate predicate, Predicate other) {
        // Only the second operand is checked, because the first is the predicate on which and was
        // called.
        Objects.requireNonNull(other);
        return new AndPredicate(predicate, other);
    }

    public static Predicate equalTo(Object expected) {
        // Example: equalTo(null) yields an IsNullPredicate, while equalTo("a") yields an
        // EqualsPredicate that accepts only inputs equal to "a".
        return expected == null ? new IsNullPredicate() : new EqualsPredicate(expected);
    }

    public static boolean testAnd(Predicate first, Predicate second, Object input) {
        return first.test(input) && second.test(input);
    }

    public static boolean testNegated(Predicate predicate, Object input) {
        return !predicate.test(input);
    }

    public static boolean testOr(Predicate first, Predicate second, Object input) {
        return first.test(input) || second.test(input);
    }

    public static Predicate negate(Predicate predicate) {
        return new NotPredicate(predicate);
    }

    public static Predicate or(Predicate predicate, Predicate other) {
        Objects.requireNonNull(other);
        return new OrPredicate(predicate, other);
    }

    public static boolean isNull(Object input) {
        return Objects.isNull(input);
    }

    public static boolean equalsObject(Object expected, Object input) {
        return expected.equals(input);
    }

    /**
     * Unlike negate, this calls the predicate's own negate method, so the class decides the
     * result; a null argument throws NullPointerException.
     */
    public static Predicate not(Predicate predicate) {
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }
}
