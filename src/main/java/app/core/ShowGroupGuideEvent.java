package app.core;

/** Event: time to invite the user to the red-packet group. */
public final class ShowGroupGuideEvent {
}
