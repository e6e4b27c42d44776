/*
 * An empty marker type: it declares no methods, so implementing it adds only the type.
 */
package app.core;

public interface PoolKey {
}
