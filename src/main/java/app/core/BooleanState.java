/*
 * Mutable holder of one public boolean, false until set.
 */
package app.core;

public final class BooleanState {
    public boolean value;
}
