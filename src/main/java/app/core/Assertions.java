/*
 * Thin wrappers: compare returns Long.compare's negative, zero or positive result, and the three
 * checks pass their argument to CapacityUtils, with checkNotNull returning the checked reference.
 */
package app.core;

/** Comparison helper of Kotlin's compareValues for longs, and precondition checks. */
public final class Assertions {
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static void checkArgument(boolean expression) {
        CapacityUtils.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        CapacityUtils.checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return CapacityUtils.checkNotNull(reference);
    }
}
