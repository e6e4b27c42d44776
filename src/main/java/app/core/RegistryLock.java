package app.core;

/** The lock object guarding {@link CacheRegistry}. */
public final class RegistryLock {
}
