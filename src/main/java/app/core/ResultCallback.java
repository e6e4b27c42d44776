package app.core;

/**
 * Callback that reports whether an operation succeeded, along with a message.
 */
public interface ResultCallback {
   void onResult(boolean success, String message);
}
