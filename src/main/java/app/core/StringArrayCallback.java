/*
 * Callback specialised to String arrays, declaring no methods of its own.
 */
package app.core;

public interface StringArrayCallback extends Callback<String[]> {
}
