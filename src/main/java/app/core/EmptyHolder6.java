/*
 * Holds one shared, raw-typed EmptyImpl instance, an EmptyMarker with no members.
 */
package app.core;

public final class EmptyHolder6<R> {
    public static final EmptyImpl EMPTY = new EmptyImpl<>();

    public static final class EmptyImpl<R> implements EmptyMarker {
    }
}
