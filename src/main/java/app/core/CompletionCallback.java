/*
 * Declares a single no-argument completion callback; its one method does not use the type
 * parameter S.
 */
package app.core;

public interface CompletionCallback<S> {
    void onComplete();
}
