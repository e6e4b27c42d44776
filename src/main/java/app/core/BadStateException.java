/*
 * An IllegalStateException subtype that adds no members and only narrows the thrown type.
 */
package app.core;

public final class BadStateException extends IllegalStateException {
}
