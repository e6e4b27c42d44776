package app.core;

import kotlin.collections.MapsKt;

/** Kotlin's map sizing under the name the code calls. */
public final class LangUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
