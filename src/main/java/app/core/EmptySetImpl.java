/*
 * Holds an immutable empty set; adding to it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySetImpl {
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = Collections.emptySet();
}
