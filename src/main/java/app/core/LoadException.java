/*
 * A checked exception with no fields, messages or constructors of its own.
 */
package app.core;

public class LoadException extends Exception {
}
