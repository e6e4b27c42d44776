/*
 * Unchecked Error holding just a message; throwers need not declare it.
 */
package app.core;

public final class MessageError extends Error {
    public MessageError(String str) {
        super(str);
    }
}
