/*
 * Wraps a plain Comparator as a ComparatorBase and sends compare, equals, hashCode and toString
 * straight to it. Two wrappers around equal comparators are therefore equal and hash alike.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering<T> extends ComparatorBase<T> implements Serializable {
    /**
     * Serialization succeeds only if the wrapped comparator is itself serializable.
     */
    private static final long serialVersionUID = 0;
    public final Comparator<T> comparator;

    public ComparatorOrdering(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T obj, T obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the wrapped comparators are compared, so equality depends entirely on how the
        // comparator defines equals.
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
