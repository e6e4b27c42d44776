/*
 * A set of int keys backed by a SparseBooleanArray, filled only through its Builder, which hands
 * its array over once and then refuses further adds. Equality and hashing depend on the keys
 * alone, with a manual key-by-key path when AudioConstants.sdkVersion is below 24 and delegation
 * to the array otherwise.
 */
package app.core;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public final class IntSet {
    public final SparseBooleanArray keys;

    public IntSet(SparseBooleanArray keys) {
        this.keys = keys;
    }

    @Override
    public final boolean equals(@Nullable Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof IntSet)) {
            return false;
        }
        IntSet obj = (IntSet) o2;
        // Below 24 the sets are compared index by index rather than through
        // SparseBooleanArray.equals, and the stored boolean values are ignored.
        if (AudioConstants.sdkVersion < 24) {
            if (size() != obj.size()) {
                return false;
            }
            // SparseBooleanArray keeps keys sorted, so equal key sets line up at the same indices.
            for (int i = 0; i < size(); i++) {
                if (keyAt(i) != obj.keyAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return this.keys.equals(obj.keys);
    }

    @Override
    public final int hashCode() {
        if (AudioConstants.sdkVersion < 24) {
            // Seeded with the size, e.g. keys {2, 5} give 2, then 2*31+2=64, then 64*31+5=1989.
            int hash = size();
            for (int i = 0; i < size(); i++) {
                hash = (hash * 31) + keyAt(i);
            }
            return hash;
        }
        return this.keys.hashCode();
    }

    public final int keyAt(int i) {
        CapacityUtils.checkIndex(i, size());
        return this.keys.keyAt(i);
    }

    public final int size() {
        return this.keys.size();
    }

    public static final class Builder {
        /**
         * Passed to the IntSet as is, so the built flag is what stops later writes to it.
         */
        public final SparseBooleanArray values = new SparseBooleanArray();
        public boolean built;

        public final IntSet build() {
            CapacityUtils.checkState(!this.built);
            this.built = true;
            return new IntSet(this.values);
        }

        public final void add(int i) {
            CapacityUtils.checkState(!this.built);
            // Adding an existing key again leaves the set unchanged.
            this.values.append(i, true);
        }
    }
}
