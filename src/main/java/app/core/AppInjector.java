/*
 * Declares the single no-argument inject() method that AppComponent's subclasses must supply.
 */
package app.core;

public interface AppInjector {
    void inject();
}
