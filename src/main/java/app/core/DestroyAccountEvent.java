package app.core;

/** Event: the user's account was deleted. */
public final class DestroyAccountEvent {
}
