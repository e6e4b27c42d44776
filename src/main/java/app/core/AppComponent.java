/*
 * Abstract base that leaves AppInjector's inject() to its subclasses.
 */
package app.core;

public abstract class AppComponent implements AppInjector {
}
