/*
 * Exposes a component object, with its type left as Object.
 */
package app.core;

public interface ComponentOwner {
    Object generatedComponent();
}
