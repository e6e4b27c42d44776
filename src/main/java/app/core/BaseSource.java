/*
 * Empty abstract base that declares no fields or methods.
 */
package app.core;

public abstract class BaseSource {
}
