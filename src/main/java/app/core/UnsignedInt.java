/*
 * Wraps an int and treats its 32 bits as unsigned when ordering and printing it. Equality and
 * hashing use the raw bits.
 */
package app.core;

public final class UnsignedInt implements Comparable {
    public final int value;

    @Override
    public final int compareTo(Object other) {
        // Casting anything that is not an UnsignedInt throws ClassCastException. Example: -1
        // becomes 0x7FFFFFFF after the flip and 1 becomes negative, so -1 sorts above 1.
        int that = ((UnsignedInt) other).value;
        // Flipping the sign bit makes a signed comparison order the values as unsigned
        return Checks.compare(value ^ 0x80000000, that ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UnsignedInt)) {
            return false;
        }
        int that = ((UnsignedInt) other).value;
        return this.value == that;
    }

    @Override
    public final int hashCode() {
        // The hash equals the wrapped int itself.
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Masking into a long prints the unsigned value, so -1 prints as 4294967295.
        return String.valueOf(value & 0xFFFFFFFFL);
    }

    public UnsignedInt(int v) {
        this.value = v;
    }
}
