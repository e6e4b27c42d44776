/*
 * Deprecated callback with two no-argument outcomes, success and failure.
 */
package app.core;

@Deprecated
public interface TaskListener {

    void onSuccess();

    void onFailure();
}
