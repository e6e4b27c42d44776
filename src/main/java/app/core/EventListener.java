package app.core;

/** A listener of player analytics events; each event comes with the token of its moment. */
public interface EventListener {
    /** The moment and place in the playback an event belongs to. */
    final class Token {
    }
}
