package app.core;

/** Comparison helper of Kotlin's compareValues for longs. */
public final class Assertions {
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
