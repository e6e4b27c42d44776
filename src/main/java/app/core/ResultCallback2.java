/*
 * Callback that maps a result string to a returned string and is notified on dismissal.
 */
package app.core;

public interface ResultCallback2 extends FileAcceptor {
    String onResult(String result);

    void onDismiss();
}
