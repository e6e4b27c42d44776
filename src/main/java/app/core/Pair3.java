/*
 * An immutable two-value holder whose equality and hash use both components; either component may
 * be null.
 */
package app.core;

public final class Pair3<A, B> {
    public final A first;
    public final B second;

    /**
     * The arguments are cast unchecked to A and B, so a mismatched type only surfaces when a field
     * is later used as A or B.
     */
    public Pair3(Comparable first, Object second) {
        this.first = (A) first;
        this.second = (B) second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Because the class comparison is exact, only another Pair3 can be equal.
        if (Pair3.class != object.getClass()) {
            return false;
        }
        Pair3 pair3 = (Pair3) object;
        A a = this.first;
        if (a == null) {
            if (pair3.first != null) {
                return false;
            }
        } else if (!a.equals(pair3.first)) {
            return false;
        }
        B b = this.second;
        if (b == null) {
            if (pair3.second != null) {
                return false;
            }
        } else if (!b.equals(pair3.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        // Example: a first hash of 1 and a second hash of 2 give (1+31)*31+2 = 994; two nulls give
        // 961.
        int hashCode = ((a == null ? 0 : a.hashCode()) + 31) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }
}
