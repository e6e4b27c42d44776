/*
 * Holds an immutable empty map; putting into it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMapImpl {
    @SuppressWarnings("rawtypes")
    public static final Map INSTANCE = Collections.emptyMap();
}
