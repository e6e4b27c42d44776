/*
 * One immutable empty list, shared so callers need not allocate their own.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyItemList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();
}
