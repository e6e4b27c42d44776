package app.core;

/** Event: the user logged out. */
public final class ExitLoginEvent {
}
