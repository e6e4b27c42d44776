package app.core;

/**
 * Has no fields or methods, so nothing can be stored in it or called on it.
 */
public final class EmptyHolder2 {}
