package app.core;

/** The result a {@link ResultCallback3} reports on success. */
public final class CallbackResult {
}
