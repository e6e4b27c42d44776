package app.core;

/** The object that {@link SingletonHolder2} creates once. */
public final class SingletonTarget {
}
