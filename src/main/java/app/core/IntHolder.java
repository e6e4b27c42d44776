/*
 * Mutable box for one int, so code can share and update a counter by reference.
 */
package app.core;

public final class IntHolder {
	public int value;
}
