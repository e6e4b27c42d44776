/*
 * Closeable context element whose static initializer checks, when the class loads, that the base
 * key and safe-cast function are non-null.
 */
package app.core;

import java.io.Closeable;

public abstract class BaseCloseable extends ContextElement implements Closeable {
    static {
        Intrinsics.checkNotNullParameter(ContextElement.Key, "baseKey");
        Intrinsics.checkNotNullParameter(TypeCasts.SAFE_CAST, "safeCast");
    }
}
