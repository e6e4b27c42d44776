/*
 * Abstract base with a single public int size field.
 */
package app.core;

public abstract class BaseBuffer {
    public int size;
}
