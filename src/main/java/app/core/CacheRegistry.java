/*
 * Holds a shared RegistryLock and a concurrent map as process-wide static state.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry {
    public static final RegistryLock lock = new RegistryLock();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
