/*
 * Callback specialised to String values, adding no members of its own.
 */
package app.core;

public abstract interface StringCallback extends Callback<String> {
}
