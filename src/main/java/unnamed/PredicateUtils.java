package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils {
    public static Predicate and(Predicate predicate, Predicate predicate2) {
        // Only the added operand is null-checked, so a null one fails here rather than at test
        // time.
        Objects.requireNonNull(predicate2);
        return new AndPredicate(predicate, predicate2);
    }

    public static Predicate equalTo(Object expected) {
        // Example: equalTo(null) matches only null, while equalTo("a") matches inputs where
        // "a".equals(input).
        return expected == null ? new IsNullPredicate() : new EqualsPredicate(expected);
    }

    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testNegated(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) || predicate2.test(obj);
    }

    public static Predicate negate(Predicate predicate) {
        return new NotPredicate(predicate);
    }

    public static Predicate or(Predicate predicate, Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new OrPredicate(predicate, predicate2);
    }

    public static boolean isNull(Object expected) {
        return Objects.isNull(expected);
    }

    public static boolean equalsObject(Object obj, Object expected) {
        // equals is called on the first argument, so it must be non-null.
        return obj.equals(expected);
    }

    public static Predicate not(Predicate predicate) {
        Objects.requireNonNull(predicate);
        // Uses the predicate's own negate, which for the classes here yields a NotPredicate.
        return predicate.negate();
    }
}
