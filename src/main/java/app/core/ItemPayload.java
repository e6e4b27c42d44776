/*
 * An empty type with no fields, methods or constructors of its own.
 */
package app.core;

public final class ItemPayload {
}
