/*
 * Mutable pair of two nullable values of the same type, with value-based equality, hashing and a
 * readable string form. Because the fields are public and writable, a pair's hash changes whenever
 * they are reassigned.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class NullableGenericPair<T> {

    @Nullable
    public T first;

    @Nullable
    public T second;

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (!(object instanceof NullableGenericPair)) {
            return false;
        }
        NullableGenericPair<?> pair = (NullableGenericPair<?>) object;
        Object obj = pair.first;
        T t = this.first;
        // Two nulls compare equal; otherwise the other pair's element decides through its own
        // equals.
        boolean zEquals = obj == t || (obj != null && obj.equals(t));
        Object obj2 = pair.second;
        T t2 = this.second;
        return zEquals && (obj2 == t2 || (obj2 != null && obj2.equals(t2)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        T t = this.first;
        int iHashCode = t == null ? 0 : t.hashCode();
        T t2 = this.second;
        // Element hashes are combined with XOR, with null counted as 0, so (a, b) and (b, a) hash
        // the same even though equals tells them apart.
        return iHashCode ^ (t2 != null ? t2.hashCode() : 0);
    }
}
