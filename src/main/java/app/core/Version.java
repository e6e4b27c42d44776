/*
 * Fixed version 1.8.20 held as a singleton, which orders, compares equal and hashes by one packed
 * integer code.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
    public static final Version INSTANCE = new Version();
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    /**
     * For 1.8.20 the packed code is 65536 + 2048 + 20 = 67604.
     */
    public Version() {
        major = 1;
        minor = 8;
        patch = 20;
        // Each component must fit in 0..255 so that it takes exactly one byte of the code without
        // spilling into its neighbor.
        if (!(new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(8) && new IntRange(0, 255).contains(20))) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.20");
        }
        // major, minor and patch packed into a single comparable number
        code = (1 << 16) + (8 << 8) + 20;
    }

    @Override
    public final int compareTo(Object object) {
        Version version = (Version) object;
        Intrinsics.checkNotNullParameter(version, "other");
        // Codes use at most 24 bits, so the difference cannot overflow. A negative result means
        // this version is older. A non-Version argument fails the cast, and a null fails the check
        // above.
        return this.code - version.code;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Version version = object instanceof Version ? (Version) object : null;
        return version != null && this.code == version.code;
    }

    @Override
    public final int hashCode() {
        // Returning the code keeps hashCode consistent with equals, which also compares only
        // codes.
        return this.code;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }
}
