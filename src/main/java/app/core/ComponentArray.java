/*
 * Wraps an array of track selections as a value type, with element-wise equality and a hash that
 * is computed lazily and then cached.
 */
package app.core;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ComponentArray {

    /**
     * Stored as given, without a copy. Changing its elements after the first hashCode call leaves
     * the cached hash stale.
     */
    public final TrackSelection[] elements;

    public int hashCache;

    public ComponentArray(TrackSelection... elements) {
        this.elements = elements;
        int length = elements.length;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            if (ComponentArray.class == otherClass) {
                ComponentArray other1 = (ComponentArray) other;
                return Arrays.equals(this.elements, other1.elements);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet. For an empty array Arrays.hashCode is 1,
        // which gives 528. A sum that comes out as 0 is simply recomputed on every call.
        if (this.hashCache == 0) {
            this.hashCache = 527 + Arrays.hashCode(elements);
        }

        return this.hashCache;
    }
}
